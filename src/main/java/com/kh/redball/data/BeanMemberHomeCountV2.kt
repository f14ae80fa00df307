/*
 * Holds the counters for a member's home screen as parsed by Gson and formats them for display.
 * The red coin balance is stored as a Long in fen. It is rendered raw with a unit suffix, as an
 * exact BigDecimal, or divided by 100 into yuan to two decimals. totalCount sums five of the
 * counters and drives hasNewData, leaving the message and unread counts out.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * 会员首页统计信息实体类V2
 */
data class BeanMemberHomeCountV2(
    @SerializedName("followCount") val followCount: Int, // 关注数量
    @SerializedName("couponCount") val couponCount: Int, // 优惠券数量
    @SerializedName("solutionCount") val solutionCount: Int, // 方案数量
    @SerializedName("fanGroupCount") val fanGroupCount: Int, // 粉丝群数量
    @SerializedName("buyCount") val buyCount: Int, // 购买记录数量
    @SerializedName("redCoinBalance") val redCoinBalance: Long, // 红币余额（分）
    @SerializedName("msgCount") val msgCount: Int, // 消息数量
    @SerializedName("unreadMsgCount") val unreadMsgCount: Int, // 未读消息数
    @SerializedName("unreadSolutionCount") val unreadSolutionCount: Int // 未读方案数
) {
    /**
     * 格式化红币余额显示（显示为：10000红币）
     */
    val formattedRedCoinBalance: String
        get() {
            // Printed without dividing by 100, so 10000 shows as "10000红币".
            return "${redCoinBalance}红币"
        }

    /**
     * 计算所有数量的总和，用来判断是否有数据
     */
    val totalCount: Int
        get() = followCount + couponCount + solutionCount + fanGroupCount + buyCount

    /**
     * 格式化购买记录显示（大于等于1000显示999+，否则正常显示）
     */
    val formattedBuyCount: String
        get() {
            // Values from 1000 up are capped in text, so 999 shows "999" and 1000 shows "999+".
            return if (buyCount >= 1000) "999+" else buyCount.toString()
        }

    /**
     * 获取是否有数据（任一数量大于0）
     */
    val hasNewData: Boolean
        get() = totalCount > 0


    /**
     * 获取红币余额（BigDecimal）
     */
    val redCoinBalanceValue: BigDecimal
        get() = try {
            // Built from the raw fen value, not converted to yuan.
            BigDecimal(redCoinBalance)
        } catch (e: Exception) {
            BigDecimal.ZERO
        }

    /**
     * 获取红币余额（元）
     */
    val redCoinBalanceYuanFormatted: String
        get() = "%.2f".format(redCoinBalance / 100.0)
}
