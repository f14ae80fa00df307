package com.kh.redball.views.matchLiveDetail.basketball

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.MatchLiveCustomFloatHelper
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.LiveRoomRouteCoordinator
import com.kh.redball.views.matchLiveDetail.ActivityMatchLivePipReturnBridge
import com.kh.redball.views.matchLiveDetail.LiveDetailTalkHost
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball

class ActivityMatchLiveDetailBasketball : MBaseActivity<ModelActivityMatchLiveDetailBasketball, ActivityMatchLiveDetailBasketballBinding>(), LiveDetailTalkHost, LiveCastDeviceSheet.Host, LocalGiftEffectHost, LiveRoomGiftComboHost {
    private companion object {
        private const val TAG = "ActivityMatchLiveDetailBB"
    }

    internal var isDlnaCasting: Boolean = false
    private var isInPictureMode: Boolean = false
    private var shouldRestoreMainContainerAfterPip: Boolean = false
    private var pendingNavigationAfterPipIntent: Intent? = null
    private var pendingNavigationAfterPipOptions: Bundle? = null
    private var pendingNavigationAfterPipRequestCode: Int? = null
    private var isLaunchingPendingNavigationAfterPip: Boolean = false
    private var skipSystemPipOnNextLeaveHint: Boolean = false
    private var pendingNavigationLaunchOutsidePipRunnable: Runnable? = null
    private var pendingNavigationPipWaitAttempts: Int = 0
    private var pendingSystemPipExitDecision: Boolean = false
    private val resolveSystemPipExitRunnable: Runnable
    private val pipNavigationHandler: Handler = Handler(Looper.getMainLooper())
    private val launchPendingNavigationAfterPipRunnable: Runnable = Runnable { launchPendingNavigationAfterPipIfNeeded() }
    private var suppressPipOnUserLeaveHintOnce: Boolean = false
    private var enteringPipForRouteLeave: Boolean = false
    private var pendingRouteLeaveSource: String? = null
    private var skipLauncherRestorePendingOnPipEnter: Boolean = false

    /**
     * Runs when PiP never became active. The UI is restored first so the page is not left
     * collapsed behind the new activity.
     */
    private fun launchPendingNavigationAfterPipFallbackSameTask(
        intent: Intent,
        options: Bundle?,
        requestCode: Int?,
        source: String,
    ) {
        Log.w(
            TAG,
            "launchPendingNavigationAfterPipFallbackSameTask($source): PiP 未就绪，改同任务栈跳转 target=${intent.component?.className}",
        )
        enteringPipForRouteLeave = false
        restoreUiAfterPictureInPicture()
        launchNavigationOutsideIntercept(intent, options, requestCode)
    }

    /**
     * Polls until the system reports PiP mode. Each miss reposts itself after 120 ms. On the 21st
     * miss (about 2.5 s counting the first 120 ms delay from interceptNavigationForPip), the
     * stored navigation is launched in the same task instead.
     */
    private fun launchPendingNavigationAfterPipIfNeeded() {
        // Drops any queued poll so the handler never holds two copies of this runnable. The first
        // call comes from binding.root and is not removed here.
        pipNavigationHandler.removeCallbacks(launchPendingNavigationAfterPipRunnable)
        // A bridge launch is already scheduled; a second pass would launch the same target twice.
        if (isLaunchingPendingNavigationAfterPip) {
            return
        }
        // When the custom in-app float is preferred, the system PiP path is abandoned and the
        // pending navigation stays stored.
        if (shouldPreferCustomInAppFloat()) {
            return
        }
        if (!isInPictureInPictureMode) {
            pendingNavigationPipWaitAttempts += 1
            if (pendingNavigationPipWaitAttempts > 20) {
                // If the navigation was already consumed, nothing is relaunched and the counter is
                // left as it is.
                val pendingIntent = pendingNavigationAfterPipIntent ?: return
                val pendingOptions = pendingNavigationAfterPipOptions
                val pendingRequestCode = pendingNavigationAfterPipRequestCode
                pendingNavigationAfterPipIntent = null
                pendingNavigationAfterPipOptions = null
                pendingNavigationAfterPipRequestCode = null
                pendingNavigationPipWaitAttempts = 0
                launchPendingNavigationAfterPipFallbackSameTask(
                    pendingIntent,
                    pendingOptions,
                    pendingRequestCode,
                    "pip_wait_timeout",
                )
                return
            }
            pipNavigationHandler.postDelayed(
                launchPendingNavigationAfterPipRunnable,
                120L,
            )
            return
        }
        pendingNavigationPipWaitAttempts = 0
        val pendingIntent = pendingNavigationAfterPipIntent ?: return
        // Set before the 220 ms delay so polls and new intercepts that arrive during the wait
        // return early.
        isLaunchingPendingNavigationAfterPip = true
        val pendingOptions = pendingNavigationAfterPipOptions
        val pendingRequestCode = pendingNavigationAfterPipRequestCode
        pendingNavigationAfterPipIntent = null
        pendingNavigationAfterPipOptions = null
        pendingNavigationAfterPipRequestCode = null
        // The flag and runnable reference are cleared in finally, so a throwing launch cannot
        // leave navigation blocked.
        val launchOutsidePipRunnable = Runnable {
            try {
                launchPendingNavigationOutsideSystemPip(pendingIntent, pendingOptions, pendingRequestCode)
            } finally {
                pendingNavigationLaunchOutsidePipRunnable = null
                isLaunchingPendingNavigationAfterPip = false
            }
        }
        pendingNavigationLaunchOutsidePipRunnable = launchOutsidePipRunnable
        pipNavigationHandler.postDelayed(
            launchOutsidePipRunnable,
            220L,
        )
    }

