// Stand-in for the mediation ad SDK's native ad loader (obfuscated e.b.f.b.d_2): c() loads one ad
// for the placement, a() hands it out once. Callbacks are posted on the main looper.
package e.b.f.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import e.b.d.c.q;

import java.util.Map;

public class d_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final i listener;
    private Map<String, Object> localExtra;
    private p ad;

    public d_2(Context context, String placementId, i listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void b(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void c() {
        Log.i("AdSDK", "native load placement=" + placementId + " extra=" + localExtra);
        if (TextUtils.isEmpty(placementId)) {
            handler.post(() -> listener.a(new q("2001", "native placement id is empty")));
            return;
        }
        handler.post(() -> {
            ad = new p(placementId);
            listener.a();
        });
    }

    public p a() {
        p loaded = ad;
        ad = null;
        return loaded;
    }
}
