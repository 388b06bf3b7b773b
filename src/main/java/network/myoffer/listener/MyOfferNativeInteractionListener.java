/*
 * Relays only clicks on a native ad to that ad through notifyAdClicked, and ignores show and close
 * events.
 */
package network.myoffer.listener;

import com.anythink.network.myoffer.MyOfferATNativeAd;

import sdk.ads.base.listener.AdInteractionListener;

/**
 * MyOffer Native 广告行为监听器实现类
 */
public final class MyOfferNativeInteractionListener implements AdInteractionListener {

    public final MyOfferATNativeAd ad;

    public MyOfferNativeInteractionListener(MyOfferATNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onAdShow() {

    }

    @Override
    public final void onAdClick() {
        // ad is not null-checked here, so it must be set at construction or a click throws a
        // NullPointerException.
        ad.notifyAdClicked();
    }

    @Override
    public final void onAdClosed() {

    }
}
