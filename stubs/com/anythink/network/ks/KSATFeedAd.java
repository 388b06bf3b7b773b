// Stand-in for the mediation SDK's Kuaishou feed ad wrapper: it listens to its KsFeedAd, so the
// ad's events reach this result's listener.
package com.anythink.network.ks;

import android.content.Context;

import com.kwad.sdk.api.KsFeedAd;

import ads.mediation.nativead.unit.base.AdResult;
import network.ks.listener.FeedAdInteractionListener;

public class KSATFeedAd extends AdResult {
    public final KsFeedAd ad;

    public KSATFeedAd(Context context, KsFeedAd ad, boolean dataFlag) {
        this.ad = ad;
        ad.setAdInteractionListener(new FeedAdInteractionListener(this));
    }
}
