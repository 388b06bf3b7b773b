/*
 * Translates the SDK's video and interaction callbacks for an interstitial one to one into calls
 * on adapter.i, reading the field afresh on each event and dropping the event while it is null.
 * Video start, end and show failure are forwarded alongside show, click and close, while the
 * reward signal alone is swallowed.
 */
package network.myoffer.listener;

import com.anythink.network.myoffer.MyOfferATInterstitialAdapter;

import sdk.ads.base.listener.VideoAdListener;
import sdk.ads.base.model.AdError;

/**
 * MyOffer Interstitial 广告行为监听器实现类
 */
public final class MyOfferInterstitialInteractionListener implements VideoAdListener {

    public final MyOfferATInterstitialAdapter adapter;

    public MyOfferInterstitialInteractionListener(MyOfferATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onVideoAdPlayStart() {
        if (adapter.i != null) {
            adapter.i.onVideoStart();
        }
    }

    @Override
    public final void onVideoAdPlayEnd() {
        if (adapter.i != null) {
            adapter.i.onVideoEnd();
        }
    }

    @Override
    public final void onVideoShowFailed(AdError error) {
        if (adapter.i != null) {
            // error must be non-null, since its code and message become the two arguments of
            // onVideoError.
            adapter.i.onVideoError(error.getCode(), error.getMessage());
        }
    }

    @Override
    public final void onRewarded() {

    }

    @Override
    public final void onAdShow() {
        if (adapter.i != null) {
            adapter.i.onAdShown();
        }
    }

    @Override
    public final void onAdClick() {
        if (adapter.i != null) {
            adapter.i.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        if (adapter.i != null) {
            adapter.i.onAdClosed();
        }
    }
}
