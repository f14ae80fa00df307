/*
 * Holds one live-broadcast entry parsed from JSON, and derives two display values from it. Each
 * property is filled from the JSON key named in its annotation. The avatar helper reformats the
 * nullable avatar address. The heat helper uses only the gift income, and no other count or rank.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress
import java.io.Serializable

/**
 * Gson sets these fields by reflection. A JSON key that is missing does not receive the default
 * shown here. It can also leave a property declared non-null holding null.
 */
data class LiveGameListItem(
    @SerializedName("liveId")
    val liveId: String,

    @SerializedName("expertId")
    val expertId: String? = null,

    @SerializedName("expertName")
    val expertName: String,

    @SerializedName("expertAvatar")
    val expertAvatar: String? = null,

    @SerializedName("liveName")
    val liveName: String,

    @SerializedName("streamName")
    val streamName: String,

    @SerializedName("liveCategory")
    val liveCategory: String,

    @SerializedName("airtime")
    val airtime: String,

    @SerializedName("startTime")
    val startTime: String? = null,

    @SerializedName("endTime")
    val endTime: String? = null,

    @SerializedName("liveNotice")
    val liveNotice: String? = null,

    @SerializedName("coverUrl")
    val coverUrl: String? = null,

    @SerializedName("liveStatus")
    val liveStatus: String,

    @SerializedName("liveScreen")
    val liveScreen: String,

    @SerializedName("forbidWords")
    val forbidWords: String? = null,

    @SerializedName("maxVisitNum")
    val maxVisitNum: Int? = null,

    @SerializedName("totalVisitNum")
    val totalVisitNum: Int? = null,

    @SerializedName("likeNum")
    val likeNum: Int? = null,

    @SerializedName("commentsNum")
    val commentsNum: Int? = null,

    @SerializedName("liveGroupId")
    val liveGroupId: String,

    @SerializedName("forbidFlag")
    val forbidFlag: String,

    @SerializedName("popularityRank")
    val popularityRank: Int? = null,

    @SerializedName("giftIncome")
    val giftIncome: Int? = null,

    @SerializedName("avgVisitDuration")
    val avgVisitDuration: Int? = null,

    @SerializedName("giftNum")
    val giftNum: Int? = null,

    @SerializedName("giftAmount")
    val giftAmount: Int? = null,

    @SerializedName("solutionNum")
    val solutionNum: Int? = null,

    @SerializedName("solutionAmount")
    val solutionAmount: Int? = null,

    @SerializedName("newFollowersNum")
    val newFollowersNum: Int? = null,

    @SerializedName("chargeFlag")
    val chargeFlag: String,

    @SerializedName("chargePrice")
    val chargePrice: Int? = null,

    @SerializedName("gameId")
    val gameId: Int? = null,

    @SerializedName("taskJobId")
    val taskJobId: Int? = null,

    @SerializedName("currentLiveNum")
    val currentLiveNum: Int? = null
) : Serializable {
    /**
     * 获取格式化后的专家头像
     */
    fun getFormattedExpertAvatar(): String {
        // A null avatar gives an empty string instead of null, so callers always get a String. A
        // non-null avatar goes through baseFormatImageAddress.
        return expertAvatar?.baseFormatImageAddress() ?: ""
    }
    
    /**
     * 热度数值
     */
    fun getHeatValue(): Int {
        // A null giftIncome stays null after the safe call and is passed as null into
        // calculateLiveHeatValue. The Long result is narrowed with toInt, which keeps only the low
        // 32 bits if the value exceeds the Int range.
        return (giftIncome?.toLong()).calculateLiveHeatValue().toInt()
    }
}
