/*
 * Coordinates one activity's banner, interstitial, full-screen, reward video and native ads, and
 * sets up the analytics SDK. attachActivity must run first: it stores the activity and builds the
 * overlay containers. initAds then puts the banner view into its container and starts the reward
 * video, native and interstitial loads. View changes for banners, interstitials and native ads are
 * posted to the UI thread as runnables that read this controller's public fields. Listener and
 * task classes update shared flags such as nativeAdLoaded, adReady and bannerAdActive through the
 * static accessors at the end of the class.
 */
package ad.reward;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ad.AdConfig;
import ad.AdInterface;
import ad.ScreenUtils;

import com.anythink.nativead.api.ATNativeAdView;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.umeng.analytics.MobclickAgent;

import core.DebugConfig;
import core.Logger;

import fun.zhengjing.sdk.NativeAdManager;
import fun.zhengjing.sdk.NativeUtils;
import fun.zhengjing.sdk.ZJSDK;
import fun.zhengjing.sdk.ad.AdUtils;
import fun.zhengjing.sdk.ad.impl.CSJSplashActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdController implements AdInterface {

    /**
     * Set by attachActivity and returned by getActivity. It is the context for the reward, test
     * reward and interstitial objects, so those loads need attachActivity to have run.
     */
    public Activity activity = null;

    // 当前广告源相关
    public String lastAdId = "";
    // 激励视频
    public boolean adReady = false;
    /**
     * Created lazily by the first loadRewardVideo call and reused by every later call.
     */
    public e.b.h.b.j rewardVideoAd;

    // Banner广告
    public boolean bannerRequested = false;

    /**
     * Set by pauseBanner and cleared by resumeBanner. While it is true, showBannerNoDelay records
     * the request but posts no ShowBannerRunnable.
     */
    public boolean bannerPaused = false;

    /**
     * Set from outside through setBannerAdActive. Cleared by loadBanner and by hideBanner. When it
     * is false, showBannerNoDelay starts a new banner load.
     */
    public boolean bannerAdActive = false;

    /**
     * The value hideBanner turns into a report before it clears it. It is written only through
     * setBannerAdSource.
     */
    public e.b.d.c.b_2 bannerAdSource = null;
    /**
     * Created in initAds. The show, hide and pause runnables dereference it, so they must only be
     * posted after initAds.
     */
    public e.b.a.b.i bannerView;

    // 插屏广告
    public boolean expressAdLoaded = false;
    /**
     * Replaced with a new object on each loadExpressInteractionAd call, so getExpressInteractionAd
     * returns the latest one.
     */
    public e.b.e.b.j expressInteractionAd;

    // 信息流广告
    public e.b.f.b.d_2 nativeAdLoader = null;

    /**
     * Written through setNativeAdSource and read through getNativeAdSource; this class itself
     * never reads it.
     */
    public e.b.f.b.p nativeAdSource = null;

    public NativeAdRenderer nativeAdRenderer = null;

    /**
     * Static, so it is shared by every controller instance rather than held per controller.
     */
    public static ATNativeAdView nativeAdView = null;

    /**
     * loadNativeAd and layoutNativeAd use nativeAdShown, nativeAdRequested and nativeAdLoaded
     * together to decide between starting a load, laying out the view and doing nothing.
     */
    public boolean nativeAdShown = false;
    public boolean nativeAdRequested = false;
    public boolean nativeAdLoaded = false;

    /**
     * Created in attachActivity: adContainer covers the whole activity and holds the bottom banner
     * frame and the centred native container.
     */
    public RelativeLayout adContainer;
    public RelativeLayout nativeAdContainer;
    public FrameLayout bannerContainer;

    /**
     * Guards initAppLog in both attachActivity and initAds, so the analytics SDK is set up at most
     * once per controller.
     */
    public boolean sdkInitialized = false;

    @Override
    public void showBannerNoDelay() {
        // Example: after pauseBanner, a call here sets bannerRequested but shows nothing; the next
        // resumeBanner sees bannerRequested and calls showBanner again, which posts the show.
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "showBannerNoDelay");
        bannerRequested = true;
        if (!bannerPaused) {
            AdUtils.runOnUiThread(new ShowBannerRunnable(this));
        }
        if (!bannerAdActive) {
            loadBanner();
        }
    }

    private void loadBanner() {
        // Cleared before the null check, so a call made before initAds still marks the banner as
        // inactive.
        bannerAdActive = false;
        if (bannerView == null) return;
        bannerView.c();
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "CSJLoadExpressBanner");
    }
    private void loadExpressAd() {
        // The screen width is truncated to an int and passed as both the expected width and the
        // expected height.
        int expectedWidth = (int) ScreenUtils.getScreenWidth(activity);
        loadExpressInteractionAd(AdConfig.interstitialPlacementId, expectedWidth, expectedWidth);
    }

    @Override
    public void initAds(Activity activity) {
        // Needs bannerContainer from attachActivity; without it, addView on the next lines throws
        // a NullPointerException.
        bannerView = new e.b.a.b.i(activity);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerView.setLayoutParams(params);
        bannerContainer.addView(bannerView);
        // Added invisible; only ShowBannerRunnable makes it visible.
        bannerView.setVisibility(View.INVISIBLE);
        bannerView.setBannerAdListener(new BannerAdListener(this));
        bannerView.setPlacementId(AdConfig.bannerPlacementId);
        initRewardVideo();
        // The loader must exist before loadNativeAd, which calls c() on it.
        createNativeAdLoader(AdConfig.nativeWidthRatio);
        loadNativeAd();
        loadExpressAd();
        String appLogAppId = AdConfig.appLogAppId;
        // Skipped when no analytics app id is configured; otherwise it runs only if attachActivity
        // has not already done it.
        if (appLogAppId != null && !appLogAppId.isEmpty()) {
            if (!sdkInitialized) {
                initAppLog(activity);
                sdkInitialized = true;
            }
        }
    }

    @Override
    public void loadFullScreenAd() {
        // A new object is built on each call, and the listener is given both the controller and
        // this exact object.
        e.b.e.b.j fullScreenAd = new e.b.e.b.j(NativeAdManager.appContext, AdConfig.fullScreenPlacementId);
        fullScreenAd.a(new FullScreenAdListener(this, fullScreenAd));
        fullScreenAd.d();
    }

    @Override
    public void resumeAds() {
        resumeBanner();
        // ScreenWidthTask runs 1000 ms after the banner is resumed.
        AdUtils.postDelayed(new ScreenWidthTask(this), 1000);

    }

    @Override
    public void pauseBanner() {
        // The flag is set synchronously, before the removal is posted, so a showBannerNoDelay
        // arriving meanwhile will not post a show.
        bannerPaused = true;
        AdUtils.runOnUiThread(new PauseBannerRunnable(this));
    }

    @Override
    public void resumeBanner() {
        bannerPaused = false;
        // Re-shows the banner only if one was requested and not hidden since; hideBanner clears
        // bannerRequested.
        if(bannerRequested) {
            this.showBanner();
        }
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public boolean isTestRewardVideoReady() {
        // Null until loadTestRewardVideo has found a cached key, so this returns false before
        // then.
        return (testRewardVideoAd != null) && testRewardVideoAd.c();
    }



    public e.b.h.b.j testRewardVideoAd;
    @Override
    public void showInterstitial() {
        AdUtils.runOnUiThread(new InterstitialShowTask(this));
    }

    @Override
    public void requestInterstitial() {
        // Requesting does no separate load here: it posts the same InterstitialShowTask as
        // showInterstitial.
        showInterstitial();
    }

    @Override
    public void showTestRewardVideo() {
        if (testRewardVideoAd != null && testRewardVideoAd.c()) {
            testRewardVideoAd.a(getActivity());
        }
    }

    @Override
    public void closeNativeAd() {
        AdUtils.runOnUiThread(new CloseNativeAdTask(this));
    }

    @Override
    public void loadTestRewardVideo() {
        // 首选ID列表
        List<String> dimensionKeys = RewardVideoCache.shuffledFirstKeys();
        // 搜索可用的ID
        String resolvedId = null;
        // 首先尝试第一个ID列表
        for (String key : dimensionKeys) {
            // 检查缓存中是否有有效的广告映射值
            if (RewardVideoCache.loadRewardCache(key) != null) {
                RewardVideoCache.lookupValue(key);
                resolvedId = key;
                break;
            }
        }

        // 如果第一个列表中没有找到可用ID，则尝试备用ID列表
        if (resolvedId == null) {
            List<String> backupDimensionKeys = RewardVideoCache.shuffledSecondKeys();
            for (String backupKey : backupDimensionKeys) {
                // 检查缓存中是否有有效的广告映射值
                if (RewardVideoCache.loadRewardCache(backupKey) != null) {
                    RewardVideoCache.lookupValue(backupKey);
                    resolvedId = backupKey;
                    break;
                }
            }
        }

        // 如果找到了可用的ID，则加载广告
        if (resolvedId != null) {
            // 从缓存中获取广告详情
            String adDetails = RewardVideoCache.lookupValue(resolvedId);

            // 创建激励视频对象并加载广告
            testRewardVideoAd = new e.b.h.b.j(getActivity(), adDetails);
            Logger.log("Test Reward uniqueAdId: " + NativeAdManager.uniqueAdId);
            String uniqueAdId = NativeAdManager.uniqueAdId;
            Map<String, Object> userData = new HashMap<>();
            // The same unique id is sent under both keys.
            userData.put("user_id", uniqueAdId);
            userData.put("user_custom_data", uniqueAdId);
            testRewardVideoAd.b(userData);
            // 设置回调监听器，监听广告加载和展示的回调
            testRewardVideoAd.a(new CsjRewardListener(this, adDetails, resolvedId));

            //开始广告加载
            testRewardVideoAd.d();
        } else {
            // 未找到可用的ID时，延时 500ms 后再处理
            AdUtils.postDelayed(new NextAdScriptTask(this), 500);
        }
    }

    @Override
    public void showSplash() {
        NativeAdManager.showingSplash = true;
        // Prints the current call stack to the log without throwing it.
        Throwable th = new Throwable();
        th.printStackTrace();

        // Goes through the shared NativeAdManager.adController rather than this, then opens the
        // splash activity from this controller's activity.
        NativeAdManager.adController.pauseBanner();

        // 打开开屏页
        Intent intent = new Intent(activity, CSJSplashActivity.class);
        activity.startActivity(intent);

    }


    // 根据设定好的宽度比例创建和配置原生广告视图
    public void createNativeAdLoader(float widthRatio) {
        // 获取屏幕宽度
        int screenWidth = NativeAdManager.appContext.getResources().getDisplayMetrics().widthPixels;
        // 计算广告的宽度和高度
        int adWidth = (int) (screenWidth * widthRatio);
        int adHeight = (int) (adWidth / 1.52);

        // 创建原生广告加载器
        nativeAdLoader = new e.b.f.b.d_2(NativeAdManager.appContext, AdConfig.nativePlacementId, new NativeStateListener(this));

        // 配置广告加载的参数
        Map<String, Object> localExtra = new HashMap<>();

        // 设置广告的尺寸参数
        localExtra.put("key_width", adWidth);
        localExtra.put("key_height", adHeight);
        localExtra.put("tt_image_height", 0);
        localExtra.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT);

        nativeAdLoader.b(localExtra);
    }

    public void loadNativeAd() {
        // Blocks duplicate requests: nativeAdRequested has to be reset through
        // setNativeAdRequested before another load can start.
        if (nativeAdRequested) {
            return;
        }
        nativeAdRequested = true;
        nativeAdLoaded = false;
        nativeAdLoader.c();
    }

    @Override
    public void showNativeAd() {
        showNativeAdAt(0);
    }

    /**
     * A native ad click calls the script-side NativeCallback only when it is defined, as a banner
     * click calls BannerCallback.
     */
    public void onNativeAdClicked() {
        NativeUtils.runScript(activity, "if (cc[\"NativeCallback\"] != null) {cc[\"NativeCallback\"]();}");
    }

    /**
     * Walks ViewGroup children depth-first, recursing into each one; a null view yields an empty
     * list.
     */
    private List<View> collectChildViews(View view) {
        List<View> views = new ArrayList<>();

        // 递归遍历所有子视图
        if (view != null) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childView = viewGroup.getChildAt(i);
                    views.add(childView);
                    views.addAll(collectChildViews(childView));
                }
            } else if (view instanceof ImageView) {
                // 如果是ImageView，可能是图标
                views.add(view);
            } else {
                views.add(view);
            }
        }
        return views;
    }

    private void loadExpressInteractionAd(String codeId, int expectedWidth, int expectedHeight) {
        // Builds a new interstitial object on every call, placed with
        // AdConfig.interstitialPlacementId, and starts its load.
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "CSJLoadExpressInteractionAd");
        expressInteractionAd = new e.b.e.b.j(getActivity(), AdConfig.interstitialPlacementId);
        expressInteractionAd.a(new InterstitialListener(this));
        expressInteractionAd.d();
    }

    @Override
    public void showRewardVideo(String adId) {
        // The analytics event name has adId appended, so each ad id is counted separately.
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "激励视频_界面点击_" + adId);
        AdUtils.runOnUiThread(new ShowRewardTask(this, adId));
    }



    /**
     * Static and called only behind the sdkInitialized guard; SDK logging follows
     * DebugConfig.enabled.
     */
    public static void initAppLog(Activity activity) {
        InitConfig config = new InitConfig(AdConfig.appLogAppId, AdConfig.appLogChannel);
        config.setUriConfig(0);
        AppLog.setEnableLog(DebugConfig.enabled);
        config.setAppName(AdConfig.appLogAppName);
        config.setEnablePlay(true);
        AppLog.setEncryptAndCompress(true);
        AppLog.init(activity, config);
    }




    @Override
    public void hideBanner() {
        // Cleared first so a later resumeBanner does not bring the banner back.
        bannerRequested = false;
        AdUtils.runOnUiThread(new HideBannerRunnable(AdController.this));
        // A report is sent only for an active banner with a recorded source, and both are cleared
        // afterwards, so a second hideBanner sends no duplicate report.
        if (bannerAdActive) {
            if (bannerAdSource != null) {
                JSONObject adInfo = buildAdInfoJson(bannerAdSource, 7, "Banner");
                ZJSDK.dispatchReport(adInfo, null);
                bannerAdSource = null;
                bannerAdActive = false;
            }
        }
    }

    @Override
    public void showBanner() {
        showBannerNoDelay();
    }

    @Override
    public void attachActivity(Activity activity) {
        // Must run before initAds, which adds the banner view into the bannerContainer created
        // here.
        this.activity = activity;

        String appLogAppId = AdConfig.appLogAppId;
        if (appLogAppId != null && !appLogAppId.isEmpty()) {
            if (!sdkInitialized) {
                initAppLog(activity);
                sdkInitialized = true;
            }
        }

        adContainer = new RelativeLayout(this.activity);
        adContainer.setContentDescription("mAdContainer");
        ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // addContentView layers adContainer over the activity's existing content instead of
        // replacing it.
        this.activity.addContentView(adContainer, containerParams);

        ViewGroup.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerContainer = new FrameLayout(this.activity);
        bannerContainer.setContentDescription("mBannerContainer");

        RelativeLayout.LayoutParams bannerContainerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps the banner frame at the bottom of the full-screen overlay.
        bannerContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerContainerLayoutParams.addRule(RelativeLayout.END_OF);
        adContainer.addView(bannerContainer, bannerContainerLayoutParams);

        nativeAdContainer = new RelativeLayout(this.activity);
        nativeAdContainer.setContentDescription("mNativeAdContainer");
        RelativeLayout.LayoutParams nativeAdLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The native container fills the overlay, so centring only matters once it is given a
        // smaller size.
        nativeAdLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        adContainer.addView(nativeAdContainer, nativeAdLayoutParams);
    }

    @Override
    public boolean isRewardVideoReady() {
        // False until loadRewardVideo has created the object.
        return rewardVideoAd != null && rewardVideoAd.c();
    }



    public int dpToPx(float dpValue) {
        float scale = NativeAdManager.appContext.getResources().getDisplayMetrics().density;
        // Rounds half up for positive values: a density of 2.75 and 16 dp give 44.0 + 0.5 = 44.5,
        // which truncates to 44.
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    public void release() {
    }

    @Override
    public void loadRewardVideo() {
        // Each call re-sends the user data and attaches a new RewardVideoListener to the reused
        // object before starting the load.
        if (rewardVideoAd == null) {
            rewardVideoAd = new e.b.h.b.j(getActivity(), AdConfig.rewardVideoPlacementId);
        }
        Logger.log("Reward uniqueAdId: " + NativeAdManager.uniqueAdId);
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "CSJLoadRewardedVideo");
        String uniqueAdId = NativeAdManager.uniqueAdId;
        Map<String, Object> userData = new HashMap<>();
        userData.put("user_id", uniqueAdId);
        userData.put("user_custom_data", uniqueAdId);
        rewardVideoAd.b(userData);
        rewardVideoAd.a(new RewardVideoListener(this));
        rewardVideoAd.d();
    }

    /**
     * Static getters and setters from here on let the listener and task classes reach controller
     * fields; each setter returns the value it assigned.
     */
    public static String getLastAdId(AdController controller) {
        return controller.lastAdId;
    }

    public static e.b.h.b.j getRewardVideoAd(AdController controller) {
        return controller.rewardVideoAd;
    }

    public static FrameLayout getBannerContainer(AdController controller) {
        return controller.bannerContainer;
    }

    public static e.b.a.b.i getBannerView(AdController controller) {
        return controller.bannerView;
    }

    public static void refreshBanner(AdController controller) {
        controller.loadBanner();
    }

    public static void refreshExpressAd(AdController controller) {
        controller.loadExpressAd();
    }

    public static e.b.e.b.j getExpressInteractionAd(AdController controller) {
        return controller.expressInteractionAd;
    }

    public static ATNativeAdView getNativeAdView() {
        return nativeAdView;
    }

    public static boolean isAdReady(AdController controller) {
        return controller.adReady;
    }

    public static boolean setNativeAdShown(AdController controller, boolean b) {
        return controller.nativeAdShown = b;
    }

    public static e.b.f.b.p getNativeAdSource(AdController controller) {
        return controller.nativeAdSource;
    }

    public static NativeAdRenderer getNativeAdRenderer(AdController controller) {
        return controller.nativeAdRenderer;
    }

    public static RelativeLayout getNativeAdContainer(AdController controller) {
        return controller.nativeAdContainer;
    }

    public static boolean setNativeAdRequested(AdController controller, boolean b) {
        return controller.nativeAdRequested = b;
    }

    public static boolean setNativeAdLoaded(AdController controller, boolean b) {
        return controller.nativeAdLoaded = b;
    }

    public static e.b.f.b.d_2 getNativeAdLoader(AdController controller) {
        return controller.nativeAdLoader;
    }

    public static boolean setAdReady(AdController controller, boolean b) {
        return controller.adReady = b;
    }

    public static ATNativeAdView setNativeAdView(ATNativeAdView nativeAdView) {
        return AdController.nativeAdView = nativeAdView;
    }

    public static String setLastAdId(AdController controller, String id) {
        return controller.lastAdId = id;
    }

    public static e.b.f.b.p setNativeAdSource(AdController controller, e.b.f.b.p adSource) {
        return controller.nativeAdSource = adSource;
    }

    public static NativeAdRenderer setNativeAdRenderer(AdController controller, NativeAdRenderer renderer) {
        return controller.nativeAdRenderer = renderer;
    }

    public static boolean setBannerAdActive(AdController controller, boolean b) {
        return controller.bannerAdActive = b;
    }

    public static e.b.d.c.b_2 setBannerAdSource(AdController controller, e.b.d.c.b_2 adInfo) {
        return controller.bannerAdSource = adInfo;
    }

    @Override
    public void showNativeAdAt(int position) {
        // Position 0 passes offset 1000 and position 1 passes offset -1000; any other position
        // does nothing.
        if (position == 0) {
            layoutNativeAd(1000.0F, 1.0F);
        } else if (position == 1) {
            layoutNativeAd(-1000.0F, 1.0F);
        }
    }

    @Override
    public void layoutNativeAd(float offsetY, float alpha) {
        // Nothing happens while a request is still in flight or once the ad has been shown; the
        // layout task is posted only for a loaded ad that has not been shown yet.
        if (!nativeAdRequested && !nativeAdLoaded) {
            // 原生广告既未在加载也未加载完成时，开始加载
            loadNativeAd();
        } else if (!nativeAdShown && nativeAdLoaded) {
            // 如果原生广告已加载但尚未显示，则重新布局视图
            AdUtils.runOnUiThread(new NativeAdLayoutTask(AdController.this, alpha, offsetY));
        }
    }

    public void initRewardVideo() {
        loadRewardVideo();
    }

    @Override
    public void initSdk(Application application) {
        // From Android P, processes cannot share one WebView data directory, so every process
        // other than the main one (whose name equals the package name) gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = application.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        e.b.d.c.o.a(DebugConfig.enabled);
        e.b.d.c.o.b(application.getApplicationContext());
        e.b.d.c.o.a(application, AdConfig.toponAppId, AdConfig.toponAppKey, null);
        if (DebugConfig.enabled) {
            e.b.d.c.o.b(application);
        }
    }

    /**
     * Prices go through doubleToSafeFloat. On a JSONException the trace is printed and the partly
     * filled object is still returned.
     */
    public static JSONObject buildAdInfoJson(e.b.d.c.b_2 adSource, int adNetworkType, String adUnitFormat) {
        JSONObject json = new JSONObject();
        try {
            json.put("ad_type", adNetworkType);
            json.put("adsource_id", adSource.b());
            json.put("adsource_index", adSource.c());
            json.put("adsource_isheaderbidding", adSource.A());
            json.put("adsource_price", doubleToSafeFloat(adSource.h()));
            json.put("adunit_format", adUnitFormat);
            json.put("destoon_ad_place", adSource.y());
            json.put("ecpm_level", adSource.i());
            json.put("network_firm_id", adSource.l());
            json.put("network_placement_id", adSource.m());
            json.put("network_type", adSource.a());
            json.put("precision_ecpm", adSource.j());
            json.put("publisher_revenue", doubleToSafeFloat(adSource.q().doubleValue()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Uses the same keys as buildAdInfoJson, but with empty strings in every field except ad_type
     * and adunit_format.
     */
    public static JSONObject buildEmptyAdInfoJson(int adNetworkType, String adUnitFormat) {
        JSONObject json = new JSONObject();
        try {
            json.put("ad_type", adNetworkType);
            json.put("adsource_id", "");
            json.put("adsource_index", "");
            json.put("adsource_isheaderbidding", "");
            json.put("adsource_price", "");
            json.put("adunit_format", adUnitFormat);
            json.put("destoon_ad_place", "");
            json.put("ecpm_level", "");
            json.put("network_firm_id", "");
            json.put("network_placement_id", "");
            json.put("network_type", "");
            json.put("precision_ecpm", "");
            json.put("publisher_revenue", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
    // 转成 float 后会以科学计数法表示的值按 0 处理
    public static float doubleToSafeFloat(double value) {
        String str = String.valueOf((float) value);
        if (str.toLowerCase().contains("e")) {
            return 0;
        } else {
            return (float) value;
        }
    }

}
