/*
 * Resends a combo gift for a live room through MyNetworkV2.giveGiftWithResponse, then reports the
 * result to the talk fragment on the main thread. A non-null data field leads to
 * sendComboGiftAgainSuccess with the same payload. A null data field or any exception leads to
 * sendComboGiftAgainFailure.
 */
package com.kh.redball.views.matchLiveDetail

import android.util.Log
import com.kh.redball.base.LiveRoomComboGiftPayload
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanGiftGivingResponseV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendComboGiftAgain(
    val fragmentMatchLiveDetailTalk: FragmentMatchLiveDetailTalk,
    val payload: LiveRoomComboGiftPayload,
    val liveIdLong: Long
) {
    suspend fun sendComboGiftAgain() {
        try {
            val resp: BeanGiftGivingResponseV2 = MyNetworkV2.giveGiftWithResponse(
                loginInfo = null,
                giftId = payload.giftId,
                liveId = liveIdLong,
                quantity = payload.quantity.coerceAtLeast(1)
            )
            // A null data field is thrown here so it takes the same failure path as a network
            // error.
            resp.data
                ?: throw IllegalStateException("赠送礼物返回数据为空")

            withContext(Dispatchers.Main) {
                fragmentMatchLiveDetailTalk.sendComboGiftAgainSuccess(payload)
            }
        } catch (e: Exception) {
            Log.e("FragmentMatchLiveDetailTalk", "sendComboGiftAgain failed: ${e.message}", e)
            withContext(Dispatchers.Main) {
                fragmentMatchLiveDetailTalk.sendComboGiftAgainFailure(e)
            }
        }
    }
}
