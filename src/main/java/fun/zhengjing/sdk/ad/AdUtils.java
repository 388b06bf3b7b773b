package fun.zhengjing.sdk.ad;

import android.os.Handler;
import android.os.Looper;

public final class AdUtils {
    /**
     * Runs at once on the main thread, as Activity.runOnUiThread does; posts from any other.
     */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
