package app.http.util;

import android.os.Handler;
import android.os.Looper;

public class MainThread {

    private static Handler handler;

    /**
     * A Handler on the main looper, created on first use.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
