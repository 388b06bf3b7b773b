/*
 * Relays a Kuaishou full-screen video ad's events to the interstitial callback on a
 * KSATInterstitialAdapter. The callback is re-read from the adapter on each event, and nothing is
 * sent while it is null. Dismissal reports the close, then calls the KSATInitManager singleton
 * with the adapter's tracking value. Skips are ignored.
 */
package network.ks.listener;

import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.ks.KSATInterstitialAdapter;
import com.kwad.sdk.api.KsFullScreenVideoAd;

import ads.mediation.interstitial.custom.callback.InterstitialAdCallback;

public final class FullScreenVideoInteractionListener
        implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final KSATInterstitialAdapter adapter;

    public FullScreenVideoInteractionListener(KSATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClicked() {
        InterstitialAdCallback callback = this.adapter.i;
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public final void onPageDismiss() {
        InterstitialAdCallback callback = this.adapter.i;
        if (callback != null) {
            callback.onAdClosed();
        }

        // This runs after onAdClosed, so the close is already reported if the call fails; any
        // exception it throws is swallowed.
        try {
            KSATInitManager.getInstance().a(this.adapter.getTrackingInfo().w());
        } catch (Exception e) {
            // errors from the init manager are ignored
        }
    }

    @Override
    public final void onSkippedVideo() {
    }

    @Override
    public final void onVideoPlayEnd() {
        InterstitialAdCallback callback = this.adapter.i;
        if (callback != null) {
            callback.onVideoEnd();
        }
    }

    @Override
    public final void onVideoPlayError(int code, int extra) {
        InterstitialAdCallback callback = this.adapter.i;
        if (callback != null) {
            // Only the code is forwarded, as text with an empty message; extra is dropped.
            callback.onVideoError(String.valueOf(code), "");
        }
    }

    @Override
    public final void onVideoPlayStart() {
        InterstitialAdCallback callback = this.adapter.i;
        if (callback != null) {
            // Video start also reports the ad as shown, right after onVideoStart.
            callback.onVideoStart();
            this.adapter.i.onAdShown();
        }
    }
}
