/*
 * Fetches mini-program signing details for a member package by GET, with packageId as a query
 * parameter, and logs the request and response. Only code 200 with non-null data is returned.
 * Every other outcome, including network errors, is logged and thrown, so the nullable return type
 * never yields null here.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanMemberPackageAgencyAppData
import com.kh.redball.data.BeanMemberPackageAgencyAppResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 会员套餐APP纯签约接口 - OkHttp协程实现
 * 接口：GET /member/package-agency/app?packageId={packageId}
 */
suspend fun memberPackageAgencyApp(packageId: String): BeanMemberPackageAgencyAppData? {
    try {
        Log.d("[MEMBER_PACKAGE_AGENCY_APP]", "==== 会员套餐APP纯签约开始 ====")
        Log.d("[MEMBER_PACKAGE_AGENCY_APP]", "请求URL: ${MyNetworkV2.BASE_URL}member/package-agency/app")
        Log.d("[MEMBER_PACKAGE_AGENCY_APP]", "请求参数 - packageId: $packageId")

        val response = RxHttp.get("${MyNetworkV2.BASE_URL}member/package-agency/app")
            .add("packageId", packageId)
            .toAwait<BeanMemberPackageAgencyAppResponse>()
            .await()

        Log.d("[MEMBER_PACKAGE_AGENCY_APP]", "==== 会员套餐APP纯签约响应 ====")
        Log.d("[MEMBER_PACKAGE_AGENCY_APP]", "响应 - code: ${response.code}")
        Log.d("[MEMBER_PACKAGE_AGENCY_APP]", "响应 - msg: ${response.msg}")

        // For example, code 200 with null data and code 500 with data present both go to the error
        // branch.
        if (response.code == 200 && response.data != null) {
            val data = response.data
            Log.d("[MEMBER_PACKAGE_AGENCY_APP]", "响应 - miniprogramUsername: ${data.miniprogramUsername}")
            Log.d("[MEMBER_PACKAGE_AGENCY_APP]", "响应 - miniprogramPath: ${data.miniprogramPath}")
            Log.d("[MEMBER_PACKAGE_AGENCY_APP]", "响应 - preEntrustwebId: ${data.preEntrustwebId}")
            return data
        } else {
            // A null msg falls back to a generic signing-info failure text.
            val errorMsg = response.msg ?: "获取签约信息失败"
            Log.e("[MEMBER_PACKAGE_AGENCY_APP]", errorMsg)
            throw Exception(errorMsg)
        }
    } catch (e: Exception) {
        // This catch also receives the exception thrown just above, so that case is logged twice
        // before it is rethrown.
        Log.e("[MEMBER_PACKAGE_AGENCY_APP]", "会员套餐APP纯签约异常: ${e.message}", e)
        throw e
    }
}
