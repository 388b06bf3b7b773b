/*
 * Holds one full-screen ad object and the AdController whose activity receives page scripts. Event
 * callbacks build records through AdController.buildAdInfoJson with codes 9 or 8 and dispatch
 * them. One error callback reports an empty record with code 10, and only under a reportKey check.
 * The other error callback just builds a local string.
 */
package ad.reward;

import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import fun.zhengjing.sdk.NativeAdManager;
import fun.zhengjing.sdk.NativeUtils;
import fun.zhengjing.sdk.ZJSDK;

import org.json.JSONObject;

/**
 * Full-screen video callbacks: they report events, show the ad once loaded, and notify the
 * page on close.
 */
public class FullScreenAdListener implements e.b.e.b.k {
    public final AdController host;
    public final e.b.e.b.j fullScreenAd;

    public FullScreenAdListener(AdController controller, e.b.e.b.j fullScreenAd) {
        this.host = controller;
        this.fullScreenAd = fullScreenAd;
    }

    @Override
    public void a() {
        // Calls a() on the same ad with the current activity as soon as this callback fires.
        fullScreenAd.a(NativeAdManager.currentActivity);
    }

    @Override
    public void a(e.b.d.c.q adError) {
        String logInfo = "onInterstitialAdVideoError:" + adError.c();
    }

    @Override
    public void a(e.b.d.c.b_2 adEvent) {
        JSONObject result = AdController.buildAdInfoJson(adEvent, 9, "Interstitial");
        ZJSDK.dispatchReport(result, null);
    }

    @Override
    public void b(e.b.d.c.q adError) {
        String logInfo = "onInterstitialAdLoadFail: " + adError.c();
        // Both checks must pass: a null or empty reportKey, or the literal "UNDEFINED", skips the
        // report entirely.
        if (!TextUtils.isEmpty(NativeAdManager.reportKey) && !"UNDEFINED".equals(NativeAdManager.reportKey)) {
            JSONObject result = AdController.buildEmptyAdInfoJson(10, "Interstitial");
            ZJSDK.dispatchReport(result, null);
        }
    }

    @Override
    public void b(e.b.d.c.b_2 adEvent) {
        JSONObject result = AdController.buildAdInfoJson(adEvent, 8, "Interstitial");
        ZJSDK.dispatchReport(result, null);
    }

    @Override
    public void c(e.b.d.c.b_2 adEvent) {
        // The analytics event uses NativeAdManager.currentActivity, while the script below goes to
        // host.activity; the two references are not required to be the same object.
        MobclickAgent.onEvent(NativeAdManager.currentActivity, "ZJ", "全屏视频_关闭_");
        // FullScreenAdCallback receives true and is guarded by a null check. Unlike the next-ad
        // scripts, this call is not deferred with setTimeout.
        String code = "if (window[\"FullScreenAdCallback\"] != null) {\n    window[\"FullScreenAdCallback\"](true);\n}";
        Log.d("ZJSDK", code);
        NativeUtils.runScript(host.activity, code);
        NativeUtils.dispatchScript(host.activity, code);
    }

    @Override
    public void d(e.b.d.c.b_2 adEvent) {
        adEvent.b();
        adEvent.l();
        adEvent.m();
        adEvent.h();
        adEvent.j();
        adEvent.f();
    }

    @Override
    public void e(e.b.d.c.b_2 adEvent) {
    }
}
