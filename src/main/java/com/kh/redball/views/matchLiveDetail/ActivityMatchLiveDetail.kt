package com.kh.redball.views.matchLiveDetail

import android.view.View
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.data.LiveGameListItem
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityMatchLiveDetailBinding
import com.kh.redball.dlna.JupnpDlnaManager
import com.kh.redball.views.home.ballTeamDetail.ActivityFootballBallTeamDetail
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailRoom
import com.kh.redball.views.matchLiveDetail.model.ModelActivityMatchLiveDetail
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jupnp.model.meta.RemoteDevice

/**
 * Football match live detail activity: the shared match live room with the football tabs, layout,
 * model and team page, and this room's own steps for live switching, casting and IM entry.
 */
class ActivityMatchLiveDetail : ActivityMatchLiveDetailRoom<ModelActivityMatchLiveDetail, ActivityMatchLiveDetailBinding, FootballMatchVo>() {
    override val ActivityMatchLiveDetailBinding.superPlayerView get() = this.superPlayerView
    override val ActivityMatchLiveDetailBinding.vpMain get() = this.vpMain
    override val ActivityMatchLiveDetailBinding.appbarLayout get() = this.appbarLayout
    override val ActivityMatchLiveDetailBinding.tabRecommendPlan get() = this.tabRecommendPlan
    override val ActivityMatchLiveDetailBinding.imageView13 get() = this.imageView13
    override val ActivityMatchLiveDetailBinding.toolbar get() = this.toolbar
    override val ActivityMatchLiveDetailBinding.svg get() = this.svg
    override val ActivityMatchLiveDetailBinding.tlBar get() = this.tlBar
    override val ActivityMatchLiveDetailBinding.btnLandscape get() = this.btnLandscape
    override val ActivityMatchLiveDetailBinding.btnCast get() = this.btnCast
    override val ActivityMatchLiveDetailBinding.viewTopChromeGradient get() = this.viewTopChromeGradient
    override val ActivityMatchLiveDetailBinding.viewLiveBottomChromeGradient get() = this.viewLiveBottomChromeGradient
    override val ActivityMatchLiveDetailBinding.llFloatingActionButtons get() = this.llFloatingActionButtons
    override val ActivityMatchLiveDetailBinding.liveIndicatorButton get() = this.liveIndicatorButton
    override val ActivityMatchLiveDetailBinding.viewLiveChromeTouchOverlay get() = this.viewLiveChromeTouchOverlay
    override val ActivityMatchLiveDetailBinding.flDlnaCastingPlaceholder get() = this.flDlnaCastingPlaceholder
    override val ActivityMatchLiveDetailBinding.constraintLayout4 get() = this.constraintLayout4
    override val ActivityMatchLiveDetailBinding.cardView6 get() = this.cardView6
    override val ActivityMatchLiveDetailBinding.cardView61 get() = this.cardView61
    override val ActivityMatchLiveDetailBinding.matchTitleBarCompose get() = this.matchTitleBarCompose
    override val ActivityMatchLiveDetailBinding.cl1 get() = this.cl1
    override var ModelActivityMatchLiveDetail.id get() = this.id; set(value) { this.id = value }
    override var ModelActivityMatchLiveDetail.type get() = this.type; set(value) { this.type = value }
    override var ModelActivityMatchLiveDetail.jumpToChat get() = this.jumpToChat; set(value) { this.jumpToChat = value }
    override var ModelActivityMatchLiveDetail.liveId get() = this.liveId; set(value) { this.liveId = value }
    override var ModelActivityMatchLiveDetail.liveGroupId get() = this.liveGroupId; set(value) { this.liveGroupId = value }
    override var ModelActivityMatchLiveDetail.liveGameList get() = this.liveGameList; set(value) { this.liveGameList = value }
    override val ModelActivityMatchLiveDetail.showLive get() = this.showLive
    override val ModelActivityMatchLiveDetail.showLiveIndicator get() = this.showLiveIndicator
    override val ModelActivityMatchLiveDetail.chooseFragment get() = this.chooseFragment
    override val ModelActivityMatchLiveDetail.matchDetail get() = this.matchDetail
    override fun ModelActivityMatchLiveDetail.collection() = this.collection()
    override fun ModelActivityMatchLiveDetail.triggerFragmentLoad(position: Int) = this.triggerFragmentLoad(position)
    override fun ModelActivityMatchLiveDetail.preloadGiftList() = this.preloadGiftList()
    override fun ModelActivityMatchLiveDetail.startHeartbeat() = this.startHeartbeat()
    override fun ModelActivityMatchLiveDetail.stopHeartbeat() = this.stopHeartbeat()
    override fun ModelActivityMatchLiveDetail.stopSSE() = this.disconnectSSE()
    override val FootballMatchVo.homeTeamId get() = this.homeTeamId
    override val FootballMatchVo.awayTeamId get() = this.awayTeamId
    override val FootballMatchVo.competitionName get() = this.competitionName
    override val FootballMatchVo.matchTimeFormat get() = this.matchTimeFormat
    override val FootballMatchVo.collectFlag get() = this.collectFlag

