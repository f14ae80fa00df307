package com.kh.redball.views.live.cps

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.databinding.Observable
import com.kh.redball.ActivityMain
import com.kh.redball.R
import com.kh.redball.base.GiftEffectPlayer
import com.kh.redball.base.LiveGiftPopupScene
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.common.DebugConfig
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopLiveSetting
import com.kh.redball.pops.PopShopCar
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.OnlineAudienceBottomSheet
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.kh.redball.views.live.setLiveCastIcon
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBottonNoCancelButton
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort

class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(), LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost, LocalGiftEffectHost {
    // ============ PiP 相关变量 ============
    private var isInPictureMode = false
    private var liveId: String? = null

    /** 当前打开的礼物弹窗引用 */
    private var currentGiftPopup: PopGift? = null

    /** 当前打开的购物车弹窗引用 */
    private var currentShopCarPopup: PopShopCar? = null

    private var hasNewPlaybackStartedForMask = false
    internal var isDlnaCasting = false
    private var isLiveSwitchMaskInProgress = false
    private var liveSwitchMaskPendingLiveId: String? = null

    companion object

    override fun initView() {
        // 若有悬浮播放，先关闭再进入本页
        LiveFloatingWindowManager.dismissActiveFloatBeforeOpeningLiveRoom(
            "ActivityLiveCps.initView",
            this
        )
        super.initView()
        // When redirected, all later setup is skipped.
        if (redirectPushMatchLiveIfNeeded()) {
            return
        }
        registerStreamCarrierTakeoverReceiverIfNeeded()
        initLiveJetpackTitleBar()
        applyLiveRoomSystemBarStyle()
        applyLiveRoomInsets()
        window.setBackgroundDrawableResource(android.R.color.black)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        GiftEffectPlayer.updateGiftEffectViewSize(this, binding.svg)
        val intentLiveIdRaw = intent.extras?.get("liveId")
        val intentLiveIdType = intentLiveIdRaw?.javaClass?.name
        val intentExtrasKeys = intent.extras?.keySet()?.joinToString()
        Log.e(
            "RB_PUSH",
            "ActivityLiveCps.initView intentLiveIdRaw=$intentLiveIdRaw type=$intentLiveIdType extrasKeys=$intentExtrasKeys"
        )
        val liveIdFromBase = baseGetIntentParam<String>("liveId")
        // Whatever type the extra holds, `toString()` still yields an id.
        val liveIdFromRawExtra = intentLiveIdRaw?.toString()?.trim().orEmpty()
        // 仅当前两种来源都为空时才从 JMessage 附加数据中解析
        val liveIdFromJMessageExtra =
            if (liveIdFromBase.isNullOrBlank() && liveIdFromRawExtra.isBlank()) {
                extractLiveIdFromJMessageExtra(intent)
            } else {
                ""
            }
        Log.w(
            "RB_PUSH",
            "ActivityLiveCps.initView liveIdFromBase=$liveIdFromBase liveIdFromRawExtra=$liveIdFromRawExtra liveIdFromJM essageExtra=$liveIdFromJMessageExtra"
        )
        // Priority is base param, then raw extra, then JMessage data; blank values count as
        // missing.
        val resolvedLiveId = liveIdFromBase?.takeIf { it.isNotBlank() }
            ?: liveIdFromRawExtra.takeIf { it.isNotBlank() }
            ?: liveIdFromJMessageExtra
        val liveId = resolvedLiveId.trim()
        // With no id, the activity cannot show a room. It brings the main task forward, or starts
        // `ActivityMain` in a new task if that fails, then removes this task.
        if (liveId.isEmpty()) {
            Log.e("RB_PIP", "initView: liveId为空，可能为PiP残留task重建，跳转到主应用")
            if (!bringMainTaskToFront("liveId_empty_recreate")) {
                val mainIntent = Intent(this, ActivityMain::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(mainIntent)
            }
            // 退出残留的直播 task
            finishAndRemoveTask()
            return
        }
        // If assigning the id fails, a dialog is shown and the page finishes on confirm. The early
        // return keeps the rest of the page unwired.
        try {
            viewModel.liveId = liveId.trim()
            this.liveId = liveId.trim()
        } catch (e: Exception) {
            baseShowMaterDialogMessageWithSureBottonNoCancelButton("错误", "初始化直播间失败，请重新进入") {
                finish()
            }
            return
        }
        // This runs only after both id fields are set.
        handleForcedLiveCarrierTakeover(intent, "initView")

        binding.llNotStart.baseClick { }
        setupInlineTalkInputBar()

        onBackPressedDispatcher.addCallback(this) {
            handleExit()
        }
        binding.imageView38.baseClick {
            performClearLiveAndFinish("close_button")
        }
        // Returning true consumes the long press, so no click (close) follows it.
        binding.imageView38.setOnLongClickListener {
            val enabled = DebugConfig.toggleLiveBackgroundDebug()
            viewModel.debugLiveBackground.set(enabled)
            showToastShort(if (enabled) "调试背景已开启" else "调试背景已关闭")
            true
        }
        this.initAdapter()
        setupInlineTopProductsPanel()
        binding.stvCar.baseClick {
            // Opening panels is ignored in PiP mode or when this room is not playing.
            if (isInPictureMode()) return@baseClick
            if (!isCurrentLiveRoomPlaying()) return@baseClick
            currentShopCarPopup = PopShopCar(mActivity, viewModel.liveId).also { popup ->
                popup.show()
            }
        }
        binding.llVisitor.baseClick {
            if (isInPictureMode()) return@baseClick
            val roomInfo = viewModel.beanLive.get()
            OnlineAudienceBottomSheet.show(
                supportFragmentManager,
                viewModel.liveId,
                roomInfo?.onlineCount ?: 0,
                roomInfo?.authUser,
            )
        }
        binding.stvMore.baseClick {
            if (isInPictureMode()) return@baseClick
            if (!isCurrentLiveRoomPlaying()) return@baseClick
            PopLiveSetting(
                mActivity, viewModel.liveId
            ).show()
        }

        binding.stvGift.baseClick {
            if (isInPictureMode()) return@baseClick
            if (!isCurrentLiveRoomPlaying()) return@baseClick
            // Talk is readied and the like cooldown stopped before the gift popup opens.
            ensureTalkReady("openGiftPopup")
            stopZanCooldown()
            val expertIdForGift = viewModel.beanLive.get()?.expertId.orEmpty()
            currentGiftPopup = PopGift(
                mActivity, viewModel.liveId, 0, 0,
                expertIdForGift, LiveGiftPopupScene.LIVE_ROOM
            ) {
                this@ActivityLiveCps.binding.llSendGift.visibility = View.GONE
            }.also { popup ->
                popup.setOnDismissListener {
                    currentGiftPopup = null
                    binding.llSendGift.translationY = 0f
                    restoreDeferredTopProductsAfterGiftDismiss()
                }
            }
            currentGiftPopup?.show()
        }


        binding.tvContinueGift.setOnClickListener {
            sendComboGiftAgain()
        }
        binding.tvContinueGift.setOnLongClickListener {
            startComboGiftLongPress()
            true
        }
        // Returning false lets click and long-click still get the events. UP or CANCEL ends the
        // combo long press in both cases.
        binding.tvContinueGift.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopComboGiftLongPress()
            }
            false
        }
        binding.stvZan.baseClick {
            if (!isCurrentLiveRoomPlaying()) return@baseClick
            // The gift list is loaded on first use; the gift is sent once it arrives.
            if (giftData.isEmpty()) {
                getGivtList { sendFirstGift() }
            } else {
                sendFirstGift()
            }
        }
        setLiveCastIcon(binding.btnCast, getString(R.string.live_cast_button_desc))
        binding.btnCast.setOnClickListener {
            if (isInPictureMode) return@setOnClickListener
            presentLiveCastDeviceSheet()
        }
        binding.btnLandscape.setOnClickListener {
            if (isInPictureMode) return@setOnClickListener
            // While DLNA casting, this button stops the cast instead of rotating.
            if (isDlnaCasting) {
                stopDlnaCastIfNeeded("manual_stop_button", true)
            } else {
                enterLandscapeMode()
            }
        }
        // 直播信息变化时刷新浮动按钮状态
        viewModel.beanLive.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateFloatingActionButtonsVisibility()
            }
        })

        binding.imageView36.baseClick {
            val roomInfo = viewModel.beanLive.get() ?: return@baseClick
            val expertId = roomInfo.expertId.orEmpty()
            baseStartActivity(
                ActivityExpertHome::class.java,
                mapOf("expertId" to expertId, "jump" to 0)
            )
        }

        // Coordinates go from view-local to window and then to gift-panel space. For example, if
        // the area is at (0,200) and the touch at (50,30), the window point is (50,230); with the
        // panel at (0,100) the like spawns at (50,130).
        binding.flLikeTouchArea.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 获取窗口坐标（点击位置和按钮位置在同一坐标系）
                val location = IntArray(2)
                binding.flLikeTouchArea.getLocationInWindow(location)

                // 计算点击点在窗口中的绝对坐标
                val clickScreenX = event.x + location[0]
                val clickScreenY = event.y + location[1]

                // 检查按钮区域：如果点击的是按钮，不触发点赞
                val isClickOnButton = isTouchInsideView(binding.btnCast, clickScreenX, clickScreenY) ||
                                     isTouchInsideView(binding.btnLandscape, clickScreenX, clickScreenY)
                if (isClickOnButton) {
                    return@setOnTouchListener false
                }

                // 非按钮区域：检查是否可以点赞
                if (!isCurrentLiveRoomPlaying()) {
                    return@setOnTouchListener false
                }

                // 计算相对于礼物面板的坐标（用于生成点赞动画）
                val giftPanelLocation = IntArray(2)
                binding.giftPanel.getLocationInWindow(giftPanelLocation)

                // 计算点击点相对于礼物面板的坐标
                val relativeX = clickScreenX - giftPanelLocation[0]
                val relativeY = clickScreenY - giftPanelLocation[1]

                viewModel.goZan(relativeX, relativeY)
            }
            // Always returns false, so the touch is never consumed here.
            false
        }
        binding.surfaceView.setBackgroundColor(Color.BLACK) // 设置播放器背景色为黑色
        binding.surfaceView.disableGesture(true) // 禁用手势
        // 粉丝团状态变化时刷新等级爱心图标
        viewModel.fansGroupStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateFanLevelHeartIcon()
            }
        })
        // Called once here because the callback fires only on later changes.
        updateFanLevelHeartIcon()
        binding.surfaceView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {}
            override fun onStopFullScreenPlay() {}
            override fun onPlaying() {
                if (!isLiveSwitchMaskInProgress) return
                if (!hasNewPlaybackStartedForMask) return
                // `liveId` here is the local resolved in this `initView` call, not the property,
                // so the mask only hides for the room this activity opened with. The mask hides
                // only after a switch is in progress and new playback has started for that same
                // room.
                if (liveSwitchMaskPendingLiveId != liveId) return
                hideLiveSwitchMaskIfMatches(liveId)
            }

            override fun onShowCacheListClick() {}
            override fun onClickFloatCloseBtn() {
                handleExit("player_close")
            }

            override fun onClickSmallReturnBtn() {}
            override fun onError(code: Int) {
                // Unlike `onPlaying`, an error hides the mask without waiting for new playback, so
                // a failed switch does not leave it stuck.
                if (isLiveSwitchMaskInProgress && liveSwitchMaskPendingLiveId == liveId) {
                    hideLiveSwitchMaskIfMatches(liveId)
                }
                // 仅当前直播间正在播放时显示错误页
                if (isCurrentLiveRoomPlaying()) {
                    // Code -8 gets its own title; every other code shares one generic message.
                    val title = if (code == -8) "主播似乎离开了" else "直播发生错误"
                    val detail = if (code == -8) "代码 $code" else "代码: $code"
                    showLiveRoomErrorOverlay(title, detail)
                }
            }

            override fun onPlayEnd() {}
        })
    }

}
