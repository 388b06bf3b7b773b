/*
 * Relays only clicks on a native ad to that ad through notifyAdClicked, and ignores show and close
 * events.
 */
package network.onlineapi.listener;

import com.anythink.network.onlineapi.OnlineApiATNativeAd;

import sdk.ads.base.listener.AdInteractionListener;

public final class OnlineApiNativeInteractionListener implements AdInteractionListener {

    public final OnlineApiATNativeAd ad;

    public OnlineApiNativeInteractionListener(OnlineApiATNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onAdShow() {

    }

    @Override
    public final void onAdClick() {
        // ad is not null-checked, so it must be set at construction.
        ad.notifyAdClicked();
    }

    @Override
    public final void onAdClosed() {

    }
}
