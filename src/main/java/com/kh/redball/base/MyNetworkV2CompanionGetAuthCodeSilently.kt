/*
 * Fetches an image captcha from auth/code. On failure it logs the error and shows a short toast
 * before the exception propagates.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.CaptchaVo
import com.cyvaro.baselibrary.base.showToastShort
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取图片验证码，失败时提示并重新抛出异常
 */
suspend fun MyNetworkV2.Companion.getAuthCodeSilently(): CaptchaVo {
    return try {
        RxHttp.get("${BASE_URL}auth/code")
            .toAwait<CaptchaVo>()
            .await()
    } catch (e: Exception) {
        Log.e("[AUTH_V2]", "获取图片验证码失败: ${e.message}")
        showToastShort("获取验证码失败: ${e.message}")
        // Because the exception is rethrown, callers still have to handle the failure themselves.
        throw e
    }
}
