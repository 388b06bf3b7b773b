/*
 * Forwards a Kuaishou native ad's click to the wrapping KSATNativeAd's notifyAdClicked, ignoring
 * the clicked view and ad arguments. The show event is received but does nothing.
 */
package network.ks.listener;

import android.view.View;

import com.anythink.network.ks.KSATNativeAd;
import com.kwad.sdk.api.KsNativeAd;

public final class NativeAdInteractionListener
        implements KsNativeAd.AdInteractionListener {
    public final KSATNativeAd nativeAd;

    public NativeAdInteractionListener(KSATNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdClicked(View view, KsNativeAd ad) {
        this.nativeAd.notifyAdClicked();
    }

    @Override
    public final void onAdShow(KsNativeAd ad) {
    }
}
