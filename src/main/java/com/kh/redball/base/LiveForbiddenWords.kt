/*
 * Fetches the forbidden words for one live room and substitutes an empty-string bean when the
 * awaited result is null. Any failure is logged and rethrown, so callers still see the exception.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanLiveForbiddenWordsV2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 【getLiveForbiddenWords】获取直播间违禁词
 * 接口路径: GET /expert/app/live/forbidden-words/{liveId}
 *
 * @param liveId 直播间ID
 * @return BeanLiveForbiddenWordsV2 返回违禁词数据
 * @throws Exception 网络错误
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getLiveForbiddenWords(
    liveId: String
): BeanLiveForbiddenWordsV2 {
    return try {
        // liveId goes into the path as given, with no trimming or emptiness check.
        val url = "${MyNetworkV2.BASE_URL}expert/app/live/forbidden-words/$liveId"
        RxHttp.get(url)
            .toAwait(BaseRxHttp.wrapResponseParser<BeanLiveForbiddenWordsV2>(typeOf<BeanLiveForbiddenWordsV2>().javaType))
            .await() ?: BeanLiveForbiddenWordsV2("")
    } catch (e: Exception) {
        Log.e("[LIVE_FORBIDDEN_WORDS_V2]", "获取违禁词失败: ${e.message}", e)
        throw e
    }
}
