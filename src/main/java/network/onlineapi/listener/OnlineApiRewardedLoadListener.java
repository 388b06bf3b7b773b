/*
 * Passes each stage of a rewarded-video load to adapter.e_4: data arrival, caching, and failure
 * with its code and message, each only while e_4 is non-null.
 */
package network.onlineapi.listener;

import com.anythink.network.onlineapi.OnlineApiATRewardedVideoAdapter;

import sdk.ads.base.listener.AdLoadListener;
import sdk.ads.base.model.AdError;

public final class OnlineApiRewardedLoadListener implements AdLoadListener {

    public final OnlineApiATRewardedVideoAdapter adapter;

    public OnlineApiRewardedLoadListener(OnlineApiATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdCacheLoaded() {
        if (adapter.e_4 != null) {
            adapter.e_4.onAdCacheLoaded();
        }
    }

    @Override
    public final void onAdDataLoaded() {
        // Data arrival is forwarded as its own event, separate from the cache-loaded one.
        if (adapter.e_4 != null) {
            adapter.e_4.onAdDataLoaded();
        }
    }

    @Override
    public final void onAdLoadFailed(AdError error) {
        if (adapter.e_4 != null) {
            // error must be non-null, since its code and message are read.
            adapter.e_4.onAdLoadError(error.getCode(), error.getMessage());
        }
    }
}
