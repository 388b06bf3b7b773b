// Stand-in for the mediation SDK's OnlineApi splash adapter: a SplashAdBase whose load reports to
// e_4; k is the loaded splash ad.
package com.anythink.network.onlineapi;

import ad.splash.SplashAdBase;
import ads.mediation.custom.CustomLoadListener;
import sdk.ads.base.ad.SplashAd;

public class OnlineApiATSplashAdapter extends SplashAdBase {
    public CustomLoadListener e_4;
    public SplashAd k;
}
