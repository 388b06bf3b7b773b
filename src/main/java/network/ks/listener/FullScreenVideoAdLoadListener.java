package network.ks.listener;

import android.support.annotation.Nullable;

import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.ks.KSATInterstitialAdapter;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/**
 * Keeps just the first loaded ad in k; any further ads in the list are dropped.
 */
public final class FullScreenVideoAdLoadListener
        implements KsLoadManager.FullScreenVideoAdListener {
    public final KSATInterstitialAdapter adapter;

    public FullScreenVideoAdLoadListener(KSATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String message) {
        if (adapter.e_4 != null) {
            adapter.e_4.onAdLoadError(String.valueOf(code), message);
        }

    }

    @Override
    public final void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> ads) {
        if (ads != null && ads.size() > 0) {
            adapter.k = ads.get(0);
            if (adapter.e_4 != null) {
                adapter.e_4.onAdDataLoaded();
            }
        } else {
            // A null or empty list ends the load with a no-fill error, and no earlier ad is passed
            // on.
            if (adapter.e_4 != null) {
                adapter.e_4.onAdLoadError("", "kuaishou no fill");
            }
            return;
        }

        // Exceptions here are swallowed.
        try {
            KSATInitManager.getInstance().a(adapter.getTrackingInfo().w(), adapter.k);
        } catch (Exception e) {
            // errors from the init manager are ignored
        }

    }
}
