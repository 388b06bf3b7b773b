/*
 * Tracks the controller's native ad flags. The no-argument callback sets nativeAdLoaded true and
 * nativeAdRequested false. The error callback sets both false and dispatches an empty record with
 * code 12.
 */
package ad.reward;

import fun.zhengjing.sdk.ZJSDK;

import org.json.JSONObject;

public class NativeStateListener implements e.b.f.b.i {
    public final AdController owner;

    public NativeStateListener(AdController controller) {
        this.owner = controller;
    }

    @Override
    public void a() {
        owner.nativeAdLoaded = true;
        owner.nativeAdRequested = false;
    }

    @Override
    public void a(e.b.d.c.q adError) {
        owner.nativeAdLoaded = false;
        owner.nativeAdRequested = false;
        JSONObject json = AdController.buildEmptyAdInfoJson(12, "Native");
        ZJSDK.dispatchReport(json, null);
    }
}
