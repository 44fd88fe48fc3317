package app.logging;

import android.os.Build;
import android.util.Log;

/**
 * A utility class to log messages conditionally according to whether logging is enabled.
 */
public final class LogUtil {

    /**
     * Logs a debug message with argument when debug logging is enabled for the tag.
     */
    public static void logDebug(String tag, String format, Object arg) {
        // Level 3 is Log.DEBUG. The message is formatted only after the check, so when debug
        // logging is off String.format never runs.
        String tag2 = tagFor(tag);
        if (Log.isLoggable(tag2, 3)) {
            Log.d(tag2, String.format(format, arg));
        }
    }

    /**
     * Logs a debug message with arguments when debug logging is enabled for the tag.
     */
    public static void logDebugArgs(String tag, String format, Object... args) {
        String tag2 = tagFor(tag);
        if (Log.isLoggable(tag2, 3)) {
            Log.d(tag2, String.format(format, args));
        }
    }

    /**
     * Logs an error message and exception when error logging is enabled for the tag.
     */
    public static void logError(String tag, String msg, Throwable tr) {
        // Level 6 is Log.ERROR. The throwable is passed to Log.e, which appends its stack trace to
        // the message.
        String tag2 = tagFor(tag);
        if (Log.isLoggable(tag2, 6)) {
            Log.e(tag2, msg, tr);
        }
    }

    /**
     * Below API 26, Log.isLoggable throws for tags longer than 23 characters, so the tag is cut to
     * fit. For example, "TRuntime.CctTransportBackend" has 28 characters and becomes
     * "TRuntime.CctTransportBa".
     */
    public static String tagFor(String str) {
        if (Build.VERSION.SDK_INT < 26) {
            String str2 = "TRuntime." + str;
            return str2.length() > 23 ? str2.substring(0, 23) : str2;
        }
        return "TRuntime." + str;
    }

    /**
     * Logs an info message with argument when info logging is enabled for the tag.
     */
    public static void logInfo(String format, Object arg) {
        String tag = tagFor("CctTransportBackend");
        // Level 4 is Log.INFO.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format(format, arg));
        }
    }

}
