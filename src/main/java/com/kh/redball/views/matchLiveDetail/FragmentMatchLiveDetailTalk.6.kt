package com.kh.redball.views.matchLiveDetail

import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import com.kh.redball.base.LiveRoomComboGiftPayload
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.baseGetUserId
import com.kh.redball.base.live.view.TUIBarrageSendView
import com.kh.redball.data.LiveRoomAuthUserV2
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.utils.LiveSendCooldownHintController
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBotton
import com.cyvaro.baselibrary.base.showToastShort

@BaseTitle(title = "聊天")
class FragmentMatchLiveDetailTalk : MBaseFragment<ModelFragmentMatchLiveDetailTalk, FragmentMatchLiveDetailTalkBinding>() {

    private var lastForbiddenWordsRefreshAtMillis: Long = 0L

    private var lastForbiddenWordsRefreshGroupId: String? = null

    private var lastSavedLiveRoomInfoRefreshAtMillis: Long = 0L

    internal var savedLiveRoomInfo: LiveRoomInfoV2? = null

    internal var currentLiveRoomInfo: LiveRoomInfoV2? = null

    private var barrageSendView: TUIBarrageSendView? = null

    private var hasHandledForcedExit: Boolean = false

    private var inactiveLiveEmptyStateVisible: Boolean = false

    private var inlineTalkCooldownHintController: LiveSendCooldownHintController? = null

    private var liveChatEnabled: Boolean = false

    private var pendingComboGiftPayload: LiveRoomComboGiftPayload? = null

    override fun onResume() {
        super.onResume()
        val codeLeft = baseGetUserId().trim()
        val memberDetailV2 = viewModel.memberDetailV2
        // A cached profile that belongs to a different account than the logged-in user forces a
        // fresh fetch and is cleared first, so the old member's data is not used meanwhile. A
        // blank user id or no cached profile never forces a refresh.
        val shouldForceRefresh =
            codeLeft.isNotEmpty() && memberDetailV2 != null && memberDetailV2.memberId.trim() != codeLeft
        if (shouldForceRefresh) {
            viewModel.memberDetailV2 = null
        }
        UserManagerV2.safeGetUserInfo(shouldForceRefresh, { data ->
            viewModel.memberDetailV2 = data
        }, { })
        disableParentScrolling()
        refreshSavedLiveRoomInfoIfNeeded()
        refreshTalkSessionIfNeeded()
        Log.d("TalkLayout", "[FragmentTalk.onResume] posting requestApplyInsets and delayed adjustBottom")
        view?.post {
            Log.d("TalkLayout", "[FragmentTalk.onResume.post] requestApplyInsets, root.height=${binding.root.height}")
            ViewCompat.requestApplyInsets(binding.root)
        }
        // The bottom bar is adjusted again at 150 ms and 400 ms, so a root height or inset change
        // that lands after the first pass still gets corrected.
        view?.postDelayed({
            Log.d("TalkLayout", "[FragmentTalk.onResume] postDelayed 150ms adjustBottom, root.height=${binding.root.height}")
            adjustBottomInputBarForNavigationBar()
        }, 150L)
        view?.postDelayed({
            Log.d("TalkLayout", "[FragmentTalk.onResume] postDelayed 400ms adjustBottom, root.height=${binding.root.height}")
            adjustBottomInputBarForNavigationBar()
        }, 400L)
        if (canInteractWithLiveChat()) {
            inlineTalkCooldownHintController?.sync()
        }
        pendingComboGiftPayload?.let { payload ->
            if (binding.tvContinueGift.visibility != View.VISIBLE) {
                showLiveRoomComboGift(payload)
            }
        }
        if (viewModel.talkListV2.isNotEmpty()) {
            refreshTalkListUi("onResume")
        }
        syncEmptyMaskVisibility()

        // ✅ 兜底：延迟检查 adapter 状态，若为空则主动刷新 IM 监听器
        view?.postDelayed({
            // The fragment may be detached by the time this runs, and binding must not be touched
            // then.
            if (isAdded && view != null) {
                val adapterCount = binding.rcExpert.adapter?.itemCount ?: 0
                if (adapterCount == 0) {
                    Log.d("FragmentMatchLiveDetailTalk", "onResume: 延迟从 adapter 状态检查，尝试恢复 IM 监听器")
                    refreshTalkSessionIfNeeded(recoverAfterCarrierReturn = true)
                }
            }
        }, 800L)
    }

