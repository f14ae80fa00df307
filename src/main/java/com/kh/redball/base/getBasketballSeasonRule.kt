/*
 * Fetches a season's rule text as a plain string, with seasonId in the path; any exception prints
 * its stack trace and returns null.
 */
package com.kh.redball.base

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun getBasketballSeasonRule(seasonId: Long): String? {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/season/rule/$seasonId")
            .toAwait<String>()
            .await()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
