/*
 * Sends a gift, then reports success or failure to the popup on the main thread, and always clears
 * isSending. A non-empty expertId sends to that chat; otherwise the gift goes to the group gid.
 */
package com.kh.redball.pops

import android.util.Log

import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanLiveGiftV2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PopFansGroupGift.sendFansChatOrGroupGift(
    expertId: String,
    gift: BeanLiveGiftV2,
    n: Int,
    gid: String
) = try {
    val response = if (expertId.isNotEmpty()) {
        MyNetworkV2.giveChatGiftWithResponse(
            gift.giftId,
            expertId,
            n
        )
    } else {
        MyNetworkV2.giveGroupGiftWithResponse(
            gift.giftId,
            gid,
            n
        )
    }
    // A null data field throws here, so it is handled by the failure path.
    val data = response.data ?: error("赠送礼物返回数据为空")
    withContext(Dispatchers.Main) {
        onGiftSent(data, gift)
    }
} catch (e: Exception) {
    Log.e("PopFansGroupGift", "赠送失败: ${e.message}", e)
    withContext(Dispatchers.Main) {
        onGiftSendFailed(gift, e)
    }
} finally {
    isSending = false
}
