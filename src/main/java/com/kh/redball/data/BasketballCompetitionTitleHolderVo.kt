/*
 * Describes the team holding a competition title, read by Gson and marked Serializable so Java
 * serialization can write it.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress
import java.io.Serializable

data class BasketballCompetitionTitleHolderVo(
    @SerializedName("teamId")
    val teamId: Long? = null,
    @SerializedName("teamName")
    val teamName: String? = null,
    @SerializedName("teamLogo")
    val teamLogo: String? = null
) : Serializable {
    /**
     * Recomputed on every read. A null teamLogo yields an empty string rather than null.
     */
    val formattedLogo: String
        get() = teamLogo?.baseFormatImageAddress() ?: ""
}
