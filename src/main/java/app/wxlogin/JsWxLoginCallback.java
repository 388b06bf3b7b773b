/*
 * Builds a JavaScript snippet that passes the server's WeChat bind response to
 * window.NativeWxLoginCallback. It then hands the snippet to JsEvalTask on the GL thread.
 */
package app.wxlogin;

import org.cocos2dx.javascript.AppActivity;

public class JsWxLoginCallback implements Runnable {

    public final WxBindRequest listener;
    public final String response;

    public JsWxLoginCallback(WxBindRequest listener, String response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void run() {
        // 转义后放入 JS 单引号字符串
        String escaped = String.valueOf(response).replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
        // setTimeout 0 defers the call, and the existence check skips it when the page never
        // registered the callback; a null response arrives as the string 'null'.
        String script = "setTimeout(()=>{\n    if (window['NativeWxLoginCallback'] != null) {\n        window['NativeWxLoginCallback']('" + escaped + "');\n    }},0);";
        AppActivity.that.runOnGLThread(new JsEvalTask(this, script));
    }
}
