/*
 * Shows the loaded reward video for a placement; when no ad is ready, it starts a load and reports
 * an empty ad instead.
 */
package ad.reward;

import com.umeng.analytics.MobclickAgent;

import fun.zhengjing.sdk.NativeAdManager;
import fun.zhengjing.sdk.ZJSDK;

import org.json.JSONObject;

public class ShowRewardTask implements Runnable {

    public final AdController host;
    public final String placement;

    public ShowRewardTask(AdController controller, String placement) {
        this.host = controller;
        this.placement = placement;
    }

    @Override
    public void run() {
        if (host.rewardVideoAd != null && host.rewardVideoAd.isAdReady()) {
            MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "激励视频_播放_" + placement);
            // Cleared before showing so that only an onReward during this play can set it again.
            host.adReady = false;
            host.rewardVideoAd.show(host.getActivity(), "YOUR_PLACEMENT_ID");
            // Recorded after show; the listeners append lastAdId to their analytics event names.
            host.lastAdId = placement;
        } else {
            // Starting a load leaves this request unserved, so the caller has to ask again once
            // the ad is ready.
            host.loadRewardVideo();
            JSONObject adInfoJson = AdController.buildEmptyAdInfoJson(5, "RewardedVideo");
            //空广告数据上报
            ZJSDK.dispatchReport(adInfoJson, null);
            MobclickAgent.onEvent(NativeAdManager.appContext, "ZJ", "激励视频_展示时未加载");
        }
    }
}
