package com.kh.redball.views.matchLiveDetail

import android.util.Log
import android.view.View
import androidx.core.net.toUri
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.views.live.LiveIMManager
import com.opensource.svgaplayer.SVGAParser
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

    /**
     * 加载直播间描述，加载失败时隐藏连接 loading
     */
    private fun loadLiveDescription(liveId: String) {
        // The network call and the state updates happen outside the view lifecycle, so
        // savedLiveRoomInfo and anchorId are set even without a view. Only the UI update is
        // deferred to executeOnViewLifecycle.
        baseLaunch {
            try {
                val liveDetail = MyNetworkV2.getLiveDetail(liveId)
                Log.d("AMLD_liveDetail_src", "[loadLiveDetailForTalk] liveId=$liveId")
                val description = liveDetail.description
                savedLiveRoomInfo = liveDetail
                // 从liveDetail保存anchorId
                anchorId = liveDetail.anchorInfo?.anchorId
                Log.d(TAG, "保存主播ID: $anchorId")

                executeOnViewLifecycle {
                    updateLiveDescription(description)
                }
                Log.d(TAG, "成功获取直播详情，liveId: $liveId, description: $description, authUser: ${liveDetail.authUser != null}, anchorId: $anchorId")
            } catch (e: Exception) {
                Log.e(TAG, "获取直播详情失败: ${e.message}", e)
                // 直接隐藏连接 loading
                executeOnViewLifecycle {
                    // On failure only the connecting indicator is hidden; the description is left
                    // unchanged.
                    binding.llRoomConnecting.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 历史消息回调
     */
    private class HistoryMessagesCallback(
        private val fragment: FragmentMatchLiveDetailTalk,
        private val groupId: String
    ) : V2TIMValueCallback<List<V2TIMMessage>> {
        override fun onSuccess(messages: List<V2TIMMessage>?) {
            // Both the log and the list updates run inside executeOnViewLifecycle, so they are
            // tied to the fragment's view.
            fragment.executeOnViewLifecycle {
                Log.d(TAG, "历史消息回调：获取到 ${messages?.size ?: 0} 条消息")
                if (messages.isNullOrEmpty()) {
                    // 空消息列表不是错误，直播群通常不支持历史消息漫游
                    Log.d(TAG, "历史消息为空（直播群不支持历史消息漫游，这是正常现象）")
                    
                    // 检查用户是否在群组中
                    val isInGroup = LiveIMManager.instance.isInGroup(groupId)
                    // An empty result while already in the group triggers a quit-and-rejoin, so
                    // the pre-join messages can be fetched again. Every outcome of this retry sets
                    // hasLoadedHistory to true, including quit failure, join failure, fetch error
                    // and exceptions. As a result, the retry runs at most once per callback.
                    if (isInGroup) {
                        // 用户在群组中，但没有拉到入群前消息，尝试退出并重新加入
                        Log.d(TAG, "用户已在群组中，尝试退出并重新加入以获取入群前消息")
                        baseLaunch {
                            try {
                                // 退出群组
                                val quitResult = LiveIMManager.instance.quitGroup(groupId)
                                if (quitResult.code == 0) {
                                    Log.d(TAG, "退出群组成功，开始重新加入")
                                    // Quit and rejoin are separated by a fixed 0.5 s pause, and
                                    // the history request waits a further 1 s after joining. The
                                    // retry therefore adds about 1.5 s before messages appear.
                                    kotlinx.coroutines.delay(500) // 等待0.5秒
                                    
                                    // 重新加入群组
                                    val joinResult = LiveIMManager.instance.joinGroup(groupId, "")
                                    if (joinResult.code == 0) {
                                        Log.d(TAG, "重新加入群组成功")
                                        kotlinx.coroutines.delay(1000) // 等待1秒
                                        
                                        // 再次尝试获取历史消息
                                        Log.d(TAG, "重新加入后尝试获取历史消息")
                                        // This fetches up to 20 messages. A null lastMsg starts
                                        // from the newest message in the group.
                                        V2TIMManager.getMessageManager().getGroupHistoryMessageList(
                                            groupId,
                                            20, // 拉取20条消息
                                            null,
                                            object : V2TIMValueCallback<List<V2TIMMessage>> {
                                                override fun onSuccess(retryMessages: List<V2TIMMessage>?) {
                                                    fragment.executeOnViewLifecycle {
                                                        if (retryMessages.isNullOrEmpty()) {
                                                            Log.w(TAG, "重新加入后仍然没有历史消息，可能群组确实没有历史消息")
                                                            fragment.hasLoadedHistory = true
                                                        } else {
                                                            Log.d(TAG, "重新加入后成功获取历史消息: ${retryMessages.size} 条消息")
                                                            // 处理历史消息
                                                            val textMessages = retryMessages.filter { it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT }
                                                            val sortedMessages = textMessages.sortedBy { it.timestamp }
                                                            
                                                            // The retry path records IDs before adding messages,
                                                            // as the main path does. A null msgID becomes "" and
                                                            // is skipped rather than recorded.
                                                            sortedMessages.forEach { msg ->
                                                                val msgID = msg.msgID ?: ""
                                                                if (msgID.isNotEmpty()) {
                                                                    fragment.processedMessageIds.add(msgID)
                                                                }
                                                            }
                                                            
                                                            sortedMessages.forEach { msg ->
                                                                val textContent = msg.textElem?.text
                                                                // Messages with null or empty text are not shown.
                                                                // Their IDs are still marked as processed in the
                                                                // loop above.
                                                                if (!textContent.isNullOrEmpty()) {
                                                                    fragment.addMsgData(msg, textContent)
                                                                }
                                                            }
                                                            
                                                            if (fragment.viewModel.talkListV2.isNotEmpty()) {
                                                                fragment.executeOnViewLifecycle {
                                                                    fragment.binding.apply {
                                                                        // Only the last index is reported as inserted, even
                                                                        // when several messages were added in the loop
                                                                        // above.
                                                                        notifyItemInserted(fragment.viewModel.talkListV2.lastIndex)
                                                                        // canScrollVertically(1) returns false when nothing
                                                                        // is below, meaning the list is at its bottom. The
                                                                        // check runs after the new items are added, so the
                                                                        // scroll follows only if the user was already at the
                                                                        // end.
                                                                        val isAtBottom = !rvTalkList.canScrollVertically(1)
                                                                        if (isAtBottom) {
                                                                            rvTalkList.smoothScrollToPosition(fragment.viewModel.talkListV2.size - 1)
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            
                                                            fragment.hasLoadedHistory = true
                                                            Log.d(TAG, "重新加入后历史消息加载完成，当前消息总数: ${fragment.viewModel.talkListV2.size}")
                                                        }
                                                    }
                                                }
                                                
                                                override fun onError(errCode: Int, errMsg: String?) {
                                                    fragment.executeOnViewLifecycle {
                                                        Log.e(TAG, "重新加入后获取历史消息仍然失败: code=$errCode, desc=$errMsg")
                                                        fragment.hasLoadedHistory = true
                                                    }
                                                }
                                            }
                                        )
                                    } else {
                                        Log.e(TAG, "重新加入群组失败: code=${joinResult.code}, message=${joinResult.message}")
                                        fragment.executeOnViewLifecycle {
                                            fragment.hasLoadedHistory = true
                                        }
                                    }
                                } else {
                                    Log.e(TAG, "退出群组失败: code=${quitResult.code}, message=${quitResult.message}")
                                    // 退出失败，但继续标记为已加载（避免重复尝试）
                                    fragment.executeOnViewLifecycle {
                                        fragment.hasLoadedHistory = true
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e(TAG, "退出并重新加入群组时发生异常: ${e.message}", e)
                                // 异常时，也标记为已加载，避免重复请求
                                fragment.executeOnViewLifecycle {
                                    fragment.hasLoadedHistory = true
                                }
                            }
                        }
                    } else {
                        // 用户不在群组中，直接标记为已加载
                        // 入群前的消息通过 onRecvNewMessage 回调接收
                        Log.d(TAG, "用户不在群组中，入群前消息将通过onRecvNewMessage回调接收")
                        // No rejoin is attempted when the user is not in the group. History is
                        // marked loaded immediately.
                        fragment.hasLoadedHistory = true
                    }
                } else {
                    Log.d(TAG, "获取到 ${messages.size} 条历史消息")

                    // 过滤并排序消息
                    val textMessages = messages.filter { peek ->
                        peek.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                    }
                    // The sort is ascending by timestamp, so addMsgData receives the oldest
                    // message first. The list then ends with the newest message.
                    val sortedMessages = textMessages.sortedBy { it.timestamp }
                    Log.d(TAG, "文本消息数量: ${sortedMessages.size}")

                    // 1. 将历史消息的 msgID 标记为已处理，防止它们通过 onRecvNewMessage 回调再次出现
                    sortedMessages.forEach { msg ->
                        msg.msgID!!.let { msgID ->
                            if (msgID.isNotEmpty()) {
                                fragment.processedMessageIds.add(msgID)
                            }
                        }
                    }

                    // 2. 添加消息到数据源
                    sortedMessages.forEach { msg ->
                        val textContent = msg.textElem?.text
                        if (!textContent.isNullOrEmpty()) {
                            fragment.addMsgData(msg, textContent)
                        }
                    }

                    // 3. 用户在列表底部时滚动到最新消息
                    if (fragment.viewModel.talkListV2.isNotEmpty()) {
                        fragment.executeOnViewLifecycle {
                            fragment.binding.apply {
                                val isAtBottom = !rvTalkList.canScrollVertically(1)
                                if (isAtBottom) {
                                    Log.d(TAG, "加载历史消息后，滚动到底部（当前消息总数: ${fragment.viewModel.talkListV2.size}）")
                                    rvTalkList.smoothScrollToPosition(fragment.viewModel.talkListV2.size - 1)
                                } else {
                                    Log.d(TAG, "用户不在底部，保持当前滚动位置")
                                }
                            }
                        }
                    }

                    fragment.hasLoadedHistory = true
                    Log.d(TAG, "历史消息加载完成，当前消息总数: ${fragment.viewModel.talkListV2.size}")
                }
            }
        }

        /**
         * hasLoadedHistory is left unchanged here. The retry path's onError, by contrast, sets it
         * to true.
         */
        override fun onError(code: Int, desc: String?) {
            Log.e(TAG, "获取历史消息失败: code=$code, desc=$desc")
        }
    }

    /**
     * 礼物播放回调
     */
    private class GiftPlayCallback : SVGAParser.PlayCallback {
        override fun onPlay(file: List<File>) {
        }
    }

    /**
     * 获取或缓存用户信息，并发送TIM消息
     * 优先获取用户真实信息，失败时使用 TIM Profile
     * 
     * @param groupId 群组ID
     * @param messageContent 消息内容
     */
    private suspend fun fetchUserInfoAndSendMessage(groupId: String, messageContent: String): Unit {
        // userAvatarUrl and userNickname are overwritten just before each sendTIMMessage and
        // restored right after it. The send reads these fields, and later messages must not keep
        // the temporary values. The branches are tried in order: official guest, temp user, cached
        // registered avatar, backend user info, then the plain send in the catch blocks.
        return withContext(Dispatchers.IO) {
            // This snapshot is taken before any branch overwrites the field. Every restore below
            // is derived from it.
            val originalAvatar = userAvatarUrl ?: ""
            
            try {
                // 1. 优先检查是否是官方游客，直接使用官方游客信息
                if (com.kh.redball.utils.UserInfoManager.isOfficialGuest()) {
                    val officialUserId = com.kh.redball.utils.UserInfoManager.getOfficialUserId()
                    val officialNickName = com.kh.redball.utils.UserInfoManager.getOfficialNickName()
                    Log.d(TAG, "[AMLD_msgSendState] 检测到官方游客，id=$officialUserId, nick=$officialNickName")
                    
                    // 若有本地持久化头像就优先使用，没有才回退到网络/旧缓存
                    val persistedAvatar = com.kh.redball.utils.UserInfoManager.getGuestLocalAvatarPath()
                    // A persisted path is used only if the file still exists on disk. Otherwise
                    // the code falls back to the existing avatar or the network avatar.
                    if (persistedAvatar.isNotEmpty() && File(persistedAvatar).exists()) {
                        userAvatarUrl = persistedAvatar
                        userNickname = officialNickName
                        Log.d(TAG, "[AMLD_guestLocalAvatar] 使用持久化本地头像: $persistedAvatar")
                    } else if (!originalAvatar.isNullOrEmpty() && originalAvatar != "d".toUri().toString()) {
                        // 若已有有效头像，直接复用，避免重复访问网络
                        userAvatarUrl = originalAvatar
                        userNickname = officialNickName
                        Log.d(TAG, "[AMLD_guestLocalAvatar] 复用已有有效头像，不再请求官方网络头像: $originalAvatar")
                    } else {
                        // 从后台拉取官方网络头像URL
                        val officialAvatarUrl = com.kh.redball.network.LoginManager.getOfficialAvatarUrl()
                        if (officialAvatarUrl.isNotEmpty()) {
                            userAvatarUrl = officialAvatarUrl
                            userNickname = officialNickName
                            Log.d(TAG, "[AMLD_guestLocalAvatar] 获取并使用官方网络头像: $officialAvatarUrl")
                        } else {
                            // Neither field is changed, so the message is sent with the current
                            // avatar and nickname.
                            Log.d(TAG, "[AMLD_guestLocalAvatar] 官方头像URL为空，使用兜底/回退: $originalAvatar")
                        }
                    }
                    
                    sendTIMMessage(groupId, messageContent)
                    
                    // 恢复原始头像设置（避免影响后续消息）
                    userAvatarUrl = originalAvatar.takeIf { it.isNotEmpty() }
                        ?: "d".toUri().toString()
                    userNickname = "u_${com.kh.redball.utils.UserInfoManager.getInstance().getUserId()}"
                    return@withContext
                }
                
                // 2. 临时用户：优先复用已缓存的本地头像，
                //    否则拉取官方网络头像并下载到本地文件
                val isTempUser = com.kh.redball.utils.UserInfoManager.isTempUserId(
                    com.kh.redball.utils.UserInfoManager.getUserId()
                )
                if (isTempUser) {
                    com.kh.redball.utils.UserInfoManager.getCachedGuestLocalAvatarPath()?.let { cachedPath ->
                        Log.d(TAG, "[AMLD_guestLocalAvatar] 复用已缓存的本地头像: $cachedPath")
                        userAvatarUrl = cachedPath
                        userNickname = com.kh.redball.utils.UserInfoManager.getInstance().run {
                            // The official nickname is used when non-empty; otherwise the stored
                            // nickname is used.
                            getOfficialNickName().takeIf { it.isNotEmpty() } ?: getNickname()
                        }
                        sendTIMMessage(groupId, messageContent)
                        userAvatarUrl = originalAvatar.takeIf { it.isNotEmpty() }
                            ?: "d".toUri().toString()
                        userNickname = "u_${com.kh.redball.utils.UserInfoManager.getInstance().getUserId()}"
                        return@withContext
                    }

                    val officialAvatarUrl = com.kh.redball.network.LoginManager.getOfficialAvatarUrl()
                    // Caching is attempted only when the official URL is non-empty. A null result
                    // falls through to the registered-user steps rather than returning.
                    val cachedPath = if (officialAvatarUrl.isNotEmpty()) {
                        com.kh.redball.utils.UserInfoManager.cacheGuestLocalAvatarFromUrl(officialAvatarUrl)
                    } else null
                    if (cachedPath != null) {
                        Log.d(TAG, "[AMLD_guestLocalAvatar] 首次拉取官方头像并持久化: $cachedPath")
                        userAvatarUrl = cachedPath
                        userNickname = com.kh.redball.utils.UserInfoManager.getInstance().getOfficialNickName()
                        sendTIMMessage(groupId, messageContent)
                        userAvatarUrl = originalAvatar.takeIf { it.isNotEmpty() }
                            ?: "d".toUri().toString()
                        userNickname = "u_${com.kh.redball.utils.UserInfoManager.getInstance().getUserId()}"
                        return@withContext
                    } else {
                        Log.w(TAG, "[AMLD_guestLocalAvatar] 拉取/缓存官方头像失败，回退到现有头像")
                    }
                }

                // 3. 注册用户：缓存优先
                com.kh.redball.utils.UserInfoManager.getCachedLocalAvatarPath()?.let { cachedPath ->
                    Log.d(TAG, "优先使用已缓存的用户头像: $cachedPath")
                    userAvatarUrl = cachedPath
                    userNickname = com.kh.redball.utils.UserInfoManager.getInstance().getNickname()
                    sendTIMMessage(groupId, messageContent)
                    userAvatarUrl = originalAvatar.takeIf { it.isNotEmpty() }
                        ?: "d".toUri().toString()
                    userNickname = "u_${com.kh.redball.utils.UserInfoManager.getInstance().getUserId()}"
                    return@withContext
                }

                // 4. 尝试从后台接口获取用户信息
                try {
                    // The isActive checks prevent a resume after the coroutine was cancelled,
                    // since resuming a finished continuation throws. A failure is rethrown here
                    // and handled by the catch below.
                    val userInfo = kotlinx.coroutines.suspendCancellableCoroutine<RespBindWechat> { continuation ->
                        com.kh.redball.network.LoginManager.getUserInfo(
                            onSuccess = { backendUserInfo ->
                                if (continuation.isActive) {
                                    continuation.resume(backendUserInfo)
                                }
                            },
                            onFailure = { exception ->
                                if (continuation.isActive) {
                                    continuation.resumeWithException(exception)
                                }
                            }
                        )
                    }

                    // 4. 成功获取用户信息，缓存并使用
                    userInfo.data?.let { userData ->
                        val chain = "[IMG_FLOW][USER_INFO_API] getUserInfo OK:" +
                            " userId=${com.kh.redball.utils.UserInfoManager.getInstance().getUserId()}" +
                            " iconUrl=${userData.iconurl ?: "NULL"}" +
                            " thirdPartnerId=${userData.thirdPartnerId ?: "NULL"}" +
                            " nickname=${userData.nickname ?: "NULL"}"
                        Log.d(TAG, chain)
                        TrafficLogUploader.log("INFO", chain, subType = "IMG_FLOW")

                        // 4.1 优先使用本地缓存的头像文件，没有时从用户信息缓存
                        val cachedAvatarPath = com.kh.redball.utils.UserInfoManager.getCachedLocalAvatarPath()
                            ?: com.kh.redball.utils.UserInfoManager.cacheAvatarFromUserInfo(userData)

                        // Avatar priority: local cached file, then iconurl, then thirdPartnerId,
                        // then originalAvatar, and finally "".
                        userAvatarUrl = when {
                            !cachedAvatarPath.isNullOrEmpty() -> {
                                val msg = "[IMG_FLOW][USER_INFO_API] 使用本地缓存头像路径(优先): $cachedAvatarPath"
                                Log.d(TAG, msg)
                                TrafficLogUploader.log("INFO", msg, subType = "IMG_FLOW")
                                cachedAvatarPath
                            }
                            !userData.iconurl.isNullOrEmpty() -> {
                                // 无本地缓存时使用接口头像 URL
                                val msg = "[IMG_FLOW][USER_INFO_API] 使用接口头像URL: ${userData.iconurl}"
                                Log.d(TAG, msg)
                                TrafficLogUploader.log("INFO", msg, subType = "IMG_FLOW")
                                userData.iconurl
                            }
                            !userData.thirdPartnerId.isNullOrEmpty() -> {
                                val msg = "[IMG_FLOW][USER_INFO_API] 使用 thirdPartnerId 作为头像来源: ${userData.thirdPartnerId}"
                                Log.d(TAG, msg)
                                TrafficLogUploader.log("INFO", msg, subType = "IMG_FLOW")
                                userData.thirdPartnerId
                            }
                            else -> originalAvatar.takeIf { it.isNotEmpty() } ?: ""
                        }
                        // 优先用接口返回的 nickname，为空时再用缓存的 nickname
                        userNickname = if (userData.nickname.isNullOrEmpty()) {
                            com.kh.redball.utils.UserInfoManager.getNickname()
                        } else {
                            userData.nickname
                        }
                        
                        // 发送消息
                        sendTIMMessage(groupId, messageContent)
                        
                        // 恢复原始头像设置（避免影响后续消息）
                        userAvatarUrl = originalAvatar.takeIf { it.isNotEmpty() } ?: ""
                        userNickname = com.kh.redball.utils.UserInfoManager.getNickname()
                        return@withContext
                    }
                } catch (e: Exception) {
                    // The message is still sent when the backend call fails, using whatever the
                    // two fields currently hold.
                    Log.e(TAG, "get user info failed: ${e.message}", e)
                    // 获取失败，使用 TIM Profile
                    sendTIMMessage(groupId, messageContent)
                    
                    // 恢复原始头像设置
                    userAvatarUrl = originalAvatar.takeIf { it.isNotEmpty() } ?: ""
                    userNickname = com.kh.redball.utils.UserInfoManager.getNickname()
                }
            } catch (e: Exception) {
                // This catch covers exceptions from the guest, temp-user and cache steps. It still
                // sends once with the current field values.
                Log.e(TAG, "get user info failed: ${e.message}", e)
                // 出错，使用 TIM Profile
                sendTIMMessage(groupId, messageContent)
                
                // 恢复原始头像设置
                userAvatarUrl = originalAvatar.takeIf { it.isNotEmpty() } ?: ""
                userNickname = com.kh.redball.utils.UserInfoManager.getNickname()
            }
        }
    }

    /**
     * 保存发送消息时使用的用户头像和昵称
     */
    private var userAvatarUrl: String? = null
    /**
     * This default is computed once when the fragment is created. The guest and cache paths reset
     * the nickname to the same "u_<userId>" form after sending.
     */
    private var userNickname: String = "u_${com.kh.redball.utils.UserInfoManager.getInstance().getUserId()}"
