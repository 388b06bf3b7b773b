// Stand-in for the mediation SDK's MyOffer splash adapter: a SplashAdBase.
package com.anythink.network.myoffer;

import ad.splash.SplashAdBase;

public class MyOfferATSplashAdapter extends SplashAdBase {
}
