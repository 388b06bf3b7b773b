/*
 * Posted runnable that forwards a general ad error to the session's listener, and is skipped when
 * no listener is set.
 */
package ad.callback;

import ad.common.AdEvent;

/**
 * 广告错误
 */
public final class NotifyAdError implements Runnable {

    public final AdListenerForwarder listener;
    public final AdEvent event;

    public NotifyAdError(AdListenerForwarder listener, AdEvent event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final void run() {
        if (listener.ad.listener != null) { listener.ad.listener.onAdError(event); }
    }

}
