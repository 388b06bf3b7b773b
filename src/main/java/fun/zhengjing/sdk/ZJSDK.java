/*
 * Sends ad reports to the game server. Each call builds a form holding the player's token, the
 * report key and the ad info as JSON text, then posts it asynchronously on one shared OkHttp
 * client.
 */
package fun.zhengjing.sdk;

import java.io.IOException;

import ad.AdConfig;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;

public final class ZJSDK {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Fire and forget: the answer of a report sent without a callback is dropped.
     */
    private static final Callback IGNORE_ANSWER = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Closing the response releases the connection even though the body is never read.
            response.close();
        }
    };

    /**
     * POSTs the ad info to the game server with the player's token and report key. The callback,
     * when given, gets the server's answer.
     */
    public static void dispatchReport(JSONObject adInfo, Callback callback) {
        // String.valueOf turns an unset token or key into the text null instead of failing.
        FormBody body = new FormBody.Builder()
                .add("token", String.valueOf(AppActivity.token))
                .add("key", String.valueOf(NativeAdManager.reportKey))
                .add("info", adInfo.toString())
                .build();
        Request request = new Request.Builder().url(AdConfig.serverUrl + "/api/ad/report").post(body).build();
        // enqueue returns at once, and whichever callback is chosen runs later on OkHttp's thread.
        client.newCall(request).enqueue(callback != null ? callback : IGNORE_ANSWER);
    }
}
