package com.kh.redball.views.live.cps

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.kh.redball.base.LivePlaybackErrorEvent
import com.kh.redball.base.LiveRoomBusinessStatusEvent
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyMessage
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.baseGetUserId
import com.kh.redball.base.live.model.TUIBarrageModel
import com.kh.redball.data.BeanImMessageV2
import com.kh.redball.data.BeanSendMessageV2
import com.kh.redball.data.BeanUserLevelInfoV2
import com.kh.redball.data.parseLevelInfoFromCloudCustomData
import com.kh.redball.data.parseUserIdFromCloudCustomData
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.utils.ChatMessageListLimiter
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.LiveRoomBusinessState
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBotton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityLiveCps :
    MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Sticky delivery means a status posted before this activity registered is still received.
     * Finishing or destroyed activities only discard the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLandscapeLiveRoomBusinessStatus(event: LiveRoomBusinessStatusEvent) {
        if (isFinishing || isDestroyed) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        // The event is only dropped when both ids are non-blank and differ. If either side is
        // blank, the event applies to this room.
        if (event.liveId.trim().isNotEmpty() && viewModel.liveId.trim().isNotEmpty() && event.liveId.trim() != viewModel.liveId.trim()) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }

        try {
            val status = event.status.trim()
            when (status) {
                LiveRoomBusinessState.PENDING.rawValue -> {
                    val bean = viewModel.beanLive.get()
                    // With no room bean loaded yet, the status is not applied locally and room
                    // info is reloaded instead.
                    if (bean == null) {
                        viewModel.getLiveInfo(false)
                        return
                    }

                    bean.setLiveRoomStatus(LiveRoomBusinessState.PENDING.rawValue)
                    viewModel.beanLive.notifyChange()
                    stopDlnaCastIfNeeded("landscape_pending_live", resumeLocalPlayback = false)
                    viewModel.stopHeartbeat(clearLiveState = false)
                    showPendingReservationOverlay(bean)
                }

                LiveRoomBusinessState.PAUSED.rawValue -> {
                    val bean = viewModel.beanLive.get()
                    if (bean == null) {
                        viewModel.getLiveInfo(false)
                        return
                    }

                    bean.setLiveRoomStatus(LiveRoomBusinessState.PAUSED.rawValue)
                    viewModel.beanLive.notifyChange()
                    stopDlnaCastIfNeeded("landscape_pause_live", resumeLocalPlayback = false)
                    viewModel.stopHeartbeat(clearLiveState = false)
                    showPausedLiveOverlay(bean)
                }

                LiveRoomBusinessState.PLAYING.rawValue -> {
                    // PLAYING does not need the current bean. It posts FLUSH_LIVE and reloads with
                    // true rather than touching overlays.
                    EventBus.getDefault().post(MyMessage.FLUSH_LIVE)
                    viewModel.getLiveInfo(true)
                }

                LiveRoomBusinessState.ENDED.rawValue -> {
                    val bean = viewModel.beanLive.get()
                    if (bean == null) {
                        // End stats from the event content are applied before the reload, so they
                        // are not lost when no bean exists yet.
                        viewModel.applyEndLiveStatsFromImContent(event.content)
                        viewModel.getLiveInfo(false)
                        return
                    }
                    bean.setLiveRoomStatus(LiveRoomBusinessState.ENDED.rawValue)
                    viewModel.beanLive.notifyChange()
                    stopDlnaCastIfNeeded("landscape_end_live", resumeLocalPlayback = false)
                    viewModel.handleEndedLiveRoomWithoutLeavingPage("landscape_end_live")
                    viewModel.applyEndLiveStatsFromImContent(event.content)
                    // Player shutdown errors are ignored so the end overlay is still shown.
                    try {
                        binding.surfaceView.stopPlay()
                        binding.surfaceView.resetPlayer()
                    } catch (_: Exception) {
                    }
                    showEndLiveOverlay(bean)
                }

                else -> {
                    // Any other status, including blank after trimming, falls back to reloading
                    // room info.
                    viewModel.getLiveInfo(false)
                }
            }
        } finally {
            // Sticky events stay in EventBus and are redelivered on every later registration, so
            // they are removed once handled, including on the early returns inside the try.
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLandscapePlaybackError(event: LivePlaybackErrorEvent) {
        if (isFinishing || isDestroyed) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        if (event.liveId.trim().isNotEmpty() && viewModel.liveId.trim().isNotEmpty() && event.liveId.trim() != viewModel.liveId.trim()) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }

        try {
            val bean = viewModel.beanLive.get()
            if (bean == null) {
                viewModel.getLiveInfo(false)
                return
            }

            // Code -8 gets its own title. The fallback text differs only by the colon, e.g. code
            // -8 gives "代码 -8" and code 3 gives "代码: 3".
            val title = if (event.code == -8) {
                "主播似乎离开了"
            } else {
                "直播发生错误"
            }
            // A blank event message is replaced by the code text.
            val message = event.message.takeIf { it.isNotBlank() }
                ?: if (event.code == -8) {
                    "代码 ${event.code}"
                } else {
                    "代码: ${event.code}"
                }
            showLiveRoomErrorOverlay(title, message)
        } finally {
            EventBus.getDefault().removeStickyEvent(event)
        }
    }


    fun addNoticeMsg(content: String) {
        try {

            val sender = ""
            val name = "直播公告"
            val msgBeanV2 = BeanSendMessageV2(content, sender, name)
            val data = BeanImMessageV2(null, msgBeanV2, null, false, true)
            viewModel.talkListV2.add(data)
            // The list is trimmed after each insert, so the scroll target is the last item of the
            // trimmed list.
            ChatMessageListLimiter.limitToLatest(viewModel.talkListV2)

            // The scroll is posted so it runs after this call returns. It is skipped if the
            // activity has finished by then.
            Handler(Looper.getMainLooper()).post {
                if (!isFinishing && !isDestroyed) {
                    binding.rcTalk.scrollToPosition(viewModel.talkListV2.size - 1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun ensureMemberDetailMatchesLoginUser() {
        val loginUserId = baseGetUserId().trim()
        // Nothing happens without a logged-in user id or a cached member detail. Only a mismatched
        // cached detail is cleared and refetched.
        if (loginUserId.isEmpty()) return
        val memberDetail = viewModel.memberDetailV2 ?: return
        val currentMemberId = memberDetail.memberId.trim()
        if (currentMemberId == loginUserId) return

        viewModel.memberDetailV2 = null
        viewModel.getMemberDetailV2(true)
    }

    internal fun showRealNameAuthDialog() {
        baseShowMaterDialogMessageWithSureBotton(
            "实名认证",
            "根据《互联网信息服务管理办法》相关规定，发送内容需要实名认证",
            {},
        )
    }

    private fun runOnMainThreadSafe(action: () -> Unit) {
        // Runs inline on the main thread, otherwise hands off to runOnUiThread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke()
        } else {
            runOnUiThread(action)
        }
    }

    private fun ensureRealNameVerifiedBeforeSend(prefillAtCursor: String, preferEmoji: Boolean) {
        // On success the fresh user info decides the prompt and is cached before the chat dialog
        // opens. On failure the cached detail is used only to show the auth prompt, and the dialog
        // never opens.
        UserManagerV2.safeGetUserInfo(true, { latest ->
            runOnMainThreadSafe {
                val memberDetail = latest
                if (BottomDialogLiveCpsChat.shouldPromptRealNameAuth(memberDetail)) {
                    showRealNameAuthDialog()
                    return@runOnMainThreadSafe
                }
                viewModel.memberDetailV2 = memberDetail
                BottomDialogLiveCpsChat(
                    this@ActivityLiveCps,
                    prefillAtCursor = prefillAtCursor,
                    preferEmojiPanel = preferEmoji,
                ).show()
            }
        }, { _ ->
            runOnMainThreadSafe {
                val memberDetail = viewModel.memberDetailV2
                if (BottomDialogLiveCpsChat.shouldPromptRealNameAuth(memberDetail)) {
                    showRealNameAuthDialog()
                }
            }
        })
    }

    /**
     * 处理接收到的IM消息
     * @param member V2TIMMessage 或 V2TIMGroupMemberInfo
     * @param msg 消息文本
     */
    fun addMsgData(member: Any?, msg: String?, barrageModel: TUIBarrageModel? = null) {
        // Any failure drops the message silently.
        try {
            // 检查Activity生命周期
            if (isFinishing || isDestroyed) return

            val content = msg.orEmpty()
            val extInfo = barrageModel?.extInfo
            // An empty ext map is treated like no ext.
            val ext = extInfo?.takeIf { it.isNotEmpty() }
            val msgBeanV2 =
                when (member) {
                    is V2TIMMessage -> {
                        // Senders without a nickname show the sender id, then an empty name. Level
                        // name stays empty for IM senders.
                        BeanSendMessageV2(content, "", member.nickName ?: member.sender ?: "")
                    }
                    is V2TIMGroupMemberInfo -> {
                        BeanSendMessageV2(content, "", member.nickName ?: "")
                    }
                    else -> {
                        // Without an IM member, ext fields take priority over the cached member
                        // detail.
                        if (ext != null) {
                            BeanSendMessageV2(
                                content,
                                ext["levelName"] ?: "",
                                ext["nickname"] ?: "",
                            )
                        } else {
                            BeanSendMessageV2(
                                content,
                                viewModel.memberDetailV2?.levelName ?: "",
                                viewModel.memberDetailV2?.nickName ?: "",
                            )
                        }
                    }
                }

            val msgLevelInfo =
                when (member) {
                    is V2TIMMessage -> {
                        // An unparsable cloudCustomData only loses the level badge. The message is
                        // still shown.
                        try {
                            parseLevelInfoFromCloudCustomData(member.cloudCustomData)
                        } catch (e: Exception) {
                            Log.e("ActivityLiveCps", "解析cloudCustomData失败: ${e.message}")
                            null
                        }
                    }
                    is V2TIMGroupMemberInfo -> null
                    else -> {
                        if (ext != null) {
                            // levelCode fills both the first and third arguments. Missing fields
                            // default to code "1", "新手" and "#999999", with consumption 0.
                            BeanUserLevelInfoV2(
                                ext["levelCode"] ?: "1",
                                ext["levelName"] ?: "新手",
                                ext["levelCode"] ?: "1",
                                ext["levelIcon"] ?: "",
                                ext["levelColor"] ?: "#999999",
                                0,
                                null,
                                null,
                                null,
                                null,
                            )
                        } else {
                            // Null when no member detail is cached.
                            viewModel.memberDetailV2?.let { md ->
                                BeanUserLevelInfoV2(
                                    md.levelCode ?: "1",
                                    md.levelName ?: "新手",
                                    md.levelCode ?: "1",
                                    md.levelIcon ?: "",
                                    md.levelColor ?: "#999999",
                                    md.totalConsumption ?: 0,
                                    null,
                                    null,
                                    null,
                                    null,
                                )
                            }
                        }
                    }
                }

            val isAnchorMessage =
                when (member) {
                    is V2TIMMessage -> {
                        val anchorId = viewModel.beanLive.get()?.anchorInfo?.anchorId ?: ""
                        // An empty anchor id marks no message as from the anchor. The user id
                        // inside cloudCustomData wins over the IM sender id.
                        if (anchorId.isNotEmpty()) {
                            val parsed = parseUserIdFromCloudCustomData(member.cloudCustomData)
                            if (!parsed.isNullOrEmpty()) parsed == anchorId else member.sender == anchorId
                        } else {
                            false
                        }
                    }
                    is V2TIMGroupMemberInfo -> {
                        val anchorId = viewModel.beanLive.get()?.anchorInfo?.anchorId ?: ""
                        val userId = member.userID ?: ""
                        anchorId.isNotEmpty() && userId == anchorId
                    }
                    else -> {
                        val anchorId = viewModel.beanLive.get()?.anchorInfo?.anchorId
                        if (!anchorId.isNullOrEmpty()) {
                            if (ext != null) {
                                // A blank ext userId falls back to the logged-in user, so local
                                // messages count as the anchor's when that user is the anchor.
                                val idFromExt = ext["userId"]?.trim().orEmpty()
                                if (idFromExt.isNotEmpty()) {
                                    idFromExt == anchorId
                                } else {
                                    baseGetUserId() == anchorId
                                }
                            } else {
                                baseGetUserId() == anchorId
                            }
                        } else {
                            false
                        }
                    }
                }

            // All fields are computed first, and only handleMessage runs on the main looper.
            handler.post {
                handleMessage(
                    member = member,
                    content = content,
                    ext = ext,
                    msgBeanV2 = msgBeanV2,
                    msgLevelInfo = msgLevelInfo,
                    isAnchorMessage = isAnchorMessage,
                )
            }
        } catch (_: Exception) {
        }
    }
}