    /**
     * requestCode is only logged. The bridge intent does not carry it, so no result comes back to
     * this activity.
     */
    private fun launchPendingNavigationOutsideSystemPip(intent: Intent, options: Bundle?, requestCode: Int?) {
        if (requestCode != null) {
            // 带 requestCode 的跳转也按普通 startActivity 经桥页改道
            Log.w(
                TAG,
                "launchPendingNavigationOutsideSystemPip: requestCode=$requestCode 将按普通 startActivity 改道，避免目标页进入 PiP",
            )
        }
        val bridgeIntent = ActivityMatchLivePipReturnBridge.createLaunchIntent(
            context = this,
            targetIntent = intent,
            targetOptions = options,
            sourceTaskId = taskId,
            sourceActivityClass = ActivityMatchLiveDetailBasketball::class.java,
            sourceId = viewModel.id,
            sourceType = viewModel.type,
            sourceLiveId = viewModel.liveId,
            sourceLiveGroupId = viewModel.liveGroupId,
            currentDetailIntent = Intent(this, ActivityMatchLiveDetailBasketball::class.java).apply {
                putExtra("id", viewModel.id)
                putExtra("type", viewModel.type)
                putExtra("liveId", viewModel.liveId)
                putExtra("liveGroupId", viewModel.liveGroupId)
                // Tab index 2 is the chat tab. The rebuilt detail page reopens on it only if it is
                // selected now.
                putExtra("jumpToChat", binding.tabRecommendPlan.selectedTabPosition == 2)
            },
        )

        // 桥页通过 applicationContext 发起
        Log.d(
            TAG,
            "launchPendingNavigationOutsideSystemPip: bridge target=${intent.component?.className} sourceTask=$taskId",
        )
        applicationContext.startActivity(bridgeIntent)
    }

    /**
     * Only when both live ids are non-empty and differ is PiP kept. If either id is blank, the
     * coordinator decides.
     */
    private fun shouldSkipPipForNavigation(intent: Intent): Boolean {
        if (LiveRoomRouteCoordinator.isPortraitLiveRoomIntent(intent)) {
            val targetLiveId = LiveRoomRouteCoordinator.targetLiveId(intent)
            val currentLiveId = viewModel.liveId.trim()
            if (targetLiveId.isNotEmpty() && currentLiveId.isNotEmpty() && targetLiveId != currentLiveId) {
                // 跳转到不同直播间时不跳过 PiP
                Log.d(
                    TAG,
                    "shouldSkipPipForNavigation: 不同直播间替换 targetLiveId=$targetLiveId currentLiveId=$currentLiveId，走PiP外跳",
                )
                return false
            }
        }
        return LiveRoomRouteCoordinator.shouldSkipAutoPipForNavigation(intent)
    }

    private fun shouldPreferCustomInAppFloat(): Boolean {
        return MatchLiveCustomFloatHelper.shouldPreferCustomInAppFloat(
            context = this,
            liveId = viewModel.liveId,
            pipAllowedChecker = { isPipAllowedByAppOps() },
        )
    }

