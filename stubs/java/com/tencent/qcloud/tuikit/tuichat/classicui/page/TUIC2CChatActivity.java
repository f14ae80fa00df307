// Stand-in for TUIKit's one-to-one chat page (opened by name through TUICore.startActivity).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class TUIC2CChatActivity extends TUIBaseChatActivity {
    @Override
    public void initChat(ChatInfo chatInfo) {
        if (!(chatInfo instanceof C2CChatInfo)) {
            finish();
            return;
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        TUIC2CChatFragment fragment = new TUIC2CChatFragment();
        // The chat is handed over through a setter rather than fragment arguments, so a fragment
        // the system recreates has none, and TUIBaseChatFragment then closes the activity.
        fragment.setChatInfo((C2CChatInfo) chatInfo);
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitAllowingStateLoss();
    }
}
