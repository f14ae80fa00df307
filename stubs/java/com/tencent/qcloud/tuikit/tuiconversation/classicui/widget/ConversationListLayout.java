// Stand-in for TUIKit's conversation list view: loads the first page through the presenter and the
// next page when scrolled to the bottom.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationListLayout extends RecyclerView {
    private ConversationPresenter presenter;
    private OnConversationAdapterListener listener;

    public ConversationListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && !canScrollVertically(1) && presenter != null) {
                    presenter.loadMoreConversation();
                }
            }
        });
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public void setAdapter(IConversationListAdapter adapter) {
        ConversationListAdapter listAdapter = (ConversationListAdapter) adapter;
        listAdapter.setOnConversationAdapterListener(listener);
        super.setAdapter(listAdapter);
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return (ConversationListAdapter) super.getAdapter();
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
        if (getAdapter() != null) {
            getAdapter().setOnConversationAdapterListener(listener);
        }
    }

    public void loadConversation() {
        if (presenter != null) {
            presenter.loadMoreConversation();
        }
    }
}
