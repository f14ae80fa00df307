// Stand-in for the Tencent IM SDK v2 conversation manager (in-process message service): the logged-in
// user's conversations with unread counts, pin, marks and delete, plus conversation listeners
// (onSyncServerFinish after each login, onNewConversation / onConversationChanged on changes).
// Conversation ids are "c2c_<userID>" and "group_<groupID>".
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private final IMServer server = IMServer.INSTANCE;
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    protected V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** Pinned first, then the most recently active; nextSeq is the index to go on from. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = IMServer.requireLogin(null, callback);
        if (me == null) {
            return;
        }
        V2TIMConversationResult result = new V2TIMConversationResult();
        result.conversationList = new ArrayList<>();
        synchronized (server) {
            List<String> ids = server.conversationIDs(me);
            int from = (int) Math.max(0, Math.min(nextSeq, ids.size()));
            int to = Math.min(ids.size(), from + Math.max(count, 0));
            for (int i = from; i < to; i++) {
                result.conversationList.add(server.snapshot(me, ids.get(i)));
                server.conv(me, ids.get(i), false).announced = true;
            }
            result.nextSeq = to;
            result.finished = to >= ids.size();
        }
        IMServer.ok(callback, result);
    }

    /**
     * A joined group's conversation is made if it is missing; other missing conversations are
     * answered without being added to the list.
     */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String me = IMServer.requireLogin(null, callback);
        if (me == null) {
            return;
        }
        if (!isValidID(conversationID)) {
            IMServer.fail(callback, IMServer.ERR_INVALID_PARAMETERS, "invalid conversationID");
            return;
        }
        V2TIMConversation v;
        boolean created = false;
        synchronized (server) {
            if (conversationID.startsWith(IMServer.GROUP_PREFIX) && server.conv(me, conversationID, false) == null) {
                IMServer.Group g = server.group(conversationID.substring(IMServer.GROUP_PREFIX.length()));
                if (g != null && !g.isAVChatRoom() && g.members.containsKey(me)) {
                    server.conv(me, conversationID, true);
                    created = true;
                }
            }
            v = server.snapshot(me, conversationID);
        }
        IMServer.ok(callback, v);
        if (created) {
            notifyChanged(me, conversationID);
        }
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String me = IMServer.requireLogin(callback, null);
        if (me == null) {
            return;
        }
        server.removeConv(me, conversationID);
        IMServer.ok(callback);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String me = IMServer.requireLogin(callback, null);
        if (me == null) {
            return;
        }
        if (!isValidID(conversationID)) {
            IMServer.fail(callback, IMServer.ERR_INVALID_PARAMETERS, "invalid conversationID");
            return;
        }
        synchronized (server) {
            server.conv(me, conversationID, true).pinned = isPinned;
        }
        IMServer.ok(callback);
        notifyChanged(me, conversationID);
    }

    /** markType is one of V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_*. */
    public void markConversation(List<String> conversationIDList, long markType, boolean enableMark,
                                 V2TIMCallback callback) {
        String me = IMServer.requireLogin(callback, null);
        if (me == null) {
            return;
        }
        // Unknown conversation ids are skipped silently and the callback still reports success.
        // The real SDK's markConversation instead takes a value callback that gets one operation
        // result per conversation.
        List<String> changed = new ArrayList<>();
        synchronized (server) {
            for (String id : conversationIDList) {
                IMServer.Conv c = server.conv(me, id, false);
                if (c == null) {
                    continue;
                }
                if (enableMark) {
                    c.marks.add(markType);
                } else {
                    c.marks.remove(markType);
                }
                changed.add(id);
            }
        }
        IMServer.ok(callback);
        for (String id : changed) {
            notifyChanged(me, id);
        }
    }

    /** Clears the unread count and the unread mark; the timestamp and sequence bounds are not used. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        String me = IMServer.requireLogin(callback, null);
        if (me == null) {
            return;
        }
        boolean changed;
        synchronized (server) {
            IMServer.Conv c = server.conv(me, conversationID, false);
            changed = c != null && (c.unread != 0
                    || c.marks.remove(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD));
            if (c != null) {
                c.unread = 0;
            }
        }
        IMServer.ok(callback);
        if (changed) {
            notifyChanged(me, conversationID);
        }
    }

    private static boolean isValidID(String conversationID) {
        return conversationID != null
                && ((conversationID.startsWith(IMServer.C2C_PREFIX) && conversationID.length() > IMServer.C2C_PREFIX.length())
                || (conversationID.startsWith(IMServer.GROUP_PREFIX) && conversationID.length() > IMServer.GROUP_PREFIX.length()));
    }

    void notifySyncFinished() {
        for (V2TIMConversationListener l : listeners) {
            l.onSyncServerFinish();
        }
    }

    /** Tells the listeners about a conversation of user me, if me is still the one logged in then. */
    void notifyChanged(final String me, final String conversationID) {
        server.post(() -> {
            if (!me.equals(V2TIMManager.getInstance().getLoginUserIfLoggedIn())) {
                return;
            }
            V2TIMConversation v;
            boolean isNew;
            synchronized (server) {
                IMServer.Conv c = server.conv(me, conversationID, false);
                if (c == null) {
                    return;
                }
                isNew = !c.announced;
                c.announced = true;
                v = server.snapshot(me, conversationID);
            }
            List<V2TIMConversation> list = Collections.singletonList(v);
            for (V2TIMConversationListener l : listeners) {
                if (isNew) {
                    l.onNewConversation(list);
                } else {
                    l.onConversationChanged(list);
                }
            }
        });
    }
}
