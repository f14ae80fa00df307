/*
 * Holds one football competition as read from JSON through Gson's SerializedName keys, with every
 * property nullable and defaulting to null so that absent keys leave it null. Nested seasons,
 * title holder and most-titles entries map to their own Vo types. Two computed properties give
 * display-ready values without touching the stored fields, and collectFlag is the only property
 * that can be reassigned after construction.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

/**
 * 足球联赛信息VO
 */
data class FootballCompetitionVo(
    @SerializedName("competitionId") val competitionId: Long? = null,
    @SerializedName("categoryId") val categoryId: Long? = null,
    @SerializedName("countryId") val countryId: Long? = null,
    @SerializedName("firstLetter") val firstLetter: String? = null,
    @SerializedName("nameZh") val nameZh: String? = null,
    @SerializedName("nameZht") val nameZht: String? = null,
    @SerializedName("nameEn") val nameEn: String? = null,
    @SerializedName("shortNameZh") val shortNameZh: String? = null,
    @SerializedName("shortNameZht") val shortNameZht: String? = null,
    @SerializedName("shortNameEn") val shortNameEn: String? = null,
    @SerializedName("competitionLogo") val competitionLogo: String? = null,
    @SerializedName("competitionType") val competitionType: Int? = null,
    @SerializedName("primaryColor") val primaryColor: String? = null,
    @SerializedName("secondaryColor") val secondaryColor: String? = null,
    @SerializedName("gender") val gender: Int? = null,
    @SerializedName("isHost") val isHost: Int? = null,
    @SerializedName("sortNum") val sortNum: Int? = null,
    @SerializedName("uid") val uid: Long? = null,
    @SerializedName("updatedAt") val updatedAt: Int? = null,
    @SerializedName("teamCount") val teamCount: Int? = null,
    @SerializedName("playerCount") val playerCount: Int? = null,
    @SerializedName("foreignPlayerCount") val foreignPlayerCount: Int? = null,
    @SerializedName("playerTotalMarketValue") val playerTotalMarketValue: Long? = null,
    @SerializedName("seasonList") val seasonList: List<FootballCompetitionSeasonVo>? = null,
    @SerializedName("titleHolder") val titleHolder: FootballCompetitionTitleHolderVo? = null,
    @SerializedName("mostTitles") val mostTitles: List<FootballCompetitionMostTitlesVo>? = null,
    @SerializedName("level") val level: Int? = null,
    @SerializedName("collectFlag") var collectFlag: Int? = null
) {
    // Recomputed on every read; a null competitionLogo gives an empty string instead of null,
    // otherwise the value passes through baseFormatImageAddress.
    val formattedLogo: String
        get() = competitionLogo?.baseFormatImageAddress() ?: ""

    // Takes the first non-null name in the order shortNameZh, nameZh, nameEn, nameZht, else an
    // empty string; for example, with both Chinese names null and nameEn "X" it returns "X". Only
    // null falls through, so an empty shortNameZh is returned as is.
    val displayName: String
        get() = shortNameZh ?: nameZh ?: nameEn ?: nameZht ?: ""
}
