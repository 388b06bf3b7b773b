/*
 * Forwards banner show, click and close events from the ad SDK to adapter.i, reading the field
 * afresh on each event and dropping the event while it is null.
 */
package network.onlineapi.listener;

import com.anythink.network.onlineapi.OnlineApiATBannerAdapter;

import sdk.ads.base.listener.AdInteractionListener;

public final class OnlineApiBannerInteractionListener implements AdInteractionListener {

    public final OnlineApiATBannerAdapter adapter;

    public OnlineApiBannerInteractionListener(OnlineApiATBannerAdapter adapter) {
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
