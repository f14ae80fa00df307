package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 广告数据
 *
 * @param advertPlatform 平台
 * @param dataType 定投编码
 * @param advertTitle 广告描述
 * @param miniProgramType 小程序类型
 * @param linkValue 跳转值
 * @param advertContent 广告内容
 * @param width 广告宽度
 * @param advertType 广告大类型
 * @param deliverDuration 广告显示时长
 * @param insertPosition 插入位置
 * @param height 广告高度
 */

data class BeanAdvertData (
    @SerializedName("iosAdvertId") val iosAdvertId: String ? = null,
    @SerializedName("defaultFlag") val defaultFlag: String ? = null,
    @SerializedName("advertPlatform") val advertPlatform: String? = null,
    @SerializedName("androidAdvertId") val androidAdvertId: String ? = null,
    @SerializedName("dataType") val dataType: String? = null,
    @SerializedName("advertTitle") val advertTitle: String? = null,
    @SerializedName("linkUrl") val linkUrl: String? = null,
    @SerializedName("linkType") val linkType: String? = null,
    @SerializedName("linkValue") val linkValue: String? = null,
    @SerializedName("miniProgramType") val miniProgramType: String? = null,
    @SerializedName("advertContent") val advertContent: String? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("advertType") val advertType: String? = null,
    @SerializedName("deliverDuration") val deliverDuration: Int? = null,
    @SerializedName("insertPosition") val insertPosition: Int? = null,
    @SerializedName("height") val height: Int? = null
): Serializable
