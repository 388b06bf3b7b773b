/*
 * Relays a Kuaishou rewarded video ad's events to the reward callback on a
 * KSATRewardedVideoAdapter. The callback is re-read from the adapter on each event, and nothing is
 * sent while it is null. Reward verification becomes onReward. Dismissal reports the close before
 * calling the KSATInitManager singleton with the adapter's tracking value.
 */
package network.ks.listener;

import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.ks.KSATRewardedVideoAdapter;
import com.kwad.sdk.api.KsRewardVideoAd;

import ads.mediation.rewardvideo.custom.callback.RewardAdCallback;

public final class RewardVideoInteractionListener
        implements KsRewardVideoAd.RewardAdInteractionListener {
    public final KSATRewardedVideoAdapter adapter;

    public RewardVideoInteractionListener(KSATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClicked() {
        RewardAdCallback callback = this.adapter.i;
        if (callback != null) {
            callback.onAdClicked();
        }

    }

    @Override
    public final void onPageDismiss() {
        RewardAdCallback callback = this.adapter.i;
        if (callback != null) {
            callback.onAdClosed();
        }

        // This runs after onAdClosed, so the close is reported even if this call fails; any
        // exception here is swallowed.
        try {
            KSATInitManager.getInstance().a(this.adapter.getTrackingInfo().w());
        } catch (Exception e) {
            // errors from the init manager are ignored
        }

    }

    @Override
    public final void onRewardVerify() {
        RewardAdCallback callback = this.adapter.i;
        if (callback != null) {
            callback.onReward();
        }

    }

    @Override
    public final void onVideoPlayEnd() {
        RewardAdCallback callback = this.adapter.i;
        if (callback != null) {
            callback.onVideoEnd();
        }

    }

    @Override
    public final void onVideoPlayError(int code, int extra) {
        // Only the code is forwarded, as text with an empty message; extra is dropped, so code 2
        // arrives as "2".
        RewardAdCallback callback = this.adapter.i;
        if (callback != null) {
            callback.onVideoError(String.valueOf(code), "");
        }

    }

    @Override
    public final void onVideoPlayStart() {
        RewardAdCallback callback = this.adapter.i;
        if (callback != null) {
            callback.onVideoStart();
        }

    }
}
