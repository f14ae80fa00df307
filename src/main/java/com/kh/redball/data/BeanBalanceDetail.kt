/*
 * Represents one balance ledger entry and derives display text from its type code: a signed amount
 * string and a fixed label.
 */
package com.kh.redball.data

data class BeanBalanceDetail(
    val amount: String,
    val balance: String,
    val createdAt: String,
    val expertId: String,
    val id: String,
    val memberId: String,
    val remark: String,
    val sn: String,
    val type: String,
    val updatedAt: String,
    val version: Int
) {
    private var typeStr: String = ""

    fun getAmountStr(): String {
        // Spending types get a minus prefix, and topup or refund get a plus. Any other type, such
        // as income, returns amount unchanged. For example, type "withdraw" with amount "5.00"
        // gives "-5.00".
        if (type == "outcome" || type == "cash" || type == "gift" || type == "give" || type=="withdraw" || type=="cash") {
            return "-${amount}"
        } else if (type == "topup" || type=="refund") {
            return "+${amount}"
        } else {
            return amount
        }


    }

    fun setTypeStr(typeStr: String) {
        this.typeStr = typeStr
    }

    fun getTypeStr(): String {
        // Matches type exactly and case-sensitively, so any unlisted code falls to the else label.
        return when (type) {
            "topup" -> "\u5145\u503c"
            "outcome" -> "\u8d2d\u4e70\u65b9\u6848"
            "income" -> "\u6536\u5165"
            "cash" -> "\u76f4\u64ad\u9001\u793c"
            "withdraw" -> "\u63d0\u73b0"
            "refund" -> "\u4e0d\u5bf9\u8fd4\u8fd8" // 退款
            "give" -> "\u8d60\u9001"
            "gift" -> "\u6253\u8d4f"
            else -> "\u5176\u4ed6"
        }
    }
}
