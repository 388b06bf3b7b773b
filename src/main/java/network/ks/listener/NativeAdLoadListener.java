/*
 * Receives the Kuaishou native ad load result and reports it to the adapter's e_4 field. Each
 * KsNativeAd is wrapped in a KSATNativeAd built from the stored context and flag, and all are
 * passed on as one array. An SDK error or an empty result becomes onAdLoadError instead. Reports
 * are dropped whenever e_4 is null.
 */
package network.ks.listener;

import android.content.Context;
import android.support.annotation.Nullable;

import com.anythink.network.ks.KSATAdapter;
import com.anythink.network.ks.KSATNativeAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ads.mediation.nativead.unit.base.AdResult;

public final class NativeAdLoadListener
        implements KsLoadManager.NativeAdListener {
    public final Context context;
    public final KSATAdapter adapter;
    public final boolean flag;

    public NativeAdLoadListener(KSATAdapter adapter, Context context, boolean flag) {
        this.adapter = adapter;
        this.context = context;
        this.flag = flag;
    }

    @Override
    public final void onError(int code, String message) {
        if (this.adapter.e_4 != null) {
            this.adapter.e_4.onAdLoadError(String.valueOf(code), message);
        }
    }

    @Override
    public final void onNativeAdLoad(@Nullable List<KsNativeAd> ads) {
        // Null and empty lists both count as no fill and are reported with an empty error code.
        if ((ads == null) || (ads.size() == 0)) {
            if (this.adapter.e_4 != null) {
                this.adapter.e_4.onAdLoadError("", "kuaishou no fill");
            }
            return;
        }
        ArrayList<AdResult> results = new ArrayList<>();
        Iterator<KsNativeAd> iterator = ads.iterator();
        while (iterator.hasNext()) {
            results.add(new KSATNativeAd(this.context, iterator.next(), this.flag));
        }
        // The array keeps the SDK's order, with one wrapper per ad.
        AdResult[] adResults = results.toArray(new AdResult[results.size()]);
        if (this.adapter.e_4 != null) {
            this.adapter.e_4.onNativeAdsLoaded(adResults);
        }
    }
}
