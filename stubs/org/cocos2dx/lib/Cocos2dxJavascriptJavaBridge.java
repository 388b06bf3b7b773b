package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x JavaScript engine bridge: it has no JS engine and logs each script it
 * is given (tag "Cocos2dxJS").
 */
public final class Cocos2dxJavascriptJavaBridge {

    /**
     * Only logs the script and always returns 1, whereas Cocos2d-x evaluates the script in its
     * JavaScript engine.
     */
    public static int evalString(String script) {
        Log.d("Cocos2dxJS", script);
        return 1;
    }
}
