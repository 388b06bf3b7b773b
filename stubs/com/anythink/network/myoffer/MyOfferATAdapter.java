// Stand-in for the mediation SDK's MyOffer native adapter: k is the loaded MyOffer ad, and the
// load reports to e_4.
package com.anythink.network.myoffer;

import ads.mediation.custom.CustomAdapter;
import sdk.ads.base.data.NativeAdInfo;

public class MyOfferATAdapter extends CustomAdapter {
    public NativeAdInfo k;
}
