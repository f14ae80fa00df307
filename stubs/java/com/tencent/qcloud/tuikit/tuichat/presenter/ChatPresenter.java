// Stand-in for TUIKit's chat presenter: loads a chat's history into the message list, sends through
// the IM stand-in (raising TUICore's send events), adds messages of this chat as they arrive and keeps
// the conversation read while the chat is open. Message forwarding is not part of the stand-in chat;
// the forward hook is only kept.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatPresenter {
    public interface ForwardMessageHook {
        void onBeforeForward(TUIMessageBean message, String targetId, boolean isGroup);
    }

    private static volatile ForwardMessageHook forwardMessageHook;

    protected ChatInfo chatInfo;
    protected MessageAdapter adapter;
    private Runnable scrollToEnd;
    private boolean started;

    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (msg == null || adapter == null || !isThisChat(msg)) {
                return;
            }
            if (adapter.addMessage(ChatMessageBuilder.buildMessage(msg))) {
                scroll();
            }
            markRead();
        }
    };

    public static void setForwardMessageHook(ForwardMessageHook hook) {
        forwardMessageHook = hook;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setAdapter(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    public void setScrollToEnd(Runnable scrollToEnd) {
        this.scrollToEnd = scrollToEnd;
    }

    public boolean isGroup() {
        return chatInfo != null && chatInfo.getType() == ChatInfo.TYPE_GROUP;
    }

    private boolean isThisChat(V2TIMMessage msg) {
        if (isGroup()) {
            return chatInfo.getId().equals(msg.getGroupID());
        }
        return msg.getGroupID() == null && chatInfo.getId().equals(msg.getUserID());
    }

    /** Registers for new messages and loads the latest history. */
    public void start() {
        if (chatInfo == null || TextUtils.isEmpty(chatInfo.getId())) {
            return;
        }
        if (!started) {
            started = true;
            V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        }
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<V2TIMMessage> oldestFirst = new ArrayList<>(messages);
                Collections.reverse(oldestFirst);
                List<TUIMessageBean> beans = new ArrayList<>();
                for (V2TIMMessage m : oldestFirst) {
                    beans.add(ChatMessageBuilder.buildMessage(m));
                }
                if (adapter != null) {
                    adapter.setMessages(beans);
                    scroll();
                }
                markRead();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
            }
        };
        // Only the latest 50 messages are fetched, with a null last message, and nothing loads
        // older pages later; TUIKit's presenter keeps loading earlier history as the list is
        // scrolled up.
        if (isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), 50, null, callback);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), 50, null, callback);
        }
    }

    public void destroy() {
        started = false;
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }

    public void sendMessage(final TUIMessageBean bean) {
        if (bean == null || bean.getV2TIMMessage() == null || chatInfo == null) {
            return;
        }
        final V2TIMMessage message = bean.getV2TIMMessage();
        V2TIMManager.getMessageManager().sendMessage(message, isGroup() ? null : chatInfo.getId(),
                isGroup() ? chatInfo.getId() : null, 0, false, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        if (adapter != null) {
                            adapter.onItemRefresh(bean);
                        }
                        notifySendEvent("eventSubKeySendMessageSuccess", message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (adapter != null) {
                            adapter.onItemRefresh(bean);
                        }
                        ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
                        notifySendEvent("eventSubKeySendMessageFailed", message);
                    }
                });
        // The sender and id are filled in by now, so the list shows the message at once.
        if (adapter != null && adapter.addMessage(bean)) {
            scroll();
        }
    }

    public void sendMessages(List<TUIMessageBean> beans) {
        if (beans != null) {
            for (TUIMessageBean bean : beans) {
                sendMessage(bean);
            }
        }
    }

    private static void notifySendEvent(String subKey, V2TIMMessage message) {
        Map<String, Object> param = new HashMap<>();
        param.put("v2TIMMessage", message);
        TUICore.notifyEvent("eventKeyMessageEvent", subKey, param);
    }

    private void scroll() {
        if (scrollToEnd != null) {
            scrollToEnd.run();
        }
    }

    private void markRead() {
        String conversationID = (isGroup() ? "group_" : "c2c_") + chatInfo.getId();
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID, 0, 0, null);
    }
}
