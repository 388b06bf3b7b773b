/*
 * Wraps each loaded NativeAdInfo with the stored context in an AdxATNativeAd and hands the whole
 * array to adapter.e_4 as loaded. A failure passes on its code and message. Either report goes out
 * only while e_4 is non-null.
 */
package network.onlineapi.listener;

import android.content.Context;

import com.anythink.network.adx.AdxATNativeAd;
import com.anythink.network.onlineapi.OnlineApiATAdapter;

import sdk.ads.base.data.NativeAdInfo;
import sdk.ads.base.listener.NativeAdLoadListener;
import sdk.ads.base.model.AdError;

public final class OnlineApiNativeLoadListener implements NativeAdLoadListener {

    public final OnlineApiATAdapter adapter;
    public final Context context;

    public OnlineApiNativeLoadListener(OnlineApiATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onNativeAdLoaded(NativeAdInfo... list) {
        // The array keeps the SDK's order and length, so three infos give ads at indices 0 to 2,
        // and an empty list still reports an empty array as loaded.
        AdxATNativeAd[] ads = new AdxATNativeAd[list.length];
        for (int i = 0; i < list.length; i++) {
            ads[i] = new AdxATNativeAd(context, list[i]);
        }
        if (adapter.e_4 != null) {
            adapter.e_4.onAdCacheLoaded(ads);
        }
    }

    @Override
    public final void onNativeAdLoadError(AdError error) {
        if (adapter.e_4 != null) {
            adapter.e_4.onAdLoadError(error.getCode(), error.getMessage());
        }
    }
}
