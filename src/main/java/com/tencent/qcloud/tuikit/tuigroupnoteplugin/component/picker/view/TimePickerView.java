/*
 * Shows a time picker dialog and reports the chosen time. show() builds one NumberPicker column
 * for each field whose flag in type is true. Each column starts from the selected calendar.
 * Changing the year or month column resizes the day column. On confirm, readColumns copies the
 * column values over a copy of selected, so hidden fields keep their values from selected, and
 * clamps the result into startDate..endDate before the listener gets it. The index order of
 * FIELDS, type and columns must stay the same, because code refers to year, month and day as
 * indexes 0, 1 and 2.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.listener.TimeSelectListener;

import java.util.Calendar;
import java.util.Locale;

/**
 * A dialog with one number column per shown field (year, month, day, hour, minute, second) and
 * cancel / confirm buttons. Confirm hands the chosen time, kept inside the range, to the listener.
 */
public class TimePickerView {
    /**
     * Index i here matches type[i] and columns[i]. Minute and second share the default branch in
     * newColumn, so both get 0..59.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final TimeSelectListener listener;
    private final boolean[] type;
    private final Calendar startDate;
    private final Calendar endDate;
    private final int cancelColor;
    private final int submitColor;
    /**
     * Starts at the current time. setDate can move it, and it must be called before show(),
     * because newColumn reads it when the columns are built.
     */
    private final Calendar selected = Calendar.getInstance();
    /**
     * An entry stays null while its field is hidden. updateDayRange and readColumns use null to
     * mean that the field comes from selected.
     */
    private final NumberPicker[] columns = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, TimeSelectListener listener, boolean[] type, Calendar startDate,
                          Calendar endDate, int cancelColor, int submitColor) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.cancelColor = cancelColor;
        this.submitColor = submitColor;
    }

    /**
     * The time the columns start on; fields whose column is hidden keep this value.
     */
    public void setDate(Calendar date) {
        // Only the millisecond value is copied, so later changes to the caller's Calendar do not
        // reach the picker. A null date keeps the current value.
        if (date != null) {
            selected.setTimeInMillis(date.getTimeInMillis());
        }
    }

    public void show() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        // Every slot is reset on each show(), so a hidden field never reuses a column from an
        // earlier dialog. A null or short type array hides the fields it does not cover.
        for (int i = 0; i < FIELDS.length; i++) {
            columns[i] = null;
            if (type != null && i < type.length && type[i]) {
                columns[i] = newColumn(i);
                wheels.addView(columns[i]);
            }
        }
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        // Only indexes 0 and 1 (year and month) can change how many days the month has, so only
        // they get the listener.
        for (int i = 0; i < 2; i++) {
            if (columns[i] != null) {
                columns[i].setOnValueChangedListener(dayRange);
            }
        }
        // Runs once before the dialog shows, so the day column's maximum fits the starting year
        // and month even if neither column is touched.
        updateDayRange();

        Button cancel = new Button(context);
        cancel.setText(R.string.cancel);
        cancel.setTextColor(cancelColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button submit = new Button(context);
        submit.setText(R.string.sure);
        submit.setTextColor(submitColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The time is read after dismiss. The pickers still hold their values, so the
                // listener gets what was on screen.
                dialog.dismiss();
                if (listener != null) {
                    listener.onTimeSelect(readColumns().getTime(), view);
                }
            }
        });
        LinearLayout buttons = new LinearLayout(context);
        // Both buttons have width 0 and weight 1, so each takes half of the row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(submit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(buttons);
        root.addView(wheels);
        dialog.setContentView(root);
        dialog.show();
    }

    private NumberPicker newColumn(int index) {
        NumberPicker column = new NumberPicker(context);
        int value = selected.get(FIELDS[index]);
        switch (FIELDS[index]) {
            case Calendar.YEAR:
                // Without a range, the bounds widen only when needed to include the starting year.
                // For example, a start of 2024 gives 1900..2100, and a start of 2150 gives
                // 1900..2150.
                column.setMinValue(startDate != null ? startDate.get(Calendar.YEAR) : Math.min(value, 1900));
                column.setMaxValue(endDate != null ? endDate.get(Calendar.YEAR) : Math.max(value, 2100));
                break;
            case Calendar.MONTH:
                // shown 1..12
                column.setMinValue(1);
                column.setMaxValue(12);
                // Calendar months run from 0 to 11, so a stored 0 (January) shows as 1.
                // readColumns subtracts the 1 again.
                value++;
                break;
            case Calendar.DAY_OF_MONTH:
                column.setMinValue(1);
                // The maximum day comes from the starting month only. updateDayRange corrects it
                // once the year or month column is known.
                column.setMaxValue(selected.getActualMaximum(Calendar.DAY_OF_MONTH));
                break;
            case Calendar.HOUR_OF_DAY:
                column.setMinValue(0);
                column.setMaxValue(23);
                break;
            default:
                column.setMinValue(0);
                column.setMaxValue(59);
                break;
        }
        column.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int v) {
                // Pads to two digits, so 7 shows as "07" while 2024 stays as it is. Locale.ROOT
                // keeps the digits ASCII.
                return String.format(Locale.ROOT, "%02d", v);
            }
        });
        column.setValue(value);
        return column;
    }

    private void updateDayRange() {
        if (columns[2] != null) {
            Calendar month = (Calendar) selected.clone();
            // Day 1 is set before the year and month. Otherwise a day such as 31 with February set
            // would roll into March, and the maximum would be read from the wrong month.
            month.set(Calendar.DAY_OF_MONTH, 1);
            if (columns[0] != null) {
                month.set(Calendar.YEAR, columns[0].getValue());
            }
            if (columns[1] != null) {
                month.set(Calendar.MONTH, columns[1].getValue() - 1);
            }
            columns[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    private Calendar readColumns() {
        // Working on a clone leaves selected unchanged, so the dialog starts from the same time if
        // shown again.
        Calendar date = (Calendar) selected.clone();
        // day 1 first, so a day beyond the new month's end cannot roll the month over
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (columns[i] == null) {
                continue;
            }
            int value = columns[i].getValue();
            if (FIELDS[i] == Calendar.MONTH) {
                value--;
            }
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                // FIELDS puts the day after the year and month, so the maximum here is the chosen
                // month's. For example, 31 with February 2023 becomes 28.
                value = Math.min(value, date.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            date.set(FIELDS[i], value);
        }
        // With the day hidden, the day from selected comes back, clamped to the new month. For
        // example, selected 31 March with February 2023 chosen gives 28 February.
        if (columns[2] == null) {
            date.set(Calendar.DAY_OF_MONTH, Math.min(selected.get(Calendar.DAY_OF_MONTH),
                    date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        // A time outside the range is replaced whole by the bound, including its hidden fields,
        // not only by the field that broke the bound.
        if (startDate != null && date.before(startDate)) {
            date.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && date.after(endDate)) {
            date.setTimeInMillis(endDate.getTimeInMillis());
        }
        return date;
    }
}
