// Stand-in for TUIKit's group chat page (opened by name through TUICore.startActivity).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;

public class TUIGroupChatActivity extends TUIBaseChatActivity {
    @Override
    public void initChat(ChatInfo chatInfo) {
        if (!(chatInfo instanceof GroupChatInfo)) {
            finish();
            return;
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        TUIGroupChatFragment fragment = new TUIGroupChatFragment();
        // As in the one-to-one page, the chat goes through a setter rather than fragment
        // arguments, so it does not survive the system recreating the fragment.
        fragment.setChatInfo((GroupChatInfo) chatInfo);
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitAllowingStateLoss();
    }
}
