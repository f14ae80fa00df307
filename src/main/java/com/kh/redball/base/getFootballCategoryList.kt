/*
 * Fetches the football category list from the server with one suspending GET request and returns
 * null instead of throwing when the request or parsing fails.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballCategoryVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun getFootballCategoryList(): List<FootballCategoryVo>? {
    return try {
        val list = RxHttp.get("${MyNetworkV2.BASE_URL}football/category/list")
            .toAwait<List<FootballCategoryVo>>()
            .await()
        list
    } catch (e: Exception) {
        Log.e("[FOOTBALL_CATEGORY_LIST_V2]", "获取足球分类列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
