/*
 * Loads the advert list for one advert position and never throws: a null body, a "noShow" message
 * and every other failure all give an empty list.
 */
package com.kh.redball.base

import com.google.gson.JsonSyntaxException
import com.kh.redball.data.BeanLiveTopAdvert
import com.cyvaro.douniu.base.BaseResponse

import java.text.ParseException

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class LiveTopAdvertListRequest(private val advertPosition: String) {
    suspend operator fun invoke(): List<BeanLiveTopAdvert> {
        // 构建请求URL
        val url = "${MyNetworkV2.BASE_URL}expert/app-advert/list/${advertPosition}"
        return try {
            RxHttp.get(url)
                .toAwait<List<BeanLiveTopAdvert>>()
                .await() ?: emptyList()
        } catch (e: Exception) {
            // A "noShow" message from any exception type ends the call with an empty list.
            if (e.message == "noShow") {
                return emptyList()
            }
            val isNoShowParseError = e is ParseException && e.message == "noShow"
            if (isNoShowParseError) {
                return emptyList()
            }
            // 直接解析失败时，改用 BaseResponse 包装重新请求
            if (e is JsonSyntaxException) {
                return try {
                    RxHttp.get(url)
                        .toAwait<BaseResponse<List<BeanLiveTopAdvert>>>()
                        .await()
                        .data ?: emptyList()
                } catch (retryError: Exception) {
                    emptyList()
                }
            }
            emptyList()
        }
    }
}
