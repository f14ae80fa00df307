// Stand-in for TUIKit's conversation log: android.util.Log.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.util.Log;

public final class TUIConversationLog {
    private TUIConversationLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
