// Stand-in for the mediation ad SDK's reward video (obfuscated e.b.h.b.j): d() loads, a play of a
// loaded ad reports start, reward, end and close once. Callbacks are posted on the main looper.
package e.b.h.b;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import adsdk.core.AdError;
import adsdk.core.AdEvent;
import adsdk.reward.RewardVideoAdListener;

import java.util.Map;

public class j {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private Map<String, Object> userData;
    private RewardVideoAdListener listener;
    private boolean ready;

    public j(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void b(Map<String, Object> userData) {
        this.userData = userData;
    }

    public void a(RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void d() {
        Log.i("AdSDK", "reward video load placement=" + placementId);
        if (TextUtils.isEmpty(placementId)) {
            handler.post(() -> listener.onLoadFailed(new AdError("2001", "reward video placement id is empty")));
            return;
        }
        handler.post(() -> {
            ready = true;
            listener.onLoaded();
        });
    }

    public boolean c() {
        return ready;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void a(Activity activity) {
        show(activity, "");
    }

    public void show(Activity activity, String scenario) {
        Log.i("AdSDK", "reward video show placement=" + placementId + " ready=" + ready);
        if (!ready) return;
        AdEvent event = new AdEvent(placementId, scenario, String.valueOf(userData));
        if (activity == null || activity.isFinishing()) {
            handler.post(() -> listener.onPlayFailed(new AdError("4001", "no activity to play in"), event));
            return;
        }
        ready = false;
        // Unlike a real reward video, which shows its ad in the activity, this stub draws and
        // plays nothing. Start, reward, end and close are queued one after another on the main
        // looper.
        handler.post(() -> listener.onPlayStart(event));
        handler.post(() -> listener.onReward(event));
        handler.post(() -> listener.onPlayEnd(event));
        handler.post(() -> listener.onClosed(event));
    }
}
