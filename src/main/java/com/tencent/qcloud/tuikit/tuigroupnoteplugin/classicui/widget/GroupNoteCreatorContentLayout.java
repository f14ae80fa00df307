/*
 * Editor for creating a group note, which also shows a sent note read-only when the current user
 * owns it. Three text fields push every edit into the presenter through TextWatchers. A deadline
 * button opens a date-time picker, and the chosen time goes to presenter.setDeadline. A
 * NoteStateListener feeds presenter changes back into the deadline button and the entry list.
 * initView runs from each constructor and wires the views; setPresenter must follow, because it
 * builds the picker and registers the listener, and the watchers and click handler use the
 * presenter directly.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.builder.TimePickerBuilder;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.listener.TimeSelectListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.view.TimePickerView;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback.NoteStateListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

import java.util.Calendar;
import java.util.Date;

public class GroupNoteCreatorContentLayout extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "GroupNoteCreatorContentLayout";

    private GroupNoteListLayout listLayout;

    private RelativeLayout     contentLayout;
    private TextView           titleIndicator;
    private EditText           titleEdit;
    private EditText           descriptionEdit;
    private RelativeLayout     formatLayout;
    private EditText           formatEdit;
    private Button             deadlineButton;

    private GroupNotePresenter presenter;

    /**
     * Created in setPresenter. The deadline click handler needs it, so setPresenter has to run
     * before the button is used.
     */
    private TimePickerView timePicker;

    public GroupNoteCreatorContentLayout(Context context) {
        super(context);
        initView();
    }

    public GroupNoteCreatorContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GroupNoteCreatorContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onClick(View view) {
        // Hides the keyboard of any focused text field before the picker appears. The picker opens
        // on the existing deadline, or on the current time when the deadline is 0.
        if (view.getId() == R.id.btn_group_note_deadline) {
            hideKeyboard();

            Calendar dateCalendar = Calendar.getInstance();
            if (presenter.getDeadline2() > 0) {
                dateCalendar.setTime(new Date(presenter.getDeadline2()));
            } else {
                dateCalendar.setTime(new Date());
            }

            timePicker.setDate(dateCalendar);
            timePicker.show();
        } else if (view.getId() == R.id.btn_group_note_item_plus_one) {
            onPlusOne();
        }
    }

    /**
     * The presenter is stored before updateDeadlineView runs, because that method reads it to
     * decide whether to hide the button. Each call builds a new picker and adds another settings
     * listener to the presenter.
     */
    public void setPresenter(GroupNotePresenter presenter) {
        if (presenter == null) {
            return;
        }
        this.presenter = presenter;

        updateDeadlineView(presenter.getDeadline2());

        if (listLayout != null) {
            listLayout.setPresenter(presenter);
        }

        // A note that has a sent message and belongs to this user turns the editor read-only. The
        // framed background and padding are removed, the title marker shows, hints are cleared and
        // the fields are disabled. setText still triggers the TextWatchers attached in initView,
        // so the presenter receives its own title, description and format back.
        if (presenter.getOriginalMessage() != null && presenter.isOwner()) {
            contentLayout.setBackgroundResource(R.drawable.group_note_content_editor_transparent_background);
            contentLayout.setPaddingRelative(0, 0, 0, 0);

            titleIndicator.setVisibility(VISIBLE);

            titleEdit.setHint("");
            titleEdit.setTypeface(null, Typeface.BOLD);
            titleEdit.setText(presenter.getTitle());
            titleEdit.setEnabled(false);

            descriptionEdit.setHint("");
            descriptionEdit.setText(presenter.getDescription());
            descriptionEdit.setEnabled(false);

            // An empty format hides the whole row instead of showing a disabled empty field.
            if (TextUtils.isEmpty(presenter.getFormat())) {
                formatLayout.setVisibility(GONE);
            } else {
                formatLayout.setVisibility(VISIBLE);

                formatEdit.setEnabled(false);
                formatEdit.setText(presenter.getFormat());
            }
        }

        // The picker range runs from now to the same calendar date ten years on, and startDate
        // holds that later date.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR) + 10, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));

        // The picked time goes to the presenter as epoch milliseconds. The button changes only
        // when the registered NoteStateListener reports the new deadline.
        timePicker = new TimePickerBuilder(getContext(), new TimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (presenter != null) {
                            presenter.setDeadline(date.getTime());
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setRangeDate(selectedDate, startDate)
                .build();

        registerCallbacks();
    }

    private void initView() {
        inflate(getContext(), R.layout.group_note_creator_content_layout, this);

        listLayout = findViewById(R.id.group_note_item_list);

        contentLayout = findViewById(R.id.rl_group_note_content);
        formatLayout = findViewById(R.id.rl_group_note_format);
        titleIndicator = findViewById(R.id.tv_group_note_title_indicator);

        titleEdit = findViewById(R.id.et_group_note_title);
        // Only afterTextChanged does any work. It sends the whole current text, so every edit
        // replaces the presenter's title.
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence,
                                          int start,
                                          int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence,
                                      int start,
                                      int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                presenter.setTitle(editable.toString());
            }
        });

        descriptionEdit = findViewById(R.id.et_group_note_description);
        // Uses the same pattern for the description, sending the full text after each change.
        descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence,
                                          int start,
                                          int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence,
                                      int start,
                                      int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                presenter.setDescription(editable.toString());
            }
        });

        formatEdit = findViewById(R.id.et_group_note_format);
        // Uses the same pattern for the format text, which decides whether the format row shows in
        // the read-only view.
        formatEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence,
                                          int start,
                                          int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence,
                                      int start,
                                      int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                presenter.setFormat(editable.toString());
            }
        });

        deadlineButton = findViewById(R.id.btn_group_note_deadline);
        deadlineButton.setOnClickListener(this);
    }

    /**
     * Routes presenter setting changes back into this editor. A multiple-submission toggle
     * refreshes the list footer, and a deadline change updates the button unless that time has
     * already passed. Notification changes need nothing here.
     */
    private void registerCallbacks() {
        presenter.addSettingsListener(new NoteStateListener() {
            @Override
            public void onMultipleSubmissionChanged(boolean enabled) {
                listLayout.setAdapterEnabled(enabled);
            }

            @Override
            public void onDeadlineChanged(long deadline) {
                // A past deadline, meaning the server seconds times 1000 exceed it, only raises a
                // toast. The button keeps its previous text, and nothing here changes the value
                // the presenter holds.
                if (V2TIMManager.getInstance().getServerTime() * 1000 > deadline) {
                    ToastUtil.toastShortMessage(getResources().getString(R.string.group_note_deadline_must_be_later));
                } else {
                    updateDeadlineView(deadline);
                }
            }

            @Override
            public void onNotificationChanged(boolean enabled) {
            }
        });
    }

    /**
     * Covers three cases. A deadline of 0 means none is set. A value below the current server time
     * in milliseconds means the note has closed. Anything else is shown as a date. For example, at
     * server time 1,700,000,000 s, a deadline of 1,700,000,060,000 ms shows its date and enables
     * the button, while 1,699,999,000,000 disables it with the stopped text.
     */
    private void updateDeadlineView(long deadline) {
        if (deadline == 0) {
            // Without an original message the note is new, so the button stays as a prompt with an
            // empty suffix. A sent note with no deadline hides the button.
            if (presenter.getOriginalMessage() == null) {
                deadlineButton.setText(getResources().getString(R.string.group_note_deadline, ""));
            } else {
                deadlineButton.setVisibility(View.GONE);
            }
        } else {
            if (V2TIMManager.getInstance().getServerTime() * 1000 > deadline) {
                // Disabling the button stops clicks, so the picker cannot be opened once the
                // deadline has passed.
                deadlineButton.setEnabled(false);
                deadlineButton.setText(R.string.group_note_has_stopped);
            } else {
                Date   date     = new Date(deadline);
                String deadline2 = DateTimeUtil.getTimeStringFromDate(date, "yyyy-MM-dd HH:mm");
                deadlineButton.setEnabled(true);
                // \u202a (left-to-right embedding) keeps the date readable in RTL layouts
                deadlineButton.setText(getResources().getString(R.string.group_note_deadline, ": \u202a" + deadline2));
            }
        }
    }

    /**
     * Uses this view's window token, so the keyboard is dismissed whichever child field holds
     * focus.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * Ignored when no presenter is set or when the presenter refuses the submission. Otherwise it
     * adds an empty entry.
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
