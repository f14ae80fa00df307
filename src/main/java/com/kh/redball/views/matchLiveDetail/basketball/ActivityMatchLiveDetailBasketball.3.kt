package com.kh.redball.views.matchLiveDetail.basketball

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.google.android.material.appbar.AppBarLayout
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.data.UserLevelPayloadV2
import com.kh.redball.data.applyUserLevelPayloadToAuthUser
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailTalk
import com.kh.redball.views.matchLiveDetail.LiveDetailTalkHost
import com.kh.redball.views.matchLiveDetail.MatchLivePendingOverlayHelper
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.showToastShort
import org.jupnp.model.meta.RemoteDevice

class ActivityMatchLiveDetailBasketball : MBaseActivity<ModelActivityMatchLiveDetailBasketball, ActivityMatchLiveDetailBasketballBinding>(),
    LiveDetailTalkHost, LiveCastDeviceSheet.Host, LocalGiftEffectHost, LiveRoomGiftComboHost {
    internal var currentLiveInfo: LiveRoomInfoV2? = null

    /** IM 群组是否已加入成功。 */
    internal var hasJoinedIMGroup: Boolean = false
    private var pendingLiveOverlayHelper: MatchLivePendingOverlayHelper? = null
    private var talkFragment: FragmentMatchLiveDetailTalk? = null

    private fun updateLiveChromeGradientBounds() {
        fun View.visibleHeightPx(): Int {
            // Explicit layout height first, then laid-out height, then measured height.
            // MATCH_PARENT and WRAP_CONTENT are negative, so the filters skip them. Returns 0 when
            // nothing is known yet.
            return layoutParams?.height?.takeIf { it > 0 }
                ?: height.takeIf { it > 0 }
                ?: measuredHeight.takeIf { it > 0 }
                ?: 0
        }
        // Falls back to 50dp when the toolbar has neither a fixed height nor a layout pass yet.
        val toolbarHeight = binding.toolbar.layoutParams?.height?.takeIf { it > 0 }
            ?: binding.toolbar.height.takeIf { it > 0 }
            ?: 50.baseDp2px()
        binding.viewTopChromeGradient.updateLayoutParams<ViewGroup.LayoutParams> {
            height = toolbarHeight
        }

        // The bottom gradient matches the tallest visible control. If both buttons are hidden, it
        // collapses to 0.
        val maxBottomControlHeight = arrayOf<View>(
            binding.btnCast,
            binding.btnLandscape
        ).filter { it.isVisible }.maxOfOrNull {  it.visibleHeightPx() } ?: 0
        binding.viewLiveBottomChromeGradient.updateLayoutParams<ViewGroup.LayoutParams> {
            height = maxBottomControlHeight
        }
    }

    /**
     * Distance is the view's height plus the margin on the side it slides out from. For example, a
     * 40px view with an 8px bottom margin gives 48f.
     */
    private fun getLiveChromeHideDistance(view: View, hideTowardsTop: Boolean): Float {
        val resolvedHeight = when {
            view.height > 0 -> view.height
            view.measuredHeight > 0 -> view.measuredHeight
            else -> 0
        }
        // A view that has not been measured yet gets 0, so it does not move.
        if (resolvedHeight <= 0) return 0f

        val margin = (view.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { if (hideTowardsTop) it.topMargin else it.bottomMargin }
            ?: 0

        return (resolvedHeight + margin).toFloat()
    }

    private fun buildLiveChromeToggleTouchListener() = object : View.OnTouchListener {
        private val touchSlop = ViewConfiguration.get(this@ActivityMatchLiveDetailBasketball).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var downTime = 0L
        private var moved = false

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    downTime = event.eventTime
                    moved = false
                    v.isPressed = true
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!moved) {
                        // Once the slop is exceeded, `moved` stays true until the next DOWN or
                        // CANCEL, so returning near the start still counts as a drag.
                        moved = kotlin.math.abs(event.x - downX) > touchSlop ||
                            kotlin.math.abs(event.y - downY) > touchSlop
                    }
                }
                MotionEvent.ACTION_UP -> {
                    v.isPressed = false
                    // Only a short tap without movement toggles the chrome
                    if (!moved && event.eventTime - downTime <= 350L) {
                        toggleLiveChromeVisibility()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    v.isPressed = false
                    moved = false
                }
            }
            // Every event is consumed. Otherwise the view would not receive the MOVE and UP that
            // follow DOWN.
            return true
        }
    }

    private fun applyDefaultPresentationStoppingPlayback(stopPlayback: Boolean) {
        cancelPendingLiveEntryRetry()
        if (stopPlayback) {
            stopManagedVideoPlaybackForCurrentLive("default_presentation")
        }
        try {
            // A failure while hiding the overlay is ignored, so the rest of the reset still runs.
            pendingLiveOverlayHelper?.hide()
        } catch (e: Exception) {
        }
        viewModel.showLive.set(false)
        binding.superPlayerView.visibility = View.GONE
        binding.imageView13.visibility = View.VISIBLE
        updateLandscapeButtonVisibility()
        // Runs last so chat availability reflects the state after playback was reset.
        syncChatAvailabilityFromCurrentLiveInfo()
    }

    internal fun syncChatAvailabilityFromCurrentLiveInfo() {
        val status = currentLiveInfo?.liveRoomStatus?.trim().orEmpty()
        talkFragment?.updateLiveChatAvailability(
            canActivateLiveContentAfterIMJoin(),
            status == "0" || status == "3" || status == "4"
        )
    }

    private fun canActivateLiveContentAfterIMJoin(): Boolean {
        val info = currentLiveInfo ?: return false
        // Live content needs all three: trimmed status "1", an allowed join status, and a joined
        // IM group.
        return info.liveRoomStatus?.trim() == "1" &&
            isJoinStatusAllowedToEnterLiveRoom(info.joinStatus) &&
            hasJoinedIMGroup
    }

    private fun markCurrentLiveEndedInGameList() {
        val targetLiveId = viewModel.liveId.trim()
        // Does nothing when there is no live id or no list loaded.
        if (targetLiveId.isEmpty()) return
        val currentList = viewModel.liveGameList ?: return
        // Builds a new list rather than mutating the old one. Only entries with the same live id
        // are marked "3".
        viewModel.liveGameList = currentList.map { item ->
            if (item.liveId == targetLiveId) item.copy(liveStatus = "3") else item
        }
    }

    override fun getLiveId(): String = viewModel.liveId

    override fun getLiveGroupId(): String = viewModel.liveGroupId

    override fun canStartLiveCast(): Boolean {
        val info = currentLiveInfo ?: return false
        // Here the status must equal "1" exactly, with no trimming.
        return info.liveRoomStatus == "1" && ActivityLiveLandscape.liveStreamAllowsLiveCast(info)
    }

    override fun liveCastUnavailableMessageResId(): Int {
        val info = currentLiveInfo ?: return R.string.live_cast_sheet_status_only_live
        if (info.liveRoomStatus != "1") return R.string.live_cast_sheet_status_only_live
        if (!ActivityLiveLandscape.liveStreamAllowsLiveCast(info)) {
            return R.string.live_cast_sheet_status_not_supported
        }
        return R.string.live_cast_sheet_status_only_live
    }

    override fun startLiveCast(device: RemoteDevice, deviceName: String) {
        if (!canStartLiveCast()) {
            showToastShort(getString(liveCastUnavailableMessageResId()))
            return
        }
        // Checked after the availability test, so a castable room with a blank play URL reports
        // not supported.
        val url = currentLiveInfo?.playUrl?.trim().orEmpty()
        if (url.isEmpty()) {
            showToastShort(getString(R.string.live_cast_sheet_status_not_supported))
            return
        }
        beginDlnaCast(device, url, deviceName)
    }

    private fun presentLiveCastDeviceSheet() {
        if (!canStartLiveCast()) {
            showToastShort(getString(liveCastUnavailableMessageResId()))
            return
        }
        LiveCastDeviceSheet.show(this)
    }

    override fun disableParentScrolling() {
        val params = binding.appbarLayout.layoutParams as? CoordinatorLayout.LayoutParams ?: return
        val behavior = params.behavior as? AppBarLayout.Behavior
            ?: AppBarLayout.Behavior().also { params.behavior = it }
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })
        // Reassigning the params applies the behavior change to the layout.
        binding.appbarLayout.layoutParams = params
    }

    override fun restoreParentScrolling() {
        val params = binding.appbarLayout.layoutParams as? CoordinatorLayout.LayoutParams ?: return
        val behavior = params.behavior as? AppBarLayout.Behavior
            ?: AppBarLayout.Behavior().also { params.behavior = it }
        behavior.setDragCallback(null)
        binding.appbarLayout.layoutParams = params
    }

    override fun onUserLevelUpdated(payload: UserLevelPayloadV2) {
        // The level is applied only when the room has an auth user. The top bar is refreshed
        // either way.
        currentLiveInfo?.authUser?.let { applyUserLevelPayloadToAuthUser(it, payload) }
        refreshMatchDetailTopBar()
    }
}
