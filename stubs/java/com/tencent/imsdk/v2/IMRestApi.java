// Stand-in for the IM service's server-side API (used by the app's backend and the experts' console,
// not by the app): mute a group member, and post a custom message to a group on a user's behalf. A mute
// changes the member's muteUntil and the group listeners hear onMemberInfoChanged, as the client SDK
// reports a mute made elsewhere; a posted message reaches the members as any group message does.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

public final class IMRestApi {
    private IMRestApi() {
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
