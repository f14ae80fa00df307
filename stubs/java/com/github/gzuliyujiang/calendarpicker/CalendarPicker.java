// Stand-in for AndroidPicker's CalendarPicker (com.github.gzuliyujiang, not served here): a
// dialog holding the platform CalendarView, limited to a date range; tapping a day hands it to
// the listener and closes the dialog.
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CalendarView;
import java.util.Calendar;
import java.util.Date;

public class CalendarPicker extends Dialog {
    private final CalendarView calendarView;
    private OnSingleDatePickListener listener;

    public CalendarPicker(Activity activity) {
        super(activity);
        calendarView = new CalendarView(activity);
        setContentView(calendarView);
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            if (listener != null) listener.onSingleDatePicked(picked.getTime());
            dismiss();
        });
    }

    public void setRangeDate(Date minDate, Date maxDate) {
        calendarView.setMinDate(minDate.getTime());
        calendarView.setMaxDate(maxDate.getTime());
    }

    /** Shows the given day as selected, kept within the range. */
    public void setSelectedDate(Date date) {
        long time = Math.max(calendarView.getMinDate(), Math.min(date.getTime(), calendarView.getMaxDate()));
        calendarView.setDate(time, false, true);
    }

    public void setOnSingleDatePickListener(OnSingleDatePickListener listener) {
        this.listener = listener;
    }
}
