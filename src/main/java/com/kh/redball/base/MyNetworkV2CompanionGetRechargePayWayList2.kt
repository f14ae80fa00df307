/*
 * Loads available recharge payment methods by GET and always returns a list.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.BeanRechargePayWayItem

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

 suspend fun MyNetworkV2.Companion.getRechargePayWayList(): List<BeanRechargePayWayItem> {
     return try {
         RxHttp.get(MyNetworkV2.BASE_URL + "member/recharge/pay/way/list")
             .toAwait<List<BeanRechargePayWayItem>>()
             .await() ?: emptyList()
     } catch (e: Exception) {
         // Failures are logged and yield an empty list, indistinguishable from having no methods.
         Log.e("[RECHARGE_PAY_WAY_LIST]", "获取支付方式列表失败: ${e.message}", e)
         // 返回空列表
         emptyList()
     }
 }
