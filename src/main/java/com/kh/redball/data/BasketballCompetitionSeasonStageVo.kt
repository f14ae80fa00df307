/*
 * Holds one basketball season stage as Gson reads it from JSON. Every field is nullable and
 * defaults to null, so any key missing from the payload stays unset.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two stages compare equal only when all nine properties match, updatedAt
 * included.
 */
data class BasketballCompetitionSeasonStageVo(
    @SerializedName("stageId")
    val stageId: Long? = null,
    @SerializedName("seasonId")
    val seasonId: Long? = null,
    @SerializedName("nameZh")
    val nameZh: String? = null,
    @SerializedName("nameZht")
    val nameZht: String? = null,
    @SerializedName("nameEn")
    val nameEn: String? = null,
    @SerializedName("kind")
    val kind: Int? = null,
    @SerializedName("sortNum")
    val sortNum: Int? = null,
    @SerializedName("kindSortNum")
    val kindSortNum: Int? = null,
    @SerializedName("updatedAt")
    val updatedAt: Int? = null
)
