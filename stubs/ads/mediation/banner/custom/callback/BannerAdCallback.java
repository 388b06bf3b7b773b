// Stand-in for the mediation SDK's banner show callback, which a network adapter holds in i.
package ads.mediation.banner.custom.callback;

public interface BannerAdCallback {
    void onAdShown();

    void onAdClicked();

    void onAdDismissed();
}
