/*
 * Gives a gift for a live id through a JSON POST and returns the parsed giving data. The fields
 * are added to the request one by one. Any exception is logged and then rethrown, so handling is
 * left to the caller.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.BeanGiftGivingDataV2
import com.kh.redball.data.BeanGiftGivingRequestV2

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

// 赠送礼物接口
@OptIn(ExperimentalStdlibApi::class)
suspend fun giveGift(
    expertId: String?,
    giftId: Long,
    liveId: Long,
    giftNum: Int
): BeanGiftGivingDataV2 {
    return try {
        // 构建请求体（未使用）
        val paramsBody = BeanGiftGivingRequestV2(
            expertId = expertId,
            giftId = giftId,
            liveId = liveId,
            giftNum = giftNum
        )

        // 使用 RxHttp 发起赠送礼物请求 (POST application/json)
        val httpReq = RxHttp.postJson("${MyNetworkV2.BASE_URL}member/giving/gift")

        // Only expertId is optional: null omits the key, while giftId, liveId and giftNum are
        // always sent. An empty string is still sent here, unlike the isNullOrEmpty checks in the
        // chat gift call.
        if (expertId != null) {
            httpReq.add("expertId",expertId)
        }

        httpReq.add("giftId",giftId)
            .add("liveId",liveId)
            .add("giftNum",giftNum)
            .toAwait(BaseRxHttp.wrapResponseParser<BeanGiftGivingDataV2>(typeOf<BeanGiftGivingDataV2>().javaType)).await()
    } catch (e: Exception) {
        Log.e("[GIFT_GIVING_V2]", "赠送礼物失败: ${e.message}", e)
        throw e
    }
}
