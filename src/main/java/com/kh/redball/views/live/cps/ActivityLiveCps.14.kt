package com.kh.redball.views.live.cps

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.live.view.TUIBarrageSendView
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopShopCar
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LivePlayerManager
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.live.LiveRoomImSessionRepository
import com.kh.redball.views.live.LiveRoomSessionCoordinator
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseShowToastLong

class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {

    companion object

    // 消息监听器
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    private var groupListener: V2TIMGroupListener? = null
    private var currentGiftPopup: PopGift? = null
    private var currentShopCarPopup: PopShopCar? = null

    @Volatile
    private var forceRestartImSessionOnNextInit = false
    @Volatile
    private var pendingStartPlaybackAfterImJoin = false
    private var imInitRetryCount = 0
    private val maxImInitRetryCount: Int
    private val handler = Handler(Looper.getMainLooper())
    @Volatile
    private var isLiveRoomErrorOverlayActive = false

    /**
     * Joins the live room's IM session and loads chat. Re-entered by delayed retries, so every
     * exit must leave state consistent for the next call.
     */
    fun initTalk() {
        try {
            // Checked first because delayed retries can fire after the activity has started
            // finishing.
            if (isFinishing || isDestroyed) return

            // ✅ 诊断：检查前置条件
            val liveInfo = viewModel.beanLive.get()
            if (liveInfo == null) {
                Log.d("RB_DEBUG_ONLINE", "initTalk: liveInfo为空, 跳过")
                return
            }

            val memberDetail = viewModel.memberDetailV2
            if (memberDetail == null) {
                return
            }

            val authUser = liveInfo.authUser
            // A missing authUser or empty sig shows a toast and returns without scheduling a
            // retry.
            if (authUser == null || authUser.imAuthSig.isNullOrEmpty()) {
                if (authUser == null) {
                    baseShowToastLong("直播间授权信息缺失，请重新进入直播间")
                } else {
                    baseShowToastLong("IM授权sig缺失，请重新进入直播间")
                }
                return
            }

            // ✅ 诊断：记录IM状态
            val isConnected = MyNetworkV2.isImConnected()
            val imState = LiveIMManager.getInstance().currentState
            val groupId = liveInfo.liveGroupId
            Log.d(
                "RB_DEBUG_ONLINE",
                "initTalk: isImConnected=$isConnected imState=$imState groupId=$groupId"
            )

            // 注册IM状态监听器
            LiveIMManager.getInstance().addStatusListener(imStatusListener)

            // ✅ 加载聊天记录
            loadTalk()
            Log.d(
                "RB_PIP_DUP",
                "initTalk: forceRestart=$forceRestartImSessionOnNextInit listeners: advanced=${advancedMessageListener != null} group=${groupListener != null} talkListSize=${viewModel.talkListV2.size}"
            )

            baseLaunch {

                // Read and cleared in one place so only the first attempt after a room switch
                // forces a restart; silent retries reuse the session.
                val forceRestart = forceRestartImSessionOnNextInit
                forceRestartImSessionOnNextInit = false

                val enterResult = LiveRoomImSessionRepository.enterLiveRoomSession(
                    this@ActivityLiveCps,
                    liveInfo,
                    "ActivityLiveCps.initTalk",
                    forceRestart
                )

                Log.d(
                    "RB_PIP_DUP",
                    "initTalk: enterLiveRoomSession result=${enterResult::class.simpleName} shouldForceRestart=$forceRestart talkListSize=${viewModel.talkListV2.size}"
                )
                when (enterResult) {
                    is LiveIMManager.IMResult.Success -> {

                        // Reset on success so a later failure gets the full retry budget again.
                        imInitRetryCount = 0
                        viewModel.updateTopThreeAudience()

                        // ✅ 注册直播间计数监听器
                        viewModel.setLiveCounterListener()

                        // ✅ 延迟获取直播间计数数据
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewModel.getLiveCounterData()
                        }, 1000)
                    }
                    is LiveIMManager.IMResult.Error -> {

                        // Captured before the increment so the first retry uses the base delay.
                        val retryCount = imInitRetryCount

                        val isNetworkReadyNow = MyNetworkV2.isImConnected()

                        // The count is not reset once the limit is hit, so later calls that fail
                        // go straight to the toast until a success or a room switch.
                        if (retryCount < maxImInitRetryCount) {
                            imInitRetryCount++

                            val delayMs = 900L + retryCount * 600L

                            Log.w(
                                "ActivityLiveCps",
                                "initTalk: IM初始化失败，执行静默重试($imInitRetryCount/$maxImInitRetryCount) delay=${delayMs}ms isImConnectedNow=$isNetworkReadyNow msg=${enterResult.message}"
                            )

                            runOnUiThread {
                                if (!isFinishing && !isDestroyed) {
                                    binding.root.postDelayed(
                                        {
                                            // Checked again because the activity may finish during
                                            // the delay.
                                            if (!isFinishing && !isDestroyed) {
                                                initTalk()
                                            }
                                        },
                                        delayMs
                                    )
                                }
                            }
                        } else {

                            runOnUiThread {
                                if (!isFinishing && !isDestroyed) {
                                    baseShowToastLong("聊天功能初始化失败，请检查网络连接")
                                }
                            }
                        }
                    }
                }

            }


        } catch (e: Exception) {

        }
    }


    /**
     * Clears all per-room state before a switch so the next initTalk starts from scratch for the
     * new room.
     */
    private fun prepareForLiveRoomSwitch(oldLiveId: String, newLiveId: String, source: String) {
        LiveRoomSessionCoordinator.beginSwitchToLiveRoom(
            oldLiveId,
            newLiveId,
            getStreamFlowOwnerId(),
            source
        )

        // Makes the next initTalk restart the IM session instead of keeping the old room's.
        forceRestartImSessionOnNextInit = true
        pendingStartPlaybackAfterImJoin = false
        // The new room gets the full IM retry budget.
        imInitRetryCount = 0
        isLiveRoomErrorOverlayActive = false

        stopDlnaCastIfNeeded("switch_live:$source", false)
        clearPendingNavigationAfterPip("switch_live:$source")

        // Failures here are only logged so they cannot abort the rest of the switch.
        try {
            viewModel.stopHeartbeat(true)
            viewModel.removeLiveCounterListener()
        } catch (e: Exception) {
            Log.w("RB_PIP", "prepareForLiveRoomSwitch: stop business session failed", e)
        }

        // Listeners are removed through the repository before the references are dropped. Nulling
        // them first would lose the handles needed to remove them.
        LiveRoomImSessionRepository.removeListeners(
            advancedMessageListener,
            groupListener,
            "ActivityLiveCps.switchLive:$source"
        )
        advancedMessageListener = null
        groupListener = null

        // Each player step has its own try so one failure does not skip the later steps.
        // releaseSharedPlayer always runs.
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

        LivePipRestoreStore.clear(this)

        viewModel.talkListV2.clear()
        viewModel.inRoomStack.clear()
        hidePendingReservationOverlayInternal()
        currentShopCarPopup?.dismiss()
        currentShopCarPopup = null
        currentGiftPopup?.dismiss()
        currentGiftPopup = null
        clearDeferredTopProductsIfMatches(null)
        hideInlineTopProductsPanel()
        PopTopUpShopCar.dismissCurrentPopup()
        TUIBarrageSendView.clearSavedInputText()
    }

}
