// Stand-in for the mediation SDK's OnlineApi interstitial adapter: i is the show callback.
package com.anythink.network.onlineapi;

import ads.mediation.custom.CustomAdapter;
import ads.mediation.interstitial.custom.callback.InterstitialAdCallback;

public class OnlineApiATInterstitialAdapter extends CustomAdapter {
    public InterstitialAdCallback i;
}
