/*
 * Handles events of the preloaded reward video for AdController: it logs analytics, tracks in
 * host.adReady whether the current play earned a reward, and tells the page through
 * NativeAdCallback. onPlayStart clears the flag and onReward sets it. This lets onClosed either
 * report the close with a RewardResultCallback, which answers the page once the report replies, or
 * answer the page at once with false and null. Every close preloads the next ad, and load or play
 * failures reload it after 10000 through RetryLoadTask or RetryPlayTask.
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

public class RewardVideoListener implements RewardVideoAdListener {

    public final AdController host;

    public RewardVideoListener(AdController host) {
        this.host = host;
    }

    @Override
    public void onLoaded() {
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "激励视频_加载成功");
    }

    @Override
    public void onClosed(AdEvent adEvent) {
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "激励视频_关闭_" + host.lastAdId);
        // Built before the branch, but sent only when the reward was granted.
        JSONObject adInfoJson = AdController.buildAdInfoJson(adEvent, 1, "RewardedVideo");
        // Example: start, then reward, then close gives adReady true and the report path; start
        // then close with no reward leaves it false, and the page gets (false, null) at once.
        if (host.adReady) {
            //关闭上报
            ZJSDK.dispatchReport(adInfoJson, new RewardResultCallback(RewardVideoListener.this));
        } else {
            String callbackScript = "setTimeout(()=>{\n" +
                    "    if (window[\"" + "NativeAdCallback" + "\"] != null) {\n" +
                    "        window[\"" + "NativeAdCallback" + "\"]" + "(" + host.adReady + ", " + null + ");\n" +
                    "    }}, 0);";

            Log.d("ZJSDK", callbackScript);
            NativeUtils.runScript(host.activity, callbackScript);
            NativeUtils.dispatchScript(host.activity, callbackScript);
        }
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "onCSJRewardedVideoAdClose");
        //预加载下一个广告
        host.loadRewardVideo();
    }

    @Override
    public void onReward(AdEvent adEvent) {//激励视频发放奖励了
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "激励视频_发放奖励_" + host.lastAdId);
        host.adReady = true;
    }

    @Override
    public void onLoadFailed(AdError adError) {//激励视频预加载失败
        LogBuilder.start("onRewardedVideoAdFailed error:").append(adError.getErrorInfo()).toString();
        // Waits 10000 before retrying, unlike the 500 that the slot-keyed listener uses for its
        // fallback.
        AdUtils.postDelayed(new RetryLoadTask(RewardVideoListener.this), 10000);
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "激励视频_预加载失败_" + adError.getCode());
    }

    @Override
    public void onPlayEnd(AdEvent adEvent) {

    }

    @Override
    public void onClicked(AdEvent adEvent) {//激励视频被点击
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "激励视频_被点击_" + host.lastAdId);
    }

    @Override
    public void onPlayStart(AdEvent adEvent) {
        host.adReady = false;
        JSONObject adInfoJson = AdController.buildAdInfoJson(adEvent, 4, "RewardedVideo");
        //播放开始上报
        ZJSDK.dispatchReport(adInfoJson, null);
    }

    @Override
    public void onPlayFailed(AdError adError, AdEvent adEvent) {
        //激励视频播放错误
        MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "激励视频_播放错误_" + host.lastAdId);
        // Unlike the close path, this call is made directly rather than deferred with setTimeout,
        // and it passes a single false argument.
        String callbackScript = "if (window[\"" + "NativeAdCallback" + "\"] != null) {\n" +
                "    window[\"" + "NativeAdCallback" + "\"]" + "(false);" + "\n}";

        Log.d("ZJSDK", callbackScript);
        NativeUtils.runScript(host.activity, callbackScript);
        NativeUtils.dispatchScript(host.activity, callbackScript);

        //重新加载广告
        String errorMsg = "onRewardedVideoAdPlayFailed:" + adError.getErrorInfo();
        AdUtils.postDelayed(new RetryPlayTask(RewardVideoListener.this), 10000);
    }
}
