package com.bytedance.applog;

import android.util.Log;

/**
 * Stand-in for the analytics SDK's AppLog (not served by any registry): the app names the user its events
 * belong to, or none after a logout; the SDK isn't part of this build, so the change goes to the log.
 */
public final class AppLog {
    private AppLog() {}

    public static void setUserUniqueID(String id) {
        Log.i("AppLog", "user " + id);
    }
}
