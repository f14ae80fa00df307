package com.kh.redball.views.matchLiveDetail

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.baseGetLiveGiftAnimation
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.pops.PopShopCar
import com.kh.redball.pops.SegmentedRingDrawable
import com.kh.redball.utils.LiveSendCooldownHintController
import com.kh.redball.views.live.LiveRoomImSessionRepository
import com.kh.redball.views.live.ZanCooldownController
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk
import com.opensource.svgaplayer.SVGAParser
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastShort
import java.io.File
import java.io.FileInputStream

@BaseTitle(title = "聊天")
class FragmentMatchLiveDetailTalk :
    MBaseFragment<ModelFragmentMatchLiveDetailTalk, FragmentMatchLiveDetailTalkBinding>() {

    private var hasLoadedHistory = false // 是否已加载历史消息
    private var inlineTalkCooldownHintController: LiveSendCooldownHintController? = null

    fun animateViewInAndOut(
        frameLayout: FrameLayout,
        view: View,
        type: Int
    ) {
        frameLayout.addView(view)

        // 从左边进入
        val translateIn = android.view.animation.TranslateAnimation(
            android.view.animation.Animation.RELATIVE_TO_SELF, -1f,
            android.view.animation.Animation.RELATIVE_TO_SELF, 0f,
            android.view.animation.Animation.RELATIVE_TO_SELF, 0f,
            android.view.animation.Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 600L
            fillAfter = true
        }

        // 淡出退出
        val alphaOut = android.view.animation.AlphaAnimation(1f, 0f).apply {
            duration = 600L
            fillAfter = true
        }
        val handler = Handler(Looper.getMainLooper())
        // 兜底：退出动画未回调时也移除 View 并继续队列
        val removeAnimRunnable = Runnable {
            try {
                // The parent check keeps a view that is already detached, or moved elsewhere, from
                // being removed twice.
                if (view.parent === frameLayout) {
                    frameLayout.removeView(view)
                }
                // 移除后恢复状态并显示下一个动画
                if (type == 1) {
                    isShowingPeopleIn = false
                    showPeopleIn()
                } else {
                    isShowingSendGift = false
                    showSendGift()
                }
            } catch (e: Exception) {
                // View 可能已被移除
            }
        }
        // Fallback timer for the case where the fade-out never reports its end. Nominally the
        // animation runs 600 ms in, holds 1400 ms, then fades 600 ms, about 2600 ms in total.
        handler.postDelayed(removeAnimRunnable, inRoomAnimationFallbackMs)

        // 进入动画完成后开始退出动画
        translateIn.setAnimationListener(object : android.view.animation.Animation.AnimationListener {
            override fun onAnimationStart(animation: android.view.animation.Animation?) {}
            override fun onAnimationEnd(animation: android.view.animation.Animation?) {
                // The hold and fade-out run only while the view lifecycle is alive, so a destroyed
                // view never starts its exit.
                executeOnViewLifecycle(delayMs = 1400L) {
                    alphaOut.duration = 600L
                    view.startAnimation(alphaOut)
                }
            }
            override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
        })

        // 退出动画完成后移除 View 并显示下一个动画
        alphaOut.setAnimationListener(object : android.view.animation.Animation.AnimationListener {
            override fun onAnimationStart(animation: android.view.animation.Animation?) {}
            override fun onAnimationEnd(animation: android.view.animation.Animation?) {
                executeOnViewLifecycle {
                    // Cancels the fallback so the queue does not advance a second time for this
                    // view.
                    handler.removeCallbacks(removeAnimRunnable)
                    if (view.parent === frameLayout) {
                        frameLayout.removeView(view)
                    }
                    // 移除后恢复状态并显示下一个动画
                    if (type == 1) {
                        // Clearing the flag before calling showPeopleIn lets the next queued entry
                        // start. Type 1 drives the people-in queue and every other type drives the
                        // gift queue.
                        isShowingPeopleIn = false
                        showPeopleIn() // 继续显示队列中的下一个人进场
                    } else {
                        isShowingSendGift = false
                        showSendGift() // 继续显示队列中的下一个礼物
                    }
                }
            }
            override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
        })

        view.startAnimation(translateIn)
    }

    /**
     * @deprecated 已使用LiveIMManager进行IM初始化，此方法保留用于兼容
     * 加入群组
     */
    @Deprecated("已使用LiveIMManager进行IM初始化，此方法保留用于兼容")
    fun joinGroup() {
        // IM初始化已在 LiveIMManager 中统一处理，不再重复初始化
        // 直接调用 initTalk 初始化UI组件
        initTalk()
    }


    override fun onDestroyView() {
        // Clears the in-room views and resets the flag under the same lock as the queue. This
        // keeps a recreated view from finding the queue stuck in the showing state.
        synchronized(lock1) {
            try {
                (view as? ViewGroup)?.let { container ->
                    val llInRoom = container.findViewById<android.view.ViewGroup>(R.id.ll_in_room)
                    llInRoom?.removeAllViews()
                }
            } catch (e: Exception) {
            }
            isShowingPeopleIn = false
        }
        try {
            zanCooldownController?.release()
            zanCooldownController = null
        } catch (e: Exception) {
        }
        barrageSendView = null

        inlineTalkCooldownHintController?.stop()
        inlineTalkCooldownHintController = null
        // Combo-gift timers are cancelled before super so no posted runnable touches binding after
        // the view is gone. The ring countdown is suppressed here for the same reason.
        hideLiveRoomComboGift(restoreTopProducts = false)
        comboGiftHandler.removeCallbacks(hideComboGiftButtonRunnable)
        stopComboGiftLongPress(showRingCountdown = false)
        super.onDestroyView()

        // 移除消息监听器
        advancedMessageListener?.let {
            LiveRoomImSessionRepository.removeAdvancedMessageListener(
                it,
                "FragmentMatchLiveDetailTalk.onDestroyView"
            )
            Log.d("FragmentMatchLiveDetailTalk", "已移除高级消息监听器")
        }
        messageListener?.let {
            com.tencent.imsdk.v2.V2TIMManager.getInstance().removeSimpleMsgListener(it)
            Log.d("FragmentMatchLiveDetailTalk", "已移除简单消息监听器")
        }
        // 移除群组监听器
        groupListener?.let {
            LiveRoomImSessionRepository.removeGroupListener(
                it,
                "FragmentMatchLiveDetailTalk.onDestroyView"
            )
            Log.d("FragmentMatchLiveDetailTalk", "已移除群组监听器")
        }

        // 清空监听器引用
        advancedMessageListener = null
        groupListener = null
        messageListener = null

        // 重置历史消息加载标记
        hasLoadedHistory = false
        Log.d("FragmentMatchLiveDetailTalk", "已重置历史消息加载标记并清空监听器引用")
    }

    /**
     * 恢复外层滑动功能
     */
    private fun restoreParentScrolling() {
        try {
            val host = getTalkHost() ?: return
            host.restoreParentScrolling()
        } catch (e: Exception) {
            Log.e("FragmentMatchLiveDetailTalk", "恢复外层滑动失败: ${e.message}")
        }
    }

    /**
     * 处理礼物消息，触发动画效果
     */
    private fun onGiftMessage(animUrl: String?) {
        // 先通知Activity播放礼物效果，与本地动画能否播放无关
        if (!animUrl.isNullOrEmpty()) {
            // The activity effect is notified even when local gift animation is turned off or the
            // file is missing.
            notifyActivityPlayGiftEffect(animUrl)
        }

        if (!baseGetLiveGiftAnimation(true)) {
            return
        }
        val fragmentContext = context ?: return
        val activity = getActiveActivity() ?: return
        // Only a file already stored in filesDir under the URL's last path segment is played;
        // nothing is downloaded here. For example, a/b/c.svga maps to filesDir/c.svga.
        val safeAnimUrl = animUrl ?: return
        // 从URL中提取文件名（最后一个 / 之后的部分）
        val fileName = safeAnimUrl.split("/").lastOrNull() ?: return
        // 构建本地文件路径：应用私有目录 + 文件名
        val filePath = "${activity.filesDir.absolutePath}/$fileName"
        val file = File(filePath)
        Log.d("FragmentMatchLiveDetailTalk", "尝试播放礼物动效: $fileName, 文件路径: $filePath, 文件存在: ${file.exists()}")
        if (!file.isFile || !file.exists()) {
            Log.w("FragmentMatchLiveDetailTalk", "礼物动效文件不存在: $filePath")
            return
        }
        try {
            val parser = com.opensource.svgaplayer.SVGAParser(fragmentContext)
            parser.decodeFromInputStream(
                // 从本地文件读取
                FileInputStream(File(filePath)),
                "svg",
                object : com.opensource.svgaplayer.SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: com.opensource.svgaplayer.SVGAVideoEntity) {
                        // Parsing completes asynchronously, so binding is touched only if the view
                        // still exists.
                        executeOnViewLifecycle {
                            binding.svGiftAnimation.setVideoItem(videoItem)
                            binding.svGiftAnimation.startAnimation()
                            Log.d("FragmentMatchLiveDetailTalk", "礼物动效开始播放: $fileName")
                        }
                    }

                    override fun onError() {
                        Log.e("FragmentMatchLiveDetailTalk", "礼物动效解析失败: $fileName")
                    }

                },
                true,
                object : SVGAParser.PlayCallback {
                    override fun onPlay(file: List<File>) {}
                }
            )
        } catch (e: Exception) {
            Log.e("FragmentMatchLiveDetailTalk", "播放礼物动效时发生异常: ${e.message}")
            e.printStackTrace()
        }
    }

    private fun startZanCooldown() {
        // The controller is created once and reused on later taps. onDestroyView releases it and
        // sets it to null.
        val controller = zanCooldownController ?: ZanCooldownController(
            progressView = binding.circularProgressZan,
            durationMs = zanCooldownDurationMs,
            onStart = {
                binding.circularProgressZan.visibility = View.VISIBLE
            },
            onFinish = {
                binding.circularProgressZan.visibility = View.GONE
            }
        ).also {
            zanCooldownController = it
        }
        controller.start()
    }

    private fun stopZanCooldown() {
        zanCooldownController?.stop()
    }

    private fun sendLike() {
        val host = getTalkHost()
        val liveId = host?.getLiveId() ?: ""
        if (liveId.isEmpty()) {
            Log.e("FragmentMatchLiveDetailTalk", "liveId为空，无法发送小心心礼物")
            // Ends any running cooldown so the user can tap again once the live info has loaded.
            stopZanCooldown()
            showToastShort("直播信息未加载，请稍后再试")
            return
        }

        baseLaunch {
            try {
                val result = Api.get<Any>().iGiftVi().sendLikeGift(liveId)
                Log.d("FragmentMatchLiveDetailTalk", "小心心礼物已发送, code=${result.code}")
                (requireActivity() as? LiveDetailZanEventListener)?.onZanSent()
            } catch (throwable: Exception) {
                Log.e("FragmentMatchLiveDetailTalk", "发送小心心失败: ${throwable.message}")
                // On failure the cooldown is stopped so the like can be retried at once.
                stopZanCooldown()
            }
        }
    }

    /**
     * 显示购物车弹窗
     */
    private fun showShopCart() {
        val liveId = getValidatedLiveIdOrNull() ?: return
        val activity = requireActivity() as androidx.appcompat.app.AppCompatActivity
        val popShopCar = PopShopCar(activity, liveId)
        popShopCar.show()
    }

    /**
     * 校验当前直播 liveId，为空时提示并返回 null
     */
    private fun getValidatedLiveIdOrNull(): String? {
        val host = getTalkHost()
        // A missing host is treated the same as an empty liveId.
        val liveId = host?.getLiveId() ?: ""
        if (liveId.isEmpty()) {
            showToastShort("直播信息未加载，请稍后再试")
            return null
        }
        return liveId
    }

    private fun isLiveRoomComboGiftVisible(): Boolean {
        // Guards against reading binding after the view has been destroyed.
        if (view == null) return false
        return pendingComboGiftPayload != null && binding.tvContinueGift.visibility == View.VISIBLE
    }

    private fun restartComboGiftCountdown() {
        comboGiftHandler.removeCallbacks(hideComboGiftButtonRunnable)
        // The combo button hides 3000 ms after the last send, and each call restarts that window.
        comboGiftHandler.postDelayed(hideComboGiftButtonRunnable, 3000L)

        // Only one ring runnable may be active at a time, so the previous one is cancelled before
        // a new start time is taken.
        ringCountdownRunnable?.let { comboGiftHandler.removeCallbacks(it) }
        ringCountdownStartUptimeMs = SystemClock.uptimeMillis()

        val r = object : Runnable {
            override fun run() {
                // The redraw loop ends as soon as the combo button is no longer shown.
                if (!isLiveRoomComboGiftVisible()) {
                    ringCountdownRunnable = null
                    return
                }
                val elapsed = SystemClock.uptimeMillis() - ringCountdownStartUptimeMs
                val leftMs = (3000L - elapsed).coerceAtLeast(0L)
                // The ring sweep shrinks with the remaining time. For example, after 750 ms
                // elapsed, 2250 ms are left, giving 2250 / 3000 × 360 = 270°.
                val angle = leftMs.toFloat() / 3000L * 360f
                // 环形进度可能设置在背景或前景上
                val drawable = binding.ivContinueGiftRing.background as? SegmentedRingDrawable
                    ?: binding.ivContinueGiftRing.drawable as? SegmentedRingDrawable
                drawable?.setSweepAngleDegrees(angle)
                binding.ivContinueGiftRing.invalidate()
                if (leftMs > 0L) {
                    // Redraws roughly every frame (16 ms) until the time runs out.
                    comboGiftHandler.postDelayed(this, 16L)
                } else {
                    ringCountdownRunnable = null
                }
            }
        }
        ringCountdownRunnable = r
        comboGiftHandler.post(r)
    }

    private fun stopComboGiftLongPress(showRingCountdown: Boolean = true) {
        // The flag is cleared before the repeat runnable is removed, so a run already in progress
        // sees the long press has ended.
        isLongPressingComboGift = false
        comboGiftRepeatRunnable?.let { comboGiftHandler.removeCallbacks(it) }
        comboGiftRepeatRunnable = null
        if (showRingCountdown && isLiveRoomComboGiftVisible()) {
            restartComboGiftCountdown()
        }
    }

}
