// Stand-in for the Kuaishou ad SDK's full-screen video ad: showing it plays the video and closes
// the page, each event posted on the main looper to the interaction listener set on the ad.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public class KsFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onSkippedVideo();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();
    }

    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) {
        this.listener = l;
    }

    /**
     * All three events run back to back on the next looper pass with no page opened, unlike the
     * real ad.
     */
    public void showFullScreenVideoAd() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onVideoPlayStart);
        handler.post(listener::onVideoPlayEnd);
        handler.post(listener::onPageDismiss);
    }
}
