/*
 * Fetches the live reservation for one expert, normalizing the id before placing it in the URL
 * path. It returns null on a blank id, a non-200 code or any exception.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.LiveReservationDataV2
import com.kh.redball.data.LiveReservationResponseV2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/** 根据专家 ID 查询直播预约。expertId 去掉末尾 .0 并去除空白后传服务端，失败时返回 null。 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getLiveReservationByExpertId(expertId: String): LiveReservationDataV2? {
    return try {
        // Only a ".0" at the very end is stripped, and this happens before trimming. For example,
        // "123.0" becomes "123", but " 123.0 " keeps its ".0" because the trailing space blocks
        // the match.
        val normalizedId = expertId.replace(Regex("\\.0$"), "").trim()
        if (normalizedId.isEmpty()) return null
        val response = RxHttp.get("${MyNetworkV2.BASE_URL}expert/app/live/reservation/$normalizedId")
            .toAwait(BaseRxHttp.wrapResponseParser<LiveReservationResponseV2>(typeOf<LiveReservationResponseV2>().javaType))
            .await()
        if (response.code == 200) response.data else null
    } catch (e: Exception) {
        Log.e("MyNetworkV2", "getLiveReservationByExpertId: ${e.message}", e)
        null
    }
}
