// Stand-in for the Kuaishou ad SDK's native (self-rendered) ad: a registered view reports its
// clicks to the listener registered with it.
package com.kwad.sdk.api;

import android.view.View;

public class KsNativeAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }

    /**
     * onAdShow never fires here, unlike with the real ad.
     */
    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdClicked(v, this));
    }
}
