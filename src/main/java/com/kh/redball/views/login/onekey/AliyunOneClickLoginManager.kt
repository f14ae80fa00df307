package com.kh.redball.views.login.onekey

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.model.TokenRet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * 本机号码一键登录：拉起运营商授权页取 token，结果（token / 其他方式登录 / 取消 / 失败）只回调一次，
 * 由 callbackInvoked 保证；授权页的 ActivityResult 作为兜底来源。
 */
object AliyunOneClickLoginManager {

    private const val TAG = "AliyunOneClickLogin"
    private const val AUTH_SECRET = "YOUR_ALIYUN_AUTH_SECRET"

    private const val CODE_TOKEN_SUCCESS = "600000"
    private const val CODE_AUTH_PAGE_SHOWN = "600001"
    private const val CODE_USER_CANCEL = "700000"
    private const val CODE_OTHER_LOGIN = "700001"

    /** Codes the auth page reports while it is open (login/checkbox/protocol taps); not results. */
    private val INTERMEDIATE_CODES = setOf(CODE_AUTH_PAGE_SHOWN, "700002", "700003", "700004")

    data class OneClickFailureDetail(
        val code: String?,
        val message: String,
        val raw: String
    )

    /** Set by the environment check; envAvailable is only meaningful once envChecked is true. */
    @Volatile
    var envChecked = false

    @Volatile
    var envAvailable = false

    private var helper: PhoneNumberAuthHelper? = null
    private var pendingActivityResult: ActivityResultHandler? = null

    fun startLogin(
        activity: Activity,
        timeoutMillis: Int,
        onToken: (String) -> Unit,
        onPageControllerOk: () -> Unit,
        onUserSwitchCallback: (() -> Unit)?,
        onUserCancelCallback: () -> Unit,
        onFailure: (OneClickFailureDetail) -> Unit
    ) {
        val callbackInvoked = AtomicBoolean(false)
        val consumeToken = ConsumeTokenLambda(onToken)
        val consumeFailure = ConsumeFailureLambda(onFailure)
        val consumeOtherLogin = ConsumeOtherLoginLambda(onUserSwitchCallback, onUserCancelCallback)
        val consumeCancel = ConsumeCancelLambda(onUserCancelCallback)

        val authHelper = Ref.ObjectRef<PhoneNumberAuthHelper>()
        authHelper.element = PhoneNumberAuthHelper.getInstance(activity.applicationContext, InitHelperTokenListener())
        helper = authHelper.element
        authHelper.element.setAuthSDKInfo(AUTH_SECRET)

        val resultHandler = ActivityResultHandler(
            callbackInvoked, consumeToken, consumeOtherLogin, consumeCancel, ConsumeFailureDetailLambda(onFailure)
        )
        pendingActivityResult = resultHandler
        authHelper.element.setActivityResultListener(resultHandler)
        authHelper.element.setAuthListener(
            TokenListener(
                activity, authHelper, callbackInvoked,
                consumeToken, consumeFailure, consumeOtherLogin, consumeCancel, onPageControllerOk
            )
        )
        Log.d(TAG, "startLogin timeout=$timeoutMillis")
        authHelper.element.getLoginToken(activity, timeoutMillis)
    }

    /** 预取号，加快授权页拉起；失败只记录日志。 */
    fun accelerateLoginPage(activity: Activity, timeoutMs: Int) {
        val h = helper ?: PhoneNumberAuthHelper.getInstance(activity.applicationContext, InitHelperTokenListener())
        h.accelerateLoginPage(timeoutMs, AccelerateLoginPageListener())
    }

