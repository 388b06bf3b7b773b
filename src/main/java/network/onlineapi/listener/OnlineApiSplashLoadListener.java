package network.onlineapi.listener;

import com.anythink.network.onlineapi.OnlineApiATSplashAdapter;

import sdk.ads.base.listener.AdLoadListener;
import sdk.ads.base.model.AdError;

public final class OnlineApiSplashLoadListener implements AdLoadListener {

    public final OnlineApiATSplashAdapter adapter;

    public OnlineApiSplashLoadListener(OnlineApiATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Whether the ad is shown depends on adapter.adContainer alone. adapter.e_4 only decides
     * whether the cache-loaded event is reported.
     */
    @Override
    public final void onAdCacheLoaded() {
        if (adapter.adContainer != null) {
            // Cache-loaded is reported before show is called.
            if (adapter.e_4 != null) {
                adapter.e_4.onAdCacheLoaded();
            }
            // show the loaded ad in the still available splash container
            adapter.k.show(adapter.adContainer);
        } else {
            // With adapter.adContainer null, the ad is never shown and the load ends as an error
            // with no code.
            if (adapter.e_4 != null) {
                adapter.e_4.onAdLoadError("", "Splash Container has been released.");
            }
        }
    }

    @Override
    public final void onAdDataLoaded() {
        if (adapter.e_4 != null) {
            adapter.e_4.onAdDataLoaded();
        }
    }

    @Override
    public final void onAdLoadFailed(AdError error) {
        if (adapter.e_4 != null) {
            adapter.e_4.onAdLoadError(error.getCode(), error.getMessage());
        }
    }
}
