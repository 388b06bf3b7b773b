// Stand-in for the mediation SDK's interstitial show callback, which a network adapter holds in i.
package ads.mediation.interstitial.custom.callback;

public interface InterstitialAdCallback {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onVideoStart();

    void onVideoEnd();

    void onVideoError(String code, String message);
}