    override val teamDetailActivity = ActivityFootballBallTeamDetail::class.java

    /** The chat and index tabs are inserted by initMatchDataUiUpdate once the detail has loaded. */
    override fun roomTabs(): List<String> = mutableListOf("方案", "直播", "阵容", "情报", "数据")

    override fun headerForegroundViews(): List<View> = listOf(
        binding.cardView6,
        binding.cardView61,
        binding.textView18,
        binding.textView130,
        binding.linearLayout3,
        binding.textView132,
        binding.textView35,
        binding.textView131
    )

    override val pipRestoreTarget = "match_football"
    override fun keepScreenOnForBannerResume(enabled: Boolean) = resumePortraitBannerPlaybackAfterLandscape1()(enabled)
    override fun setRenderModeForBannerResume() = resumePortraitBannerPlaybackAfterLandscape2()()
    override fun showShellForBannerResume() = resumePortraitBannerPlaybackAfterLandscape3()()
    override fun isBannerHealthyForResume() = resumePortraitBannerPlaybackAfterLandscape4()()
    override fun isBannerHealthyForSchedule() = schedulePortraitBannerPlaybackResumeIfNeeded()()
    override suspend fun switchToSelectedLive(item: LiveGameListItem) = showLiveGameListSelectDialog_Dialog_1(item)
    override val onLiveGameListCancel: () -> Unit get() = showLiveGameListSelectDialog_Dialog_2
    override suspend fun connectCastDevice(device: RemoteDevice, playUrl: String, deviceName: String) = connectDlnaAndPlay(device, playUrl, deviceName)
    override fun onCastStarted() = markDlnaCastActive(this)
    override fun onCastFailed(error: Exception) = handleDlnaCastFailure(this, error)
    override suspend fun stopCurrentCast() = stopCurrentDlnaCast()
    override fun shouldPrepareChatTabForEntry(scope: CoroutineScope, liveInfo: LiveRoomInfoV2, liveId: String, groupId: String) =
        shouldPrepareChatTab(liveInfo, liveId, groupId)
    override fun shouldEnterImForEntry(scope: CoroutineScope, liveId: String, groupId: String) = shouldEnterImForTarget(liveId, groupId)
    override fun onLiveRoomEntered(scope: CoroutineScope, liveId: String, groupId: String, liveInfo: LiveRoomInfoV2, result: LiveIMManager.IMResult) =
        handleLiveRoomEntryResult(liveId, groupId, liveInfo, result)
    override fun pipPreDrawListener(playerView: SuperPlayerView, source: String, didRequestPip: Ref.BooleanRef) =
        ActivityMatchLiveDetailRequestEnterPictureInPictureAfterVideoLayoutPreDrawListener1(playerView, source, didRequestPip, this)
    override suspend fun requestFollowToggle(liveId: String) {
        try {
            val response = MyNetworkV2.liveFollowOrCancel(liveId)
            withContext(Dispatchers.Main) { applyFollowResult(response) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { showFollowOperationFailed() }
        }
    }
    override suspend fun reloadLiveInfoAfterLandscape(liveId: String) = refreshLiveInfoAfterLandscape(liveId)
    override suspend fun leaveImForDisabledLiveArea() = leaveImForDisableLiveArea()
    override fun addSyncedDanmu(content: String) {
        talkFragment?.addSyncedDanmu(content)
    }

    override fun getBallType(): Int = 0
}
