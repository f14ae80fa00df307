/*
 * Holds one basketball team record parsed from JSON by Gson, with each property bound through
 * @SerializedName to the JSON key of the same name.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter defaults to null, so the JVM class also gets a no-argument
 * constructor that Gson can call, and keys missing from the JSON leave their property null rather
 * than failing. Flag-like fields such as national, isVirtual and collectFlag stay raw Int values,
 * and data-class equality compares every field, including both match id lists.
 */
data class BasketballTeamVo(
    @SerializedName("teamId") val teamId: Long? = null,
    @SerializedName("competitionId") val competitionId: Long? = null,
    @SerializedName("countryId") val countryId: Long? = null,
    @SerializedName("countryName") val countryName: String? = null,
    @SerializedName("countryLogo") val countryLogo: String? = null,
    @SerializedName("conferenceId") val conferenceId: Int? = null,
    @SerializedName("conferenceName") val conferenceName: String? = null,
    @SerializedName("coachId") val coachId: Long? = null,
    @SerializedName("coachName") val coachName: String? = null,
    @SerializedName("nameZh") val nameZh: String? = null,
    @SerializedName("nameZht") val nameZht: String? = null,
    @SerializedName("nameEn") val nameEn: String? = null,
    @SerializedName("shortNameZh") val shortNameZh: String? = null,
    @SerializedName("shortNameZht") val shortNameZht: String? = null,
    @SerializedName("shortNameEn") val shortNameEn: String? = null,
    @SerializedName("teamLogo") val teamLogo: String? = null,
    @SerializedName("national") val national: Int? = null,
    @SerializedName("foundationTime") val foundationTime: Int? = null,
    @SerializedName("venueId") val venueId: Long? = null,
    @SerializedName("venueName") val venueName: String? = null,
    @SerializedName("isVirtual") val isVirtual: Int? = null,
    @SerializedName("gender") val gender: Int? = null,
    @SerializedName("uid") val uid: Long? = null,
    @SerializedName("updatedAt") val updatedAt: Int? = null,
    @SerializedName("collectFlag") val collectFlag: Int? = null,
    @SerializedName("matchIdList") val matchIdList: List<Long>? = null,
    @SerializedName("hasSolutionMatchIdList") val hasSolutionMatchIdList: List<Long>? = null
)
