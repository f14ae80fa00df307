package com.kh.redball.views.live

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.model.ModelActivityLive
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.cyvaro.baselibrary.base.baseLaunch
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// This file shows part 11 of 27 of the ActivityLive class. This part covers loading and caching
// the live gift list, and the handling of picture-in-picture entry, exit and restore.
// Members used here and declared in other parts:
//   private fun clearPendingNavigationAfterPip(reason: String)
//   private fun prepareUiForVideoOnlyPictureInPicture(source: String)
//   private fun currentLivePipAspectRatio(): Rational
//   fun refreshLivePipAspectRatioFromLiveInfo(source: String)
//   private fun livePerfMark(stage: String)
//   fun getStreamFlowOwnerId(): String
//   private fun restoreDeferredTopProductsAfterComboGiftDismiss()
//   private fun hideLiveRoomComboGift(restoreTopProducts: Boolean)
//   val giftData
//   private fun surfaceRenderStateLog(tag: String): String
//   private fun recoverLayoutAfterPipExit()
//   private fun scheduleSharedPlayerRebindAfterPipExit(source: String)
//   fun initTalk()
//   private fun executeReleasePlayerIfNeeded()
//   override fun finish()
//   fun updateFloatingActionButtonsVisibility()
class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(),
    LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost
{
    companion object

    private var liveId: String? = null
    private val handler = Handler(Looper.getMainLooper())
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null // IM消息监听器
    private var groupListener: V2TIMGroupListener? = null // IM群组监听器
    private var enteringPipFromLeaveHint = false
    private var wasMinimized = false // 跟踪直播间是否被缩小
    private var justExitedSystemPip = false
    private var isLaunchingPendingNavigationAfterPip = false
    private var pendingNavigationAfterPipIntent: Intent? = null
    private var pendingSystemPipReason: String? = null
    var isInPictureMode = false
    private var pendingSystemPipOnNextPause = false
    private var isUserIntoVid = false
    private var suppressSystemPipUntilDestroy = false
    private var skipSystemPipOnNextLeaveHint = false
    // 延迟判定系统 PiP 结束是展开还是关闭
    private val resolveSystemPipExitRunnable = Runnable {
        resolvePendingSystemPipExitAfterDelay("resolveSystemPipExitRunnable")
    }

    @Volatile
    private var livePerfHasLoggedFirstFocus = false

    /** 首次获得窗口焦点时打点。 */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!hasFocus) return
        // Logs only the first focus gain for each activity instance. Later focus changes are
        // ignored.
        if (!livePerfHasLoggedFirstFocus) {
            livePerfHasLoggedFirstFocus = true
            livePerfMark("firstWindowFocus")
        }
    }

    // 礼物数据/标记：
    private var isGiftListLoaded = false

    override fun initData() {
        livePerfMark("initData_enter")
        super.initData()
        livePerfMark("initData_afterSuper")
        viewModel.getLiveInfo(true)
        livePerfMark("initData_getLiveInfo_called")
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        Log.d(
            "RB_PIP",
            "[DEBUG] onPictureInPictureModeChanged 入口 isInPip=$isInPictureInPictureMode liveId=$liveId enteringPipFromLeaveHint=$enteringPipFromLeaveHint isInPictureMode=$isInPictureMode justExitedSystemPip=$justExitedSystemPip lifecycle=${lifecycle.currentState}"
        )
        Log.d(
            "RB_PIP_NON_HM",
            "onPictureInPictureModeChanged: isInPip=$isInPictureInPictureMode taskId=$taskId isTaskRoot=$isTaskRoot pendingNav=${pendingNavigationAfterPipIntent?.component?.className} launchingPending=$isLaunchingPendingNavigationAfterPip liveId=$liveId"
        )
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        handlePictureInPictureModeChange(isInPictureInPictureMode)
        Log.d("RB_PIP", "[PiP] onPictureInPictureModeChanged 结束 isInPip=$isInPictureInPictureMode [DEBUG] justExitedSystemPip=$justExitedSystemPip")
    }

    private fun handlePictureInPictureModeChange(isInPictureInPictureMode: Boolean) {
        // A PiP change that arrives during finish or destroy must not touch views or the stream
        // flow.
        if (isFinishing || isDestroyed) {
            Log.d("RB_PIP", "[DEBUG] handlePictureInPictureModeChange 跳过: activity 已结束/销毁")
            return
        }

        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            Log.d(
                "RB_PIP",
                "[DEBUG] handlePictureInPictureModeChange lifecycle=${lifecycle.currentState} 未到 STARTED（可能先 onStop 再收到退出 PiP 回调）"
            )
        }
        Log.d(
            "RB_PIP",
            "[PiP] handlePictureInPictureModeChange isInPip=$isInPictureInPictureMode " +
                "lifecycle=${lifecycle.currentState} justExitedSystemPip=$justExitedSystemPip " +
                "surfaceView.isShown=${binding.surfaceView.isShown} " +
                "surfaceView.visibility=${binding.surfaceView.visibility} " +
                "surfaceView.hasWindowFocus=${binding.surfaceView.hasWindowFocus()}"
        )

        isInPictureMode = isInPictureInPictureMode
        viewModel.isInPictureMode.set(isInPictureInPictureMode)
        binding.surfaceView.onPictureInPictureModeChanged(isInPictureInPictureMode)
        isUserIntoVid = true

        if (isInPictureInPictureMode) {
            // The mode flags above are set even when not STARTED. Only the stream-flow switch, the
            // saved restore id and the UI changes are skipped.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
            Log.d(
                "RB_PIP",
                "[PiP] 进入系统PiP: liveId=$liveId wasMinimized=$wasMinimized " +
                    "surfaceView.isShown=${binding.surfaceView.isShown} " +
                    "visibility=${binding.surfaceView.visibility} " +
                    "windowAttached=${binding.surfaceView.isAttachedToWindow} " +
                    ""
            )
            hideLiveRoomComboGift(restoreTopProducts = false)
            LiveVideoStreamFlowManager.enterPictureInPicture(liveId, getStreamFlowOwnerId(), "onPictureInPictureModeChanged:true")
            // 进入 PiP 后重置退出标记
            justExitedSystemPip = false
            enteringPipFromLeaveHint = false
            // 记录待恢复的直播间
            LivePipRestoreStore.savePendingLiveId(this, liveId)

            prepareUiForVideoOnlyPictureInPicture("onPictureInPictureModeChanged:true")
            Log.d("RB_PIP", "[PiP] 进入PiP 后 UI 已隐藏 surfaceView 应可见: isShown=${binding.surfaceView.isShown}")

            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                updateFloatingActionButtonsVisibility()
            }
            return
        }

        markSystemPipExitPending("onPictureInPictureModeChanged:false")
    }

    private fun markSystemPipExitPending(source: String) {
        Log.d(
            "RB_PIP",
            "[PiP] $source: 系统PiP结束待判定，等待 onResume/onStop 区分展开或关闭 liveId=$liveId lifecycle=${lifecycle.currentState}"
        )

        justExitedSystemPip = true
        enteringPipFromLeaveHint = false
        clearPendingNavigationAfterPip("system_pip_exit_pending")

        handler.removeCallbacks(resolveSystemPipExitRunnable)
        // The exit callback can arrive after onStop. A window that is already stopped can only
        // mean the PiP was dismissed, so the room closes at once with no delay.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // 已非 STARTED：按关闭处理，退出直播间并关闭拉流
            finishLiveRoomAfterSystemPipClosed("$source:not_started")
            return
        }
        // Waits 300 ms so that onResume or onStop can run first. The runnable then tells an
        // expanded window from a dismissed one. If the state is exactly STARTED when it fires,
        // neither branch runs and justExitedSystemPip stays true.
        handler.postDelayed(resolveSystemPipExitRunnable, 300L)
    }

    private fun resolvePendingSystemPipExitAfterDelay(source: String) {
        // The flag is cleared by whichever path handles the exit first. A pending runnable
        // therefore does nothing once the exit is handled or PiP has been entered again.
        if (!justExitedSystemPip || isInPictureInPictureMode) {
            return
        }
        when {
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) -> {
                restoreLiveRoomAfterSystemPipExpanded(source)
            }

            !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) -> {
                finishLiveRoomAfterSystemPipClosed(source)
            }
        }
    }

    private fun restoreLiveRoomAfterSystemPipExpanded(source: String) {
        // Also called outside the runnable. Checking justExitedSystemPip here and clearing it
        // below means a second caller cannot run the restore twice.
        if (!justExitedSystemPip || isInPictureInPictureMode || isFinishing || isDestroyed) {
            Log.d(
                "RB_PIP",
                "[PiP] $source: restoreLiveRoomAfterSystemPipExpanded 跳过 justExitedSystemPip=$justExitedSystemPip isInPip=$isInPictureInPictureMode isFinishing=$isFinishing isDestroyed=$isDestroyed"
            )
            return
        }

        handler.removeCallbacks(resolveSystemPipExitRunnable)
        Log.d(
            "RB_PIP",
            "[PiP] $source: PiP结束判定为展开回直播间，恢复主容器 liveId=$liveId ${surfaceRenderStateLog("restoreLiveRoomAfterSystemPipExpanded_entry")}"
        )
        justExitedSystemPip = false
        LiveVideoStreamFlowManager.enterMainContainer(liveId, getStreamFlowOwnerId(), "ActivityLive.restoreAfterSystemPipExpanded:$source")

        val recoverLayoutStartedAt = System.currentTimeMillis()
        recoverLayoutAfterPipExit()
        Log.d(
            "RB_PIP",
            "[PiP] $source: recoverLayoutAfterPipExit 完成 耗时=${System.currentTimeMillis() - recoverLayoutStartedAt}ms"
        )

        scheduleSharedPlayerRebindAfterPipExit("restoreAfterSystemPipExpanded:$source")
        restoreDeferredTopProductsAfterComboGiftDismiss()

        // IM 防重：监听器与入群均就绪时跳过 initTalk()
        viewModel.beanLive.get()?.takeIf { it.liveRoomId == liveId }?.let { liveData ->
            val liveGroupId = liveData.liveGroupId?.trim().orEmpty()
            // A blank group id counts as not joined, so initTalk() runs. If beanLive is null or
            // belongs to another liveRoomId, neither branch runs.
            val alreadyInGroup = liveGroupId.isNotEmpty() && LiveIMManager.getInstance().isInGroup(liveGroupId)
            val listenersHealthy = advancedMessageListener != null && groupListener != null
            if (listenersHealthy && alreadyInGroup) {
                viewModel.updateTopThreeAudience()
                Log.d("RB_PIP_DUP", "PiP展开恢复: source=$source IM已就绪，跳过 initTalk() listenersHealthy=$listenersHealthy alreadyInGroup=$alreadyInGroup")
            } else {
                Log.d("RB_PIP_DUP", "PiP展开恢复: source=$source 需调用 initTalk() listenersHealthy=$listenersHealthy alreadyInGroup=$alreadyInGroup groupId=$liveGroupId")
                initTalk()
            }
        }

        // 展开后按直播信息重新设置 PiP 比例
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            refreshLivePipAspectRatioFromLiveInfo("onResume_afterPipExit")
            val ratio = currentLivePipAspectRatio()
            val screenStr = viewModel.beanLive.get()?.liveScreen?.trim().orEmpty()
            val screenLog = if (screenStr.isNotEmpty()) screenStr.lowercase(Locale.US) else ""
            Log.d(
                "RB_PIP",
                "[PiP] $source: 已按 liveScreen=$screenLog 重新设置 PiP 参数，比例=${ratio.numerator}:${ratio.denominator}"
            )

        }
    }

    private fun finishLiveRoomAfterSystemPipClosed(source: String) {
        Log.d(
            "RB_PIP",
            "[PiP] $source: 系统PiP结束按业务语义退出直播间 liveId=$liveId lifecycle=${lifecycle.currentState}"
        )
        // Leaves only if the stream flow for this owner is still in the PictureInPicture state. A
        // flow that has already moved elsewhere is left alone.
        LiveVideoStreamFlowManager.leaveIfState(
            liveId,
            LiveVideoStreamFlowManager.State.PictureInPicture,
            getStreamFlowOwnerId(),
            source
        )
        handler.removeCallbacks(resolveSystemPipExitRunnable)
        justExitedSystemPip = false
        enteringPipFromLeaveHint = false
        // Both flags keep system PiP from starting again while the activity winds down after a
        // dismissal. Without them, the user-leave hint raised during finish could shrink the room
        // back into PiP.
        suppressSystemPipUntilDestroy = true
        skipSystemPipOnNextLeaveHint = true
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        clearPendingNavigationAfterPip("system_pip_closed")
        // Clears the saved live id so the dismissed room is not offered for restore later.
        LivePipRestoreStore.clear(this)
        sInAppNavigation = false
        // The player is released before finish(). finish() is skipped when the activity is already
        // finishing or destroyed.
        executeReleasePlayerIfNeeded()
        if (!isFinishing && !isDestroyed) {
            finish()
        }
    }

    fun getGivtList(onComplete: (() -> Unit)?) {
        // An empty cached list is treated as not loaded. An empty server result is therefore
        // fetched again on every call.
        if (isGiftListLoaded && giftData.isNotEmpty()) {
            Log.d("ActivityLive", "使用缓存的礼物列表，数据数量: ${giftData.size}")
            onComplete?.invoke()
            return
        }
        Log.d("ActivityLive", "开始获取礼物列表")
        baseLaunch {
            try {
                val giftList = MyNetworkV2.getLiveGiftListCached()
                Log.d("ActivityLive", "礼物列表获取成功，数据数量: ${giftList.size}")
                // Cleared only after a successful fetch. A failed request leaves the earlier pages
                // and isGiftListLoaded as they were.
                giftData.clear()
                giftList.forEach { gift ->
                    try {
                        // Errors are caught per gift, so one bad gift does not drop the whole
                        // list. That gift is still paged.
                        gift.initChooseField()
                        gift.choose.set(false)
                    } catch (e: Exception) {
                        Log.e("ActivityLive", "设置礼物选择状态失败: ${e.message}")
                        e.printStackTrace()
                    }
                }
                // 每页 8 个礼物
                for (i in giftList.indices step 8) {
                    val sublist = giftList.subList(i, minOf(i + 8, giftList.size))
                    giftData.add(sublist)
                }
                isGiftListLoaded = true
                Log.d("ActivityLive", "礼物列表缓存完成")
                // onComplete runs on the main thread on success and on failure alike, so callers
                // always get the callback.
                withContext(Dispatchers.Main) { onComplete?.invoke() }
            } catch (e: Exception) {
                Log.e("ActivityLive", "获取礼物列表失败: ${e.message}")
                e.printStackTrace()
                withContext(Dispatchers.Main) { onComplete?.invoke() }
            }
        }
    }


}
