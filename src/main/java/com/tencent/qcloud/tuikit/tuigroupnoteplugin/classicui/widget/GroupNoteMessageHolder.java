/*
 * Every bind creates a new adapter and a new presenter for the message. The presenter gets the
 * bean and the message, registers for extension changes, and loads the entries, which it writes
 * into the adapter. A tap opens TUIGroupNoteCreatorActivity with the bound bean, its message and
 * the load-all-entries flag.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.GroupNoteConstants;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteMessageBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteCreatorActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui.NoteMessageListAdapter;

/**
 * The chat bubble of a group note: its title and the collapsed entry list, kept up to date by a
 * presenter of the bound message. A tap opens the note.
 */
public class GroupNoteMessageHolder extends MessageContentHolder<GroupNoteMessageBean> {
    private final TextView titleView;
    private final RecyclerView listView;
    // held here because the note service keeps its extension listener only weakly
    private GroupNotePresenter presenter;

    public GroupNoteMessageHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_group_note_message_title);
        listView = itemView.findViewById(R.id.group_note_message_list);
        listView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
    }

    @Override
    public int getVariableLayout() {
        return R.layout.group_note_message_holder_layout;
    }

    @Override
    public void layoutVariableViews(final GroupNoteMessageBean msg, int position) {
        // Captured by the click listener, so a tap sends the note as it was at this bind.
        final GroupNoteBean noteBean = msg.getGroupNoteBean();
        titleView.setText(noteBean.getTitle());

        // A new adapter per bind, so a presenter of the message this row showed before cannot
        // write its entries into it.
        NoteMessageListAdapter adapter = new NoteMessageListAdapter();
        listView.setAdapter(adapter);
        // A recycled row drops its reference to the previous message's presenter here.
        presenter = new GroupNotePresenter();
        presenter.setNoteBean(noteBean);
        presenter.saveNote(msg.getV2TIMMessage(), noteBean);
        adapter.setPresenter(presenter);
        // Adapter and presenter are linked both ways before loading, so the loaded entries have a
        // list to reach.
        presenter.setAdapter(adapter);
        presenter.registerExtensionListener();
        presenter.loadNote(msg.getV2TIMMessage(), noteBean.getOriginalMessageID(),
                noteBean.getOriginalMessageSequence(), new IUIKitCallback<GroupNoteBean>() {});

        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = view.getContext();
                Intent intent = new Intent(context, TUIGroupNoteCreatorActivity.class);
                intent.putExtra(GroupNoteConstants.BEAN_KEY, noteBean);
                intent.putExtra(GroupNoteConstants.MESSAGE_KEY, msg.getV2TIMMessage());
                // The opened page then loads every entry before it decides what to show.
                intent.putExtra(GroupNoteConstants.NEED_REQUEST_ALL_EXTENSIONS_KEY, true);
                if (!(context instanceof Activity)) {
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
    }
}
