/*
 * Receives the Kuaishou draw ad load result and reports it to the adapter's e_4 field. Each
 * returned KsDrawAd is wrapped in a KSATDrawAd built with the stored context, and all are passed
 * on together as one array. An SDK error or an empty result becomes onAdLoadError instead. Every
 * report is skipped when e_4 is null.
 */
package network.ks.listener;

import android.content.Context;
import android.support.annotation.Nullable;

import com.anythink.network.ks.KSATAdapter;
import com.anythink.network.ks.KSATDrawAd;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ads.mediation.nativead.unit.base.AdResult;

public final class DrawAdLoadListener
        implements KsLoadManager.DrawAdListener {
    public final Context context;
    public final KSATAdapter adapter;

    public DrawAdLoadListener(KSATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onDrawAdLoad(@Nullable List<KsDrawAd> ads) {
        // Null and empty lists are both treated as no fill and reported with an empty error code.
        if ((ads == null) || (ads.size() == 0)) {
            if (this.adapter.e_4 != null) {
                this.adapter.e_4.onAdLoadError("", "kuaishou no fill");
            }
            return;
        }
        ArrayList<AdResult> results = new ArrayList<>();
        Iterator<KsDrawAd> iterator = ads.iterator();
        while (iterator.hasNext()) {
            results.add(new KSATDrawAd(this.context, iterator.next()));
        }
        // The array keeps the SDK list's order, so three ads give a three-element array.
        AdResult[] adResults = results.toArray(new AdResult[results.size()]);
        if (this.adapter.e_4 != null) {
            this.adapter.e_4.onNativeAdsLoaded(adResults);
        }
    }

    @Override
    public final void onError(int code, String message) {
        if (this.adapter.e_4 != null) {
            this.adapter.e_4.onAdLoadError(String.valueOf(code), message);
        }
    }
}
