/*
 * Shows an existing group note as a read-only view: the creator's avatar and a summary line, then
 * the title, description, optional format and deadline, with the entry list below in a
 * GroupNoteListLayout. Each constructor calls initView, which inflates the layout and caches the
 * child views. setPresenter must come after that: it fills these views from the presenter and
 * passes the same presenter on to the list. The avatar and summary line arrive asynchronously
 * through fetchGroupInfo, while the other fields are set at once. onClick sends a plus-one button
 * click to onPlusOne, which asks the presenter for a new empty entry.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.log.GroupNoteLogger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

public class GroupNoteContentLayout extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "GroupNoteContentLayout";

    private GroupNoteListLayout listLayout;

    private UserIconView        avatarView;
    private TextView            messageInfoView;
    private TextView            titleView;
    private TextView            descriptionView;
    private RelativeLayout      formatLayout;
    private TextView            formatView;
    private Button              deadlineButton;

    private GroupNotePresenter presenter;

    public GroupNoteContentLayout(Context context) {
        super(context);
        initView();
    }

    public GroupNoteContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GroupNoteContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_group_note_item_plus_one) {
            onPlusOne();
        }
    }

    /**
     * A null presenter is ignored, so any earlier presenter stays bound. Each call fetches the
     * creator's info again and rewrites every field.
     */
    public void setPresenter(GroupNotePresenter presenter) {
        if (presenter == null) {
            return;
        }
        this.presenter = presenter;

        if (listLayout != null) {
            listLayout.setPresenter(presenter);
        }

        presenter.fetchGroupInfo(new IUIKitCallback<V2TIMUserFullInfo>() {
            @Override
            public void onSuccess(V2TIMUserFullInfo userFullInfo) {
                // A face URL becomes a one-element list for setIconUrls. An empty or null URL
                // passes null instead, and initView has already given the view a default icon
                // resource.
                if (!TextUtils.isEmpty(userFullInfo.getFaceUrl())) {
                    ArrayList<Object> urls = new ArrayList<>();
                    urls.add(userFullInfo.getFaceUrl());
                    avatarView.setIconUrls(urls);
                } else {
                    avatarView.setIconUrls(null);
                }

                String nickname = userFullInfo.getNickName();
                // An empty nickname falls back to the user ID, so the summary shows an identifier
                // rather than a blank name.
                if (TextUtils.isEmpty(nickname)) {
                    nickname = userFullInfo.getUserID();
                }

                // This counts distinct submitters, not entries: items from users A, B and A give a
                // count of 2. The items are read when the callback runs, not when setPresenter was
                // called.
                HashSet<String> users = new HashSet<>();
                for (GroupNoteBean.GroupNoteItem item : presenter.getItems()) {
                    users.add(item.getUserID());
                }

                Resources resources = messageInfoView.getResources();
                messageInfoView.setText(resources.getString(R.string.group_note_message_title_info, nickname, String.valueOf(users.size())));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Only logs the failure, so the summary line keeps whatever text the layout
                // already had.
                GroupNoteLogger.e(TAG, "showName is null");
            }
        });

        titleView.setText(presenter.getTitle());

        descriptionView.setText(presenter.getDescription());

        // The format row appears only when the presenter has a non-empty format.
        if (TextUtils.isEmpty(presenter.getFormat())) {
            formatLayout.setVisibility(GONE);
        } else {
            formatLayout.setVisibility(VISIBLE);
            formatView.setText(presenter.getFormat());
        }

        // A deadline of 0 means none is set, so the button is hidden.
        if (presenter.getDeadline2() == 0) {
            deadlineButton.setVisibility(GONE);
        } else {
            deadlineButton.setVisibility(VISIBLE);
            // Server time is in seconds and the deadline is in milliseconds, so the server time is
            // scaled by 1000 first. For example, at server time 1,700,000,000 the cutoff is
            // 1,700,000,000,000 ms. Any deadline below that shows the stopped text instead of a
            // date.
            if (V2TIMManager.getInstance().getServerTime() * 1000 > presenter.getDeadline2()) {
                deadlineButton.setText(R.string.group_note_has_stopped);
            } else {
                Date deadline = new Date(presenter.getDeadline2());
                String    deadlineString  = DateTimeUtil.getTimeStringFromDate(deadline, "yyyy-MM-dd HH:mm");
                // \u202a (left-to-right embedding) keeps the date readable in RTL layouts
                deadlineButton.setText(getResources().getString(R.string.group_note_deadline, ": \u202a" + deadlineString));
            }
        }
    }

    /**
     * Runs from every constructor. It has to run before setPresenter, which uses the views found
     * here directly.
     */
    private void initView() {
        inflate(getContext(), R.layout.group_note_content_layout, this);

        listLayout = findViewById(R.id.group_note_content_item_list);

        avatarView = findViewById(R.id.iv_user_avatar);
        avatarView.setDefaultImageResId(TUIThemeManager.getAttrResId(avatarView.getContext(), com.tencent.qcloud.tuikit.timcommon.R.attr.core_default_user_icon));
        messageInfoView = findViewById(R.id.tv_group_note_message_info);

        titleView = findViewById(R.id.tv_group_note_content_title);

        descriptionView = findViewById(R.id.tv_group_note_content_description);

        formatLayout = findViewById(R.id.rl_group_note_content_format);
        formatView = findViewById(R.id.tv_group_note_content_format);

        deadlineButton = findViewById(R.id.btn_group_note_deadline);
    }

    /**
     * Does nothing when no presenter is set or when the presenter refuses the submission.
     * Otherwise it asks the presenter for a new entry with empty text.
     */
    private void onPlusOne() {
        if (presenter == null) {
            return;
        }

        if (presenter.canUserSubmit()) {
            presenter.addItem("");
        }
    }
}
