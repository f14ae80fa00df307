/*
 * Fetches the coupon expiry reminder with a GET on the IO dispatcher. Any exception is logged and
 * swallowed, and null is returned.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.BeanCouponNoticeResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取优惠券到期提醒
 * 使用 RxHttp 协程 API
 */
suspend fun MyNetworkV2.Companion.getCouponNotice(): BeanCouponNoticeResponse? =
    withContext(Dispatchers.IO) {
        try {
            val result = RxHttp.get("${BASE_URL}member/message/coupon-notice")
                .toAwait<BeanCouponNoticeResponse>()
                .await()
            result
        } catch (e: Exception) {
            // Passing the throwable to Log.e already records the stack trace, so no
            // printStackTrace follows.
            Log.e("[COUPON_NOTICE_V2]", "获取优惠券到期提醒失败: ${e.message}", e)
            null
        }
    }
