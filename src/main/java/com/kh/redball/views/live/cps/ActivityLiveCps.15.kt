package com.kh.redball.views.live.cps

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.kh.redball.base.LiveGiftEffectReplayTracker
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyMessage
import com.kh.redball.base.baseGetLiveGiftAnimation
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.data.BeanLiveForbiddenWordsV2
import com.kh.redball.data.BeanTopThreeAudienceV2
import com.kh.redball.data.UserLevelPayloadV2
import com.kh.redball.data.createImCustomMessageFromJson
import com.kh.redball.data.parseLiveForbiddenWordsV2FromContent
import com.kh.redball.data.parseProductIdFromCancelTopSolutionContent
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.LiveRoomImSessionRepository
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseShowToastLong
import com.cyvaro.baselibrary.base.showToastLong
import org.greenrobot.eventbus.EventBus

/**
 * Live room screen that receives the room's IM text messages and group REST pushes and turns them
 * into UI and room state.
 */
class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {

    /**
     * Kept so the next loadTalk can remove this exact instance before registering a new one.
     */
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    private var groupListener: V2TIMGroupListener? = null
    /** 系统画中画模式状态 */
    private var isInPictureMode = false
    /** 最近一次收到送礼 RestCustom 消息的开机时长（毫秒） */
    private var lastGiftRestCustomReceiveUptimeMs = 0L
    private val handler = Handler(Looper.getMainLooper())

    companion object

