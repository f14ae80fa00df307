/*
 * Loads one page of messages, sending each non-null argument as a query parameter, and turns any
 * failure into an error page instead of throwing.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanMessageV2
import com.cyvaro.douniu.base.BasePageResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取消息列表
 *
 * @param businessType 消息分类
 * @param pageSize 分页指数(每页几条)
 * @param pageNum 分页页数(第几页)
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getMessageList(businessType: String?, pageSize: String?,pageNum: String?): BasePageResponse<BeanMessageV2> {
    try {
        // A null argument omits its parameter rather than sending an empty value.
        val request = RxHttp.get("${MyNetworkV2.BASE_URL}member/message/list/v2").apply {
            businessType?.let {
                add("businessType",it)
            }
            pageSize?.let {
                add("pageSize",it)
            }
            pageNum?.let {
                add("pageNum",it)
            }
        }
        val response = request
            .toAwait(BaseRxHttp.wrapResponseParser<BasePageResponse<BeanMessageV2>>(typeOf<BasePageResponse<BeanMessageV2>>().javaType))
            .await()
        return response
    } catch (e: Exception) {
        Log.e("[GET_MESSAGE_LIST_V2]", "获取消息列表失败: ${e.message}", e)
        // Failures become an empty page with code -1 and the error text in msg, so callers must
        // check code to tell a failure from an empty list.
        return BasePageResponse(
            total = 0,
            rows = emptyList(),
            code = -1,
            msg = "网络请求失败: ${e.message}")
    }
}
