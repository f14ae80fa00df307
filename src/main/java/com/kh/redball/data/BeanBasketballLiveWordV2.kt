/*
 * Carries one match event entry, with its text, quarter, time, point and position fields.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField

data class BeanBasketballLiveWordV2(
    val id: Int,
    val matchId: Int,
    val point: String,
    val position: String,
    val positionValue: Int,
    val quarter: String,
    val time: String,
    val txt: String
) {
    /**
     * The logo and first properties are filled in after construction.
     */
    var logo: String = ""
    /**
     * As an ObservableField, first notifies data-bound views when it is set.
     */
    var first: ObservableField<Boolean> = ObservableField(false)
}
