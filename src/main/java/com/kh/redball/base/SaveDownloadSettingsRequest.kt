/*
 * Sends the Wi-Fi and mobile auto-download switches as "1"/"0" strings in a JSON body and reports
 * whether the server answered with code 200. Any exception is logged and becomes false instead of
 * being rethrown.
 */
package com.kh.redball.base

import android.util.Log

import com.cyvaro.douniu.base.BaseResponse

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * V2：保存下载设置请求
 *
 * 说明：
 * 该接口用于保存用户下载设置，包括Wi-Fi和移动数据下的自动下载设置
 *
 * 请求参数（Body参数）：
 * - autoDownloadOnWifi: String（Wi-Fi下自动下载："0"=关闭，"1"=开启）
 * - autoDownloadOnMobile: String（移动数据下自动下载："0"=关闭，"1"=开启）
 *
 * @param wifiEnabled Wi-Fi下自动下载开关
 * @param mobileEnabled 移动数据下自动下载开关
 * @return 保存结果（true=成功，false=失败）
 */
suspend fun saveDownloadSettingsRequest(
    wifiEnabled: Boolean,
    mobileEnabled: Boolean
): Boolean {
    return try {
        val request = RxHttp.postJson("${MyNetworkV2.BASE_URL}system/app/download/settings")
            .add("autoDownloadOnWifi", if (wifiEnabled) "1" else "0")
            .add("autoDownloadOnMobile", if (mobileEnabled) "1" else "0")

        // 使用 toAwait 进行协程调用，并正确传递泛型类型信息
        val response = request.toAwait<BaseResponse<Any>>().await()
        
        // A null response or any other code, such as 500, yields false.
        response?.code == 200
    } catch (e: Exception) {
        Log.e("[DOWNLOAD_SETTINGS]", "保存下载设置失败: ${e.message}", e)
        // Network and parsing errors therefore look the same to callers as a rejected save.
        false
    }
}
