/*
 * Once the ad is cached, wraps adapter.k with the stored context into a MyOfferATNativeAd and
 * hands it to adapter.e_4. A failure passes on its code and message, and data arrival alone is
 * ignored. Both reports are skipped while e_4 is null.
 */
package network.myoffer.listener;

import android.content.Context;

import com.anythink.network.myoffer.MyOfferATAdapter;
import com.anythink.network.myoffer.MyOfferATNativeAd;

import sdk.ads.base.listener.AdLoadListener;
import sdk.ads.base.model.AdError;

/**
 * MyOffer Native 广告加载监听器实现类
 */
public final class MyOfferNativeLoadListener implements AdLoadListener {

    public final MyOfferATAdapter adapter;
    public final Context context;

    public MyOfferNativeLoadListener(MyOfferATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onAdCacheLoaded() {
        if (adapter.e_4 != null) {
            // adapter.k is read here, when the cache loads, not when the listener is built.
            adapter.e_4.onAdCacheLoaded(new MyOfferATNativeAd(context, adapter.k));
        }
    }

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
