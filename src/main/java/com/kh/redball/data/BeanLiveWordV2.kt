/*
 * Holds one live text entry for data binding, with team logos, an observable last-item flag and an
 * icon chosen by type.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField
import com.kh.redball.R

data class BeanLiveWordV2(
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
     * Looks up the drawable for this entry's type code; types with no entry in the map fall back
     * to live1.
     */
    fun getTypeIcon() = techStatisticsDrawableMapV2[type] ?: R.drawable.live1

}
