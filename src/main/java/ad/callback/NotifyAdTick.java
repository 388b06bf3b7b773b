/*
 * Posted runnable that forwards each countdown tick to the session's listener; ticks are not
 * deduplicated or limited.
 */
package ad.callback;

/**
 * 广告倒计时
 */
public final class NotifyAdTick implements Runnable {

    public final AdListenerForwarder listener;
    public final long tick;

    public NotifyAdTick(AdListenerForwarder listener, long tick) {
        this.listener = listener;
        this.tick = tick;
    }

    @Override
    public final void run() {
        if (listener.ad.listener != null) { listener.ad.listener.onAdTick(tick); }
    }

}
