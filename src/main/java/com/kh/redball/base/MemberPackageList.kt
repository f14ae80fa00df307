/*
 * Fetches every member package in one GET. A non-200 code or null data yields an empty list, while
 * network and parse errors are rethrown.
 */
package com.kh.redball.base

import com.kh.redball.data.BeanMemberPackageItem
import com.kh.redball.data.BeanMemberPackageListResponse

import kotlin.collections.emptyList

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取会员套餐列表
 * GET /member/package/list-all
 */
suspend fun getMemberPackageList(): List<BeanMemberPackageItem> {
    return try {
        val response = RxHttp.get("${MyNetworkV2.BASE_URL}member/package/list-all")
            .toAwait<BeanMemberPackageListResponse>()
            .await()

        if (response.code == 200 && response.data != null) {
            response.data
        } else {
            android.util.Log.e("[MEMBER_PACKAGE_LIST_V2]", "获取会员套餐列表失败: ${response.msg ?: "未知错误"}")
            // An empty list here means a server-reported failure, not just zero packages.
            emptyList()
        }
    } catch (e: Exception) {
        android.util.Log.e("[MEMBER_PACKAGE_LIST_V2]", "获取会员套餐列表异常: ${e.message}", e)
        throw e
    }
}
