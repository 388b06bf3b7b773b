package network.ks.listener;

import android.support.annotation.Nullable;

import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.ks.KSATRewardedVideoAdapter;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

/**
 * Stores only the first loaded ad in k; any later entries are dropped.
 */
public final class RewardVideoAdLoadListener
        implements KsLoadManager.RewardVideoAdListener {
    public final KSATRewardedVideoAdapter adapter;

    public RewardVideoAdLoadListener(KSATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String message) {
        this.adapter.e_4.onAdLoadError(String.valueOf(code), message);
    }

    @Override
    public final void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> ads) {
        // A null or empty list ends the load with a no-fill error, and no earlier ad is passed on.
        if (ads != null && ads.size() > 0) {
            this.adapter.k = ads.get(0);
            this.adapter.e_4.onAdDataLoaded();
        } else {
            this.adapter.e_4.onAdLoadError("", "kuaishou no fill");
            return;
        }

        // Exceptions from the init manager are swallowed, so they never escape this SDK callback.
        try {
            KSATInitManager.getInstance().a(this.adapter.getTrackingInfo().w(), this.adapter.k);
        } catch (Exception e) {
            // errors from the init manager are ignored
        }

    }
}
