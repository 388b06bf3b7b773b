package network.onlineapi.listener;

import com.anythink.network.onlineapi.OnlineApiATSplashAdapter;

import sdk.ads.base.listener.AdInteractionListener;

/**
 * Relays splash show, click and close to adapter.j. Each event is dropped while adapter.j is null.
 */
public final class OnlineApiSplashInteractionListener implements AdInteractionListener {

    public final OnlineApiATSplashAdapter adapter;

    public OnlineApiSplashInteractionListener(OnlineApiATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow() {
        if (adapter.j != null) {
            adapter.j.onSkip();
        }
    }

    @Override
    public final void onAdClick() {
        if (adapter.j != null) {
            adapter.j.onImpression();
        }
    }

    @Override
    public final void onAdClosed() {
        if (adapter.j != null) {
            adapter.j.onDismiss();
        }
    }
}
