package com.kh.redball.views.live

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
import com.kh.redball.data.BeanImCustomMessageV2
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.data.BeanLiveForbiddenWordsV2
import com.kh.redball.data.BeanTopThreeAudienceV2
import com.kh.redball.data.UserLevelPayloadV2
import com.kh.redball.data.createImCustomMessageFromJson
import com.kh.redball.data.parseLiveForbiddenWordsV2FromContent
import com.kh.redball.data.parseProductIdFromCancelTopSolutionContent
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.views.live.model.ModelActivityLive
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastLong
import org.greenrobot.eventbus.EventBus

// This excerpt shows the live-room IM setup in loadTalk: the advanced message listener,
// the group listener, and the routing of incoming custom messages by type.
// Members used here, declared in other parts of the class:
//   private fun stopDlnaCastIfNeeded(reason: String, resumeLocalPlayback: Boolean)
//   fun isShowingPeopleIn(): Boolean
//   private fun clearDeferredTopProductsIfMatches(productId: Long?)
//   private fun dismissInlineTopProductsIfMatches(productId: Long?): Boolean
//   fun isInPictureMode(): Boolean
//   fun addMsgData(o: Any?, s: String?, model: TUIBarrageModel? = null)
//   private fun handleGiftCustomMessageFromAdvancedListener(message: V2TIMMessage, customPayload: String)
//   private fun playGiftEffectAnimationV2(giftEffectUrl: String)
//   private fun handleTopSolutionMessageV2(content: String?)
//   private class ImCustomCmdEnvelope
//   private fun processGiftMessageV2(...)
//   private fun shouldShowSpecialEffectForGift(...)
//   private fun showPausedLiveOverlay(...)
//   private fun showPeopleIn()
//   private fun verifyMessageListeners()
class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {
    companion object {
        private const val TAG = "ActivityLive"
    }


    /**
     * Marked volatile so reads from IM callback threads see the latest value written elsewhere.
     */
    @Volatile
    private var isShowingPeopleIn = false
    private var isInPictureMode = false
    private var groupListener: V2TIMGroupListener? = null
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    /**
     * Written only by the REST custom-data gift branch and read by the advanced listener's
     * duplicate check. At 0, the first custom gift is never suppressed.
     */
    private var lastGiftRestCustomReceiveUptimeMs: Long = 0L
    private val handler = Handler(Looper.getMainLooper())

