/*
 * Sends a GET for a group id to the group-join path and parses the wrapped response into
 * ExpertGroupJoinV2 on the IO dispatcher. Errors are logged and rethrown, and no default value is
 * returned.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.ExpertGroupJoinV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 加入达人群
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getExpertGroupJoin(groupId: String): ExpertGroupJoinV2 {
    return withContext(Dispatchers.IO) {
        try {
            // groupId is placed into the path unencoded, so it must be one plain path segment.
            RxHttp.get("${MyNetworkV2.BASE_URL}expert/app/group/join/$groupId")
                .toAwait(BaseRxHttp.wrapResponseParser<ExpertGroupJoinV2>(typeOf<ExpertGroupJoinV2>().javaType))
                .await()
        } catch (e: Exception) {
            // 记录异常信息
            Log.e("[EXPERT_GROUP_JOIN_V2]", "join error: ${e.message}", e)
            // 发生异常时抛出
            throw e
        }
    }
}
