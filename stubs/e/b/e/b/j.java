// Stand-in for the mediation ad SDK's interstitial / full-screen video (obfuscated e.b.e.b.j):
// d() loads, a(Activity) plays a loaded ad once over the page: shown and video start, a tap on it is
// a click, and after PLAY_TIME video end and closed. Callbacks are posted on the main looper.
package e.b.e.b;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import e.b.d.c.b_2;
import e.b.d.c.q;

public class j {
    public static final long PLAY_TIME = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private k listener;
    private boolean ready;

    public j(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a(k listener) {
        this.listener = listener;
    }

    public void d() {
        Log.i("AdSDK", "interstitial load placement=" + placementId);
        if (TextUtils.isEmpty(placementId)) {
            handler.post(() -> listener.b(new q("2001", "interstitial placement id is empty")));
            return;
        }
        handler.post(() -> {
            ready = true;
            listener.a();
        });
    }

    public boolean c() {
        return ready;
    }

    public void a(Activity activity) {
        Log.i("AdSDK", "interstitial show placement=" + placementId + " ready=" + ready);
        if (!ready) return;
        ready = false;
        b_2 info = new b_2(placementId, "");
        FrameLayout adView = new FrameLayout(activity);
        adView.setContentDescription("interstitial " + placementId);
        adView.setBackgroundColor(Color.DKGRAY);
        adView.setOnClickListener(v -> handler.post(() -> listener.a(info)));
        activity.addContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(() -> listener.d(info));
        handler.post(() -> listener.b(info));
        handler.postDelayed(() -> listener.e(info), PLAY_TIME);
        handler.postDelayed(() -> {
            ((ViewGroup) adView.getParent()).removeView(adView);
            listener.c(info);
        }, PLAY_TIME);
    }
}
