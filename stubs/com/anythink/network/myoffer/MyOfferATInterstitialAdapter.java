// Stand-in for the mediation SDK's MyOffer interstitial adapter: i is the show callback.
package com.anythink.network.myoffer;

import ads.mediation.custom.CustomAdapter;
import ads.mediation.interstitial.custom.callback.InterstitialAdCallback;

public class MyOfferATInterstitialAdapter extends CustomAdapter {
    public InterstitialAdCallback i;
}
