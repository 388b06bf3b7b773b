/*
 * Declares the calls the game's script makes for banner, interstitial, full-screen, native,
 * reward-video and splash ads, plus the lifecycle the host activity drives. AppActivity calls
 * initSdk, then attachActivity, then initAds in onCreate, and calls resumeAds on every resume, so
 * an implementation may rely on that order.
 */
package ad;

import android.app.Activity;
import android.app.Application;

/**
 * 游戏脚本调用的广告接口
 */
public interface AdInterface {

    void initSdk(Application application);

    void attachActivity(Activity activity);

    void initAds(Activity activity);

    Activity getActivity();

    void release();

    void resumeAds();

    // Banner广告
    void showBanner();

    void showBannerNoDelay();

    void hideBanner();

    void pauseBanner();

    void resumeBanner();

    // 插屏与全屏视频
    void showInterstitial();

    void requestInterstitial();

    void loadFullScreenAd();

    // 信息流广告
    void showNativeAd();

    void showNativeAdAt(int position);

    void layoutNativeAd(float offsetY, float alpha);

    void closeNativeAd();

    // 激励视频
    void loadRewardVideo();

    boolean isRewardVideoReady();

    void showRewardVideo(String adId);

    void loadTestRewardVideo();

    boolean isTestRewardVideoReady();

    void showTestRewardVideo();

    // 开屏
    void showSplash();
}
