// Stand-in for the mediation SDK's Kuaishou reward video adapter: k is the loaded ad, i the show
// callback; show() listens to k and plays it.
package com.anythink.network.ks;

import com.kwad.sdk.api.KsRewardVideoAd;

import ads.mediation.custom.CustomAdapter;
import ads.mediation.rewardvideo.custom.callback.RewardAdCallback;
import network.ks.listener.RewardVideoInteractionListener;

public class KSATRewardedVideoAdapter extends CustomAdapter {
    public RewardAdCallback i;
    public KsRewardVideoAd k;

    public void show() {
        k.setRewardAdInteractionListener(new RewardVideoInteractionListener(this));
        k.showRewardVideoAd();
    }
}
