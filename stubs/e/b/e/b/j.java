// Stand-in for the mediation ad SDK's interstitial / full-screen video (obfuscated e.b.e.b.j):
// d() loads, a(Activity) plays a loaded ad once (shown, video start, video end, closed). Callbacks
// are posted on the main looper.
package e.b.e.b;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import e.b.d.c.b_2;
import e.b.d.c.q;

public class j {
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
        handler.post(() -> listener.d(info));
        handler.post(() -> listener.b(info));
        handler.post(() -> listener.e(info));
        handler.post(() -> listener.c(info));
    }
}
