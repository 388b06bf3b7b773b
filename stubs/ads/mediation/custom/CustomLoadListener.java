// Stand-in for the mediation SDK's load listener, which a network adapter holds in e_4.
package ads.mediation.custom;

import ads.mediation.nativead.unit.base.AdResult;

public interface CustomLoadListener {
    void onAdLoadError(String code, String message);

    void onAdDataLoaded();

    void onAdCacheLoaded(AdResult... results);

    void onNativeAdsLoaded(AdResult... results);
}
