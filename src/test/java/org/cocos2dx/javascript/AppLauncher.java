/*
 * Starts the game server, passes its address to the app through AdConfig.serverUrl, and then runs
 * AppActivity inside Robolectric from a plain main method. main hands the class to JUnitCore so
 * the Robolectric runner sets up Android, then reports the result as an exit code. launch sends
 * the Android log to stdout and lets two seconds of main-looper time pass, then prints the
 * activity and a recursive dump of its content views.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ad.AdConfig;

import gameserver.GameServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs AppActivity under Robolectric against the game-server stand-in on 127.0.0.1,
 * then prints the log and the view tree. Not part of the test suite (the name does not match
 * Surefire's includes): `mvn -q test-compile exec:java`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        // Running the class through JUnitCore honours its @RunWith; calling launch() directly
        // would have no Android environment.
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // System.exit ends the JVM even if threads started during the run are still alive; the
        // exit code is 0 only when no test failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        GameServer server = new GameServer();
        // Set before setup() drives the activity's lifecycle, so any read of AdConfig.serverUrl
        // during that lifecycle gets this server's address.
        AdConfig.serverUrl = server.start();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Runs the main-looper tasks that fall due within two seconds of virtual time, such as
        // callbacks the ad views post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("Started " + activity.getClass().getName() + " (finishing=" + activity.isFinishing() + ")");
        dump(activity.getWindow().getDecorView().findViewById(android.R.id.content), 1);
        server.stop();
    }

    /**
     * Prints v and then its children, depth first, with two spaces per level. For example, a
     * hidden TextView described "skip" with text "3" at depth 2 prints as four spaces followed by
     * android.widget.TextView "skip" text="3" (hidden).
     */
    private static void dump(View v, int depth) {
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(v.getClass().getName());
        if (v.getContentDescription() != null) {
            line.append(" \"").append(v.getContentDescription()).append('"');
        }
        if (v instanceof TextView) {
            line.append(" text=\"").append(((TextView) v).getText()).append('"');
        }
        // INVISIBLE and GONE both print as hidden; only the view's own flag is read, so a VISIBLE
        // child of a hidden parent prints without the mark.
        line.append(v.getVisibility() == View.VISIBLE ? "" : " (hidden)");
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }
}
