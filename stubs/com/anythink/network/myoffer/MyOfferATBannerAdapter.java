// Stand-in for the mediation SDK's MyOffer banner adapter: i is the show callback.
package com.anythink.network.myoffer;

import ads.mediation.banner.custom.callback.BannerAdCallback;
import ads.mediation.custom.CustomAdapter;

public class MyOfferATBannerAdapter extends CustomAdapter {
    public BannerAdCallback i;
}
