package com.kh.redball.views.live

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.live.view.TUIBarrageSendView
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopShopCar
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LivePlayerManager
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.live.model.ModelActivityLive
import com.kh.redball.views.mine.ActivityRecharge
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseShowToastLong
import com.cyvaro.baselibrary.base.baseStartActivity

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(), LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost {

    /**
     * 当前直播 id
     */
    private var liveId: String? = null

    /**
     * 当前打开的礼物弹窗
     */
    private var currentGiftPopup: PopGift? = null
    private var currentShopCarPopup: PopShopCar? = null
    private val handler = Handler(Looper.getMainLooper())
    private var liveCounterDelayRunnable: Runnable? = null
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    private var groupListener: V2TIMGroupListener? = null
    /**
     * These flags are written and read from the coroutine in initTalk as well as from room
     * switching.
     */
    @Volatile
    private var isLiveRoomErrorOverlayActive = false
    @Volatile
    private var forceRestartImSessionOnNextInit = false
    @Volatile
    private var pendingStartPlaybackAfterImJoin = false
    private var imInitRetryCount = 0
    private var imInitRetryRunnable: Runnable? = null
    /**
     * Upper bound for silent IM init retries per session entry.
     */
    private val maxImInitRetryCount = 3
    // IM 状态实时监听器（断开/重连/过期时 UI 立即响应）
    private val imStatusListener = ImStatusListener()

    /**
     * 检查并处理待执行的导航意图
     * POST 到 binding.root，等视图树就绪后再执行。
     */
    private fun consumePendingNavigationAfterPortraitReady(restoredFromPip: Boolean = false) {
        // Posted to the root view so navigation runs after the view tree is ready. The lifecycle
        // check covers the delay.
        binding.root.post {
            if (isFinishing || isDestroyed) return@post
            // Returning from picture-in-picture must not replay a navigation, so the extras are
            // cleared and nothing is started.
            if (restoredFromPip) {
                // 画中画恢复时只清除待执行的导航，不再执行
                intent?.let { clearPendingNavigationExtras(it) }
                return@post
            }
            // A stored event for this activity and liveId takes precedence over Intent extras. The
            // extras are cleared so they are not handled later as well.
            val event = LiveLandscapePendingNavigationEvents.consumeFor(ActivityLive::class.java, liveId)
            if (event != null) {
                intent?.let { clearPendingNavigationExtras(it) }
                handlePendingNavigation(event.navType, event.payload, event.liveId)
                return@post
            }
            intent?.let { handlePendingNavigation(it) }
        }
    }

    /**
     * 从 Intent 读取待执行的导航并执行
     */
    private fun handlePendingNavigation(intent: Intent) {
        val navType = intent.getStringExtra("pending_nav") ?: return
        val navId = intent.getStringExtra("pending_id")
        // Trimmed, and an empty string when absent.
        val navLiveId = intent.getStringExtra("liveId")?.trim() ?: ""
        // Extras are cleared before navigating, so the same navigation is not repeated when the
        // intent is read again. The liveId extra is kept.
        clearPendingNavigationExtras(intent)
        handlePendingNavigation(navType, navId, navLiveId)
    }

    private fun handlePendingNavigation(
        navType: String,
        navId: String?,
        navLiveId: String?
    ) {
        // Unknown navType values are ignored.
        when (navType) {
            "nav_recharge" -> baseStartActivity(ActivityRecharge::class.java)
            "nav_expert_home" -> {
                // No expert id means no navigation.
                if (navId == null) return
                baseStartActivity(
                    ActivityExpertHome::class.java,
                    mapOf("expertId" to navId, "jump" to 0)
                )
            }
            "nav_cast" -> presentLiveCastDeviceSheet()
            "nav_plan" -> {
                if (navId == null) return
                baseStartActivity(
                    ActivityPlanDetail::class.java,
                    mapOf("solutionId" to navId, "liveId" to navLiveId)
                )
            }
        }
    }

    private fun clearPendingNavigationExtras(intent: Intent) {
        intent.removeExtra("pending_nav")
        intent.removeExtra("pending_id")
        // Re-set so that later getIntent() calls see the intent without the pending extras.
        setIntent(intent)
    }
    /**
     * 初始化IM
     */
    fun initTalk() {
        // 注册 IM 状态实时监听
        LiveIMManager.getInstance().addStatusListener(imStatusListener)
        livePerfMark("initTalk_enter")
        try {
            if (isFinishing || isDestroyed) return
            // 检查liveInfo是否已加载
            val liveInfo = viewModel.beanLive.get()
            // Returns with no retry and no toast; a later initTalk call must happen once liveInfo
            // is loaded.
            if (liveInfo == null) {
                Log.d("RB_DEBUG_ONLINE", "initTalk: liveInfo为空, 跳过")
                return
            }
            viewModel.getMemberDetailV2()

            val authUser = liveInfo.authUser
            if (authUser == null) {
                baseShowToastLong("直播间授权信息缺失，请重新进入直播间")
                return
            }

            // 检查imAuthSig是否存在
            val imAuthSig = authUser.imAuthSig
            if (imAuthSig.isNullOrEmpty()) {
                baseShowToastLong("IM授权sig缺失，请重新进入直播间")
                return
            }

            val isConnected = MyNetworkV2.isImConnected()
            val imState = LiveIMManager.getInstance().currentState
            Log.d("RB_DEBUG_ONLINE", "initTalk: isImConnected=$isConnected imState=$imState groupId=${liveInfo.liveGroupId}")

            livePerfMark("initTalk_loadTalk_enter")
            loadTalk()
            livePerfMark("initTalk_loadTalk_done")

            Log.d("RB_PIP_DUP", "initTalk: forceRestart=$forceRestartImSessionOnNextInit listeners: advanced=${advancedMessageListener != null} group=${groupListener != null} talkListSize=${viewModel.talkListV2.size}")

            baseLaunch {
                livePerfMark("initTalk_enterLiveRoomSession_enter")
                // Read and clear in one step, so only the first init after a room switch forces a
                // restart; silent retries and later calls reuse the session.
                val shouldForceRestart = forceRestartImSessionOnNextInit
                forceRestartImSessionOnNextInit = false
                val result = LiveRoomImSessionRepository.enterLiveRoomSession(
                    context = this@ActivityLive,
                    liveInfo = liveInfo,
                    source = "ActivityLive.initTalk",
                    shouldForceRestart = shouldForceRestart
                )
                Log.d("RB_PIP_DUP", "initTalk: enterLiveRoomSession result=${result::class.simpleName} shouldForceRestart=$shouldForceRestart talkListSize=${viewModel.talkListV2.size}")
                getLiveId()
                when (result) {
                    is LiveIMManager.IMResult.Success -> {
                        // Reset on success, so a later failure gets the full retry budget again.
                        imInitRetryCount = 0
                        // Rejoin only when no room switch forced a restart and no messages have
                        // arrived yet. Both join callbacks are ignored.
                        if (!shouldForceRestart && viewModel.talkListV2.isEmpty()) {
                            // 非切房且消息列表为空时重新加入 IM 群组
                            val rejoinGroupId = liveInfo.liveGroupId?.trim().orEmpty()
                            if (rejoinGroupId.isNotEmpty()) {
                                V2TIMManager.getInstance().joinGroup(rejoinGroupId, "", object : V2TIMCallback {
                                    override fun onSuccess() {
                                    }

                                    override fun onError(code: Int, desc: String?) {
                                    }
                                })
                            }
                        }
                        livePerfMark("initTalk_enterLiveRoomSession_success")
                        V2TIMManager.getInstance().addGroupListener(getGroupListener())
                        // 更新前3名观众
                        viewModel.updateTopThreeAudience()
                        viewModel.setLiveCounterListener()
                        // 延迟获取观看人数
                        liveCounterDelayRunnable?.let { handler.removeCallbacks(it) }
                        liveCounterDelayRunnable = Runnable {
                            Log.d("RB_DEBUG_ONLINE", "initTalk延迟Runnable触发, 调用getLiveCounterData")
                            if (!isFinishing && !isDestroyed) {
                                viewModel.getLiveCounterData()
                            }
                        }
                        handler.postDelayed(liveCounterDelayRunnable!!, 1000)

                        // 延迟重新注册群组监听器
                        val weakActivity = this@ActivityLive
                        // A second addGroupListener call 3 s after the first one, made only while
                        // the activity is alive and a listener exists.
                        handler.postDelayed({
                            if (!weakActivity.isFinishing && !weakActivity.isDestroyed && weakActivity.getGroupListener() != null) {
                                try {
                                    V2TIMManager.getInstance().addGroupListener(weakActivity.getGroupListener())
                                    Log.d("ActivityLive", "initTalk 延迟补注册 groupListener 成功")
                                } catch (e: Exception) {
                                    Log.e("ActivityLive", "initTalk 延迟补注册 groupListener 失败: ${e.message}")
                                }
                            }
                        }, 3000) // 3秒后重新注册
                    }
                    is LiveIMManager.IMResult.Error -> {
                        Log.d("RB_DEBUG_ONLINE", "initTalk IM失败: ${result.message} 重试=$imInitRetryCount/$maxImInitRetryCount")
                        livePerfMark("initTalk_enterLiveRoomSession_error")
                        // Captured before the increment, so the delay and the limit check use the
                        // count of retries already done.
                        val currentRetry = imInitRetryCount
                        val isImConnectedNow = MyNetworkV2.isImConnected()
                        // Up to 3 silent retries (4 attempts in total). After that, a single toast
                        // is shown and no more retries are queued.
                        if (currentRetry < maxImInitRetryCount) {
                            imInitRetryCount += 1
                            // Backoff grows by 600 ms per retry: 900, 1500 and 2100 ms for retries
                            // 1 to 3.
                            val retryDelayMs = 900L + currentRetry * 600L
                            val weak = this@ActivityLive
                            Log.w(
                                "ActivityLive",
                                "initTalk: IM初始化失败，执行静默重试(${imInitRetryCount}/$maxImInitRetryCount) delay=${retryDelayMs}ms isImConnectedNow=$isImConnectedNow msg=${result.message}"
                            )
                            // Drop any queued retry first, so at most one pending initTalk retry
                            // exists at a time.
                            imInitRetryRunnable?.let { handler.removeCallbacks(it) }
                            imInitRetryRunnable = Runnable {
                                if (!weak.isFinishing && !weak.isDestroyed) {
                                    weak.initTalk()
                                }
                            }
                            handler.postDelayed(imInitRetryRunnable!!, retryDelayMs)
                        } else {
                            val weak = this@ActivityLive
                            // The toast is posted to the UI thread and skipped if the activity is
                            // finishing or destroyed by then.
                            weak.runOnUiThread {
                                if (!weak.isFinishing && !weak.isDestroyed) {
                                    baseShowToastLong("聊天功能初始化失败，请检查网络连接")
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // 初始化异常时静默忽略
        }
    }
    
    /**
     * 切换直播间前清理旧房间的会话、监听、播放器和弹窗
     */
    private fun prepareForLiveRoomSwitch(oldLiveId: String, newLiveId: String, source: String) {
        LiveRoomSessionCoordinator.beginSwitchToLiveRoom(oldLiveId, newLiveId, getStreamFlowOwnerId(), source)
        // The next initTalk forces a fresh IM session for the new room, and its retries start from
        // zero.
        forceRestartImSessionOnNextInit = true
        pendingStartPlaybackAfterImJoin = false
        imInitRetryCount = 0
        isLiveRoomErrorOverlayActive = false
        // 切房时停止投屏，不恢复本地播放
        stopDlnaCastIfNeeded(reason = "switch_live:$source", resumeLocalPlayback = false)
        clearPendingNavigationAfterPip(reason = "switch_live:$source")

        // Each teardown step has its own try, so one failure does not skip the remaining cleanup.
        try {
            viewModel.stopHeartbeat(isFlowSwitch = true)
            viewModel.removeLiveCounterListener()
        } catch (e: Exception) {
            Log.w("RB_PIP", "prepareForLiveRoomSwitch: stop business session failed", e)
        }

        LiveRoomImSessionRepository.removeListeners(
            messageListener = advancedMessageListener,
            groupListener = groupListener,
            source = "ActivityLive.switchLive:$source"
        )
        // References are dropped after removal so they are not used again for the new room.
        advancedMessageListener = null
        groupListener = null

        // Stop, detach and reset the view's player before the shared player is released below.
        try {
            binding.surfaceView.stopPlay()
        } catch (e: Exception) {
            Log.w("RB_PIP", "prepareForLiveRoomSwitch: stopPlay failed", e)
        }

        try {
            binding.surfaceView.detachSharedPlayer()
        } catch (e: Exception) {
            Log.w("RB_PIP", "prepareForLiveRoomSwitch: detach failed", e)
        }

        try {
            binding.surfaceView.resetPlayer()
        } catch (e: Exception) {
            Log.w("RB_PIP", "prepareForLiveRoomSwitch: reset failed", e)
        }

        LivePlayerManager.releaseSharedPlayer()
        // Clear the saved PiP restore state so the old room is not restored later.
        LivePipRestoreStore.clear(this)

        viewModel.talkListV2.size
        // Old room messages and in-room entries must not show up in the new room.
        viewModel.talkListV2.clear()
        viewModel.inRoomStack.clear()

        hidePendingReservationOverlayInternal()
        currentShopCarPopup?.dismiss()
        currentShopCarPopup = null
        // 切房时收起礼物弹窗
        currentGiftPopup?.dismiss()
        currentGiftPopup = null
        clearDeferredTopProductsIfMatches(null)
        hideInlineTopProductsPanel()
        PopTopUpShopCar.dismissCurrentPopup()
        TUIBarrageSendView.clearSavedInputText()
    }

    companion object

}
