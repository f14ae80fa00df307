/*
 * Decides whether an IM conversation or a list item is a one-to-one (C2C) chat and turns C2C
 * conversations into ConversationInfo list items. Detection checks the SDK object first and falls
 * back to the "c2c_" id prefix. Conversion uses the library converter and, only when that returns
 * null, a local builder that fills the item's fields from the SDK conversation. All members are
 * static and the class cannot be instantiated.
 */
package com.kh.redball.views.fansgroup.im;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 识别私聊 C2C 会话并转换为会话列表项。
 */
public final class PrivateMessageConversationCompat {

    private PrivateMessageConversationCompat() {
    }

    public static boolean isPrivateC2cConversation(V2TIMConversation conversation) {
        // Null and AVChatRoom conversations are rejected first, so a chat room is never private
        // even with a c2c_ id. Otherwise either the C2C type or a c2c_ id is enough.
        if (conversation == null) {
            return false;
        }
        if (Objects.equals(conversation.getGroupType(), "AVChatRoom")) {
            return false;
        }
        if (conversation.getType() == V2TIMConversation.V2TIM_C2C) {
            return true;
        }
        return isC2cConversationId(conversation.getConversationID());
    }

    public static boolean isPrivateC2cConversationInfo(ConversationInfo info) {
        // Prefers the wrapped SDK conversation. Without one, a c2c_ conversation id counts, and
        // failing that, a non-group item with a non-empty id. For example, no conversation, a null
        // conversation id, isGroup false and id "u1" gives true.
        if (info == null) {
            return false;
        }
        V2TIMConversation c = info.getConversation();
        if (c != null) {
            return isPrivateC2cConversation(c);
        }
        if (isC2cConversationId(info.getConversationId())) {
            return true;
        }
        return !info.isGroup() && !TextUtils.isEmpty(info.getId());
    }

    /** C2C 会话转为私聊列表项；优先官方 {@link ConversationUtils#convertV2TIMConversation}，返回 null 时走兜底构建。 */
    public static ConversationInfo toPrivateConversationInfo(V2TIMConversation conv) {
        // Non-private input yields null, so callers get a converted item, a locally built one, or
        // null.
        if (!isPrivateC2cConversation(conv)) {
            return null;
        }
        ConversationInfo info = ConversationUtils.convertV2TIMConversation(conv);
        if (info != null) {
            return info;
        }
        return buildFallbackPrivateConversationInfo(conv);
    }

    /**
     * 与 {@link ConversationUtils#convertV2TIMConversation} 对齐的私聊项兜底构建。
     */
    private static ConversationInfo buildFallbackPrivateConversationInfo(V2TIMConversation conv) {
        if (conv == null) {
            return null;
        }
        // The draft is attached only when its text is non-empty.
        ConversationInfo conversationInfo = new ConversationInfo();
        conversationInfo.setConversation(conv);
        String draftText = conv.getDraftText();
        if (!TextUtils.isEmpty(draftText)) {
            DraftInfo draftInfo = new DraftInfo();
            draftInfo.setDraftText(draftText);
            draftInfo.setDraftTime(conv.getDraftTimestamp());
            conversationInfo.setDraft(draftInfo);
        }
        V2TIMMessage lastMsg = conv.getLastMessage();
        // Without a last message, the time comes from parsing a fixed date literal, so the item
        // still carries a time value.
        if (lastMsg == null) {
            conversationInfo.setLastMessageTime(DateTimeUtil.getStringToDate(
                    "0001-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss"));
        } else {
            conversationInfo.setLastMessageTime(lastMsg.getTimestamp());
            conversationInfo.setLastMessage(lastMsg);
        }
        conversationInfo.setTitle(conv.getShowName());
        List<Object> iconUrl = new ArrayList<>();
        // The icon list falls back to the default avatar when the face URL is empty, while the
        // icon path keeps the raw face URL even when it is empty.
        if (TextUtils.isEmpty(conv.getFaceUrl())) {
            iconUrl.add(TUIConfig.getDefaultAvatarImage());
        } else {
            iconUrl.add(conv.getFaceUrl());
        }
        conversationInfo.setIconPath(conv.getFaceUrl());
        conversationInfo.setIconUrlList(iconUrl);
        conversationInfo.setId(resolvePrivateUserId(conv));
        conversationInfo.setShowDisturbIcon(conv.getRecvOpt() == 2);
        conversationInfo.setConversationId(conv.getConversationID());
        conversationInfo.setGroup(false);
        conversationInfo.setUnRead(conv.getUnreadCount());
        conversationInfo.setTop(conv.isPinned());
        conversationInfo.setOrderKey(conv.getOrderKey());
        // Mark flags are set only when a mark list exists; otherwise they keep ConversationInfo's
        // defaults.
        if (conv.getMarkList() != null) {
            conversationInfo.setMarkFold(conv.getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_FOLD));
            conversationInfo.setMarkUnread(conv.getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD));
            conversationInfo.setMarkHidden(conv.getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE));
            conversationInfo.setMarkStar(conv.getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_STAR));
        }
        return conversationInfo;
    }

    /**
     * Prefers the user id; otherwise it strips the c2c_ prefix from the conversation id, so
     * "c2c_alice" gives "alice". Anything else, including a null conversation, gives an empty
     * string.
     */
    private static String resolvePrivateUserId(V2TIMConversation conv) {
        if (conv == null) {
            return "";
        }
        String userId = conv.getUserID();
        if (!TextUtils.isEmpty(userId)) {
            return userId;
        }
        String cid = conv.getConversationID();
        if (isC2cConversationId(cid)) {
            return cid.substring("c2c_".length());
        }
        return "";
    }

    private static boolean isC2cConversationId(String conversationId) {
        // Null or empty ids are never C2C; only the exact lowercase c2c_ prefix matches.
        return !TextUtils.isEmpty(conversationId) && conversationId.startsWith("c2c_");
    }

}
