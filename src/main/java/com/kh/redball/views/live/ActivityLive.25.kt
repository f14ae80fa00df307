package com.kh.redball.views.live

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.kh.redball.ActivityMain
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyMessage
import com.kh.redball.common.AdConfigCache
import com.kh.redball.data.BeanConfig2_content
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.pops.PopLiveReport
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.MatchLiveCustomFloatHelper
import com.kh.redball.views.live.model.ModelActivityLive
import com.cyvaro.baselibrary.base.showToastLong
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(), LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost {

    private var wasMinimized = false
    private var skipNextInAppFloatOnLeaveHint = false
    private val handler: Handler
    private var zanCooldownController: ZanCooldownController? = null
    private val zanCooldownDurationMs: Long

    private var isLaunchingLandscape = false
    private var liveId: String = ""

    // V2礼物队列相关
    val lock2 = Any() // 添加锁用于线程安全
    private val giftDisplayListV2: MutableList<GiftDisplayItemV2> = ArrayList()
    private val waitingGiftQueueV2: MutableList<BeanImGiftMessageV2> = ArrayList()

    private var adContainer: FrameLayout? = null

    private var isInPictureMode: Boolean = false
    /** TV(DLNA) 投屏中；为 true 时禁止进画中画 */
    internal var isDlnaCasting: Boolean = false

    private var pendingSystemPipOnNextPause: Boolean = false
    private var pendingSystemPipReason: String? = null
    private var justExitedSystemPip: Boolean = false
    /** 是否正在尝试进入系统画中画；进入成功且无小窗时保持为 true */
    private var enteringPipFromLeaveHint: Boolean = false
    private var skipSystemPipOnNextLeaveHint: Boolean = false

    private fun removeGiftFromQueueV2(giftItem: GiftDisplayItemV2) {

        try {
            // 【安全检查】确保Activity存在
            if (isFinishing || isDestroyed) {
                Log.w("ActivityLive", "Activity已销毁，取消移除礼物")
                return
            }

            // Re-posts itself to the main looper and returns, so everything below, including
            // building and starting the animation, always runs on the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post { 
                    removeGiftFromQueueV2(giftItem)
                }
                return
            }

            val exitAnimationSet = AnimationSet(true).apply {

                // Slides the view left by its own full width, with the vertical offset staying 0,
                // while the alpha animation fades it out over the same 300 ms.
                val translateAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f
                ).apply { duration = 300 }
                val alphaAnimation = AlphaAnimation(1.0f, 0.0f).apply { duration = 300 }
                addAnimation(translateAnimation)
                addAnimation(alphaAnimation)

                setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // 确保在主线程执行UI操作
                        Handler(Looper.getMainLooper()).post {

                            try {
                                synchronized(lock2) {
                                    // 移除UI
                                    giftItem.view?.let { binding.llSendGift.removeView(it) }

                                    // 从队列中移除
                                    giftDisplayListV2.remove(giftItem)

                                    // 清理礼物项目的所有资源
                                    cleanupGiftItem(giftItem)

                                    // 如果队列中还有礼物，显示下一个
                                    if (waitingGiftQueueV2.isNotEmpty()) {
                                        // removeAt(0) takes the oldest waiting message first, so
                                        // queued gifts are shown in arrival order.
                                        displayNewGiftV2(waitingGiftQueueV2.removeAt(0))
                                    } else if (giftDisplayListV2.isEmpty()) {
                                        isShowingSendGift = false // 所有礼物显示完毕
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("ActivityLive", "动画结束时清理资源失败: ${e.message}")
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                })
            }
            giftItem.view?.startAnimation(exitAnimationSet)

        } catch (e: Exception) {
            Log.e("ActivityLive", "移除V2礼物时发生错误: ${e.message}")
            e.printStackTrace()

            // 确保移除失败时也清理资源
            Handler(Looper.getMainLooper()).post {
                try {
                    synchronized(lock2) {
                        giftItem.view?.let { binding.llSendGift.removeView(it) }
                        giftDisplayListV2.remove(giftItem)
                        cleanupGiftItem(giftItem)
                    }
                } catch (e2: Exception) {
                    Log.e("ActivityLive", "强制清理礼物资源失败: ${e2.message}")
                    e2.printStackTrace()
                }

            }

        }
    }

    private fun onGiftMessageV2(giftName: String) {

        try {
            Log.d("ActivityLive", "播放V2礼物动画: $giftName")
        } catch (e: Exception) {
            Log.e("ActivityLive", "播放V2礼物动画失败: ${e.message}")
            e.printStackTrace()

        }

    }

    private fun startZanCooldown() {
        if (isFinishing || isDestroyed) return
        // The controller is created on first use and then reused, and its two callbacks only
        // toggle circularProgress visibility.
        val controller = zanCooldownController ?: ZanCooldownController(
            binding.circularProgress,
            zanCooldownDurationMs,
            { binding.circularProgress.visibility = View.VISIBLE },
            { binding.circularProgress.visibility = View.GONE }
        ).also { zanCooldownController = it }
        controller.start()
    }

    internal fun stopZanCooldown() {
        zanCooldownController?.stop()
    }

    /** 设置页「小窗口播放」按钮：自定义小窗优先，否则在当前页直接进入系统 PiP。 */
    fun requestEnterMiniPlayerFromSetting(): Boolean {
        Log.d(
            "RB_PIP_NON_HM",
            "requestEnterMiniPlayerFromSetting: liveId=$liveId preferCustomFloat=${shouldPreferCustomInAppFloat()} floatingVisible=${LiveFloatingWindowManager.isFloatingVisible()}"
        )
        return if (shouldPreferCustomInAppFloat()) {
            requestShowFloatingAndGoToHome()
        } else {
            launchNewLiveInstanceAndEnterSystemPip()
        }
    }

    fun requestShowFloatingAndGoToHome(): Boolean {
        if (!showCustomInAppFloat("requestShowFloatingAndGoToHome")) return false
        // Starting ActivityMain below triggers onUserLeaveHint. This flag makes the in-app
        // navigation branch skip a second show of the float that was just shown.
        skipNextInAppFloatOnLeaveHint = true
        val intent = Intent(this, ActivityMain::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            )
            putExtra("selected_tab_index", 2)
        }
        startActivity(intent)
        return true
    }

    /**
     * singleTask 下不拉起新实例，直接对当前页调用系统 PiP。
     */
    private fun launchNewLiveInstanceAndEnterSystemPip(): Boolean {
        Log.d(
            "RB_PIP_NON_HM",
            "launchNewLiveInstanceAndEnterSystemPip: enter sdk=${Build.VERSION.SDK_INT} liveId=$liveId isTaskRoot=$isTaskRoot taskId=$taskId"
        )
        // Clears pending navigation before entering PiP, so a manual entry from settings does not
        // carry over any earlier pending navigation.
        clearPendingNavigationAfterPip("setting_button_manual_pip")
        if (liveId.trim().isEmpty()) {
            Log.w("RB_PIP_NON_HM", "launchNewLiveInstanceAndEnterSystemPip: liveId 为空，终止")
            showToastLong("直播间参数异常，请重试")
            return false
        }
        // Set before the attempt so code running during PiP entry sees it. It stays true only if
        // entry succeeded and no float is shown or pending for this liveId.
        enteringPipFromLeaveHint = true
        val enterOk = tryEnterSystemPip("settingButton")
        enteringPipFromLeaveHint = if (!enterOk || LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)) {
            false
        } else {
            true
        }
        Log.d(
            "RB_PIP_NON_HM",
            "launchNewLiveInstanceAndEnterSystemPip: singleTask 下改为当前页直接进 PiP，enterOk=$enterOk"
        )
        return enterOk
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        Log.d(
            "RB_PIP",
            "[DEBUG] onUserLeaveHint 入口 liveId=$liveId sInAppNavigation=$sInAppNavigation floatingVisible=${LiveFloatingWindowManager.isFloatingVisible()} skipNextInAppFloat=$skipNextInAppFloatOnLeaveHint isInPictureMode=$isInPictureMode justExitedSystemPip=$justExitedSystemPip"
        )
        // Leaving to launch landscape is not treated as going to the background, so wasMinimized
        // stays unchanged.
        if (isLaunchingLandscape) return
        // Set before the DLNA and live-state checks, so it is true even when PiP is skipped.
        wasMinimized = true
        if (isDlnaCasting) {
            Log.d("RB_PIP", "[DLNA] onUserLeaveHint: casting active, skip PiP")
            return
        }
        if (!isLiveOngoingForPip()) {
            Log.d("RB_PIP", "[PiP] onUserLeaveHint: 非直播中/无播放地址，跳过系统PiP liveId=$liveId")
            return
        }

        // One-shot flag that is cleared as soon as it is hit. A pending system PiP request can
        // still be tried here unless the custom float is preferred.
        if (skipSystemPipOnNextLeaveHint) {
            skipSystemPipOnNextLeaveHint = false
            Log.d("RB_PIP", "onUserLeaveHint: 命中 skipSystemPipOnNextLeaveHint，本次跳过处理")
            if (shouldPreferCustomInAppFloat()) return
            if (pendingSystemPipOnNextPause && !isInPictureMode && !isInPictureInPictureMode) {
                val reason = pendingSystemPipReason ?: "unknown"
                Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 命中跳转标记，先尝试 enterPiP reason=$reason")
                enteringPipFromLeaveHint = true
                val ok = tryEnterSystemPip("onUserLeaveHintPending:$reason")
                enteringPipFromLeaveHint = ok && !LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
                Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 跳转标记场景 enter结果 leaveHintEnterOk=$ok")
                // Pending state is cleared only on success, so a failed attempt leaves the request
                // pending.
                if (ok) {
                    pendingSystemPipOnNextPause = false
                    pendingSystemPipReason = null
                }
            } else {
                Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 命中 skipSystemPipOnNextLeaveHint，跳过一次")
            }
            return
        }
        // sInAppNavigation is consumed here, so only the first leave hint after in-app navigation
        // takes this branch.
        if (shouldPreferCustomInAppFloat() && sInAppNavigation) {
            Log.d("RB_PIP", "[DEBUG] onUserLeaveHint 分支: 自定义小窗应用内跳转")
            sInAppNavigation = false
            if (skipNextInAppFloatOnLeaveHint) {
                skipNextInAppFloatOnLeaveHint = false
                Log.d("RB_PIP", "onUserLeaveHint: 本次已手动 show 小窗，跳过重复 show")
                return
            }
            val shown = showCustomInAppFloat("onUserLeaveHint:custom_float_in_app_nav")
            if (shown) {
                Log.d("RB_PIP", "onUserLeaveHint: 已展示应用内小窗，不进入系统画中画")
            }
            return
        }
        // When the custom float is preferred and fails to show, the activity goes to the
        // background without falling back to system PiP.
        if (shouldPreferCustomInAppFloat()) {
            val shownHome = showCustomInAppFloat("onUserLeaveHint:custom_float_home")
            if (shownHome) {
                Log.d("RB_PIP", "onUserLeaveHint: 按 Home 退后台，应用内小窗已展示")
                return
            }
            Log.d("RB_PIP", "onUserLeaveHint: 自定义小窗展示失败，后台运行不进系统画中画")
            if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
                showFloatingWindowPermissionHintAfterFloatFailure()
            }
            return
        }
        Log.d("RB_PIP", "onUserLeaveHint: 系统 PiP 可用，走系统画中画路径")
        if (LiveFloatingWindowManager.isFloatingVisible()) {
            Log.d("RB_PIP", "onUserLeaveHint: 小窗已显示，跳过本次画中画")
            return
        }
        // Keeps pending navigation when a system PiP request is still pending, so its reason
        // survives this entry.
        if (!pendingSystemPipOnNextPause) {
            clearPendingNavigationAfterPip("onUserLeaveHint_background_pip")
        }
        Log.d("RB_PIP", "[PiP] onUserLeaveHint: 即将进入系统画中画，设置 enteringPipFromLeaveHint=true liveId=$liveId")
        Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 准备 enterPictureInPictureMode liveId=$liveId isInPip=$isInPictureInPictureMode isInPictureModeFlag=$isInPictureMode")
        enteringPipFromLeaveHint = true
        val enterOk = tryEnterSystemPip("onUserLeaveHint")
        enteringPipFromLeaveHint = enterOk && !LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
        Log.d("RB_PIP", "[DEBUG] onUserLeaveHint enterPictureInPictureMode 结果=$enterOk liveId=$liveId")
        Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 最终 enter 结果=$enterOk")
        Log.d("RB_PIP", "[DEBUG] onUserLeaveHint 结束")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MyMessage) {
        Log.d("RB_PIP", "onMessage: event=$message")
        if (message == MyMessage.PICTURE) {
            if (!isLaunchingLandscape) {
                // PICTURE runs the same leave-hint path, with all of its guards.
                onUserLeaveHint()
            }
        } else if (message == MyMessage.LIVE_REPORT) {
            // 检查画中画模式状态
            if (isInPictureMode) {
                Log.d("ActivityLive", "当前处于画中画模式，跳过举报弹窗显示")
                return
            }
            PopLiveReport(mActivity, viewModel.liveId).show()
        } else if (message == MyMessage.PAY_SUCCESS) {
            // 支付成功后重新拉取直播间信息
            Log.d("ActivityLive", "onMessage: PAY_SUCCESS received, refreshing live info for liveId=${viewModel.liveId}")
            try {
                viewModel.getLiveInfo()
            } catch (e: Exception) {
                // A failed refresh is only logged, and the event is not retried.
                Log.w("ActivityLive", "onMessage: failed to refresh live info after PAY_SUCCESS: ${e.message}", e)
            }
        }
    }

    private fun initLiveRoomAd() {
        // On a cache miss the content is fetched and the ad is not started in this call. The ad
        // starts only when liveRome equals "1" exactly.
        if (!isLiveRoomBusinessPlayingForAd()) return
        adContainer = findViewById(R.id.fl_live_room_ad)
        val content: BeanConfig2_content? = AdConfigCache.getAdContent()
        if (content == null) {
            executeFetchLiveRoomAdContent()
            return
        }
        if (content.liveRome != "1") return
        executeStartLiveRoomAd()
    }

}
