/*
 * Fetches the member package details and returns only the data, so every other outcome becomes an
 * exception. A failure code or null data throws inside the try, which the catch logs a second time
 * before rethrowing.
 */
package com.kh.redball.base

import com.kh.redball.data.BeanMemberPackageDetailData
import com.kh.redball.data.BeanMemberPackageDetailResponse

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取会员详情
 * GET /member/package/details
 */
suspend fun getMemberPackageDetail(): BeanMemberPackageDetailData {
    return try {
        val response = RxHttp.get("${MyNetworkV2.BASE_URL}member/package/details")
            .toAwait<BeanMemberPackageDetailResponse>()
            .await()

        // Only code 200 with non-null data succeeds.
        if (response.code == 200 && response.data != null) {
            android.util.Log.d("[MEMBER_PACKAGE_DETAIL_V2]", "成功获取会员详情，状态: ${response.data.memberStatus}")
            response.data
        } else {
            // Uses a fixed message when the server sends none.
            val errorMsg = response.msg ?: "获取会员详情失败"
            android.util.Log.e("[MEMBER_PACKAGE_DETAIL_V2]", errorMsg)
            throw Exception(errorMsg)
        }
    } catch (e: Exception) {
        // This also catches the exception thrown just above.
        android.util.Log.e("[MEMBER_PACKAGE_DETAIL_V2]", "获取会员套餐详情异常: ${e.message}", e)
        throw e
    }
}
