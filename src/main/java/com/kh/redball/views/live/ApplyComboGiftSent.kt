/*
 * Handles a successful combo gift send. It posts the gift on the EventBus and plays its local
 * effect if all three effect checks pass. It then re-enables the combo button and adds to the
 * running count shown as xN.
 */
package com.kh.redball.views.live

import android.view.View
import com.kh.redball.base.LiveRoomComboGiftPayload
import com.kh.redball.data.BeanGiftGivingDataV2
import com.kh.redball.data.BeanLiveGiftV2
import org.greenrobot.eventbus.EventBus

internal fun ActivityLive.applyComboGiftSent(
    giftBean: BeanLiveGiftV2,
    giftGiveResponseData: BeanGiftGivingDataV2,
    payload: LiveRoomComboGiftPayload
) {
    EventBus.getDefault().post(giftBean)
    if (giftBean.showSpecialEffect == "1" &&
        giftGiveResponseData.playEffect != false &&
        giftBean.formattedGiftEffect.isNotBlank()
    ) {
        playLocalGiftEffect(giftGiveResponseData.bizId, giftBean.formattedGiftEffect)
    }
    binding.tvContinueGift.isEnabled = true
    isComboGiftSending = false
    // A quantity below 1 still counts as 1, so with a quantity of 0 the count goes from 3 to 4.
    comboGiftTimes = comboGiftTimes + payload.quantity.coerceAtLeast(1)
    binding.tvContinueGiftCount.text = "x$comboGiftTimes"
    binding.tvContinueGiftCount.visibility = View.VISIBLE
    // The countdown is not restarted while a long press is still in progress.
    if (!isLongPressingComboGift) {
        restartComboGiftCountdown()
    }
}
