/*
 * Loads the platform recharge tiers offered to the app by a GET request.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.BeanRechargeTierItemV2

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

 suspend fun MyNetworkV2.Companion.getRechargeTierAppList(): List<BeanRechargeTierItemV2>? {
     return try {
         RxHttp.get(MyNetworkV2.BASE_URL + "system/platform/recharge/tier/app-list")
             .toAwait<List<BeanRechargeTierItemV2>>()
             .await()
     } catch (e: Exception) {
         Log.e("[RECHARGE_TIER_V2]", "获取充值档次失败: ${e.message}", e)
         // The error is logged, then rethrown, so callers must still catch it.
         throw e // 重新抛出异常
     }
 }
