package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress
import java.io.Serializable

/**
 * 篮球赛事信息
 * @property competitionId Long? 赛事id
 * @property categoryId Long? 赛事所属类别ID
 * @property countryId Long? 赛事所属国家ID
 * @property firstLetter String? 首字母
 * @property nameZh String? 简体中文名字
 * @property nameZht String? 繁体中文名字
 * @property nameEn String? 英文名字
 * @property shortNameZh String? 简体中文简称
 * @property shortNameZht String? 繁体中文简称
 * @property shortNameEn String? 英文简称
 * @property competitionLogo String? 赛事logo
 * @property competitionType Int? 赛事类型
 * @property gender Int? 赛事性别
 * @property isHost Int? 是否为洲际级
 * @property sortNum Int? 排序号
 * @property uid Long? 赛事唯一标识ID
 * @property updatedAt Int? 更新时间
 * @property seasonList List<BasketballCompetitionSeasonVo>? 赛季列表
 * @property titleHolder BasketballCompetitionTitleHolderVo? 历史总冠军
 * @property mostTitles BasketballCompetitionMostTitlesVo? 历史夺冠最多冠军
 * @property teamNum Int? 赛事常规时间球队数量
 * @property roundNum Int? 赛事常规时间轮次数量
 * @property titleName String? 冠军杯名称
 * @property foundationTime String? 创立时间
 * @property collectFlag Int? 收藏标识
 */
data class BasketballCompetitionVo(
    @SerializedName("competitionId")
    val competitionId: Long?= null,
    @SerializedName("categoryId")
    val categoryId: Long?= null,
    @SerializedName("countryId")
    val countryId: Long?= null,
    @SerializedName("firstLetter")
    val firstLetter: String?= null,
    @SerializedName("nameZh")
    val nameZh: String?= null,
    @SerializedName("nameZht")
    val nameZht: String?= null,
    @SerializedName("nameEn")
    val nameEn: String?= null,
    @SerializedName("shortNameZh")
    val shortNameZh: String?= null,
    @SerializedName("shortNameZht")
    val shortNameZht: String?= null,
    @SerializedName("shortNameEn")
    val shortNameEn: String?= null,
    @SerializedName("competitionLogo")
    val competitionLogo: String?= null,
    @SerializedName("competitionType")
    val competitionType: Int?= null,
    @SerializedName("gender")
    val gender: Int?= null,
    @SerializedName("isHost")
    val isHost: Int?= null,
    @SerializedName("sortNum")
    val sortNum: Int?= null,
    @SerializedName("uid")
    val uid: Long?= null,
    @SerializedName("updatedAt")
    val updatedAt: Int?= null,

    @SerializedName("titleHolder")
    val titleHolder: BasketballCompetitionTitleHolderVo? = null,
    @SerializedName("mostTitles")
    val mostTitles: BasketballCompetitionMostTitlesVo? = null,
    @SerializedName("teamNum")
    val teamNum: Int? = null,
    @SerializedName("roundNum")
    val roundNum: Int? = null,
    @SerializedName("titleName")
    val titleName: String? = null,
    @SerializedName("foundationTime")
    val foundationTime: String? = null,
    @SerializedName("collectFlag")
    var collectFlag: Int? = null
): Serializable{

    // Filled in by Gson during deserialization
    @SerializedName("seasonList")
    var seasonList: List<BasketballCompetitionSeasonVo>? = null
        // Declared in the body, so it is left out of the data class equals, hashCode, toString and
        // copy. A copy() comes back with a null seasonList. Gson writes the field reflectively, so
        // the private setter does not block deserialization.
        private set

    // Never returns null. A missing logo gives an empty string instead of being formatted.
    fun getFormattedLogo(): String = competitionLogo?.baseFormatImageAddress()?: ""

    fun getDisplayName(): String {
        // Tries short simplified, full simplified, English, then traditional. Only null moves on
        // to the next name, so a blank but non-null name is returned as it is. Gives an empty
        // string when all four are null.
        return shortNameZh?:nameZh?:nameEn?:nameZht?:""
    }
}
