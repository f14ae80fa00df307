/*
 * Loads a season's bracket list by GET with the season ID in the path, returning null after
 * printing the stack trace on any exception.
 */
package com.kh.redball.base

import com.kh.redball.data.BasketballSeasonBracketVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * 获取篮球赛季对战列表 (BasketballSeasonBracketCall)
 *
 * @param seasonId Long 赛季 ID
 * @return List<BasketballSeasonBracketVo>? 对战列表，失败时为 null
 * @see MyNetworkV2
 */
suspend fun basketballSeasonBracketCall(seasonId: Long): List<BasketballSeasonBracketVo>? {
    return try {
        val postUrl = MyNetworkV2.BASE_URL + "basketball/season/bracket/" + seasonId
        // typeOf keeps the List element type argument, which a plain class token would erase.
        RxHttp.get(postUrl)
            .toAwait(BaseRxHttp.wrapResponseParser<List<BasketballSeasonBracketVo>>(typeOf<List<BasketballSeasonBracketVo>>().javaType))
            .await()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
    }
}
