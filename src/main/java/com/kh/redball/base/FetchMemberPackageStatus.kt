/*
 * Fetches the member's package status list with a GET request, logs the response code, message and
 * each package, and returns the list only when the code is 200 and data is present. Any other
 * result, and any failure of the request or parsing, is logged and rethrown as an exception, so
 * callers must catch rather than check for null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanMemberPackageItem
import com.kh.redball.data.BeanMemberPackageListResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 查询会员套餐状态
 *
 * @return 套餐列表
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getMemberPackageStatus(): List<BeanMemberPackageItem>? {
    try {
        Log.d("[MEMBER_PACKAGE_STATUS]", "==== 查询会员套餐状态开始 ====")
        val response = RxHttp.get("${MyNetworkV2.BASE_URL}member/package/status")
            .toAwait(BaseRxHttp.wrapResponseParser<BeanMemberPackageListResponse>(typeOf<BeanMemberPackageListResponse>().javaType))
            .await()

        Log.d("[MEMBER_PACKAGE_STATUS]", "响应 - code: ${response.code}")
        Log.d("[MEMBER_PACKAGE_STATUS]", "响应 - msg: ${response.msg}")
        Log.d("[MEMBER_PACKAGE_STATUS]", "响应 - data size: ${response.data?.size ?: 0}")

        // Both checks are needed: a 200 code with null data is treated as a failure too.
        if (response.code == 200 && response.data != null) {
            response.data?.forEach { item ->
                Log.d("[MEMBER_PACKAGE_STATUS]", "套餐 - packageId: ${item.packageId}, " +
                    "packageName: ${item.packageName}, deductionType: ${item.deductionType}")
            }
            return response.data
        } else {
            val errorMsg = response.msg ?: "查询套餐状态失败"
            Log.e("[MEMBER_PACKAGE_STATUS]", errorMsg)
            throw Exception(errorMsg)
        }
    } catch (e: Exception) {
        Log.e("[MEMBER_PACKAGE_STATUS]", "查询会员套餐状态异常: ${e.message}", e)
        throw e
    }
}
