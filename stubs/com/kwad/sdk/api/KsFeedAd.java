// Stand-in for the Kuaishou ad SDK's feed ad: its view reports a click, and a long press (the
// dislike menu) as a dislike, to the interaction listener set on the ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }

    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * onAdShow is never called here; the real view reports when it is displayed.
     */
    public View getFeedView(Context context) {
        View view = new View(context);
        view.setOnClickListener(v -> listener.onAdClicked());
        view.setOnLongClickListener(v -> {
            listener.onDislikeClicked();
            return true;
        });
        return view;
    }
}
