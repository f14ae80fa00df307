/*
 * Holds one live-room product parsed from JSON by Gson field names, every field nullable, and
 * derives display values from it. Flags count as set only when exactly "1", the image path goes
 * through baseFormatImageAddress with null sent as an empty string, and the price is shown divided
 * by 100.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress
import java.io.Serializable

/**
 * 直播间商品信息
 */
data class BeanLiveTopProductV2(
    @SerializedName("liveRoomId") val liveRoomId: Long?,
    @SerializedName("productId") val productId: Long?,
    @SerializedName("productName") val productName: String?,
    @SerializedName("productIntro") val productIntro: String?,
    @SerializedName("productImage") val productImage: String?,
    @SerializedName("productPrice") val productPrice: Int?,
    @SerializedName("productVisitNum") val productVisitNum: Long?,
    @SerializedName("productVisitTimes") val productVisitTimes: Long?,
    @SerializedName("productTags") val productTags: String?,
    @SerializedName("onlineFlag") val onlineFlag: String?,
    @SerializedName("topFlag") val topFlag: String?,
    @SerializedName("productGameplay") val productGameplay: String?,
    @SerializedName("productSales") val productSales: Int?
) : Serializable {
    // 格式化商品图片URL
    val formattedProductImage: String
        get() = baseFormatImageAddress(productImage ?: "")

    // 是否在线
    val isOnline: Boolean
        get() = onlineFlag == "1"

    // 是否置顶
    val isTop: Boolean
        get() = topFlag == "1"

    // 格式化价格（除以100，整数不带小数，否则保留一位小数）
    val formattedRedCoinPrice: String
        get() {
            val price = productPrice ?: 0
            // A null or zero price returns "0" before any division.
            if (price == 0) return "0"
            val coinValue = price / 100.0
            // Drops the decimal part for whole values: 300 gives 3.0 and "3", while 250 gives 2.5
            // and takes the else branch.
            return if (coinValue == coinValue.toInt().toDouble()) {
                coinValue.toInt().toString()
            } else {
                // Rounds to one decimal in the default locale: 123 gives 1.23 and "1.2".
                String.format("%.1f", coinValue)
            }
        }
}
