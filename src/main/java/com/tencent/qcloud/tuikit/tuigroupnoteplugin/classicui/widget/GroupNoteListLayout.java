/*
 * Vertical RecyclerView for a note's entries, which creates its own NoteListAdapter when it is
 * constructed. setPresenter links that adapter and the presenter both ways and registers the
 * adapter as a data listener, so the list follows presenter changes. scrollToBottom and
 * setAdapterEnabled are thin helpers over the layout manager and the adapter.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui.NoteListAdapter;

public class GroupNoteListLayout extends RecyclerView {

    /**
     * A large negative offset moves the last item's top far above the view. The layout manager
     * then clamps at the end of the list, so the item's bottom is visible even when the item is
     * taller than the viewport.
     */
    private static final int SCROLL_TO_BOTTOM_OFFSET = -999999;

    private NoteListAdapter adapter;

    public GroupNoteListLayout(Context context) {
        super(context);
        initView();
    }

    public GroupNoteListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GroupNoteListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Keeps no off-screen view cache and a fixed size. Change animations are turned off so a
        // rebound entry updates in place without a cross-fade.
        setItemViewCacheSize(0);
        setHasFixedSize(true);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(linearLayoutManager);

        SimpleItemAnimator animator = (SimpleItemAnimator) getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }

        adapter = new NoteListAdapter();
        super.setAdapter(adapter);
    }

    public void scrollToBottom() {
        if (getAdapter() != null) {
            LayoutManager layoutManager = getLayoutManager();
            int itemCount = getAdapter().getItemCount();
            // Skips an empty list or a layout manager that is not linear, so position itemCount -
            // 1 is never -1.
            if (layoutManager instanceof LinearLayoutManager && itemCount > 0) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(itemCount - 1, SCROLL_TO_BOTTOM_OFFSET);
            }
        }
    }

    /**
     * Forwards to the adapter's footer refresh. The creator editor calls it when multiple
     * submission is toggled.
     */
    public void setAdapterEnabled(boolean enabled) {
        adapter.refreshFooter(enabled);
    }

    /**
     * A null presenter is ignored. Otherwise the adapter and the presenter each get a reference to
     * the other.
     */
    public void setPresenter(GroupNotePresenter presenter) {
        if (presenter != null) {
            presenter.addDataListener(adapter);

            adapter.setPresenter(presenter);
            presenter.setAdapter(adapter);
        }
    }
}
