/*
 * Fetches advert configuration items with a GET to system/advert/list, with optional filters. Any
 * failure, whether a bad code, null data or an exception, becomes an empty list.
 */
package com.kh.redball.base

import com.kh.redball.data.BeanAdvertConfigItem
import com.kh.redball.data.BeanAdvertListResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取广告列表
 * @param deliverType 投放端，可选
 * @param advertPosition 广告位置，可选
 * @return 广告配置项列表，失败返回空列表
 */
internal suspend fun MyNetworkV2.Companion.getAdvertList(
    deliverType: String? = null,
    advertPosition: String? = null
): List<BeanAdvertConfigItem> {
    return try {
        val response = RxHttp.get("${BASE_URL}system/advert/list")
            .apply {
                // Null or empty filters are left out of the query entirely, not sent as blank
                // parameters.
                if (!deliverType.isNullOrEmpty()) {
                    add("deliverType", deliverType)
                }
                if (!advertPosition.isNullOrEmpty()) {
                    add("advertPosition", advertPosition)
                }
            }
            .toAwait<BeanAdvertListResponse>()
            .await()
        // A non-200 code or null data gives the same empty list as an exception, so callers cannot
        // tell an error from having no adverts.
        if (response.code == 200 && response.data != null) {
            response.data
        } else {
            emptyList()
        }
    } catch (e: Exception) {
        // Every exception, whatever its message, ends in an empty list.
        if (e.message == "noShow" || 
            (e is java.text.ParseException && e.message == "noShow")) {
            emptyList()
        } else {
            emptyList()
        }
    }
}
