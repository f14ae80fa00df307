/*
 * Fetches the countries under one category with a GET request, returning the parsed list or null
 * when any exception is thrown, so callers must read null as failure.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballCountryVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 功能描述: 获取分类下的国家列表的API接口（使用 RxHttp），失败时返回 null
 */
@OptIn(kotlin.ExperimentalStdlibApi::class)
suspend fun getFootballCountryListByCategory(categoryId: Long): List<com.kh.redball.data.FootballCountryVo>? {
    return try {
        val url = MyNetworkV2.BASE_URL + "football/category/country/$categoryId"
        // This inner return leaves the function with the parsed list, so the try expression's
        // value only matters on the catch path.
        return RxHttp.get(url)
            .toAwait(BaseRxHttp.wrapResponseParser<List<com.kh.redball.data.FootballCountryVo>>(typeOf<List<com.kh.redball.data.FootballCountryVo>>().javaType))
            .await()
    } catch (e: Exception) {
        android.util.Log.e("[FOOTBALL_CATEGORY_COUNTRY_V2]", "获取分类下的国家列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
