// Stand-in for TUIKit's group chat fragment.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

public class TUIGroupChatFragment extends TUIBaseChatFragment {
    private GroupChatInfo chatInfo;
    private final GroupChatPresenter presenter = new GroupChatPresenter();

    public void setChatInfo(GroupChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    @Override
    public GroupChatInfo getChatInfo() {
        return chatInfo;
    }

    @Override
    public GroupChatPresenter getPresenter() {
        return presenter;
    }
}
