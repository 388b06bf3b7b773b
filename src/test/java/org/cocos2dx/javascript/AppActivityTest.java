/*
 * Robolectric tests that bring AppActivity up with setup() and check the ad wiring it builds:
 * containers found by content description, the AdController banner view placed in the banner
 * container, the SDK fields given AdConfig's id and key, and the splash flow. The splash test
 * depends on the static NativeAdManager.adController and showingSplash being shared by the game
 * and CSJSplashActivity, and on a fixed order of calls: banner shown, splash requested, game
 * paused, splash skipped, game resumed.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ad.AdConfig;
import ad.reward.AdController;

import fun.zhengjing.sdk.NativeAdManager;
import fun.zhengjing.sdk.ad.impl.CSJSplashActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Returns the first view under root, in traversal order and including root, whose content
     * description contains the text regardless of case; with no match, get(0) throws
     * IndexOutOfBoundsException and the test fails.
     */
    private static View find(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    @Test
    public void startBuildsAdContainersAndInitialisesTheAdSdk() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        View adContainer = find(content, "mAdContainer");
        FrameLayout bannerContainer = (FrameLayout) find(adContainer, "mBannerContainer");
        assertSame(((AdController) NativeAdManager.adController).bannerView, bannerContainer.getChildAt(0));
        // The result is not used, because the lookup itself fails the test when the native
        // container is missing.
        find(adContainer, "mNativeAdContainer");
        assertEquals(AdConfig.toponAppId, e.b.d.c.o.appId);
        assertEquals(AdConfig.toponAppKey, e.b.d.c.o.appKey);
    }

    @Test
    public void splashCountsDownClosesAndBringsBackARequestedBanner() {
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        AdController controller = (AdController) NativeAdManager.adController;
        // The banner is requested before the splash, so the resume below must bring it back; the
        // last block checks the opposite case.
        controller.showBanner();
        controller.showSplash();
        assertTrue(NativeAdManager.showingSplash);
        assertEquals(View.INVISIBLE, controller.bannerView.getVisibility());
        // This pops the intent the game started; if showSplash started nothing it is null, and the
        // next line fails with NullPointerException.
        Intent started = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(CSJSplashActivity.class.getName(), started.getComponent().getClassName());

        // The game is paused while the splash covers it, so its later resume is the step that
        // restores the banner.
        game.pause();
        CSJSplashActivity splash = Robolectric.buildActivity(CSJSplashActivity.class, started).setup().get();
        TextView skip = (TextView) find(splash.findViewById(android.R.id.content), "mSkipView");
        assertEquals("4 | 跳过", skip.getText().toString());
        // Advances the paused main looper's clock by one second and runs the tasks that fall due,
        // which ticks the countdown from 4 to 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("3 | 跳过", skip.getText().toString());
        // Skipping finishes the splash at once and clears showingSplash before the game resumes.
        skip.performClick();
        assertTrue(splash.isFinishing());
        assertFalse(NativeAdManager.showingSplash);

        game.resume();
        assertEquals(View.VISIBLE, controller.bannerView.getVisibility());
        // A hidden banner stays hidden after the next splash.
        controller.hideBanner();
        controller.showSplash();
        // No splash activity is run this time; a bare pause and resume of the game must still
        // leave the banner INVISIBLE.
        game.pause().resume();
        assertEquals(View.INVISIBLE, controller.bannerView.getVisibility());
    }
}
