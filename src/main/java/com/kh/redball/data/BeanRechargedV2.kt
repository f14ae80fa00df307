/*
 * Turns a recharge record parsed by Gson into text and images ready for display. Amounts arrive in
 * cents and are shown as yuan, and status codes become Chinese labels. The pay method name and
 * icon come from the server's text when it has any, and otherwise from prefix checks on the pay
 * method code. Private helpers feed the public getters, and the record holds no mutable state.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.R
import com.kh.redball.base.baseFormatImageAddress

/**
 * V2 充值记录信息
 */
data class BeanRechargedV2(
    @SerializedName("createDept")
    val createDept: String?,

    @SerializedName("createBy")
    val createBy: String?,

    @SerializedName("createTime")
    val createTime: String?,

    @SerializedName("updateBy")
    val updateBy: String?,

    @SerializedName("updateTime")
    val updateTime: String?,

    @SerializedName("version")
    val version: String?,

    @SerializedName("rechargedId")
    val rechargedId: String?,

    @SerializedName("memberId")
    val memberId: String?,

    @SerializedName("orderId")
    val orderId: String?,

    @SerializedName("activityId")
    val activityId: String?,

    @SerializedName("tierId")
    val tierId: String?,

    @SerializedName("rechargeTime")
    val rechargeTime: String?,

    @SerializedName("rechargeAmount")
    val rechargeAmount: Long?,

    @SerializedName("giftAmount")
    val giftAmount: Long?,

    @SerializedName("giftGrowth")
    val giftGrowth: String?,

    @SerializedName("giftPoints")
    val giftPoints: String?,

    @SerializedName("payStatus")
    val payStatus: String?,

    @SerializedName("payMethod")
    val payMethod: String?,

    @SerializedName("payMethodName")
    val payMethodName: String?,

    @SerializedName("payMethodIcon")
    val payMethodIcon: String?,

    @SerializedName("transactionId")
    val transactionId: String?,

    @SerializedName("payTime")
    val payTime: String?
) {
    /**
     * Trims whitespace and edge backticks, removes any inner backticks, then trims again, so "
     * `abc` " becomes "abc" and null becomes an empty string.
     */
    private fun sanitizeText(raw: String?): String {
        return raw?.trim()
            ?.trim('`')
            ?.replace("`", "")
            ?.trim()
            .orEmpty()
    }

    private fun resolvePayMethodNameByCode(payMethodCode: String?): String {
        val code = payMethodCode.orEmpty()
        // Order decides overlaps: "WX" is tested before "ALI", and "QR" may appear anywhere, so
        // "WXQR" yields the WeChat label. A null or empty code falls to 其他充值.
        return when {
            code.startsWith("WX") -> "微信充值"
            code.startsWith("ALI") -> "支付宝充值"
            code.contains("QR") -> "扫码付充值"
            else -> "其他充值"
        }
    }

    private fun resolvePayMethodIconResByCode(payMethodCode: String?): Int {
        val code = payMethodCode.orEmpty()
        // Uses the same test order as the name lookup, and a code that matches nothing also gets
        // the pay_ali drawable.
        return when {
            code.startsWith("WX") -> R.drawable.pay_wexin
            code.startsWith("ALI") -> R.drawable.pay_ali
            code.contains("QR") -> R.drawable.pay_scan
            else -> R.drawable.pay_ali
        }
    }

    private fun formatCentsToYuanText(amountInCents: Long): String {
        // Zero returns early as "0" before any division.
        if (amountInCents == 0L) {
            return "0"
        }
        val yuan = amountInCents / 100.0
        // Whole yuan drop the decimals, so 1200 gives "12", while 1250 gives 12.5 and is printed
        // as "12.50".
        return if (yuan == yuan.toInt().toDouble()) {
            yuan.toInt().toString()
        } else {
            "%.2f".format(yuan)
        }
    }

    fun getPayStatusName(): String {
        // Only the strings "1" to "6" are known, and null or anything else gives 未知状态.
        return when (payStatus) {
            "1" -> "待支付"
            "2" -> "支付中"
            "3" -> "已支付"
            "4" -> "支付失败"
            "5" -> "退款中"
            "6" -> "已退款"
            else -> "未知状态"
        }
    }

    /**
     * 获取格式化的充值金额（金额单位分）
     */
    fun getFormattedRechargeAmount(): String {
        // A null amount becomes an empty string, not "0".
        return rechargeAmount?.let { formatCentsToYuanText(it) } ?: ""
    }

    /**
     * 获取格式化的赠送金额（金额单位分）
     */
    fun getFormattedGiftAmount(): String {
        return giftAmount?.let { formatCentsToYuanText(it) } ?: ""
    }

    /**
     * 获取格式化的充值时间
     */
    fun getFormattedRechargeTime(): String {
        return rechargeTime ?: ""
    }

    /**
     * 获取支付方式显示名称
     */
    fun getDisplayPayMethodName(): String {
        val safeName = sanitizeText(payMethodName)
        // A name made only of spaces or backticks counts as empty, so the code-based label is used
        // instead.
        return if (safeName.isNotEmpty()) safeName else resolvePayMethodNameByCode(payMethod)
    }

    /**
     * 获取支付方式图标
     */
    fun getDisplayPayMethodIcon(): Any {
        val safeIcon = sanitizeText(payMethodIcon)
        // The result is either a formatted image address (String) or a drawable resource id (Int),
        // so callers must handle both types.
        return if (safeIcon.isNotEmpty()) {
            baseFormatImageAddress(safeIcon)
        } else {
            resolvePayMethodIconResByCode(payMethod)
        }
    }

    /**
     * 是否有充值金额
     */
    val hasRechargeAmount: Boolean
        get() = rechargeAmount != null

    /**
     * 是否有赠送金额
     */
    val hasGiftAmount: Boolean
        get() = giftAmount != null && giftAmount > 0

    /**
     * 获取显示的充值金额（如果有则显示，否则为空）
     */
    fun getDisplayRechargeAmount(): String {
        // hasRechargeAmount is the same null check, so this returns the same value as
        // getFormattedRechargeAmount.
        return if (hasRechargeAmount) {
            getFormattedRechargeAmount()
        } else {
            ""
        }
    }

    /**
     * 获取显示的赠送金额（如果有则显示，否则为空）
     */
    fun getDisplayGiftAmount(): String {
        // Unlike hasGiftAmount, a zero gift still formats here as "0".
        return getFormattedGiftAmount()
    }
}
