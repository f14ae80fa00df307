/*
 * Sends the user's push settings as one JSON POST body: the master flag, the do-not-disturb flag
 * and its window, and the per-scene switches turned into maps. It returns true only when the
 * response code is 200. Any other code, and any request failure, is logged and rethrown to the
 * caller.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.ResourcePushConfSaveResponseV2
import com.kh.redball.data.SysUserPushSwitchItemVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 保存资源推送设置
 * POST resource/push/conf/save
 *
 * @param pushSwitchList 场景开关列表
 * @param pushFlag 推送总开关
 * @param nightModelFlag 免打扰开关
 * @param nightStartTime 免打扰开始时间
 * @param nightEndTime 免打扰结束时间
 * @return 成功返回 true，失败时抛出异常
 */
suspend fun saveResourcePushConf(
    pushSwitchList: List<SysUserPushSwitchItemVo>,
    pushFlag: Int,
    nightModelFlag: Int,
    nightStartTime: String,
    nightEndTime: String
): Boolean {
    return try {
        // A null scene code becomes "" and a null switch flag becomes 0, so every list element
        // carries both keys.
        val switchList = pushSwitchList.map { item ->
            mapOf(
                "sceneCode" to (item.sceneCode ?: ""),
                "switchFlag" to (item.switchFlag ?: 0)
            )
        }

        val param = RxHttp.postJson(MyNetworkV2.BASE_URL + "resource/push/conf/save")
            .add("pushFlag", pushFlag)
            .add("nightModelFlag", nightModelFlag)
            .add("nightStartTime", nightStartTime)
            .add("nightEndTime", nightEndTime)
            .add("pushSwitchList", switchList)

        val response = param.toAwait<ResourcePushConfSaveResponseV2>().await()
        if (response.code == 200) {
            true
        } else {
            // A blank or missing server message falls back to a default text, and the catch below
            // logs this exception and rethrows it.
            throw Exception(response.msg?.takeIf { it.isNotBlank() } ?: "保存推送配置失败")
        }
    } catch (e: Exception) {
        Log.e("[RESOURCE_PUSH_CONF_SAVE]", "保存推送配置失败: ${e.message}", e)
        throw e
    }
}
