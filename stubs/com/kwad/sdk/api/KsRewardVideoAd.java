// Stand-in for the Kuaishou ad SDK's reward video ad: showing it plays the video, verifies the
// reward and closes the page, each event posted on the main looper to the listener set on the ad.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public class KsRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onRewardVerify();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * All four events run in order on the next looper pass with no page opened and no play time,
     * unlike the real ad.
     */
    public void showRewardVideoAd() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onVideoPlayStart);
        handler.post(listener::onVideoPlayEnd);
        handler.post(listener::onRewardVerify);
        handler.post(listener::onPageDismiss);
    }
}
