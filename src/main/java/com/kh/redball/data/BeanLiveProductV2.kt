/*
 * Holds one live-stream product parsed by Gson from JSON keys of the same names, with every field
 * nullable. The helper methods turn the raw values into display text or flags. Each one falls back
 * to an empty string or zero when its field is null, so callers always get a usable value.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

/**
 * 新版直播商品数据模型
 */
data class BeanLiveProductV2(
    @SerializedName("productId")
    val productId: Long?,               // 商品ID
    @SerializedName("productName")
    val productName: String?,           // 商品名称
    @SerializedName("productIntro")
    val productIntro: String?,          // 商品介绍
    @SerializedName("productImage")
    val productImage: String?,          // 商品图片
    @SerializedName("productPrice")
    val productPrice: Int?,             // 商品价格
    @SerializedName("productVisitNum")
    val productVisitNum: Long?,         // 访问人数
    @SerializedName("productVisitTimes")
    val productVisitTimes: Long?,       // 访问次数
    @SerializedName("productTags")
    val productTags: String?,           // 商品标签
    @SerializedName("onlineFlag")
    val onlineFlag: String?,            // 是否上线："1"=上线
    @SerializedName("topFlag")
    val topFlag: String?,               // 是否置顶："1"=置顶
    @SerializedName("productGameplay")
    val productGameplay: String?,       // 商品玩法
    @SerializedName("productSales")
    val productSales: Long?,            // 销售数量
    @SerializedName("createTime")
    val createTime: String?,            // 创建时间
    @SerializedName("updateTime")
    val updateTime: String?,            // 更新时间
    @SerializedName("type")
    val type: String?                   // 类型
) {
    /**
     * 格式化后的商品图片地址
     */
    fun getFormattedProductImage(): String {
        // A null image path is replaced by an empty string before it is passed to
        // baseFormatImageAddress.
        return baseFormatImageAddress(productImage ?: "")
    }

    /**
     * 格式化后的价格（返回字符串）
     */
    fun getFormattedPrice(): String {
        // Shows the raw integer with no scaling, unlike getFormattedRedCoinPrice: 280 becomes
        // "¥280".
        return "¥${productPrice ?: 0}"
    }

    /**
     * 是否上线
     */
    fun isOnline(): Boolean {
        // Only the exact string "1" counts as online, so null, "0" or any other value gives false.
        return onlineFlag == "1"
    }

    /**
     * 是否置顶
     */
    fun isTop(): Boolean {
        return topFlag == "1"
    }

    /**
     * 格式化访问次数
     */
    fun getFormattedVisitTimes(): String {
        val times = productVisitTimes ?: 0L
        // Integer division truncates, so 15999 shows as "1万", while 9999 stays "9999".
        return if (times >= 10000) {
            "${times / 10000}万"
        } else {
            times.toString()
        }
    }

    /**
     * 格式化销售数量
     */
    fun getFormattedSales(): String {
        val sales = productSales ?: 0L
        return if (sales >= 10000) {
            "${sales / 10000}万"
        } else {
            sales.toString()
        }
    }

    /**
     * 格式化红币价格（价格除以100，整数不带小数，否则保留两位小数）
     * 例如：280 -> "2.80"，325 -> "3.25"，100 -> "1"
     */
    fun getFormattedRedCoinPrice(): String {
        // A null price is treated as zero, and zero returns "0" early.
        val price = productPrice ?: 0
        if (price == 0) return "0"

        // 除以100
        val yuan = price / 100.0

        // 如果小数部分为0，不显示小数点
        return if (yuan == yuan.toInt().toDouble()) {
            // 300 gives 3.0, which equals its truncated value, so the result is "3". 325 gives
            // 3.25, which goes to "%.2f". That format uses the default locale, so the decimal
            // separator may differ.
            yuan.toInt().toString()
        } else {
            // 保留两位小数
            String.format("%.2f", yuan)
        }
    }
}
