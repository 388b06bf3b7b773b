/*
 * Logs an analytics event, then checks `c()` on the controller's expressInteractionAd. If it
 * returns true, the ad is given the current activity. Otherwise AdController.refreshExpressAd runs
 * instead.
 */
package ad.reward;

import com.umeng.analytics.MobclickAgent;

import fun.zhengjing.sdk.NativeAdManager;

public class InterstitialShowTask implements Runnable {
    public final AdController owner;

    public InterstitialShowTask(AdController controller) {
        this.owner = controller;
    }

    @Override
    public void run() {
        MobclickAgent.onEvent(NativeAdManager.currentActivity, "ZJ", "CSJShowInterstitialNoDelay");
        if (owner.expressInteractionAd.c()) {
            owner.expressInteractionAd.a(NativeAdManager.currentActivity);
        } else {
            AdController.refreshExpressAd(owner);
        }
    }
}
