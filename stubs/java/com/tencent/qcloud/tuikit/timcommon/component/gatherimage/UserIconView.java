// Stand-in for TUIKit's TIMCommon avatar view: shows the first icon (URL or drawable id), or the
// default image.
package com.tencent.qcloud.tuikit.timcommon.component.gatherimage;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class UserIconView extends ImageView {
    private int defaultImageResId;

    public UserIconView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setDefaultImageResId(int resId) {
        defaultImageResId = resId;
    }

    public void setIconUrls(List<Object> iconUrls) {
        // Only the first list entry is used and the rest are ignored. TUIKit's avatar view instead
        // combines several group member images into one picture.
        Object first = iconUrls == null || iconUrls.isEmpty() ? null : iconUrls.get(0);
        if (first instanceof String && !TextUtils.isEmpty((String) first)) {
            Glide.with(this).load((String) first).placeholder(defaultImageResId).error(defaultImageResId).into(this);
        } else if (first instanceof Integer && (Integer) first != 0) {
            setImageResource((Integer) first);
        } else if (defaultImageResId != 0) {
            setImageResource(defaultImageResId);
        } else {
            setImageDrawable(null);
        }
    }
}
