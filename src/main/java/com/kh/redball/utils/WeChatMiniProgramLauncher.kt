/*
 * Opens a WeChat mini program through the WeChat open SDK and reports the outcome as a
 * WeChatMiniProgramLaunchResult instead of throwing. The two convenience overloads build a
 * WeChatMiniProgramLaunchParameters and delegate to the parameters overload. That overload checks
 * a shared throttle, validates appId and userName, creates and registers an API object, confirms
 * WeChat is installed, then sends the request. lastLaunchAtMs is the only state shared across
 * calls, and it advances only after a request is sent.
 */
package com.kh.redball.utils

import android.content.Context

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlin.jvm.JvmStatic

object WeChatMiniProgramLauncher {

    /**
     * Minimum gap between successful launches, measured from the last accepted send.
     */
    private const val LAUNCH_THROTTLE_WINDOW_MS = 1_200L

    @Volatile
    private var lastLaunchAtMs = 0L

    @JvmStatic
    fun launchMiniProgram(
        parameters: WeChatMiniProgramLaunchParameters,
    ): WeChatMiniProgramLaunchResult {
        val nowMs = System.currentTimeMillis()
        // The throttle is checked before validation, so a throttled call reports RequestRejected
        // even when its arguments are blank.
        if (shouldThrottle(nowMs)) {
            return WeChatMiniProgramLaunchResult.Failure(
                reason = WeChatMiniProgramLaunchFailureReason.RequestRejected,
                message = "launch throttled",
            )
        }

        val context = parameters.context.applicationContext
        val appId = parameters.appId
        val userName = parameters.userName
        val path = parameters.path
        val miniProgramType = parameters.miniProgramType

        // Only appId and userName are required; an empty path is passed to WeChat as is.
        if (appId.isBlank()) {
            return WeChatMiniProgramLaunchResult.Failure(
                reason = WeChatMiniProgramLaunchFailureReason.InvalidArgument,
                message = "appId is blank",
            )
        }
        if (userName.isBlank()) {
            return WeChatMiniProgramLaunchResult.Failure(
                reason = WeChatMiniProgramLaunchFailureReason.InvalidArgument,
                message = "userName is blank",
            )
        }

        // A fresh API object is created and registered on every call.
        val api = createWeChatApi(context = context, appId = appId)
        if (!api.isWXAppInstalled) {
            return WeChatMiniProgramLaunchResult.Failure(
                reason = WeChatMiniProgramLaunchFailureReason.WeChatNotInstalled,
                message = "WeChat is not installed",
            )
        }

        val request = WXLaunchMiniProgram.Req().apply {
            this.userName = userName
            this.path = path
            this.miniprogramType = miniProgramType
        }

        // A false result shares the RequestRejected reason with throttling; only the message tells
        // them apart.
        val sent = api.sendReq(request)
        if (!sent) {
            return WeChatMiniProgramLaunchResult.Failure(
                reason = WeChatMiniProgramLaunchFailureReason.RequestRejected,
                message = "WeChat rejected the request",
            )
        }

        // The time taken at entry is stored, so failed attempts never start a throttle window.
        lastLaunchAtMs = nowMs
        return WeChatMiniProgramLaunchResult.Success
    }

    @JvmStatic
    fun launchMiniProgram(
        context: Context,
        appId: String,
        userName: String,
        path: String,
        miniProgramType: Int,
    ): WeChatMiniProgramLaunchResult = launchMiniProgram(
        WeChatMiniProgramLaunchParameters(
            context = context,
            appId = appId,
            userName = userName,
            path = path,
            miniProgramType = miniProgramType,
        )
    )

    // Launches with the default app id.
    @JvmStatic
    fun launchMiniProgram(
        context: Context,
        userName: String,
        path: String,
        miniProgramType: Int,
    ): WeChatMiniProgramLaunchResult = launchMiniProgram(
        context = context,
        appId = DEFAULT_WECHAT_APP_ID,
        userName = userName,
        path = path,
        miniProgramType = miniProgramType,
    )

    private fun createWeChatApi(context: Context, appId: String) = WXAPIFactory
        .createWXAPI(context, appId, true)
        .also { api ->
            api.registerApp(appId)
        }

    /**
     * Example: the last success at 10_000 and now at 11_000 gives 1_000 < 1_200, so it is
     * throttled; at 11_200 the gap equals the window and the launch is allowed.
     */
    private fun shouldThrottle(nowMs: Long): Boolean =
        lastLaunchAtMs > 0 && nowMs - lastLaunchAtMs < LAUNCH_THROTTLE_WINDOW_MS

    const val DEFAULT_WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
}
