/*
 * Posted runnable that passes a load failure to the session's listener; duplicate failures are
 * already filtered by the forwarder.
 */
package ad.callback;

import ad.common.AdEvent;

/**
 * 广告加载失败
 */
public final class NotifyAdLoadFailed implements Runnable {

    public final AdListenerForwarder listener;
    public final AdEvent error;

    public NotifyAdLoadFailed(AdListenerForwarder listener, AdEvent error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        if (listener.ad.listener != null) { listener.ad.listener.onAdLoadFailed(error); }
    }
}
