/*
 * Fetches the user's push configuration, logging and rethrowing any failure so callers must catch
 * it.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.SysUserPushConfVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取用户消息推送配置 - V2网络层实现
 */
internal suspend fun footballPushConfRequest(): SysUserPushConfVo {
    // A null body becomes an exception, which the catch logs and rethrows like any other error.
    return try {
        RxHttp.get(MyNetworkV2.BASE_URL + "football/push/conf/get")
            .toAwait<SysUserPushConfVo>()
            .await() ?: throw Exception("接口返回数据为空")
    } catch (e: Exception) {
        Log.e("[FOOTBALL_PUSH_CONF_GET_V2]", "获取用户消息推送配置失败: ${e.message}", e)
        throw e
    }
}
