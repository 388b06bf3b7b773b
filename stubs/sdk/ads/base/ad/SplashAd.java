// Stand-in for the OnlineApi ad SDK's splash ad: shown in a container, it reports the show, a
// click on its view, and its close when the splash time is up, to its interaction listener.
package sdk.ads.base.ad;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import sdk.ads.base.listener.AdInteractionListener;

public class SplashAd {
    /** How long the splash stays, in ms. */
    public static final long SHOW_TIME = 5000;

    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        View view = new View(container.getContext());
        view.setOnClickListener(v -> listener.onAdClick());
        container.addView(view);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onAdShow);
        handler.postDelayed(listener::onAdClosed, SHOW_TIME);
    }
}
