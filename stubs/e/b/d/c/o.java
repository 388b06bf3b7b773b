// Stand-in for the mediation ad SDK's entry point (obfuscated e.b.d.c.o): keeps the debug flag, the
// app context and the app id/key the app starts it with, and logs the start.
package e.b.d.c;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class o {
    public static boolean debug;
    public static Context context;
    public static String appId;
    public static String appKey;

    public static void a(boolean debug) {
        o.debug = debug;
    }

    public static void b(Context context) {
        o.context = context.getApplicationContext();
    }

    public static void a(Context context, String appId, String appKey, Map<String, Object> extra) {
        b(context);
        o.appId = appId;
        o.appKey = appKey;
        Log.i("AdSDK", "init appId=" + appId);
    }
}
