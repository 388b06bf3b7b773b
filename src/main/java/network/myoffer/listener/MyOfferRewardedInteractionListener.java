/*
 * Translates the SDK's rewarded-video callbacks one to one into calls on adapter.i, reading the
 * field afresh on each event and dropping the event while it is null. Video start, end, show
 * failure, reward, click and close are forwarded. Unlike in the interstitial listener, the plain
 * show event is not forwarded, so no onAdShown reaches adapter.i.
 */
package network.myoffer.listener;

import com.anythink.network.myoffer.MyOfferATRewardedVideoAdapter;

import sdk.ads.base.listener.VideoAdListener;
import sdk.ads.base.model.AdError;

/**
 * MyOffer Rewarded 广告行为监听器实现类
 */
public final class MyOfferRewardedInteractionListener implements VideoAdListener {

    public final MyOfferATRewardedVideoAdapter adapter;

    public MyOfferRewardedInteractionListener(MyOfferATRewardedVideoAdapter adapter) {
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
            // error must be non-null, since its code and message become onVideoError's arguments.
            adapter.i.onVideoError(error.getCode(), error.getMessage());
        }
    }

    @Override
    public final void onRewarded() {
        if (adapter.i != null) {
            adapter.i.onReward();
        }
    }

    @Override
    public final void onAdShow() {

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
