/*
 * Runs a one-key phone login on a bridge activity and either completes login through the backend
 * or hands the user to ActivityLogin. onCreate starts AliyunOneClickLoginManager and then posts
 * fastFallbackRunnable as a watchdog. Every SDK callback cancels that watchdog and sets
 * authPageShownOrCallback, so the watchdog only falls back when nothing has arrived in time. A
 * received token goes to MyNetworkV2, with pendingBackendLogin raised while the request runs. Any
 * failure ends in fallbackToLegacyLogin, which is one-shot through hasFallbackToLegacy and, in
 * manual mode, sets a failure result for the caller.
 */
package com.kh.redball.views.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.baseSaveUserId
import com.kh.redball.base.finishLoginFlowToMain
import com.kh.redball.views.login.onekey.AliyunOneClickLoginManager
import com.cyvaro.baselibrary.base.applyJetpackEdgeToEdgeSystemBars
import com.cyvaro.baselibrary.base.baseLaunch
import org.greenrobot.eventbus.EventBus

class ActivityAliyunOneKeyLogin : AppCompatActivity() {
    /**
     * Bound to the main looper so the watchdog runs on the UI thread and the same instance can be
     * removed by cancelFastFallback.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Latched true by the first fallbackToLegacyLogin call; later calls return early and onResume
     * stops auto-finishing.
     */
    private var hasFallbackToLegacy = false
    /**
     * Stays false until the first SDK callback; the watchdog acts only while false, and onResume
     * closes the bridge only once it is true.
     */
    private var authPageShownOrCallback = false

