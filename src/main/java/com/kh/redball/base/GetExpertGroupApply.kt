/*
 * Sends a GET for a group id to the group-apply path and parses the wrapped response into
 * ExpertGroupApplyV2 on the IO dispatcher. There is no fallback value, so failures are logged
 * under their own tag and rethrown.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.ExpertGroupApplyV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 达人群申请
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getExpertGroupApply(groupId: String): ExpertGroupApplyV2 {
    return withContext(Dispatchers.IO) {
        try {
            // groupId goes into the path as given, so callers must pass a single path segment.
            RxHttp.get("${MyNetworkV2.BASE_URL}expert/app/group/apply/$groupId")
                .toAwait(BaseRxHttp.wrapResponseParser<ExpertGroupApplyV2>(typeOf<ExpertGroupApplyV2>().javaType))
                .await()
        } catch (e: Exception) {
            // 记录异常信息
            Log.e("[EXPERT_GROUP_APPLY_V2]", "apply error: ${e.message}", e)
            // 发生异常时抛出
            throw e
        }
    }
}
