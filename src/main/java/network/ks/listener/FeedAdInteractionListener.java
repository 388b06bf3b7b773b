/*
 * Forwards a Kuaishou feed ad's click and dislike events to the wrapping KSATFeedAd's notify
 * methods. The show event is received but ignored.
 */
package network.ks.listener;

import com.anythink.network.ks.KSATFeedAd;
import com.kwad.sdk.api.KsFeedAd;

public final class FeedAdInteractionListener
        implements KsFeedAd.AdInteractionListener {
    public final KSATFeedAd feedAd;

    public FeedAdInteractionListener(KSATFeedAd feedAd) {
        this.feedAd = feedAd;
    }

    @Override
    public final void onAdClicked() {
        this.feedAd.notifyAdClicked();
    }

    @Override
    public final void onAdShow() {
    }

    /**
     * Dislike is reported separately from a click.
     */
    @Override
    public final void onDislikeClicked() {
        this.feedAd.notifyAdDislikeClick();
    }
}
