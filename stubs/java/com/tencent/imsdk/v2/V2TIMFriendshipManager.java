// Stand-in for the Tencent IM SDK v2 friendship manager (in-process message service). Nothing in the
// app adds friends, so everyone is a non-friend: lookups answer the user's profile with no remark,
// and deleting a friend reports per user that there was no such friend.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    static final V2TIMFriendshipManager INSTANCE = new V2TIMFriendshipManager();

    static final int ERR_NOT_FRIEND = 31704;

    private final IMServer server = IMServer.INSTANCE;

    protected V2TIMFriendshipManager() {
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        if (IMServer.requireLogin(null, callback) == null) {
            return;
        }
        List<V2TIMFriendInfoResult> out = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMFriendInfoResult r = new V2TIMFriendInfoResult();
            r.resultInfo = "";
            r.friendInfo = new V2TIMFriendInfo();
            r.friendInfo.userID = id;
            r.friendInfo.friendRemark = "";
            r.friendInfo.userProfile = server.userInfo(id);
            out.add(r);
        }
        IMServer.ok(callback, out);
    }

    /** deleteType 1 is one-way, 2 both ways; either way there is no friend to remove. */
    public void deleteFromFriendList(List<String> userIDList, int deleteType,
                                     V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        if (IMServer.requireLogin(null, callback) == null) {
            return;
        }
        List<V2TIMFriendOperationResult> out = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMFriendOperationResult r = new V2TIMFriendOperationResult();
            r.userID = id;
            r.resultCode = ERR_NOT_FRIEND;
            r.resultInfo = "not friend";
            out.add(r);
        }
        IMServer.ok(callback, out);
    }
}
