// Stand-in for the MyOffer / OnlineApi ad SDK's load listener.
package sdk.ads.base.listener;

import sdk.ads.base.model.AdError;

public interface AdLoadListener {
    void onAdCacheLoaded();

    void onAdDataLoaded();

    void onAdLoadFailed(AdError error);
}
