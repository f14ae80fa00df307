/*
 * Holds one advert configuration record whose fields Gson fills from the matching JSON keys, with
 * every field nullable. Being Serializable, the whole record can be written out as one object. The
 * derived getters below re-read the raw strings on every access, with no caching. Each turns null
 * into an empty string, drops every backtick and trims surrounding whitespace.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress
import java.io.Serializable

/**
 * 广告配置项
 */
data class BeanAdvertConfigItem(
    @SerializedName("advertId") val advertId: String? = null,
    @SerializedName("advertTitle") val advertTitle: String? = null,
    @SerializedName("advertType") val advertType: String? = null,
    @SerializedName("advertPosition") val advertPosition: String? = null,
    @SerializedName("deliverType") val deliverType: String? = null,
    @SerializedName("linkType") val linkType: String? = null,
    @SerializedName("linkUrl") val linkUrl: String? = null,
    @SerializedName("linkValue") val linkValue: String? = null,
    @SerializedName("miniProgramType") val miniProgramType: String? = null,
    @SerializedName("deliverDuration") val deliverDuration: Int? = null,
    @SerializedName("liveRomeDuration") val liveRomeDuration: Int? = null,
    @SerializedName("liveRomeHide") val liveRomeHide: Int? = null,
    @SerializedName("liveRomeHideDuration") val liveRomeHideDuration: Int? = null,
    @SerializedName("liveRomShowDuration") val liveRomShowDuration: Int? = null,
    @SerializedName("advertPlatform") val advertPlatform: String? = null,
    @SerializedName("androidAdvertId") val androidAdvertId: String? = null,
    @SerializedName("iosAdvertId") val iosAdvertId: String? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("defaultFlag") val defaultFlag: String? = null,
    @SerializedName("advertContent") val advertContent: String? = null,
    @SerializedName("advertContentUrl") val advertContentUrl: String? = null,
    @SerializedName("expertId") val expertId: String? = null
) : Serializable {
    // The cleaned content string goes to baseFormatImageAddress, so a null advertContent reaches
    // it as an empty string rather than null.
    val formattedAdvertContent: String
        get() = baseFormatImageAddress((advertContent ?: "").replace("`", "").trim())

    // For example " `h5` " becomes "h5".
    val normalizedLinkType: String
        get() = (linkType ?: "").replace("`", "").trim()

    // A null or blank linkUrl yields "", so callers can test isEmpty() instead of null.
    val normalizedLinkUrl: String
        get() = (linkUrl ?: "").replace("`", "").trim()

    val normalizedLinkValue: String
        get() = (linkValue ?: "").replace("`", "").trim()

    // Cleaning happens before parsing, so "`2`" gives 2, while null, "" or "abc" fall back to 0.
    val normalizedMiniProgramType: Int
        get() = (miniProgramType ?: "").replace("`", "").trim().toIntOrNull() ?: 0

    // Uses the same cleaning as the link getters, so a null expertId yields "".
    val normalizedExpertId: String
        get() = (expertId ?: "").replace("`", "").trim()
}
