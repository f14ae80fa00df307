/*
 * Sends one heart gift for a live room for the talk fragment, using the fragment's HEART_GIFT_ID
 * and a quantity of 1. Any failure, including a liveId that cannot be parsed, stops the fragment's
 * like cooldown and shows a short toast on the main thread.
 */
package com.kh.redball.views.matchLiveDetail

import android.util.Log
import com.kh.redball.base.MyNetworkV2
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendLike(val fragmentMatchLiveDetailTalk: FragmentMatchLiveDetailTalk,val liveId:String) {

    suspend fun sendLike(){
        try {
            // A liveId such as "abc" gives null here, so the method stops the cooldown, shows a
            // toast and returns before any network call.
            val liveIdLong = liveId.toLongOrNull() ?: run {
                withContext(Dispatchers.Main) {
                    fragmentMatchLiveDetailTalk.stopZanCooldown()
                    showToastShort("liveId\u65e0\u6548")
                }
                return
            }
            MyNetworkV2.giveGift(
                loginInfo = null,
                giftId = fragmentMatchLiveDetailTalk.HEART_GIFT_ID,
                liveId = liveIdLong,
                quantity = 1
            )
            withContext(Dispatchers.Main) {
                Log.d("FragmentMatchLiveDetailTalk", "\u5df2\u9001\u51fa\u5c0f\u5fc3\u5fc3\u793c\u7269")
            }
        } catch (e: Exception) {
            Log.e("FragmentMatchLiveDetailTalk", "\u53d1\u9001\u5c0f\u5fc3\u5fc3\u793c\u7269\u5931\u8d25: ${e.message}")
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                // 失败时停止冷却
                fragmentMatchLiveDetailTalk.stopZanCooldown()
                // If e.message is null, toString shows the text "null".
                showToastShort(e.message.toString())
            }
        }
    }

}
