/*
 * Feeds the editable group-note list. Each note entry becomes a NoteItemViewHolder, and one footer
 * row with a plus button always follows them. Data arrives through setItems, either directly or
 * from onDataChanged, which pulls the presenter's current items. Each update rebinds every row and
 * scrolls to the bottom. The adapter must be attached to a GroupNoteListLayout, which it keeps for
 * scrolling and toast text. setPresenter should come before views are created, because new item
 * holders capture the presenter at creation.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback.DataListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback.NoteAdapter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteListLayout;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

import java.util.ArrayList;
import java.util.List;

public class NoteListAdapter extends RecyclerView.Adapter implements NoteAdapter, DataListener {
    /**
     * The footer is always the last position, and every other position is a note.
     */
    private final static int TYPE_FOOTER = 1;
    private final static int TYPE_ITEM = 2;

    private List<GroupNoteBean.GroupNoteItem> noteItems = new ArrayList<>();
    private GroupNotePresenter presenter;
    private GroupNoteListLayout listLayout;

    private FooterViewHolder footerHolder;

    @Override
    public int getItemCount() {
        // An empty or null list still yields one row, the footer. Three notes give a count of 4,
        // with the footer at position 3.
        if (noteItems == null || noteItems.isEmpty()) {
            // one is for footer
            return 1;
        }
        return noteItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast fails unless the host RecyclerView is a GroupNoteListLayout.
        this.listLayout = (GroupNoteListLayout)recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (getItemViewType(i) == TYPE_FOOTER) {
            if (presenter != null) {
                // The footer's plus icon reflects whether the presenter currently allows a
                // submission.
                footerHolder.setPlusEnabled(presenter.canUserSubmit());
            }
        } else {
            // Positions before the footer map one-to-one onto noteItems indexes.
            GroupNoteBean.GroupNoteItem item = noteItems.get(i);
            NoteItemViewHolder holder = (NoteItemViewHolder)viewHolder;
            holder.bindItem(item, i);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == TYPE_FOOTER) {
            view = inflater.inflate(R.layout.group_note_list_item_footer_layout, viewGroup, false);
            // Only the most recently created footer holder is kept, and both onBindViewHolder and
            // refreshFooter use it.
            footerHolder = new FooterViewHolder(view);
            viewHolder = footerHolder;
        } else {
            view = inflater.inflate(R.layout.group_note_list_item_layout, viewGroup, false);
            viewHolder = new NoteItemViewHolder(view);
            ((NoteItemViewHolder)viewHolder).setPresenter(presenter);
            ((NoteItemViewHolder)viewHolder).setAdapter(this);
        }
        return viewHolder;
    }

    public void setPresenter(GroupNotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setItems(List<GroupNoteBean.GroupNoteItem> itemList) {
        // The given list is stored as is. notifyDataSetChanged then rebinds every row, footer
        // included, before the view scrolls to the end.
        this.noteItems = itemList;

        notifyDataSetChanged();
        listLayout.scrollToBottom();
    }

    @Override
    public void onDataChanged() {
        // Pulls the full list from the presenter rather than applying a single change.
        setItems(presenter.getItems());
    }

    public static GroupNotePresenter getPresenter(NoteListAdapter adapter) {
        return adapter.presenter;
    }

    public static GroupNoteListLayout getListLayout(NoteListAdapter adapter) {
        return adapter.listLayout;
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        private Button plusButton;

        public FooterViewHolder(View view) {
            super(view);
            plusButton = view.findViewById(R.id.btn_group_note_item_plus_one);
            plusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getPresenter(NoteListAdapter.this) == null) {
                        return;
                    }
                    // Uses the same order as the copy button. It adds an empty entry when allowed;
                    // otherwise it reports a passed deadline before the one-submission limit, and
                    // it does nothing if neither applies.
                    if (getPresenter(NoteListAdapter.this).canUserSubmit()) {
                        getPresenter(NoteListAdapter.this).addItem("");
                    } else if (getPresenter(NoteListAdapter.this).isDeadlinePassed()) {
                        ToastUtil.toastShortMessage(getListLayout(NoteListAdapter.this).getResources().getString(R.string.group_note_has_stopped));
                    } else if (getPresenter(NoteListAdapter.this).hasUserSubmitted()) {
                        ToastUtil.toastShortMessage(getListLayout(NoteListAdapter.this).getResources().getString(R.string.group_note_allow_submit_once));
                    }
                }
            });
        }

        /**
         * Swaps the background between the themed enabled and disabled add icons. The button stays
         * clickable either way, and its click handler decides what happens.
         */
        public void setPlusEnabled(boolean enable) {
            if (enable) {
                plusButton.setBackgroundResource(TUIThemeManager.getAttrResId(itemView.getContext(), R.attr.group_note_item_add_icon));
            } else {
                plusButton.setBackgroundResource(TUIThemeManager.getAttrResId(itemView.getContext(), R.attr.group_note_item_add_disable_icon));
            }
        }
    }

    /**
     * The state shown comes from presenter.canUserSubmit, not from isEnable, and a footer holder
     * must already exist.
     */
    public void refreshFooter(boolean isEnable) {
        footerHolder.setPlusEnabled(presenter.canUserSubmit());
    }
}
