/*
 * Robolectric tests for AdSession's one-result rule. A recording listener collects what reaches
 * the caller, lambdas count tracker finishes and bridge releases, and the paused main looper is
 * advanced by hand, so posts and timeouts run only when idle is called. The tests pin the default
 * 5 s timeout, the stored per-app timeout, the 2001 timeout result, and which repeated callbacks
 * pass through.
 */
package ad.callback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import ad.common.AdError;
import ad.common.AdEvent;
import ad.common.ErrorCode;
import ad.settings.AdSettingsManager;
import ad.util.MainThreadPoster;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSessionTest {

    /**
     * Each entry is an event name, plus a code where the event carries one, so a test can compare
     * the whole sequence in order.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;
    /**
     * These count tracker finishes and bridge releases through the lambdas in start.
     */
    private int finished;
    private int released;

    /** Records what reaches the caller's listener. */
    private final AdListener recorder = new AdListener() {
        public void onAdSuccess(AdError result) { calls.add("success " + result.getCode()); }
        public void onAdDisplayError(AdEvent event) { calls.add("displayError"); }
        public void onAdLoadFailed(AdEvent event) { calls.add("loadFailed " + event.getCode()); }
        public void onAdLoaded() { calls.add("loaded"); }
        public void onAdError(AdEvent event) { calls.add("error"); }
        public void onAdTick(long tick) { calls.add("tick"); }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
    }

    private AdListener start() {
        // Each call builds a new session over the same recorder and counters, so counts add up
        // across starts within one test.
        AdSession session = new AdSession(recorder, container, () -> finished++, () -> released++);
        AdListener source = session.start(activity);
        idle(Duration.ZERO); // runs AdTimeoutScheduler
        return source;
    }

    private void idle(Duration d) {
        // Moves the main looper's clock forward and runs whatever falls due, including delayed
        // timeouts.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    @Test
    public void loadInTimeReachesListenerOnceWithoutTimeout() {
        AdListener source = start();
        source.onAdLoaded();
        assertEquals(List.of(), calls); // posted, not called inline
        // 30 s is far past any timeout, so a stray timeout result would show up here.
        idle(Duration.ofSeconds(30));
        assertEquals(List.of("loaded"), calls);
        // A delivered load leaves the container shown.
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void timeoutHidesReleasesAndReports2001AfterDefaultOrStoredDelay() {
        start();
        // One millisecond before the default 5000 ms nothing has fired, and the next millisecond
        // fires the timeout.
        idle(Duration.ofMillis(4999));
        assertEquals(List.of(), calls);
        idle(Duration.ofMillis(1));
        assertEquals(List.of("success 2001"), calls);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(1, released);

        calls.clear();
        // Stores 1500 ms for the app id the poster reports, so the next session times out after
        // 1.5 s instead of 5 s.
        activity.getSharedPreferences(AdSettingsManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putLong(AdSettingsManager.KEY_TIMEOUT + MainThreadPoster.getInstance().getAppId(), 1500).commit();
        AdListener source = start();
        idle(Duration.ofMillis(1499));
        assertEquals(List.of(), calls);
        idle(Duration.ofMillis(1));
        assertEquals(List.of("success 2001"), calls);
        source.onAdLoaded(); // too late: the timeout was the result
        idle(Duration.ofSeconds(1));
        assertEquals(List.of("success 2001"), calls);
    }

    @Test
    public void loadFailureEndsTheSessionWithoutTimeout() {
        // A load failure releases the bridge once and cancels the timeout. Unlike a timeout, it
        // leaves the container visible.
        start().onAdLoadFailed(new AdEvent("3001", "no fill"));
        idle(Duration.ofSeconds(30));
        assertEquals(List.of("loadFailed 3001"), calls);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, released);
    }

    @Test
    public void onlyFirstResultAndOneLoadFailureReachListener() {
        AdListener source = start();
        source.onAdSuccess(ErrorCode.create("0", "ok", ""));
        source.onAdLoaded();
        source.onAdSuccess(ErrorCode.create("0", "again", ""));
        source.onAdLoadFailed(new AdEvent("3001", "no fill"));
        source.onAdLoadFailed(new AdEvent("3002", "no fill"));
        source.onAdDisplayError(new AdEvent("4001", "render"));
        source.onAdDisplayError(new AdEvent("4001", "render"));
        idle(Duration.ofSeconds(30));
        // Only the first of the two successes passes, and onAdLoaded after a result is dropped.
        // Only the first of the two load failures passes, while display errors pass every time.
        assertEquals(List.of("success 0", "loadFailed 3001", "displayError", "displayError"), calls);
        // Each success finishes the tracker, even when its callback is dropped.
        assertEquals(2, finished);
        assertEquals(4, released); // two successes and two failures; the timeout was cancelled
        assertEquals(View.VISIBLE, container.getVisibility());
    }
}
