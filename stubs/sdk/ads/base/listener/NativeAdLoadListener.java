// Stand-in for the OnlineApi ad SDK's native load listener.
package sdk.ads.base.listener;

import sdk.ads.base.data.NativeAdInfo;
import sdk.ads.base.model.AdError;

public interface NativeAdLoadListener {
    void onNativeAdLoaded(NativeAdInfo... list);

    void onNativeAdLoadError(AdError error);
}
