/*
 * Applies a successful combo gift send. It posts the gift on the default EventBus, plays a local
 * effect when allowed and unlocks sending. It then adds the payload quantity to the combo count
 * shown beside the button, and restarts the countdown unless a long press is in progress.
 */
package com.kh.redball.views.live.cps

import android.view.View

import com.kh.redball.base.LiveRoomComboGiftPayload
import com.kh.redball.data.BeanGiftGivingDataV2
import com.kh.redball.data.BeanLiveGiftV2

import org.greenrobot.eventbus.EventBus

internal class SendComboGiftTask(
    private val gift: BeanLiveGiftV2,
    private val giftGiveResponseData: BeanGiftGivingDataV2,
    private val activity: ActivityLiveCps,
    private val payload: LiveRoomComboGiftPayload,
) {
    suspend operator fun invoke() {
        EventBus.getDefault().post(gift)

        // 触发本地礼物特效
        if (gift.showSpecialEffect == "1" && giftGiveResponseData.playEffect != false && gift.formattedGiftEffect.isNotBlank()) {
            activity.playLocalGiftEffect(giftGiveResponseData.bizId, gift.formattedGiftEffect)
        }

        // 重置发送状态
        activity.binding.tvContinueGift.isEnabled = true
        activity.isComboGiftSending = false

        // 累加连送计数（使用payload中的数量）
        activity.comboGiftTimes += payload.quantity.coerceAtLeast(1)
        activity.binding.tvContinueGiftCount.text = "x${activity.comboGiftTimes}"
        activity.binding.tvContinueGiftCount.visibility = View.VISIBLE

        // 重新开始倒计时（如果不是长按状态）
        if (!activity.isLongPressingComboGift) {
            activity.restartComboGiftCountdown()
        }
    }
}
