package com.kh.redball.views.matchLiveDetail.basketball

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.setPadding
import androidx.core.view.updateLayoutParams
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.utils.MatchLivePortraitBannerPlayback
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.matchLiveDetail.CircularLiveGameListSelectDialog
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailTalk
import com.kh.redball.views.matchLiveDetail.LiveDetailTalkHost
import com.kh.redball.views.matchLiveDetail.applyLiveDetailBottomAnchoredVideoBounds
import com.kh.redball.views.matchLiveDetail.applyLiveDetailStatusBarInset
import com.kh.redball.views.matchLiveDetail.getLiveDetailAppBarHeightPx
import com.kh.redball.views.matchLiveDetail.getLiveDetailHeaderMediaHeightPx
import com.kh.redball.views.matchLiveDetail.getLiveDetailImmersiveForegroundOffsetPx
import com.kh.redball.views.matchLiveDetail.getLiveDetailVideoContentHeightPx
import com.kh.redball.views.matchLiveDetail.requestApplyInsetsWhenAttached
import com.kh.redball.views.matchLiveDetail.resetLiveDetailExpandedPosition
import com.kh.redball.views.matchLiveDetail.restoreLiveDetailPortraitPlayerBounds
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastShort

/**
 * Basketball match live detail activity: header and video area layout, portrait banner
 * playback resume after landscape, and the live game list selection dialog.
 */
