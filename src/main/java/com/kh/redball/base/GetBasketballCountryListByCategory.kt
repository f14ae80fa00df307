/*
 * Fetches the basketball countries under one category with a GET request and unwraps the server's
 * response envelope into a list. Any exception is logged and turned into a null return.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballCountryVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取篮球分类下的国家列表
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getBasketballCountryListByCategory(
    categoryId: Long
): List<BasketballCountryVo>? {
    return try {
        // The id goes in the path rather than the query, so categoryId 5 requests
        // .../basketball/category/country/5.
        RxHttp.get(MyNetworkV2.BASE_URL+"basketball/category/country/$categoryId")
            .toAwait(BaseRxHttp.wrapResponseParser<List<BasketballCountryVo>>(typeOf<List<BasketballCountryVo>>().javaType))
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_CATEGORY_COUNTRY_V2]", "获取篮球分类下的国家列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
