/*
 * Requests one page of statement rows, logging any failure and then rethrowing it to the caller.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanStatementV2
import com.cyvaro.douniu.base.BasePageResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取消费明细列表
 * GET /member/statement/list
 * @param pageSize 每页数量
 * @param pageNum 页码
 */
suspend fun getStatementList(pageSize: Int, pageNum: Int): BasePageResponse<BeanStatementV2> {
    try {
        val resp = RxHttp.get(MyNetworkV2.BASE_URL + "member/statement/list")
            .add("pageSize", pageSize)
            .add("pageNum", pageNum)
            .toAwait<BasePageResponse<BeanStatementV2>>().await()
        // A null body becomes an empty page with code 200, so it reads as a successful empty
        // result, while failures throw instead.
        return resp ?: BasePageResponse(code = 200, msg = "", empty = true, rows = emptyList(), total = 0)
    } catch (e: Exception) {
        Log.e("[STATEMENT_V2]", "获取消费明细失败: ${e.message}", e)
        throw e
    }
}
