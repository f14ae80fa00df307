// Stand-in for AndroidPicker's CalendarPicker (com.github.gzuliyujiang, not served here): told
// the day that was picked.
package com.github.gzuliyujiang.calendarpicker;

import java.util.Date;

public interface OnSingleDatePickListener {
    void onSingleDatePicked(Date date);
}
