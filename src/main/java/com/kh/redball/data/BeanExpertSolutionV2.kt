/*
 * Gson-mapped expert solution record whose methods turn raw fields into display text and decide
 * whether an entry is an ad. Price helpers read price as hundredths of a unit. Tag and gameplay
 * helpers split comma lists and map each code through a dictionary, keeping unknown codes as they
 * are; the gameplay dictionary is chosen by category. The time helper prefers updateTime and falls
 * back to createTime, and the ad helpers all derive from advertData through isAd.
 */
package com.kh.redball.data

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.cyvaro.baselibrary.base.baseDateFormat
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.baseToDate

data class BeanExpertSolutionV2(
    @SerializedName("solutionId") val solutionId: String,
    @SerializedName("title") val title: String,
    @SerializedName("introduce") val introduce: String,
    @SerializedName("price") val price: Int,
    @SerializedName("category") val category: String,
    @SerializedName("gameplay") val gameplay: String,
    @SerializedName("type") val type: String,
    @SerializedName("tag") val tag: String,
    @SerializedName("expertId") val expertId: String?,
    @SerializedName("visitTimes") val visitTimes: Int,
    @SerializedName("visitNum") val visitNum: Int,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("updateTime") val updateTime: String,
    @SerializedName("footballMatchs") val footballMatchs: List<BeanExpertSolutionFootballMatchV2>?,
    @SerializedName("advertData") val advertData: BeanAdvertData? = null,
    val expiredToView: Int? = null
) {

    fun getFormattedPrice(): String {
        // Zero gives a bare "0" with no decimals; otherwise, e.g. 250 gives "2.50".
        return if (price == 0) "0" else String.format("%.2f", price / 100.0)
    }

    fun getTagArr(): List<String> {
        if (baseEmpty(tag)) return emptyList()

        // Empty pieces from input such as "a,,b" or a trailing comma are dropped before lookup.
        return tag.split(",")
            .filter { it.baseNotEmpty() }
            .map { dicPlanCategoryV2[it] ?: it }
    }

    fun getGamePlayArr(): List<String> {
        if (baseEmpty(category)) return emptyList()
        if (baseEmpty(gameplay)) return emptyList()

        // Only the exact value "basketball" selects the basketball dictionary; any other category
        // uses the football one.
        val dictionary = if (category == "basketball") {
            dicBasketballGamePlayV2
        } else {
            dicFootballGamePlayV2
        }

        return gameplay.split(",")
            .filter { it.baseNotEmpty() }
            .map { dictionary[it] ?: it }
    }

    fun getCategoryName(): String {
        return dicLanmuV2[category] ?: category
    }

    fun getPriceString(): String {
        return when {
            price == 0 -> "免费"
            else -> {
                val p = price / 100.0
                // Whole amounts drop decimals: 300 gives p=3.0 and shows "3", while 250 gives
                // p=2.5 and shows "2.50".
                if (p == p.toInt().toDouble()) {
                    "${p.toInt()}红币"
                } else {
                    "${String.format("%.2f", p)}红币"
                }
            }
        }
    }

    fun getDeadlineDiffStr2(): String {
        return try {
            val formatString = "yy-MM-dd HH:mm"
            baseDateFormat(updateTime.baseToDate().time, formatString) + " 更新"
        } catch (e: Exception) {
            Log.e("[BeanExpertSolutionV2]", "时间格式化失败: ${e.message}", e)

            // If formatting updateTime throws, createTime is tried with a different suffix; if
            // that also throws, the raw updateTime string is returned unformatted.
            try {
                val formatString = "yy-MM-dd HH:mm"
                baseDateFormat(createTime.baseToDate().time, formatString) + " 发布"
            } catch (e2: Exception) {
                Log.e("[BeanExpertSolutionV2]", "降级时间格式化也失败: ${e2.message}", e2)
                updateTime
            }
        }
    }

    /**
     * 判断是否为广告
     */
    fun isAd(): Boolean {
        // No advertData means a normal solution entry.
        val data = advertData ?: return false
        return when (data.advertPlatform) {
            "sdpa" -> {
                // sdpa 广告需要有 androidAdvertId
                data.androidAdvertId?.isNotEmpty() == true
            }
            "hqb" -> {
                // hqb entries count as ads with no further field check.
                true
            }
            else -> false
        }
    }

    /**
     * 判断是否为 sdpa 广告
     */
    fun isSdpaAd(): Boolean {
        // Goes through isAd, so an sdpa entry with an empty or null androidAdvertId returns false
        // here too.
        return isAd() && advertData?.advertPlatform == "sdpa"
    }

    /**
     * 判断是否为 hqb 广告
     */
    fun isHqbAd(): Boolean {
        return isAd() && advertData?.advertPlatform == "hqb"
    }

    /**
     * 获取广告位类型
     * @return "ad" 或空字符串
     */
    fun getItemType(): String {
        return if (isAd()) "ad" else ""
    }

    fun getAdCodeId(): String {
        // Returns an empty string when there is no advertData or no androidAdvertId, even for hqb
        // entries.
        return advertData?.androidAdvertId ?: ""
    }

    fun getAdHeight(): String {
        return "0"
    }

    fun getAdHeightInt(): Int {
        return 0
    }
}
