/*
 * Reports two outcomes of an interstitial and triggers a refresh on a third. The error callback
 * `b` dispatches an empty record with code 11. `d` dispatches an info record with code 2, and `c`
 * calls AdController.refreshExpressAd with the owner. All other callbacks have empty bodies.
 */
package ad.reward;

import fun.zhengjing.sdk.ZJSDK;

import org.json.JSONObject;

public class InterstitialListener implements e.b.e.b.k {
    public final AdController owner;

    public InterstitialListener(AdController controller) {
        this.owner = controller;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(e.b.d.c.q adError) {
    }

    @Override
    public void a(e.b.d.c.b_2 adEvent) {
    }

    @Override
    public void b(e.b.d.c.q adError) {
        JSONObject result = AdController.buildEmptyAdInfoJson(11, "Interstitial");
        ZJSDK.dispatchReport(result, null);
    }

    @Override
    public void b(e.b.d.c.b_2 adEvent) {
    }

    @Override
    public void c(e.b.d.c.b_2 adEvent) {
        AdController.refreshExpressAd(owner);
    }

    @Override
    public void d(e.b.d.c.b_2 adEvent) {
        JSONObject result = AdController.buildAdInfoJson(adEvent, 2, "Interstitial");
        ZJSDK.dispatchReport(result, null);
    }

    @Override
    public void e(e.b.d.c.b_2 adEvent) {
    }
}
