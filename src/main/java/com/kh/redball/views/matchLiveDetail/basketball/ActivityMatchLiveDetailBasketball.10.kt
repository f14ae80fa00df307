package com.kh.redball.views.matchLiveDetail.basketball

import android.util.Log
import android.view.View
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.baseGetUserId
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.pops.PopFanClub
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.login.ActivityLogin
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailTalk
import com.kh.redball.views.matchLiveDetail.LiveDetailTalkHost
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball
import com.kh.redball.views.matchLiveDetail.getLiveDetailAppBarHeightPx
import com.kh.redball.views.matchLiveDetail.getLiveDetailHeaderMediaHeightPx
import com.kh.redball.views.matchLiveDetail.requestApplyInsetsWhenAttached
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort

class ActivityMatchLiveDetailBasketball :
    MBaseActivity<ModelActivityMatchLiveDetailBasketball, ActivityMatchLiveDetailBasketballBinding>(),
    LiveDetailTalkHost, LiveCastDeviceSheet.Host, LocalGiftEffectHost, LiveRoomGiftComboHost {
    internal var currentLiveInfo: LiveRoomInfoV2? = null
    private var prePipAppBarHeight: Int? = null
    private var prePipToolbarHeight: Int? = null
    private var isLiveChromeHidden = false
    private var shouldAutoHideLiveChromeAfterReady = false
    var talkFragment: FragmentMatchLiveDetailTalk? = null

    private fun restoreUiAfterPictureInPicture() {
        binding.appbarLayout.layoutParams =
            binding.appbarLayout.layoutParams.apply {
                height = prePipAppBarHeight ?: getLiveDetailAppBarHeightPx(this@ActivityMatchLiveDetailBasketball)
            }
        binding.tlBar.layoutParams =
            binding.tlBar.layoutParams.apply {
                height = prePipToolbarHeight ?: getLiveDetailHeaderMediaHeightPx(this@ActivityMatchLiveDetailBasketball)
            }
        // Cleared so a later restore without a fresh capture falls back to the computed default
        // heights instead of reusing stale values.
        prePipAppBarHeight = null
        prePipToolbarHeight = null
        binding.vpMain.visibility = View.VISIBLE
        binding.tabRecommendPlan.visibility = View.VISIBLE
        isLiveChromeHidden = false
        // Reset along with the chrome flags so a pending auto-hide cannot hide the chrome that was
        // just restored.
        shouldAutoHideLiveChromeAfterReady = false
        // Cancel running animations before resetting translation and alpha, otherwise an in-flight
        // hide animation would keep moving or fading these views after the reset.
        listOf(
            binding.toolbar,
            binding.viewTopChromeGradient,
            binding.llFloatingActionButtons,
            binding.viewLiveBottomChromeGradient,
        ).forEach { target ->
            target.animate().cancel()
            target.translationY = 0f
            target.alpha = 1f
            target.visibility = View.VISIBLE
        }
        binding.liveIndicatorButton.visibility =
            if (viewModel.showLiveIndicator.get() == true) View.VISIBLE else View.GONE
        binding.imageView13.visibility =
            if (viewModel.showLive.get() == true) View.GONE else View.VISIBLE
        binding.svg.visibility = View.VISIBLE
        setPlayerRenderModeToAdjustResolution()
        applyTopHeaderHeight()
        updateLandscapeButtonVisibility()
        applyLiveChromeVisibility()
        binding.root.requestApplyInsetsWhenAttached()
    }

    private fun isLiveRoomCloseActionVisible(): Boolean {
        // The close action needs room status "1" and the live view showing; a null room info hides
        // it.
        return currentLiveInfo?.liveRoomStatus == "1" && viewModel.showLive.get() == true
    }

    /**
     * 顶部栏：关闭直播间。
     */
    private fun closeLiveRoomFromToolbar() {
        executeDisableLiveArea(getString(R.string.close_live_room))
    }

    private fun openAnchorExpertHomeFromToolbar() {
        // A null or whitespace-only id ends as blank and only shows the toast.
        val expertId = currentLiveInfo?.expertId?.trim().orEmpty()
        if (expertId.isBlank()) {
            showToastShort("达人信息获取失败")
            return
        }
        baseStartActivity(ActivityExpertHome::class.java, mapOf("expertId" to expertId))
    }

    private fun openAnchorVipFromToolbar() {
        val expertId = currentLiveInfo?.expertId?.trim().orEmpty()
        if (expertId.isBlank()) {
            showToastShort("达人信息获取失败")
            return
        }
        baseStartActivity(
            ActivityExpertHome::class.java,
            mapOf("expertId" to expertId, "jump" to ActivityExpertHome.ExpertTab.VIP.index),
        )
    }

    private fun toggleFollowFromToolbar() {
        // A user who is not logged in is sent to login and no follow request is made.
        if (baseGetUserId().isNullOrEmpty()) {
            showToastShort("请先登录")
            baseStartActivity(ActivityLogin::class.java, emptyMap())
            return
        }
        val liveId = viewModel.liveId.trim()
        if (liveId.isEmpty()) {
            showToastShort("直播信息获取失败")
            return
        }
        baseLaunch {
            toggleFollowFromToolbarAction(liveId)
        }
    }

    /** 粉丝团弹框 */
    private var popFanClub: PopFanClub? = null
    private fun openFanClubFromToolbar() {
        val liveRoomId = currentLiveInfo?.liveRoomId?.trim().orEmpty()
        val liveExpertId = currentLiveInfo?.expertId?.trim().orEmpty()
        if (liveRoomId.isBlank()) {
            showToastShort("直播间信息获取失败")
            return
        }
        if (liveExpertId.isBlank()) {
            showToastShort("主播信息获取失败")
            return
        }

        // A second tap while the popup is showing just dismisses it.
        if (popFanClub?.isShowing == true) {
            popFanClub?.dismiss()
            return
        }

        // The user's own status wins over the room-level one; if both are null, or the value is
        // not numeric, the state becomes 0.
        val fansState = currentLiveInfo?.authUser?.fansGroupStatus
            ?: currentLiveInfo?.fansGroupStatus
            ?: "0"
        val state = fansState.toIntOrNull() ?: 0
        // The popup and its callback are built once and reused, so the callback reads
        // currentLiveInfo when it fires rather than the values from the first open.
        if (popFanClub == null) {
            popFanClub = PopFanClub(this, liveRoomId, liveExpertId, state)
            popFanClub?.setOnStatusChangeCallback { _, _, _, status, fansInfo ->
                Log.d("AMLD_BB_fanClub", "onStatusChangeCallback: newStatus=$status")
                val authUser = currentLiveInfo?.authUser
                // Any status other than "joined" is stored as 0.
                val newStatusInt = if (status == "joined") 1 else 0
                authUser?.fansGroupStatus = newStatusInt.toString()
                // 写入 authUser 的 level_name / level_code。
                val userLevel = fansInfo.userLevel
                // Name and code both get the same level string, and a null level clears both.
                authUser?.fansGroupLevelName = userLevel?.toString()
                authUser?.fansGroupLevelCode = userLevel?.toString()

                // 刷新顶部栏展示状态。
                refreshMatchDetailTopBar()

                // 同步更新聊天区等级显示
                val target = talkFragment ?: findTalkFragment(supportFragmentManager.fragments)
                // The found fragment is cached so later callbacks skip the fragment search.
                talkFragment = target
                target?.onFanClubStatusChanged(status == "joined", userLevel?.toString())

                Log.d("AMLD_BB_fanClub", "加入粉丝团（通过送礼），等待 user_level IM 推送更新等级数据")
            }
        }
        // 每次显示前更新查询上下文。
        popFanClub?.setQueryContext(liveRoomId, liveExpertId, state)
        popFanClub?.show()
    }

}
