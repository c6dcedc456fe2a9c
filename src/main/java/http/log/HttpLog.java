/*
 * Static logging front end: debug and error calls reach the current Logger under a fixed tag, but
 * only while logging is enabled and the format is not null. Logging starts disabled, with a
 * Logcat-backed logger as the default.
 */
package http.log;

import android.util.Log;

public class HttpLog {

    private static final String TAG = "Http-Log";
    private static boolean enabled;
    /**
     * Replaced by setLogger or init, and a null logger would throw on the next enabled call.
     */
    private static Logger logger = new LogcatLogger();

    public static void debug(String format, Object... args) {
        if (enabled && format != null) {
            logger.debug(TAG, format, args);
        }
    }


    public static void error(String format, Object... args) {
        if (enabled && format != null) {
            logger.error(TAG, format, args);
        }
    }


    public static class LogcatLogger implements Logger {

        private LogcatLogger() {
        }

        @Override
        public void debug(String tag, String format, Object... args) {
            // Formatting happens here, so a format string whose arguments don't match throws from
            // the logging call.
            Log.d(tag, String.format(format, args));
        }

        @Override
        public void error(String tag, String format, Object... args) {
            Log.e(tag, String.format(format, args));
        }
    }


    public static void setLogger(Logger logger) {
        HttpLog.logger = logger;
    }

    /**
     * 初始化
     */
    public static void init(boolean enabled, Logger logger) {
        // Sets both the enabled flag and the logger at once, while setEnabled and setLogger each
        // change only one.
        HttpLog.enabled = enabled;
        HttpLog.logger = logger;
    }


    public static void setEnabled(boolean enable) {
        HttpLog.enabled = enable;
    }

}
