// Stand-in for TUIKit's TIMCommon settings row: a name, a content text and, when the layout sets
// app:isSwitch="true", a switch. The name comes from app:name.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;

public class LineControllerView extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final TextView nameView;
    private final TextView contentView;
    private final Switch switchView;

    public LineControllerView(Context context) {
        this(context, null);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = ScreenUtil.dip2px(16);
        setPadding(pad, pad / 2, pad, pad / 2);
        nameView = new TextView(context);
        contentView = new TextView(context);
        contentView.setGravity(Gravity.END);
        switchView = new Switch(context);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        boolean isSwitch = false;
        if (attrs != null) {
            int nameRes = attrs.getAttributeResourceValue(APP_NS, "name", 0);
            nameView.setText(nameRes != 0 ? context.getString(nameRes) : attrs.getAttributeValue(APP_NS, "name"));
            isSwitch = attrs.getAttributeBooleanValue(APP_NS, "isSwitch", false);
        }
        switchView.setVisibility(isSwitch ? VISIBLE : GONE);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }
}
