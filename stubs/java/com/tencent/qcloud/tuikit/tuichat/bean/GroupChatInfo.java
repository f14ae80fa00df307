// Stand-in for TUIKit's group chat info.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class GroupChatInfo extends ChatInfo {
    public GroupChatInfo() {
        setType(TYPE_GROUP);
    }
}
