package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * V2 推荐专家信息
 */
data class BeanRecommendExpertV2(
    @SerializedName("expertId")
    val expertId: String?,

    @SerializedName("expertName")
    val expertName: String,

    @SerializedName("expertAvatar")
    val expertAvatar: String,

    @SerializedName("expertTag")
    val expertTag: String,

    @SerializedName("expertIntro")
    val expertIntro: String,

    @SerializedName("expertType")
    val expertType: String
)
