// Stand-in for TUIKit's emoji manager. The emoji image set is not part of the app, so text is shown
// as it is (Unicode emoji render natively).
package com.tencent.qcloud.tuikit.timcommon.component.face;

import android.widget.TextView;

public final class FaceManager {
    private FaceManager() {
    }

    public static void handlerEmojiText(TextView textView, CharSequence content, boolean typing) {
        if (textView != null) {
            textView.setText(content);
        }
    }
}
