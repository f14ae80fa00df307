package com.kh.redball.views.live.cps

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
import com.kh.redball.data.BeanLiveGiftV2
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.cyvaro.baselibrary.base.baseLaunch
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityLiveCps :
    MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(), LiveRoomGiftComboHost,
    LocalGiftEffectHost, LiveCastDeviceSheet.Host {
    companion object

    private var liveId: String = ""

    private var wasMinimized = false

    var isInPictureMode = false

    private var isLaunchingPendingNavigationAfterPip = false
    private var pendingNavigationAfterPipIntent: Intent? = null
    private var justExitedSystemPip = false

    private var suppressSystemPipUntilDestroy = false
    private var isUserIntoVid = false
    private var enteringPipFromLeaveHint = false
    private var pendingSystemPipOnNextPause = false
    private var pendingSystemPipReason: String? = null
    private var skipSystemPipOnNextLeaveHint = false

    // =============================================================================================
    // 礼物相关
    // =============================================================================================

    // 把礼物列表存成成员变量
    var giftData: MutableList<List<BeanLiveGiftV2>> = mutableListOf()

    private var isGiftListLoaded = false

    private val handler = Handler(Looper.getMainLooper())

    private val resolveSystemPipExitRunnable = Runnable {
        resolvePendingSystemPipExitAfterDelay("resolveSystemPipExitRunnable")
    }

    /**
     * onComplete is called on success, on failure and on a cache hit. On a cache hit it runs on
     * the caller's thread.
     */
    fun getGivtList(onComplete: (() -> Unit)?) {
        // 如果已经加载过，直接返回
        if (isGiftListLoaded && giftData.isNotEmpty()) {
            Log.d("ActivityLiveCps", "使用缓存的礼物列表，数据数量: ${giftData.size}")
            onComplete?.invoke()
            return
        }
        
        Log.d("ActivityLiveCps", "开始获取礼物列表")
        baseLaunch {
            try {
                val list = MyNetworkV2.getLiveGiftListCached()
                Log.d("ActivityLiveCps", "礼物列表获取成功，数据数量: ${list.size}")
                
                giftData.clear()
                list.forEach {
                    // A failure on one gift is logged and does not stop the others from being
                    // reset.
                    try {
                        it.initChooseField()
                        it.choose.set(false)
                    } catch (e: Exception) {
                        Log.e("ActivityLiveCps", "设置礼物选择状态失败: ${e.message}")
                        e.printStackTrace()
                    }
                }
                // 每页 8 个礼物
                for (i in list.indices step 8) {
                    val sub = list.subList(i, minOf(i + 8, list.size))
                    giftData.add(sub)
                }
                
                // 标记已加载
                isGiftListLoaded = true
                Log.d("ActivityLiveCps", "礼物列表缓存完成")
                
                withContext(Dispatchers.Main) {
                    onComplete?.invoke()
                }
            } catch (e: Exception) {
                Log.e("ActivityLiveCps", "获取礼物列表失败: ${e.message}")
                e.printStackTrace()
                 withContext(Dispatchers.Main) {
                     onComplete?.invoke()
                 }
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        Log.d("RB_PIP", "[DEBUG] onPictureInPictureModeChanged 入口 isInPip=$isInPictureInPictureMode liveId=$liveId enteringPipFromLeaveHint=$enteringPipFromLeaveHint isInPictureMode=$isInPictureMode justExitedSystemPip=$justExitedSystemPip lifecycle=${lifecycle.currentState}")
        Log.d("RB_PIP_NON_HM", "onPictureInPictureModeChanged: isInPip=$isInPictureInPictureMode taskId=${this@ActivityLiveCps.taskId} isTaskRoot=${isTaskRoot} pendingNav=${pendingNavigationAfterPipIntent?.component?.className} launchingPending=$isLaunchingPendingNavigationAfterPip liveId=$liveId")
        
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        handlePictureInPictureModeChange(isInPictureInPictureMode)

        Log.d("RB_PIP", "[PiP] onPictureInPictureModeChanged 结束 isInPip=$isInPictureInPictureMode [DEBUG] justExitedSystemPip=$justExitedSystemPip")
    }

    /**
     * Callbacks can arrive after finish has started, when the UI must no longer be touched.
     */
    private fun handlePictureInPictureModeChange(isInPictureInPictureMode: Boolean) {
        if (isFinishing || isDestroyed) {
            Log.d("RB_PIP", "[DEBUG] handlePictureInPictureModeChange 跳过: activity 已结束/销毁")
            return
        }

        // Logged only. The state fields below are still updated when the activity is not yet
        // STARTED.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            Log.d("RB_PIP", "[DEBUG] handlePictureInPictureModeChange lifecycle=${lifecycle.currentState} 未到 STARTED（可能先 onStop 再收到退出 PiP 回调）")
        }

        Log.d(
            "RB_PIP",
            "[PiP] handlePictureInPictureModeChange isInPip=$isInPictureInPictureMode lifecycle=${lifecycle.currentState} justExitedSystemPip=$justExitedSystemPip surfaceView.isShown=${binding.surfaceView.isShown} surfaceView.visibility=${binding.surfaceView.visibility} surfaceView.hasWindowFocus=${binding.surfaceView.hasWindowFocus()}"
        )

        isInPictureMode = isInPictureInPictureMode
        viewModel.isInPictureMode.set(isInPictureInPictureMode)
        binding.surfaceView.onPictureInPictureModeChanged(isInPictureInPictureMode)
        isUserIntoVid = true

        // The UI is changed only when the activity is at least STARTED. Otherwise only the flags
        // above change.
        if (isInPictureInPictureMode) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                Log.d(
                    "RB_PIP",
                    "[PiP] 进入系统PiP: liveId=$liveId wasMinimized=$wasMinimized surfaceView.isShown=${binding.surfaceView.isShown} visibility=${binding.surfaceView.visibility} windowAttached=${binding.surfaceView.isAttachedToWindow} "
                )
                // Top products are not restored here. They are restored only when the PiP window
                // is expanded.
                hideLiveRoomComboGift(restoreTopProducts = false)
                LiveVideoStreamFlowManager.enterPictureInPicture(
                    liveId,
                    getStreamFlowOwnerId(),
                    "onPictureInPictureModeChanged:true"
                )
                justExitedSystemPip = false
                enteringPipFromLeaveHint = false
                // Saves the live id so the room can be found again. It is cleared when the PiP
                // window is closed.
                LivePipRestoreStore.savePendingLiveId(this, liveId)
                prepareUiForVideoOnlyPictureInPicture("onPictureInPictureModeChanged:true")
                Log.d("RB_PIP", "[PiP] 进入PiP 后 UI 已隐藏 surfaceView 应可见: isShown=${binding.surfaceView.isShown}")
            }
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                updateFloatingActionButtonsVisibility()
            }
            return
        }

        markSystemPipExitPending("onPictureInPictureModeChanged:false")
    }

    /**
     * A system PiP exit alone does not say whether the user expanded the window or closed it.
     * Expanding leads to onResume and closing to onStop, so the outcome is decided later.
     */
    private fun markSystemPipExitPending(source: String) {
        Log.d("RB_PIP", "[PiP] $source: 系统PiP结束待判定，等待 onResume/onStop 区分展开或关闭 liveId=$liveId lifecycle=${lifecycle.currentState}")
        justExitedSystemPip = true
        enteringPipFromLeaveHint = false
        clearPendingNavigationAfterPip("system_pip_exit_pending")
        handler.removeCallbacks(resolveSystemPipExitRunnable)
        // Below STARTED the window was already dismissed, so the exit is treated as a close at
        // once.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            finishLiveRoomAfterSystemPipClosed("$source:not_started")
            return
        }
        // The 300 ms delay gives onResume or onStop time to arrive before the lifecycle state is
        // checked.
        handler.postDelayed(resolveSystemPipExitRunnable, 300L)
    }

    /**
     * Runs only while an exit is still undecided and the activity has not gone back into PiP.
     * RESUMED means expanded and below STARTED means closed. Exactly STARTED decides nothing and
     * leaves the choice to later callbacks.
     */
    private fun resolvePendingSystemPipExitAfterDelay(source: String) {
        if (!justExitedSystemPip || isInPictureInPictureMode) {
            return
        }

        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            restoreLiveRoomAfterSystemPipExpanded(source)
        } else if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            finishLiveRoomAfterSystemPipClosed(source)
        }
    }

    private fun restoreLiveRoomAfterSystemPipExpanded(source: String) {
        // Callers can overlap, because the delayed runnable and the resume path may both reach
        // here. The flag is cleared below, so the second call returns early.
        if (!justExitedSystemPip || isInPictureInPictureMode || isFinishing || isDestroyed) {
            Log.d(
                "RB_PIP",
                "[PiP] $source: restoreLiveRoomAfterSystemPipExpanded 跳过 justExitedSystemPip=$justExitedSystemPip isInPip=$isInPictureInPictureMode isFinishing=$isFinishing isDestroyed=$isDestroyed"
            )
            return
        }

        // Cancels the delayed check so it cannot run after the room has been restored.
        handler.removeCallbacks(resolveSystemPipExitRunnable)
        Log.d("RB_PIP", "[PiP] $source: PiP结束判定为展开回直播间，恢复主容器 liveId=$liveId ")
        justExitedSystemPip = false
        LiveVideoStreamFlowManager.enterMainContainer(
            liveId,
            getStreamFlowOwnerId(),
            "ActivityLiveCps.restoreAfterSystemPipExpanded:$source"
        )
        val recoverStartMs = System.currentTimeMillis()
        recoverLayoutAfterPipExit()
        Log.d("RB_PIP", "[PiP] $source: recoverLayoutAfterPipExit 完成 耗时=${System.currentTimeMillis() - recoverStartMs}ms")
        // Restores the top products that were kept hidden when the combo gift was hidden on
        // entering PiP.
        restoreDeferredTopProductsAfterComboGiftDismiss()
        initTalk()

        // PiP parameters and aspect ratios exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            refreshLivePipAspectRatioFromLiveInfo("onResume_afterPipExit")
            val ratio = currentLivePipAspectRatio()
            val screenType = viewModel.beanLive.get()?.liveScreen?.trim()?.lowercase(Locale.US).orEmpty()
            Log.d("RB_PIP", "[PiP] $source: 已按 liveScreen=$screenType 重新设置 PiP 参数，比例=${ratio.numerator}:${ratio.denominator}")
        }
    }

    private fun finishLiveRoomAfterSystemPipClosed(source: String) {
        Log.d("RB_PIP", "[PiP] $source: 系统PiP结束按业务语义退出直播间 liveId=$liveId lifecycle=${lifecycle.currentState}")
        // Leaves the stream flow only if it is still in the PictureInPicture state, so a flow
        // already moved elsewhere is left alone.
        LiveVideoStreamFlowManager.leaveIfState(
            liveId,
            LiveVideoStreamFlowManager.State.PictureInPicture,
            getStreamFlowOwnerId(),
            source
        )
        handler.removeCallbacks(resolveSystemPipExitRunnable)
        justExitedSystemPip = false
        enteringPipFromLeaveHint = false
        // These flags block any new system PiP attempt from leave-hint or pause while the activity
        // finishes.
        suppressSystemPipUntilDestroy = true
        skipSystemPipOnNextLeaveHint = true
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        clearPendingNavigationAfterPip("system_pip_closed")
        // Drops the live id saved on PiP entry, so a closed room is not restored later.
        LivePipRestoreStore.clear(this)
        sInAppNavigationCps = false

        executeReleasePlayerIfNeeded()
        if (!isFinishing && !isDestroyed) {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getLiveInfo(true)
    }
}
