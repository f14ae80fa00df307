package com.kh.redball.base

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.kh.redball.im.IMBootstrapManager
import com.kh.redball.im.IMSdkInitializer
import com.kh.redball.push.GoalPushInAppCoordinator
import com.kh.redball.utils.AppVisibilityTracker
import com.kh.redball.utils.DeviceIdUtil
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.WeChatMiniProgramLauncher
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.cyvaro.baselibrary.base.BaseApplication
import com.cyvaro.baselibrary.base.CrashHandler
import com.cyvaro.baselibrary.base.baseGetLocal
import com.cyvaro.baselibrary.base.baseInitRxhttpAndAddHeaderOrPublicParam
import com.cyvaro.baselibrary.base.baseLaunch

/**
 * The app's start: crash restart, in-app goal broadcasts, foreground tracking and the HTTP headers
 * always; the outside SDKs (push, IM) only once the privacy agreement is stored, as MBaseActivity
 * does for ads and statistics.
 */
class MBaseApplication : BaseApplication() {

    companion object {

        private const val LIVE_PIP_PROCESS_SUFFIX = ":live_pip"

        /**
         * Created on first use, which comes after the privacy agreement, and registered with the
         * app id then.
         */
        val iwxapi: IWXAPI by lazy {
            WXAPIFactory.createWXAPI(INSTANCE, WeChatMiniProgramLauncher.DEFAULT_WECHAT_APP_ID, true).also {
                it.registerApp(WeChatMiniProgramLauncher.DEFAULT_WECHAT_APP_ID)
            }
        }

        /**
         * Whether the IM SDK is connected and logged in; written by the IM bootstrap.
         */
        @JvmField
        var liveHasInit = false

        var userID = ""
        var userSig = ""

        /**
         * The home dialog shows once per process.
         */
        var needShowDialog = true
        var hasHandledHomePopupAd = false
        var couponExpiryNoticeAfterHomeAdsTriggered = false

        /**
         * The process never changes its name, so this is read once.
         */
        @JvmField
        val isLivePipProcessNow: Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                Application.getProcessName().orEmpty().endsWith(LIVE_PIP_PROCESS_SUFFIX)

        fun isLivePipProcessNow(): Boolean = isLivePipProcessNow

        fun setLiveHasInit(value: Boolean) {
            liveHasInit = value
        }

        /**
         * Logs the signed-in member into IM with the auth the backend gives for the stored token.
         */
        fun loginInIm(context: Context) {
            baseLaunch {
                val result = IMBootstrapManager.fetchIMAuthAndLogin(context, showToast = false, forceRefresh = false)
                Log.d("[IM_V2]", "loginInIm success=${result.success} message=${result.message}")
            }
        }

        fun getAppVersionName(context: Context): String {
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: Exception) {
                ""
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
        DeviceIdUtil.init(this)
        AppVisibilityTracker.init(this)
        GoalPushInAppCoordinator.register(this)
        LiveFloatingWindowManager.registerGlobalDismissReceiver(this)

        // Every request carries the same headers as the SSE connection, read fresh each time so a
        // new login applies at once.
        baseInitRxhttpAndAddHeaderOrPublicParam({
            val headers = mutableMapOf(
                "clientid" to "YOUR_CLIENT_ID",
                "deviceId" to DeviceIdUtil.getDeviceModelAndOsVersion(),
                "appVersion" to getAppVersionName(this)
            )
            val token = MyNetworkV2.getToken()
            if (token.isNotEmpty()) {
                headers[MyNetworkV2.getTokenName()] = "Bearer $token"
            }
            headers
        }, { null })

        // A missing privacy flag counts as false, so no SDK starts until consent has been stored.
        if (baseGetLocal("app", "privacy", Boolean::class.java) ?: false) {
            startConsentedSdks()
        }
    }

    /** The SDKs that wait for the privacy consent: at start once it is stored, or when the user agrees. */
    fun startConsentedSdks() {
        JPushInterface.init(this)
        IMSdkInitializer.warmUpFromApplication(this)
    }
}
