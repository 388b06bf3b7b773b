// Stand-in for the Kuaishou ad SDK's draw ad: its view plays the video (start and end posted on
// the main looper) and reports clicks, to the interaction listener set on the ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class KsDrawAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayEnd();

        void onVideoPlayError();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayStart();
    }

    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * onAdShow, pause, resume and error never fire here, unlike the real ad, which reports them as
     * they happen.
     */
    public View getDrawView(Context context) {
        View view = new View(context);
        view.setOnClickListener(v -> listener.onAdClicked());
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onVideoPlayStart);
        handler.post(listener::onVideoPlayEnd);
        return view;
    }
}
