/*
 * One text event within a quarter, plus mutable fields kept outside the constructor.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField

data class BeanLiveDataBasketballTliveItem(
    val point: String,
    val position: String,
    val time: String,
    val txt: String
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore these fields.
     */
    var groupName: String = ""
    var isFirst = ObservableField<Boolean>(false)
}
