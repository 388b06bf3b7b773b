/*
 * Wraps an AdSession and turns each AdListener event into a Notify* runnable posted through
 * MainThreadPoster, which later calls the session's own listener. Results that end the load
 * (success, load failure, loaded) also cancel the session's timeoutHandler. Those paths and the
 * timeout share the session's resultDelivered and errorReported flags, so only the first result
 * reaches the app.
 */
package ad.callback;

import ad.common.AdError;
import ad.common.AdEvent;
import ad.util.MainThreadPoster;

/**
 * 广告回调事件转发代理
 */
public final class AdListenerForwarder implements AdListener {

    /**
     * All listener calls are re-posted through MainThreadPoster instead of being made inline.
     */
    public final AdSession ad;

    public AdListenerForwarder(AdSession ad) {
        this.ad = ad;
    }

    @Override
    public final void onAdSuccess(AdError result) {
        // Tracker and bridge are released before posting, so they are cleaned up even when a
        // result was already delivered and the posted callback does nothing.
        if (ad.loadTracker != null) { ad.loadTracker.finish(); }
        if (ad.bridge != null) { ad.bridge.release(); }
        MainThreadPoster.getInstance().cancel(ad.timeoutHandler);
        MainThreadPoster.getInstance().post(new NotifyAdSuccess(this, result));
    }

    @Override
    public final void onAdDisplayError(AdEvent error) {
        MainThreadPoster.getInstance().post(new NotifyAdDisplayError(this, error));
    }

    @Override
    public final void onAdLoadFailed(AdEvent error) {
        if (ad.bridge != null) { ad.bridge.release(); }
        // A failure ends the load, so the timeout must not deliver a second result.
        MainThreadPoster.getInstance().cancel(ad.timeoutHandler);
        // Only the first load failure is posted; a second call still releases and cancels but is
        // dropped.
        if (!ad.errorReported) {
            ad.errorReported = true;
            MainThreadPoster.getInstance().post(new NotifyAdLoadFailed(this, error));
        }
    }

    @Override
    public final void onAdLoaded() {
        MainThreadPoster.getInstance().cancel(ad.timeoutHandler);
        MainThreadPoster.getInstance().post(new NotifyAdLoaded(this));
    }

    @Override
    public final void onAdError(AdEvent event) {
        MainThreadPoster.getInstance().post(new NotifyAdError(this, event));
    }

    @Override
    public final void onAdTick(long tick) {
        MainThreadPoster.getInstance().post(new NotifyAdTick(this, tick));
    }
}
