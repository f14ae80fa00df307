package com.kh.redball.views.live

import android.content.Intent
import android.app.Activity
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.Observable
import com.kh.redball.ActivityMain
import com.kh.redball.base.GiftEffectPlayer
import com.kh.redball.base.LiveGiftPopupScene
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.common.DebugConfig
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopLiveSetting
import com.kh.redball.pops.PopShopCar
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.live.model.ModelActivityLive
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBottonNoCancelButton
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(), LiveRoomGiftComboHost,
    LocalGiftEffectHost,
    LiveCastDeviceSheet.Host {

    companion object

    private var currentGiftPopup: PopGift? = null
    private var currentShopCarPopup: PopShopCar? = null
    private var hasNewPlaybackStartedForMask = false
    internal var isDlnaCasting = false
    private var isInPictureMode = false
    private var isLiveSwitchMaskInProgress = false
    private var liveInfoInitTalkCallback: Observable.OnPropertyChangedCallback? = null
    private var liveSwitchMaskPendingLiveId: String? = null
    private var liveId: String? = null

    override fun initView() {
        livePerfMark("initView_enter")
        // Close any live floating window before the base setup runs, so two players for a live
        // room never exist at once.
        LiveFloatingWindowManager.dismissActiveFloatBeforeOpeningLiveRoom("ActivityLive.initView", this)
        super.initView()
        livePerfMark("initView_afterSuper")
        // Returns before any receiver or listener is registered, because this activity is handed
        // off and nothing below should run.
        if (redirectPushMatchLiveIfNeeded()) {
            livePerfMark("initView_redirectPushMatchLive")
            return
        }
        registerStreamCarrierTakeoverReceiverIfNeeded()
        registerLiveForceCloseReceiverIfNeeded()
        initLiveJetpackTitleBar()
        applyLiveRoomSystemBarStyle()

        applyLiveRoomInsets()

        window.setBackgroundDrawableResource(android.R.color.black)
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        GiftEffectPlayer.updateGiftEffectViewSize(this, getBinding().svg)
        // Read the extra untyped because it may not be stored as a String; it is only logged and
        // turned into a string below.
        val intentLiveIdRaw = intent.extras?.get("liveId")
        Log.e(
            "RB_PUSH",
            "ActivityLive.initView intentLiveIdRaw=${intentLiveIdRaw} type=${intentLiveIdRaw?.javaClass?.name} extrasKeys=${intent.extras?.keySet()?.joinToString()}"
        )
        val liveIdFromBase = baseGetIntentParam<String>(this, "liveId")
        val liveIdFromRawExtra = intentLiveIdRaw?.toString()?.trim().orEmpty()
        // 只有前两个来源都为空时才从 JMessage 附加数据里解析
        val liveIdFromJM = if (liveIdFromBase.isNullOrBlank() && liveIdFromRawExtra.isBlank()) {
            extractLiveIdFromJMessageExtra(intent)
        } else {
            ""
        }

        Log.w(
            "RB_PUSH",
            "ActivityLive.initView liveIdFromBase=$liveIdFromBase liveIdFromRawExtra=$liveIdFromRawExtra liveIdFromJM essageExtra=$liveIdFromJM"
        )
        // Order of preference is base param, then raw extra, then JMessage; for example base ""
        // with raw " 42 " gives "42".
        val liveId = (liveIdFromBase?.takeIf { it.isNotBlank() } ?: liveIdFromRawExtra.ifBlank { liveIdFromJM }).trim()

        // 检查 liveId 是否为空，PiP残留task可能丢失intent数据
        if (liveId.isEmpty()) {
            Log.e("RB_PIP", "initView: liveId为空，可能为PiP残留task重建，跳转到主应用")
            if (!bringMainTaskToFront("liveId_empty_recreate")) {
                val intent = Intent(this@ActivityLive, ActivityMain::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            finishAndRemoveTask()
            return
        }

        try {
            viewModel.setLiveId(liveId)
            // The field is assigned only after setLiveId succeeds, so it stays null when
            // initialisation fails.
            this@ActivityLive.liveId = liveId
        } catch (e: Exception) {
            // On failure the user can only confirm, and that closes the room.
            baseShowMaterDialogMessageWithSureBottonNoCancelButton(
                "错误",
                "初始化直播间失败，请重新进入"
            ) {
                finish()
            }
            return
        }

        livePerfMark("initView_liveIdReady")

        handleForcedLiveCarrierTakeover(intent, "initView")

        // An empty handler still makes the overlay clickable, so its taps don't reach the views
        // beneath it.
        baseClick(getBinding().llNotStart) {}

        setupInlineTalkInputBar()

        onBackPressedDispatcher.addCallback(this) {
            handleExit()
        }

        baseClick(getBinding().imageView38) {
            performClearLiveAndFinish("close_button")
        }

        // Returning true consumes the long press, so the close click does not also fire.
        getBinding().imageView38.setOnLongClickListener {
            val nowOn = DebugConfig.toggleLiveBackgroundDebug()
            viewModel.getDebugLiveBackground().set(nowOn)
            showToastShort(if (nowOn) "调试背景已开启" else "调试背景已关闭")
            true
        }

        initAdapter()

        setupInlineTopProductsPanel()

        baseClick(getBinding().stvCar) {
            if (isInPictureMode()) return@baseClick
            if (!isCurrentLiveRoomPlaying()) return@baseClick
            currentShopCarPopup = PopShopCar(mActivity, viewModel.liveId)
            currentShopCarPopup?.show()
        }

        baseClick(getBinding().llVisitor) {
            if (isInPictureMode()) return@baseClick
            val liveIdValue = viewModel.liveId
            val onlineTotal = viewModel.beanLive.get()?.onlineCount ?: 0
            val authUser = viewModel.beanLive.get()?.authUser

            OnlineAudienceBottomSheet.show(
                supportFragmentManager,
                liveIdValue,
                onlineTotal,
                authUser
            )
        }

        baseClick(getBinding().stvMore) {
            if (isInPictureMode()) return@baseClick
            if (!isCurrentLiveRoomPlaying()) return@baseClick
            PopLiveSetting(mActivity as Activity, viewModel.liveId).show()
        }

        baseClick(getBinding().stvGift) {
            if (isInPictureMode()) return@baseClick
            if (!isCurrentLiveRoomPlaying()) return@baseClick
            ensureTalkReady("openGiftPopup")

            stopZanCooldown()

            val expertId = viewModel.beanLive.get()?.expertId ?: ""
            currentGiftPopup = PopGift(
                mActivity as Activity,
                viewModel.liveId,
                0,
                0,
                expertId,
                LiveGiftPopupScene.LIVE_ROOM,
                createGiftSenderCallback(this)
            )

            currentGiftPopup?.setOnDismissListener {
                currentGiftPopup = null
                // Undo any offset applied to the gift bar while the popup was open.
                getBinding().llSendGift.translationY = 0f
                restoreDeferredTopProductsAfterGiftDismiss()
            }
            currentGiftPopup?.show()
        }

        // 连击礼物按钮
        getBinding().tvContinueGift.setOnClickListener {
            sendComboGiftAgain()
        }

        // 长按重复发送连击礼物
        getBinding().tvContinueGift.setOnLongClickListener {
            startComboGiftLongPress()
            true
        }

        // 长按结束时停止连击
        getBinding().tvContinueGift.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                android.view.MotionEvent.ACTION_UP,
                android.view.MotionEvent.ACTION_CANCEL -> {
                    stopComboGiftLongPress()
                }
            }
            false // 不消费事件，让点击事件正常处理
        }

        baseClick(getBinding().stvZan) {
            if (!isCurrentLiveRoomPlaying()) return@baseClick
            // The gift list loads lazily; fetch it first and send once it arrives.
            if (getGiftData().isEmpty()) {
                getGivtList { sendFirstGift() }
            } else {
                sendFirstGift()
            }
        }

        val castButton = getBinding().btnCast
        setLiveCastIcon(castButton, getString(com.kh.redball.R.string.live_cast_button_desc))
        castButton.setOnClickListener {
            if (isInPictureMode) return@setOnClickListener
            presentLiveCastDeviceSheet()
        }
        getBinding().btnLandscape.setOnClickListener {
            if (isInPictureMode) return@setOnClickListener
            // While casting, this button stops the cast instead of rotating the screen.
            if (isDlnaCasting) {
                stopDlnaCastIfNeeded("manual_stop_button", true)
            } else {
                enterLandscapeMode()
            }
        }

        viewModel.beanLive.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateFloatingActionButtonsVisibility()
            }
        })

        // 只注册一次：beanLive 更新时确保 talk 就绪
        if (liveInfoInitTalkCallback == null) {
            liveInfoInitTalkCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // Skip when the activity is closing or in picture-in-picture, where the talk
                    // input is not used.
                    if (isFinishing || isDestroyed || isInPictureMode()) return
                    ensureTalkReady("beanLive_changed")
                }
            }
            viewModel.beanLive.addOnPropertyChangedCallback(liveInfoInitTalkCallback!!)
        }

        viewModel.onlineCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val count = viewModel.onlineCount.get()
                Log.d("RB_LIVE", "onlineCount变更为: $count")
            }
        })

        // 设置直播间主播头像点击事件
        baseClick(getBinding().imageView36) {
            val beanLive = viewModel.beanLive.get()
            if (beanLive != null) {
                val expertId = beanLive.expertId ?: ""
                baseStartActivity(ActivityExpertHome::class.java, mapOf(
                    "expertId" to expertId,
                    "jump" to 0
                ))
            }
        }

        // 设置点赞触摸区域点击事件
        getBinding().flLikeTouchArea.setOnTouchListener { _: View, event: android.view.MotionEvent ->
            if (event.action == android.view.MotionEvent.ACTION_DOWN) {
                // Convert the touch to window coordinates. With the area at window (100,300), a
                // touch at (10,20) becomes (110,320). A gift panel at (0,200) then gives (110,120)
                // for the like.
                val location = IntArray(2)
                getBinding().flLikeTouchArea.getLocationInWindow(location)
                val touchX = event.x + location[0]
                val touchY = event.y + location[1]

                // 检查是否触摸到投屏按钮或横竖屏切换按钮,如果是则不触发点赞
                val castButton = getBinding().btnCast
                val landscapeButton = getBinding().btnLandscape
                val isTouchingCastButton = isTouchInsideView(castButton, touchX, touchY)
                val isTouchingLandscapeButton = isTouchInsideView(landscapeButton, touchX, touchY)

                if (isTouchingCastButton || isTouchingLandscapeButton) {
                    // Returning false lets the cast and landscape buttons underneath receive the
                    // touch.
                    return@setOnTouchListener false
                }

                // No likes while this room is not playing; the touch still passes through.
                if (!isCurrentLiveRoomPlaying()) {
                    return@setOnTouchListener false
                }

                // 换算为相对 giftPanel 的坐标后触发点赞
                val giftPanelLocation = IntArray(2)
                getBinding().giftPanel.getLocationInWindow(giftPanelLocation)
                val relativeX = touchX - giftPanelLocation[0]
                val relativeY = touchY - giftPanelLocation[1]
                viewModel.goZan(relativeX, relativeY)
            }
            // 返回false让触摸事件继续传递给底层视图
            false
        }

        // 设置 SurfaceView 为黑色背景
        getBinding().surfaceView.setBackgroundColor(0xFF000000.toInt())
        // 禁用播放器手势
        getBinding().surfaceView.disableGesture(true)

        // 监听爱心状态变化，更新图标
        viewModel.fansGroupStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateFanLevelHeartIcon()
            }
        })
        // 初始加载时更新一次
        updateFanLevelHeartIcon()

        // 设置播放器回调
        getBinding().surfaceView.setPlayerViewCallback(object : com.tencent.liteav.demo.superplayer.SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {}
            override fun onStopFullScreenPlay() {}
            override fun onClickFloatCloseBtn() {
                // 小窗关闭按钮点击，走统一退出入口
                handleExit("player_close")
            }
            override fun onClickSmallReturnBtn() {}
            override fun onStartFloatWindowPlay() {}

            // 当播放器开始播放时，判断是否应隐藏切场遮罩
            override fun onPlaying() {
                // Hide the switch mask only once a new playback has started for the room this mask
                // was shown for, so the previous stream's frames never uncover it.
                if (!isLiveSwitchMaskInProgress) return
                if (!hasNewPlaybackStartedForMask) return
                if (liveSwitchMaskPendingLiveId != liveId) return
                hideLiveSwitchMaskIfMatches(liveId)
            }

            override fun onError(code: Int) {
                // 播放出错时也隐藏遮罩，避免一直盖住界面
                if (isLiveSwitchMaskInProgress && liveSwitchMaskPendingLiveId == liveId) {
                    hideLiveSwitchMaskIfMatches(liveId)
                }
                // The error overlay appears only while this room counts as playing.
                if (!isCurrentLiveRoomPlaying()) {
                    return
                }
                // Code -8 gets its own title; every other code shares the generic one.
                val title = if (code == -8) "主播似乎离开了" else "直播发生错误"
                val message = if (code == -8) "代码 $code" else "代码: $code"
                showLiveRoomErrorOverlay(title, message)
            }
            override fun onPlayEnd() {}
            override fun onShowCacheListClick() {}
        })
    }
}
