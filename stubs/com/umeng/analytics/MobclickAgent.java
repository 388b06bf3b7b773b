/*
 * The context is ignored here, while the real agent needs it to store and report events.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK: events are logged (tag "Umeng"), not sent.
 */
public final class MobclickAgent {

    public static void onEvent(Context context, String eventId, String label) {
        Log.i("Umeng", eventId + ": " + label);
    }
}