    /**
     * Registers this room's IM message and group listeners. It may be called again: earlier
     * listeners are removed first, so each message is handled once.
     */
    fun loadTalk() {
        Log.d(
            "RB_PIP_DUP",
            "loadTalk() 被调用 advancedListener=${advancedMessageListener != null} groupListener=${groupListener != null} talkListSize=${viewModel.talkListV2.size}",
        )
        // 1. 设置新的高级消息监听器
        try {
            // Returning here skips both the message listener and the group listener, so a
            // finishing activity registers nothing.
            if (isFinishing || isDestroyed) {
                return
            }
            // 首先移除可能存在的旧高级消息监听器
            advancedMessageListener?.let {
                // The old listener must be removed before a new one is made. Otherwise a repeated
                // loadTalk leaves both registered, and every text message reaches addMsgData
                // twice.
                LiveRoomImSessionRepository.removeAdvancedMessageListener(it, "ActivityLiveCps.loadTalk:replace")
                Log.d("ActivityLiveCps", "移除旧的高级消息监听器")
            }

            // 移除可能存在的旧群组监听器
            groupListener?.let {
                // This has its own try so that a failed removal cannot skip creating and
                // registering the replacement group listener.
                try {
                    LiveRoomImSessionRepository.removeGroupListener(it, "ActivityLiveCps.loadTalk:replace")
                    Log.d("ActivityLiveCps", "移除旧的群组监听器")
                } catch (e: Exception) {
                    Log.e("ActivityLiveCps", "移除旧的群组监听器失败: ${e.message}", e)
                }
            }

            // 创建高级消息监听器
            advancedMessageListener = object : V2TIMAdvancedMsgListener() {
                override fun onRecvNewMessage(msg: V2TIMMessage?) {
                    super.onRecvNewMessage(msg)
                    msg?.let { message ->
                        try {
                            // The group id comes from beanLive. Before beanLive is loaded it is
                            // null, so only messages whose groupID is also null pass this check.
                            if (message.groupID == viewModel.beanLive.get()?.liveGroupId) {
                                Log.d("ActivityLiveCps", "=== 接收到完整IM消息 ===")
                                Log.d("ActivityLiveCps", "message: $message")
                                if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                                    addMsgData(message, message.textElem?.text)
                                }
                                Log.d("ActivityLiveCps", "=== 完整IM消息数据结束 ===")
                            }
                        } catch (e: Exception) {
                            Log.e("ActivityLiveCps", "处理高级IM消息异常: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                }
            }

            // If this registration fails, the error is only logged and the group listener below is
            // still set up.
            LiveRoomImSessionRepository.addAdvancedMessageListener(advancedMessageListener, "ActivityLiveCps.loadTalk")
            Log.d("ActivityLiveCps", "成功注册新的高级消息监听器")
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "初始化高级消息监听器失败: ${e.message}")
            e.printStackTrace()
        }
        
        // 2. 设置新的群组监听器
        groupListener = object : V2TIMGroupListener() {
            override fun onMemberEnter(
                groupID: String,
                memberList: MutableList<V2TIMGroupMemberInfo>?,
            ) {
                super.onMemberEnter(groupID, memberList)
                // Each entering member is pushed before the people-in display runs, so it can read
                // the new entries.
                memberList?.forEach {
                    viewModel.inRoomStack.push(it)
                }
                showPeopleIn()
            }

            override fun onAllGroupMembersMuted(
                groupID: String?,
                isMute: Boolean,
            ) {
                super.onAllGroupMembersMuted(groupID, isMute)
            }

            override fun onMemberLeave(
                groupID: String?,
                member: V2TIMGroupMemberInfo?,
            ) {
                super.onMemberLeave(groupID, member)
                // The member is removed by object, and a null member is passed through as is.
                viewModel.inRoomStack.remove(member)
            }

            override fun onReceiveRESTCustomData(
                groupID: String?,
                customData: ByteArray?,
            ) {
                super.onReceiveRESTCustomData(groupID, customData)
                // Identity hash of this listener object, so the logs can tell apart deliveries
                // from two listener instances registered at the same time.
                val trackerId = System.identityHashCode(this)
                Log.d("ActivityLiveCps", "=== onReceiveRESTCustomData id=$trackerId ===")
                Log.d("ActivityLiveCps", "groupID: $groupID")
                Log.d("ActivityLiveCps", "customData 是否为空: ${customData == null}")
                // An empty group id is treated like a missing one. With no known id, no group
                // filtering happens, and REST data from any group is handled.
                val liveGroupId = viewModel.beanLive.get()?.liveGroupId?.takeIf { it.isNotEmpty() }
                if (liveGroupId != null && groupID != liveGroupId) {
                    Log.d(
                        "ActivityLiveCps",
                        "群组ID不匹配，忽略消息 id=$trackerId: expected=$liveGroupId, actual=$groupID",
                    )
                    return
                }
                // A missing payload cannot be decoded, so the message is dropped.
                if (customData == null) {
                    Log.e("ActivityLiveCps", "customData 为空，无法处理消息 id=$trackerId")
                    return
                }

                // The bytes are decoded as UTF-8, and malformed sequences become replacement
                // characters rather than throwing.
                val imBody = customData.decodeToString()
                Log.d("ActivityLiveCps", "收到原始IM消息数据 id=$trackerId: $imBody")
                Log.d("ActivityLiveCps", "消息数据长度: ${imBody.length}")

                try {
                    // A null result or an unknown type matches no branch, so the message is
                    // ignored. Any exception thrown inside a branch is swallowed by the catch at
                    // the end.
                    val customMessageV2 = imBody.createImCustomMessageFromJson()
                    Log.d(
                        "ActivityLiveCps",
                        "解析后的消息 id=$trackerId: type=${customMessageV2?.type}, content=${customMessageV2?.content}, userId=${customMessageV2?.userId}",
                    )

                    when (customMessageV2?.type) {
                        "gift" -> {
                            // Recorded before the content is parsed, so a gift message that later
                            // fails to parse still updates the time. Uptime does not move when the
                            // wall clock is changed.
                            lastGiftRestCustomReceiveUptimeMs = SystemClock.uptimeMillis()
                            val giftMessageV2 = baseGetGson().fromJson(
                                customMessageV2.content,
                                BeanImGiftMessageV2::class.java,
                            )
                            
                            Log.d("ActivityLiveCps", "V2礼物消息解析成功 id=$trackerId: liveId=${giftMessageV2.liveId}, isShowGiftEffectSwitch=${giftMessageV2.isShowGiftEffectSwitch}")
                            Log.d("ActivityLiveCps", "用户信息 id=$trackerId: userId=${giftMessageV2.userInfo.userId}, username=${giftMessageV2.userInfo.username}")
                            Log.d("ActivityLiveCps", "礼物信息 id=$trackerId: giftName=${giftMessageV2.giftInfo.giftName}, giftIcon=${giftMessageV2.giftInfo.giftIcon}, giftEffect=${giftMessageV2.giftInfo.giftEffect}, giftPrice=${giftMessageV2.giftInfo.giftPrice}, giftCount=${giftMessageV2.giftInfo.giftCount}")

                            // 仅用送礼 RestCustom 执行礼物流程
                            val rawEffect = giftMessageV2.giftInfo.giftEffect
                            val formatted = giftMessageV2.giftInfo.formattedGiftEffect
                            val formattedBlank = formatted.isBlank()
                            Log.d(
                                "ActivityLiveCps",
                                "[礼物动效] IM 返回的动效地址: raw=${rawEffect.take(80)}..., formatted=${formatted.take(80)}..., isBlank=$formattedBlank (有地址才播放特效)",
                            )
                            Log.d("ActivityLiveCps", "显示左侧礼物UI")
                            processGiftMessageV2(giftMessageV2); // 直接显示UI
                            val localGiftAnimOn = baseGetLiveGiftAnimation(true)
                            val showSpecialEffect =
                                shouldShowSpecialEffectForGift(giftMessageV2.giftInfo.giftId)
                            // This runs before any switch is checked, so an earlier local playback
                            // of this businessId is consulted even when the effect would not play
                            // anyway.
                            val skipImPlayback =
                                LiveGiftEffectReplayTracker.consumeIfLocallyPlayed(
                                    viewModel.liveId,
                                    giftMessageV2.giftInfo.businessId,
                                )
                            Log.d(
                                "ActivityLiveCps",
                                "本地特效设置: $localGiftAnimOn, showSpecialEffect=$showSpecialEffect",
                            )
                            if (skipImPlayback) {
                                Log.d(
                                    "ActivityLiveCps",
                                    "[礼物动效] businessId=${giftMessageV2.giftInfo.businessId} 已本地提前播放，跳过 IM 回流重复播放",
                                )
                            }
                            Log.d(
                                "ActivityLiveCps",
                                "[礼物动效] 判断是否播放: 动效地址是否为空=$formattedBlank, 本地开关=$localGiftAnimOn, showSpecialEffect=$showSpecialEffect (showSpecialEffect=1 且有地址才播放)",
                            )
                            // The centre effect needs all four conditions: not already played
                            // locally, the local animation switch on, the gift allowed, and a
                            // non-blank formatted URL. The left-side gift UI above is shown in
                            // every case.
                            if (!skipImPlayback && localGiftAnimOn && showSpecialEffect) {
                                if (!formattedBlank) {
                                    Log.d(
                                        "ActivityLiveCps",
                                        "[礼物动效] showSpecialEffect=1 且有动效地址，播放屏幕中间礼物动效 url=${formatted.take(100)}",
                                    )
                                    playGiftEffectAnimationV2(giftMessageV2.giftInfo.formattedGiftEffect)
                                } else {
                                    Log.d(
                                        "ActivityLiveCps",
                                        "[礼物动效] 不播放 - 动效地址为空(IM 未返回地址)，无法播放特效",
                                    )
                                }
                            } else {
                                Log.d(
                                    "ActivityLiveCps",
                                    "[礼物动效] 不播放 - ${when {
                                        skipImPlayback -> "businessId 已本地提前播放"
                                        !localGiftAnimOn -> "本地开关未开启"
                                        !showSpecialEffect -> "showSpecialEffect!=1"
                                        else -> "未知原因"
                                    }} (本地=$localGiftAnimOn, showSpecialEffect=$showSpecialEffect)",
                                )
                            }
                        }
                        "top_solution" -> {
                            // Top solution pushes are ignored while in picture-in-picture mode.
                            // The return exits only this callback.
                            if (isInPictureMode()) {
                                return
                            }
                            handleTopSolutionMessageV2(customMessageV2.content)
                        }

                        "cancel_top_solution" -> {
                            Log.d(
                                "ActivityLiveCps",
                                "V2格式：收到取消置顶消息，关闭方案推荐视图",
                            )
                            // The dismissals touch views and popups, so they run on the main
                            // looper.
                            Handler(Looper.getMainLooper()).post {
                                val cancelPid = customMessageV2.content.parseProductIdFromCancelTopSolutionContent()
                                // Deferred products are cleared before the visible panel and popup
                                // are dismissed, so a queued product matching the cancelled id is
                                // not shown afterwards.
                                clearDeferredTopProductsIfMatches(cancelPid)
                                val panelDismissed = dismissInlineTopProductsIfMatches(cancelPid)
                                val popupDismissed = PopTopUpShopCar.dismissPopupIfMatches(viewModel.liveId, cancelPid)
                                Log.d(
                                    "ActivityLiveCps",
                                    "cancel_top_solution: productId=$cancelPid, panelDismissed=$panelDismissed, popupDismissed=$popupDismissed",
                                )
                            }
                        }
                        "top_three_audience" -> {
                            val content = customMessageV2.content
                            Log.d("RB_LIVE", "收到IM top_three_audience消息: ${content?.take(100)}")
                            // If parsing fails, the list is empty, and that empty list is still
                            // passed on, replacing the current top three.
                            val topList = try {
                                baseGetGson().fromJson(customMessageV2.content, Array<BeanTopThreeAudienceV2>::class.java).toList()
                            } catch (e: Exception) {
                                Log.e("ActivityLiveCps", "解析Top3观众数据失败: ${e.message}")
                                emptyList()
                            }
                            Log.d("RB_LIVE", "IM top_three_audience 解析结果: ${topList.size}条")
                            viewModel.updateTopThreeFromIM(topList)
                        }
                        "user_level" -> {
                            val myUserIdStr = viewModel.beanLive.get()
                                ?.authUser
                                ?.userId
                                ?.toString()
                            val pushUserIds = customMessageV2.userId
                            // This is a targeted push. It is ignored unless the current user's id
                            // appears in userId. An unknown own id or an empty target list also
                            // means it is ignored.
                            if (myUserIdStr == null || pushUserIds.isNullOrEmpty() || !pushUserIds.contains(myUserIdStr)) {
                                return
                            }
                            // A malformed payload is dropped without any log or UI change.
                            val payload = try {
                                baseGetGson().fromJson(customMessageV2.content, UserLevelPayloadV2::class.java)
                            } catch (e: Exception) {
                                null
                            }
                            if (payload == null) {
                                return
                            }
                            Log.d(
                                "AL_userLevel",
                                "收到 user_level IM 推送: fansGroupStatus=${payload.fansGroupStatus} fansGroupLevelCode=${payload.fansGroupLevelCode} " +
                                    "fansGroupLevelIcon=${payload.fansGroupLevelIcon} fansGroupLevelColor=${payload.fansGroupLevelColor} " +
                                    "vipLevelCode=${payload.vipLevelCode} levelCode=${payload.levelCode}",
                            )
                            // The level update is applied on the main looper.
                            Handler(Looper.getMainLooper()).post {
                                viewModel.applyUserLevelUpdate(payload)
                            }
                        }

                        "black" -> {
                            val myUserIdStr = viewModel.beanLive.get()
                                ?.authUser
                                ?.userId
                                ?.toString()
                            val pushUserIds = customMessageV2.userId
                            if (myUserIdStr == null || pushUserIds.isNullOrEmpty() || !pushUserIds.contains(myUserIdStr)) {
                                return
                            }
                            showToastLong(customMessageV2.content)
                            // The kicked or blocked user sees the server text, and then the page
                            // closes.
                            this@ActivityLiveCps.mActivity.finish()
                        }

                        "pause_live" -> {
                            Log.d("ActivityLiveCps", "收到pause_live消息，当前liveRoomStatus: ${viewModel.beanLive.get()?.liveRoomStatus}")
                            Log.d("ActivityLiveCps", "beanLive是否为null: ${viewModel.beanLive.get() == null}")
                            Log.d("ActivityLiveCps", "当前是否在画中画模式: ${isInPictureMode()}")

                            // Status strings used by these branches are "1" for resumed, "2" for
                            // paused and "3" for ended. Without a bean there is nothing to patch,
                            // so the info is fetched instead.
                            if (viewModel.beanLive.get() == null) {
                                viewModel.getLiveInfo(false)
                            } else {
                                viewModel.beanLive.get()?.let { bean ->
                                    bean.liveRoomStatus = "2"
                                    viewModel.beanLive.notifyChange()
                                    Log.d("ActivityLiveCps", "pause_live处理完成，更新后liveRoomStatus: ${bean.liveRoomStatus}")
                                    showPausedLiveOverlay(bean)
                                }
                            }
                            // Casting stops without resuming local playback, and the heartbeat is
                            // stopped for the paused room.
                            stopDlnaCastIfNeeded("pause_live", resumeLocalPlayback = false)
                            viewModel.stopHeartbeat(false)
                        }

                        "resume_live" -> {
                            Log.d("ActivityLiveCps", "收到resume_live消息，当前liveRoomStatus: ${viewModel.beanLive.get()?.liveRoomStatus}")
                            Log.d("ActivityLiveCps", "beanLive是否为null: ${viewModel.beanLive.get() == null}")
                            Log.d("ActivityLiveCps", "当前是否在画中画模式: ${isInPictureMode()}")

                            if (viewModel.beanLive.get() != null) {
                                viewModel.beanLive.get()?.let { bean ->
                                    bean.liveRoomStatus = "1"
                                    viewModel.beanLive.notifyChange()
                                    Log.d("ActivityLiveCps", "resume_live处理完成，更新后liveRoomStatus: ${bean.liveRoomStatus}")
                                }
                            }

                            // Other listeners are told to refresh first, then the live info is
                            // refetched.
                            EventBus.getDefault().post(MyMessage.FLUSH_LIVE)
                            viewModel.getLiveInfo(true)
                        }

                        "kick" -> {
                            val myUserIdStr = viewModel.beanLive.get()
                                ?.authUser
                                ?.userId
                                ?.toString()
                            val pushUserIds = customMessageV2.userId
                            if (myUserIdStr == null || pushUserIds.isNullOrEmpty() || !pushUserIds.contains(myUserIdStr)) {
                                return
                            }
                            showToastLong(customMessageV2.content)
                            this@ActivityLiveCps.mActivity.finish()
                        }

                        "start_live" -> {
                            Log.d("ActivityLiveCps", "收到start_live消息，当前liveRoomStatus: ${viewModel.beanLive.get()?.liveRoomStatus}")
                            Log.d("ActivityLiveCps", "beanLive是否为null: ${viewModel.beanLive.get() == null}")
                            Log.d("ActivityLiveCps", "当前是否在画中画模式: ${isInPictureMode()}")

                            EventBus.getDefault().post(MyMessage.FLUSH_LIVE)
                            viewModel.getLiveInfo(true)
                        }

                        "end_live" -> {
                            val rawEndLiveJson = customMessageV2.content
                            Log.d(
                                "LiveEndIM",
                                "rawJson len=${rawEndLiveJson?.length ?: 0} preview={\"type\":\"end_live\",\"content\":${baseGetGson().toJson(rawEndLiveJson)},\"userId\":[]}",
                            )
                            Log.d("ActivityLiveCps", "收到end_live消息，当前liveRoomStatus: ${viewModel.beanLive.get()?.liveRoomStatus}")
                            Log.d("ActivityLiveCps", "beanLive是否为null: ${viewModel.beanLive.get() == null}")

                            // 直接更新liveInfo的liveRoomStatus为结束状态
                            if (viewModel.beanLive.get() != null) {
                                viewModel.beanLive.get()?.let { bean ->
                                    // 直接更新直播间状态为结束
                                    bean.liveRoomStatus = "3"
                                    viewModel.beanLive.notifyChange()
                                    Log.d("ActivityLiveCps", "end_live处理完成，更新后liveRoomStatus: ${bean.liveRoomStatus}")
                                }
                            } else {
                                // beanLive为null时，先用 IM content 显示整场观看；列表/最终会话 id 由 getLiveInfo 补齐
                                viewModel.applyEndLiveStatsFromImContent(rawEndLiveJson)
                                viewModel.getLiveInfo(false)
                            }

                            stopDlnaCastIfNeeded("end_live", resumeLocalPlayback = false)

                            viewModel.handleEndedLiveRoomWithoutLeavingPage("im_end_live")
                            // This runs after handleEndedLiveRoomWithoutLeavingPage on both paths,
                            // so the IM stats are applied again after that state change.
                            baseLaunch {
                                viewModel.applyEndLiveStatsFromImContent(rawEndLiveJson)
                            }
                        }

                        "ban_word" -> {
                            Log.d("ActivityLiveCps", "收到违禁词更新消息")
                            Log.d("ActivityLiveCps", "收到违禁词IM消息内容: ${customMessageV2.content}")
                            // Unparseable content falls back to a default
                            // BeanLiveForbiddenWordsV2, which replaces the current word list.
                            val forbiddenWordsV2 = try {
                                customMessageV2.content.parseLiveForbiddenWordsV2FromContent()
                            } catch (e: Exception) {
                                BeanLiveForbiddenWordsV2()
                            }
                            viewModel.setForbiddenWordsV2(forbiddenWordsV2)
                            Log.d(
                                "ActivityLiveCps",
                                "违禁词列表已更新: words=${forbiddenWordsV2.bannedWordsAll}, enabled=${forbiddenWordsV2.enabled}",
                            )
                        }

                        "mute" -> {
                            val myUserIdStr2 = viewModel.beanLive.get()
                                ?.authUser
                                ?.userId
                                ?.toString()
                            val pushUserIds2 = customMessageV2.userId
                            if (myUserIdStr2 == null || pushUserIds2.isNullOrEmpty() || !pushUserIds2.contains(myUserIdStr2)) {
                                return
                            }
                            // Only a toast is shown here. No input state is changed in this
                            // branch.
                            showToastLong("您已被禁言")
                        }
                    }
                } catch (e: Exception) {
                    // 处理解析异常
                }
            }
        }

        // A failed group listener registration is reported to the user with a toast as well as in
        // the log.
        try {
            Log.d("ActivityLiveCps", "开始注册群组监听器")
            LiveRoomImSessionRepository.addGroupListener(groupListener, "ActivityLiveCps.loadTalk")
            Log.d("ActivityLiveCps", "群组监听器注册成功")

            // 在监听器注册完成后验证注册状态
            verifyMessageListeners()
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "消息监听器注册失败: ${e.message}")
            e.printStackTrace()
            baseShowToastLong("消息监听器注册失败 ${e.message}")
        }
    }

}
