/*
 * Tells the page there is no next ad: NativeNextAdCallback gets null, deferred by setTimeout 0 and
 * skipped if undefined. The script is sent through both runScript and dispatchScript on the
 * listener's host activity.
 */
package ad.reward;

import android.util.Log;

import fun.zhengjing.sdk.NativeUtils;

public class FallbackAdScriptTask implements Runnable {
    public final CsjRewardListener owner;

    public FallbackAdScriptTask(CsjRewardListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        String code = "setTimeout(()=>{\n    if (window[\"NativeNextAdCallback\"] != null) {\n        window[\"NativeNextAdCallback\"](null);\n    }}, 0);";
        Log.d("ZJSDK", code);
        NativeUtils.runScript(owner.host.activity, code);
        NativeUtils.dispatchScript(owner.host.activity, code);
    }
}
