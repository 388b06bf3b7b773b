// Stand-in for the Kuaishou ad SDK's load manager: the listener types its loads report to.
package com.kwad.sdk.api;

import java.util.List;

/**
 * Holds only the listener types; the real manager also declares the load methods.
 */
public interface KsLoadManager {

    interface DrawAdListener {
        void onError(int code, String message);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    interface SplashScreenAdListener {
        void onError(int code, String message);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
