/*
 * Immutable data for the landscape live top bar: anchor details, counters already held as strings,
 * follow and fan-club flags, and cast availability.
 */
package com.kh.redball.views.live

internal data class LiveLandscapeTopBarUiState(
    val hasLiveInfo: Boolean,
    val anchorName: String,
    val anchorAvatar: String,
    val fansCount: String,
    val popularityRank: String,
    val heatValue: String,
    val onlineCount: String,
    val isFollowed: Boolean,
    val hasJoinedFanClub: Boolean,
    val fanClubLevelName: String?,
    val fansGroupStatus: String?,
    val vipLevelCode: String?,
    val canCast: Boolean
)
