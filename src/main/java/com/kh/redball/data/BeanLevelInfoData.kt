/*
 * Holds a user's current level, the next level if one exists, and total spending, and derives from
 * them the amount still needed and the percent progress.
 */
package com.kh.redball.data

import java.math.BigDecimal

/**
 * 用户等级
 */
data class BeanLevelInfoData(
    /**
     * 当前等级
     */
    val current: BeanLevelInfo,
    val next: BeanLevelInfo?,
    /**
     * 当前总消费
     */
    val totalConsume: Double
) {
    /**
     * 距离下一等级金额
     */
    var diff: Float = 0f
        get() {
            // At the top level there is nothing left to reach, so this returns 0.
            if (next == null) return 0F
            // The subtraction runs in BigDecimal before converting to Float, e.g. 500 needed minus
            // 300 spent gives 200.
            return BigDecimal(next.minSpendAmount).subtract(BigDecimal(totalConsume)).toFloat()
        }

    /**
     * 进度
     */
    var progress: Float = 0f
        get() {
            // With no next level, progress reports full.
            if (next == null) return 100F
            // For example, 300 spent toward 500 gives 60; past the threshold the result exceeds
            // 100.
            return (totalConsume / next.minSpendAmount * 100).toFloat()
        }
}
