// Stand-in for TUIKit's conversation layout (used in the app's conversation_fragment layout): holds
// the conversation list and passes its menu actions to the presenter.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
        conversationList.setPresenter(presenter);
    }

    /** Gives the list the default adapter and loads the first page. */
    public void initDefault() {
        ConversationListAdapter adapter = new ConversationListAdapter();
        conversationList.setAdapter((IConversationListAdapter) adapter);
        presenter.setAdapter(adapter);
        conversationList.loadConversation();
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /** The stand-in list never folds conversations, so there is no folded item to clear. */
    public void clearUnreadStatusOfFoldItem() {
    }

    /** The stand-in list never folds conversations, so there is no folded item to hide. */
    public void hideFoldedItem(boolean hide) {
    }

    public void markConversationUnread(ConversationInfo conversationInfo, boolean markUnread) {
        presenter.markConversationUnread(conversationInfo, markUnread);
    }

    public void markConversationHidden(ConversationInfo conversationInfo) {
        presenter.markConversationHidden(conversationInfo);
    }

    public void deleteConversation(ConversationInfo conversationInfo) {
        presenter.deleteConversation(conversationInfo);
    }
}