    private fun refreshSavedLiveRoomInfoIfNeeded() {
        val liveId = getTalkHost()?.getLiveId().orEmpty()
        if (liveId.isEmpty()) return
        val now = System.currentTimeMillis()
        // Resumes closer than 2 s apart share one fetch: resuming at 10 000 ms and again at 11 500
        // ms fetches only once.
        if (now - lastSavedLiveRoomInfoRefreshAtMillis < 2_000L) return
        lastSavedLiveRoomInfoRefreshAtMillis = now
        baseLaunch {
            viewModel.getLiveRoomInfo(liveId)?.let { refreshSavedLiveRoomInfo(it) }
        }
    }

    internal fun refreshForbiddenWordsIfNeeded() {
        val imGroupId = viewModel.liveGroupId.trim()
        if (imGroupId.isEmpty()) return
        // A new group id resets the timer, so switching groups refreshes at once instead of
        // waiting out the old group's 30 s.
        if (imGroupId != lastForbiddenWordsRefreshGroupId) {
            lastForbiddenWordsRefreshGroupId = imGroupId
            lastForbiddenWordsRefreshAtMillis = 0L
        }
        val liveId = getTalkHost()?.getLiveId()?.trim().orEmpty()
        if (liveId.isEmpty()) return
        val now = System.currentTimeMillis()
        if (now - lastForbiddenWordsRefreshAtMillis < 30_000L) return
        // The timestamp is set before the call, so a failed refresh still waits the full 30 s
        // before retrying.
        lastForbiddenWordsRefreshAtMillis = now
        refreshForbiddenWords(liveId)
    }

    internal fun executeSanitizeFanClubFields(authUser: LiveRoomAuthUserV2) {
        // A null or blank status becomes "0". Only "1" and "2" count as joined, and any other
        // status clears the level fields.
        authUser.fansGroupStatus = authUser.fansGroupStatus?.trim().takeIf { !it.isNullOrEmpty() } ?: "0"
        val isJoinedStatus = authUser.fansGroupStatus == "1" || authUser.fansGroupStatus == "2"
        if (!isJoinedStatus) {
            authUser.fansGroupLevelCode = null
            authUser.fansGroupLevelName = null
            authUser.fansGroupLevelIcon = null
            authUser.fansGroupLevelColor = null
        }
    }

    fun onFanClubStatusChanged(isJoined: Boolean, levelCode: String?) {
        savedLiveRoomInfo?.authUser?.let { authUser ->
            authUser.fansGroupStatus = if (isJoined) "1" else "0"
            // When joining with a null levelCode, the existing level fields stay as they are. Icon
            // and colour are never set here.
            if (isJoined && levelCode != null) {
                authUser.fansGroupLevelCode = levelCode
                // No separate name is passed, so the code also serves as the level name.
                authUser.fansGroupLevelName = levelCode
            } else if (!isJoined) {
                authUser.fansGroupLevelCode = null
                authUser.fansGroupLevelName = null
                authUser.fansGroupLevelIcon = null
                authUser.fansGroupLevelColor = null
            }
        }
        currentLiveRoomInfo?.authUser?.let { authUser ->
            if (authUser !== savedLiveRoomInfo?.authUser) {
                authUser.fansGroupStatus = if (isJoined) "1" else "0"
                if (isJoined && levelCode != null) {
                    authUser.fansGroupLevelCode = levelCode
                    authUser.fansGroupLevelName = levelCode
                } else if (!isJoined) {
                    authUser.fansGroupLevelCode = null
                    authUser.fansGroupLevelName = null
                    authUser.fansGroupLevelIcon = null
                    authUser.fansGroupLevelColor = null
                }
            }
        }
        Log.d("FragmentMatchLiveDetailTalk", "onFanClubStatusChanged: isJoined=$isJoined, levelCode=$levelCode")
    }

    fun refreshSavedLiveRoomInfo(liveDetail: LiveRoomInfoV2) {
        savedLiveRoomInfo = liveDetail
        liveDetail.authUser?.let { authUser ->
            executeSanitizeFanClubFields(authUser)
            barrageSendView?.setInfo(authUser)
        }
        Log.d("FragmentMatchLiveDetailTalk", "refreshSavedLiveRoomInfo: authUser=${liveDetail.authUser != null}")
    }

