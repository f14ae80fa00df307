/*
 * Requests IM login credentials with a suspending PUT that carries no parameters, parsing the
 * result as ImAuthLoginDataV2. Callers get null on any exception.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.ImAuthLoginDataV2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

// IM授权登录接口
@OptIn(ExperimentalStdlibApi::class)
suspend fun getImAuthLoginInfo(): ImAuthLoginDataV2? {
    return try {
        val request = RxHttp.putJson(MyNetworkV2.BASE_URL + "expert/im-auht/login")

        // The parser receives the reified type token so it knows the target class to build.
        request.toAwait(
            BaseRxHttp.wrapResponseParser<ImAuthLoginDataV2>(typeOf<ImAuthLoginDataV2>().javaType)
        ).await()
    } catch (e: Exception) {
        Log.e("[IM_AUTH_LOGIN_V2]", "getImAuthLoginInfo error: ${e.message}", e)
        null
    }
}
