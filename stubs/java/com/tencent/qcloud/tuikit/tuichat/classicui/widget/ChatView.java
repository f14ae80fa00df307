// Stand-in for TUIKit's chat view: title bar, message list and input bar, wired to a chat presenter.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import java.util.List;

public class ChatView extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageRecyclerView messageLayout;
    private final InputView inputLayout;
    private final MessageAdapter adapter = new MessageAdapter();
    private ChatPresenter presenter;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        messageLayout = new MessageRecyclerView(context);
        messageLayout.setAdapter(adapter);
        inputLayout = new InputView(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(48)));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputLayout.setMessageHandler(new InputView.MessageHandler() {
            @Override
            public void sendMessage(TUIMessageBean msg) {
                ChatView.this.sendMessage(msg, false);
            }

            @Override
            public void sendMessages(List<TUIMessageBean> messageBeans) {
                if (presenter != null) {
                    presenter.sendMessages(messageBeans);
                }
            }

            @Override
            public void scrollToEnd() {
                ChatView.this.scrollToEnd();
            }
        });
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setAdapter(adapter);
        presenter.setScrollToEnd(this::scrollToEnd);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        inputLayout.setChatInfo(chatInfo);
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public MessageAdapter getAdapter() {
        return adapter;
    }

    /** retry is not used: a failed message is simply sent again as a new one. */
    public void sendMessage(TUIMessageBean msg, boolean retry) {
        if (presenter != null) {
            presenter.sendMessage(msg);
        }
    }

    public void sendReplyMessage(ReplyMessageBean msg, boolean retry) {
        sendMessage(msg, retry);
    }

    public void scrollToEnd() {
        messageLayout.scrollToEnd();
    }
}
