/*
 * Forwards banner show, click and close events from the ad SDK to adapter.i, reading the field
 * afresh on each event and dropping the event while it is null.
 */
package network.myoffer.listener;

import com.anythink.network.myoffer.MyOfferATBannerAdapter;

import sdk.ads.base.listener.AdInteractionListener;

/**
 * MyOffer Banner 广告行为监听器实现类
 */
public final class MyOfferBannerInteractionListener implements AdInteractionListener {

    public final MyOfferATBannerAdapter adapter;

    public MyOfferBannerInteractionListener(MyOfferATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow() {
        if (adapter.i != null) {
            adapter.i.onAdShown();
        }
    }

    @Override
    public final void onAdClick() {
        if (adapter.i != null) {
            adapter.i.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        if (adapter.i != null) {
            // A close is reported as a dismissal, onAdDismissed, not as onAdClosed.
            adapter.i.onAdDismissed();
        }
    }
}
