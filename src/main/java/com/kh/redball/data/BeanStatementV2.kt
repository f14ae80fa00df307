/*
 * Models one account statement entry as parsed by Gson and turns its string type codes and cent
 * amounts into display text. The signed amount builds on the formatted change amount. The income
 * and expense checks, the change label and the sign all read the same changeType codes.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 账单响应数据类V2
 * 匹配接口返回的字段格式
 */
data class BeanStatementV2(
    // 订单ID
    @SerializedName("statementId")
    val statementId: String,

    // 会员ID
    @SerializedName("memberId")
    val memberId: String,

    // 账变时间
    @SerializedName("statementTime")
    val statementTime: String,

    // 业务类型：0充值，1奖励，2购买方案，3打赏方案，4礼物，5奖励过期，6退款，7购买收费直播间，8赠币
    @SerializedName("businessType")
    val businessType: String,

    // 业务名称
    @SerializedName("businessTitle")
    val businessTitle: String?,

    // 业务ID
    @SerializedName("businessId")
    val businessId: String,

    // 账变类型：0增加（收入），1减少（支出）
    @SerializedName("changeType")
    val changeType: String,

    // 账变金额（分为单位）
    @SerializedName("changeAmount")
    val changeAmount: Int,

    // 账变后余额（分为单位）
    @SerializedName("balance")
    val balance: Int,

    // 账单货币：0或空为红币，其他为元
    @SerializedName("statementCurrency")
    val statementCurrency: String?,

    // 备注
    @SerializedName("remark")
    val remark: String,

    // 会员名称
    @SerializedName("memberName")
    val memberName: String?,

    // 昵称
    @SerializedName("memberNickName")
    val memberNickName: String?
) {
    /**
     * 获取业务类型的显示名称
     */
    fun getBusinessTypeDisplayName(): String {
        // Any unlisted code, including an empty string, shows 其他.
        return when (businessType) {
            "0" -> "充值"
            "1" -> "奖励"
            "2" -> "购买方案"
            "3" -> "打赏方案"
            "4" -> "礼物"
            "5" -> "奖励过期"
            "6" -> "退款"
            "7" -> "购买收费直播间"
            "8" -> "赠币"
            else -> "其他"
        }
    }

    /**
     * 获取账变类型的显示名称
     */
    fun getChangeTypeDisplayName(): String {
        // Only "0" and "1" are known; any other value shows 未知.
        return when (changeType) {
            "0" -> "增加"
            "1" -> "减少"
            else -> "未知"
        }
    }

    /**
     * 获取格式化的账变金额（分转元）
     */
    fun getFormattedChangeAmount(): String {
        // Float division turns cents into yuan, so 1234 becomes 12.34.
        val amount = changeAmount / 100.0f
        // String.format uses the device's default locale, so the decimal separator can differ
        // between devices.
        return String.format("%.2f", amount)
    }

    /**
     * 获取格式化的余额（分转元）
     */
    fun getFormattedBalance(): String {
        // This is the same cents-to-yuan step applied to the balance, so 5 gives "0.05".
        val amount = balance / 100.0f
        return String.format("%.2f", amount)
    }

    /**
     * 获取带符号的账变金额显示
     */
    fun getSignedChangeAmount(): String {
        // The sign comes from changeType, not from the amount, so type "1" with 500 gives "-5.00";
        // unknown types stay unsigned.
        val amount = getFormattedChangeAmount()
        return when (changeType) {
            "0" -> "+$amount"  // 增加（收入）
            "1" -> "-$amount"  // 减少（支出）
            else -> amount
        }
    }

    /**
     * 判断是否为支出（减少）
     */
    fun isExpense(): Boolean = changeType == "1"

    /**
     * 判断是否为收入（增加）
     */
    fun isIncome(): Boolean = changeType == "0"

    /**
     * 获取业务标题（处理null值）
     */
    fun getBusinessTitleOrEmpty(): String {
        // Returns an empty string when the title is missing from the data.
        return businessTitle ?: ""
    }

    /**
     * 获取账单货币显示名称
     */
    fun getStatementCurrencyDisplayName(): String {
        // Null, blank or "0" means red coins; any other value, such as "1", shows 元.
        return if (!statementCurrency.isNullOrBlank() && statementCurrency != "0") "元" else "红币"
    }
}
