/*
 * Initializes the Tencent IM SDK (V2TIMManager) once per app id, and only after a privacy-consent
 * flag in the "app" preferences is set. The provider-time call runs right away on the calling
 * thread, using a cached or environment-derived app id. The application warm-up call instead
 * suspends until the network layer reports the app id, caches it, and goes through
 * ensureInitialized on the main dispatcher. Both paths end in initializeOnCurrentThread, which
 * reads and updates the shared hasInitialized/initializedAppId pair under initLock;
 * markUninitialized clears that pair so the next call runs initSDK again.
 */
package com.kh.redball.im

import android.content.Context
import android.util.Log
import com.kh.redball.base.MyNetworkV2
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object IMSdkInitializer {
    private const val TAG = "IMSdkInitializer"
    private const val PREFS_NAME = "im_sdk_bootstrap"
    private const val APP_PREFS_NAME = "app"
    private const val KEY_PRIVACY = "privacy"
    private const val KEY_LAST_APP_ID = "last_im_app_id"

    /**
     * SupervisorJob keeps one failed launch from cancelling later ones, and Main.immediate skips
     * redispatch when the caller is already on the main thread.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val initLock = Any()

    /**
     * Both flags are written only while holding initLock.
     */
    @Volatile
    private var hasInitialized: Boolean = false

    @Volatile
    private var initializedAppId: Int = 0

    /**
     * 在 TUI provider 创建前尝试先完成底层 SDK 初始化，使用缓存的或按环境推断的 appId。
     * 未授权隐私协议时直接跳过。
     */
    fun initBeforeTuiProviders(context: Context) {
        val application = context.applicationContext
        if (!hasPrivacyConsent(application)) {
            Log.d(TAG, "skip IM SDK provider init before privacy consent")
            return
        }

        // The cached id is used only if it is one of the known ids; otherwise an id is chosen from
        // MyNetworkV2.BASE_URL.
        val cachedAppId = resolveEarlyAppId(application)
        initializeOnCurrentThread(
            context = application,
            appId = cachedAppId,
            reason = "provider_pre_tui"
        )
    }

    /**
     * 应用启动后等待 IM 环境就绪，记录解析出的 appId 并初始化 SDK。
     */
    fun warmUpFromApplication(context: Context) {
        val application = context.applicationContext
        if (!hasPrivacyConsent(application)) {
            Log.d(TAG, "skip IM SDK warm up before privacy consent")
            return
        }

        appScope.launch {
            // An unknown id is not cached by rememberResolvedAppId but is still passed on;
            // initializeOnCurrentThread rejects it only if it is zero or negative.
            val appId = MyNetworkV2.awaitImEnvAndGetAppId()
            rememberResolvedAppId(application, appId)
            ensureInitialized(application, appId, "application_start")
        }
    }

    fun hasPrivacyConsent(context: Context): Boolean {
        return context.applicationContext
            .getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_PRIVACY, false)
    }

    fun rememberResolvedAppId(context: Context, appId: Int) {
        // Only the fixed known ids are stored, so a bad value never becomes the next early-start
        // id.
        if (!appId.isKnownAppId()) return

        context.applicationContext
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putInt(KEY_LAST_APP_ID, appId)
            .apply()
    }

    /**
     * 统一初始化入口，在主线程执行。
     */
    suspend fun ensureInitialized(context: Context, appId: Int, reason: String): Boolean {
        // Consent is checked again inside the main-thread block, so a caller that skipped its own
        // check still gets false without init.
        return withContext(Dispatchers.Main.immediate) {
            if (!hasPrivacyConsent(context)) {
                Log.w(TAG, "skip IM SDK init before privacy consent reason=$reason")
                return@withContext false
            }
            initializeOnCurrentThread(context.applicationContext, appId, reason)
        }
    }

    /**
     * Clears only the local record and does not call unInitSDK, so the next initialize call for
     * any id goes straight to initSDK.
     */
    fun markUninitialized() {
        synchronized(initLock) {
            hasInitialized = false
            initializedAppId = 0
        }
    }

    /**
     * 在调用线程直接执行初始化，provider 创建时直接使用；
     * 其余链路通过 [ensureInitialized] 调用。
     */
    private fun initializeOnCurrentThread(context: Context, appId: Int, reason: String): Boolean {
        // Zero or negative ids are rejected before the lock is taken.
        if (appId <= 0) {
            Log.e(TAG, "skip IM SDK init, invalid appId=$appId reason=$reason")
            return false
        }

        synchronized(initLock) {
            // A thrown exception reads as status 0 and an empty user, which counts as no active
            // login below.
            val currentLoginStatus = runCatching { V2TIMManager.getInstance().loginStatus }.getOrDefault(0)
            val currentLoginUser = runCatching { V2TIMManager.getInstance().loginUser.orEmpty() }.getOrDefault("")

            if (hasInitialized && initializedAppId == appId) {
                Log.d(TAG, "IM SDK already initialized appId=$appId reason=$reason")
                return true
            }

            // Switching ids, e.g. from the dev id to the other known id, tears the SDK down first
            // unless a login is established or in progress.
            if (hasInitialized && initializedAppId != appId) {
                val hasActiveLogin =
                    currentLoginStatus == V2TIMManager.V2TIM_STATUS_LOGINED ||
                    currentLoginStatus == V2TIMManager.V2TIM_STATUS_LOGINING
                if (hasActiveLogin) {
                    Log.w(
                        TAG,
                        "skip IM SDK re-init while login active currentAppId=$initializedAppId targetAppId=$appId status=$currentLoginStatus user=$currentLoginUser reason=$reason"
                    )
                    // Always false here because the ids differ; the SDK stays on the old id.
                    return initializedAppId == appId
                }

                Log.i(
                    TAG,
                    "re-init IM SDK currentAppId=$initializedAppId targetAppId=$appId reason=$reason"
                )
                // The flags are cleared before the new initSDK, so a failed init leaves
                // hasInitialized false instead of naming the old id.
                V2TIMManager.getInstance().unInitSDK()
                hasInitialized = false
                initializedAppId = 0
            }

            Log.i(TAG, "★ initSDK calling hasInitialized=$hasInitialized initializedAppId=$initializedAppId appId=$appId reason=$reason")
            // On failure the flags stay as they are, so a later call retries initSDK.
            val initSuccess = V2TIMManager.getInstance().initSDK(context, appId, null)
            if (initSuccess) {
                hasInitialized = true
                initializedAppId = appId
                Log.i(TAG, "★ initSDK success appId=$appId reason=$reason")
            } else {
                Log.e(TAG, "★ initSDK failed appId=$appId reason=$reason")
            }
            return initSuccess
        }
    }

    private fun resolveEarlyAppId(context: Context): Int {
        val cachedAppId = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getInt(KEY_LAST_APP_ID, 0)
        if (cachedAppId.isKnownAppId()) return cachedAppId

        // The dev id is chosen when BASE_URL equals DEV, otherwise the other fixed id.
        return if (MyNetworkV2.BASE_URL == MyNetworkV2.DEV) 1600056625 else 1600068001
    }

    /**
     * Only these two ids pass, so the preference default of 0 never counts as known.
     */
    private fun Int.isKnownAppId(): Boolean {
        // 当前项目已知的固定环境 appId（开发 / 正式）。
        return this == 1600056625 ||
            this == 1600068001
    }
}
