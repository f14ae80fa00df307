/*
 * Settings panel for a note being created, with two switches for multiple submission and
 * notification and a bar that opens a date-time picker for the deadline. Switch changes and picked
 * dates are written straight to the presenter. A NoteStateListener registered in setPresenter
 * brings deadline changes back into the bar's text. initView wires the switches and bar from each
 * constructor. setPresenter must follow before the bar is tapped, because it creates the picker
 * and the click handler reads the presenter.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.builder.TimePickerBuilder;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.listener.TimeSelectListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.view.TimePickerView;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback.NoteStateListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

import java.util.Calendar;
import java.util.Date;

public class GroupNoteCreatorSettingsLayout extends LinearLayout implements View.OnClickListener {

    private LineControllerView multipleSwitch;
    private LineControllerView deadlineBar;
    private LineControllerView notifySwitch;

    private GroupNotePresenter presenter;
    private TimePickerView     timePicker;

    public GroupNoteCreatorSettingsLayout(Context context) {
        super(context);
        initView();
    }

    public GroupNoteCreatorSettingsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GroupNoteCreatorSettingsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onClick(View view) {
        // Opens the picker on the current deadline, or on the current time when the deadline is 0.
        if (view.getId() == R.id.group_note_deadline_settings_bar) {
            Calendar dateCalendar = Calendar.getInstance();
            if (presenter.getDeadline2() > 0) {
                dateCalendar.setTime(new Date(presenter.getDeadline2()));
            } else {
                dateCalendar.setTime(new Date());
            }
            
            timePicker.setDate(dateCalendar);
            timePicker.show();
        }
    }

    /**
     * After storing the presenter, sets the switches and the bar to the presenter's current
     * values, then builds the picker and the listener. Each call adds one more listener to the
     * presenter.
     */
    public void setPresenter(GroupNotePresenter presenter) {
        if (presenter == null) {
            return;
        }
        this.presenter = presenter;

        multipleSwitch.setChecked(presenter.isMultipleSubmissionEnabled());
        notifySwitch.setChecked(presenter.isNotificationEnabled());

        updateDeadlineView(presenter.getDeadline2());

        // The picker range spans from now to the same date ten years ahead, held in startDate.
        // Cancel and submit use the theme's primary color.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR) + 10, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        
        timePicker = new TimePickerBuilder(getContext(), new TimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen time is sent as epoch milliseconds. The bar changes only when
                        // onDeadlineChanged reports it.
                        if (presenter != null) {
                            presenter.setDeadline(date.getTime());
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setRangeDate(selectedDate, startDate)
                .setCancelColor(getResources().getColor(TUIThemeManager.getAttrResId(getContext(), com.tencent.qcloud.tuicore.R.attr.core_primary_color)))
                .setSubmitColor(getResources().getColor(TUIThemeManager.getAttrResId(getContext(), com.tencent.qcloud.tuicore.R.attr.core_primary_color)))
                .build();

        registerCallbacks();
    }

    private void initView() {
        inflate(getContext(), R.layout.group_note_creator_settings_layout, this);

        multipleSwitch = findViewById(R.id.group_note_multiple_settings_switch);
        multipleSwitch.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // The null check means toggling before setPresenter has no effect.
                if (presenter != null) {
                    presenter.setMultipleSubmissionEnabled(checked);
                }
            }
        });

        deadlineBar = findViewById(R.id.group_note_deadline_settings_bar);
        deadlineBar.setOnClickListener(this);
        // Shows the not-set text until a deadline is reported.
        deadlineBar.setContent(getContext().getString(R.string.group_note_deadline_not_set));

        notifySwitch = findViewById(R.id.group_note_notify_settings_switch);
        notifySwitch.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (presenter != null) {
                    presenter.setNotificationEnabled(checked);
                }
            }
        });
    }

    /**
     * Only deadline changes matter to this panel. Unlike the editor, it shows any reported value,
     * including one that has already passed.
     */
    private void registerCallbacks() {
        presenter.addSettingsListener(new NoteStateListener() {
            @Override
            public void onMultipleSubmissionChanged(boolean enabled) {
            }

            @Override
            public void onDeadlineChanged(long deadline) {
                updateDeadlineView(deadline);
            }

            @Override
            public void onNotificationChanged(boolean enabled) {
            }
        });
    }
    
    /**
     * A positive deadline is shown in yyyy-MM-dd HH:mm form. A deadline of 0 or a negative value
     * shows the not-set text.
     */
    private void updateDeadlineView(long deadline) {
        if (deadline > 0) {
            Date   date     = new Date(deadline);
            String content = DateTimeUtil.getTimeStringFromDate(date, "yyyy-MM-dd HH:mm");
            deadlineBar.setContent(content);
        } else {
            deadlineBar.setContent(getContext().getString(R.string.group_note_deadline_not_set));
        }
    }
}
