/*
 * Wraps one JS script so it can be queued and later evaluated by the Cocos2d-x JS bridge, keeping
 * the login callback that built it.
 */
package app.wxlogin;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Runs on the GL thread, where the game's JS engine lives.
 */
public class JsEvalTask implements Runnable {

    public final JsWxLoginCallback callback;
    public final String script;

    public JsEvalTask(JsWxLoginCallback callback, String script) {
        this.callback = callback;
        this.script = script;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString(script);
    }
}
