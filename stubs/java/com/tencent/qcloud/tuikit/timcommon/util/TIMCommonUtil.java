// Stand-in for TUIKit's TIMCommon helpers: the IM conversation id of a chat.
package com.tencent.qcloud.tuikit.timcommon.util;

public final class TIMCommonUtil {
    private TIMCommonUtil() {
    }

    public static String getConversationIdByID(String id, boolean isGroup) {
        return (isGroup ? "group_" : "c2c_") + id;
    }
}
