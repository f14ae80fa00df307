/*
 * Holds one advert record that Gson fills from JSON keys named in the @SerializedName annotations,
 * and is Serializable. Two computed properties work on top of the stored fields. isPangolinAd
 * reads androidAdvertId from the nested advertData, not the top-level androidAdvertId field.
 * formattedAdvertContent cleans advertContent and passes it to baseFormatImageAddress.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress
import java.io.Serializable

//广告的标识对象。
data class BeanLiveTopAdvert(
    @SerializedName("advertId")
    val advertId: String,                   //广告id
    @SerializedName("advertPosition")
    val advertPosition: String,             //广告位置
    @SerializedName("deliverType")
    val deliverType: String,                //投放对象
    @SerializedName("advertCategoryId")
    val advertCategoryId: String? = null,   //广告类目ID
    @SerializedName("advertTitle")
    val advertTitle: String,                //广告标题
    @SerializedName("advertContent")
    val advertContent: String? = null,      //广告内容
    @SerializedName("advertType")
    val advertType: String,                 //广告类型
    @SerializedName("linkType")
    val linkType: String? = null,           //跳转类型
    @SerializedName("linkUrl")
    val linkUrl: String? = null,            //跳转url
    @SerializedName("linkValue")
    val linkValue: String? = null,          //跳转值
    @SerializedName("miniProgramType")
    val miniProgramType: String? = null,    //跳转小程序类型
    @SerializedName("deliverDuration")
    val deliverDuration: Int? = null,       //播放时长
    @SerializedName("advertPlatform")
    val advertPlatform: String? = null,
    @SerializedName("androidAdvertId")
    val androidAdvertId: String? = null,    //android广告id
    @SerializedName("iosAdvertId")
    val iosAdvertId: String? = null,        //ios广告id
    @SerializedName("width")
    val width: Int? = null,                 //宽度
    @SerializedName("height")
    val height: Int? = null,                //高度
    @SerializedName("advertData")
    val advertData: BeanAdvertData? = null,  //广告数据
    @SerializedName("expertId")
    val expertId: String? = null)
: Serializable {
    //广告数据中带有非空的android广告id时为穿山甲广告。
    val isPangolinAd: Boolean
        get() = (advertData?.androidAdvertId?.isNotEmpty() ?: false)

    //去掉反引号并去除首尾空白后格式化的广告内容地址，为空时返回null。
    val formattedAdvertContent: String?
        get() {
            // A missing advertContent returns null at once, so baseFormatImageAddress is never
            // called with null.
            val content = advertContent ?: return null
            // Backticks are removed anywhere in the string before trimming, so " `a.png` " becomes
            // "a.png".
            val trimmedContent = content.replace("`", "").trim()
            // Content made only of backticks and whitespace, such as "` `", is empty here and
            // treated like a missing value.
            if (trimmedContent.isEmpty()) {
                return null
            }
            // Only non-empty cleaned text reaches baseFormatImageAddress, and its result is
            // returned unchanged.
            return baseFormatImageAddress(trimmedContent)
        }
}
