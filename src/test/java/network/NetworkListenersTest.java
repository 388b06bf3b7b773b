/*
 * Robolectric tests of the KS, MyOffer and OnlineApi load and interaction listeners. Each test
 * builds an adapter, sets its fields such as e_4 and i to the same Rec, feeds listeners SDK
 * objects, empty lists, nulls or errors, and compares Rec's joined event log. Rec keeps the
 * AdResult array from the last load, so a test can register it as event listener on a wrapped ad.
 * Idling the main looper runs posted callbacks and advances show timers. setUp clears
 * KSATInitManager's ads map, because the singleton survives between tests.
 */
package network;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.network.adx.AdxATNativeAd;
import com.anythink.network.ks.*;
import com.anythink.network.myoffer.*;
import com.anythink.network.onlineapi.*;
import com.kwad.sdk.api.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.splash.SplashImpressionListener;
import ads.mediation.banner.custom.callback.BannerAdCallback;
import ads.mediation.custom.CustomAdapter.TrackingInfo;
import ads.mediation.custom.CustomLoadListener;
import ads.mediation.interstitial.custom.callback.InterstitialAdCallback;
import ads.mediation.nativead.unit.base.AdResult;
import ads.mediation.rewardvideo.custom.callback.RewardAdCallback;
import network.ks.listener.*;
import network.myoffer.listener.*;
import network.onlineapi.listener.*;
import sdk.ads.base.ad.SplashAd;
import sdk.ads.base.data.NativeAdInfo;
import sdk.ads.base.model.AdError;

