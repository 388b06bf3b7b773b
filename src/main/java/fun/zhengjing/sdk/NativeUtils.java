/*
 * Delivers JS snippets to whichever engine a page runs on. runScript queues the script on the GL
 * thread of a Cocos2d-x activity. dispatchScript searches the activity's view tree depth-first for
 * the first WebView and evaluates the script there on the UI thread. Either call does nothing when
 * its target is absent.
 */
package fun.zhengjing.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Hands scripts to the page: the game's JS engine, or the WebView of an H5 page.
 */
public final class NativeUtils {

    /**
     * Evaluates the script in the game's JS engine, on its GL thread.
     */
    public static void runScript(Activity activity, final String script) {
        // Any other kind of activity drops the script without notice.
        if (activity instanceof Cocos2dxActivity) {
            ((Cocos2dxActivity) activity).runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(script);
                }
            });
        }
    }

    /**
     * Evaluates the script in the WebView the activity shows, if it has one.
     */
    public static void dispatchScript(Activity activity, final String script) {
        if (activity == null) {
            return;
        }
        final WebView webView = findWebView(activity.getWindow().getDecorView());
        if (webView != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The null callback discards whatever value the script returns.
                    webView.evaluateJavascript(script, null);
                }
            });
        }
    }

    /**
     * Searches depth-first with children in index order, so the first WebView in layout order
     * wins. A WebView returns as soon as it matches, so views nested inside it are never searched.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView webView = findWebView(group.getChildAt(i));
                if (webView != null) {
                    return webView;
                }
            }
        }
        return null;
    }
}
