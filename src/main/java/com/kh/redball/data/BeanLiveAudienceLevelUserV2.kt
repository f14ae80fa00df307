/*
 * Holds one audience member's profile plus user-level and room-level badge data, read from JSON
 * keys named by the Gson annotations, and returns the avatar and both badge icons passed through
 * baseFormatImageAddress.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

/**
 * Every field is nullable and defaults to null, so absent keys leave null values.
 */
data class BeanLiveAudienceLevelUserV2(
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("levelCode") val levelCode: String? = null,
    @SerializedName("levelName") val levelName: String? = null,
    @SerializedName("levelIcon") val levelIcon: String? = null,
    @SerializedName("levelColor") val levelColor: String? = null,
    @SerializedName("roomLevelCode") val roomLevelCode: String? = null,
    @SerializedName("roomLevelName") val roomLevelName: String? = null,
    @SerializedName("roomLevelIcon") val roomLevelIcon: String? = null,
    @SerializedName("roomLevelColor") val roomLevelColor: String? = null,
) {
    /**
     * A null avatar is passed as an empty string, so the formatter always gets a non-null
     * argument.
     */
    fun getFormattedAvatar(): String = baseFormatImageAddress(avatar ?: "")
    fun getFormattedLevelIcon(): String = baseFormatImageAddress(levelIcon ?: "")
    /**
     * Same null handling applies to the room badge icon.
     */
    fun getFormattedRoomLevelIcon(): String = baseFormatImageAddress(roomLevelIcon ?: "")
}
