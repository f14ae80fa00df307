package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * @description :热度 打赏榜
 */
data class BeanTopThreeAudienceListV2 (
	@SerializedName("code")
	val code: Int = 0,
	@SerializedName("msg")
	val msg: String = "",
	@SerializedName("data")
	val data: List<BeanTopThreeAudienceV2> = emptyList()
)
