// Stand-in for the MyOffer / OnlineApi ad SDK's show, click and close listener.
package sdk.ads.base.listener;

public interface AdInteractionListener {
    void onAdShow();

    void onAdClick();

    void onAdClosed();
}
