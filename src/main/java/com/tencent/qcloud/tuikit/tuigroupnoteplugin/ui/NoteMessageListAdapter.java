/*
 * Backs a read-only list of note entries, one NoteMessageViewHolder per entry, with no footer row.
 * setItems replaces the list and rebinds every row. The presenter given through setPresenter is
 * exposed to the holders so the expand row can ask it to show the full list.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback.NoteAdapter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

import java.util.ArrayList;
import java.util.List;

public class NoteMessageListAdapter extends RecyclerView.Adapter implements NoteAdapter {
    /**
     * Starts empty, so getItemCount returns 0 before the first setItems.
     */
    private List<GroupNoteBean.GroupNoteItem> messageItems = new ArrayList<>();
    private GroupNotePresenter presenter;

    public void setPresenter(GroupNotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return messageItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        GroupNoteBean.GroupNoteItem item = messageItems.get(i);
        NoteMessageViewHolder holder = (NoteMessageViewHolder)viewHolder;
        holder.bindItem(item, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        RecyclerView.ViewHolder viewHolder;

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        view = inflater.inflate(R.layout.group_note_message_list_item_layout, viewGroup, false);
        viewHolder = new NoteMessageViewHolder(view);
        ((NoteMessageViewHolder)viewHolder).setAdapter(this);

        return viewHolder;
    }

    public GroupNotePresenter getPresenter() {
        return presenter;
    }

    /**
     * Stores the given list itself and redraws every row.
     */
    @Override
    public void setItems(List<GroupNoteBean.GroupNoteItem> itemList) {
        this.messageItems = itemList;
        notifyDataSetChanged();
    }
}
