package network.ks.listener;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.network.ks.KSATSplashAdapter;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * Puts the loaded splash view into the view group adContainer, replacing all of its children.
 */
public final class SplashScreenAdLoadListener
        implements KsLoadManager.SplashScreenAdListener {
    public final Context context;
    public final KSATSplashAdapter adapter;

    public SplashScreenAdLoadListener(KSATSplashAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onError(int code, String message) {
        if (this.adapter.e_4 != null) {
            this.adapter.e_4.onAdLoadError(String.valueOf(code), message);
        }
    }

    @Override
    public final void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashAd) {
        if (splashAd != null) {
            // The view is built before adContainer is checked, so it is made even with nowhere
            // to place it.
            View view = splashAd.getView(this.context, new SplashScreenInteractionListener(this));
            if (this.adapter.adContainer != null) {
                try {
                    // onAdDataLoaded is reported before the view is attached. If attaching throws,
                    // e_4 then also gets a load error.
                    if (this.adapter.e_4 != null) {
                        this.adapter.e_4.onAdDataLoaded();
                    }
                    this.adapter.adContainer.removeAllViews();
                    // The splash fills the view group.
                    this.adapter.adContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    return;
                } catch (Throwable e) {
                    if (this.adapter.e_4 != null) {
                        this.adapter.e_4.onAdLoadError("", e.getMessage());
                    }
                    return;
                }
            }
        }
        // no ad, or no container to show it in
        if (this.adapter.e_4 != null) {
            // The code is empty here, as in the other no-fill reports.
            this.adapter.e_4.onAdLoadError("", "kuaishou splash no fill.");
        }
    }
}
