// Stand-in for TUIKit's base chat fragment: a ChatView (title bar, messages, input bar) driven by the
// subclass's presenter for the subclass's chat.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

public abstract class TUIBaseChatFragment extends Fragment {
    protected ChatView chatView;
    protected TitleBarLayout titleBar;

    public abstract ChatInfo getChatInfo();

    public abstract ChatPresenter getPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatView = new ChatView(inflater.getContext());
        titleBar = chatView.getTitleBar();
        if (getChatInfo() == null) {
            // Recreated by the system without its chat: nothing to show.
            requireActivity().finish();
            return chatView;
        }
        initView();
        return chatView;
    }

    protected void initView() {
        ChatInfo chatInfo = getChatInfo();
        titleBar.setTitle(chatInfo.getChatName() == null ? chatInfo.getId() : chatInfo.getChatName(),
                ITitleBarLayout.Position.MIDDLE);
        titleBar.setOnLeftClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        ChatPresenter presenter = getPresenter();
        presenter.setChatInfo(chatInfo);
        chatView.setPresenter(presenter);
        chatView.setChatInfo(chatInfo);
        chatView.getAdapter().setOnUserIconClickListener(this::onUserIconClicked);
        presenter.start();
    }

    public ChatView getChatView() {
        return chatView;
    }

    /** Avatar taps; the stand-in has no profile page to open. */
    protected void onUserIconClicked(TUIMessageBean message) {
    }

    @Override
    public void onDestroyView() {
        getPresenter().destroy();
        super.onDestroyView();
    }
}
