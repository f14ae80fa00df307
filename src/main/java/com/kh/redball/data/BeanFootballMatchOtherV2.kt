/*
 * Holds extra match details read by Gson, each field bound to the JSON key of the same name.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys absent from the JSON stay null; pressure, temperature,
 * wind and humidity are kept as text, not numbers.
 */
data class BeanFootballMatchOtherV2(
    @SerializedName("weather") val weather: Int? = null,// 天气
    @SerializedName("pressure") val pressure: String? = null,// 气压
    @SerializedName("temperature") val temperature: String? = null,// 温度
    @SerializedName("wind") val wind: String? = null,// 风力
    @SerializedName("humidity") val humidity: String? = null,// 湿度
    @SerializedName("mlive") val mlive: Int? = null,// 直播
    @SerializedName("intelligence") val intelligence: Int? = null,// 情报
    @SerializedName("lineup") val lineup: Int? = null// 阵容
)
