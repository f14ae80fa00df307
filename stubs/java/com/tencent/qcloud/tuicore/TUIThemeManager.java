// Stand-in for TUIKit's theme manager: resolves theme attributes to resource ids, in the calling
// context's theme first and then in the theme styles components registered. The app runs the light
// theme only, so lively and serious styles are not used.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TUIThemeManager {
    private static final List<Integer> LIGHT_THEMES = new CopyOnWriteArrayList<>();

    private TUIThemeManager() {
    }

    public static void addLightTheme(int styleResId) {
        if (!LIGHT_THEMES.contains(styleResId)) {
            LIGHT_THEMES.add(styleResId);
        }
    }

    public static void addLivelyTheme(int styleResId) {
    }

    public static void addSeriousTheme(int styleResId) {
    }

    /** 0 when the attribute is set nowhere. */
    public static int getAttrResId(Context context, int attrId) {
        if (context == null || attrId == 0) {
            return 0;
        }
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attrId, value, true) && value.resourceId != 0) {
            return value.resourceId;
        }
        for (int style : LIGHT_THEMES) {
            Resources.Theme theme = context.getResources().newTheme();
            theme.setTo(context.getTheme());
            theme.applyStyle(style, true);
            if (theme.resolveAttribute(attrId, value, true) && value.resourceId != 0) {
                return value.resourceId;
            }
        }
        return 0;
    }
}
