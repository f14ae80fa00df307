// Stand-in for the Tencent IM SDK v2 (in-process message service): a group member with role and mute.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    public static final int V2TIM_GROUP_MEMBER_FILTER_OWNER = 1;

    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;

    int role;
    long muteUntil;

    public int getRole() {
        return role;
    }

    /** Seconds since the epoch; 0 means not muted. */
    public long getMuteUntil() {
        return muteUntil;
    }
}
