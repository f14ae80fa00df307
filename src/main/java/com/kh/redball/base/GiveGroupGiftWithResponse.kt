/*
 * Sends a fan-group gift as a JSON POST to member/giving/group-gift under MyNetworkV2.BASE_URL and
 * suspends until the reply is parsed into BeanGiftGivingResponseV2.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanGiftGivingResponseV2
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 赠送粉丝群礼物 - 返回完整响应
 *
 * @param giftId 礼物ID
 * @param groupId 粉丝群ID
 * @param giftNum 礼物数量
 * @param joinGroupFlag 是否加入粉丝群（为空时不传）
 */
suspend fun giveGroupGiftWithResponse(
    giftId: Long,
    groupId: String,
    giftNum: Int,
    joinGroupFlag: String?
): BeanGiftGivingResponseV2 {
    return try {
        RxHttp.postJson("${MyNetworkV2.BASE_URL}member/giving/group-gift")
            .add("giftId", giftId)
            .add("groupId", groupId)
            .add("giftNum", giftNum)
            .apply {
                // An empty joinGroupFlag is treated like null, so the field is left out of the
                // JSON body entirely.
                if (joinGroupFlag != null && joinGroupFlag.isNotEmpty()) {
                    add("joinGroupFlag", joinGroupFlag)
                }
            }
            .toAwait<BeanGiftGivingResponseV2>()
            .await()
    } catch (e: Exception) {
        Log.e("[GIFT_GROUP_GIVING]", "粉丝群赠送礼物失败: ${e.message}", e)
        // Rethrowing after logging lets callers handle the original exception.
        throw e
    }
}
