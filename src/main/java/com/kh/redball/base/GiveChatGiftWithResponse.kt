/*
 * Sends a chat gift as a JSON POST with gift id, expert id and count, plus an optional group id
 * and join flag, and returns the parsed response. Unlike the fetch calls, a failure is logged and
 * then rethrown, so callers must catch it.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.BeanGiftGivingResponseV2

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun giveChatGiftWithResponse(
    giftId: Long,
    expertId: String,
    giftNum: Int,
    groupId: String?,
    joinGroupFlag: String?
): BeanGiftGivingResponseV2 {
    return try {
        val req = RxHttp.postJson("${MyNetworkV2.BASE_URL}member/giving/chat-gift")
            .add("giftId", giftId)
            .add("expertId", expertId)
            .add("giftNum", giftNum)
        // Null or empty optional values are left out of the JSON body entirely instead of being
        // sent as blank fields.
        if (!groupId.isNullOrEmpty()) req.add("groupId", groupId)
        if (!joinGroupFlag.isNullOrEmpty()) req.add("joinGroupFlag", joinGroupFlag)
        req.toAwait(BaseRxHttp.wrapResponseParser<BeanGiftGivingResponseV2>(typeOf<BeanGiftGivingResponseV2>().javaType)).await()
    } catch (e: Exception) {
        Log.e("[GIFT_CHAT_GIVING]", "私聊赠送礼物失败: ${e.message}", e)
        throw e
    }
}
