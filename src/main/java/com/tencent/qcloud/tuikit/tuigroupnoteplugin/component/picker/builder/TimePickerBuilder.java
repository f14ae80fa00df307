package com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.builder;

import android.content.Context;
import android.graphics.Color;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.listener.TimeSelectListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the options of a TimePickerView: which columns to show, the selectable range and the
 * button colours.
 */
public class TimePickerBuilder {
    private final Context context;
    private final TimeSelectListener listener;
    // year, month, day, hour, minute, second
    private boolean[] type = new boolean[] {true, true, true, false, false, false};
    private Calendar startDate;
    private Calendar endDate;
    private int cancelColor = Color.GRAY;
    private int submitColor = Color.BLACK;

    public TimePickerBuilder(Context context, TimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Six flags: year, month, day, hour, minute, second; a column shows when its flag is true.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, type, startDate, endDate, cancelColor, submitColor);
    }
}
