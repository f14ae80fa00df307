/*
 * Statistics item from JSON with a bindable selection flag.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName

/**
 * 统计项
 */
data class TeamStatsItemVo(
    @SerializedName("statsItemId")
    val statsItemId: String,
    @SerializedName("statsItemName")
    val statsItemName: String
){
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var choose = ObservableField<Boolean>(false)
}
