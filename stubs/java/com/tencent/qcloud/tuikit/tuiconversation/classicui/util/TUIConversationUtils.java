// Stand-in for TUIKit's classic conversation helpers: opens a conversation's chat page.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import android.content.Context;
import android.os.Bundle;

import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public final class TUIConversationUtils {
    private TUIConversationUtils() {
    }

    public static void startChatActivity(ConversationInfo conversationInfo) {
        startChatActivity(ServiceInitializer.getAppContext(), conversationInfo);
    }

    public static void startChatActivity(Context context, ConversationInfo conversationInfo) {
        Bundle param = new Bundle();
        param.putString("chatId", conversationInfo.getId());
        param.putInt("chatType", conversationInfo.isGroup() ? 2 : 1);
        param.putString("chatName", conversationInfo.getTitle());
        param.putString("faceUrl", conversationInfo.getIconPath());
        TUICore.startActivity(context, conversationInfo.isGroup() ? "TUIGroupChatActivity" : "TUIC2CChatActivity", param);
    }
}
