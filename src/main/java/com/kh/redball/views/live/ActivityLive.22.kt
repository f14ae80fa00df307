package com.kh.redball.views.live

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.kh.redball.R
import com.kh.redball.base.LiveForcedExitEvent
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

import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.utils.ChatMessageListLimiter
import com.kh.redball.views.live.model.ModelActivityLive
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBotton
import com.cyvaro.baselibrary.base.showToastLong
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Live room screen. Its sticky EventBus subscribers drop each event once handled, or once it is
 * ignored, so the event is not replayed to a later subscriber.
 */
class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>()
    , LiveCastDeviceSheet.Host
    , LiveRoomGiftComboHost
    , LocalGiftEffectHost {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * 处理强制退出事件
     * @param event 强制退出事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onLandscapeForcedExit(event: LiveForcedExitEvent) {
        // A finishing screen still consumes the sticky event, so it is not redelivered to the next
        // registered subscriber.
        if (isFinishing || isDestroyed) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        // 忽略非当前直播间的退出事件
        val evId = event.liveId.trim()
        val mine = viewModel.liveId.trim()
        // Events are filtered by room only when both ids are non-blank. A blank id on either side
        // means the event applies to this room.
        if (evId.isNotEmpty() && mine.isNotEmpty() && evId != mine) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        showToastLong(event.message)
        finish()
        // Removed after finish(), because finish() does not unregister the subscriber right away.
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * 与服务端推送的直播业务状态对齐（横屏）。
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onLandscapeLiveRoomBusinessStatus(event: LiveRoomBusinessStatusEvent) {
        if (isFinishing || isDestroyed) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        val evId = event.liveId.trim()
        val mine = viewModel.liveId.trim()
        if (evId.isNotEmpty() && mine.isNotEmpty() && evId != mine) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        // The finally block also runs when a branch returns early from inside run {}, so the
        // sticky event is always removed.
        try {
            when (event.status.trim()) {
                LiveRoomBusinessState.PLAYING.rawValue -> {
                    EventBus.getDefault().post(MyMessage.FLUSH_LIVE)
                    viewModel.getLiveInfo(true)
                }
                LiveRoomBusinessState.PENDING.rawValue -> {
                    // With no cached room data, fetch it again and stop here. The overlay depends
                    // on the bean.
                    val base = viewModel.beanLive.get() ?: run {
                        viewModel.getLiveInfo(false)
                        return
                    }
                    // The status is written and published before the cast is stopped and the
                    // overlay is shown, so UI observing beanLive already sees the pending state.
                    base.liveRoomStatus = LiveRoomBusinessState.PENDING.rawValue
                    viewModel.beanLive.notifyChange()
                    // Casting stops without resuming local playback. Heartbeat stops without
                    // notifying the service, because the server already pushed this state.
                    stopDlnaCastIfNeeded(reason = "landscape_pending_live", resumeLocalPlayback = false)
                    viewModel.stopHeartbeat(notifyService = false)
                    showPendingReservationOverlay(base)
                }
                LiveRoomBusinessState.PAUSED.rawValue -> {
                    val base = viewModel.beanLive.get() ?: run {
                        viewModel.getLiveInfo(false)
                        return
                    }
                    base.liveRoomStatus = LiveRoomBusinessState.PAUSED.rawValue
                    viewModel.beanLive.notifyChange()
                    stopDlnaCastIfNeeded(reason = "landscape_pause_live", resumeLocalPlayback = false)
                    viewModel.stopHeartbeat(notifyService = false)
                    showPausedLiveOverlay(base)
                }
                LiveRoomBusinessState.ENDED.rawValue -> {
                    val base = viewModel.beanLive.get()
                    // With no room data, only the end-of-live stats are applied and the info is
                    // re-fetched. The player and the session are left untouched.
                    if (base == null) {
                        // 兜底：不在此页触发会话销毁/停播播放
                        viewModel.applyEndLiveStatsFromImContent(event.content)
                        viewModel.getLiveInfo(showLoading = false)
                    } else {
                        // 更新本地 liveRoomStatus
                        base.liveRoomStatus = LiveRoomBusinessState.ENDED.rawValue
                        viewModel.beanLive.notifyChange()
                        stopDlnaCastIfNeeded(reason = "landscape_end_live", resumeLocalPlayback = false)
                        viewModel.handleEndedLiveRoomWithoutLeavingPage(trigger = "landscape_end_live")
                        viewModel.applyEndLiveStatsFromImContent(event.content)
                        // 停止本地播放并释放播放器
                        try {
                            binding.surfaceView.stopPlay()
                            binding.surfaceView.resetPlayer()
                        } catch (e: Exception) {
                        }
                        showEndLiveOverlay(base)
                    }
                }
                else -> viewModel.getLiveInfo(false)
            }
        } finally {
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * 处理直播播放异常事件（横屏）
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onLandscapePlaybackError(event: LivePlaybackErrorEvent) {
        if (isFinishing || isDestroyed) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        // 忽略非当前直播间的错误事件
        val evId = event.liveId.trim()
        val mine = viewModel.liveId.trim()
        if (evId.isNotEmpty() && mine.isNotEmpty() && evId != mine) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        try {
            val live = viewModel.beanLive.get()
            if (live == null) {
                viewModel.getLiveInfo(showLoading = false)
                return
            }
            // Code -8 gets its own title. Every other code shares the generic one.
            val title = when (event.code) {
                -8 -> "主播似乎离开了"
                else -> "直播发生错误"
            }
            val msg = event.message.ifBlank {
                // A blank message falls back to the code. For example, -8 gives "代码 -8" and -3
                // gives "代码: -3".
                if (event.code == -8) "代码 ${event.code}" else "代码: ${event.code}"
            }
            showLiveRoomErrorOverlay(title = title, message = msg)
        } finally {
            EventBus.getDefault().removeStickyEvent(event)
        }
    }
    
    /**
     * 初始化IM聊天
     * 已废弃：统一使用LiveIMManager管理IM流程
     */
    @Deprecated("使用LiveIMManager统一管理IM流程")
    fun joinGroup() {
        initTalk()
    }

    fun addNoticeMsg(content: String) {
        try {
            // 创建直播公告类型的消息
            val type = "直播公告"
            val beanSendMessageV2 = BeanSendMessageV2(content, "", type)
            
            // 使用 BeanImMessageV2 包装
            val beanImMessageV2 = BeanImMessageV2(
                sender = null,
                content = beanSendMessageV2,
                avatar = null,
                isSelf = false,
                isNotice = true,  // 标记为公告
                type = null,
                normalUserAvatar = null,
                normalUserLevel = null
            )
            
            // 添加到 ViewModel 的数据列表
            viewModel.talkListV2.add(beanImMessageV2)
            // The list is trimmed after each add so it keeps only the latest entries.
            ChatMessageListLimiter.limitToLatest(viewModel.talkListV2)
            
            // 滚动到最新消息（放到主线程执行）
            Handler(Looper.getMainLooper()).post {
                if (!isFinishing && !isDestroyed) {
                    binding.rcTalk.scrollToPosition(viewModel.talkListV2.size - 1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 若 memberDetail 缓存不是当前登录账号，清空并重新拉取。
     */
    private fun ensureMemberDetailMatchesLoginUser() {
        // A blank login id or an empty cache leaves the cache alone. Only a cache for a different
        // account is cleared and re-fetched.
        val uid = baseGetUserId().trim()
        if (uid.isEmpty()) return
        val cur = viewModel.memberDetailV2 ?: return
        if (cur.memberId.trim() == uid) return
        viewModel.memberDetailV2 = null
        viewModel.getMemberDetailV2(isGetCache = true)
    }

    fun showRealNameAuthDialog() {
        baseShowMaterDialogMessageWithSureBotton(
            "实名认证",
            "根据《互联网信息服务管理办法》相关规定，发送内容需要实名认证"
        ) {}
    }

    /** 在主线程执行 action；已在主线程时直接执行。 */
    private fun runOnMainThreadSafe(action: () -> Unit) {
        // On the main thread the action runs synchronously rather than being queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            runOnUiThread { action() }
        }
    }

    /**
     * 用账号信息做实名/封禁判断，不阻塞弹幕面板。
     * 结果回写 [viewModel.memberDetailV2]；出错时显示实名提示。
     */
    private fun ensureRealNameVerifiedBeforeSend(prefillAtCursor: String?, preferEmoji: Boolean) {
        UserManagerV2.safeGetUserInfo(
            forceRefresh = true,
            onResult = { fresh ->
                runOnMainThreadSafe {
                    viewModel.memberDetailV2 = fresh
                    // A ban overrides authentication. An unauthenticated user cannot speak either.
                    val canSpeak = when {
                        fresh.isBanned() -> false
                        fresh.isAuthenticated() -> true
                        else -> false
                    }
                    if (canSpeak) {
                        // requireLoginWhenBlocked is always true on this branch, since canSpeak is
                        // true.
                        viewModel.applyBarrageSendVerificationUi(
                            verified = true,
                            requireLoginWhenBlocked = canSpeak,
                        )
                        viewModel.runBarrage(this, preferEmoji, getString(R.string.tip_chained_info), prefillAtCursor)
                    } else {
                        viewModel.applyBarrageSendVerificationUi(verified = false, requireLoginWhenBlocked = false)
                        // The barrage panel opens even when blocked. Only this branch also shows
                        // the real-name dialog.
                        viewModel.runBarrage(
                            this,
                            preferEmoji,
                            getString(R.string.tip_chained_info),
                            prefillAtCursor,
                        )
                        if (!isFinishing && !isDestroyed) {
                            showRealNameAuthDialog()
                        }
                    }
                }
            },
            onError = { _ ->
                runOnMainThreadSafe {
                    // When the lookup fails, the panel is not opened. Only the blocked UI and the
                    // dialog are shown.
                    viewModel.applyBarrageSendVerificationUi(verified = false, requireLoginWhenBlocked = false)
                    if (!isFinishing && !isDestroyed) {
                        showRealNameAuthDialog()
                    }
                }
            },
        )
    }

    /**
     * 处理IM消息
     */
    fun addMsgData(member: Any?, msg: String?, barrageModel: TUIBarrageModel? = null) {
        // 组装消息内容、等级与主播标记，再切到主线程加入列表
        fun handleMessage() {
            try {
                if (isFinishing || isDestroyed) return

                val extInfo = barrageModel?.extInfo
                val hasExt = !extInfo.isNullOrEmpty()
                
                // 创建消息内容对象
                val msgBeanV2 = when (member) {
                    is V2TIMMessage -> {
                        // The nickname falls back to the sender id, then to an empty string.
                        val nickname = member.nickName ?: member.sender ?: ""
                        BeanSendMessageV2(
                            msg ?: "",
                            "",
                            nickname
                        )
                    }
                    is V2TIMGroupMemberInfo -> BeanSendMessageV2(
                        msg ?: "",
                        "",
                        member.nickName ?: ""
                    )
                    else -> {
                        if (hasExt) {
                            // hasExt guarantees extInfo is non-null and non-empty here.
                            val ext = extInfo!!
                            BeanSendMessageV2(
                                msg ?: "",
                                ext["levelName"] ?: "",
                                ext["nickname"] ?: ""
                            )
                        } else {
                            BeanSendMessageV2(
                                msg ?: "",
                                viewModel.memberDetailV2?.levelName ?: "",
                                viewModel.memberDetailV2?.nickName ?: ""
                            )
                        }
                    }
                }
                
                // 解析等级：IM消息取cloudCustomData，弹幕取extInfo，否则取当前用户资料
                val parsedLevel = when {
                    // A malformed cloudCustomData is logged and yields no level, so the message is
                    // still shown.
                    member is V2TIMMessage -> {
                        try {
                            parseLevelInfoFromCloudCustomData(member.cloudCustomData)
                        } catch (e: Exception) {
                            Log.e("ActivityLive", "解析cloudCustomData失败: ${e.message}")
                            null
                        }
                    }
                    member is V2TIMGroupMemberInfo -> null
                    hasExt -> {
                        val ext = extInfo!!
                        // Missing ext keys default to level "1", "新手" and grey "#999999". level
                        // mirrors levelCode, and experience is 0 because extInfo carries none.
                        BeanUserLevelInfoV2(
                            levelCode = ext["levelCode"] ?: "1",
                            levelName = ext["levelName"] ?: "新手",
                            level = ext["levelCode"] ?: "1",
                            levelIcon = ext["levelIcon"] ?: "",
                            levelColor = ext["levelColor"] ?: "#999999",
                            experience = 0,
                            null,
                            null,
                            null,
                            null
                        )
                    }
                    else -> viewModel.memberDetailV2?.let {
                        // 使用当前memberDetailV2（适用于当前用户发送的消息）
                        BeanUserLevelInfoV2(
                            levelCode = it.levelCode ?: "1",
                            levelName = it.levelName ?: "新手",
                            level = it.levelCode ?: "1",
                            levelIcon = it.levelIcon ?: "",
                            levelColor = it.levelColor ?: "#999999",
                            experience = it.totalConsumption ?: 0,
                            null,
                            null,
                            null,
                            null
                        )
                    }
                }
                
                // 判断是否是主播发送的消息
                val isAnchor = when {
                    member is V2TIMMessage -> {
                        val anchorId = viewModel.beanLive.get()?.anchorInfo?.anchorId
                        // With no known anchor id, no message is marked as the anchor's.
                        if (anchorId.isNullOrEmpty()) {
                            false
                        } else {
                            member.sender == anchorId
                        }
                    }
                    member is V2TIMGroupMemberInfo -> {
                        val anchorId = viewModel.beanLive.get()?.anchorInfo?.anchorId
                        if (anchorId.isNullOrEmpty()) {
                            false
                        } else {
                            member.userID == anchorId
                        }
                    }
                    else -> {
                        val anchorId = viewModel.beanLive.get()?.anchorInfo?.anchorId
                        if (anchorId.isNullOrEmpty()) {
                            false
                        } else {
                            ((if (hasExt) extInfo!!["userId"]?.trim().takeIf { !it.isNullOrEmpty() } else null)
                                ?: baseGetUserId()) == anchorId
                        }
                    }
                }
                
                // Parsing runs on the caller's thread. Only the list mutation and the scroll are
                // posted to the main looper, which may run after the screen starts finishing.
                handler.post {
                    if (isFinishing || isDestroyed) return@post
                    // 创建BeanImMessageV2，使用cloudCustomData保存用户ID
                    val bean = if (member is V2TIMMessage) {
                        // Anchor messages are flagged isNotice, the same flag used for room
                        // announcements.
                        BeanImMessageV2(
                            sender = null,
                            content = msgBeanV2,
                            avatar = parsedLevel?.avatar,
                            isSelf = false,
                            isNotice = isAnchor,
                            cloudCustomData = member.cloudCustomData,  // 保存cloudCustomData
                            normalUserAvatar = parsedLevel?.normalUserAvatar,
                            normalUserLevel = parsedLevel?.normalUserLevel
                        )
                    } else {
                        BeanImMessageV2(
                            sender = null,
                            content = msgBeanV2,
                            avatar = parsedLevel?.avatar,
                            isSelf = false,
                            isNotice = isAnchor,
                            extInfo = if (hasExt) extInfo else null,
                            normalUserAvatar = parsedLevel?.normalUserAvatar,
                            normalUserLevel = parsedLevel?.normalUserLevel
                        )
                    }
                    viewModel.talkListV2.add(bean)
                    ChatMessageListLimiter.limitToLatest(viewModel.talkListV2)

                    binding.rcTalk.scrollToPosition(viewModel.talkListV2.size - 1)
                }
            } catch (_: Exception) {
            }
        }

        // Skips all parsing once the screen is finishing.
        if (isFinishing || isDestroyed) return
        handleMessage()
    }
}
