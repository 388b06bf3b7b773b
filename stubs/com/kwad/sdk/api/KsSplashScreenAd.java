// Stand-in for the Kuaishou ad SDK's splash ad: its view starts the show (posted on the main
// looper), reports clicks, and ends the show when the splash time is up.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class KsSplashScreenAd {
    /** How long the splash stays, in ms. */
    public static final long SHOW_TIME = 5000;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowEnd();

        void onAdShowError(int code, String message);

        void onAdShowStart();

        void onSkippedAd();
    }

    /**
     * The view has no skip button, so onSkippedAd and onAdShowError never fire here, unlike the
     * real splash view.
     */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = new View(context);
        view.setOnClickListener(v -> listener.onAdClicked());
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onAdShowStart);
        handler.postDelayed(listener::onAdShowEnd, SHOW_TIME);
        return view;
    }
}
