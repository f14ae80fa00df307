/*
 * Holds one calendar day's labels and Calendar, with an observable selection flag for binding.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField
import java.util.Calendar

data class BeanCalender(
    val date: String,
    val year: String,
    val calendar: Calendar,
    val weekCn: String,
    val select: ObservableField<Boolean>
)
