// Stand-in for TUIKit's TIMCommon keyboard helper.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public final class SoftKeyBoardUtil {
    private SoftKeyBoardUtil() {
    }

    /** Shows the keyboard for the window's focused view. */
    public static void showKeyBoard(Window window) {
        if (window == null) {
            return;
        }
        View focus = window.getCurrentFocus();
        if (focus == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) focus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
