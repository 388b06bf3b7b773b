// Stand-in for the mediation SDK's OnlineApi native ad wrapper: it listens to its ad, so the ad's
// clicks reach this result's listener.
package com.anythink.network.onlineapi;

import android.content.Context;

import ads.mediation.nativead.unit.base.AdResult;
import network.onlineapi.listener.OnlineApiNativeInteractionListener;
import sdk.ads.base.data.NativeAdInfo;

public class OnlineApiATNativeAd extends AdResult {

    public OnlineApiATNativeAd(Context context, NativeAdInfo info) {
        info.setAdInteractionListener(new OnlineApiNativeInteractionListener(this));
    }
}
