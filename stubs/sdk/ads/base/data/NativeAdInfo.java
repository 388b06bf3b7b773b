// Stand-in for the MyOffer / OnlineApi ad SDK's native ad: a click on a view bound to it reaches
// the interaction listener set on it.
package sdk.ads.base.data;

import android.view.View;

import sdk.ads.base.listener.AdInteractionListener;

public class NativeAdInfo {
    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void bindView(View view) {
        view.setOnClickListener(v -> listener.onAdClick());
    }
}