    private var debugToastThrottleMs = 0L
    fun loadTalk() {
        Log.d("RB_PIP_DUP","loadTalk() 被调用 advancedListener=${advancedMessageListener!=null} groupListener=${groupListener!=null} talkListSize=${viewModel.talkListV2.size}")
        try {
            // This return leaves loadTalk entirely, so a finishing or destroyed activity registers
            // neither the message listener nor the group listener.
            if (isFinishing || isDestroyed) {
                return
            }
            val previousAdvancedListener = advancedMessageListener
            val newAdvancedListener = object : V2TIMAdvancedMsgListener() {
                override fun onRecvNewMessage(msg: V2TIMMessage?) {
                    super.onRecvNewMessage(msg)
                    try {
                        msg?.let {
                            // Only messages whose groupID equals the current room's liveGroupId
                            // are handled. Messages for other groups fall through untouched.
                            if (it.groupID == viewModel.beanLive.get()?.liveGroupId) {
                                Log.d(TAG, "=== 接收到完整IM消息 ===")
                                Log.d(TAG, "message: $it")

                                if (it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                                    // A null elem or null data becomes an empty string and is
                                    // skipped. Surrounding whitespace is trimmed before JSON
                                    // parsing.
                                    val customContent = it.customElem?.data?.decodeToString()?.trim().orEmpty()
                                    if (customContent.isNotEmpty()) {
                                        // Malformed JSON yields a null cmd, which matches no
                                        // branch, so the message is ignored.
                                        val cmd = try {
                                            baseGetGson().fromJson(customContent, ImCustomCmdEnvelope::class.java)?.cmd?.trim()
                                        } catch (_: Exception) {
                                            null
                                        }
                                        Log.d("GIFT_DEBUG", "CUSTOM消息 cmd=$cmd payload=${customContent.take(200)}")
                                        if (cmd == "gift") {
                                            val giftRestAtMs = SystemClock.uptimeMillis()
                                            // A "gift" custom message arriving within 800 ms of
                                            // the last REST custom gift is dropped as a likely
                                            // duplicate of it. For example, REST at 10,000 ms and
                                            // custom at 10,500 ms is skipped, while custom at
                                            // 10,900 ms is handled.
                                            if (giftRestAtMs - lastGiftRestCustomReceiveUptimeMs < 800L) {
                                                Log.d(
                                                    TAG,
                                                    "跳过custom gift消息（疑似已由REST custom处理） msgId=${it.msgID}"
                                                )
                                            } else {
                                                handleGiftCustomMessageFromAdvancedListener(it, customContent)
                                            }
                                        }
                                    }
                                }

                                if (it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                                    Log.d(TAG, "textContent: ${it.textElem?.text}")
                                    Log.d(TAG, "nickName: ${it.nickName}")
                                    Log.d(TAG, "nameCard: ${it.nameCard}")
                                    Log.d("RB_PIP_DUP", "onRecvNewMessage TEXT msgID=${it.msgID} seq=${it.seq} timestamp=${it.timestamp} sender=${it.sender} talkListSizeBefore=${viewModel.talkListV2.size}")
                                    val nowMs = SystemClock.uptimeMillis()
                                    if (nowMs - debugToastThrottleMs > 3000L) {
                                        debugToastThrottleMs = nowMs
                                    }
                                    val textContent: String? = it.textElem?.text
                                    addMsgData(it, textContent)
                                }

                                Log.d(TAG, "=== 完整IM消息数据结束 ===")
                            }
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "处理高级IM消息异常: ${e.message}")
                        e.printStackTrace()
                    }
                }
            }
            // The new listener is registered before the old one is removed, so there is no gap in
            // which room messages have no listener.
            LiveRoomImSessionRepository.addAdvancedMessageListener(
                newAdvancedListener,
                "ActivityLive.loadTalk"
            )
            advancedMessageListener = newAdvancedListener
            if (previousAdvancedListener != null) {
                LiveRoomImSessionRepository.removeAdvancedMessageListener(
                    previousAdvancedListener,
                    "ActivityLive.loadTalk:replace"
                )
                Log.d(TAG, "移除旧的高级消息监听器")
            }
        } catch (e: Exception) {
            Log.e(TAG, "初始化高级消息监听器失败: ${e.message}")
            e.printStackTrace()
        }

        // The old listener is captured before groupListener is overwritten so it can be removed
        // after the new one registers.
        val previousGroupListener = groupListener
        groupListener = object : V2TIMGroupListener() {

            override fun onAllGroupMembersMuted(groupID: String?, isMute: Boolean) {
                super.onAllGroupMembersMuted(groupID, isMute)
            }

            override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
                super.onMemberEnter(groupID, memberList)
                // expectedGroupId is only logged. Members are pushed regardless of groupID.
                val expectedGroupId = viewModel.beanLive.get()?.liveGroupId?.takeIf { it.isNotEmpty() }
                Log.d(
                    "RB_INROOM",
                    "onMemberEnter: groupID=$groupID expected=$expectedGroupId members=${memberList?.size ?: 0} isFinishing=$isFinishing isDestroyed=$isDestroyed isInPip=${isInPictureMode()}"
                )
                memberList?.let {
                    it.forEach { member ->
                        viewModel.inRoomStack.push(member)
                        Log.d(
                            "RB_INROOM",
                            "onMemberEnter: push userId=${member.userID} nick=${member.nickName} face=${member.faceUrl?.take(40)}"
                        )
                    }
                }
                Log.d("RB_INROOM", "onMemberEnter: stackSize=${viewModel.inRoomStack.size} isShowingPeopleIn=${isShowingPeopleIn()}")
                // Called once after the whole batch is pushed, not once per member.
                showPeopleIn()
            }

            override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
                super.onMemberLeave(groupID, member)
                viewModel.inRoomStack.remove(member)
            }