    /**
     * A pending route leave takes priority over the PiP-failure fallback. The stored intent is
     * passed as a copy so the helper cannot alter it.
     */
    private fun fallbackToCustomInAppFloat(source: String): Boolean {
        val pendingSource = pendingRouteLeaveSource
        if (pendingSource != null) {
            // 存在待处理的路由离开时，走自定义浮窗的返回处理
            handleBackNavigationWithCustomFloat(pendingSource)
            return true
        }
        return MatchLiveCustomFloatHelper.fallbackToCustomFloatingOnPipFailure(
            activity = this,
            superPlayerView = binding.superPlayerView,
            liveId = viewModel.liveId,
            source = source,
            pendingIntent = pendingNavigationAfterPipIntent?.let { Intent(it) },
            pendingOptions = pendingNavigationAfterPipOptions,
        ) {
            enteringPipForRouteLeave = false
            clearPendingNavigationAfterPip()
        }
    }

    /**
     * Never tries PiP while casting, when the live is not ongoing, while finishing or destroyed,
     * or when already in PiP.
     */
    private fun shouldTryPipBeforeStartActivity(intent: Intent): Boolean {
        if (shouldPreferCustomInAppFloat()) {
            return false
        }
        if (isDlnaCasting) {
            return false
        }
        if (!isLiveOngoingForPip()) {
            return false
        }
        if (isFinishing || isDestroyed || isInPictureInPictureMode || isInPictureMode) {
            return false
        }
        return !shouldSkipPipForNavigation(intent)
    }

    private fun interceptNavigationForCustomFloat(
        intent: Intent,
        options: Bundle?,
        requestCode: Int?,
        source: String,
    ): Boolean {
        return MatchLiveCustomFloatHelper.interceptNavigationForCustomFloat(
            activity = this,
            superPlayerView = binding.superPlayerView,
            liveId = viewModel.liveId,
            targetIntent = intent,
            isLiveOngoing = isLiveOngoingForPip(),
            isDlnaCasting = isDlnaCasting,
            shouldSkipPip = shouldSkipPipForNavigation(intent),
            launchNavigationOutsideIntercept = {
                suppressPipOnUserLeaveHintOnce = true
                launchNavigationOutsideIntercept(intent, options, requestCode)
            },
            source = source,
            pipAllowedChecker = { isPipAllowedByAppOps() },
        )
    }

    /**
     * Returns true when the navigation was taken over, either deferred until PiP is active or
     * launched behind the custom float. On false, the caller starts the activity itself.
     */
    private fun interceptNavigationForPip(intent: Intent?, options: Bundle?, requestCode: Int?, source: String): Boolean {
        if (intent == null ||
            !shouldTryPipBeforeStartActivity(intent) ||
            isLaunchingPendingNavigationAfterPip
        ) {
            return false
        }
        skipSystemPipOnNextLeaveHint = false
        val targetClassName = intent.component?.className ?: "implicit_intent"
        // Stays set only if PiP was entered, because it is cleared again on failure.
        skipLauncherRestorePendingOnPipEnter = true
        val pipEntered = tryEnterSystemPip("interceptNavigationForPip:$source->$targetClassName", enterImmediately = true)
        if (!pipEntered) {
            skipLauncherRestorePendingOnPipEnter = false
            // 系统PiP启动失败时兜底自定义浮窗
            suppressPipOnUserLeaveHintOnce = true
            if (MatchLiveCustomFloatHelper.showCustomInAppFloat(
                    activity = this,
                    superPlayerView = binding.superPlayerView,
                    liveId = viewModel.liveId,
                    source = "interceptNavigationForPip:$source",
                )
            ) {
                launchNavigationOutsideIntercept(intent, options, requestCode)
                Log.d(TAG, "interceptNavigationForPip($source): 系统PiP失败，自定义浮窗已展示，继续跳转 target=$targetClassName")
                return true
            }
            // Neither PiP nor the float appeared, so no deferred navigation may remain stored.
            clearPendingNavigationAfterPip()
            Log.d(TAG, "interceptNavigationForPip($source): enterPiP失败，回退普通跳转 target=$targetClassName")
            return false
        }
        // 跳过下一次 leave-hint 触发的系统PiP，并记录待跳转的导航
        skipSystemPipOnNextLeaveHint = true
        clearPendingNavigationAfterPip()
        // The intent and options are copied so later changes by the caller do not affect the
        // deferred launch. The counter restarts so the wait gets its full 20 retries.
        pendingNavigationAfterPipIntent = Intent(intent)
        pendingNavigationAfterPipOptions = options?.let { Bundle(it) }
        pendingNavigationAfterPipRequestCode = requestCode
        pendingNavigationPipWaitAttempts = 0
        // 延迟调度一次待跳转导航的处理
        binding.root.postDelayed(
            {
                launchPendingNavigationAfterPipIfNeeded()
            },
            120L,
        )
        Log.d(TAG, "interceptNavigationForPip($source): enterPiP成功，待桥页跳转 target=$targetClassName")
        return true
    }

