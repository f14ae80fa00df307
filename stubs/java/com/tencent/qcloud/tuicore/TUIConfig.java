// Stand-in for TUIKit's global config: the default avatar (the theme's core_default_user_icon).
package com.tencent.qcloud.tuicore;

public final class TUIConfig {
    private TUIConfig() {
    }

    public static int getDefaultAvatarImage() {
        return TUIThemeManager.getAttrResId(ServiceInitializer.getAppContext(), R.attr.core_default_user_icon);
    }
}
