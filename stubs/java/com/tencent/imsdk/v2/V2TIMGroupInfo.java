// Stand-in for the Tencent IM SDK v2 (in-process message service): group profile.
package com.tencent.imsdk.v2;

/**
 * Unlike the SDK class, this stub has no setters and no group type.
 */
public class V2TIMGroupInfo {
    public static final int V2TIM_GROUP_ADD_FORBID = 0;
    public static final int V2TIM_GROUP_ADD_AUTH = 1;
    public static final int V2TIM_GROUP_ADD_ANY = 2;

    String groupID;
    String groupName;
    String owner;
    int memberCount;
    int groupAddOpt = V2TIM_GROUP_ADD_ANY;
    boolean allMuted;

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getGroupAddOpt() {
        return groupAddOpt;
    }

    public boolean isAllMuted() {
        return allMuted;
    }
}
