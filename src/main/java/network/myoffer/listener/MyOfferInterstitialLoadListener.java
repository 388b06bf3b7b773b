/*
 * Passes the outcome of an interstitial load to adapter.e_4, reporting a cached ad as loaded and a
 * failure by its code and message, each only while e_4 is non-null.
 */
package network.myoffer.listener;

import com.anythink.network.myoffer.MyOfferATInterstitialAdapter;

import sdk.ads.base.listener.AdLoadListener;
import sdk.ads.base.model.AdError;

/**
 * MyOffer Interstitial 广告加载监听器实现类
 */
public final class MyOfferInterstitialLoadListener implements AdLoadListener {

    public final MyOfferATInterstitialAdapter adapter;

    public MyOfferInterstitialLoadListener(MyOfferATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdCacheLoaded() {
        if (adapter.e_4 != null) {
            adapter.e_4.onAdCacheLoaded();
        }
    }

    /**
     * Data arrival is not reported, so a successful load is signalled only once the ad is cached.
     */
    @Override
    public final void onAdDataLoaded() {

    }

    @Override
    public final void onAdLoadFailed(AdError error) {
        if (adapter.e_4 != null) {
            adapter.e_4.onAdLoadError(error.getCode(), error.getMessage());
        }
    }
}
