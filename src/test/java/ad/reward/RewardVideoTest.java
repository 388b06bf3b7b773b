/*
 * Robolectric tests of the rewarded-video flow. Each test starts a local GameServer, points
 * AdConfig.serverUrl at it, launches AppActivity and drives the AdController held by
 * NativeAdManager. Results are seen in two ways: JavaScript handed to the page, read back from
 * ShadowLog under the "Cocos2dxJS" tag, and reports the server receives, read through
 * awaitReports. Cache tests write shared-preference XML files directly, so RewardVideoCache reads
 * them as if the app had stored them. tearDown puts back the static placement ID and map entries
 * that tests change, because those statics outlive a single test.
 */
package ad.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import ad.AdConfig;

import fun.zhengjing.sdk.NativeAdManager;

import gameserver.GameServer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    /**
     * Material JSON with a source, an icon URL and an app_manage block. The apostrophe in the app
     * name and the slashes in the URL let tests check escaping into single-quoted JS strings.
     */
    private static final String VALID = "{\"source\":\"Src\",\"icon\":{\"url\":\"http://img/i.png\"},\"app_manage\":{\"app_name\":\"Tom's Game\",\"package_name\":\"com.game.a\"}}";
    private final GameServer server = new GameServer();
    private AppActivity activity;

    @Before
    public void setUp() throws Exception {
        // The URL returned by start() becomes the address the app sends its reports and reward
        // requests to.
        AdConfig.serverUrl = server.start();
        // The quote in the token lets tests check that it is escaped when the token is echoed back
        // inside a script.
        AppActivity.token = "tok'1";
        NativeAdManager.uniqueAdId = "user-1";
    }

    @After
    public void tearDown() {
        server.stop();
        // These statics persist across tests in the same JVM. Values a test changes (an empty
        // placement ID, a blank firstMap entry, a SPLASH secondMap entry) are restored here so
        // later tests see the defaults.
        AdConfig.rewardVideoPlacementId = "b_reward_01";
        RewardVideoCache.firstMap.put("945815850", "TOPON_PLACEMENT_ID_01");
        RewardVideoCache.secondMap.remove("945815850");
    }

    private AdController launch() {
        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs work posted during start-up before the controller is read from NativeAdManager.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (AdController) NativeAdManager.adController;
    }

    /**
     * Polls up to 50 times, 100 ms apart, which is about five seconds. Each pass idles the main
     * looper so callbacks posted from background threads run. Returns the whole matching
     * Cocos2dxJS message, or null on timeout.
     */
    private static String awaitScript(String part) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJS")) {
                if (item.msg.contains(part)) {
                    return item.msg;
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    /**
     * Counts "AdSDK" log lines that start with "reward video load", that is, the reward load
     * attempts so far. A test compares this count before and after advancing the clock.
     */
    private static int rewardLoads() {
        int loads = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdSDK")) {
            loads += item.msg.startsWith("reward video load") ? 1 : 0;
        }
        return loads;
    }

    /**
     * Waits for count reports and collects each report's ad_type from its info JSON into a set, so
     * neither order nor duplicate types affect the comparison.
     */
    private Set<Integer> reportTypes(int count) throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Map<String, String> report : server.awaitReports(count)) {
            types.add(new JSONObject(report.get("info")).getInt("ad_type"));
        }
        return types;
    }

    /**
     * Writes a SharedPreferences XML file named sp_reward_video_cache_<key>.xml into the app's
     * shared_prefs directory, with has_played, a fixed create_time and the material text inserted
     * as given.
     */
    private static void writeCache(String key, boolean played, String material) throws IOException {
        File dir = new File(NativeAdManager.appContext.getApplicationInfo().dataDir, "shared_prefs");
        dir.mkdirs();
        try (FileWriter out = new FileWriter(new File(dir, "sp_reward_video_cache_" + key + ".xml"))) {
            out.write("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                    + "    <boolean name=\"has_played\" value=\"" + played + "\" />\n"
                    + "    <long name=\"create_time\" value=\"1700000000\" />\n"
                    + "    <string name=\"material_data\">" + material + "</string>\n</map>\n");
        }
    }

    @Test
    public void rewardedPlayReportsAndHandsTheServerAnswerToThePage() throws Exception {
        AdController controller = launch();
        // With the default placement ID, a reward video is ready right after launch.
        assertTrue(controller.isRewardVideoReady());
        controller.showRewardVideo("id");
        // Waits for the success callback, whose second argument is a single-quoted string holding
        // the server's answer.
        String script = awaitScript("window[\"NativeAdCallback\"](true, '");
        assertNotNull(script);
        // The answer must carry ad_type 1 and the token, with its apostrophe escaped as \' inside
        // the JS string.
        assertTrue(script, script.contains("\"ad_type\":1") && script.contains("\"token\":\"tok\\'1\""));
        // A play sends two reports, with types 1 and 4 in either order. Afterwards the controller
        // is ready again.
        assertEquals(Set.of(1, 4), reportTypes(2));
        assertTrue(controller.isRewardVideoReady());
    }

    @Test
    public void notReadyReportsType5AndFailedLoadsRetryAfterTenSeconds() throws Exception {
        // An empty placement ID leaves the ad not ready. Showing it then sends one report with
        // ad_type 5 and an empty adsource_id.
        AdConfig.rewardVideoPlacementId = "";
        AdController controller = launch();
        assertFalse(controller.isRewardVideoReady());
        controller.showRewardVideo("id");
        JSONObject info = new JSONObject(server.awaitReports(1).get(0).get("info"));
        assertEquals(5, info.getInt("ad_type"));
        assertEquals("", info.getString("adsource_id"));
        int loads = rewardLoads();
        // Advancing simulated time by ten seconds must add exactly two reward load attempts to the
        // log.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(loads + 2, rewardLoads());
    }

    @Test
    public void closeWithoutRewardFailedPlayAndUnreachableServerTellThePage() throws Exception {
        AdController controller = launch();
        RewardVideoListener listener = new RewardVideoListener(controller);
        // With adReady false, a close counts as unrewarded, so the page gets false and null.
        controller.adReady = false;
        listener.onClosed(new adsdk.core.AdEvent("b_reward_01", "", ""));
        assertNotNull(awaitScript("window[\"NativeAdCallback\"](false, null);"));

        // Nothing is expected to answer on port 1 of localhost. The rewarded close still tells the
        // page true, with null in place of the server answer.
        AdConfig.serverUrl = "http://127.0.0.1:1";
        controller.adReady = true;
        listener.onClosed(new adsdk.core.AdEvent("b_reward_01", "", ""));
        assertNotNull(awaitScript("window[\"NativeAdCallback\"](true, null);"));

        // An answer without data also gives null, not the text 'null'.
        HttpServer noData = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        noData.createContext("/", exchange -> {
            // The declared length 10 is exactly the byte length of {"code":1}, the body written
            // next.
            exchange.sendResponseHeaders(200, 10);
            exchange.getResponseBody().write("{\"code\":1}".getBytes());
            exchange.close();
        });
        noData.start();
        AdConfig.serverUrl = "http://127.0.0.1:" + noData.getAddress().getPort();
        // Clearing the log stops awaitScript from matching the earlier "true, null" line left by
        // the unreachable-server case.
        ShadowLog.reset();
        listener.onClosed(new adsdk.core.AdEvent("b_reward_01", "", ""));
        String script = awaitScript("window[\"NativeAdCallback\"](true, ");
        noData.stop(0);
        assertTrue(script, script.contains("window[\"NativeAdCallback\"](true, null);"));

        // After the activity finishes, showRewardVideo calls the page with a single false
        // argument.
        activity.finish();
        shadowOf(Looper.getMainLooper()).idle();
        controller.showRewardVideo("id");
        assertNotNull(awaitScript("window[\"NativeAdCallback\"](false);"));
    }

    @Test
    public void testRewardFromTheCacheTellsThePageAndPlays() throws Exception {
        AdController controller = launch();
        // An unplayed entry under key 945815850, which tearDown's firstMap entry maps to
        // TOPON_PLACEMENT_ID_01.
        writeCache("945815850", false, VALID);
        controller.loadTestRewardVideo();
        // Half a simulated second lets the test load finish and post its page callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The JSON's backslashes and quotes are escaped for the single-quoted JS string.
        assertNotNull(awaitScript("window[\"NativeNextAdCallback\"]('{\"name\":\"Tom\\'s Game\",\"icon\":\"http:\\\\/\\\\/img\\\\/i.png\",\"pkgName\":\"com.game.a\"}');"));
        assertTrue(controller.isTestRewardVideoReady());
        controller.showTestRewardVideo();
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the cached test reward sends a single report of ad_type 4.
        assertEquals(Set.of(4), reportTypes(1));
    }

    @Test
    public void testRewardWithoutUsableEntryOrWithFailedLoadGivesNull() throws Exception {
        AdController controller = launch();
        // An entry already marked played counts as unusable, so the page gets null and no test
        // reward is ready.
        writeCache("945815850", true, VALID);
        controller.loadTestRewardVideo();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull(awaitScript("window[\"NativeNextAdCallback\"](null);"));
        assertFalse(controller.isTestRewardVideoReady());

        ShadowLog.reset();
        writeCache("945815850", false, VALID);
        // A blank mapped placement ID makes the load fail, which also gives null even though the
        // cached entry is usable.
        RewardVideoCache.firstMap.put("945815850", "");
        controller.loadTestRewardVideo();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull(awaitScript("window[\"NativeNextAdCallback\"](null);"));
    }

    @Test
    public void cacheEntryRulesLookupAndSafeFloat() throws Exception {
        launch();
        // With no file for the key, the lookup returns null.
        assertNull(RewardVideoCache.loadRewardCache("1"));
        writeCache("1", true, VALID);
        writeCache("2", false, "");
        writeCache("3", false, "{\"source\":\"Src\",\"icon\":{\"url\":\"u\"},\"app_manage\":{\"app_name\":\"\"}}");
        writeCache("4", false, "{\"source\":\"Src\",\"icon\":{\"url\":\"u\"},\"app_manage\":{\"package_name\":\"p\"}}");
        // Tracing the rules: key 1 is played, key 2 has empty material and key 3 has an empty
        // app_name, so all three give null. Key 4 has no app_name but has a package_name, and its
        // name comes back as the source, "Src".
        assertNull(RewardVideoCache.loadRewardCache("1"));
        assertNull(RewardVideoCache.loadRewardCache("2"));
        assertNull(RewardVideoCache.loadRewardCache("3"));
        assertEquals("Src", RewardVideoCache.loadRewardCache("4").getString("name"));
        // Reading closes each file again.
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 20; i++) {
            RewardVideoCache.loadRewardCache("4");
            RewardVideoCache.logCachedRewardFiles();
        }
        assertTrue(new File("/proc/self/fd").list().length - open < 10);

        // Even with a secondMap entry for the key, lookupValue returns the firstMap value. Another
        // key resolves to TOPON_PLACEMENT_ID_38, and an unknown key gives null.
        RewardVideoCache.secondMap.put("945815850", "SPLASH");
        assertEquals("TOPON_PLACEMENT_ID_01", RewardVideoCache.lookupValue("945815850"));
        assertEquals("TOPON_PLACEMENT_ID_38", RewardVideoCache.lookupValue("945894340"));
        assertNull(RewardVideoCache.lookupValue("0"));

        // Both 0.0005 and 12345678 come back as 0, while 0.25 passes through unchanged.
        assertEquals(0f, AdController.doubleToSafeFloat(0.0005), 0f);
        assertEquals(0f, AdController.doubleToSafeFloat(12345678), 0f);
        assertEquals(0.25f, AdController.doubleToSafeFloat(0.25), 0f);
    }
}