/** The KS, MyOffer and OnlineApi listeners, wired to adapters and ads as an adapter wires them. */
@RunWith(RobolectricTestRunner.class)
public class NetworkListenersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per method, so each test starts with an empty Rec.
     */
    private final Rec rec = new Rec();
    /**
     * Failure calls with this error appear in the log as code 2001 with the message "no fill".
     */
    private final AdError error = new AdError("2001", "no fill");

    @Before
    public void setUp() {
        KSATInitManager.getInstance().ads.clear();
    }

    /**
     * idleFor advances the simulated clock by ms and runs tasks due by then. idle(0) runs only
     * what is due now.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** KS: loads reach e_4 (native ones wrapped in order), and the ads' events their targets. */
    @Test
    public void ksLoadsAndEvents() {
        KSATAdapter adapter = new KSATAdapter();
        adapter.e_4 = rec;
        KsDrawAd first = new KsDrawAd(), second = new KsDrawAd();
        // Two draw ads arrive as "native 2", each wrapped in order, so results[0] wraps the first
        // ad.
        new DrawAdLoadListener(adapter, context).onDrawAdLoad(asList(first, second));
        assertSame(first, ((KSATDrawAd) rec.results[0]).ad);
        // Only the second wrapped ad gets Rec as listener, so clicking the second ad's view logs
        // "clicked".
        rec.results[1].setEventListener(rec);
        second.getDrawView(context).performClick();
        // Running due tasks before the next load lets the ad start and ad end entries appear after
        // clicked.
        idle(0);
        KsFeedAd feed = new KsFeedAd();
        // The feed ad arrives as "native 1". A long click on its view is logged as "dislike".
        new FeedAdLoadListener(adapter, context, true).onFeedAdLoad(asList(feed));
        rec.results[0].setEventListener(rec);
        feed.getFeedView(context).performLongClick();
        assertEquals("native 2,clicked,ad start,ad end,native 1,dislike", rec.take());

        KSATRewardedVideoAdapter reward = new KSATRewardedVideoAdapter();
        reward.e_4 = rec;
        reward.i = rec;
        reward.trackingInfo = new TrackingInfo("r");
        KsRewardVideoAd rewardAd = new KsRewardVideoAd();
        // The null in the list is skipped. Only rewardAd is stored in the ads map, under the
        // tracking name "r".
        new RewardVideoAdLoadListener(reward).onRewardVideoAdLoad(asList(rewardAd, null));
        assertSame(rewardAd, KSATInitManager.getInstance().ads.get("r"));
        reward.show();
        idle(0);
        // After show and idling, the stored ad has been removed from the map.
        assertFalse(KSATInitManager.getInstance().ads.containsKey("r"));
        KSATInterstitialAdapter full = new KSATInterstitialAdapter();
        full.e_4 = rec;
        full.i = rec;
        new FullScreenVideoAdLoadListener(full)
                .onFullScreenVideoAdLoad(asList(new KsFullScreenVideoAd()));
        full.show();
        idle(0);
        // The reward ad gives data, start, end, reward, closed. The full-screen ad gives data,
        // start, shown, end, closed.
        assertEquals("data,start,end,reward,closed,data,start,shown,end,closed", rec.take());
    }

    /** KS no-fill and error codes as text; events dropped while their target is null. */
    @Test
    public void ksNoFillErrorsAndNullTargets() {
        KSATAdapter adapter = new KSATAdapter();
        adapter.e_4 = rec;
        // Both a null list and an empty list give the no-fill error with an empty code. onError's
        // numeric code appears as text.
        new DrawAdLoadListener(adapter, context).onDrawAdLoad(null);
        new NativeAdLoadListener(adapter, context, true).onNativeAdLoad(new ArrayList<>());
        new FeedAdLoadListener(adapter, context, true).onError(40003, "no ad");
        KSATRewardedVideoAdapter reward = new KSATRewardedVideoAdapter();
        reward.i = rec;
        // onVideoPlayError(5, 9) logs code 5 with an empty message.
        new RewardVideoInteractionListener(reward).onVideoPlayError(5, 9);
        reward.e_4 = rec;
        new RewardVideoAdLoadListener(reward).onRewardVideoAdLoad(null);
        KSATInterstitialAdapter empty = new KSATInterstitialAdapter();
        empty.e_4 = rec;
        new FullScreenVideoAdLoadListener(empty).onFullScreenVideoAdLoad(new ArrayList<>());
        assertEquals("error||kuaishou no fill,error||kuaishou no fill,error|40003|no ad,"
                + "video error|5|,error||kuaishou no fill,error||kuaishou no fill", rec.take());

        // With e_4 null, the load is dropped without throwing.
        adapter.e_4 = null;
        new DrawAdLoadListener(adapter, context).onDrawAdLoad(asList(new KsDrawAd()));
        KSATInterstitialAdapter full = new KSATInterstitialAdapter();
        full.trackingInfo = new TrackingInfo("f");
        // full is registered under "f". onPageDismiss must remove it from the map.
        KSATInitManager.getInstance().a("f", full);
        new FullScreenVideoInteractionListener(full).onPageDismiss();
        assertFalse(KSATInitManager.getInstance().ads.containsKey("f"));
    }

    /** KS splash through SplashAdBase: the view replaces the container's children; events map. */
    @Test
    public void ksSplash() {
        KSATSplashAdapter adapter = new KSATSplashAdapter();
        FrameLayout container = new FrameLayout(context);
        // A child already present checks that the loaded splash view replaces the container's
        // children rather than adding to them.
        container.addView(new View(context));
        adapter.e_4 = rec;
        adapter.initAdContainer(container);
        adapter.initSplashImpressionListener(rec);
        SplashScreenAdLoadListener listener = new SplashScreenAdLoadListener(adapter, context);
        listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        // Advancing by SHOW_TIME lets the show timer finish, giving impression and then dismiss.
        // The skip then gives a second dismiss.
        idle(KsSplashScreenAd.SHOW_TIME);
        new SplashScreenInteractionListener(listener).onSkippedAd();
        adapter.cleanImpressionListener();
        // After cleanImpressionListener, the click is dropped.
        new SplashScreenInteractionListener(listener).onAdClicked();
        // A null ad and, later, a null container are both reported as the splash no-fill error.
        listener.onSplashScreenAdLoad(null);
        adapter.initAdContainer(null);
        listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        String noFill = "error||kuaishou splash no fill.";
        assertEquals("data,click,impression,dismiss,dismiss," + noFill + "," + noFill, rec.take());
    }

    /** MyOffer: native load and click, show relays, splash through SplashAdBase, null targets. */
    @Test
    public void myOfferLoadsAndEvents() {
        MyOfferATAdapter adapter = new MyOfferATAdapter();
        adapter.e_4 = rec;
        // onAdCacheLoaded wraps k as a single result, "cache 1". onAdDataLoaded adds nothing to
        // the log for native loads.
        adapter.k = new NativeAdInfo();
        MyOfferNativeLoadListener load = new MyOfferNativeLoadListener(adapter, context);
        load.onAdDataLoaded();
        load.onAdCacheLoaded();
        rec.results[0].setEventListener(rec);
        View view = new View(context);
        // bindView routes the view's click to the wrapped ad's event listener, which logs
        // "clicked".
        adapter.k.bindView(view);
        view.performClick();
        load.onAdLoadFailed(error);
        MyOfferATInterstitialAdapter inter = new MyOfferATInterstitialAdapter();
        inter.i = rec;
        MyOfferInterstitialInteractionListener show =
                new MyOfferInterstitialInteractionListener(inter);
        show.onAdShow();
        // A show failure is relayed as a video error with the error's code and message. The banner
        // close is logged as "dismissed", and the splash onAdShow as "impression".
        show.onVideoShowFailed(error);
        MyOfferATBannerAdapter banner = new MyOfferATBannerAdapter();
        banner.i = rec;
        new MyOfferBannerInteractionListener(banner).onAdClosed();
        MyOfferATSplashAdapter splash = new MyOfferATSplashAdapter();
        splash.initSplashImpressionListener(rec);
        new MyOfferSplashInteractionListener(splash).onAdShow();
        assertEquals("cache 1,clicked,error|2001|no fill,shown,video error|2001|no fill,"
                + "dismissed,impression", rec.take());

        // With no impression listener, no k, null errors or null targets, every call here is
        // dropped without throwing, so the log stays empty.
        splash.cleanImpressionListener();
        new MyOfferSplashInteractionListener(splash).onAdClick();
        new MyOfferNativeLoadListener(new MyOfferATAdapter(), context).onAdCacheLoaded();
        new MyOfferRewardedLoadListener(new MyOfferATRewardedVideoAdapter()).onAdLoadFailed(null);
        new MyOfferRewardedInteractionListener(new MyOfferATRewardedVideoAdapter())
                .onVideoShowFailed(null);
        assertEquals("", rec.take());
    }

    /** OnlineApi: native load wraps infos as AdxATNativeAd; the splash shows in its container. */
    @Test
    public void onlineApiLoadsAndEvents() {
        OnlineApiATAdapter adapter = new OnlineApiATAdapter();
        adapter.e_4 = rec;
        NativeAdInfo second = new NativeAdInfo();
        // The null info still counts, giving "cache 2", and second is wrapped at index 1.
        new OnlineApiNativeLoadListener(adapter, context).onNativeAdLoaded(null, second);
        assertSame(second, ((AdxATNativeAd) rec.results[1]).info);

        OnlineApiATSplashAdapter splash = new OnlineApiATSplashAdapter();
        FrameLayout container = new FrameLayout(context);
        splash.e_4 = rec;
        splash.initAdContainer(container);
        splash.initSplashImpressionListener(rec);
        splash.k = new SplashAd();
        splash.k.setAdInteractionListener(new OnlineApiSplashInteractionListener(splash));
        OnlineApiSplashLoadListener load = new OnlineApiSplashLoadListener(splash);
        // The splash logs "data" and then "cache 0". The cache step puts the ad's view into the
        // container, where the next line clicks it.
        load.onAdDataLoaded();
        load.onAdCacheLoaded();
        container.getChildAt(0).performClick();
        // Advancing by SHOW_TIME gives impression and then dismiss.
        idle(SplashAd.SHOW_TIME);
        // With the container released, a later cache load logs an error with an empty code. A load
        // failure relays the error's own code and message.
        splash.initAdContainer(null);
        load.onAdCacheLoaded();
        load.onAdLoadFailed(error);
        assertEquals("cache 2,data,cache 0,click,impression,dismiss,"
                + "error||Splash Container has been released.,error|2001|no fill", rec.take());

        // After cleaning, the show is dropped, and null targets or null errors log nothing.
        splash.cleanImpressionListener();
        new OnlineApiSplashInteractionListener(splash).onAdShow();
        adapter.e_4 = null;
        new OnlineApiNativeLoadListener(adapter, context).onNativeAdLoadError(null);
        new OnlineApiInterstitialInteractionListener(new OnlineApiATInterstitialAdapter())
                .onVideoShowFailed(null);
        assertEquals("", rec.take());
    }

    /** Records every callback by name. */
    static class Rec implements CustomLoadListener, InterstitialAdCallback, RewardAdCallback,
            BannerAdCallback, SplashImpressionListener, AdResult.EventListener {
        final List<String> log = new ArrayList<>();
        AdResult[] results;

        /**
         * Joins with commas and clears, so each assertion sees only the events since the previous
         * take.
         */
        String take() {
            String s = String.join(",", log);
            log.clear();
            return s;
        }

        public void onAdLoadError(String c, String m) { log.add("error|" + c + "|" + m); }
        public void onAdDataLoaded() { log.add("data"); }
        /**
         * Keeps the varargs array for later event wiring and logs its length.
         */
        public void onAdCacheLoaded(AdResult... r) { results = r; log.add("cache " + r.length); }
        public void onNativeAdsLoaded(AdResult... r) { results = r; log.add("native " + r.length); }
        public void onAdShown() { log.add("shown"); }
        public void onAdClicked() { log.add("clicked"); }
        public void onAdClosed() { log.add("closed"); }
        public void onAdDismissed() { log.add("dismissed"); }
        public void onVideoStart() { log.add("start"); }
        public void onVideoEnd() { log.add("end"); }
        public void onVideoError(String c, String m) { log.add("video error|" + c + "|" + m); }
        public void onReward() { log.add("reward"); }
        public void onImpression() { log.add("impression"); }
        public void onSkip() { log.add("skip"); }
        public void onClick() { log.add("click"); }
        public void onDismiss() { log.add("dismiss"); }
        public void onAdVideoStart() { log.add("ad start"); }
        public void onAdVideoEnd() { log.add("ad end"); }
        public void onAdDislikeClick() { log.add("dislike"); }
    }
}
