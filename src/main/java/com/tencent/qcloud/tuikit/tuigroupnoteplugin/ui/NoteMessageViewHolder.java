/*
 * Renders one row of the read-only note list: a display index and the entry's text, or a clickable
 * expand label for the special placeholder entry. The index comes from the item's own showIndex,
 * not the adapter position. It is hidden for empty entries and for the placeholder. Clicking the
 * placeholder asks the adapter's presenter to expand the list, which requires setAdapter to have
 * run.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

public class NoteMessageViewHolder extends RecyclerView.ViewHolder {
    public NoteMessageListAdapter adapter;

    public View itemView;

    private TextView indexView;

    private TextView contentView;

    public NoteMessageViewHolder(@NonNull View itemView) {
        super(itemView);

        this.itemView = itemView;

        indexView = this.itemView.findViewById(R.id.tv_group_note_message_item_index);
        contentView = this.itemView.findViewById(R.id.tv_group_note_message_item_content);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = (NoteMessageListAdapter)adapter;
    }

    public void bindItem(GroupNoteBean.GroupNoteItem item, int position) {
        if (item == null) {
            return;
        }

        // The index is hidden when the content is null or empty, and for the placeholder.
        if (TextUtils.isEmpty(item.getContent()) || TextUtils.equals(item.getContent(), "...Expand...")) {
            indexView.setVisibility(View.GONE);
        } else {
            indexView.setVisibility(View.VISIBLE);
            indexView.setText(String.valueOf(item.getShowIndex()));
        }

        Resources resources = contentView.getResources();
        // the "...Expand..." item is a placeholder that expands the full list when clicked
        if (TextUtils.equals(item.getContent(), "...Expand...")) {
            // The placeholder shows a localized expand label in the primary theme color instead of
            // its raw content.
            contentView.setText(R.string.group_note_expand);
            contentView.setTextColor(resources.getColor(TUIThemeManager.getAttrResId(contentView.getContext(), com.tencent.qcloud.tuicore.R.attr.core_primary_color)));
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GroupNotePresenter presenter = adapter.getPresenter();
                    if (presenter != null) {
                        presenter.expandNoteList();
                    }
                }
            });
        } else {
            // Normal rows reset the text color and clear the click listener, because a recycled
            // holder may last have been bound to the placeholder.
            contentView.setText(item.getContent());
            contentView.setTextColor(resources.getColor(R.color.group_note_item_text_color));
            contentView.setOnClickListener(null);
        }
    }
}
