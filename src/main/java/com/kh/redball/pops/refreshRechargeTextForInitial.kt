package com.kh.redball.pops

/**
 * Shows the initial balance, or the default recharge text when none is known.
 */
private fun PopFansGroupGift.refreshRechargeTextForInitial(
    requestSequence: Long,
    initialBalance: Long?,
) {
    // Same guard as the balance refresh: hidden or superseded requests change nothing.
    if (!isShowing || requestSequence != balanceRequestSequence) return

    tvRecharge.text = initialBalance?.let(::getRechargeTextForBalance) ?: "\u5145\u503c"
}
