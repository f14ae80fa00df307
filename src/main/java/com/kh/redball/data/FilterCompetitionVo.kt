/*
 * Holds one competition entry read from JSON and adds a transient observable selection flag for
 * the UI, which is left out of serialization. Getters turn the nullable fields into display
 * strings: logo and name fall back to empty, and the letter falls back to "#".
 */
package com.kh.redball.data

import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress
import java.io.Serializable
import java.util.Locale

data class FilterCompetitionVo(
    @SerializedName("competitionId")
    val competitionId: Long? = null,

    @SerializedName("competitionName")
    val competitionName: String? = null,

    @SerializedName("competitionLogo")
    val competitionLogo: String? = null,

    @SerializedName("firstLetter")
    val firstLetter: String? = null
) : Serializable {

    // UI层选中状态，不参与序列化
    @Transient
    val choose: ObservableField<Boolean> = ObservableField(false)

    // ========== 辅助属性 ==========

    /**
     * 获取格式化后的联赛Logo URL
     */
    val formattedLogo: String
        get() = competitionLogo?.let { baseFormatImageAddress(it) } ?: ""

    /**
     * 获取显示的联赛名称
     */
    val displayName: String
        get() = competitionName ?: ""

    /**
     * 获取显示的首字母
     */
    val displayFirstLetter: String
        get() {
            // Trimming makes blank or whitespace-only input empty, so it shows "#". For example, "
            // ab" gives "A".
            val letter = firstLetter?.trim() ?: ""
            // Only the first character is checked, so "1x" yields "#".
            return if (letter.isEmpty()) {
                "#"
            } else if (letter.first().isLetter()) {
                letter.first().toString().uppercase(Locale.ROOT)
            } else {
                "#"
            }
        }
}
