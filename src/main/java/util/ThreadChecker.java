/*
 * Logs the creating thread's name with the class name; it neither throws nor checks which thread
 * it runs on.
 */
package util;

import android.content.Context;
import android.util.Log;

/** Reports ad objects made off the mediation host's main thread. */
public final class ThreadChecker {
    private ThreadChecker() {
    }

    /** Only logs a warning: the caller keeps what it made. */
    public static void reportOffMainThread(Context context, String className) {
        Log.w("ThreadChecker", className + " created on thread " + Thread.currentThread().getName());
    }
}
