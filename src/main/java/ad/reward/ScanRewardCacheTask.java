package ad.reward;

import android.util.Log;

import fun.zhengjing.sdk.NativeUtils;

import org.json.JSONObject;

/**
 * Loads the cache file named by cacheKey and passes its JSON, or null, to the page's
 * NativeNextAdCallback.
 */
public class ScanRewardCacheTask implements Runnable {
    public final CsjRewardListener owner;

    public ScanRewardCacheTask(CsjRewardListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        JSONObject cached = RewardVideoCache.loadRewardCache(owner.cacheKey);
        if (cached != null) {
            // The JSON is wrapped in single quotes, so the page receives a string, not an object;
            // backslashes and quotes are escaped for that string.
            String escaped = cached.toString().replace("\\", "\\\\").replace("'", "\\'");
            String callback = "setTimeout(()=>{\n    if (window[\"NativeNextAdCallback\"] != null) {\n        window[\"NativeNextAdCallback\"]('" + escaped + "');\n    }}, 0);";
            Log.d("ZJSDK", callback);
            NativeUtils.runScript(owner.host.activity, callback);
            NativeUtils.dispatchScript(owner.host.activity, callback);
        } else {
            String callback = "setTimeout(()=>{\n    if (window[\"NativeNextAdCallback\"] != null) {\n        window[\"NativeNextAdCallback\"](null);\n    }}, 0);";
            Log.d("ZJSDK", callback);
            NativeUtils.runScript(owner.host.activity, callback);
            NativeUtils.dispatchScript(owner.host.activity, callback);
        }
    }
}
