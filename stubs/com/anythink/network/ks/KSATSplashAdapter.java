// Stand-in for the mediation SDK's Kuaishou splash adapter: a SplashAdBase whose load reports to
// e_4.
package com.anythink.network.ks;

import ad.splash.SplashAdBase;
import ads.mediation.custom.CustomLoadListener;

public class KSATSplashAdapter extends SplashAdBase {
    public CustomLoadListener e_4;
}