        override fun onReceiveRESTCustomData(groupID: String?, customData: ByteArray?) {
            super.onReceiveRESTCustomData(groupID, customData)

            // Here `this` is the anonymous group listener, so the hash tells apart log lines
            // coming from different listener instances.
            val listenerHash = System.identityHashCode(this)

            Log.d(TAG, "=== onReceiveRESTCustomData id=$listenerHash ===")
            Log.d(TAG, "groupID: $groupID")
            Log.d(TAG, "customData 是否为空: ${customData == null}")

            val expectedGroup = viewModel.beanLive.get()?.liveGroupId?.takeIf { it.isNotEmpty() }
            // The group filter applies only once a non-empty liveGroupId is known. Before beanLive
            // loads, REST data from any group is processed.
            if (expectedGroup != null && groupID != expectedGroup) {
                Log.d(TAG, "群组ID不匹配，忽略消息 id=$listenerHash: expected=$expectedGroup, actual=$groupID")
                return
            }

            val data = customData ?: run {
                Log.e(TAG, "customData 为空，无法处理消息 id=$listenerHash")
                return
            }

            val imMessageString = data.decodeToString()
            Log.d(TAG, "收到原始IM消息数据 id=$listenerHash: $imMessageString")
            Log.d(TAG, "消息数据长度: ${imMessageString.length}")

            // Every parse or handler exception in the dispatch below is swallowed without logging.
            // A bad message is simply ignored.
            try {
                val imMessage: BeanImCustomMessageV2? = imMessageString.createImCustomMessageFromJson()

                Log.d(TAG, "解析后的消息 id=$listenerHash: type=${imMessage?.type}, content=${imMessage?.content}, userId=${imMessage?.userId}")

                if (imMessage?.type == "gift") {
                    // The timestamp is taken before the content is parsed, so the custom-message
                    // path is suppressed for 800 ms even if this gift payload then fails to parse.
                    lastGiftRestCustomReceiveUptimeMs = SystemClock.uptimeMillis()
                    val giftMessage = baseGetGson().fromJson(imMessage.content, BeanImGiftMessageV2::class.java)

                    Log.d(TAG, "V2礼物消息解析成功 id=$listenerHash: liveId=${giftMessage.liveId}, isShowGiftEffectSwitch=${giftMessage.isShowGiftEffectSwitch}")
                    Log.d(TAG, "用户信息 id=$listenerHash: userId=${giftMessage.userInfo.userId}, username=${giftMessage.userInfo.username}")
                    Log.d(TAG, "礼物信息 id=$listenerHash: giftName=${giftMessage.giftInfo.giftName}, giftIcon=${giftMessage.giftInfo.giftIcon}, giftEffect=${giftMessage.giftInfo.giftEffect}, giftPrice=${giftMessage.giftInfo.giftPrice}, giftCount=${giftMessage.giftInfo.giftCount}")

                    val giftAnimationUrl = giftMessage.giftInfo.giftEffect
                    val formattedUrl = giftMessage.giftInfo.formattedGiftEffect
                    Log.d(TAG, "[礼物动效] IM 返回的动效地址: raw=${giftAnimationUrl.take(80)}..., formatted=${formattedUrl.take(80)}..., isBlank=${formattedUrl.isBlank()} (有地址才播放特效)")
                    
                    Log.d(TAG, "显示左侧礼物UI")
                    // The side gift UI is shown for every parsed gift, independent of whether the
                    // centre effect plays.
                    processGiftMessageV2(giftMessage)

                    // 播放礼物特效 - 需要同时满足：本地开关开启、动效地址非空、showSpecialEffect=1
                    val showGiftAnimation = baseGetLiveGiftAnimation(true)
                    val showSpecialEffect = shouldShowSpecialEffectForGift(giftMessage.giftInfo.giftId)

                    // 本地已按 businessId 提前播放时跳过，避免与 IM 回流重复播放
                    val localPlayedEarly = LiveGiftEffectReplayTracker.consumeIfLocallyPlayed(
                        viewModel.liveId,
                        giftMessage.giftInfo.businessId
                    )
                    Log.d(TAG, "本地特效设置: $showGiftAnimation, showSpecialEffect=$showSpecialEffect")
                    if (localPlayedEarly) {
                        Log.d(TAG, "[礼物动效] businessId=${giftMessage.giftInfo.businessId} 已本地提前播放，跳过 IM 回流重复播放")
                    }
                    Log.d(TAG, "[礼物动效] 判断是否播放: 动效地址是否为空=${formattedUrl.isBlank()}, 本地开关=$showGiftAnimation, showSpecialEffect=$showSpecialEffect (showSpecialEffect=1 且有地址才播放)")

                    // An effect plays only if it was not already played locally, the local switch
                    // is on, the gift allows special effects, and the formatted URL is non-blank.
                    if (!localPlayedEarly && showGiftAnimation && showSpecialEffect) {
                        if (formattedUrl.isNotBlank()) {
                            Log.d(TAG, "[礼物动效] showSpecialEffect=1 且有动效地址，播放屏幕中间礼物动效 url=${formattedUrl.take(100)}")
                            playGiftEffectAnimationV2(giftMessage.giftInfo.formattedGiftEffect)
                        } else {
                            Log.d(TAG, "[礼物动效] 不播放 - 动效地址为空(IM 未返回地址)，无法播放特效")
                        }
                    } else {
                        // The branch order matches the precedence in the condition above, so only
                        // the first failing reason is logged.
                        val reason = when {
                            localPlayedEarly -> "businessId 已本地提前播放"
                            !showGiftAnimation -> "本地开关未开启"
                            !showSpecialEffect -> "showSpecialEffect!=1"
                            else -> "未知原因"
                        }
                        Log.d(TAG, "[礼物动效] 不播放 - $reason (本地=$showGiftAnimation, showSpecialEffect=$showSpecialEffect)")
                    }
                } else if (imMessage?.type == "top_solution") {
                    // Top-solution pushes are dropped entirely while in picture-in-picture mode.
                    if (isInPictureMode()) return
                    handleTopSolutionMessageV2(imMessage.content)
                } else if (imMessage?.type == "cancel_top_solution") {
                    Log.d(TAG, "V2格式：收到取消置顶消息，关闭方案推荐视图")
                    // The productId parse and all dismissals run inside one post to the main
                    // looper, so the three dismissals see the same productId in order.
                    Handler(Looper.getMainLooper()).post {
                        val productId = parseProductIdFromCancelTopSolutionContent(imMessage.content)
                        clearDeferredTopProductsIfMatches(productId)
                        val removedInline = dismissInlineTopProductsIfMatches(productId)
                        val dismissed = PopTopUpShopCar.dismissPopupIfMatches(viewModel.liveId, productId)
                        Log.d(TAG, "cancel_top_solution: productId=$productId, panelDismissed=$removedInline, popupDismissed=$dismissed")
                    }
                } else if(imMessage?.type == "top_three_audience"){
                    //收到top3
                    Log.d("RB_LIVE", "收到IM top_three_audience消息: ${imMessage.content?.take(100)}")
                    // An empty or null content makes toList throw, which is caught. A malformed
                    // payload therefore still reaches updateTopThreeFromIM as an empty list.
                    val top3List: List<BeanTopThreeAudienceV2> = try {
                        baseGetGson().fromJson(imMessage.content, Array<BeanTopThreeAudienceV2>::class.java).toList()
                    } catch (e: Exception) {
                        Log.e(TAG, "解析Top3观众数据失败: ${e.message}")
                        emptyList()
                    }
                    Log.d("RB_LIVE", "IM top_three_audience 解析结果: ${top3List.size}条")
                    viewModel.updateTopThreeFromIM(top3List)
                } else if (imMessage?.type == "user_level") {
                    val anchorUserId = viewModel.beanLive.get()?.authUser?.userId?.toString()
                    val targetUserId = imMessage.userId
                    // The update applies only when the pushed userId string contains the authUser
                    // id. A missing authUser or empty userId ends handling here.
                    if (anchorUserId == null || targetUserId.isNullOrEmpty() || !targetUserId.contains(anchorUserId)) {
                        return
                    }
                    val payload = try {
                        baseGetGson().fromJson(imMessage.content, UserLevelPayloadV2::class.java)
                    } catch (_: Exception) {
                        null
                    } ?: return
                    Log.d(
                        "AL_userLevel",
                        "收到 user_level IM 推送: fansGroupStatus=${payload.fansGroupStatus} fansGroupLevelCode=${payload.fansGroupLevelCode} fansGroupLevelIcon=${payload.fansGroupLevelIcon} fansGroupLevelColor=${payload.fansGroupLevelColor} vipLevelCode=${payload.vipLevelCode} levelCode=${payload.levelCode}"
                    )
                    // applyUserLevelUpdate always runs on the main looper, while the parse above
                    // runs on the callback thread.
                    Handler(Looper.getMainLooper()).post {
                        viewModel.applyUserLevelUpdate(payload)
                    }
                } else if(imMessage?.type == "black"){
                    //加入黑名单
                    val anchorUserId = viewModel.beanLive.get()?.authUser?.userId?.toString()
                    val targetUserId = imMessage.userId
                    // Same targeting rule as user_level. On a match the content is shown as a
                    // toast and the activity is finished.
                    if (anchorUserId != null && !targetUserId.isNullOrEmpty() && targetUserId.contains(anchorUserId)) {
                        showToastLong(imMessage.content)
                        mActivity.finish()
                    }
                } else if(imMessage?.type == "pause_live"){
                    //收到pause直播
                    val currentStatus = viewModel.beanLive.get()?.liveRoomStatus
                    Log.d(TAG, "收到pause_live消息，当前liveRoomStatus: $currentStatus")
                    Log.d(TAG, "beanLive是否为null: ${viewModel.beanLive.get() == null}")
                    Log.d(TAG, "当前是否在画中画模式: ${isInPictureMode()}")
                    
                    val bean = viewModel.beanLive.get()
                    // Without a loaded beanLive, room info is fetched instead. Otherwise the
                    // status is set to "2" and observers are notified before the overlay is shown.
                    if (bean == null) {
                        // beanLive 尚未加载，拉取房间信息
                        viewModel.getLiveInfo(false)
                    } else {
                        bean.liveRoomStatus = "2"
                        viewModel.beanLive.notifyChange()
                        Log.d(TAG, "pause_live处理完成，更新后liveRoomStatus: ${bean.liveRoomStatus}")
                        showPausedLiveOverlay(bean)
                    }

                    // 观众端收到暂停后断开 DLNA
                    stopDlnaCastIfNeeded("pause_live", false)

                    // 直播暂停时：暂停心跳接口调用
                    viewModel.stopHeartbeat(false)
                } else if (imMessage?.type == "resume_live"){
                    //收到resume直播
                    val currentStatus = viewModel.beanLive.get()?.liveRoomStatus
                    Log.d(TAG, "收到resume_live消息，当前liveRoomStatus: $currentStatus")
                    Log.d(TAG, "beanLive是否为null: ${viewModel.beanLive.get() == null}")
                    Log.d(TAG, "当前是否在画中画模式: ${isInPictureMode()}")
                    val bean = viewModel.beanLive.get()
                    if(bean!=null){
                        // "1" is the status written on resume. FLUSH_LIVE and getLiveInfo(true)
                        // run even when beanLive is null.
                        bean.liveRoomStatus = "1"
                        viewModel.beanLive.notifyChange()
                        
                        Log.d(TAG, "resume_live处理完成，更新后liveRoomStatus: ${bean.liveRoomStatus}")
                    }
                    
                    // 通知刷新直播状态
                    EventBus.getDefault().post(MyMessage.FLUSH_LIVE)
                    
                    // 主动刷新一次直播详情
                    viewModel.getLiveInfo(true)
                } else if(imMessage?.type == "kick"){
                    // 被踢出直播间
                    val anchorUserId = viewModel.beanLive.get()?.authUser?.userId?.toString()
                    val targetUserId = imMessage.userId
                    if (anchorUserId != null && !targetUserId.isNullOrEmpty() && targetUserId.contains(anchorUserId)) {
                        showToastLong(imMessage.content)
                        mActivity.finish()
                    }
                } else if(imMessage?.type == "start_live"){
                    // 开始直播消息
                    val currentStatus = viewModel.beanLive.get()?.liveRoomStatus
                    Log.d(TAG, "收到start_live消息，当前liveRoomStatus: $currentStatus")
                    Log.d(TAG, "beanLive是否为null: ${viewModel.beanLive.get() == null}")
                    Log.d(TAG, "当前是否在画中画模式: ${isInPictureMode()}")
                    // 与 resume 对齐：拉取直播详情
                    EventBus.getDefault().post(MyMessage.FLUSH_LIVE)
                    // Unlike resume, start_live changes no local status and only triggers a
                    // refresh.
                    viewModel.getLiveInfo(true)
                } else if(imMessage?.type == "end_live"){
                    //结束直播：用 IM 内容处理 end_live 结算
                    val raw = imMessage.content
                    Log.d(
                        "LiveEndIM",
                        "rawJson len=${raw?.length ?: 0} preview=${
                            "{\"type\":\"end_live\",\"content\":${baseGetGson().toJson(raw)},\"userId\":[]}"
                        }"
                    )
                    val currentStatus = viewModel.beanLive.get()?.liveRoomStatus
                    Log.d(TAG, "收到end_live消息，当前liveRoomStatus: $currentStatus")
                    Log.d(TAG, "beanLive是否为null: ${viewModel.beanLive.get() == null}")
                    val bean = viewModel.beanLive.get()
                    // With no beanLive, end stats are applied from the IM content before fetching
                    // room info. Either way they are applied again in baseLaunch below.
                    if (bean == null) {
                        viewModel.applyEndLiveStatsFromImContent(raw)
                        viewModel.getLiveInfo(false)
                    } else {
                        // "3" is the status written on end_live.
                        bean.liveRoomStatus = "3"
                        viewModel.beanLive.notifyChange()
                        Log.d(TAG, "end_live处理完成，更新后liveRoomStatus: ${bean.liveRoomStatus}")
                    }
                    // 若仍有 DLNA 投屏则断开
                    stopDlnaCastIfNeeded("end_live", false)
                    // This always runs after the status update, with or without a loaded beanLive.
                    viewModel.handleEndedLiveRoomWithoutLeavingPage("im_end_live")
                    baseLaunch {
                        viewModel.applyEndLiveStatsFromImContent(raw)
                    }
                    
                } else if(imMessage?.type == "ban_word"){
                    // 违禁词更新（用户端）
                    Log.d(TAG, "收到违禁词更新消息")
                    Log.d(TAG, "收到违禁词IM消息内容: ${imMessage.content}")
                    // A parse failure installs a default BeanLiveForbiddenWordsV2 rather than
                    // keeping the previous list.
                    val forbidWord: BeanLiveForbiddenWordsV2 = try {
                        parseLiveForbiddenWordsV2FromContent(imMessage.content)
                    } catch (_: Exception) {
                        BeanLiveForbiddenWordsV2()
                    }
                    viewModel.setForbiddenWordsV2(forbidWord)
                    Log.d(TAG, "违禁词列表已更新: words=${forbidWord.bannedWordsAll}, enabled=${forbidWord.enabled}")
                } else if(imMessage?.type == "mute"){
                    // 禁言（自己）
                    val anchorUserId = viewModel.beanLive.get()?.authUser?.userId?.toString()
                    val targetUserId = imMessage.userId
                    // Unlike black and kick, a matching mute only shows a toast and keeps the
                    // activity open.
                    if (anchorUserId != null && !targetUserId.isNullOrEmpty() && targetUserId.contains(anchorUserId)) {
                        showToastLong("您已被禁言")
                    }
                }
            } catch (_: Exception) {
            }
        }

        }
        // The same listener object is added through the repository and then directly on
        // V2TIMManager. The previous group listener is removed only when the repository add
        // reports success.
        try {
            val ok = LiveRoomImSessionRepository.addGroupListener(groupListener, "ActivityLive.loadTalk")
            if (ok) {
                Log.d(TAG, "群组监听器注册成功")
                if (previousGroupListener != null) {
                    LiveRoomImSessionRepository.removeGroupListener(previousGroupListener, "ActivityLive.loadTalk:replace")
                    Log.d(TAG, "移除旧的群组监听器")
                }
            } else {
                Log.w(TAG, "群组监听器注册失败(可能已存在)")
            }
            try {
                // This runs whether or not the repository add succeeded. Any exception here is
                // swallowed so verifyMessageListeners still runs.
                V2TIMManager.getInstance().addGroupListener(groupListener)
            } catch (_: Exception) {
            }
            verifyMessageListeners()
        } catch (e: Exception) {
            Log.e(TAG, "消息监听器注册失败: ${e.message}")
            e.printStackTrace()
        }
    }
}
