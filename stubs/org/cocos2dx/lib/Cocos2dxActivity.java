package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the Cocos2d-x engine's activity: a plain content view where the game would render,
 * and a "GL thread" that is the main looper (this stand-in has no renderer).
 */
public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout gameView = new FrameLayout(this);
        gameView.setContentDescription("Cocos2dxGameView");
        setContentView(gameView);
    }

    /**
     * Only posts the runnable to the main looper; Cocos2d-x's own activity queues it on its GL
     * renderer thread instead.
     */
    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
