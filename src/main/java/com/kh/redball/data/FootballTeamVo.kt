/*
 * Holds one football team's details as Gson maps them from JSON keys named like each property;
 * every property is nullable and defaults to null, so a key missing from the payload leaves that
 * property null. The two helper methods turn stored logo paths into display addresses through
 * baseFormatImageAddress and fall back to an empty string, so callers never receive null.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

/**
 * 球队
 */
data class FootballTeamVo(
    @SerializedName("teamId") val teamId: Long? = null,//球队id
    @SerializedName("competitionId") val competitionId: Long? = null,//赛事id
    @SerializedName("countryId") val countryId: Long? = null,//所属国家id
    @SerializedName("countryName") val countryName: String? = null,//所属国名
    @SerializedName("nationalityLogo") val nationalityLogo: String? = null,//国籍logo
    @SerializedName("coachId") val coachId: Long? = null,//主教练编号
    @SerializedName("coachName") val coachName: String? = null,//主教练名字
    @SerializedName("nameZh") val nameZh: String? = null,//球队简体名字
    @SerializedName("nameZht") val nameZht: String? = null,//球队繁体名字
    @SerializedName("nameEn") val nameEn: String? = null,//球队英文名字
    @SerializedName("shortNameZh") val shortNameZh: String? = null,//简体简称
    @SerializedName("shortNameZht") val shortNameZht: String? = null,//繁体简称
    @SerializedName("shortNameEn") val shortNameEn: String? = null,//英文简称
    @SerializedName("teamLogo") val teamLogo: String? = null,//队徽
    @SerializedName("national") val national: Int? = null,//是否是国家队
    @SerializedName("countryLogo") val countryLogo: String? = null,//国家图标
    @SerializedName("foundationTime") val foundationTime: Int? = null,//球队成立时间
    @SerializedName("website") val website: String? = null,//网址
    @SerializedName("venueId") val venueId: Long? = null,//主场编号
    @SerializedName("venueName") val venueName: String? = null,//主场名字
    @SerializedName("venueCapacity") val venueCapacity: Int? = null,//球场容量
    @SerializedName("marketValue") val marketValue: Int? = null,//球队身价
    @SerializedName("marketValueCurrency") val marketValueCurrency: String? = null,//身价货币单位
    @SerializedName("totalPlayers") val totalPlayers: Int? = null,//总共多少选手
    @SerializedName("foreignPlayers") val foreignPlayers: Int? = null,//外籍选手
    @SerializedName("nationalPlayers") val nationalPlayers: Int? = null,//本地选手
    @SerializedName("isVirtual") val isVirtual: Int? = null,//是否虚拟
    @SerializedName("gender") val gender: Int? = null,//球队性别
    @SerializedName("uid") val uid: Long? = null,//唯一编号
    @SerializedName("updatedAt") val updatedAt: Int? = null,//更新时间
    @SerializedName("position") val position: Int? = null,//位置
    @SerializedName("collectFlag") val collectFlag: Int? = null,//是否收藏
    @SerializedName("matchIdList") val matchIdList: MutableList<Long>? = null,//比赛编号列表
    @SerializedName("hasSolutionMatchIdList") val hasSolutionMatchIdList: MutableList<Long>? = null, //含有方案的比赛编号列表
) {

    /**
     * 获取展示用的队徽地址。
     *
     * @return 格式化后的队徽地址；无法得到时返回空字符串
     */
    fun getFormattedTeamLogo(): String {
        // Only a null teamLogo skips the formatter and yields the empty string. A non-null value,
        // even an empty one, is still passed to baseFormatImageAddress.
        return teamLogo?.let { baseFormatImageAddress(it) } ?: ""
    }

    /**
     * 获取展示用的国家/国籍图标地址，优先使用国家图标。
     *
     * @return 格式化后的图标地址；无法得到时返回空字符串
     */
    fun getFormattedCountryLogo(): String {
        // Elvis chain order decides the winner. countryLogo is formatted first, and
        // nationalityLogo is consulted only when that step yields null. The empty string comes
        // back only when both steps yield null. Example: countryLogo null and nationalityLogo set
        // gives the formatted nationalityLogo. An empty but non-null countryLogo still takes
        // precedence over nationalityLogo.
        return countryLogo?.let { baseFormatImageAddress(it) }
            ?: nationalityLogo?.let { baseFormatImageAddress(it) }
            ?: ""
    }
}
