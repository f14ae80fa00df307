// Stand-in for TUIKit's TIMCommon: title bar contract.
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

import android.widget.TextView;

public interface ITitleBarLayout {
    enum Position {
        LEFT,
        MIDDLE,
        RIGHT
    }

    void setTitle(String title, Position position);

    TextView getMiddleTitle();
}
