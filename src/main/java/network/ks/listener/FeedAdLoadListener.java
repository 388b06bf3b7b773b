/*
 * Receives the Kuaishou feed ad load result and reports it to the adapter's e_4 field. Each
 * KsFeedAd is wrapped in a KSATFeedAd built from the stored context and dataFlag, and all are
 * passed on as one array. An SDK error or an empty result becomes onAdLoadError instead. Reports
 * are dropped whenever e_4 is null.
 */
package network.ks.listener;

import android.content.Context;
import android.support.annotation.Nullable;

import com.anythink.network.ks.KSATAdapter;
import com.anythink.network.ks.KSATFeedAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ads.mediation.nativead.unit.base.AdResult;

public final class FeedAdLoadListener
        implements KsLoadManager.FeedAdListener {
    public final KSATAdapter adapter;
    public final Context context;
    /**
     * Passed unchanged to every KSATFeedAd this listener creates.
     */
    public final boolean dataFlag;

    public FeedAdLoadListener(KSATAdapter adapter, Context context, boolean dataFlag) {
        this.adapter = adapter;
        this.context = context;
        this.dataFlag = dataFlag;
    }

    @Override
    public final void onError(int code, String message) {
        // The numeric SDK code is turned into text, so code 5 reaches the callback as "5".
        if (this.adapter.e_4 != null) {
            this.adapter.e_4.onAdLoadError(String.valueOf(code), message);
        }
    }

    @Override
    public final void onFeedAdLoad(@Nullable List<KsFeedAd> ads) {
        if ((ads == null) || (ads.size() == 0)) {
            if (this.adapter.e_4 != null) {
                this.adapter.e_4.onAdLoadError("", "kuaishou no fill");
            }
            return;
        }
        ArrayList<AdResult> results = new ArrayList<>();
        Iterator<KsFeedAd> iterator = ads.iterator();
        while (iterator.hasNext()) {
            results.add(new KSATFeedAd(this.context, iterator.next(), this.dataFlag));
        }
        AdResult[] adResults = results.toArray(new AdResult[results.size()]);
        if (this.adapter.e_4 != null) {
            this.adapter.e_4.onNativeAdsLoaded(adResults);
        }
    }
}
