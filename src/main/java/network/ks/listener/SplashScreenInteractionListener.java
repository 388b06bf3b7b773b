/*
 * SplashScreenAdLoadListener creates one of these for each non-null splash ad it loads. It reaches
 * the splash adapter through that owner and turns show start into onImpression and a click into
 * onClick. The listener is looked up anew on each event, so one set on the adapter after loading
 * still receives later events.
 */
package network.ks.listener;

import com.kwad.sdk.api.KsSplashScreenAd;

import ad.splash.SplashImpressionListener;

/**
 * Maps splash events to impressionListener on the owner's adapter, dropping them while it is
 * null. Show end and skip both report onDismiss.
 */
public final class SplashScreenInteractionListener
        implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    /**
     * Holds the load listener rather than the adapter, and the adapter is read through it each
     * time.
     */
    public final SplashScreenAdLoadListener owner;

    public SplashScreenInteractionListener(SplashScreenAdLoadListener splashScreenAdLoadListener) {
        this.owner = splashScreenAdLoadListener;
    }

    @Override
    public final void onAdClicked() {
        SplashImpressionListener listener = this.owner.adapter.impressionListener;
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onAdShowEnd() {
        SplashImpressionListener listener = this.owner.adapter.impressionListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Show errors send nothing to the listener; the code and message are dropped.
     */
    @Override
    public final void onAdShowError(int code, String message) {
    }

    @Override
    public final void onAdShowStart() {
        SplashImpressionListener listener = this.owner.adapter.impressionListener;
        if (listener != null) {
            listener.onImpression();
        }
    }

    @Override
    public final void onSkippedAd() {
        SplashImpressionListener listener = this.owner.adapter.impressionListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
