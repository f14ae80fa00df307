package com.kh.redball.views.matchLiveDetail

import android.util.Log
import com.kh.redball.base.LiveGiftEffectReplayTracker
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseGetLiveGiftAnimation
import com.kh.redball.base.baseGetUserId
import com.kh.redball.data.BeanCustomMessage
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.data.BeanLiveForbiddenWordsV2
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.data.BeanPlan
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.data.UserLevelPayloadV2
import com.kh.redball.data.applyUserLevelPayloadToAuthUser
import com.kh.redball.data.createImCustomMessageFromJson
import com.kh.redball.data.parseLiveForbiddenWordsV2FromContent
import com.kh.redball.data.parseProductIdFromCancelTopSolutionContent
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.live.LiveRoomImSessionRepository
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.showToastShort

@BaseTitle(title = "聊天")
class FragmentMatchLiveDetailTalk :
    MBaseFragment<ModelFragmentMatchLiveDetailTalk, FragmentMatchLiveDetailTalkBinding>() {

    companion object {
        private const val TAG = "FragmentMatchLiveDetailTalk"
    }

    // 记录已经显示过进入提示的用户ID
    private var shownEnterUserIds = mutableSetOf<String>()

    // 资源管理 - 记录已注册的监听器
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    private var groupListener: V2TIMGroupListener? = null
    private var messageListener: V2TIMSimpleMsgListener? = null

    // IM初始化状态管理
    @Volatile
    private var isInitializing = false

    // 初始化进行中收到强制重启请求时，记录待初始化完成后执行
    @Volatile
    private var pendingForceRestartAfterInit = false
    private var currentInitializedGroupId: String = ""
    private var initializingGroupId: String? = null
    private var type = 0

    // 为 true 时忽略群成员进入事件
    private var ignoreMemberEnterEvents = false

    // 跟踪已处理的IM消息ID，避免推流回来的旧消息重复显示
    var processedMessageIds = mutableSetOf<String>()
        private set

    private var savedLiveRoomInfo: LiveRoomInfoV2? = null
    var currentLiveRoomInfo: LiveRoomInfoV2? = null

    /** 当前显示的礼物 Popup，用于判断 IM 回流的礼物消息是否播放特效 */
    private var currentGiftPopup: PopGift? = null
    private val TAG_LIVE_END_TALK = "FragmentMatchLiveDetailTalk"

    /**
     * 初始化 IM 聊天：校验群组ID、替换旧监听器、注册高级消息/简单消息/群组监听器，
     * 再交由 LiveIMManager 初始化 IM。
     * 若正在初始化同一群组，则跳过重复调用（强制重启时登记为待执行）。
     *
     * @param forceRestartIm 为 true 时强制重新走 IM 初始化
     */
    fun initTalk(forceRestartIm: Boolean) {
        // 检查视图是否已经创建
        if (view == null) return

        // 设置IM监听器，接收房间内消息
        viewModel.liveGroupId.let { group ->

            // 检查群组ID是否为空
            if (group.isEmpty()) {
                Log.e(TAG, "群组ID为空，无法初始化聊天")
                showToastShort("聊天初始化失败：群组ID为空")
                return@let
            }

            // 如果正在初始化相同的群组ID，跳过重复调用
            if (isInitializing && initializingGroupId == group) {
                if (forceRestartIm) {
                    pendingForceRestartAfterInit = true
                } else {
                    Log.w(TAG, "IM正在初始化中且群组ID相同，跳过重复调用: $group")
                    registerImListeners()
                }
                return
            }

            // 设置初始化状态和群组ID
            isInitializing = true
            initializingGroupId = group
            Log.d(TAG, "开始初始化IM流程，标记状态为初始化中，群组ID: $group")

            // 检查群组ID是否发生变化，如果变化则清空旧消息列表
            val oldGroupId =
                currentInitializedGroupId.ifEmpty { getTalkStateCacheInitializedGroupIdOrNull() ?: "" }
            if (oldGroupId.isNotEmpty() && oldGroupId != group) {
                Log.d(TAG, "群组ID变化：$oldGroupId -> $group，清空消息列表")
                viewModel.talkListV2.clear()
                executeOnViewLifecycle {
                    binding.rcExpert.adapter?.notifyDataSetChanged()
                }
                processedMessageIds.clear()  // 清空已处理的消息ID集合
                shownEnterUserIds.clear()  // 清空已显示的成员进入记录
                clearAllGiftDisplaysV2InFragment()  // 清空所有礼物显示
                currentInitializedGroupId = group
                updateTalkStateCacheInitializedGroupId(group)  // 更新缓存中的初始化群组ID
            } else {
                // 群组ID未变化，记录当前状态，但保留现有消息列表
                if (currentInitializedGroupId.isEmpty() && group.isNotEmpty()) {
                    currentInitializedGroupId = group
                    // 如果缓存中没有记录，也更新缓存
                    if (oldGroupId.isEmpty()) {
                        updateTalkStateCacheInitializedGroupId(group)
                    }
                }
                Log.d(TAG, "群组ID未变化：$group，保留现有消息列表（${viewModel.talkListV2.size}条消息）")
            }

            // 强制重启，或已在群中但消息列表为空时，清空已处理的消息ID并强制重新初始化IM
            val needsForceRestart = forceRestartIm
            val shouldClearProcessedIds =
                needsForceRestart || (LiveIMManager.instance.isInGroup(group) &&
                        (viewModel.talkListV2.isEmpty()))
            if (shouldClearProcessedIds) {
                processedMessageIds.clear()
                // 同时清除缓存中的已处理消息ID
                getTalkStateCacheProcessedMessageIdsOrNull()?.clear()
            }
            // 重置成员进入事件的忽略标记
            ignoreMemberEnterEvents = false

            // 移除之前可能存在的监听器，避免重复注册
            advancedMessageListener?.let {
                LiveRoomImSessionRepository.removeAdvancedMessageListener(it, "FragmentMatchLiveDetailTalk.loadTalk:replace")
                Log.d(TAG, "移除旧的高级消息监听器")
            }

            groupListener?.let {
                LiveRoomImSessionRepository.removeGroupListener(it, "FragmentMatchLiveDetailTalk.initTalk:replace")
                Log.d(TAG, "移除旧的群组监听器")
            }

            messageListener?.let {
                V2TIMManager.getInstance().removeSimpleMsgListener(it)
                Log.d(TAG, "移除旧的简单消息监听器")
            }

            // 初始化高级消息监听器
            @Suppress("DEPRECATION")
            advancedMessageListener = object : V2TIMAdvancedMsgListener() {
                override fun onRecvNewMessage(msg: V2TIMMessage?) {
                    super.onRecvNewMessage(msg)
                    msg?.let {
                        try {
                            // 只处理当前直播间的消息
                            val currentLiveGroupId = viewModel.liveGroupId
                            @Suppress("DEPRECATION")
                            if (it.groupID != currentLiveGroupId) {
                                return
                            }

                            Log.d(TAG, "=== 接收到完整IM消息 ===")
                            Log.d(TAG, "消息ID: ${it.msgID}")
                            Log.d(TAG, "群组ID: ${it.groupID}")
                            Log.d(TAG, "发送者ID: ${it.sender}")
                            Log.d(TAG, "消息类型: ${it.elemType}")
                            Log.d(TAG, "时间戳: ${it.timestamp}")

                            // 获取文本消息内容
                            if (it.elemType == 1) {
                                val textContent = it.textElem?.text
                                val senderNickname = it.nickName
                                val senderFaceUrl = it.faceUrl

                                // 获取cloudCustomData（V2IM推送的用户信息）
                                val cloudCustomData = it.cloudCustomData

                                Log.d(TAG, "--- 文本消息详情 ---")
                                Log.d(TAG, "消息内容: $textContent")
                                Log.d(TAG, "发送者昵称: $senderNickname")
                                Log.d(TAG, "发送者头像: $senderFaceUrl")
                                Log.d(
                                    TAG,
                                    "cloudCustomData原始值: $cloudCustomData"
                                )

                                // 解析cloudCustomData中的用户等级信息
                                if (!cloudCustomData.isNullOrEmpty()) {
                                    try {
                                        val extraMap = baseGetGson().fromJson(
                                            cloudCustomData,
                                            Map::class.java
                                        ) as? Map<*, *>
                                        Log.d(
                                            TAG,
                                            "cloudCustomData解析结果: $extraMap"
                                        )
                                        extraMap?.let { map ->
                                            Log.d(
                                                TAG,
                                                "  - levelCode: ${map["levelCode"]}"
                                            )
                                            Log.d(
                                                TAG,
                                                "  - levelName: ${map["levelName"]}"
                                            )
                                            Log.d(
                                                TAG,
                                                "  - levelIcon: ${map["levelIcon"]}"
                                            )
                                            Log.d(
                                                TAG,
                                                "  - levelColor: ${map["levelColor"]}"
                                            )
                                            Log.d(
                                                TAG,
                                                "  - nickname: ${map["nickname"]}"
                                            )
                                            Log.d(
                                                TAG,
                                                "  - userId: ${map["userId"]}"
                                            )
                                        }
                                    } catch (e: Exception) {
                                        Log.e(
                                            TAG,
                                            "解析cloudCustomData失败: ${e.message}",
                                            e
                                        )
                                    }
                                } else {
                                    Log.w(TAG, "cloudCustomData为空")
                                }

                                // 检查是否为管理员发布的全服广播消息
                                if (senderNickname == "直播公告" && !textContent.isNullOrEmpty()) {
                                    // 管理员发布的全服广播消息，需要弹出组件显示
                                    // 在主线程中更新UI
                                    executeOnViewLifecycle {
                                        // 发送管理员广播消息
                                        LiveCustomMessageManager.sendAdminBroadcastMessage(
                                            textContent
                                        )
                                    }
                                } else {
                                    // 处理消息
                                    addMsgData(it, textContent)
                                }
                            }

                            Log.d(TAG, "=== 完整IM消息数据结束 ===")
                        } catch (e: Exception) {
                            Log.e(TAG, "处理高级IM消息异常: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                }
            }.also { listener ->
                // 添加高级消息监听器到LiveIMManager统一管理
                LiveRoomImSessionRepository.addAdvancedMessageListener(listener, "FragmentMatchLiveDetailTalk.loadTalk")
                Log.d(TAG, "成功注册高级消息监听器")
            }
            // 初始化简单消息监听器
            messageListener = object : V2TIMSimpleMsgListener() {

                override fun onRecvGroupTextMessage(
                    msgID: String?,
                    groupID: String?,
                    sender: V2TIMGroupMemberInfo?,
                    text: String?
                ) {
                    super.onRecvGroupTextMessage(msgID, groupID, sender, text)
                    if (msgID == null || text.isNullOrEmpty()) return
                    processedMessageIds.add(msgID)
                    executeOnViewLifecycle(true) {
                        addMyView(msgID, text)
                    }
                }

                override fun onRecvGroupCustomMessage(
                    msgID: String?,
                    groupID: String?,
                    sender: V2TIMGroupMemberInfo?,
                    customData: ByteArray?
                ) {
                    super.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
                    msgID?.let { processedMessageIds.add(it) }
                    val customDataString = customData?.decodeToString()
                    if (customDataString.isNullOrEmpty()) return

                    // 解析 JSON
                    val beanCustomMessage = runCatching {
                        baseGetGson().fromJson(customDataString, BeanCustomMessage::class.java)
                    }.getOrNull()

                    if (beanCustomMessage == null) {
                        return
                    }

                    if (beanCustomMessage.type == "admire_award" ||
                        beanCustomMessage.type == "4") {
                        executeOnViewLifecycle {
                            sendJianZanACT(beanCustomMessage)
                        }
                        return
                    }

                    val textContent = beanCustomMessage.title ?: ""

                    executeOnViewLifecycle(true) {
                        addMyView(msgID, textContent, beanCustomMessage)
                    }
                }
            }
            // 初始化群组监听器
            groupListener = object : V2TIMGroupListener() {

                // 新人进入通知
                override fun onMemberEnter(
                    groupID: String?,
                    memberList: MutableList<V2TIMGroupMemberInfo>?
                ) {
                    super.onMemberEnter(groupID, memberList)

                    // 处于忽略阶段时，直接忽略成员进入事件
                    if (ignoreMemberEnterEvents) {
                        Log.d(
                            TAG,
                            "忽略成员进入事件（重新加入群组后的短时间内）"
                        )
                        return
                    }

                    // 获取当前登录用户的ID
                    val currentUserId = baseGetUserId()

                    // 过滤掉当前用户自己的进入事件和已显示过的用户
                    val filteredMemberList = memberList?.filter { member ->
                        val memberUserId = member.userID ?: ""

                        // 排除当前用户自己
                        if (memberUserId == currentUserId) {
                            Log.d(
                                TAG,
                                "过滤掉当前用户自己的进入事件: $memberUserId"
                            )
                            return@filter false
                        }

                        // 排除已显示过进入提示的用户
                        if (shownEnterUserIds.contains(memberUserId)) {
                            Log.d(
                                TAG,
                                "过滤掉已显示过的用户: ${member.nickName} ($memberUserId)"
                            )
                            return@filter false
                        }

                        return@filter true
                    }

                    // 添加到进入栈
                    filteredMemberList?.forEach { member ->
                        val userId = member.userID ?: ""
                        // 添加到进入栈并显示的同时，记录该用户已显示
                        viewModel.inRoomStack.push(member)
                        shownEnterUserIds.add(userId)
                        Log.d(
                            TAG,
                            "添加成员进入提示: ${member.nickName} ($userId)"
                        )
                    }
                    if (!filteredMemberList.isNullOrEmpty()) {
                        showPeopleIn()
                    }

                }

                // 禁言管理
                override fun onAllGroupMembersMuted(groupID: String?, isMute: Boolean) {
                    super.onAllGroupMembersMuted(groupID, isMute)
                }

                override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
                    super.onMemberLeave(groupID, member)

                    // 从进入栈中移除
                    viewModel.inRoomStack.remove(member)
                }

                @Suppress("DEPRECATION")
                override fun onReceiveRESTCustomData(groupID: String?, customData: ByteArray?) {
                    super.onReceiveRESTCustomData(groupID, customData)
                    val listenerId = System.identityHashCode(this)
                    Log.d(
                        TAG,
                        "=== onReceiveRESTCustomData id=$listenerId ==="
                    )
                    Log.d(
                        TAG,
                        "groupID: $groupID, 当前liveGroupId: ${viewModel.liveGroupId}"
                    )
                    Log.d(
                        TAG,
                        "customData 是否为空: ${customData == null}"
                    )

                    // 只处理与自己的 liveGroupId 一致的群组消息，不一致的直接忽略
                    val myGroupId = viewModel.liveGroupId
                    if (myGroupId.isNotEmpty() && groupID != myGroupId) {
                        Log.d(
                            TAG,
                            "群组ID不匹配 id=$listenerId, 忽略消息: expected=$myGroupId, actual=$groupID"
                        )
                        return
                    }

                    if (customData == null) {
                        Log.e(
                            TAG,
                            "customData 为空 id=$listenerId, 无法处理消息"
                        )
                        return
                    }

                    val customDataString = customData.decodeToString()
                    Log.d(
                        TAG,
                        "收到原始IM消息数据 id=$listenerId: $customDataString"
                    )
                    Log.d(
                        TAG,
                        "消息数据长度: ${customDataString.length}"
                    )
                    try {
                        // 优先尝试V2格式
                        var hasParsedV2 = false
                        var giftEffectUrl: String? = null
                        try {
                            val imCustomMessageV2 =
                                createImCustomMessageFromJson(customDataString)
                            Log.d(
                                TAG,
                                "V2格式解析结果 id=$listenerId: type=${imCustomMessageV2?.type}, content=${imCustomMessageV2?.content}, userId=${imCustomMessageV2?.userId}"
                            )

                            when {
                                imCustomMessageV2?.type == "gift" -> {
                                    hasParsedV2 = true

                                    // 解析为V2礼物消息
                                    val giftMessageV2 = baseGetGson().fromJson(
                                        imCustomMessageV2.content,
                                        BeanImGiftMessageV2::class.java
                                    )
                                    Log.d(
                                        TAG,
                                        "V2礼物消息解析成功 id=$listenerId:"
                                    )
                                    Log.d(TAG, "  liveId=${giftMessageV2.liveId}")
                                    Log.d(
                                        TAG,
                                        "  isShowGiftEffectSwitch=${giftMessageV2.isShowGiftEffectSwitch}"
                                    )
                                    Log.d(
                                        TAG,
                                        "  用户信息: userId=${giftMessageV2.userInfo.userId}, username=${giftMessageV2.userInfo.username}"
                                    )
                                    Log.d(
                                        TAG,
                                        "  礼物信息: giftName=${giftMessageV2.giftInfo.giftName}, giftId=${giftMessageV2.giftInfo.giftId}, count=${giftMessageV2.giftInfo.giftCount}"
                                    )
                                    Log.d(
                                        TAG,
                                        "  礼物动效: giftEffect=${giftMessageV2.giftInfo.giftEffect}, formattedGiftEffect=${giftMessageV2.giftInfo.formattedGiftEffect}"
                                    )

                                    // 检查本地开关和特效开关
                                    val localSwitch = baseGetLiveGiftAnimation(true)
                                    val showSpecialEffect = currentGiftPopup?.shouldShowSpecialEffectForGiftId(
                                        giftMessageV2.giftInfo.giftId
                                    ) ?: run {
                                        // 如果PopGift未初始化，从缓存查询
                                        val giftBean = MyNetworkV2.getLiveGiftFromCache(giftMessageV2.giftInfo.giftId)
                                        giftBean?.showSpecialEffect == "1"
                                    }
                                    Log.d(
                                        TAG,
                                        "特效开关检查: 本地=$localSwitch, showSpecialEffect=$showSpecialEffect"
                                    )

                                    val businessId = giftMessageV2.giftInfo.businessId
                                    val liveIdForGift = getValidatedLiveIdOrNull() ?: getTalkHost()?.getLiveId()
                                    if (LiveGiftEffectReplayTracker.consumeIfLocallyPlayed(
                                            liveIdForGift,
                                            businessId
                                        )
                                    ) {
                                        Log.d(
                                            TAG,
                                            "V2格式：businessId=$businessId 已本地提前播放，跳过 IM 回流重复播放"
                                        )
                                        giftEffectUrl = null
                                    } else if (localSwitch && showSpecialEffect && !giftMessageV2.giftInfo.formattedGiftEffect.isNullOrBlank()) {
                                        giftEffectUrl = giftMessageV2.giftInfo.formattedGiftEffect
                                        Log.d(
                                            TAG,
                                            "V2格式：准备播放礼物特效，URL: $giftEffectUrl"
                                        )
                                    } else {
                                        Log.d(
                                            TAG,
                                            "V2格式：本地开关未开启、showSpecialEffect!=1 或特效地址为空，不播放特效"
                                        )
                                        giftEffectUrl = null
                                    }

                                    // 处理礼物消息并显示
                                    processGiftMessageV2InFragment(giftMessageV2)
                                }

                                // 在上方添加置顶视图 top_solution
                                // 收到IM消息后，立即调用显示同层面板方法
                                imCustomMessageV2?.type == "top_solution" -> {
                                    hasParsedV2 = true
                                    Log.d(
                                        TAG,
                                        "V2格式：收到置顶产品消息，准备显示同层面板"
                                    )
                                    try {
                                        val topProductV2 = baseGetGson().fromJson(
                                            imCustomMessageV2.content,
                                            BeanLiveTopProductV2::class.java
                                        )
                                        Log.d(
                                            TAG,
                                            "V2置顶产品解析成功: productId=${topProductV2.productId}, productName=${topProductV2.productName}"
                                        )

                                        // 检查产品是否已置顶且上架
                                        if (topProductV2.isTop && topProductV2.isOnline) {
                                            // 获取当前直播间的liveId
                                            val liveId =
                                                getTalkHost()?.getLiveId() ?: ""
                                            if (liveId.isEmpty()) {
                                                Log.w(
                                                    TAG,
                                                    "liveId为空，使用liveGroup作为liveId"
                                                )
                                                // 如果liveId为空，使用liveGroup作为liveId
                                                executeOnViewLifecycle {
                                                    showTopSchemePanelV2(viewModel.liveGroupId, topProductV2)
                                                }
                                            } else {
                                                // 调用显示方案面板方法
                                                executeOnViewLifecycle {
                                                    showTopSchemePanelV2(
                                                        liveId,
                                                        topProductV2
                                                    )
                                                }
                                            }
                                        } else {
                                            Log.d(
                                                TAG,
                                                "产品未置顶或未上架，不显示面板"
                                            )
                                        }
                                    } catch (e: Exception) {
                                        Log.e(
                                            TAG,
                                            "V2置顶方案消息解析失败: ${e.message}"
                                        )
                                        e.printStackTrace()
                                    }
                                }
                                // 取消置顶
                                imCustomMessageV2?.type == "cancel_top_solution" -> {
                                    hasParsedV2 = true
                                    Log.d(
                                        TAG,
                                        "V2格式：收到取消置顶消息，关闭方案推荐视图"
                                    )
                                    // 从content字段解析productId
                                    val productIdToCancel = parseProductIdFromCancelTopSolutionContent(
                                        imCustomMessageV2.content
                                    )
                                    clearDeferredTopProductsIfMatches(productIdToCancel)
                                    // 调用关闭方案推荐视图方法
                                    executeOnViewLifecycle {
                                        setSystemTopProductV2(productIdToCancel)
                                    }
                                }
                                // 用户等级变更通知：仅当 userId 命中当前用户时同步等级信息
                                imCustomMessageV2?.type == "user_level" -> {
                                    hasParsedV2 = true
                                    val currentUserId = savedLiveRoomInfo?.authUser?.userId?.toString()
                                        ?: currentLiveRoomInfo?.authUser?.userId?.toString()
                                    val targetUserIds = imCustomMessageV2.userId
                                    if (currentUserId == null || targetUserIds.isNullOrEmpty() || !targetUserIds.contains(currentUserId)) {
                                        // 非当前用户的推送不做处理
                                    } else {
                                        val userLevelPayloadForDecode = try {
                                            baseGetGson().fromJson(
                                                imCustomMessageV2.content,
                                                UserLevelPayloadV2::class.java
                                            )
                                        } catch (e: Exception) {
                                            // JSON 解析失败时静默丢弃
                                            null
                                        }
                                        // 将等级信息同步到已缓存的 authUser
                                        val cachedAuthUserForGroup =
                                            savedLiveRoomInfo?.authUser
                                        if (userLevelPayloadForDecode != null) {
                                            Log.d(
                                                "AMLD_userLevel",
                                                "收到 user_level IM 推送: " +
                                                    "fansGroupStatus=${userLevelPayloadForDecode.fansGroupStatus} " +
                                                    "fansGroupLevelCode=${userLevelPayloadForDecode.fansGroupLevelCode} " +
                                                    "fansGroupLevelIcon=${userLevelPayloadForDecode.fansGroupLevelIcon} " +
                                                    "fansGroupLevelColor=${userLevelPayloadForDecode.fansGroupLevelColor} " +
                                                    "vipLevelCode=${userLevelPayloadForDecode.vipLevelCode} " +
                                                    "levelCode=${userLevelPayloadForDecode.levelCode}"
                                            )
                                            cachedAuthUserForGroup?.let { authUserRef ->
                                                applyUserLevelPayloadToAuthUser(
                                                    authUserRef,
                                                    userLevelPayloadForDecode
                                                )
                                            }
                                            currentLiveRoomInfo?.authUser?.let { authUserRef ->
                                                if (authUserRef !== cachedAuthUserForGroup) {
                                                    applyUserLevelPayloadToAuthUser(
                                                        authUserRef,
                                                        userLevelPayloadForDecode
                                                    )
                                                }
                                            }
                                            runOnMainThreadSafe {
                                                externalOnUserLevelPayloadDecodedV2(
                                                    true,
                                                    userLevelPayloadForDecode
                                                )
                                            }
                                        }
                                    }
                                }
                                imCustomMessageV2?.type == "ban_word" -> {
                                    hasParsedV2 = true
                                    val forbiddenWordsBean = try {
                                        parseLiveForbiddenWordsV2FromContent(imCustomMessageV2.content)
                                    } catch (e: Exception) {
                                        BeanLiveForbiddenWordsV2()
                                    }
                                    // 投递到主线程执行，避免 IM 回调线程越界
                                    executeOnViewLifecycle {
                                        initTalkOnReceiveRestCustomData5(forbiddenWordsBean)
                                    }
                                }
                                // 强踢/黑名单：仅当消息中 userId 命中当前用户时才执行离场流程
                                imCustomMessageV2?.type == "black" -> {
                                    hasParsedV2 = true
                                    executeHandleForcedExitIfTargeted(
                                        targetUserIdList = imCustomMessageV2.userId,
                                        fallbackTargetUserId = null,
                                        message = imCustomMessageV2.content,
                                        defaultMessage = "您已被拉入黑名单，无法进入直播间"
                                    )
                                }
                                imCustomMessageV2?.type == "kick" -> {
                                    hasParsedV2 = true
                                    executeHandleForcedExitIfTargeted(
                                        targetUserIdList = imCustomMessageV2.userId,
                                        fallbackTargetUserId = null,
                                        message = imCustomMessageV2.content,
                                        defaultMessage = "您已被踢出直播间"
                                    )
                                }
                                // 开播/暂停/恢复通知回调给 host 处理
                                imCustomMessageV2?.type == "start_live",
                                imCustomMessageV2?.type == "pause_live",
                                imCustomMessageV2?.type == "resume_live" -> {
                                    hasParsedV2 = true
                                    dispatchLiveSystemStatusToHost(imCustomMessageV2.type ?: "")
                                }
                                // 结束直播通知（V2），回调给 host 处理
                                imCustomMessageV2?.type == "end_live" -> {
                                    hasParsedV2 = true
                                    Log.d(
                                        TAG_LIVE_END_TALK,
                                        "V2 end_live received isResumed=${isResumed} isVisible=${isVisible} isAdded=${isAdded} isDetached=${isDetached} liveId=${getTalkHost()?.getLiveId()} t=${System.currentTimeMillis()}"
                                    )
                                    dispatchLiveSystemStatusToHost(imCustomMessageV2.type ?: "")
                                }
                            }
                        } catch (e: Exception) {
                            Log.w(
                                TAG,
                                "V2格式解析失败，尝试V1格式: ${e.message}"
                            )
                            e.printStackTrace()
                        }

                        if (!hasParsedV2) {
                            Log.d(
                                TAG,
                                "V2格式解析失败或不支持的类型，跳过礼物V1兼容逻辑"
                            )
                        }

                        // 如果有礼物动效URL，通知Activity播放
                        if (giftEffectUrl != null) {
                            if (giftEffectUrl.isNotEmpty()) {
                                Log.d(
                                    TAG,
                                    "通知Activity播放礼物特效: $giftEffectUrl"
                                )
                                // 通过Activity的方法播放礼物动效
                                notifyActivityPlayGiftEffect(giftEffectUrl)
                            } else {
                                Log.w(
                                    TAG,
                                    "礼物动效URL为空，不播放特效"
                                )
                            }
                        } else {
                            Log.w(
                                TAG,
                                "未获取到礼物动效URL，不播放特效"
                            )
                        }

                        // 处理非礼物消息的其他类型
                        if (!hasParsedV2) {
                            try {
                                // 按 V1 格式解析消息
                                val beanCustomMessage = baseGetGson().fromJson(
                                    customDataString,
                                    BeanCustomMessage::class.java
                                )
                                when (beanCustomMessage.type) {
                                    "topSolution" -> {
                                        // 收到置顶方案消息，转换后显示同层面板
                                        val productData =
                                            baseGetGson().fromJson(
                                                baseGetGson().toJson(beanCustomMessage.data),
                                                BeanPlan::class.java
                                            )
                                        // 转换为BeanLiveTopProductV2格式
                                        val convertedProduct = BeanLiveTopProductV2(
                                            null,
                                            productData.id.toLongOrNull(),
                                            productData.name,
                                            productData.intro,
                                            productData.expert.avatar,
                                            null,
                                            productData.visitCount.toLong(),
                                            productData.visitCount
                                                .toLong(),
                                            productData.tag,
                                            if (productData.online == "1") "1" else "0",
                                            if (productData.top == "1") "1" else "0",
                                            productData.gameplay,
                                            productData.purchasedCount
                                        )
                                        executeOnViewLifecycle {
                                            // 显示同层面板
                                            setSystemTopProductV2(
                                                convertedProduct
                                            )
                                        }
                                    }

                                    "cancel_top_solution", "cancelTopSolution" -> {
                                        Log.d(
                                            TAG,
                                            "收到取消置顶消息，关闭方案推荐视图"
                                        )
                                        // 从beanCustomMessage.data解析productId
                                        val dataJson =
                                            baseGetGson().toJson(beanCustomMessage.data)
                                        val productIdToCancel = parseProductIdFromCancelTopSolutionContent(dataJson)
                                        clearDeferredTopProductsIfMatches(productIdToCancel)
                                        // 调用关闭方案推荐视图方法
                                        executeOnViewLifecycle {
                                            setSystemTopProductV2(productIdToCancel)
                                        }
                                    }

                                    // 拉黑/踢出：仅当 memberId 命中当前用户时才执行离场流程
                                    "banned" -> {
                                        executeHandleForcedExitIfTargeted(
                                            targetUserIdList = null,
                                            fallbackTargetUserId = beanCustomMessage.memberId,
                                            message = beanCustomMessage.title,
                                            defaultMessage = "您已被拉入黑名单，无法进入直播间"
                                        )
                                    }

                                    "kickout" -> {
                                        executeHandleForcedExitIfTargeted(
                                            targetUserIdList = null,
                                            fallbackTargetUserId = beanCustomMessage.memberId,
                                            message = beanCustomMessage.title,
                                            defaultMessage = "您已被踢出直播间"
                                        )
                                    }

                                    // 通知/公告消息
                                    "notice", "announcement" -> {
                                        val noticeMessage = beanCustomMessage.title ?: ""
                                        executeOnViewLifecycle {
                                            externalOnNoticeReceivedV2(
                                                noticeMessage
                                            )
                                        }
                                    }

                                    // 结束直播通知（V1），回调给 host 处理
                                    "end_live" -> {
                                        Log.d(
                                            TAG_LIVE_END_TALK,
                                            "V1 end_live received isResumed=${isResumed} isVisible=${isVisible} isAdded=${isAdded} isDetached=${isDetached} liveId=${getTalkHost()?.getLiveId()} t=${System.currentTimeMillis()}"
                                        )
                                        dispatchLiveSystemStatusToHost(beanCustomMessage.type ?: "")
                                    }

                                    // 开播/暂停/恢复通知：委派 host 处理
                                    "start_live",
                                    "pause_live",
                                    "resume_live" -> {
                                        dispatchLiveSystemStatusToHost(beanCustomMessage.type ?: "")
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e(
                                    TAG,
                                    "处理其他类型消息失败: ${e.message}",
                                    e
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // 异常静默处理，不显示
                    }
                }
            }

            try {
                Log.d(
                    TAG,
                    "========== 开始注册IM监听器（IM初始化前） =========="
                )
                Log.d(TAG, "群组ID: $group")
                // 注册群组监听器
                groupListener?.let { listener ->
                    LiveRoomImSessionRepository.addGroupListener(listener, "FragmentMatchLiveDetailTalk.preInit")
                    Log.d(
                        TAG,
                        "✅ 群组监听器已注册（IM初始化前）"
                    )
                }
                // 注册简单消息监听器
                messageListener?.let { listener ->
                    V2TIMManager.getInstance().addSimpleMsgListener(listener)
                    Log.d(
                        TAG,
                        "✅ 简单消息监听器已注册（IM初始化前）"
                    )
                }
                Log.d(
                    TAG,
                    "========== IM监听器注册完成（IM初始化前） =========="
                )
            } catch (e: Exception) {
                Log.e(
                    TAG,
                    "❌ 注册IM监听器失败: ${e.message}",
                    e
                )
            }

            // 使用LiveIMManager统一初始化IM模块和监听器
            Log.d(
                TAG,
                "准备调用initializeIMWithLiveIMManager，群组ID: $group forceRestartIm=$shouldClearProcessedIds"
            )
            initializeIMWithLiveIMManager(group, shouldClearProcessedIds)


        }
    }


}
