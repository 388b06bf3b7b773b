/*
 * Posted runnable that reports a loaded ad to the session's listener, at most once per session.
 */
package ad.callback;

/**
 * 广告加载成功
 */
public final class NotifyAdLoaded implements Runnable {

    public final AdListenerForwarder listener;

    public NotifyAdLoaded(AdListenerForwarder listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        AdSession ad = listener.ad;
        // Sharing resultDelivered with success and timeout means whichever of the three runs first
        // wins.
        if (!ad.resultDelivered) {
            ad.resultDelivered = true;
            if (ad.listener != null) { ad.listener.onAdLoaded(); }
        }
    }
}
