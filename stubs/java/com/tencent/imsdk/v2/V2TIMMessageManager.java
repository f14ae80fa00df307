// Stand-in for the Tencent IM SDK v2 message manager (in-process message service): creating,
// sending and storing messages, history, and message listeners. A message sent to a group reaches
// every member; in this one process that is every listener registered while a member is logged in,
// the sender's own included. C2C messages likewise.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps messages, histories and extension maps in the shared IMServer, changing them only under
 * its lock, and calls the success callback before posting the receive events.
 */
public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    private final IMServer server = IMServer.INSTANCE;
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    protected V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        msg.textElem = new V2TIMTextElem();
        msg.textElem.text = text;
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        msg.customElem = new V2TIMCustomElem();
        msg.customElem.data = data;
        return msg;
    }

    /**
     * Sends to a user (receiver) or a group (groupID). The sender, time and sequence are filled in
     * before this returns; the callback and the listeners run on the main looper.
     */
    public void sendMessage(final V2TIMMessage message, String receiver, final String groupID, int priority,
                            boolean onlineUserOnly, final V2TIMValueCallback<V2TIMMessage> callback) {
        // priority and onlineUserOnly are ignored here, so the message is always stored and kept
        // in history, unlike the SDK, where an online-only message is not stored; the SDK's method
        // also takes offline push info and returns the message ID.
        final String me = IMServer.requireLogin(null, callback);
        if (me == null) {
            return;
        }
        sendAs(message, me, receiver, groupID, false, callback);
    }

    /** Sends as the user me; fromServer (the IM service's server-side API) may post to a group without being in it. */
    void sendAs(final V2TIMMessage message, final String me, String receiver, final String groupID, boolean fromServer,
                final V2TIMValueCallback<V2TIMMessage> callback) {
        boolean toGroup = !TextUtils.isEmpty(groupID);
        if (message == null || (!toGroup && TextUtils.isEmpty(receiver))) {
            IMServer.fail(callback, IMServer.ERR_INVALID_PARAMETERS, "invalid message or receiver");
            return;
        }
        final List<String> recipients = new ArrayList<>();
        final Map<String, String> recipientConversations = new HashMap<>();
        final String myConversationID;
        final boolean makesConversation;
        synchronized (server) {
            fillSender(message, me);
            if (toGroup) {
                IMServer.Group g = server.group(groupID);
                if (g == null) {
                    message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                    IMServer.fail(callback, IMServer.ERR_GROUP_NOT_FOUND, "group not found");
                    return;
                }
                IMServer.Member self = g.members.get(me);
                if (self == null && !fromServer) {
                    message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                    IMServer.fail(callback, IMServer.ERR_NOT_GROUP_MEMBER, "not group member");
                    return;
                }
                message.groupID = groupID;
                message.nameCard = self == null ? "" : self.nameCard;
                message.seq = g.nextSeq++;
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
                g.messages.add(message);
                myConversationID = IMServer.GROUP_PREFIX + groupID;
                makesConversation = !g.isAVChatRoom();
                recipients.addAll(g.members.keySet());
                for (String r : recipients) {
                    recipientConversations.put(r, myConversationID);
                }
            } else {
                server.user(receiver);
                message.receiver = receiver;
                List<V2TIMMessage> list = server.c2cMessages(me, receiver);
                message.seq = list.size() + 1;
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
                list.add(message);
                myConversationID = IMServer.C2C_PREFIX + receiver;
                makesConversation = true;
                recipients.add(receiver);
                recipientConversations.put(receiver, IMServer.C2C_PREFIX + me);
            }
            if (makesConversation) {
                server.recordDelivery(message, myConversationID, recipients, recipientConversations);
            }
        }
        IMServer.ok(callback, message);
        deliver(message, me, recipients);
        if (makesConversation) {
            // Only the logged-in user's conversations can have listeners in this process.
            V2TIMConversationManager.INSTANCE.notifyChanged(me, myConversationID);
        }
    }

    private void fillSender(V2TIMMessage message, String me) {
        IMServer.User u = server.user(me);
        message.msgID = server.nextMsgId();
        message.sender = me;
        message.nickName = u.nickName;
        message.faceUrl = u.faceUrl;
        message.timestamp = IMServer.now();
    }

    /** Raises the receive events when the user logged in now is the sender or a recipient. */
    private void deliver(final V2TIMMessage message, final String sender, final List<String> recipients) {
        server.post(() -> {
            String me = V2TIMManager.getInstance().getLoginUserIfLoggedIn();
            if (me == null || (!me.equals(sender) && !recipients.contains(me))) {
                return;
            }
            for (V2TIMAdvancedMsgListener l : listeners) {
                l.onRecvNewMessage(message);
            }
            // C2C messages stop here, unlike the SDK, whose simple listener also has C2C text and
            // custom receive events.
            if (message.groupID == null) {
                return;
            }
            V2TIMGroupMemberInfo senderInfo = server.senderInfo(message);
            for (V2TIMSimpleMsgListener l : V2TIMManager.getInstance().simpleListeners()) {
                if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    l.onRecvGroupTextMessage(message.msgID, message.groupID, senderInfo, message.textElem.text);
                } else if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    l.onRecvGroupCustomMessage(message.msgID, message.groupID, senderInfo, message.customElem.data);
                }
            }
        });
    }

    /** Stored for the logged-in user only and raises no receive event. */
    public void insertGroupMessageToLocalStorage(V2TIMMessage msg, String groupID, String sender,
                                                 V2TIMValueCallback<V2TIMMessage> callback) {
        String me = IMServer.requireLogin(null, callback);
        if (me == null) {
            return;
        }
        if (msg == null || TextUtils.isEmpty(groupID)) {
            IMServer.fail(callback, IMServer.ERR_INVALID_PARAMETERS, "invalid message or groupID");
            return;
        }
        synchronized (server) {
            IMServer.User u = server.user(TextUtils.isEmpty(sender) ? me : sender);
            msg.msgID = server.nextMsgId();
            msg.sender = sender;
            msg.nickName = u.nickName;
            msg.faceUrl = u.faceUrl;
            msg.groupID = groupID;
            msg.timestamp = IMServer.now();
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED;
            server.conv(me, IMServer.GROUP_PREFIX + groupID, true).localMessages.add(msg);
        }
        IMServer.ok(callback, msg);
    }

    /** Newest first, older than lastMsg when it is given. Only members may read a group's history. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = IMServer.requireLogin(null, callback);
        if (me == null) {
            return;
        }
        List<V2TIMMessage> out;
        synchronized (server) {
            IMServer.Group g = server.group(groupID);
            if (g == null) {
                IMServer.fail(callback, IMServer.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (!g.members.containsKey(me)) {
                IMServer.fail(callback, IMServer.ERR_NOT_GROUP_MEMBER, "not group member");
                return;
            }
            out = server.history(me, IMServer.GROUP_PREFIX + groupID, count, lastMsg);
        }
        IMServer.ok(callback, out);
    }

    /** Newest first, older than lastMsg when it is given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = IMServer.requireLogin(null, callback);
        if (me == null) {
            return;
        }
        IMServer.ok(callback, server.history(me, IMServer.C2C_PREFIX + userID, count, lastMsg));
    }

    /** Kept per peer and shown as the conversation's receive option (2: do not disturb). */
    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        String me = IMServer.requireLogin(callback, null);
        if (me == null) {
            return;
        }
        synchronized (server) {
            IMServer.User u = server.user(me);
            for (String id : userIDList) {
                u.c2cRecvOpt.put(id, opt);
            }
        }
        IMServer.ok(callback);
    }

    // ---- message extensions (group messages: every member may read and write them) ----

    /** Writes each key; the group's members (in this one process every listener, the writer's own too) hear of it. */
    public void setMessageExtensions(V2TIMMessage message, List<V2TIMMessageExtension> extensions,
                                     V2TIMValueCallback<List<V2TIMMessageExtensionResult>> callback) {
        changeExtensions(message, extensions, null, callback);
    }

    public void deleteMessageExtensions(V2TIMMessage message, List<String> keys,
                                        V2TIMValueCallback<List<V2TIMMessageExtensionResult>> callback) {
        changeExtensions(message, null, keys, callback);
    }

    public void getMessageExtensions(V2TIMMessage message, V2TIMValueCallback<List<V2TIMMessageExtension>> callback) {
        String me = IMServer.requireLogin(null, callback);
        if (me == null) {
            return;
        }
        List<V2TIMMessageExtension> out = new ArrayList<>();
        synchronized (server) {
            if (memberGroup(message, me) == null) {
                IMServer.fail(callback, IMServer.ERR_INVALID_PARAMETERS, "no such group message");
                return;
            }
            Map<String, String> stored = server.extensions.get(message.getMsgID());
            if (stored != null) {
                for (Map.Entry<String, String> e : stored.entrySet()) {
                    out.add(extension(e.getKey(), e.getValue()));
                }
            }
        }
        IMServer.ok(callback, out);
    }

    /** The messages of the given ids that the logged-in user can see; unknown ids are left out. */
    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = IMServer.requireLogin(null, callback);
        if (me == null) {
            return;
        }
        List<V2TIMMessage> out = new ArrayList<>();
        synchronized (server) {
            for (String id : messageIDList) {
                V2TIMMessage found = server.findMessage(me, id);
                if (found != null) {
                    out.add(found);
                }
            }
        }
        IMServer.ok(callback, out);
    }

    private IMServer.Group memberGroup(V2TIMMessage message, String me) {
        IMServer.Group g = message == null ? null : server.group(message.getGroupID());
        if (g == null || !g.members.containsKey(me)) {
            return null;
        }
        for (V2TIMMessage m : g.messages) {
            if (m.getMsgID().equals(message.getMsgID())) {
                return g;
            }
        }
        return null;
    }

    private static V2TIMMessageExtension extension(String key, String value) {
        V2TIMMessageExtension e = new V2TIMMessageExtension();
        e.setExtensionKey(key);
        e.setExtensionValue(value);
        return e;
    }

    private void changeExtensions(V2TIMMessage message, List<V2TIMMessageExtension> set, final List<String> delete,
                                  V2TIMValueCallback<List<V2TIMMessageExtensionResult>> callback) {
        String me = IMServer.requireLogin(null, callback);
        if (me == null) {
            return;
        }
        final List<V2TIMMessageExtensionResult> results = new ArrayList<>();
        final List<V2TIMMessageExtension> changed = new ArrayList<>();
        final List<String> members;
        final String msgID = message == null ? null : message.getMsgID();
        synchronized (server) {
            // Any stored message of a group the caller is in qualifies here; the SDK also requires
            // the message to have been sent with message extensions enabled.
            IMServer.Group g = memberGroup(message, me);
            if (g == null) {
                IMServer.fail(callback, IMServer.ERR_INVALID_PARAMETERS, "no such group message");
                return;
            }
            Map<String, String> stored = server.extensions.get(msgID);
            if (stored == null) {
                stored = new java.util.LinkedHashMap<>();
                server.extensions.put(msgID, stored);
            }
            if (set != null) {
                for (V2TIMMessageExtension e : set) {
                    stored.put(e.getExtensionKey(), e.getExtensionValue());
                    changed.add(extension(e.getExtensionKey(), e.getExtensionValue()));
                }
            } else {
                for (String key : delete) {
                    stored.remove(key);
                    changed.add(extension(key, ""));
                }
            }
            for (V2TIMMessageExtension e : changed) {
                // resultCode is never set, so each result reads 0, the SDK's success code; the SDK
                // can instead report a failure for a single key.
                V2TIMMessageExtensionResult r = new V2TIMMessageExtensionResult();
                r.extension = e;
                results.add(r);
            }
            members = new ArrayList<>(g.members.keySet());
        }
        IMServer.ok(callback, results);
        server.post(() -> {
            String now = V2TIMManager.getInstance().getLoginUserIfLoggedIn();
            if (now == null || !members.contains(now)) {
                return;
            }
            for (V2TIMAdvancedMsgListener l : listeners) {
                if (set != null) {
                    l.onRecvMessageExtensionsChanged(msgID, changed);
                } else {
                    l.onRecvMessageExtensionsDeleted(msgID, delete);
                }
            }
        });
    }
}
