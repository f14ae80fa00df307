package com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the chosen time when the picker's confirm button is pressed.
 */
public interface TimeSelectListener {
    void onTimeSelect(Date date, View v);
}