    private val fastFallbackRunnable = Runnable {
        // The finishing and destroyed checks stop a late run from starting ActivityLogin after the
        // bridge is already closing.
        if (!authPageShownOrCallback && !isFinishing && !isDestroyed) {
            // Neither the auth page nor any callback arrived in time: fall back to the legacy login.
            val reason = if (manualTrigger) "sdk_timeout_no_callback" else "fast_fallback_no_authpage"
            Log.w(TAG, "fallback: no auth page/callback reason=$reason manual=$manualTrigger -> legacy")
            // Only manual mode builds a failure detail; in fast mode null is passed, so no
            // activity result is set.
            fallbackToLegacyLogin(reason, if (manualTrigger) AliyunOneClickLoginManager.describeFailure(reason) else null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyJetpackEdgeToEdgeSystemBars(true, true)
        super.onCreate(savedInstanceState)
        Log.d(TAG, "ActivityAliyunOneKeyLogin.onCreate token.exists=${MyNetworkV2.token.isNotBlank()}")
        Log.d(TAG_UI, "onCreate finishing=$isFinishing destroyed=$isDestroyed")
        // An existing token means the user is already logged in, so the bridge closes before any
        // SDK call.
        if (MyNetworkV2.token.isNotBlank()) {
            finish()
            return
        }

        // The manager gets its own 6000 ms timeout; the local watchdog posted below is separate
        // from it.
        AliyunOneClickLoginManager.startLogin(
            activity = this,
            timeoutMillis = 6000,
            onToken = { token ->
                cancelFastFallback()
                authPageShownOrCallback = true
                pendingBackendLogin = true
                Log.d(TAG, "[onToken] called token.len=${token.length} -> backend login")
                baseLaunch {
                    // Order matters: the new token is stored first, so the user-info reload below
                    // runs with the new login.
                    try {
                        val loginResp = MyNetworkV2.loginByAliyunMobileToken(token)
                        MyNetworkV2.token = loginResp.accessToken
                        MyNetworkV2.tokenName = "Authorization"
                        baseSaveUserId(loginResp.user_id)

                        // Clear the old user cache before reloading it for the new login.
                        UserManagerV2.clearUserInfo()
                        // A failed user-info reload is only logged; login still counts as
                        // successful and the flow continues.
                        try {
                            UserManagerV2.getUserInfo(true)
                        } catch (e: Exception) {
                            Log.w(TAG, "onekey login refresh user cache failed: ${e.message}")
                        }

                        Log.d(TAG, "onekey backend login success user_id=${loginResp.user_id}")
                        EventBus.getDefault().post(MyMessage.LOGIN_SUCCESS)
                        finishLoginFlowToMain()
                    } catch (t: Exception) {
                        Log.e(TAG, "onekey backend login failed: ${t.message}", t)
                        // Turns the backend exception into a failure detail so a manual caller
                        // gets a message. A null or blank exception message becomes the fixed
                        // text, and raw records the exception class.
                        val detail = AliyunOneClickLoginManager.OneClickFailureDetail(
                            code = null,
                            message = t.message?.takeIf { it.isNotBlank() } ?: "一键登录服务登录失败",
                            raw = "backend_failed:${t.javaClass.simpleName}:${t.message.orEmpty()}"
                        )
                        fallbackToLegacyLogin("backend_failed", detail)
                    } finally {
                        // Runs on success and on failure so onResume can auto-finish again after
                        // the request ends.
                        pendingBackendLogin = false
                    }
                }
            },
            onPageControllerOk = {
                cancelFastFallback()
                authPageShownOrCallback = true
            },
            onUserSwitchCallback = {
                cancelFastFallback()
                authPageShownOrCallback = true
                Log.d(TAG, "user choose other login -> legacy")
                fallbackToLegacyLogin("user_other_login")
            },
            onUserCancelCallback = {
                cancelFastFallback()
                authPageShownOrCallback = true
                Log.d(TAG, "user cancel onekey -> finish")
                finish()
            },
            onFailure = { detail ->
                cancelFastFallback()
                authPageShownOrCallback = true
                Log.w(TAG, "[onFailure] called code=${detail.code} message=${detail.message} raw=${detail.raw}")
                fallbackToLegacyLogin(
                    reason = if (detail.raw == "sdk_timeout_no_callback") "sdk_timeout_no_callback" else "sdk_failed",
                    oneKeyFailure = detail
                )
            }
        )

        // Posted after startLogin returns. The delay is 500 ms, or 6500 ms in manual mode, which
        // is 500 ms past the manager's 6000 ms timeout.
        mainHandler.postDelayed(
            fastFallbackRunnable,
            if (manualTrigger) MANUAL_FALLBACK_MS else FAST_FALLBACK_MS
        )
    }

    override fun onResume() {
        super.onResume()
        // The pendingBackendLogin check keeps the bridge open while the token request runs.
        // Requiring authPageShownOrCallback stops a resume that comes before any callback from
        // closing it.
        Log.d(
            TAG_UI,
            "onResume token.exists=${MyNetworkV2.token.isNotBlank()} authPageShownOrCallback=$authPageShownOrCallback hasFallback=$hasFallbackToLegacy finishing=$isFinishing destroyed=$isDestroyed"
        )
        // Back on the transparent bridge without login, fallback or pending backend login: close it.
        if (!hasFallbackToLegacy &&
            !isFinishing &&
            !isDestroyed &&
            MyNetworkV2.token.isBlank() &&
            authPageShownOrCallback &&
            !pendingBackendLogin
        ) {
            Log.w(TAG_UI, "onResume auto-finish: returned to transparent bridge without login")
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d(
            TAG_UI,
            "onStop token.exists=${MyNetworkV2.token.isNotBlank()} authPageShownOrCallback=$authPageShownOrCallback finishing=$isFinishing"
        )
    }

    override fun onDestroy() {
        // Removes the pending watchdog so it cannot run after the activity is gone.
        cancelFastFallback()
        super.onDestroy()
        Log.d(TAG_UI, "onDestroy token.exists=${MyNetworkV2.token.isNotBlank()}")
    }

    private fun cancelFastFallback() {
        mainHandler.removeCallbacks(fastFallbackRunnable)
    }

    /**
     * Every path out of one-key login except cancel and success ends here. The timer is cancelled
     * first, so a watchdog still queued cannot call again.
     */
    private fun fallbackToLegacyLogin(
        reason: String,
        oneKeyFailure: AliyunOneClickLoginManager.OneClickFailureDetail? = null
    ) {
        cancelFastFallback()
        // When the watchdog and onFailure both fire, only the first call acts.
        if (hasFallbackToLegacy) return
        hasFallbackToLegacy = true
        Log.d(TAG, "fallbackToLegacyLogin reason=$reason")

        // user_other_login passes no detail, so choosing another login method never sets a failure
        // result.
        if (manualTrigger && oneKeyFailure != null) {
            setManualFailureResult(oneKeyFailure)
        }

        // If current page is already login page, keep it and just close bridge.
        if (fromLoginPage) {
            finish()
            return
        }

        // ActivityLogin is started before finish so the user lands on the legacy login screen.
        startActivity(Intent(this, ActivityLogin::class.java))
        finish()
    }

    /**
     * The code extra may be null, as it is for backend failures; the caller receives it in the
     * result Intent under the EXTRA_FAILURE_* keys.
     */
    private fun setManualFailureResult(detail: AliyunOneClickLoginManager.OneClickFailureDetail) {
        val data = Intent().apply {
            putExtra(EXTRA_FAILURE_CODE, detail.code)
            putExtra(EXTRA_FAILURE_MESSAGE, detail.message)
            putExtra(EXTRA_FAILURE_RAW, detail.raw)
        }
        // RESULT_ONE_KEY_LOGIN_FAILURE lets the caller tell this apart from the standard OK and
        // cancel results.
        setResult(RESULT_ONE_KEY_LOGIN_FAILURE, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands every result to the manager; a true return only triggers this log line.
        if (AliyunOneClickLoginManager.onActivityResultReceived(requestCode, resultCode, data)) {
            Log.d(TAG, "[onActivityResult] consumed token from result")
        }
    }

    /**
     * Read once, on first use, from the launching Intent; false when the extra is absent.
     */
    private val fromLoginPage: Boolean by lazy {
        intent?.getBooleanExtra(EXTRA_FROM_LOGIN_PAGE, false) ?: false
    }

    /**
     * Set true in onToken and cleared in the coroutine's finally block.
     */
    internal var pendingBackendLogin = false

    private val manualTrigger: Boolean by lazy {
        intent?.getBooleanExtra(EXTRA_MANUAL_TRIGGER, false) ?: false
    }

    companion object {
        /**
         * Fast-mode wait for the auth page or any callback before falling back.
         */
        private const val FAST_FALLBACK_MS = 500L
        /** 手动触发：最长等待拉取取号结果+拉起授权页，超时再兜底（毫秒） */
        private const val MANUAL_FALLBACK_MS = 6500L
        private const val TAG = "RB_ONEKEY"
        private const val TAG_UI = "RB_ONEKEY_UI"
        const val EXTRA_FROM_LOGIN_PAGE = "extra_from_login_page"
        const val EXTRA_MANUAL_TRIGGER = "extra_manual_trigger"
        const val EXTRA_FAILURE_CODE = "extra_failure_code"
        const val EXTRA_FAILURE_MESSAGE = "extra_failure_message"
        const val EXTRA_FAILURE_RAW = "extra_failure_raw"
        const val RESULT_ONE_KEY_LOGIN_FAILURE = 2001
    }
}