class ActivityMatchLiveDetailBasketball : MBaseActivity<ModelActivityMatchLiveDetailBasketball, ActivityMatchLiveDetailBasketballBinding>(), LiveDetailTalkHost, LiveCastDeviceSheet.Host, LocalGiftEffectHost,
    LiveRoomGiftComboHost {
    /** 当前直播间信息 */
    private var currentLiveInfo: LiveRoomInfoV2? = null

    private var talkFragment : FragmentMatchLiveDetailTalk ?=null
    private var isLiveChromeHidden = false
    /** 横屏切换保护窗口的截止时间（毫秒），期间屏蔽竖屏播放启动。 */
    private var landscapeTransitionUntilMs: Long = 0L
    private var shouldAutoHideLiveChromeAfterReady = false
    /** 从横屏返回后仍需刷新直播间信息。 */
    private var shouldRefreshLiveInfoAfterLandscape = false
    private fun executeTabContentLoad(position: Int) {
        viewModel.triggerFragmentLoad(position)
    }

    /**
     * 进入直播间立即切到直播间入口标签，并把直播 Group ID 同步给聊天页。
     */
    fun prepareChatTabForLiveRoomEntry(groupId: String) {
        // A blank id is not forwarded to the chat page, but the tab switch below still happens.
        val normalizedGroupId = groupId.trim()
        if (normalizedGroupId.isNotEmpty()) {
            talkFragment?.updateLiveGroupId(normalizedGroupId)
        }

        // The pager and the tab bar both use index 2 for chat, so their orders must match. If the
        // tab is missing, the group id has already been pushed but the page does not change.
        val chatTab = binding.tabRecommendPlan.getTabAt(2) ?: return
        if (binding.vpMain.currentItem != 2) {
            binding.vpMain.setCurrentItem(2, false)
        }
        if (binding.tabRecommendPlan.selectedTabPosition != 2) {
            binding.tabRecommendPlan.selectTab(chatTab)
        }

    }

    /**
     * 刷新顶部媒体区、AppBar 与视频内容高度，并同步更新渐变遮罩。
     *
     * 该方法是页面布局高度的统一入口，通过更新 binding 布局参数立即生效。
     */
    private fun applyTopHeaderHeight() {
        val mediaHeight = getLiveDetailHeaderMediaHeightPx()
        val appBarHeight = getLiveDetailAppBarHeightPx()
        val videoHeight = getLiveDetailVideoContentHeightPx()

        // Assigning layoutParams back, not just mutating them, makes the view request a new
        // layout.
        binding.tlBar.layoutParams = binding.tlBar.layoutParams.apply { height = mediaHeight }
        binding.appbarLayout.layoutParams = binding.appbarLayout.layoutParams.apply { height = appBarHeight }
        applyLiveDetailStatusBarInset(binding.toolbar, 0)
        applyHeaderForegroundStatusOffset()
        applyLiveVideoContentBounds(videoHeight)
        updateLiveChromeGradientBounds()
    }

    /**
     * 对沉浸式直播媒体区内的头部前景组件按状态栏偏移量做纵向平移。
     */
    private fun applyHeaderForegroundStatusOffset() {
        // Uses translationY, so the offset moves the views without changing their measured layout.
        val offset = getLiveDetailImmersiveForegroundOffsetPx()
        listOf(
            binding.cardView6,
            binding.cardView61,
            binding.textView123,
            binding.textView122,
            binding.textView124,
            binding.textView125,
            binding.textView35,
            binding.textView131
        ).forEach { it.translationY = offset }
    }

    /**
     * 按视频内容高度更新播放器和投屏占位区域的底部锚定位置。
     *
     * @param targetContentHeight 目标内容高度。
     */
    private fun applyLiveVideoContentBounds(targetContentHeight: Int) {
        applyLiveDetailBottomAnchoredVideoBounds(binding.superPlayerView, targetContentHeight)
        applyLiveDetailBottomAnchoredVideoBounds(binding.flDlnaCastingPlaceholder, targetContentHeight)
    }

    /**
     * 当前是否仍处于横屏切换的保护时间窗口内。
     */
    private fun isLandscapeTransitionActive(): Boolean {
        // Wall-clock comparison. With the initial 0 the window starts inactive until it is marked.
        return System.currentTimeMillis() < landscapeTransitionUntilMs
    }

    private fun markLandscapeTransitionActive() {
        // Opens a 1200 ms guard window. Marked at t=10,000 ms, portrait start is deferred until
        // t=11,200 ms.
        landscapeTransitionUntilMs = System.currentTimeMillis() + 1200L
    }

    /**
     * 返回竖屏时恢复直播 Banner 播放壳、顶部/底部遮罩、AppBar、播放器与 ViewPager 布局。
     *
     * 除立即恢复外，还会在下一帧和 300ms 后再次应用头部高度与播放器尺寸。
     */
    private fun restorePortraitLayoutAfterLandscape() {
        ensurePortraitLiveBannerShellVisible()
        cancelLiveChromeAutoHide()
        // Resets both chrome flags so the bars come back fully shown and do not auto-hide on the
        // next ready event.
        isLiveChromeHidden = false
        shouldAutoHideLiveChromeAfterReady = false
        listOf(
            binding.toolbar,
            binding.viewTopChromeGradient,
            binding.llFloatingActionButtons,
            binding.viewLiveBottomChromeGradient
        ).forEach { chromeView ->
            chromeView.animate().cancel()
            // Animations are cancelled first so a running one cannot overwrite the reset
            // translation and alpha.
            chromeView.translationY = 0f
            chromeView.alpha = 1f
        }
        binding.appbarLayout.resetLiveDetailExpandedPosition()
        // Clears any padding left on cl1 from the landscape layout.
        binding.cl1.setPadding(0)
        restoreLiveDetailPortraitPlayerBounds(binding.superPlayerView, this)
        (binding.vpMain as View).updateLayoutParams<ViewGroup.LayoutParams> {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        applyTopHeaderHeight()
        // 立即重新申请竖屏 Insets。
        binding.root.requestApplyInsetsWhenAttached()
        // 下一帧再恢复一次，避免读到横竖屏切换前的旧尺寸。
        binding.root.post {
            applyTopHeaderHeight()
            restoreLiveDetailPortraitPlayerBounds(binding.superPlayerView, this)
            binding.root.requestApplyInsetsWhenAttached()
            talkFragment?.restoreLayoutAfterLandscapeReturn()
        }
        // Repeats the header and player bounds 300 ms later, after the next-frame pass. Unlike
        // that pass, it does not request insets again.
        binding.root.postDelayed({
            applyTopHeaderHeight()
            restoreLiveDetailPortraitPlayerBounds(binding.superPlayerView, this)
            talkFragment?.restoreLayoutAfterLandscapeReturn()
        }, 300L)

        // 重新应用当前页，促使 ViewPager2 重新布局。
        binding.vpMain.post {
            binding.vpMain.setCurrentItem(binding.vpMain.currentItem, false)
        }
    }

    /**
     * 横屏切换窗口内或返回后尚未刷新直播间时，推迟竖屏 Banner 的播放启动。
     */
    fun shouldDeferPortraitBannerStartPlay(source: String): Boolean {
        // Defers while either the guard window is open or a live info refresh is still pending.
        // Returns false only when both are clear.
        if (!isLandscapeTransitionActive() && !shouldRefreshLiveInfoAfterLandscape) {
            return false
        }
        Log.d("ActivityMatchLiveDetailBB", "$source: defer portrait startPlay, landscape transition active")
        return true
    }

    /**
     * Returns false without resuming when playUrl is null or only whitespace.
     */
    private fun resumePortraitBannerPlaybackAfterLandscape(reason: String): Boolean {
        val liveUrl = currentLiveInfo?.playUrl?.trim().orEmpty()
        if (liveUrl.isEmpty()) {
            Log.d("ActivityMatchLiveDetailBB", "resumePortraitBannerPlaybackAfterLandscape($reason): playUrl empty")
            return false
        }
        // canResumePlayback re-checks the deferral rule. onResumeAccepted clears the pending
        // refresh flag, which is one of the two conditions that keep deferring.
        return MatchLivePortraitBannerPlayback.resumeBannerPlaybackAfterLandscape(
            activity = this,
            player = binding.superPlayerView,
            liveId = viewModel.liveId,
            liveUrl = liveUrl,
            streamFlowOwnerId = streamFlowOwnerId,
            logTag = "ActivityMatchLiveDetailBB",
            canResumePlayback = { !shouldDeferPortraitBannerStartPlay("resumePortraitBannerPlaybackAfterLandscape")},
            ensurePortraitShellVisible = { ensurePortraitLiveBannerShellVisible() },
            onResumeStarted = { schedulePortraitBannerPlaybackResumeIfNeeded(reason) },
            onResumeAccepted = { shouldRefreshLiveInfoAfterLandscape = false }
        )
    }

    /**
     * 直播中（状态为 1）时显示竖屏直播 Banner 播放壳，并刷新头部与播放器布局。
     */
    fun ensurePortraitLiveBannerShellVisible() {
        // Only the string status "1" counts as live. A null live info also returns early.
        if (currentLiveInfo?.liveRoomStatus != "1") return
        viewModel.showLive.set(true)
        binding.imageView13.visibility = View.GONE
        binding.superPlayerView.visibility = View.VISIBLE
        binding.constraintLayout4.setBackgroundColor(getColor(android.R.color.black))
        binding.superPlayerView.setBackgroundColor(getColor(android.R.color.black))
        applyTopHeaderHeight()
        restoreLiveDetailPortraitPlayerBounds(binding.superPlayerView, this)
    }

    /** 未显示竖屏直播或播放器不可见时视为正常，否则要求播放器处于播放状态。 */
    fun isPortraitBannerPlaybackHealthy(): Boolean {
        // A null showLive counts as not showing live. Playback is unhealthy only when the live
        // shell is shown, the player is visible, and its state is not PLAYING.
        return viewModel.showLive.get() != true ||
            binding.superPlayerView.visibility != View.VISIBLE ||
            binding.superPlayerView.playerState == SuperPlayerDef.PlayerState.PLAYING

    }
    /**
     * 通过 MatchLivePortraitBannerPlayback 安排一次竖屏直播 Banner 播放恢复。
     */
    private fun schedulePortraitBannerPlaybackResumeIfNeeded(reason: String) {
        MatchLivePortraitBannerPlayback.scheduleBannerPlaybackResumeIfNeeded(
            rootView = binding.root,
            logTag = "ActivityMatchLiveDetailBB",
            canResumePlayback = {
                !shouldDeferPortraitBannerStartPlay("schedulePortraitBannerPlaybackResumeIfNeeded")
            },
            resumePlayback = { resumePortraitBannerPlaybackAfterLandscape(reason) }
        )
    }

    /**
     * 弹出轮播直播列表选择弹窗，展示所有直播项（含比赛名称），支持点击切换对应直播流播放
     */
    private fun showLiveGameListSelectDialog() {
        // A null list returns silently, while an empty list shows a toast.
        val liveList = viewModel.liveGameList ?: return
        if (liveList.isEmpty()) {
            showToastShort("\u6682\u65e0\u53ef\u7528\u76f4\u64ad")
            return
        }

        // Falls back to index 0 when liveId is empty or not in the list. For ids [a, b, c], "b"
        // gives 1 and "x" gives 0.
        val defaultSelectIndex = viewModel.liveId
            .takeIf { it.isNotEmpty() }
            ?.let { currentLiveId -> liveList.indexOfFirst { it.liveId == currentLiveId } }
            ?.takeIf { it >= 0 }
            ?: 0

        val dialog = CircularLiveGameListSelectDialog(
            context = this,
            liveList = liveList,
            defaultSelectIndex = defaultSelectIndex,
            onItemClick = { selectedLiveItem ->
                if (selectedLiveItem.liveId.isEmpty()) {
                    // Items without a liveId are rejected before any stream switch is launched.
                    showToastShort("\u9009\u4e2d\u7684\u76f4\u64ad\u9879\u65e0\u6548\uff0c\u65e0\u6cd5\u64ad\u653e")
                    return@CircularLiveGameListSelectDialog
                }

                Log.d("ActivityMatchLiveDetailBB", "\u9009\u4e2d\u76f4\u64ad\uff1a${selectedLiveItem.liveName}, liveId: ${selectedLiveItem.liveId}")
                baseLaunch {
                    viewModel.changeLiveGame(selectedLiveItem.liveId, selectedLiveItem.liveUrl,selectedLiveItem.liveStatus, selectedLiveItem.gameId, selectedLiveItem.goodsId)
                }
            },
            onDismissCallback = {}
        )

        dialog.show()
    }

}
