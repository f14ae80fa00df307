/*
 * Fetches one expert's detail by sending a GET with a normalized id on the IO dispatcher and
 * parsing the body into BeanExpertV2. A null parse result is replaced by a placeholder object that
 * carries only the cleaned id. Any exception is logged and rethrown to the caller.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanExpertV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getExpertDetail(expertId: String): BeanExpertV2 {
    return withContext(Dispatchers.IO) {
        try {
            // 清理expertId，移除可能的浮点数后缀（如 ".0"）
            val cleanExpertId = expertId.replace(Regex("\\.0$"), "")
            // BASE_URL is joined to the path with no separator, so it must end with a slash.
            val fullUrl = "${MyNetworkV2.BASE_URL}expert/app/${cleanExpertId}"
            
            // 记录调用信息
            Log.d("ExpertId", "MyNetworkV2.getExpertDetail() - 原始expertId: '$expertId', 规范化后: '$cleanExpertId', 调用接口: $fullUrl")

            // 调用API接口，结果为空时返回只含expertId的默认对象
            RxHttp.get(fullUrl)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanExpertV2>(typeOf<BeanExpertV2>().javaType))
                .await() ?: BeanExpertV2(cleanExpertId, "", "", "", "", 0, 0, false, null)

        } catch (e: Exception) {
            // 记录异常信息
            Log.e("[EXPERT_DETAIL_V2]", "获取专家详情失败: ${e.message}", e)
            // 发生异常时抛出
            throw e
        }
    }
}
