// Stand-in for the mediation SDK's OnlineApi reward video adapter: i is the show callback.
package com.anythink.network.onlineapi;

import ads.mediation.custom.CustomAdapter;
import ads.mediation.rewardvideo.custom.callback.RewardAdCallback;

public class OnlineApiATRewardedVideoAdapter extends CustomAdapter {
    public RewardAdCallback i;
}
