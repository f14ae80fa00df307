/*
 * Returns the popup to READY, shows the returned balance, and shows or restarts the gift mask only
 * while the popup is showing.
 */
package com.kh.redball.pops

import com.kh.redball.data.BeanGiftGivingDataV2
import com.kh.redball.data.BeanLiveGiftV2

internal fun PopFansGroupGift.onGiftSent(
    result: BeanGiftGivingDataV2,
    sentGift: BeanLiveGiftV2,
) {
    currentState = PopFansGroupGift.PopupState.READY
    refreshRechargeText(result.balance)
    if (isShowing) {
        showOrRestartGiftMaskFor(sentGift)
    }
}
