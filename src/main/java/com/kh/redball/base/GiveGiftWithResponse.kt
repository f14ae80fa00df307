package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanGiftGivingResponseV2
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 赠送普通礼物 - 返回完整响应
 * @param expertId 专家ID（为空时不传）
 * @param giftId 礼物ID
 * @param liveId 直播ID
 * @param giftNum 礼物数量
 */
suspend fun giveGiftWithResponse(
    expertId: String?,
    giftId: Long,
    liveId: Long,
    giftNum: Int
): BeanGiftGivingResponseV2 {
    return try {
        RxHttp.postJson("${MyNetworkV2.BASE_URL}member/giving/gift")
            .apply {
                // 仅在 expertId 非空时添加该参数
                expertId?.let { add("expertId", it) }
            }
            .add("giftId", giftId)
            .add("liveId", liveId)
            .add("giftNum", giftNum)
            .toAwait<BeanGiftGivingResponseV2>()
            .await()
    } catch (e: Exception) {
        // Every failure, including coroutine cancellation, is logged and then rethrown unchanged.
        // The caller still sees the original exception; none is swallowed here.
        Log.e("[GIFT_GIVING_V2]", "赠送礼物失败: ${e.message}", e)
        throw e
    }
}
