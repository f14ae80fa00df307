package com.kh.redball.views.live.cps

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.applyLivePipAuthBootstrapFromCaller
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.utils.bindInlineEmojiPickerItem
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.kh.redball.views.live.setLiveFullscreenActionIcon
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.showToastShort

class ActivityLiveCps: MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {

    private val handler = Handler(Looper.getMainLooper())

    // 当前直播流 liveId，横屏启动失败时用于释放共享流状态。
    private var liveId: String? = null

    // 记录是否正在启动横屏
    private var isLaunchingLandscape = false

    // 记录是否在画中画模式
    private var isInPictureMode = false

    // 记录横屏返回后主舞台是否需要继续播放。
    private var shouldRestartAfterLandscape = false

    // 是否正在 DLNA 投屏。
    internal var isDlnaCasting = false
    private var didHideSurfaceViewForDlnaPlaceholder = false

    private fun enterLandscapeMode() {
        try {
            Log.d("ActivityLiveCps", "enterLandscapeMode: 开始进入横屏模式")

            val liveInfo = viewModel.beanLive.get() as? LiveRoomInfoV2
            if (liveInfo == null) {
                Log.e("ActivityLiveCps", "enterLandscapeMode: liveInfo 为空")
                showToastShort("直播信息获取失败")
                return
            }
            if (!ActivityLiveLandscape.liveStreamAllowsLandscapeMode(liveInfo)) {
                showToastShort("当前直播不支持横屏")
                return
            }
            if (!isCurrentLiveRoomPlaying()) {
                Log.e("ActivityLiveCps", "enterLandscapeMode: 直播未开始，状态=${liveInfo.liveRoomStatus}")
                showToastShort("直播未开始，无法进入横屏模式")
                return
            }

            // 获取播放地址
            val playUrl = liveInfo.playUrl
            if (playUrl.isNullOrEmpty()) {
                Log.e("ActivityLiveCps", "enterLandscapeMode: playUrl 为空")
                showToastShort("播放地址获取失败")
                return
            }

            Log.d("ActivityLiveCps", "enterLandscapeMode: liveId=${viewModel.liveId}, expertId=${liveInfo.expertId}, groupId=${liveInfo.liveGroupId}, playUrl=$playUrl")
            // Claims the shared stream for this owner before anything else changes. A false result
            // means another place holds it, so we return with no flags set and the player still
            // attached.
            if (!LiveVideoStreamFlowManager.prepareLandscape(
                    liveId = viewModel.liveId,
                    owner = getStreamFlowOwnerId(),
                    reason = "enterLandscapeMode"
                )
            ) {
                showToastShort("当前直播正在其他位置播放")
                return
            }

            val intent = Intent(this, ActivityLiveLandscape::class.java).apply {
                putExtra("liveId", viewModel.liveId)
                putExtra("expertId", liveInfo.expertId ?: "")
                putExtra("groupId", liveInfo.liveGroupId ?: "")
                putExtra("playUrl", playUrl)
            }

            Log.d("ActivityLiveCps", "enterLandscapeMode: 准备启动 ActivityLiveLandscape")
            // Both flags are set before startActivity, so lifecycle callbacks fired during the
            // transition already see that landscape is being launched and that the stage should
            // not auto-restart.
            isLaunchingLandscape = true
            shouldRestartAfterLandscape = false
            // The player is detached only after the stream has been claimed, so a refused claim
            // never leaves the main stage without video.
            binding.surfaceView.detachSharedPlayer()
            applyLivePipAuthBootstrapFromCaller(intent)
            ActivityLiveLandscape.applyStandardLandscapeLaunchFlags(intent)

            // The scene transition pairs surfaceView with the view carrying the same transition
            // name in the started screen.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                binding.surfaceView,
                "live_player_shared_element"
            )
            startActivity(intent, options.toBundle())
            Log.d("ActivityLiveCps", "enterLandscapeMode: ActivityLiveLandscape 已通过共享元素动画启动")
        } catch (e: Exception) {
            // Rolls back only if the flow is still in MainContainerLandscape for this owner, so a
            // state that another owner has since moved on from is left alone.
            LiveVideoStreamFlowManager.leaveIfState(
                liveId = liveId,
                expectedState = LiveVideoStreamFlowManager.State.MainContainerLandscape,
                owner = getStreamFlowOwnerId(),
                reason = "enterLandscapeMode_failed"
            )
            Log.e("ActivityLiveCps", "进入横屏模式失败: ${e.message}", e)
            e.printStackTrace()
            showToastShort("进入横屏模式失败")
        }
    }

    private fun isTouchInsideView(view: View, rawX: Float, rawY: Float): Boolean {
        // Hidden or not-yet-measured views never count as touched.
        if (view.visibility != View.VISIBLE || view.width <= 0 || view.height <= 0) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0].toFloat()
        val top = location[1].toFloat()
        val right = left + view.width
        val bottom = top + view.height
        // Bounds are inclusive and in screen coordinates. For example, a 50x40 view at (100, 200)
        // accepts x in 100..150 and y in 200..240.
        return rawX in left..right && rawY in top..bottom
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so one tap outside both the input bar and the emoji picker
        // collapses the inline talk UI. The event is still passed on to super, so the tapped view
        // receives it too.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN && isInlineTalkInteractionActive()) {
            val inputBar = binding.containerInlineTalkInput
            val emojiPicker = binding.containerInlineEmojiPicker
            val touchedInput = isTouchInsideView(inputBar, ev.rawX, ev.rawY)
            val touchedEmoji = isTouchInsideView(emojiPicker, ev.rawX, ev.rawY)
            if (!touchedInput && !touchedEmoji) {
                hideInlineTalkInput(clearText = false)
                hideInlineTalkKeyboard()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * DLNA 投屏时使用占位视图替代播放画面。
     */
    private fun updateDlnaCastingPlaceholderVisibility(isLivePlaying: Boolean) {
        // Both the local picture mode flag and the platform picture-in-picture state suppress the
        // placeholder.
        val shouldShow = isDlnaCasting &&
            isLivePlaying &&
            !isInPictureMode &&
            !isInPictureInPictureMode

        binding.flDlnaCastingPlaceholder.visibility =
            if (shouldShow) View.VISIBLE else View.GONE

        if (shouldShow) {
            // INVISIBLE keeps the surface's layout space while the placeholder covers it.
            if (binding.surfaceView.visibility != View.INVISIBLE) {
                binding.surfaceView.visibility = View.INVISIBLE
            }
            // This records that the surface was hidden here, so the else branch restores only
            // visibility that this method changed.
            didHideSurfaceViewForDlnaPlaceholder = true
        } else if (didHideSurfaceViewForDlnaPlaceholder) {
            didHideSurfaceViewForDlnaPlaceholder = false
            // The surface stays hidden when the screen is closing or nothing is playing.
            if (!isFinishing && !isDestroyed && isLivePlaying) {
                binding.surfaceView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 投屏按钮和全屏按钮统一跟随真实播放状态。
     * 普通播放时显示投屏和全屏，投屏时全屏按钮改为停止投屏。
     * 当前没有播放时，两个按钮都隐藏。
     */
    internal fun updateFloatingActionButtonsVisibility() {
        val liveInfo = viewModel.beanLive.get() as? LiveRoomInfoV2
        val isLivePlaying = isCurrentLiveRoomPlaying()
        val showCastButton = isLivePlaying &&
            ActivityLiveLandscape.liveStreamAllowsLiveCast(liveInfo) &&
            !isInPictureMode &&
            !isDlnaCasting
        // While casting, this button acts as stop-cast, so it shows even when landscape is not
        // allowed.
        val showFullscreenButton = isLivePlaying &&
            !isInPictureMode &&
            (isDlnaCasting || ActivityLiveLandscape.liveStreamAllowsLandscapeMode(liveInfo))
        updateDlnaCastingPlaceholderVisibility(isLivePlaying)
        binding.btnCast.contentDescription = getString(R.string.live_cast_button_desc)
        binding.btnLandscape.contentDescription = getString(
            if (isDlnaCasting) {
                R.string.live_cast_stop_button_desc
            } else {
                R.string.live_cast_landscape_button_desc
            }
        )
        setLiveFullscreenActionIcon(
            fullscreenButton = binding.btnLandscape,
            isDlnaCasting = isDlnaCasting,
            fallbackDesc = binding.btnLandscape.contentDescription?.toString()
        )
        binding.btnLandscape.layoutParams
            ?.takeIf { it is ViewGroup.MarginLayoutParams }
            ?.let { layoutParams -> layoutParams as ViewGroup.MarginLayoutParams }
            ?.let { marginParams ->
                val marginStart = if (showCastButton) baseDp2px(8.0f).toInt() else 0
                // Layout params are reassigned only on a real change, which avoids a relayout on
                // every refresh.
                if (marginParams.marginStart != marginStart) {
                    marginParams.marginStart = marginStart
                    binding.btnLandscape.layoutParams = marginParams
                }
            }
        binding.btnCast.visibility = if (showCastButton) View.VISIBLE else View.GONE
        binding.btnLandscape.visibility = if (showFullscreenButton) View.VISIBLE else View.GONE
    }

    data class GiftDisplayItemV2(
        val giftMessage: BeanImGiftMessageV2,
        var accumulatedCount: Int,
        var view: View?,
        var handler: Handler?,
        var runnable: Runnable?
    ) {
        /**
         * Messages with the same user and gift name share a key and are merged, e.g. "u1_Rose".
         * The same user sending a different gift gets a separate item.
         */
        fun getUniqueKey(): String {
            val userId = giftMessage.userInfo.userId
            val giftName = giftMessage.giftInfo.giftName
            return "${userId}_${giftName}"
        }
    }

    private enum class InlineTalkInputMode { COLLAPSED, KEYBOARD, EMOJI }

    private class InlineEmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val emojiView: TextView = itemView.findViewById(R.id.tv_emoji)

        fun bind(emoji: String, onClick: () -> Unit) {
            bindInlineEmojiPickerItem(emojiView, emoji, onClick)
        }
    }

    private fun reportLiveAdEvent(adId: String?, event: String) {
    }

    override fun getStatusBarAppearanceColor(): Int = android.R.color.transparent

    override fun getSoftinputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override fun registerEventBus(): Boolean = true

    override fun getFitsSystemWindows(): Boolean = false

    override fun getFitsIme(): Boolean = false
}
