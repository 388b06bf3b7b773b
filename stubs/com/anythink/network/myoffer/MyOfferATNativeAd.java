// Stand-in for the mediation SDK's MyOffer native ad wrapper: it listens to its MyOffer ad, so the
// ad's clicks reach this result's listener.
package com.anythink.network.myoffer;

import android.content.Context;

import ads.mediation.nativead.unit.base.AdResult;
import network.myoffer.listener.MyOfferNativeInteractionListener;
import sdk.ads.base.data.NativeAdInfo;

public class MyOfferATNativeAd extends AdResult {
    public final NativeAdInfo info;

    public MyOfferATNativeAd(Context context, NativeAdInfo info) {
        this.info = info;
        info.setAdInteractionListener(new MyOfferNativeInteractionListener(this));
    }
}
