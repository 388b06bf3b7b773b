/*
 * Sends the WeChat auth code and the app token to the server's bind endpoint as query parameters
 * of a POST with an empty form body. The call runs synchronously, so it must run off the main
 * thread, as WxAuthResponseHandler does. The response text, or null on IOException, is handed to
 * JsWxLoginCallback on the GL thread for delivery to JavaScript.
 */
package app.wxlogin;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.cocos2dx.javascript.AppActivity;

import ad.AdConfig;

public class WxBindRequest implements Runnable {

    public final WxAuthResponseHandler handler;
    public final String code;

    public WxBindRequest(WxAuthResponseHandler handler, String code) {
        this.handler = handler;
        this.code = code;
    }

    @Override
    public void run() {
        OkHttpClient client = new OkHttpClient();

        // Both lists stay empty, so the POST body carries no fields and all data travels in the
        // URL.
        ArrayList<String> formNames = new ArrayList<String>();
        ArrayList<String> formValues = new ArrayList<String>();

        //以POST方式请求服务器，设置请求地址
        String url = AdConfig.serverUrl + "/api/people_dfw/bind_weixin?code=" + code + "&token=" + AppActivity.token;

        // Only the part before '?' is logged, so the code and token stay out of the log.
        Log.d("ZJSDK","wx url: " + url.substring(0, url.indexOf('?')));
        Request request = new Request.Builder()
                .url(url).post(new FormBody(formNames, formValues)).build();
        Call call = client.newCall(request);
        try {
            //请求服务器，并获得服务器响应
            Response response = call.execute();
            // The body is read in full as a string before being logged and forwarded.
            String data = response.body().string();
            Log.d("ZJSDK", "POST response: " + data);
            // The raw response text is passed to JS; on IOException JS gets a null response.
            AppActivity.that.runOnGLThread(new JsWxLoginCallback(this, data));
        } catch (IOException e) {
            e.printStackTrace();
            AppActivity.that.runOnGLThread(new JsWxLoginCallback(this, null));
        }
    }
}
