/*
 * Holds one recharge option for the amount picker, with an observable selection flag and trimmed
 * tier-title helpers.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField
import com.cyvaro.baselibrary.base.baseString

/**
 * [ALL]app充值页 金额选择器对象
 */
data class RechargeQuota(
    //充值额度
    val redCoin:String,
    val id:String,
    val tierTitle: String? = null,
    val giftAmount: Double? = null,
) {
    /**
     * Starts false; data-binding observers see each later change.
     */
    var choose = ObservableField(false)  // 使用ObservableField，并设置初始值
    var amount: String = ""
        get() = field.baseString()
    /**
     * A null or whitespace-only title counts as absent.
     */
    val hasTierTitle: Boolean
        get() = tierTitle?.trim().orEmpty().isNotEmpty()
    val displayTierTitle: String
        get() = tierTitle?.trim().orEmpty()
}
