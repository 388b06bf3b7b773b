/*
 * Maps splash show, click and close events onto adapter.impressionListener as onImpression,
 * onClick and onDismiss, re-reading the field on each event and dropping the event while it is
 * null.
 */
package network.myoffer.listener;

import com.anythink.network.myoffer.MyOfferATSplashAdapter;

import sdk.ads.base.listener.AdInteractionListener;

/**
 * MyOffer Splash 广告行为监听器实现类
 */
public final class MyOfferSplashInteractionListener implements AdInteractionListener {

    public final MyOfferATSplashAdapter adapter;

    /**
     * adapter must be non-null, since every callback reads impressionListener through it.
     */
    public MyOfferSplashInteractionListener(MyOfferATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow() {
        if (adapter.impressionListener != null) {
            adapter.impressionListener.onImpression();
        }
    }

    @Override
    public final void onAdClick() {
        if (adapter.impressionListener != null) {
            adapter.impressionListener.onClick();
        }
    }

    @Override
    public final void onAdClosed() {
        if (adapter.impressionListener != null) {
            adapter.impressionListener.onDismiss();
        }
    }
}
