package com.kh.redball.data

import com.google.gson.annotations.SerializedName

// 验证码数据类
data class CaptchaVo(
    @SerializedName("captchaEnabled") val captchaEnabled: Boolean = true,  // 图片验证码开关
    @SerializedName("uuid") val uuid: String? = null,                    // 验证码标识
    @SerializedName("img") val img: String                             // 验证码图片
)
