// Stand-in for the mediation SDK's Kuaishou native ad wrapper: preparing a view registers it with
// the KsNativeAd, so its clicks reach this result's listener.
package com.anythink.network.ks;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsNativeAd;

import ads.mediation.nativead.unit.base.AdResult;
import network.ks.listener.NativeAdInteractionListener;

public class KSATNativeAd extends AdResult {
    public final KsNativeAd ad;

    public KSATNativeAd(Context context, KsNativeAd ad, boolean flag) {
        this.ad = ad;
    }

    public void prepare(View view) {
        ad.registerViewForInteraction(view, new NativeAdInteractionListener(this));
    }
}
