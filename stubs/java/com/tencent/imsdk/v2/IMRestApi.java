// Stand-in for the IM service's server-side API (used by the app's backend and the experts' console,
// not by the app): import an account's profile, create a group with its owner, mute a group member, and
// post a custom message to a group on a user's behalf. A mute
// changes the member's muteUntil and the group listeners hear onMemberInfoChanged, as the client SDK
// reports a mute made elsewhere; a posted message reaches the members as any group message does.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

public final class IMRestApi {
    private IMRestApi() {
    }

    /** Creates the account's profile, or updates it, as the backend does for an expert. */
    public static void importAccount(String userID, String nickName, String faceUrl) {
        IMServer server = IMServer.INSTANCE;
        synchronized (server) {
            IMServer.User u = server.user(userID);
            u.nickName = nickName;
            u.faceUrl = faceUrl;
        }
    }

    /**
     * Creates groupID, which anyone may join, with ownerID as its owner and first member. A group that
     * already has an owner is left as it is.
     */
    public static void createGroup(String groupID, String name, String ownerID) {
        IMServer server = IMServer.INSTANCE;
        synchronized (server) {
            IMServer.Group g = server.groupForJoin(groupID);
            if (!g.owner.isEmpty()) {
                return;
            }
            g.owner = ownerID;
            g.name = name;
            IMServer.Member owner = new IMServer.Member();
            owner.userID = ownerID;
            owner.role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
            g.members.put(ownerID, owner);
        }
    }

    /** Mutes userID in groupID for seconds (0 lifts the mute); false when either is unknown. */
    public static boolean muteGroupMember(final String groupID, String userID, int seconds) {
        IMServer server = IMServer.INSTANCE;
        final V2TIMGroupMemberChangeInfo change = new V2TIMGroupMemberChangeInfo();
        synchronized (server) {
            IMServer.Group g = server.group(groupID);
            IMServer.Member m = g == null ? null : g.members.get(userID);
            if (m == null) {
                return false;
            }
            m.muteUntil = seconds > 0 ? IMServer.now() + seconds : 0;
            change.userID = userID;
            change.muteTime = seconds;
        }
        server.post(() -> {
            for (V2TIMGroupListener l : V2TIMManager.getInstance().groupListeners()) {
                l.onMemberInfoChanged(groupID, Collections.singletonList(change));
            }
        });
        return true;
    }

    /** Posts custom data (UTF-8 JSON text) to groupID as fromUserID, e.g. an expert's plan card. */
    public static void sendGroupCustomMessage(String groupID, String fromUserID, String data) {
        V2TIMMessage msg = V2TIMMessageManager.INSTANCE.createCustomMessage(data.getBytes(StandardCharsets.UTF_8));
        V2TIMMessageManager.INSTANCE.sendAs(msg, fromUserID, null, groupID, true, null);
        String me = V2TIMManager.getInstance().getLoginUserIfLoggedIn();
        if (me != null) {
            V2TIMConversationManager.INSTANCE.notifyChanged(me, IMServer.GROUP_PREFIX + groupID);
        }
    }
}
