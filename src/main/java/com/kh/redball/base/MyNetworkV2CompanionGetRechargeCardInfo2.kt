/*
 * Fetches recharge card entries for a pay type and app id by GET; exceptions propagate.
 */
package com.kh.redball.base

import com.kh.redball.data.BeanRechargeCardInfoItem

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

 suspend fun MyNetworkV2.Companion.getRechargeCardInfo(payType: String, appId: String): List<BeanRechargeCardInfoItem> {
     if (payType.isBlank() || appId.isBlank()) return emptyList()
     val list: List<BeanRechargeCardInfoItem>? = RxHttp.get(MyNetworkV2.BASE_URL + "member/recharge/card/info")
         .add("payType", payType)
         .add("appId", appId)
         .toAwait<List<BeanRechargeCardInfoItem>>()
         .await()
     // A null body also yields an empty list, matching the blank-argument case.
     return list ?: emptyList()
 }
