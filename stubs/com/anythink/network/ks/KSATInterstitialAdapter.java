// Stand-in for the mediation SDK's Kuaishou interstitial (full-screen video) adapter: k is the
// loaded ad, i the show callback; show() listens to k and plays it.
package com.anythink.network.ks;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import ads.mediation.custom.CustomAdapter;
import ads.mediation.interstitial.custom.callback.InterstitialAdCallback;
import network.ks.listener.FullScreenVideoInteractionListener;

public class KSATInterstitialAdapter extends CustomAdapter {
    public InterstitialAdCallback i;
    public KsFullScreenVideoAd k;

    public void show() {
        k.setFullScreenVideoAdInteractionListener(new FullScreenVideoInteractionListener(this));
        k.showFullScreenVideoAd();
    }
}
