// Stand-in for TUIKit's one-to-one chat fragment. The title bar's right button opens the
// ChatNavigationMoreItemExtensionClassicID extension entries (param "ChatUserID") when there are any.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIC2CChatFragment extends TUIBaseChatFragment {
    private C2CChatInfo chatInfo;
    private final C2CChatPresenter presenter = new C2CChatPresenter();

    public void setChatInfo(C2CChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    @Override
    public C2CChatInfo getChatInfo() {
        return chatInfo;
    }

    @Override
    public C2CChatPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initView() {
        super.initView();
        final Map<String, Object> param = new HashMap<>();
        param.put("ChatUserID", chatInfo.getId());
        List<TUIExtensionInfo> entries = TUICore.getExtensionList("ChatNavigationMoreItemExtensionClassicID", param);
        if (!entries.isEmpty()) {
            final TUIExtensionEventListener listener = entries.get(0).getExtensionListener();
            titleBar.setOnRightClickListener(v -> {
                if (listener != null) {
                    listener.onClicked(param);
                }
            });
        }
    }
}
