// Stand-in for the mediation ad SDK's native ad (obfuscated e.b.f.b.p): renders its content through
// the app's renderer with a close button, makes the app's views clickable and reports the
// impression. Callbacks are posted on the main looper.
package e.b.f.b;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdView;

import e.b.d.c.b_2;

import java.util.List;

public class p {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final e.b.f.e.a.a_2 content;
    private final b_2 info;
    private g_2 events;
    private f_2 dislike;

    p(String placementId) {
        content = new e.b.f.e.a.a_2(placementId);
        info = new b_2(placementId, "");
    }

    public void a(g_2 listener) {
        events = listener;
    }

    public void a(f_2 listener) {
        dislike = listener;
    }

    public void a(ATNativeAdView view, e_2<e.b.f.e.a.a_2> renderer) {
        View adView = renderer.a(view.getContext(), 0);
        renderer.a(adView, content);
        view.removeAllViews();
        view.addView(adView);
        TextView close = new TextView(view.getContext());
        close.setText("×");
        close.setOnClickListener(v -> handler.post(() -> {
            if (dislike != null) dislike.a(view, info);
        }));
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void a(ATNativeAdView view, List<View> clickViews, Object layoutParams) {
        Log.i("AdSDK", "native show " + info);
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> handler.post(() -> {
                if (events != null) events.a(view, info);
            }));
        }
        handler.post(() -> {
            if (events != null) events.b(view, info);
        });
    }

    /** Destroys the ad: no more callbacks. */
    public void a() {
        events = null;
        dislike = null;
    }
}
