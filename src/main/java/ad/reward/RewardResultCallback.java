/*
 * Receives the HTTP reply to the close report sent for a rewarded play and passes the outcome to
 * the page's NativeAdCallback. Both paths pass host.adReady as the first argument. A failure
 * passes null as the second, and a success passes the reply's data object as a quoted JS string,
 * or null.
 */
package ad.reward;

import android.util.Log;

import fun.zhengjing.sdk.NativeUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import common.LogBuilder;

public class RewardResultCallback implements Callback {

    public final RewardVideoListener owner;

    public RewardResultCallback(RewardVideoListener rewardVideoListener) {
        this.owner = rewardVideoListener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // setTimeout with 0 runs the callback on a later turn of the JS event loop rather than
        // inside the injected script itself.
        String callbackScript = "setTimeout(()=>{\n" +
                "    if (window[\"" + "NativeAdCallback" + "\"] != null) {\n" +
                "        window[\"" + "NativeAdCallback" + "\"]" + "(" + owner.host.adReady + ", " + null + ");\n" +
                "    }}, 0);";

        Log.d("ZJSDK", callbackScript);
        NativeUtils.runScript(owner.host.activity, callbackScript);
        NativeUtils.dispatchScript(owner.host.activity, callbackScript);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String res = response.body().string();
        LogBuilder.join("Rewarded MJCallback res: ", res);
        String rewardInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(res);
            // Only a JSON object under data is used, so a missing key, a non-object value or an
            // unparsable body leaves rewardInfo null and the page gets null.
            if (jsonObject.has("data")) {
                JSONObject data = jsonObject.optJSONObject("data");
                if (data != null) {
                    rewardInfo = data.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //转义后放入JS单引号字符串
        String escapedInfo = rewardInfo == null ? null : "'" + rewardInfo.replace("\\", "\\\\").replace("'", "\\'") + "'";
        String callbackScript = "setTimeout(()=>{\n" +
                "    if (window[\"" + "NativeAdCallback" + "\"] != null) {\n" +
                "        window[\"" + "NativeAdCallback" + "\"]" + "(" + owner.host.adReady + ", " + escapedInfo + ");\n" +
                "    }}, 0);";

        Log.d("ZJSDK", callbackScript);
        NativeUtils.runScript(owner.host.activity, callbackScript);
        NativeUtils.dispatchScript(owner.host.activity, callbackScript);
    }
}
