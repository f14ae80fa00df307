/*
 * Holds one live text entry; isLast is an ObservableField, so binding layouts can observe its
 * changes.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField
import com.kh.redball.R

data class BeanLiveWord(
    val text: String,
    val type: Int,
    val typeStr: String?,
    val position: Int,
    val homeLogo: String,
    val awayLogo: String,
    val id: Int,
    var isLast: ObservableField<Boolean>
) {
    /**
     * Type codes missing from techStatisticsDrawableMapV2 fall back to live_file.
     */
    fun getTypeIcon(): Int {
        return techStatisticsDrawableMapV2[type] ?: R.drawable.live_file
    }
}
