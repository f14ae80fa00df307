/*
 * Thin wrappers over android.util.Log that prefix each tag, so d("Edit", msg) logs under
 * "TUIGroupNote-Edit".
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.log;

import android.util.Log;

public class GroupNoteLogger {
    private static final String PREFIX = "TUIGroupNote-";

    public static void d(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }
}
