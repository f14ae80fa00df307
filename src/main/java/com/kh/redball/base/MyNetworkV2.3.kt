package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanMemberPackagePayAppData
import com.kh.redball.data.BeanMemberPackagePayAppResponse
import com.kh.redball.data.FanGroupQuitResponse
import java.text.ParseException
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/**
 * 基于 RxHttp 的网络接口
 */
class MyNetworkV2 {
    companion object {
        /**
         * 会员套餐支付（APP 支付），返回 BeanMemberPackagePayAppData
         */
        suspend fun memberPackageAgencyPayApp(packageId: String): BeanMemberPackagePayAppData {
            val url = BASE_URL + "member/package-agency/pay-app"
            try {
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "========== 会员套餐支付接口调用开始 ==========")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "当前线程: ${Thread.currentThread().name}")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "请求URL: $url")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "请求参数 - packageId: $packageId")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "packageId 类型: ${packageId::class.java.simpleName}")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "packageId 是否为空: ${packageId.isEmpty()}")
                // This URL is assembled by hand for logging only and does no encoding. The real
                // query parameter is added by RxHttp below.
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "完整请求URL: $url?packageId=$packageId")

                Log.d("[MEMBER_PACKAGE_PAY_APP]", ">>> 开始构建请求并发送")
                val response = RxHttp
                    .get(url)
                    .add("packageId", packageId)
                    .toAwaitResponse<BeanMemberPackagePayAppResponse>()
                    .await()

                Log.d("[MEMBER_PACKAGE_PAY_APP]", "========== 会员套餐支付接口响应 ==========")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "响应对象: $response")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "响应 - code: ${response.code}")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "响应 - msg: ${response.msg}")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "响应 - data: ${response.data}")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "响应 - data 是否为 null: ${response.data == null}")

                val payData = response.data
                // A call succeeds only when the code is 200 and data is non-null. A 200 with null
                // data, or any other code even with data present, is treated as a failure.
                if (response.code == 200 && payData != null) {
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", ">>> 解析支付数据")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.appid: ${payData.appid}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.prepayid: ${payData.prepayid}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.partnerid: ${payData.partnerid}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.packageValue: ${payData.packageValue}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.noncestr: ${payData.noncestr}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.timeStamp: ${payData.timeStamp}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.sign: ${payData.sign}")

                    // Empty fields are only logged. The data is still returned, so callers must
                    // check these fields themselves before using them.
                    if (payData.appid.isNullOrEmpty()) {
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "警告: appid 为空")
                    }
                    if (payData.prepayid.isNullOrEmpty()) {
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "警告: prepayid 为空")
                    }
                    if (payData.partnerid.isNullOrEmpty()) {
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "警告: partnerid 为空")
                    }
                    if (payData.sign.isNullOrEmpty()) {
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "警告: sign 为空")
                    }

                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "========== 支付数据解析完成 ==========")
                    return payData
                } else {
                    // Falls back to a fixed message when the server sends no msg.
                    val msg = response.msg ?: "获取支付信息失败"
                    Log.e("[MEMBER_PACKAGE_PAY_APP]", "========== 支付接口调用失败 ==========")
                    Log.e("[MEMBER_PACKAGE_PAY_APP]", "错误码: ${response.code}")
                    Log.e("[MEMBER_PACKAGE_PAY_APP]", "错误消息: $msg")
                    Log.e("[MEMBER_PACKAGE_PAY_APP]", "data 是否为 null: ${response.data == null}")
                    // This exception is caught by the handler below, logged a second time, and
                    // rethrown unchanged.
                    throw Exception(msg)
                }
            } catch (e: Exception) {
                Log.e("[MEMBER_PACKAGE_PAY_APP]", "========== 会员套餐支付接口异常 ==========")
                Log.e("[MEMBER_PACKAGE_PAY_APP]", "异常类型: ${e::class.java.name}")
                Log.e("[MEMBER_PACKAGE_PAY_APP]", "异常消息: ${e.message}")
                Log.e("[MEMBER_PACKAGE_PAY_APP]", "异常堆栈:")
                e.printStackTrace()
                Log.e("[MEMBER_PACKAGE_PAY_APP]", "完整堆栈: ${e.stackTraceToString()}")

                // 解析失败时再请求一次，以原始字符串记录响应内容
                if (e is ParseException) {
                    // This repeats the same GET and asks for the body as a plain string, so the
                    // server receives the request twice. The raw text is only logged, and any
                    // failure here is swallowed so that the original exception still propagates.
                    try {
                        val rawResponse = RxHttp
                            .get(url)
                            .add("packageId", packageId)
                            .toAwaitResponse<String>()
                            .await()
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "解析异常，原始响应: $rawResponse")
                    } catch (ex: Exception) {
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "获取原始响应失败: ${ex.message}")
                    }
                }

                // Rethrows the first failure, never the one from the raw-response request.
                throw e
            }
        }

        /**
         * 退出粉丝团，返回 FanGroupQuitResponse
         */
        suspend fun quitFanGroup(expertId: String): FanGroupQuitResponse {
            try {
                val url = BASE_URL + "member/club-member/exit"
                // expertId is sent as a form body on a DELETE request, not as a query parameter.
                val result = RxHttp.deleteForm(url)
                    .add("expertId", expertId)
                    .toAwaitResponse<Boolean>()
                    .await()

                // A false or null result becomes a failed response rather than an exception.
                // Network and parse errors still throw.
                val success = result == true
                return FanGroupQuitResponse(
                    success,
                    if (success) "退出粉丝团成功！" else "退出粉丝团失败"
                )
            } catch (e: Exception) {
                Log.e("[FAN_GROUP_QUIT]", "退出粉丝团失败: ${e.message}", e)
                throw e
            }
        }
    }
}
