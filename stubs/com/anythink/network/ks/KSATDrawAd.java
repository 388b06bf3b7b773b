// Stand-in for the mediation SDK's Kuaishou draw ad wrapper: it listens to its KsDrawAd, so the
// ad's events reach this result's listener.
package com.anythink.network.ks;

import android.content.Context;

import com.kwad.sdk.api.KsDrawAd;

import ads.mediation.nativead.unit.base.AdResult;
import network.ks.listener.DrawAdInteractionListener;

public class KSATDrawAd extends AdResult {
    public final KsDrawAd ad;

    public KSATDrawAd(Context context, KsDrawAd ad) {
        this.ad = ad;
        ad.setAdInteractionListener(new DrawAdInteractionListener(this));
    }
}
