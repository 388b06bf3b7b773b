/*
 * Show, click and close become onImpression, onClick and onDismiss on the adapter's
 * impressionListener. That field is read afresh for each event, so a listener attached or replaced
 * after construction still receives later events.
 */
package network.onlineapi.listener;

import com.anythink.network.onlineapi.OnlineApiATSplashAdapter;

import sdk.ads.base.listener.AdInteractionListener;

/**
 * Relays splash show, click and close to adapter.impressionListener, dropping each while null.
 */
public final class OnlineApiSplashInteractionListener implements AdInteractionListener {

    public final OnlineApiATSplashAdapter adapter;

    /**
     * adapter must be non-null, since every callback dereferences it.
     */
    public OnlineApiSplashInteractionListener(OnlineApiATSplashAdapter adapter) {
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
