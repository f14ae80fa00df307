/*
 * Posts pay type, app id and card number as JSON to fetch recharge bank details; errors propagate.
 */
package com.kh.redball.base

import com.kh.redball.data.BeanRechargeBankInfoData

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

 suspend fun MyNetworkV2.Companion.getRechargeBankInfo(payType: String, appId: String, cardNo: String): BeanRechargeBankInfoData? {
     // Any blank argument returns null without sending a request.
     if (payType.isBlank() || appId.isBlank() || cardNo.isBlank()) return null
     return RxHttp.postJson(MyNetworkV2.BASE_URL + "member/recharge/bank/info")
         .add("payType", payType)
         .add("appId", appId)
         .add("cardNo", cardNo)
         .toAwait<BeanRechargeBankInfoData?>()
         .await()
 }