    override fun onPause() {
        super.onPause()
        restoreParentScrolling()
        inlineTalkCooldownHintController?.stop()
        stopComboGiftLongPress()
    }

    private fun ensureMemberDetailMatchesLoginUser() {
        val codeLeft = baseGetUserId().trim()
        if (codeLeft.isEmpty()) return
        val currentMember = viewModel.memberDetailV2 ?: return
        if (currentMember.memberId.trim() == codeLeft) return
        viewModel.memberDetailV2 = null
        UserManagerV2.safeGetUserInfo(true, { data ->
            viewModel.memberDetailV2 = data
        }, { })
    }

    internal fun showRealNameAuthDialog() {
        baseShowMaterDialogMessageWithSureBotton("实名认证",
            "根据《互联网信息服务管理办法》相关规定，发送内容需要实名认证") { }
    }

    fun updateLiveChatAvailability(isLivePlaying: Boolean, showInactiveEmptyState: Boolean) {
        // The flags are stored even while there is no view, so onResume's syncEmptyMaskVisibility
        // still sees them.
        liveChatEnabled = isLivePlaying
        inactiveLiveEmptyStateVisible = showInactiveEmptyState
        executeOnViewLifecycle {
            syncEmptyMaskVisibility()
            applyChatAvailabilityUI()
        }
    }

    private fun syncEmptyMaskVisibility() {
        viewModel.showMask.set(
            inactiveLiveEmptyStateVisible || viewModel.liveGroupId.trim().isEmpty()
        )
    }

    /**
     * A handled forced exit blocks chat even while the live is playing.
     */
    private fun canInteractWithLiveChat(): Boolean = liveChatEnabled && !hasHandledForcedExit

    private fun ensureLiveChatInteractionAvailable(showToast: Boolean): Boolean {
        if (canInteractWithLiveChat()) {
            return true
        }
        if (showToast) {
            showToastShort(if (hasHandledForcedExit) "当前直播间不可发送消息" else "仅直播中可聊天")
        }
        return false
    }

    private fun applyChatAvailabilityUI() {
        val canInteract = canInteractWithLiveChat()
        // Only the empty state hides the bar; a merely disabled chat stays visible but dimmed.
        binding.llTalk.visibility = if (inactiveLiveEmptyStateVisible) View.GONE else View.VISIBLE
        if (!canInteract || inactiveLiveEmptyStateVisible) {
            // Draft text is kept, so it survives a temporary loss of chat.
            hideInlineTalkInput(clearText = false)
            hideInlineTalkKeyboard()
            hideLiveRoomComboGift(restoreTopProducts = true)
        }
        val inputHint = getString(if (canInteract) {
            com.kh.redball.R.string.live_chat_input_hint
        } else {
            com.kh.redball.R.string.live_chat_only_live_hint
        })
        binding.etInlineTalkInput.hint = inputHint
        // The cooldown hint runs only when chat is usable and no empty state shows; otherwise it
        // is stopped.
        if (canInteract && !inactiveLiveEmptyStateVisible) {
            inlineTalkCooldownHintController?.setBaseHint(inputHint)
            inlineTalkCooldownHintController?.sync()
        } else {
            inlineTalkCooldownHintController?.stop()
        }
        binding.etInlineTalkInput.isEnabled = canInteract
        binding.containerInlineTalkInput.isEnabled = canInteract
        binding.containerInlineTalkInput.alpha = if (canInteract) 1f else 0.5f
        binding.btnInlineTalkEmoji.isEnabled = canInteract
        binding.btnInlineTalkEmoji.alpha = if (canInteract) 1f else 0.5f
        binding.stvGift.isEnabled = canInteract
        binding.stvGift.alpha = if (canInteract) 1f else 0.5f
        binding.stvZan.isEnabled = canInteract
        binding.stvZan.alpha = if (canInteract) 1f else 0.5f
        binding.stvCar.isEnabled = canInteract
        binding.stvCar.alpha = if (canInteract) 1f else 0.5f
        adjustBottomInputBarForNavigationBar()
        updateInlineTalkCollapsedInputState()
    }

}
