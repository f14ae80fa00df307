package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 权益项。
 */
data class BeanMemberPackageBenefit(
    @SerializedName("benefitKey")
    val benefitKey: String?,
    @SerializedName("benefitContent")
    val benefitContent: String?
) : Serializable
