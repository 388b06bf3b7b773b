// Stand-in for the mediation SDK's Adx native ad wrapper, which the OnlineApi native load hands
// out: a result holding its ad.
package com.anythink.network.adx;

import android.content.Context;

import ads.mediation.nativead.unit.base.AdResult;
import sdk.ads.base.data.NativeAdInfo;

public class AdxATNativeAd extends AdResult {
    public final NativeAdInfo info;

    public AdxATNativeAd(Context context, NativeAdInfo info) {
        this.info = info;
    }
}
