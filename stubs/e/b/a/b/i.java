// Stand-in for the mediation ad SDK's banner view (obfuscated e.b.a.b.i): c() loads its placement
// and reports loaded and shown; once loaded, a click on the view is reported. Callbacks are posted
// on the main looper.
package e.b.a.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import e.b.d.c.b_2;
import e.b.d.c.q;

public class i extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private a_2 listener;
    private String placementId;
    private b_2 info;

    public i(Context context) {
        super(context);
        setOnClickListener(v -> {
            b_2 shown = info;
            if (shown != null) handler.post(() -> listener.c(shown));
        });
    }

    public void setBannerAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /**
     * A non-empty placement always loads and shows here, with no request sent and no refresh,
     * whereas the real view fetches an ad.
     */
    public void c() {
        Log.i("AdSDK", "banner load placement=" + placementId);
        if (TextUtils.isEmpty(placementId)) {
            info = null;
            handler.post(() -> listener.b(new q("2001", "banner placement id is empty")));
            return;
        }
        b_2 loaded = new b_2(placementId, "");
        handler.post(() -> {
            info = loaded;
            listener.a();
        });
        handler.post(() -> listener.b(loaded));
    }
}
