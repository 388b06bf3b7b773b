/*
 * Posted runnable that passes a display failure to the session's listener when it runs; it does
 * nothing if no listener is set.
 */
package ad.callback;

import ad.common.AdEvent;

/**
 * 广告展示失败
 */
public final class NotifyAdDisplayError implements Runnable {

    public final AdListenerForwarder listener;
    public final AdEvent error;

    public NotifyAdDisplayError(AdListenerForwarder listener, AdEvent error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        if (listener.ad.listener != null) { listener.ad.listener.onAdDisplayError(error); }
    }
}