    fun handleTokenSuccess(
        onAuthPageShown: () -> Unit,
        ret: String,
        authHelper: PhoneNumberAuthHelper,
        callbackInvoked: AtomicBoolean,
        consumeToken: (String) -> Unit,
        consumeFailure: (String) -> Unit,
        consumeOtherLogin: () -> Unit,
        consumeCancel: () -> Unit
    ) {
        val parsed = TokenRet.fromJson(ret)
        val code = parsed?.code
        val token = parsed?.token
        when {
            code == CODE_AUTH_PAGE_SHOWN -> onAuthPageShown()
            code == CODE_TOKEN_SUCCESS && !token.isNullOrBlank() -> {
                if (!callbackInvoked.compareAndSet(false, true)) return
                authHelper.quitLoginPage()
                consumeToken(token)
            }
            isIntermediateCode(code) -> Log.d(TAG, "intermediate code=$code ignored")
            isOtherLoginCode(code) -> if (callbackInvoked.compareAndSet(false, true)) consumeOtherLogin()
            isUserCancelCode(code) -> if (callbackInvoked.compareAndSet(false, true)) consumeCancel()
            else -> if (callbackInvoked.compareAndSet(false, true)) {
                authHelper.quitLoginPage()
                consumeFailure(ret)
            }
        }
    }

    fun handleTokenFailed(
        ret: String,
        authHelper: PhoneNumberAuthHelper,
        callbackInvoked: AtomicBoolean,
        consumeCancel: () -> Unit,
        consumeFailure: (String) -> Unit,
        consumeOtherLogin: () -> Unit
    ) {
        val code = TokenRet.fromJson(ret)?.code
        if (isIntermediateCode(code)) return
        if (!callbackInvoked.compareAndSet(false, true)) return
        authHelper.quitLoginPage()
        when {
            isUserCancelCode(code) -> consumeCancel()
            isOtherLoginCode(code) -> consumeOtherLogin()
            else -> consumeFailure(ret)
        }
    }

    /** [raw] is the SDK's result JSON or one of the bridge's own reasons (e.g. a timeout). */
    fun describeFailure(raw: String): OneClickFailureDetail {
        val parsed = TokenRet.fromJson(raw)
        val code = parsed?.code
        val message = when (code) {
            "600025", "600024" -> "当前网络或设备不支持一键登录"
            "600008", "600017" -> "请开启移动网络后重试"
            "600011", "600012", "600015" -> "获取本机号码失败"
            null -> if (raw.contains("timeout")) "一键登录超时" else "一键登录失败"
            else -> parsed?.msg?.takeIf { it.isNotBlank() } ?: "一键登录失败"
        }
        return OneClickFailureDetail(code = code, message = message, raw = raw)
    }

    fun isIntermediateCode(code: String?) = code in INTERMEDIATE_CODES

    fun isOtherLoginCode(code: String?) = code == CODE_OTHER_LOGIN

    fun isUserCancelCode(code: String?) = code == CODE_USER_CANCEL

    /** A token carried in the auth page's result: a "token" extra, or a success result JSON. */
    fun findOneClickToken(data: Intent): String? {
        val extras = data.extras ?: return null
        extras.getString("token")?.takeIf { it.isNotBlank() }?.let { return it }
        for (key in extras.keySet()) {
            val ret = TokenRet.fromJson(extras.get(key) as? String) ?: continue
            if (ret.code == CODE_TOKEN_SUCCESS && !ret.token.isNullOrBlank()) return ret.token
        }
        return null
    }

    /** The first result JSON in the extras that is not a success. */
    fun findOneClickFailure(data: Intent): OneClickFailureDetail? {
        val extras = data.extras ?: return null
        for (key in extras.keySet()) {
            val raw = extras.get(key) as? String ?: continue
            val ret = TokenRet.fromJson(raw) ?: continue
            if (ret.code != null && ret.code != CODE_TOKEN_SUCCESS) return describeFailure(raw)
        }
        return null
    }

    /** Hands a result the hosting activity received to the pending fallback handler. */
    fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val handler = pendingActivityResult ?: return false
        val hasToken = data != null && !findOneClickToken(data).isNullOrBlank()
        handler.onActivityResult(requestCode, resultCode, data)
        return hasToken
    }

    fun clearPendingActivityResultCallbacks() {
        pendingActivityResult = null
        helper?.setActivityResultListener(null)
    }
}
