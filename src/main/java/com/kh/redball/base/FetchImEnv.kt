/*
 * Fetches the IM environment with a suspending GET and parses it as ImEnvResponseV2. It follows
 * the same pattern as getImAuthLoginInfo.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.ImEnvResponseV2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

// 获取IM环境
@OptIn(ExperimentalStdlibApi::class)
suspend fun getImEnv(): ImEnvResponseV2? {
    return try {
        val request = RxHttp.get(MyNetworkV2.BASE_URL + "expert/im-auht/get-im-env")

        request.toAwait(
            BaseRxHttp.wrapResponseParser<ImEnvResponseV2>(typeOf<ImEnvResponseV2>().javaType)
        ).await()
    } catch (e: Exception) {
        // Every exception becomes null here, so callers cannot tell a network failure from a parse
        // failure.
        Log.e("[IM_ENV_V2]", "getImEnv error: ${e.message}", e)
        null
    }
}
