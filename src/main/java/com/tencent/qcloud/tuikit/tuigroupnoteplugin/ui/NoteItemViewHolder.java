/*
 * Binds one editable entry in the group-note list. It shows the 1-based index, fills the text
 * field with the entry's content, and lets only the entry's author edit it. While the field has
 * focus, every text change is pushed to the presenter through editItem. The copy button asks the
 * presenter to add a new entry with the same text, or shows a toast explaining why submission is
 * refused. The holder registers with the presenter as a settings listener so that the copy button
 * color follows canUserSubmit. setAdapter must run before bindItem, because binding reads the
 * adapter's item count.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback.NoteStateListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

public class NoteItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * This is the owning list adapter. Its item count includes the trailing footer row, which
     * bindItem relies on to find the last note.
     */
    public NoteListAdapter adapter;

    public View itemView;

    private TextView indexView;

    private EditText contentEdit;

    private Button copyButton;

    private GroupNotePresenter presenter;

    public NoteItemViewHolder(@NonNull View itemView) {
        super(itemView);

        this.itemView = itemView;

        indexView = this.itemView.findViewById(R.id.tv_group_note_item_index);
        contentEdit = this.itemView.findViewById(R.id.et_group_note_item);
        copyButton = this.itemView.findViewById(R.id.btn_group_note_item_copy_one);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = (NoteListAdapter)adapter;
    }

    /**
     * A null presenter is ignored, and any earlier one stays in place. Otherwise the listener
     * added here recolors the copy button whenever the multiple-submission setting changes.
     */
    public void setPresenter(GroupNotePresenter presenter) {
        if (presenter == null) {
            return;
        }
        this.presenter = presenter;

        presenter.addSettingsListener(new NoteStateListener() {
            @Override
            public void onMultipleSubmissionChanged(boolean isEnable) {
                refreshFromPresenter(NoteItemViewHolder.this);
            }
        });
    }

    public void bindItem(GroupNoteBean.GroupNoteItem item, int position) {
        if (item == null) {
            return;
        }

        // Position is zero-based, so the first entry displays 1.
        indexView.setText(String.valueOf(position + 1));

        contentEdit.setText(item.getContent());
        // Puts the cursor at the end of the newly set text instead of at the start.
        contentEdit.setSelection(contentEdit.getText().toString().length());

        // Entries written by other users are read-only. TextUtils.equals also counts two null IDs
        // as equal.
        if (!TextUtils.equals(item.getUserID(), TUILogin.getLoginUser())) {
            contentEdit.setEnabled(false);
        } else {
            contentEdit.setEnabled(true);
        }
        updateCopyButtonColor();

        // The watcher is attached only while the field has focus, so text set programmatically
        // while the field is unfocused is not sent as an edit.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Sends the whole current text, not a diff, as the new content of this entry.
                presenter.editItem(item, editable.toString());
            }
        };

        contentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (isFocus) {
                    // Focused text is drawn black and unfocused text in the item color, which
                    // shows which entry is being edited.
                    contentEdit.setTextColor(contentEdit.getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                    contentEdit.addTextChangedListener(watcher);
                } else {
                    contentEdit.setTextColor(contentEdit.getResources().getColor(R.color.group_note_item_text_color));
                    contentEdit.removeTextChangedListener(watcher);
                }
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter == null) {
                    return;
                }
                // The checks run in order. A permitted submission adds the field's text as a new
                // entry. Otherwise a passed deadline is reported before the one-submission limit,
                // and if neither applies nothing happens.
                if (presenter.canUserSubmit()) {
                    presenter.addItem(contentEdit.getText().toString());
                } else if (presenter.isDeadlinePassed()) {
                    ToastUtil.toastShortMessage(itemView.getResources().getString(R.string.group_note_has_stopped));
                } else if (presenter.hasUserSubmitted()) {
                    ToastUtil.toastShortMessage(itemView.getResources().getString(R.string.group_note_allow_submit_once));
                }
            }
        });

        // the last note item sits just before the footer; focus it when it belongs to the current user
        if (adapter.getItemCount() >= 2 && position == adapter.getItemCount() - 2) {
            // Focus and the keyboard are requested 200 ms after binding rather than at once, and
            // the cast requires the view's context to be an Activity. Example: with three notes
            // the count is 4, so position 2 is the last note.
            contentEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.equals(item.getUserID(), TUILogin.getLoginUser())) {
                        contentEdit.setFocusable(true);
                        contentEdit.setFocusableInTouchMode(true);
                        contentEdit.requestFocus();
                        SoftKeyBoardUtil.showKeyBoard(((Activity) contentEdit.getContext()).getWindow());
                    }
                }
            }, 200);
        }
    }

    /**
     * Uses the primary color when the presenter allows submission and the theme's disabled color
     * otherwise. Does nothing before a presenter is set.
     */
    private void updateCopyButtonColor() {
        if (presenter == null) {
            return;
        }
        if (presenter.canUserSubmit()) {
            copyButton.setTextColor(itemView.getResources().getColor(TUIThemeManager.getAttrResId(itemView.getContext(), com.tencent.qcloud.tuicore.R.attr.core_primary_color)));
        } else {
            copyButton.setTextColor(itemView.getResources().getColor(TUIThemeManager.getAttrResId(itemView.getContext(), com.tencent.qcloud.tuicore.R.attr.core_btn_disable_color)));
        }
    }

    /**
     * These static accessors let listeners and other classes reach the holder's private state.
     */
    public static void refreshFromPresenter(NoteItemViewHolder holder) {
        holder.updateCopyButtonColor();
    }

    public static GroupNotePresenter getPresenter(NoteItemViewHolder holder) {
        return holder.presenter;
    }

    public static EditText getContentEdit(NoteItemViewHolder holder) {
        return holder.contentEdit;
    }
}
