/*
 * Listens to reward-video events for one slot and cache key, logs analytics and updates the shared
 * AdController state. A successful load schedules ScanRewardCacheTask and a failed load schedules
 * FallbackAdScriptTask, each delayed by 500. A play failure tells the page's NativeAdCallback
 * false and schedules RefreshAdTask after 10000. host.adReady is the flag shared with the other
 * reward classes: onReward sets it and onPlayStart clears it, so it is true only when a reward
 * arrived after the latest play began.
 */
package ad.reward;

import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import adsdk.core.AdError;
import adsdk.core.AdEvent;
import adsdk.reward.RewardVideoAdListener;
import common.LogBuilder;

import fun.zhengjing.sdk.NativeAdManager;
import fun.zhengjing.sdk.NativeUtils;
import fun.zhengjing.sdk.ZJSDK;
import fun.zhengjing.sdk.ad.AdUtils;

import org.json.JSONObject;

public class CsjRewardListener implements RewardVideoAdListener {

    public final AdController host;
    public final String slotId;
    public final String cacheKey;

    public CsjRewardListener(AdController host, String slotId, String cacheKey) {
        this.host = host;
        this.slotId = slotId;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onLoaded() {
        AdUtils.postDelayed(new ScanRewardCacheTask(CsjRewardListener.this), 500);
    }

    @Override
    public void onClosed(AdEvent adEvent) {
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "激励视频_关闭_" + host.lastAdId);
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "onCSJRewardedVideoAdClose");
    }

    @Override
    public void onReward(AdEvent adEvent) {//激励视频发放奖励了
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "激励视频_发放奖励_" + host.lastAdId);
        // Set after onPlayStart cleared it, so a true value marks the current play as rewarded for
        // whoever reads the flag on close.
        host.adReady = true;
    }

    @Override
    public void onLoadFailed(AdError adError) {//激励视频预加载失败
        LogBuilder.start("onRewardedVideoAdFailed error:").append(adError.getErrorInfo()).toString();
        AdUtils.postDelayed(new FallbackAdScriptTask(CsjRewardListener.this), 500);
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "激励视频_预加载失败_" + adError.getCode());
    }

    @Override
    public void onClicked(AdEvent adEvent) {//激励视频被点击
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "激励视频_被点击_" + host.lastAdId);
    }

    @Override
    public void onPlayStart(AdEvent adEvent) {
        LogBuilder.start("test onRewardedVideoAdPlayStart: ").append(adEvent.getDetails()).toString();
        // Cleared at the start of each play so a reward from an earlier play cannot carry over
        // into this one.
        host.adReady = false;
        JSONObject adInfoJson = AdController.buildAdInfoJson(adEvent, 4, "RewardedVideo");
        //播放开始上报
        ZJSDK.dispatchReport(adInfoJson, null);
    }

    @Override
    public void onPlayFailed(AdError adError, AdEvent adEvent) {
        //激励视频播放错误
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "激励视频_播放错误_" + host.lastAdId);
        // The guard keeps the script from throwing when the page has not defined NativeAdCallback,
        // and false is passed as the only argument.
        String callbackScript = "if (window[\"" + "NativeAdCallback" + "\"] != null) {\n" +
                "    window[\"" + "NativeAdCallback" + "\"]" + "(false);" + "\n}";

        Log.d("ZJSDK", callbackScript);
        NativeUtils.runScript(host.activity, callbackScript);
        NativeUtils.dispatchScript(host.activity, callbackScript);

        //重新加载广告
        String errorMsg = "onRewardedVideoAdPlayFailed:" + adError.getErrorInfo();
        // The retry waits 10000 here, twenty times the 500 used after a failed load.
        AdUtils.postDelayed(new RefreshAdTask(CsjRewardListener.this), 10000);
    }

    @Override
    public void onPlayEnd(AdEvent adEvent) {

    }
}
