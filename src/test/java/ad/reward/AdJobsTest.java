/*
 * Robolectric tests that start AppActivity, call the AdController methods the game's script calls,
 * and check three outputs. These are the views placed in the activity's named containers, the JS
 * scripts evaluated (read back from the Cocos2dxJS log tag), and the reports a local GameServer
 * receives. setUp resets every shared static and points the report url at a fresh server, so each
 * test starts from a clean process state. Reports arrive on OkHttp threads, so tests wait for a
 * count and then sort the ad types.
 */
package ad.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ad.AdConfig;

import fun.zhengjing.sdk.NativeAdManager;
import fun.zhengjing.sdk.R;

import gameserver.GameServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The banner, interstitial, full-screen video and native ad jobs, driven as the game's script does. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    /**
     * Captured once when the class loads, so setUp can restore ids that a test has blanked.
     */
    private static final String[] PLACEMENTS = {AdConfig.bannerPlacementId, AdConfig.interstitialPlacementId,
            AdConfig.fullScreenPlacementId, AdConfig.nativePlacementId};
    private GameServer server;
    private AppActivity activity;

    @Before
    public void setUp() throws Exception {
        AdConfig.bannerPlacementId = PLACEMENTS[0];
        AdConfig.interstitialPlacementId = PLACEMENTS[1];
        AdConfig.fullScreenPlacementId = PLACEMENTS[2];
        AdConfig.nativePlacementId = PLACEMENTS[3];
        // The statics outlive a test, so they are cleared before AppActivity sets them again.
        NativeAdManager.appContext = null;
        NativeAdManager.currentActivity = null;
        NativeAdManager.adController = null;
        NativeAdManager.uniqueAdId = null;
        NativeAdManager.reportKey = null;
        NativeAdManager.showingSplash = false;
        AdController.nativeAdView = null;
        server = new GameServer();
        // Each test gets its own server and url, so reports from one test never reach another
        // test's server.
        AdConfig.serverUrl = server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AdController start() {
        // setup drives the activity through create and resume, so the controller is built and
        // resumeAds has run before the test body starts.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        return (AdController) NativeAdManager.adController;
    }

    private static void idle() {
        // Runs only tasks that are already due; delayed ones wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup find(String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Assumes the description exists; a missing container throws IndexOutOfBoundsException.
        return (ViewGroup) found.get(0);
    }

    private static String scripts() {
        StringBuilder all = new StringBuilder();
        // Scripts are read back from log messages under the Cocos2dxJS tag, one per line.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJS")) all.append(item.msg).append('\n');
        return all.toString();
    }

    /** Waits for count reports, gives a stray one time to come in, and returns their sorted ad types. */
    private List<Integer> reportTypes(int count) throws Exception {
        server.awaitReports(count);
        // The pause gives a late extra report time to arrive, so a duplicate would lengthen the
        // list and fail the assert.
        Thread.sleep(300);
        List<Integer> types = new ArrayList<>();
        // The list is copied before iterating because the server may still be adding reports from
        // another thread.
        for (Map<String, String> report : new ArrayList<>(server.reports)) {
            types.add(new JSONObject(report.get("info")).getInt("ad_type"));
        }
        // Sorted because concurrent reports can arrive in any order.
        types.sort(null);
        return types;
    }

    @Test
    public void bannerShowsTellsThePageOfClicksAndReportsOnceOnHide() throws Exception {
        AdController ads = start();
        ViewGroup container = find("mBannerContainer");
        ads.showBanner();
        idle();
        assertTrue(ads.bannerAdActive);
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
        // A click on the shown banner view must reach the page's BannerCallback.
        container.getChildAt(0).performClick();
        idle();
        assertTrue(scripts().contains("cc[\"BannerCallback\"]()"));
        ads.hideBanner();
        // Hiding twice must still produce a single report, of type 7.
        ads.hideBanner();
        assertEquals(0, container.getChildCount());
        assertEquals(List.of(7), reportTypes(1));
        assertEquals("Banner", new JSONObject(server.reports.get(0).get("info")).getString("adunit_format"));
    }

    @Test
    public void pauseKeepsTheBannerRequestButHideAfterPauseEndsIt() throws Exception {
        AdController ads = start();
        ViewGroup container = find("mBannerContainer");
        ads.showBanner();
        idle();
        ads.pauseBanner();
        // Pausing removes the banner view but keeps the request, so resume shows it again.
        assertEquals(0, container.getChildCount());
        ads.resumeBanner();
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
        ads.pauseBanner();
        ads.hideBanner();
        // A resume after hide must not bring the banner back.
        ads.resumeBanner();
        idle();
        assertEquals(0, container.getChildCount());
        // resumeAds reloads the banner a second later, but it stays hidden
        ads.resumeAds();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ads.bannerAdActive);
        assertEquals(0, container.getChildCount());
        assertEquals(List.of(7), reportTypes(1));
    }

    @Test
    public void interstitialShowsWhenReadyReportsAndClosingLoadsTheNext() throws Exception {
        AdController ads = start();
        e.b.e.b.j preloaded = ads.expressInteractionAd;
        // The interstitial was already loaded during the activity's startup.
        assertTrue(preloaded.c());
        ads.showInterstitial();
        idle();
        assertEquals(List.of(2), reportTypes(1));
        // While it plays it is not ready: a second call starts a new load instead.
        ads.showInterstitial();
        e.b.e.b.j reloaded = ads.expressInteractionAd;
        assertNotSame(preloaded, reloaded);
        // Advancing by PLAY_TIME lets the playing ad close, and closing must start yet another
        // load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(e.b.e.b.j.PLAY_TIME));
        assertNotSame(reloaded, ads.expressInteractionAd);
        assertTrue(ads.expressInteractionAd.c());
    }

    @Test
    public void fullScreenVideoShowsOnceLoadedAndTellsThePageOnClose() throws Exception {
        start().loadFullScreenAd();
        idle();
        // The full-screen video is found through its content description, which contains the
        // placement id, and is clicked before it closes.
        find("interstitial " + AdConfig.fullScreenPlacementId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(e.b.e.b.j.PLAY_TIME));
        assertEquals(List.of(8, 9), reportTypes(2));
        // The exact script text, newline and spacing included, is matched, so a change in its
        // formatting breaks this test.
        assertTrue(scripts().contains("if (window[\"FullScreenAdCallback\"] != null) {\n    window[\"FullScreenAdCallback\"](true);"));
    }

    private int screenHeight() {
        return activity.getWindow().getDecorView().getHeight();
    }

    private static int[] onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at;
    }

    @Test
    public void nativeAdLaysOutReportsItsImpressionAndHandlesClickAndClose() throws Exception {
        AdController ads = start();
        ViewGroup container = find("mNativeAdContainer");
        ads.showNativeAd();
        idle();
        View ad = container.getChildAt(0);
        // The ad's bottom edge must sit on the screen's bottom, which is where the plain
        // showNativeAd places it.
        assertEquals(screenHeight(), onScreen(ad)[1] + ad.getHeight());
        View title = ad.findViewById(R.id.native_ad_title);
        assertEquals("Ad " + AdConfig.nativePlacementId, ((TextView) title).getText().toString());
        assertEquals(List.of(3), reportTypes(1));
        // the impression started the next load
        assertNotNull(ads.nativeAdLoader.a());
        title.performClick();
        idle();
        assertTrue(scripts().contains("cc[\"NativeCallback\"]()"));
        ArrayList<View> close = new ArrayList<>();
        ad.findViewsWithText(close, "×", View.FIND_VIEWS_WITH_TEXT);
        // The × text view is the close control inside the rendered ad.
        close.get(0).performClick();
        idle();
        assertEquals(0, container.getChildCount());
        // The loader's ad was taken above: nothing is shown, and the next call loads a new one.
        ads.closeNativeAd();
        ads.showNativeAd();
        idle();
        assertEquals(0, container.getChildCount());
        // The calls repeat until the reload has an ad to hand out; by the third call one is in the
        // container again.
        ads.showNativeAd();
        idle();
        ads.showNativeAd();
        idle();
        assertNotNull(container.getChildAt(0).findViewById(R.id.native_ad_title));
    }

    @Test
    public void nativePositionsAndCloseNativeAd() {
        AdController ads = start();
        ViewGroup container = find("mNativeAdContainer");
        ads.showNativeAdAt(2);
        idle();
        assertEquals(0, container.getChildCount());
        ads.showNativeAdAt(1);
        idle();
        View ad = container.getChildAt(0);
        // Position 1 centres the ad vertically, allowing one pixel for odd heights.
        assertEquals(screenHeight() / 2, onScreen(ad)[1] + ad.getHeight() / 2, 1);
        ads.closeNativeAd();
        assertEquals(0, container.getChildCount());
        // The destroyed ad no longer reports clicks.
        ad.findViewById(R.id.native_ad_title).performClick();
        idle();
        // An empty script log means neither this click nor anything earlier reached the page.
        assertTrue(scripts().isEmpty());
    }

    @Test
    public void failedLoadsReportTheirTypesAndFullScreenOnlyWithAReportKey() throws Exception {
        // Empty placement ids make every load fail, so each failure report can be counted.
        AdConfig.bannerPlacementId = AdConfig.interstitialPlacementId = "";
        AdConfig.fullScreenPlacementId = AdConfig.nativePlacementId = "";
        AdController ads = start();
        ads.showBanner();
        // Of these keys only rk lets the full-screen failure be reported; null, empty and
        // UNDEFINED send nothing, so four reports arrive overall.
        for (String key : new String[] {null, "", "UNDEFINED", "rk"}) {
            NativeAdManager.reportKey = key;
            ads.loadFullScreenAd();
            idle();
        }
        assertEquals(List.of(10, 11, 12, 14), reportTypes(4));
    }
}
