/*
 * Fetches one bracket series by GET whose last path segment is its ID, suspending until parsed;
 * failures print a stack trace and return null.
 */
package com.kh.redball.base

import com.kh.redball.data.BasketballSeasonBracketVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * 获取篮球赛季对战详情（系列赛） (BasketballSeasonBracketDetailCall)
 *
 * @param bracketId Long 系列赛 ID
 * @return BasketballSeasonBracketVo? 系列赛详情对象，失败时为 null
 * @see MyNetworkV2
 */
suspend fun basketballSeasonBracketDetailCall(bracketId: Long): BasketballSeasonBracketVo? {
    return try {
        val postUrl = MyNetworkV2.BASE_URL + "basketball/season/bracket/detail/" + bracketId
        // Parses a single BasketballSeasonBracketVo, the same type the season bracket list holds
        // as elements.
        RxHttp.get(postUrl)
            .toAwait(BaseRxHttp.wrapResponseParser<BasketballSeasonBracketVo>(typeOf<BasketballSeasonBracketVo>().javaType))
            .await()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
    }
}
