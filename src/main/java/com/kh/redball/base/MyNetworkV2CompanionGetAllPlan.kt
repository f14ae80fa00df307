/*
 * Requests one page of plans for a live room and category from getObsSolutionAll, decoded as a
 * paged BeanList. Any exception is logged and turned into an empty list.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanPlan
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取所有精选列表
 * @param page 页码
 * @param pageSize 每页条数
 * @param liveId 直播间ID
 * @param category 分类
 * @return 精选列表，失败时返回空列表
 */
internal suspend fun MyNetworkV2.Companion.getAllPlan(
    page: Int,
    pageSize: Int,
    liveId: String?,
    category: String?
): List<BeanPlan> {
    return try {
        val response = RxHttp.get("${BASE_URL}obsInfoMember/getObsSolutionAll")
            .add("pageNumber", page)
            .add("pageSize", pageSize)
            .add("obsId", liveId)
            .add("category", category)
            .toAwait<BeanList<BeanPlan>>()
            .await()
        // Only records is passed on; the rest of the BeanList envelope is dropped.
        response.records
    } catch (e: Exception) {
        Log.e("[GET_ALL_PLAN_V2]", "获取所有精选失败: ${e.message}", e)
        emptyList()
    }
}
