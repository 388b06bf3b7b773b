// Stand-in for the mediation SDK's MyOffer reward video adapter: i is the show callback.
package com.anythink.network.myoffer;

import ads.mediation.custom.CustomAdapter;
import ads.mediation.rewardvideo.custom.callback.RewardAdCallback;

public class MyOfferATRewardedVideoAdapter extends CustomAdapter {
    public RewardAdCallback i;
}
