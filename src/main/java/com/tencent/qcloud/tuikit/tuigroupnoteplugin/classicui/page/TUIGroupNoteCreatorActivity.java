/*
 * Builds the note screen from intent extras around one GroupNotePresenter that every page shares.
 * Without a bean extra it starts a new note for the group ID in "ChatInputMoreGroupID". With one
 * it opens the existing note together with its message. For an existing note, the presenter gets
 * the bean and the message and starts listening for extension changes. It may load every entry
 * first, and only then is the owner or the member view chosen. Both send paths share one callback
 * that closes the page on success and shows the error otherwise.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.GroupNoteConstants;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.b.a.GroupNoteCreatorContentFragment;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.b.a.GroupNoteCreatorSettingsFragment;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteContentLayout;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui.NoteFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates a group note (opened from the chat's "more" menu with the group ID) or shows an existing
 * one (opened from its message with the note bean and message). The note's owner, and the creator
 * of a new note, get the content and settings pages; other members get the read-only note with its
 * entry list. The bottom button sends a new note or submits the changes to an existing one.
 */
public class TUIGroupNoteCreatorActivity extends AppCompatActivity {
    /**
     * The content and settings fragments and the read-only content layout all receive this same
     * presenter.
     */
    private GroupNotePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_note_creator_activity);

        TitleBarLayout titleBar = findViewById(R.id.group_note_title_bar);
        titleBar.setTitle(getString(R.string.group_note_title), ITitleBarLayout.Position.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        final IUIKitCallback<Void> sendCallback = new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // With an empty error message nothing is shown and the page stays open.
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.toastShortMessage(errMsg);
                }
            }
        };

        presenter = new GroupNotePresenter();
        Button sendButton = findViewById(R.id.btn_group_note_send);
        GroupNoteBean bean = (GroupNoteBean) getIntent().getSerializableExtra(GroupNoteConstants.BEAN_KEY);
        if (bean == null) {
            bean = new GroupNoteBean();
            bean.setGroupID(getIntent().getStringExtra("ChatInputMoreGroupID"));
            presenter.setNoteBean(bean);
            // A new note always gets the editing pages, with no ownership check.
            showPages();
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.validateAndCreateNote(sendCallback);
                }
            });
            // Returning here keeps the existing-note setup below from running for a new note.
            return;
        }

        V2TIMMessage message = (V2TIMMessage) getIntent().getSerializableExtra(GroupNoteConstants.MESSAGE_KEY);
        // setNoteBean copies the note's settings into the presenter's working copy
        presenter.setNoteBean(bean);
        presenter.saveNote(message, bean);
        presenter.registerExtensionListener();
        sendButton.setText(R.string.group_note_submit);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.submitNote(sendCallback);
            }
        });
        // The extra defaults to false. The chat bubble sets it to true, so a note opened from
        // there loads all its entries before it is shown.
        if (getIntent().getBooleanExtra(GroupNoteConstants.NEED_REQUEST_ALL_EXTENSIONS_KEY, false)) {
            presenter.loadNote(message, bean.getOriginalMessageID(), bean.getOriginalMessageSequence(),
                    new IUIKitCallback<GroupNoteBean>() {
                        @Override
                        public void onSuccess(GroupNoteBean data) {
                            // the loaded settings become the working copy
                            presenter.setNoteBean(presenter.getNoteBean());
                            showNote();
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            // On a failed load the note is still shown, with what the bean already
                            // holds.
                            showNote();
                        }
                    });
        } else {
            showNote();
        }
    }

    private void showNote() {
        // Ownership is checked only after any load has finished, so a loaded note is judged by its
        // loaded data.
        if (presenter.isOwner()) {
            showPages();
        } else {
            // The tabs and the pager are made visible only in showPages, so members see only this
            // layout.
            GroupNoteContentLayout contentLayout = findViewById(R.id.group_note_content_view);
            contentLayout.setVisibility(View.VISIBLE);
            contentLayout.setPresenter(presenter);
        }
    }

    private void showPages() {
        final TextView contentTab = findViewById(R.id.tv_group_note_tab_content);
        final TextView settingsTab = findViewById(R.id.tv_group_note_tab_settings);
        final ViewPager2 pager = findViewById(R.id.group_note_pager);
        findViewById(R.id.group_note_tabs).setVisibility(View.VISIBLE);
        pager.setVisibility(View.VISIBLE);

        List<Fragment> fragments = new ArrayList<>();
        // The insertion order fixes the pages: 0 is content and 1 is settings. The tab handlers
        // and onPageSelected depend on this.
        fragments.add(new GroupNoteCreatorContentFragment(presenter));
        fragments.add(new GroupNoteCreatorSettingsFragment(presenter));
        NoteFragmentAdapter adapter = new NoteFragmentAdapter(this);
        adapter.setFragmentList(fragments);
        pager.setAdapter(adapter);
        // both pages stay alive, so each has joined the presenter before the other is shown
        pager.setOffscreenPageLimit(1);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The tabs follow swipes as well as taps, because selection is set from the pager.
                contentTab.setSelected(position == 0);
                settingsTab.setSelected(position == 1);
            }
        });
        contentTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pager.setCurrentItem(0);
            }
        });
        settingsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pager.setCurrentItem(1);
            }
        });
    }
}
