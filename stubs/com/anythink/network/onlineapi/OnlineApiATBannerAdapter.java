// Stand-in for the mediation SDK's OnlineApi banner adapter: i is the show callback.
package com.anythink.network.onlineapi;

import ads.mediation.banner.custom.callback.BannerAdCallback;
import ads.mediation.custom.CustomAdapter;

public class OnlineApiATBannerAdapter extends CustomAdapter {
    public BannerAdCallback i;
}