    /**
     * INVISIBLE and GONE both count as collapsed.
     */
    private fun isMainContainerUiCollapsedForPip(): Boolean {
        // 以 ViewPager 主容器可见性判断 PiP 场景 UI 是否折叠
        return binding.vpMain.visibility != View.VISIBLE
    }

    /**
     * No-op while in PiP. Outside PiP, it restores a main UI that was left collapsed, for example
     * after a PiP exit that skipped restoration.
     */
    private fun ensureMainContainerUiRestoredIfNeeded(source: String) {
        if (isInPictureMode || isInPictureInPictureMode) {
            return
        }
        if (!isMainContainerUiCollapsedForPip()) {
            enteringPipForRouteLeave = false
            return
        }
        // 不在 PiP 中但主界面仍处于折叠态时，恢复主界面
        Log.d(TAG, "ensureMainContainerUiRestoredIfNeeded($source): 恢复被 PiP 折叠的主界面")
        enteringPipForRouteLeave = false
        restoreUiAfterPictureInPicture()
        updateToolbarActionButton()
        refreshMatchDetailTopBar()
    }

    private fun shouldRouteIntentOutsidePip(intent: Intent): Boolean {
        return LiveRoomRouteCoordinator.shouldRouteOutsidePip(
            intent = intent,
            inPictureInPictureMode = isInPictureInPictureMode || isInPictureMode,
        )
    }

    /**
     * Returns true only if the bridge launch was started. Any exception falls back to false so the
     * caller performs the normal start.
     */
    private fun routeStartActivityOutsidePipIfNeeded(
        intent: Intent,
        source: String,
        options: Bundle? = null,
        requestCode: Int? = null,
    ): Boolean {
        if (!shouldRouteIntentOutsidePip(intent)) {
            return false
        }
        val targetIntent = Intent(intent)
        return try {
            Log.d(
                TAG,
                "$source: 当前处于PiP，跳转经桥页改道到PiP外 target=${targetIntent.component?.className} flags=${targetIntent.flags}",
            )
            launchPendingNavigationOutsideSystemPip(targetIntent, options, requestCode)
            Log.d(
                TAG,
                "$source: PiP改道已发起 taskId=$taskId isTaskRoot=$isTaskRoot inPip=$isInPictureInPictureMode " +
                    "pendingNav=${pendingNavigationAfterPipIntent?.component?.className}",
            )
            true
        } catch (e: Exception) {
            Log.e(TAG, "$source: PiP改道跳转失败，回退默认 startActivity", e)
            false
        }
    }

    /**
     * Calls super directly so this launch is not routed through this class's PiP interception
     * again.
     */
    private fun launchNavigationOutsideIntercept(intent: Intent, options: Bundle?, requestCode: Int?) {
        if (requestCode != null) {
            if (options != null) {
                super.startActivityForResult(intent, requestCode, options)
            } else {
                super.startActivityForResult(intent, requestCode)
            }
            return
        }
        if (options != null) {
            super.startActivity(intent, options)
        } else {
            super.startActivity(intent)
        }
    }

    /**
     * Clears every pending PiP and navigation state and the stored restore entry before finishing.
     * Otherwise a queued runnable or restore entry could act on a finished page.
     */
    private fun finishFromBackNavigation(source: String) {
        // 清理 PiP 相关状态后关闭当前页
        Log.d(TAG, "finishFromBackNavigation($source): 返回上一页")
        pendingRouteLeaveSource = null
        enteringPipForRouteLeave = false
        pendingSystemPipExitDecision = false
        shouldRestoreMainContainerAfterPip = false
        clearPendingNavigationAfterPip()
        cancelPendingLiveEntryRetry()
        pipNavigationHandler.removeCallbacks(resolveSystemPipExitRunnable)
        LivePipRestoreStore.clear(this)
        if (isMainContainerUiCollapsedForPip()) {
            restoreUiAfterPictureInPicture()
        }
        // Screen-on is dropped explicitly before finish().
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        finish()
    }

    private fun handleBackNavigationWithCustomFloat(source: String) {
        MatchLiveCustomFloatHelper.handleBackNavigationWithCustomFloat(
            activity = this,
            superPlayerView = binding.superPlayerView,
            liveId = viewModel.liveId,
            source = source,
            isLiveOngoing = isLiveOngoingForPip(),
        ) {
            finishFromBackNavigation(source)
        }
    }
}
