/*
 * Passes null to the page's NativeNextAdCallback on the controller's activity. The call is
 * deferred by setTimeout 0 and skipped when the callback is undefined. The script goes through
 * both runScript and dispatchScript.
 */
package ad.reward;

import android.util.Log;

import fun.zhengjing.sdk.NativeUtils;

public class NextAdScriptTask implements Runnable {
    public final AdController owner;

    public NextAdScriptTask(AdController controller) {
        this.owner = controller;
    }

    @Override
    public void run() {
        String code = "setTimeout(()=>{\n    if (window[\"NativeNextAdCallback\"] != null) {\n        window[\"NativeNextAdCallback\"](null);\n    }}, 0);";
        Log.d("ZJSDK", code);
        NativeUtils.runScript(owner.activity, code);
        NativeUtils.dispatchScript(owner.activity, code);
    }
}
