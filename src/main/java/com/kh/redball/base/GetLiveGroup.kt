/*
 * Looks up the chat group id for one match with a GET request. The league type picks the URL path,
 * and the wrapped response is unwrapped into a plain String.
 */
package com.kh.redball.base

import android.util.Log
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取赛事直播群组（直播聊天群 id）
 * @param type 联赛类型：0=足球，其他=篮球
 * @param matchId 赛事/场次 id
 * @return 群组 id
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getLiveGroup(type: Int, matchId: Int): String {
    return try {
        val url = if (type == 0) {
            MyNetworkV2.BASE_URL + "footballMatch/queryMatchChatGroup"
        } else {
            MyNetworkV2.BASE_URL + "basketballMatch/queryMatchChatGroup"
        }
        
        RxHttp.get(url)
            .add("matchId", matchId)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            .await()
    } catch (e: Exception) {
        // After logging, the exception is rethrown rather than swallowed, so every caller must
        // handle network and parse failures itself.
        Log.e("[LIVE_GROUP_V2]", "获取直播群组失败: ${e.message}", e)
        throw e
    }
}
