/*
 * Forwards native ad view events to the host controller of the owning NativeAdLayoutTask. One
 * event calls onNativeAdClicked. Another dispatches an info record with code 3, then calls
 * loadNativeAd. The callbacks that receive only the view, or a progress int, do nothing.
 */
package ad.reward;

import com.anythink.nativead.api.ATNativeAdView;

import fun.zhengjing.sdk.ZJSDK;

import org.json.JSONObject;

public class NativeInteractionListener implements e.b.f.b.g_2 {
    public final NativeAdLayoutTask owner;

    public NativeInteractionListener(NativeAdLayoutTask task) {
        this.owner = task;
    }

    @Override
    public void a(ATNativeAdView aTNativeAdView, e.b.d.c.b_2 adEvent) {
        String logInfo = "native ad onAdClicked: " + adEvent.toString();
        owner.host.onNativeAdClicked();
    }

    @Override
    public void a(ATNativeAdView aTNativeAdView, int progress) {
    }

    @Override
    public void a(ATNativeAdView aTNativeAdView) {
    }

    @Override
    public void b(ATNativeAdView aTNativeAdView, e.b.d.c.b_2 adEvent) {
        String logInfo = "native ad onAdImpressed: " + adEvent.toString();
        JSONObject result = AdController.buildAdInfoJson(adEvent, 3, "Native");
        ZJSDK.dispatchReport(result, null);
        // The record is dispatched before loadNativeAd runs, so the report always describes the
        // event just received.
        owner.host.loadNativeAd();
    }

    @Override
    public void b(ATNativeAdView aTNativeAdView) {
    }
}
