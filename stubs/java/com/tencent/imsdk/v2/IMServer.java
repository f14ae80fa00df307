// Stand-in for the Tencent IM SDK v2: the in-process "server" that the V2TIM* managers share. It
// holds users, groups (members, counters, messages), C2C messages and each user's conversation state
// (unread, pin, marks) in memory. Only one user is logged in at a time; everything a user received
// while another one was logged in is there when they log in again. All state is guarded by this
// object's monitor; callbacks and events are posted to the main looper as the real SDK does.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class IMServer {
    static final IMServer INSTANCE = new IMServer();

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_USER_SIG_INVALID = 70003;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_ALREADY_GROUP_MEMBER = 10013;

    static final String C2C_PREFIX = "c2c_";
    static final String GROUP_PREFIX = "group_";
    static final String AV_CHAT_ROOM = "AVChatRoom";

    static final class User {
        String userID;
        String nickName = "";
        String faceUrl = "";
        final Map<String, Integer> c2cRecvOpt = new HashMap<>();
    }

    static final class Member {
        String userID;
        int role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
        long muteUntil;
        String nameCard = "";
    }

    static final class Group {
        String groupID;
        String type;
        String name = "";
        String owner = "";
        boolean allMuted;
        long nextSeq = 1;
        final Map<String, Member> members = new LinkedHashMap<>();
        final Map<String, Long> counters = new LinkedHashMap<>();
        final List<V2TIMMessage> messages = new ArrayList<>();

        boolean isAVChatRoom() {
            return AV_CHAT_ROOM.equals(type);
        }
    }

    /** One user's view of one conversation. */
    static final class Conv {
        String conversationID;
        int unread;
        boolean pinned;
        long orderKey;
        /** False until the listeners were told of it with onNewConversation. */
        boolean announced;
        final Set<Long> marks = new LinkedHashSet<>();
        final List<V2TIMMessage> localMessages = new ArrayList<>();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Map<String, List<V2TIMMessage>> c2cMessages = new HashMap<>();
    /** Message extensions (key to value) by message id. */
    final Map<String, Map<String, String>> extensions = new HashMap<>();
    private final Map<String, Map<String, Conv>> convs = new HashMap<>();
    private long msgCounter;
    private long orderCounter;

    private IMServer() {
    }

    void post(Runnable r) {
        main.post(r);
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    static void fail(final V2TIMCallback cb, final int code, final String desc) {
        if (cb != null) {
            INSTANCE.post(() -> cb.onError(code, desc));
        }
    }

    static void fail(final V2TIMValueCallback<?> cb, final int code, final String desc) {
        if (cb != null) {
            INSTANCE.post(() -> cb.onError(code, desc));
        }
    }

    static void ok(final V2TIMCallback cb) {
        if (cb != null) {
            INSTANCE.post(cb::onSuccess);
        }
    }

    static <T> void ok(final V2TIMValueCallback<T> cb, final T value) {
        if (cb != null) {
            INSTANCE.post(() -> cb.onSuccess(value));
        }
    }

    /** The user logged in now, or null after reporting 6014 to whichever callback is given. */
    static String requireLogin(V2TIMCallback cb, V2TIMValueCallback<?> valueCb) {
        String me = V2TIMManager.getInstance().getLoginUserIfLoggedIn();
        if (me == null) {
            if (cb != null) {
                fail(cb, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            }
            if (valueCb != null) {
                fail(valueCb, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            }
        }
        return me;
    }

    // ---- users ----

    synchronized User user(String userID) {
        User u = users.get(userID);
        if (u == null) {
            u = new User();
            u.userID = userID;
            users.put(userID, u);
        }
        return u;
    }

    synchronized V2TIMUserFullInfo userInfo(String userID) {
        User u = user(userID);
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = u.userID;
        info.nickName = u.nickName;
        info.faceUrl = u.faceUrl;
        return info;
    }

    // ---- groups ----

    synchronized Group group(String groupID) {
        return groupID == null ? null : groups.get(groupID);
    }

    /**
     * Groups are made by the app's server in the real service; here a group comes into being when it
     * is first joined. Ids of the "@TGS#a" form (as live-room ids are) make an AVChatRoom, others a
     * Public group that anyone may join.
     */
    synchronized Group groupForJoin(String groupID) {
        Group g = groups.get(groupID);
        if (g == null) {
            g = new Group();
            g.groupID = groupID;
            g.type = groupID.startsWith("@TGS#a") ? AV_CHAT_ROOM : "Public";
            groups.put(groupID, g);
        }
        return g;
    }

    synchronized List<Group> joinedGroups(String userID) {
        List<Group> out = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.containsKey(userID)) {
                out.add(g);
            }
        }
        return out;
    }

    synchronized V2TIMGroupInfo groupInfo(Group g) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.groupID = g.groupID;
        info.groupName = g.name;
        info.owner = g.owner;
        info.memberCount = g.members.size();
        info.allMuted = g.allMuted;
        return info;
    }

    synchronized V2TIMGroupMemberFullInfo memberInfo(Group g, Member m) {
        User u = user(m.userID);
        V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
        info.userID = m.userID;
        info.nickName = u.nickName;
        info.faceUrl = u.faceUrl;
        info.nameCard = m.nameCard;
        info.role = m.role;
        info.muteUntil = m.muteUntil;
        return info;
    }

    /** The sender of a message as a group member (used for events); works after the sender left. */
    synchronized V2TIMGroupMemberInfo senderInfo(V2TIMMessage msg) {
        V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo();
        info.userID = msg.sender;
        info.nickName = msg.nickName;
        info.nameCard = msg.nameCard;
        info.faceUrl = msg.faceUrl;
        return info;
    }

    // ---- messages ----

    synchronized String nextMsgId() {
        msgCounter++;
        return now() + "-" + msgCounter;
    }

    synchronized long nextOrderKey() {
        orderCounter++;
        return orderCounter;
    }

    static String c2cKey(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    synchronized List<V2TIMMessage> c2cMessages(String a, String b) {
        String key = c2cKey(a, b);
        List<V2TIMMessage> list = c2cMessages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            c2cMessages.put(key, list);
        }
        return list;
    }

    /** Messages one user sees in a conversation, oldest first (shared history plus local inserts). */
    synchronized List<V2TIMMessage> visibleMessages(String me, String conversationID) {
        List<V2TIMMessage> out = new ArrayList<>();
        if (conversationID.startsWith(GROUP_PREFIX)) {
            Group g = group(conversationID.substring(GROUP_PREFIX.length()));
            if (g != null) {
                out.addAll(g.messages);
            }
        } else if (conversationID.startsWith(C2C_PREFIX)) {
            List<V2TIMMessage> list = c2cMessages.get(c2cKey(me, conversationID.substring(C2C_PREFIX.length())));
            if (list != null) {
                out.addAll(list);
            }
        }
        Conv c = conv(me, conversationID, false);
        if (c != null && !c.localMessages.isEmpty()) {
            out.addAll(c.localMessages);
            // Stable sort: equal timestamps keep the order they were stored in.
            Collections.sort(out, (x, y) -> Long.compare(x.timestamp, y.timestamp));
        }
        return out;
    }

    /** Newest first, older than lastMsg when it is given; at most count messages. */
    synchronized List<V2TIMMessage> history(String me, String conversationID, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> all = visibleMessages(me, conversationID);
        int end = all.size();
        if (lastMsg != null) {
            int idx = all.indexOf(lastMsg);
            if (idx >= 0) {
                end = idx;
            }
        }
        List<V2TIMMessage> out = new ArrayList<>();
        for (int i = end - 1; i >= 0 && out.size() < Math.max(count, 0); i--) {
            out.add(all.get(i));
        }
        return out;
    }

    /** A group message of a group the user is in, or a C2C message the user sent or got; null if none. */
    synchronized V2TIMMessage findMessage(String me, String msgID) {
        for (Group g : groups.values()) {
            if (g.members.containsKey(me)) {
                for (V2TIMMessage m : g.messages) {
                    if (m.msgID.equals(msgID)) {
                        return m;
                    }
                }
            }
        }
        for (List<V2TIMMessage> list : c2cMessages.values()) {
            for (V2TIMMessage m : list) {
                if (m.msgID.equals(msgID) && (me.equals(m.sender) || me.equals(m.receiver))) {
                    return m;
                }
            }
        }
        return null;
    }

    // ---- conversations ----

    synchronized Conv conv(String me, String conversationID, boolean create) {
        Map<String, Conv> mine = convs.get(me);
        if (mine == null) {
            if (!create) {
                return null;
            }
            mine = new LinkedHashMap<>();
            convs.put(me, mine);
        }
        Conv c = mine.get(conversationID);
        if (c == null && create) {
            c = new Conv();
            c.conversationID = conversationID;
            c.orderKey = nextOrderKey();
            mine.put(conversationID, c);
        }
        return c;
    }

    synchronized boolean removeConv(String me, String conversationID) {
        Map<String, Conv> mine = convs.get(me);
        return mine != null && mine.remove(conversationID) != null;
    }

    synchronized List<String> conversationIDs(String me) {
        Map<String, Conv> mine = convs.get(me);
        List<String> ids = new ArrayList<>();
        if (mine == null) {
            return ids;
        }
        List<Conv> list = new ArrayList<>(mine.values());
        // Pinned first, then the most recently active.
        Collections.sort(list, (a, b) -> {
            if (a.pinned != b.pinned) {
                return a.pinned ? -1 : 1;
            }
            return Long.compare(b.orderKey, a.orderKey);
        });
        for (Conv c : list) {
            ids.add(c.conversationID);
        }
        return ids;
    }

    synchronized V2TIMConversation snapshot(String me, String conversationID) {
        V2TIMConversation v = new V2TIMConversation();
        v.conversationID = conversationID;
        Conv c = conv(me, conversationID, false);
        if (conversationID.startsWith(GROUP_PREFIX)) {
            String groupID = conversationID.substring(GROUP_PREFIX.length());
            Group g = group(groupID);
            v.type = V2TIMConversation.V2TIM_GROUP;
            v.groupID = groupID;
            v.groupType = g != null ? g.type : "Public";
            v.showName = g != null && !TextUtils.isEmpty(g.name) ? g.name : groupID;
            v.faceUrl = "";
        } else {
            String userID = conversationID.substring(C2C_PREFIX.length());
            User u = user(userID);
            v.type = V2TIMConversation.V2TIM_C2C;
            v.userID = userID;
            v.showName = !TextUtils.isEmpty(u.nickName) ? u.nickName : userID;
            v.faceUrl = u.faceUrl;
            Integer opt = user(me).c2cRecvOpt.get(userID);
            v.recvOpt = opt == null ? 0 : opt;
        }
        List<V2TIMMessage> messages = visibleMessages(me, conversationID);
        v.lastMessage = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        List<Long> marks = new ArrayList<>();
        if (c != null) {
            v.unreadCount = c.unread;
            v.pinned = c.pinned;
            v.orderKey = c.orderKey;
            marks.addAll(c.marks);
        }
        v.markList = marks;
        return v;
    }

    /**
     * Records a new message in the conversation state of everyone who gets it: the sender's and
     * each recipient's conversation is (re)shown and moved up; recipients other than the sender get
     * one more unread. AVChatRoom messages make no conversations, as in the real service.
     */
    synchronized void recordDelivery(V2TIMMessage msg, String conversationIDForSender, List<String> recipients,
                                     Map<String, String> recipientConversationIDs) {
        Conv mine = conv(msg.sender, conversationIDForSender, true);
        mine.orderKey = nextOrderKey();
        mine.marks.remove(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE);
        for (String r : recipients) {
            if (r.equals(msg.sender)) {
                continue;
            }
            Conv c = conv(r, recipientConversationIDs.get(r), true);
            c.unread++;
            c.orderKey = nextOrderKey();
            c.marks.remove(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE);
        }
    }
}
