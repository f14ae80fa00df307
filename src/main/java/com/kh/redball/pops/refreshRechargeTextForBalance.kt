package com.kh.redball.pops

import com.kh.redball.data.BeanMemberBalanceV2

private fun PopFansGroupGift.refreshRechargeTextForBalance(
    requestSequence: Long,
    result: BeanMemberBalanceV2,
) {
    // Ignore responses for a hidden popup or a superseded request.
    if (!isShowing || requestSequence != balanceRequestSequence) return

    // Only the latest request's balance is shown, so stale responses never overwrite it.
    tvRecharge.text = getRechargeTextForBalance(result.balance)
}
