// Stand-in for the MyOffer / OnlineApi ad SDK's video ad listener: the ad events plus video ones.
package sdk.ads.base.listener;

import sdk.ads.base.model.AdError;

public interface VideoAdListener extends AdInteractionListener {
    void onVideoAdPlayStart();

    void onVideoAdPlayEnd();

    void onVideoShowFailed(AdError error);

    void onRewarded();
}
