// Stand-in for the Tencent IM SDK v2 (in-process message service): group events.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * The SDK listener also has callbacks that this stub lacks, such as onMemberKicked and
 * onGroupDismissed.
 */
public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
    }

    public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> changeInfos) {
    }

    public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
    }

    public void onReceiveJoinApplication(String groupID, V2TIMGroupMemberInfo member, String opReason) {
    }

    public void onApplicationProcessed(String groupID, V2TIMGroupMemberInfo opUser, boolean isAgreeJoin, String opReason) {
    }

    public void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onReceiveRESTCustomData(String groupID, byte[] customData) {
    }

    public void onAllGroupMembersMuted(String groupID, boolean isMute) {
    }

    public void onGroupCounterChanged(String groupID, String key, long newValue) {
    }
}
