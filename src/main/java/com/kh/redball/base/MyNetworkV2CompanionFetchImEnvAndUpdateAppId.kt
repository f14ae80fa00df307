/*
 * Picks the IM app ID from the get-im-env reply: the dev or production ID when the reply has code
 * 200 and data, otherwise the production ID. It then logs the chosen ID, stores it through
 * IMSdkInitializer with the application context, and completes imEnvFetchDeferred.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.im.IMSdkInitializer
import com.cyvaro.baselibrary.base.BaseApplication

/**
 * 拉取 IM 环境配置并更新 AppID
 *
 * 成功：根据 devEnv 选择开发或正式环境 AppID
 * 失败：使用正式环境 AppID
 * 最后记录解析出的 AppID 并通知 deferred
 */
internal suspend fun MyNetworkV2.Companion.fetchImEnvAndUpdateAppId() {
    val imEnvResponse = getImEnv()

    if (imEnvResponse?.code == 200 && imEnvResponse.data != null) {
        currentIMAppId = if (imEnvResponse.data.isDevEnv) {
            1600056625
        } else {
            1600068001
        }
    } else {
        Log.w("[IM_ENV_V2]", "get-im-env 失败或异常，使用正式环境 AppID")
        currentIMAppId = 1600068001
    }
    Log.d("[IM_ENV_V2]", "currentIMAppId = $currentIMAppId")
    IMSdkInitializer.rememberResolvedAppId(BaseApplication.INSTANCE.applicationContext, currentIMAppId)
    // Completion runs on success and failure alike, so anything awaiting imEnvFetchDeferred is
    // released either way.
    if (!imEnvFetchDeferred.isCompleted) {
        imEnvFetchDeferred.complete(Unit)
    }
}
