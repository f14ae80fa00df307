/*
 * Wraps one purchased-solution record parsed from JSON by Gson and derives display values from its
 * raw fields. Expert name, avatar and tag come from the nested expertInfo when present, else from
 * the flat expert fields. Amounts stored in hundredths are divided by 100 for display.
 * Comma-separated tag and gameplay codes are split and mapped through lookup tables, and any code
 * not found is kept as it is.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress
import com.cyvaro.baselibrary.base.baseDateFormat
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.baseToDate

/**
 * The parameters stay non-null in Kotlin only if the JSON supplies them, because Gson fills fields
 * without checking Kotlin nullability.
 */
data class BeanSolutionV2(
    @SerializedName("memberSolutionId") val memberSolutionId: String,
    @SerializedName("memberId") val memberId: String?,
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("solutionId") val solutionId: String,
    @SerializedName("solutionName") val solutionName: String,
    @SerializedName("solutionType") val solutionType: String,
    @SerializedName("category") val category: String?,
    @SerializedName("gameplay") val gameplay: String?,
    @SerializedName("buyTime") val buyTime: String,
    @SerializedName("buyAmount") val buyAmount: Int?,
    @SerializedName("duration") val duration: Long?,
    @SerializedName("deadline") val deadline: String?,
    @SerializedName("expertId") val expertId: String?,
    @SerializedName("chargeFlag") val chargeFlag: String?,
    @SerializedName("chargeAmount") val chargeAmount: Int?,
    @SerializedName("returnFlag") val returnFlag: String?,
    @SerializedName("returnAmount") val returnAmount: Int?,
    @SerializedName("liveBuyFlag") val liveBuyFlag: String?,
    @SerializedName("delFlag") val delFlag: String?,
    @SerializedName("memberName") val memberName: String?,
    @SerializedName("memberNickName") val memberNickName: String?,
    @SerializedName("memberAvatar") val memberAvatar: String?,
    @SerializedName("expertName") val expertName: String?,
    @SerializedName("liveId") val liveId: String?,
    @SerializedName("createTime") val createTime: String?,
    @SerializedName("updateTime") val updateTime: String?,
    @SerializedName("introduce") val introduce: String?,
    @SerializedName("tag") val tag: String?,
    @SerializedName("expertInfo") val expertInfo: BeanSolutionExpertInfoV2?,
    @SerializedName("expertAvatar") val expertAvatar: String?,
    @SerializedName("expertTag") val expertTag: String?,
    @SerializedName("solutionIntro") val solutionIntro: String?,
    @SerializedName("gameInfo") val gameInfo: String?,
    @SerializedName("solutionTag") val solutionTag: String?,
    @SerializedName("visitTimes") val visitTimes: Int?,
    @SerializedName("price") val price: Double?,
    @SerializedName("isFree") val isFree: Boolean?
) {
    // The fallback happens only when a value is null, so an empty formattedAvatar in expertInfo
    // still wins over expertAvatar.
    val formattedExpertAvatar: String
        get() = expertInfo?.formattedAvatar ?: expertAvatar?.baseFormatImageAddress() ?: ""

    // The nested nickName is used first, then expertName, and then an empty string.
    val expertNickName: String
        get() = expertInfo?.nickName ?: expertName ?: ""

    val expertTagValue: String?
        get() = expertInfo?.tag ?: expertTag

    val formattedBuyTime: String
        get() {
            return try {
                // If buyTime is null, the elvis operator returns it unchanged.
                buyTime?.let {
                    it.baseToDate().time.baseDateFormat("yyyy-MM-dd HH:mm")
                } ?: buyTime
            } catch (e: Exception) {
                // If parsing or formatting throws, the raw buyTime text is shown instead.
                buyTime ?: ""
            }
        }

    // Only the exact string "1" counts as deleted; null or any other value means not deleted.
    val isDeleted: Boolean
        get() = delFlag == "1"

    // 格式化截止时间
    val formattedDeadline: String
        get() {
            return try {
                // A null deadline and a parse failure both give an empty string.
                deadline?.baseToDate()?.time?.baseDateFormat("yyyy-MM-dd HH:mm") ?: ""
            } catch (e: Exception) {
                ""
            }
        }

    // 格式化价格显示
    val formattedPrice: String
        get() {
            // The checks run in order: the free flag, then buyAmount, then price. A zero, negative
            // or missing amount falls through to the free label.
            return when {
                isFree == true -> "免费"
                // toInt truncates rather than rounds, so 1550 becomes 15.5 and then "15". A price
                // of 12.9 likewise shows as "12".
                buyAmount != null && buyAmount > 0 -> "${(buyAmount / 100.0).toInt()}"
                price != null && price > 0 -> "${price.toInt()}"
                else -> "免费"
            }
        }
    ///购买金额
    val formattedBuyAmount: String
        get() = buyAmount?.let {
            val amount = it / 100.0
            // Whole values drop the decimals, so 1500 shows as "15", while 1550 shows as "15.50".
            // The "%.2f" format uses the default locale.
            if (amount == amount.toInt().toDouble()) {
                amount.toInt().toString()
            } else {
                "%.2f".format(amount)
            }
        } ?: "0"

    /**
     * 中奖金额
     */
    val formattedChargeAmount: String
        get() = chargeAmount?.let {
            val amount = it / 100.0
            // Uses the same whole-or-two-decimals rule as formattedBuyAmount, and null gives "0".
            if (amount == amount.toInt().toDouble()) amount.toInt()
                .toString() else "%.2f".format(amount)
        } ?: "0"

    /**
     * 退款金额
     */
    val formattedReturnAmount: String
        get() = returnAmount?.let {
            val amount = it / 100.0
            if (amount == amount.toInt().toDouble()) amount.toInt()
                .toString() else "%.2f".format(amount)
        } ?: "0"

    /**
     * 方案标签
     */
    val tagArr: List<String>
        get() {
            // solutionTag is used only when tag is null. An empty but non-null tag gives an empty
            // list.
            val arr = tag ?: solutionTag
            if (arr.baseEmpty()) {
                return emptyList()
            }
            // Empty pieces from input such as "a,,b" are filtered out before the lookup.
            return arr!!
                .split(",")
                .filter { item -> item.baseNotEmpty() }
                .map { item -> dicPlanCategoryV2[item] ?: item }
        }

    /**
     * 玩法
     */
    val gamePlayArr: List<String>
        get() {
            if (category.baseEmpty()) {
                return emptyList()
            }
            if (gameplay.baseEmpty()) {
                return emptyList()
            }
            // Only the exact value "basketball" selects the basketball table.
            if (category == "basketball") {
                return gameplay!!
                    .split(",")
                    .filter { item -> item.baseNotEmpty() }
                    .map { item -> dicBasketballGamePlayV2[item] ?: item }
            }
            // Any other non-empty category is mapped with the football table.
            return gameplay!!
                .split(",")
                .filter { item -> item.baseNotEmpty() }
                .map { item -> dicFootballGamePlayV2[item] ?: item }
        }
}
