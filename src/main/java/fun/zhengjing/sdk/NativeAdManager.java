/*
 * Static fields shared by the whole process. AppActivity fills the context, activity and
 * controller in onCreate, and NativeAdLayoutTask reads currentActivity, so ad code must run only
 * after that.
 */
package fun.zhengjing.sdk;

import android.app.Activity;
import android.content.Context;

import ad.AdInterface;

/**
 * Process-wide state: set by AppActivity on start; uniqueAdId and reportKey come from the game's
 * script.
 */
public final class NativeAdManager {
    public static Context appContext;
    public static Activity currentActivity;
    public static AdInterface adController;
    public static String uniqueAdId;
    public static String reportKey;
    public static boolean showingSplash = false;
}
