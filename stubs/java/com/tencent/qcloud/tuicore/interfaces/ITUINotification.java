// Stand-in for TUIKit's TUICore: receiver of TUICore.notifyEvent events it registered for.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
