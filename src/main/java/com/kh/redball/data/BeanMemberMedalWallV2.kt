package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 会员V2勋章墙+粉丝团联合响应。
 */
data class BeanMemberMedalWallV2(
    @SerializedName("packageDesc")
    val packageDesc: String? = null,
    @SerializedName("medalList")
    val medalList: List<BeanMedalInfoV2>? = null,
    @SerializedName("fanClub")
    val fanClubList: List<BeanFanClubInfoV2>? = null,
    @SerializedName("ipRegion")
    val ipRegion: String? = null,
)
