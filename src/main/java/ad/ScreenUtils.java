/*
 * Reads the display width in pixels from the context's resources.
 */
package ad;

import android.content.Context;

public final class ScreenUtils {
    /**
     * Screen width in pixels; callers cast it to int.
     */
    public static float getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
