/*
 * Keeps AdController's banner fields in step with this interface's callbacks. The no-argument
 * callback sets bannerAdActive, two event callbacks store the event as bannerAdSource, and the
 * error callback `b` clears both fields and dispatches an empty record with code 14. The click
 * callback runs a page script on the controller's activity.
 */
package ad.reward;

import android.util.Log;

import fun.zhengjing.sdk.NativeUtils;
import fun.zhengjing.sdk.ZJSDK;

import org.json.JSONObject;

public class BannerAdListener implements e.b.a.b.a_2 {
    public final AdController owner;

    public BannerAdListener(AdController controller) {
        this.owner = controller;
    }

    @Override
    public void a() {
        owner.bannerAdActive = true;
    }

    @Override
    public void a(e.b.d.c.b_2 adEvent) {
        String logInfo = "onBannerAutoRefreshed:" + adEvent.toString();
        owner.bannerAdSource = adEvent;
    }

    @Override
    public void a(e.b.d.c.q adError) {
        Log.i("BannerAdActivity", "onBannerAutoRefreshFail");
    }

    @Override
    public void b(e.b.d.c.q adError) {
        String logInfo = "onBannerFailed：" + adError.f();
        // Both fields are reset together, so the controller keeps neither an active flag nor the
        // event of a banner that failed.
        owner.bannerAdActive = false;
        owner.bannerAdSource = null;
        JSONObject result = AdController.buildEmptyAdInfoJson(14, "Banner");
        ZJSDK.dispatchReport(result, null);
    }

    @Override
    public void b(e.b.d.c.b_2 adEvent) {
        owner.bannerAdSource = adEvent;
        String logInfo = "onBannerShow:" + adEvent.toString();
    }

    @Override
    public void c(e.b.d.c.b_2 adEvent) {
        String logInfo = "onBannerClicked:" + adEvent.toString();
        // The script checks BannerCallback for null first, so a page that never defines it gets no
        // script error.
        NativeUtils.runScript(owner.getActivity(), "if (cc[\"BannerCallback\"] != null) {cc[\"BannerCallback\"]();}");
    }

    @Override
    public void d(e.b.d.c.b_2 adEvent) {
        String logInfo = "onBannerClose:" + adEvent.toString();
    }
}
