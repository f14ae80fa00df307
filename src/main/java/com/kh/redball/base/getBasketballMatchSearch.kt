/*
 * Searches basketball matches by a text value and always yields a list. A null body or any
 * exception becomes an empty list, and an exception is also logged and shown to the user as a
 * short toast.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballMatchVo
import com.cyvaro.baselibrary.base.baseString
import com.cyvaro.baselibrary.base.showToastShort
import kotlin.collections.emptyList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 搜索篮球比赛信息
 * @param searchValue 搜索值
 * @return 匹配的比赛列表;失败或接口返回数据为空时，返回空列表
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getBasketballMatchSearch(searchValue: String): List<com.kh.redball.data.BasketballMatchVo> {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/match/search")
            .add("searchValue", searchValue)
            .toAwait(BaseRxHttp.wrapResponseParser<List<BasketballMatchVo>>(typeOf<List<BasketballMatchVo>>().javaType))
            .await()
            ?: emptyList()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_MATCH_SEARCH_V2]", "搜索篮球比赛失败: ${e.message}", e)
        // e.message may be null, so it is passed through baseString before being toasted.
        e.message.baseString().showToastShort()
        emptyList()
    }
}
