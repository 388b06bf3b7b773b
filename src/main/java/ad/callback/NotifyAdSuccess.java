/*
 * Posted runnable that delivers the final result to the session's listener, unless success, loaded
 * or timeout already set resultDelivered.
 */
package ad.callback;

import ad.common.AdError;

/**
 * 结果只回调一次
 */
public final class NotifyAdSuccess implements Runnable {

    public final AdListenerForwarder listener;
    public final AdError result;

    public NotifyAdSuccess(AdListenerForwarder listener, AdError result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void run() {
        AdSession ad = listener.ad;
        if (!ad.resultDelivered) {
            // The flag is set before the null check, so the result counts as delivered even
            // without a listener.
            ad.resultDelivered = true;
            if (ad.listener != null) { ad.listener.onAdSuccess(result); }
        }
    }
}
