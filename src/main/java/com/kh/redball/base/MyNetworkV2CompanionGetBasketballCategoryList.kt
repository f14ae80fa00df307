/*
 * Fetches basketball categories as a bare JSON list with no code or data wrapper. Failures are
 * logged with a stack trace.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballCategoryVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取篮球分类列表
 * @return List<BasketballCategoryVo>，失败时返回 null
 */
internal suspend fun MyNetworkV2.Companion.getBasketballCategoryList(): List<BasketballCategoryVo>? {
    return try {
        val response = RxHttp.get("${BASE_URL}basketball/category/list")
            .toAwait<List<BasketballCategoryVo>>()
            .await()
        response
    } catch (e: Exception) {
        Log.e("[BASKETBALL_CATEGORY_LIST_V2]", "获取篮球分类列表失败: ${e.message}", e)
        e.printStackTrace()
        // Returning null rather than an empty list lets callers tell a failed request from an
        // empty category list.
        null
    }
}
