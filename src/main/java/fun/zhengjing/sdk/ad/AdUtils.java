/*
 * Main-thread helpers built on MainThreadPoster. runOnUiThread runs the task inline when already
 * on the main looper, while postDelayed always posts.
 */
package fun.zhengjing.sdk.ad;

import android.os.Looper;

import ad.util.MainThreadPoster;

public final class AdUtils {
    /**
     * Runs at once on the main thread, as Activity.runOnUiThread does; posts from any other.
     */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MainThreadPoster.getInstance().post(task);
        }
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MainThreadPoster.getInstance().postDelayed(task, delayMillis);
    }
}
