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
        // The message is formatted only after the check, so when debug logging is off
        // String.format never runs.
        String fullTag = tagFor(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    /**
     * Logs a debug message with arguments when debug logging is enabled for the tag.
     */
    public static void logDebugArgs(String tag, String format, Object... args) {
        String fullTag = tagFor(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, args));
        }
    }

    /**
     * Logs an error message and exception when error logging is enabled for the tag.
     */
    public static void logError(String tag, String msg, Throwable tr) {
        // The throwable is passed to Log.e, which appends its stack trace to the message.
        String fullTag = tagFor(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, msg, tr);
        }
    }

    /**
     * Below API 26, Log.isLoggable throws for tags longer than 23 characters, so the tag is cut to
     * fit. For example, "TRuntime.CctTransportBackend" has 28 characters and becomes
     * "TRuntime.CctTransportBa".
     */
    public static String tagFor(String tag) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String prefixedTag = "TRuntime." + tag;
            return prefixedTag.length() > 23 ? prefixedTag.substring(0, 23) : prefixedTag;
        }
        return "TRuntime." + tag;
    }

    /**
     * Logs an info message with argument when info logging is enabled for the tag.
     */
    public static void logInfo(String format, Object arg) {
        String tag = tagFor("CctTransportBackend");
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format(format, arg));
        }
    }

}
