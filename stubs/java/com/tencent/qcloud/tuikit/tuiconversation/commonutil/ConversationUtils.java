// Stand-in for TUIKit's conversation helpers: SDK conversation to list item, and pop-up menu width.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public final class ConversationUtils {
    private ConversationUtils() {
    }

    public static ConversationInfo convertV2TIMConversation(V2TIMConversation conversation) {
        if (conversation == null) {
            return null;
        }
        ConversationInfo info = new ConversationInfo();
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setConversation(conversation);
        info.setConversationId(conversation.getConversationID());
        info.setGroup(group);
        info.setId(group ? conversation.getGroupID() : conversation.getUserID());
        info.setTitle(conversation.getShowName());
        info.setIconPath(conversation.getFaceUrl());
        List<Object> icons = new ArrayList<>();
        icons.add(TextUtils.isEmpty(conversation.getFaceUrl()) ? (Object) TUIConfig.getDefaultAvatarImage() : conversation.getFaceUrl());
        info.setIconUrlList(icons);
        // No draft is copied here, so items built by this stub carry no DraftInfo; TUIKit's
        // conversion fills one from the conversation's draft text.
        V2TIMMessage last = conversation.getLastMessage();
        info.setLastMessage(last);
        info.setLastMessageTime(last == null ? 0 : last.getTimestamp());
        info.setUnRead(conversation.getUnreadCount());
        info.setTop(conversation.isPinned());
        info.setOrderKey(conversation.getOrderKey());
        info.setShowDisturbIcon(conversation.getRecvOpt() == 2);
        List<Long> marks = conversation.getMarkList();
        if (marks != null) {
            info.setMarkFold(marks.contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_FOLD));
            info.setMarkUnread(marks.contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD));
            info.setMarkHidden(marks.contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE));
            info.setMarkStar(marks.contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_STAR));
        }
        return info;
    }

    /** The widest item of the list, measured without a width limit. */
    public static int getListUnspecifiedWidth(ListAdapter adapter, ListView listView) {
        int width = 0;
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(spec, spec);
            width = Math.max(width, item.getMeasuredWidth());
        }
        return width;
    }
}
