/*
 * Forwards a Kuaishou draw ad's click, video start and video end events to the wrapping
 * KSATDrawAd's notify methods. Show, pause, resume and play-error events are received but ignored.
 */
package network.ks.listener;

import com.anythink.network.ks.KSATDrawAd;
import com.kwad.sdk.api.KsDrawAd;

public final class DrawAdInteractionListener
        implements KsDrawAd.AdInteractionListener {
    public final KSATDrawAd drawAd;

    public DrawAdInteractionListener(KSATDrawAd drawAd) {
        this.drawAd = drawAd;
    }

    @Override
    public final void onAdClicked() {
        this.drawAd.notifyAdClicked();
    }

    /**
     * Empty, so impressions are not reported through this listener.
     */
    @Override
    public final void onAdShow() {
    }

    @Override
    public final void onVideoPlayEnd() {
        this.drawAd.notifyAdVideoEnd();
    }

    @Override
    public final void onVideoPlayError() {
    }

    @Override
    public final void onVideoPlayPause() {
    }

    @Override
    public final void onVideoPlayResume() {
    }

    @Override
    public final void onVideoPlayStart() {
        this.drawAd.notifyAdVideoStart();
    }
}
