/*
 * Drives the chat tab of a live match room: the message list, the inline input bar with keyboard
 * and emoji modes, gift banners, member-enter banners, a combo-gift button and a pinned-products
 * side panel. initTalk builds three IM listeners and registers them through
 * LiveRoomImSessionRepository and V2TIMManager, then initializeIMWithLiveIMManager fetches IM
 * credentials and enters the room session. Incoming text goes through addMsgData into
 * viewModel.talkListV2, and custom REST data is routed by its type to gifts, pinned products, user
 * levels, banned words, forced exits or live-status changes on the host. The message list and the
 * processed-id and shown-enter-user sets are shared by reference with the host activity's view
 * model, so they outlive this fragment's view. Most UI work is posted through
 * executeOnViewLifecycle, because IM and network callbacks can arrive after the view is gone or
 * off the main thread.
 */
package com.kh.redball.views.matchLiveDetail

import com.kh.redball.views.matchLiveDetail.refreshForbiddenWords as refreshForbiddenWordsNow
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ToastUtils
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadHead
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBotton
import com.cyvaro.baselibrary.base.showToastLong
import com.cyvaro.baselibrary.base.showToastShort
import com.kh.redball.R
import com.kh.redball.base.GiftDisplayViewFactory
import com.kh.redball.base.GiftEffectPlayer
import com.kh.redball.base.LiveGiftEffectReplayTracker
import com.kh.redball.base.LiveGiftPopupScene
import com.kh.redball.base.LiveRoomComboGiftPayload
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.baseGetLiveGiftAnimation
import com.kh.redball.base.baseGetUserId
import com.kh.redball.base.baseGetUserInfo
import com.kh.redball.base.baseGetUserInfoV2
import com.kh.redball.base.live.model.TUIBarrageModel
import com.kh.redball.base.live.view.ITUIBarrageListener
import com.kh.redball.base.live.view.TUIBarrageSendView
import com.kh.redball.data.BeanCustomMessage
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.data.BeanImMessageV2
import com.kh.redball.data.BeanLiveForbiddenWordsV2
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.data.BeanPlan
import com.kh.redball.data.BeanSendMessageV2
import com.kh.redball.data.BeanUserLevelInfoV2
import com.kh.redball.data.CloudCustomPrivilegeInfoV2
import com.kh.redball.data.LiveRoomAuthUserV2
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.data.UserLevelPayloadV2
import com.kh.redball.data.applyUserLevelPayloadToAuthUser
import com.kh.redball.data.createImCustomMessageFromJson
import com.kh.redball.data.parseLevelInfoFromCloudCustomData
import com.kh.redball.data.parseLiveForbiddenWordsV2FromContent
import com.kh.redball.data.parsePrivilegeInfoFromCloudCustomData
import com.kh.redball.data.parseProductIdFromCancelTopSolutionContent
import com.kh.redball.data.parseUserIdFromCloudCustomData
import com.kh.redball.databinding.FragmentMatchDetailTalkItemBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopShopCar
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.pops.SegmentedRingDrawable
import com.kh.redball.utils.ChatMessageListLimiter
import com.kh.redball.utils.ChatMessageRenderer
import com.kh.redball.utils.EmojiUtils
import com.kh.redball.utils.LiveSendCooldownHintController
import com.kh.redball.utils.LiveTopProductsInlinePanel
import com.kh.redball.utils.beginLiveBoundsTransition
import com.kh.redball.utils.bindInlineEmojiPickerItem
import com.kh.redball.utils.hideImeCompat
import com.kh.redball.utils.inflateInlineEmojiPickerItem
import com.kh.redball.utils.installLiveImeTranslationAnimation
import com.kh.redball.utils.resolveImeOverlayBottomInset
import com.kh.redball.utils.resolveLiveBottomInputMarginPx
import com.kh.redball.utils.resolveLiveSheetBottomSafeInset
import com.kh.redball.utils.showImeCompat
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.live.LiveRoomImSessionRepository
import com.kh.redball.views.live.ZanCooldownController
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk
import com.opensource.svgaplayer.SVGAParser
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Chat fragment shown inside a live match detail screen; most host calls go through getTalkHost,
 * so features such as gift effects, parent scrolling and live-status handling only work when the
 * host activity implements LiveDetailTalkHost.
 */
@BaseTitle(title = "聊天")
class FragmentMatchLiveDetailTalk : MBaseFragment<ModelFragmentMatchLiveDetailTalk, FragmentMatchLiveDetailTalkBinding> {
    /**
     * 加载直播间描述，加载失败时隐藏连接 loading
     */
    private fun loadLiveDescription(liveId: String) {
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
            fragment.executeOnViewLifecycle {
                Log.d(TAG, "历史消息回调：获取到 ${messages?.size ?: 0} 条消息")
                if (messages.isNullOrEmpty()) {
                    // 空消息列表不是错误，直播群通常不支持历史消息漫游
                    Log.d(TAG, "历史消息为空（直播群不支持历史消息漫游，这是正常现象）")
                    
                    // 检查用户是否在群组中
                    val isInGroup = LiveIMManager.getInstance().isInGroup(groupId)
                    if (isInGroup) {
                        // 用户在群组中，但没有拉到入群前消息，尝试退出并重新加入
                        Log.d(TAG, "用户已在群组中，尝试退出并重新加入以获取入群前消息")
                        baseLaunch {
                            try {
                                // 退出群组
                                val quitResult = LiveIMManager.getInstance().leaveCurrentGroup()
                                if (quitResult is LiveIMManager.IMResult.Success) {
                                    Log.d(TAG, "退出群组成功，开始重新加入")
                                    kotlinx.coroutines.delay(500) // 等待0.5秒
                                    
                                    // 重新加入群组
                                    val roomInfo = fragment.savedLiveRoomInfo
                                        ?: throw IllegalStateException("直播间信息为空")
                                    val joinResult = LiveIMManager.getInstance().initializeAndJoinGroup(fragment.requireContext(), roomInfo)
                                    if (joinResult is LiveIMManager.IMResult.Success) {
                                        Log.d(TAG, "重新加入群组成功")
                                        kotlinx.coroutines.delay(1000) // 等待1秒
                                        
                                        // 再次尝试获取历史消息
                                        Log.d(TAG, "重新加入后尝试获取历史消息")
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
                                                            
                                                            sortedMessages.forEach { msg ->
                                                                val msgID = msg.msgID ?: ""
                                                                if (msgID.isNotEmpty()) {
                                                                    fragment.processedMessageIds.add(msgID)
                                                                }
                                                            }
                                                            
                                                            sortedMessages.forEach { msg ->
                                                                val textContent = msg.textElem?.text
                                                                if (!textContent.isNullOrEmpty()) {
                                                                    fragment.addMsgData(msg, textContent)
                                                                }
                                                            }
                                                            
                                                            if (fragment.viewModel.talkListV2.isNotEmpty()) {
                                                                fragment.executeOnViewLifecycle {
                                                                    fragment.binding.apply {
                                                                        rcExpert.adapter?.notifyItemInserted(fragment.viewModel.talkListV2.lastIndex)
                                                                        val isAtBottom = !rcExpert.canScrollVertically(1)
                                                                        if (isAtBottom) {
                                                                            rcExpert.smoothScrollToPosition(fragment.viewModel.talkListV2.size - 1)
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
                                        Log.e(TAG, "重新加入群组失败: $joinResult")
                                        fragment.executeOnViewLifecycle {
                                            fragment.hasLoadedHistory = true
                                        }
                                    }
                                } else {
                                    Log.e(TAG, "退出群组失败: $quitResult")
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
                        fragment.hasLoadedHistory = true
                    }
                } else {
                    Log.d(TAG, "获取到 ${messages.size} 条历史消息")

                    // 过滤并排序消息
                    val textMessages = messages.filter { peek ->
                        peek.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                    }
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
                                val isAtBottom = !rcExpert.canScrollVertically(1)
                                if (isAtBottom) {
                                    Log.d(TAG, "加载历史消息后，滚动到底部（当前消息总数: ${fragment.viewModel.talkListV2.size}）")
                                    rcExpert.smoothScrollToPosition(fragment.viewModel.talkListV2.size - 1)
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
        return withContext(Dispatchers.IO) {
            val originalAvatar = userAvatarUrl ?: ""
            
            try {
                // 1. 优先检查是否是官方游客，直接使用官方游客信息
                if (com.kh.redball.utils.UserInfoManager.isOfficialGuest()) {
                    val officialUserId = com.kh.redball.utils.UserInfoManager.getOfficialUserId()
                    val officialNickName = com.kh.redball.utils.UserInfoManager.getOfficialNickName()
                    Log.d(TAG, "[AMLD_msgSendState] 检测到官方游客，id=$officialUserId, nick=$officialNickName")
                    
                    // 若有本地持久化头像就优先使用，没有才回退到网络/旧缓存
                    val persistedAvatar = com.kh.redball.utils.UserInfoManager.getGuestLocalAvatarPath()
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
                            getOfficialNickName().takeIf { it.isNotEmpty() } ?: getNickname()
                        }
                        sendTIMMessage(groupId, messageContent)
                        userAvatarUrl = originalAvatar.takeIf { it.isNotEmpty() }
                            ?: "d".toUri().toString()
                        userNickname = "u_${com.kh.redball.utils.UserInfoManager.getInstance().getUserId()}"
                        return@withContext
                    }

                    val officialAvatarUrl = com.kh.redball.network.LoginManager.getOfficialAvatarUrl()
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
                    Log.e(TAG, "get user info failed: ${e.message}", e)
                    // 获取失败，使用 TIM Profile
                    sendTIMMessage(groupId, messageContent)
                    
                    // 恢复原始头像设置
                    userAvatarUrl = originalAvatar.takeIf { it.isNotEmpty() } ?: ""
                    userNickname = com.kh.redball.utils.UserInfoManager.getNickname()
                }
            } catch (e: Exception) {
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
     * 以当前 [userAvatarUrl] 和 [userNickname] 作为 cloudCustomData 发送群文本消息，等待发送结果；
     * 失败时抛出异常。
     */
    private suspend fun sendTIMMessage(groupId: String, messageContent: String) {
        val message = V2TIMManager.getMessageManager().createTextMessage(messageContent)
        message.cloudCustomData = baseGetGson().toJson(
            mapOf(
                "nickname" to userNickname,
                "avatar" to userAvatarUrl.orEmpty(),
                "userId" to com.kh.redball.utils.UserInfoManager.getUserId()
            )
        )
        kotlinx.coroutines.suspendCancellableCoroutine<V2TIMMessage> { continuation ->
            V2TIMManager.getMessageManager().sendMessage(
                message, null, groupId, 0, false,
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(sent: V2TIMMessage) {
                        if (continuation.isActive) continuation.resume(sent)
                    }

                    override fun onError(code: Int, desc: String?) {
                        if (continuation.isActive) {
                            continuation.resumeWithException(IllegalStateException("发送消息失败: $code $desc"))
                        }
                    }
                }
            )
        }
    }

    /**
     * 保存发送消息时使用的用户头像和昵称
     */
    private var userAvatarUrl: String? = null
    private var userNickname: String = "u_${com.kh.redball.utils.UserInfoManager.getInstance().getUserId()}"

    companion object {
        private const val forbiddenWordsRefreshThrottleMillis = 30000L
        private const val savedLiveRoomInfoRefreshThrottleMillis = 2000L
        private const val syncedDanmuDedupLookbackCount = 20

        private const val TAG = "FragmentMatchLiveDetailTalk"
    }

    private enum class InlineTalkInputMode {
        COLLAPSED,
        KEYBOARD,
        EMOJI
    }

    lateinit var pvCustomOptions : OptionsPickerView<Any>
    //用来标识是哪个比赛的弹幕详情
    var matchId = 0;
    /**
     * Copied into viewModel.type in initView and passed on to PopGift when the gift sheet opens.
     */
    var type = 0

    /**
     * 是否正在显示送礼
     */
    @Volatile
    var isShowingSendGift = false
    /**
     * True while a member-enter banner is animating; showPeopleIn reads it under lock1 and the end
     * of animateViewInAndOut clears it before popping the next member, so at most one enter banner
     * runs at a time.
     */
    @Volatile
    var isShowingPeopleIn: Boolean = false

    /** 当前显示的礼物 Popup，用于判断 IM 回流的礼物消息是否播放特效 */
    private var currentGiftPopup: PopGift? = null

    /**
     * Payload of the last gift that opened the combo button; it is stored even when no view exists
     * so onResume can show the button later, and being non-null together with a visible
     * tvContinueGift is what isLiveRoomComboGiftVisible treats as "combo showing".
     */
    private var pendingComboGiftPayload: LiveRoomComboGiftPayload? = null

    // Top products held back while the gift sheet or the combo gift button is showing
    private var deferredTopProductsWhileGiftSheetShowing: Pair<String, List<BeanLiveTopProductV2>>? = null

    /**
     * Pinned products held back because the combo button appeared; restored by
     * restoreDeferredTopProductsAfterComboGiftDismiss when the button hides with
     * restoreTopProducts set.
     */
    private var deferredTopProductsWhileComboGiftShowing: Pair<String, List<BeanLiveTopProductV2>>? = null
    /**
     * Created on the first like tap by startZanCooldown and released in onDestroyView, so each
     * view lifetime reuses one controller.
     */
    private var zanCooldownController: ZanCooldownController? = null
    /**
     * Group id of the initTalk run still in flight; together with isInitializing it turns a second
     * initTalk for the same group into a no-op or a deferred forced restart.
     */
    private var initializingGroupId: String? = null

    /**
     * Group id that arrived through updateLiveGroupId before the view existed; initView applies it
     * and then clears it, and it takes priority over the constructor value.
     */
    private var pendingLiveGroupId: String? = null
    /**
     * Set when initTalk(forceRestartIm = true) arrives while the same group is still initializing;
     * the finally block of initializeIMWithLiveIMManager clears it and runs one forced restart, so
     * any number of such requests collapse into a single rerun.
     */
    @Volatile
    private var pendingForceRestartAfterInit = false

    // IM初始化状态管理
    @Volatile
    private var isInitializing = false

    /**
     * Becomes true the first time executeForceExit runs and blocks every later forced exit;
     * canInteractWithLiveChat also returns false while it is set, and updateLiveGroupId resets it
     * when a non-empty group id arrives.
     */
    private var hasHandledForcedExit: Boolean = false

    /**
     * Written only by updateLiveChatAvailability; with hasHandledForcedExit it decides whether the
     * input bar and the gift, like and cart buttons are enabled.
     */
    private var liveChatEnabled: Boolean = false

    /**
     * When true the whole input bar is hidden and the empty mask is shown, regardless of whether a
     * group id is set.
     */
    private var inactiveLiveEmptyStateVisible: Boolean = false
    /**
     * Separate log tag used only for the end_live traces.
     */
    private val TAG_LIVE_END_TALK = "RB_MATCH_LIVE_END_TALK"
    /**
     * Serialises the member-enter banner sequence in showPeopleIn and the banner cleanup in
     * onDestroyView.
     */
    val lock1: Any = Any()

    /**
     * Guards giftDisplayListV2, waitingGiftQueueV2 and isShowingSendGift; the gift methods take it
     * in a nested way, which works because JVM monitors are re-entrant.
     */
    val lock2 = Any()

    // 记录已经显示过进入提示的用户ID
    private var shownEnterUserIds = mutableSetOf<String>()

    // 为 true 时忽略群成员进入事件
    private var ignoreMemberEnterEvents = false

    // 跟踪已处理的IM消息ID，避免推流回来的旧消息重复显示
    var processedMessageIds = mutableSetOf<String>()
        /**
         * Only this class may replace the set; bindTalkStateCacheFromHost swaps it for the host's
         * cached set so message ids survive view recreation.
         */
        private set
    /**
     * Fallback delay for removing a member-enter banner if the fade-out never reports its end; the
     * normal run is 600 ms slide in, 1400 ms hold and 600 ms fade, 2600 ms in total, so 3200 ms
     * leaves a 600 ms margin.
     */
    private val inRoomAnimationFallbackMs = 3200L
    internal val HEART_GIFT_ID = 1943595764858597387L
    // 礼物展示队列与当前展示列表
    private val giftDisplayListV2 = mutableListOf<GiftDisplayItemV2>()
    // V2版本的礼物显示队列管理
    private val waitingGiftQueueV2 = mutableListOf<BeanImGiftMessageV2>()
    private val giftDisplayDuration = 4000L       // 单条礼物显示 4 秒
    private val maxGiftDisplayCount = 2           // 最多同时显示 2 条
    /**
     * Length of the ring cooldown shown on the like button after each tap.
     */
    private val zanCooldownDurationMs = 3000L
    /**
     * Main-looper handler shared by the combo auto-hide, the ring countdown and the long-press
     * repeat; removals must use this same handler to cancel them.
     */
    private val comboGiftHandler = Handler(Looper.getMainLooper())

    /**
     * Repeating task of an active long press on the combo button; null whenever no long press is
     * running.
     */
    private var comboGiftRepeatRunnable: Runnable? = null

    /**
     * Frame task redrawing the combo ring; kept so a restart or hide can cancel the previous
     * countdown before starting a new one.
     */
    private var ringCountdownRunnable: Runnable? = null
    /**
     * Uptime at which the current ring countdown began; uptime is used so wall-clock changes
     * cannot shift the ring.
     */
    private var ringCountdownStartUptimeMs: Long = 0L
    /**
     * Posted 3000 ms after each combo send or release; when it runs the button hides and deferred
     * pinned products come back.
     */
    private val hideComboGiftButtonRunnable = Runnable { hideLiveRoomComboGift(true) }
    /**
     * Group id given through the constructor or updateLiveGroupId; the listeners compare against
     * viewModel.liveGroupId, which initView and updateLiveGroupId copy from this value.
     */
    var liveGroupId: String = ""
    /** 记录已初始化的群聊ID */
    private var currentInitializedGroupId: String = ""
    /**
     * Minimal room info built in initializeIMWithLiveIMManager; its authUser is a second copy that
     * level and fan-club updates must also patch when it is a different object from
     * savedLiveRoomInfo's.
     */
    var currentLiveRoomInfo: LiveRoomInfoV2? = null
    /**
     * Latest banned-word data; handed to every new TUIBarrageSendView and pushed into the current
     * one by updateForbiddenWords.
     */
    private var forbiddenWords: BeanLiveForbiddenWordsV2? = null

    /**
     * Room detail whose authUser supplies the sender identity for new inline senders, local echo
     * levels and the current-user name used for mention highlighting.
     */
    var savedLiveRoomInfo: LiveRoomInfoV2? = null
    /**
     * Compared with the userId in each message's custom data to mark anchor messages; while it is
     * null or empty no message is marked as the anchor's.
     */
    internal var anchorId: String? = null // 主播ID

    /**
     * Group the banned-word throttle was last reset for; switching groups resets the 30-second
     * window so a new room fetches immediately.
     */
    private var lastForbiddenWordsRefreshGroupId: String? = null

    /**
     * Time of the last banned-word refresh in wall-clock milliseconds; zero means the next call is
     * allowed at once.
     */
    private var lastForbiddenWordsRefreshAtMillis: Long = 0L

    /**
     * Time of the last room-info refresh request, used for the two-second throttle in
     * refreshSavedLiveRoomInfoIfNeeded.
     */
    private var lastSavedLiveRoomInfoRefreshAtMillis: Long = 0L

    /** 历史消息是否已加载，避免重复拉取 */
    internal var hasLoadedHistory = false

    /**
     * Ensures preloadGiftAssetsIfNeeded starts its download at most once per fragment instance.
     */
    internal var hasTriggeredGiftAssetPreload = false
    /**
     * State of the inline bar: collapsed, keyboard requested or shown, or emoji panel shown; most
     * layout decisions in resolveInlineTalkBottomMargin branch on it.
     */
    private var inlineTalkInputMode: InlineTalkInputMode = InlineTalkInputMode.COLLAPSED

    /**
     * Sender for the current input session; created when the bar opens, released and nulled in
     * hideInlineTalkInput, so each session picks up the current banned words and identity.
     */
    private var barrageSendView: TUIBarrageSendView? = null
    /**
     * Last known keyboard height in pixels; seeds the emoji panel height and the bar lift while
     * the keyboard is still opening.
     */
    private var inlineTalkKeyboardHeight = 0
    /**
     * Bottom inset of the IME overlay from the last window insets.
     */
    private var inlineTalkImeOverlayBottom = 0
    /**
     * Whether the last insets reported the IME visible.
     */
    private var inlineTalkImeVisible = false
    /**
     * True from a keyboard request until insets show the IME, so a not-yet-visible keyboard is not
     * read as the user closing it.
     */
    private var inlineTalkKeyboardPending = false
    /**
     * Height the bar should keep while switching from the emoji panel to the keyboard, so the bar
     * does not drop and jump back up.
     */
    private var inlineTalkPendingKeyboardLift = 0
    /**
     * Bottom safe inset such as a gesture or navigation bar; the input bar margin and the emoji
     * picker margin start from it.
     */
    private var inlineTalkBottomSafeInset = 0

    /**
     * Side panel for pinned products; built once in setupInlineTopProductsPanel and sized by
     * updateInlineTopProductsLayout.
     */
    private var inlineTopProductsPanel: LiveTopProductsInlinePanel? = null
    /**
     * Simple message listener built by initTalk; kept so it can be removed before a replacement is
     * added and in onDestroyView.
     */
    var messageListener: V2TIMSimpleMsgListener? = null

    // 资源管理 - 记录已注册的监听器
    var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    // IM监听器相关变量
    var groupListener: V2TIMGroupListener? = null

    /**
     * Live id and products currently shown in the side panel; showLiveRoomComboGift stashes it so
     * the same panel can return after the combo ends.
     */
    private var currentVisibleTopProductsState: Pair<String, List<BeanLiveTopProductV2>>? = null

    /**
     * Shows the send cooldown inside the input hint; synced after each send and stopped when the
     * bar is disabled or the view is destroyed.
     */
    private var inlineTalkCooldownHintController: LiveSendCooldownHintController? = null

    /**
     * True while the combo button is held; the repeat task stops itself once this turns false.
     */
    internal var isLongPressingComboGift = false

    /**
     * Set when a combo send starts; sendComboGiftAgain returns early while it is set, so taps
     * cannot start overlapping requests.
     */
    internal var isComboGiftSending = false

    /** 当前连击累计的礼物数量 */
    internal var comboGiftTimes = 0

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * exist; values set by the other constructors are not restored that way.
     */
    constructor() : super()
    /**
     * Stores the match id and type that initView copies into the view model.
     */
    constructor(matchId: Int,type:Int) : super() {
        this.matchId = matchId
        this.type = type
    }

    /**
     * Also stores the IM group id, which initView hands to the view model and then uses to run
     * initTalk.
     */
    constructor(matchId: Int,type:Int, liveGroupId: String) : super(){
        this.matchId = matchId
        this.type = type
        this.liveGroupId = liveGroupId
    }

    private fun getActiveActivity(): Activity? {
        // Null when detached, finishing or destroyed, so callers that would show a popup or post
        // UI work on the activity skip instead.
        val hostActivity = activity ?: return null
        if (hostActivity.isFinishing) return null
        if (hostActivity.isDestroyed) return null
        return hostActivity
    }

    private fun setupInlineTopProductsPanel() {
        // The fallback live id is the host's trimmed live id, or viewModel.liveGroup when the host
        // gives none or a blank one.
        inlineTopProductsPanel = LiveTopProductsInlinePanel(
            container = binding.flInlineTopProductsPanel,
            recyclerView = binding.rcInlineTopProducts,
            closeView = binding.ivInlineTopProductsClose,
            activityProvider = { getActiveActivity() },
            fallbackLiveIdProvider = { getTalkHost()?.getLiveId()?.trim().orEmpty().ifBlank { viewModel.liveGroup } },
            onVisibilityChanged = { isVisible -> updateInlineTopProductsLayout(isVisible) },
        )
        // Starts hidden so the message list first takes the full corrected width.
        updateInlineTopProductsLayout(false)
    }

    private fun updateInlineTopProductsLayout(isVisible: Boolean) {
        // Splits the row between list and panel. On a 1080 × 2340 portrait screen the corrected
        // density is 1080 / 375 = 2.88, so the panel is 305 px, the gap 23 px and the list 1080 −
        // 328 = 752 px; when the panel is hidden the list keeps all 1080 px.
        val screenWidth = getCorrectedScreenWidth()
        val panelWidth = dpByCorrectedDensity(106f)
        val panelGap = dpByCorrectedDensity(8f)
        val contentWidth = (screenWidth - if (isVisible) panelWidth + panelGap else 0).coerceAtLeast(0)
        // A hidden panel gets zero width and zero end margin so it takes no room in the row.
        binding.flInlineTopProductsPanel.updateLayoutParams<LinearLayout.LayoutParams> {
            width = if (isVisible) panelWidth else 0
            marginEnd = if (isVisible) panelGap else 0
        }
        // Weight is forced to zero so the explicit width, not leftover space, decides the list
        // width.
        binding.rcExpert.updateLayoutParams<LinearLayout.LayoutParams> {
            width = contentWidth
            weight = 0f
        }
        // Requested now and again on the next frame, because the sizes can change again once the
        // row measures with the new widths.
        binding.llHistoryTopProductsRow.requestLayout()
        binding.rcExpert.requestLayout()
        binding.flInlineTopProductsPanel.requestLayout()
        // 下一帧再请求一次布局
        binding.flContent.post {
            binding.llHistoryTopProductsRow.requestLayout()
            binding.rcExpert.requestLayout()
            binding.flInlineTopProductsPanel.requestLayout()
            binding.flContent.requestLayout()
        }
        // One-shot listener that removes itself on the first layout pass, then rebinds every row
        // so each bubble recomputes its max width from the new list width.
        binding.llHistoryTopProductsRow.viewTreeObserver.addOnGlobalLayoutListener(
            object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.llHistoryTopProductsRow.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    refreshTalkListAfterTopProductsLayoutChange()
                }
            }
        )
    }

    private fun dpByCorrectedDensity(value: Float): Int {
        // Converts dp using the screen-based density below, dropping any fraction.
        return (value * getCorrectedDensity()).toInt()
    }

    private fun getCorrectedDensity(): Float {
        // Returns 1 when detached so callers compute sizes without touching resources.
        if (!isAdded || context == null) return 1f
        val displayMetrics = resources.displayMetrics
        // Uses the shorter screen side divided by 375, so landscape does not grow sizes; a
        // 1080-pixel short side gives 2.88.
        return Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) / 375f
    }

    private fun getCorrectedScreenWidth(): Int {
        // Shorter screen side in pixels, or 0 while detached.
        if (!isAdded || context == null) return 0
        val displayMetrics = resources.displayMetrics
        return Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    private fun resolveTalkItemMaxWidth(): Int {
        // Before the list is measured its width is 0 and the screen width is used instead; 32 dp
        // is then taken off, so a 752 px list at density 3 leaves 752 − 96 = 656 px.
        val listWidth = binding.rcExpert.width
        val availableWidth = if (listWidth > 0) listWidth else getCorrectedScreenWidth()
        return (availableWidth - baseDp2px(32f).toInt()).coerceAtLeast(0)
    }

    private fun applyTalkItemMaxWidth(itemBinding: FragmentMatchDetailTalkItemBinding) {
        val maxWidth = resolveTalkItemMaxWidth()
        val innerPadding = baseDp2px(8f).toInt()
        // Leaves 8 dp for the bubble's inner padding, clamped so a tiny row never gets a negative
        // max width.
        itemBinding.tvContent.maxWidth = (maxWidth - innerPadding).coerceAtLeast(0)
    }

    private fun refreshTalkListAfterTopProductsLayoutChange() {
        // A full rebind is needed because every visible row's max width depends on the list width
        // that just changed.
        binding.rcExpert.adapter?.notifyDataSetChanged()
    }

    fun hideTopProductsPanel() {
        // Clearing the state first means a combo button appearing later has nothing stale to
        // stash.
        currentVisibleTopProductsState = null
        inlineTopProductsPanel?.hide()
    }

    internal fun dismissTopProductsPanelIfMatches(liveId: String, productId: Long?): Boolean {
        // Returns true only when the panel was showing the given live and product and dismissed
        // itself; only then is the tracked state cleared.
        val handled = inlineTopProductsPanel?.dismissIfMatches(liveId, productId) == true
        if (handled) currentVisibleTopProductsState = null
        return handled
    }

    internal fun showTopProductsPanelOrDefer(liveId: String, products: List<BeanLiveTopProductV2>) {
        // A blank live id is ignored without touching the panel.
        if (liveId.isBlank()) return
        // Only entries both pinned and online count; when none remain the panel is hidden.
        val filteredProducts = products.filter { it.isTop && it.isOnline }
        if (filteredProducts.isEmpty()) {
            hideTopProductsPanel()
            return
        }

        // The combo button is checked before the gift sheet, so while both are showing the
        // products wait in the combo slot.
        if (isLiveRoomComboGiftVisible()) {
            deferredTopProductsWhileComboGiftShowing = liveId to filteredProducts
            Log.d(TAG, "连送按钮显示中，延迟展示置顶产品，数量=${filteredProducts.size}")
            return
        }

        // With the gift sheet open the products wait until its dismiss listener calls
        // restoreDeferredTopProductsAfterGiftDismiss.
        if (currentGiftPopup?.isShowing == true) {
            deferredTopProductsWhileGiftSheetShowing = liveId to filteredProducts
            Log.d(TAG, "礼物弹窗显示中，延迟展示置顶产品，数量=${filteredProducts.size}")
            return
        }

        // Without a usable activity nothing changes, so any deferred gift-sheet state is kept.
        val activity = getActiveActivity() ?: return
        // Showing now makes the gift-sheet deferral obsolete, so it is dropped before showing.
        deferredTopProductsWhileGiftSheetShowing = null
        currentVisibleTopProductsState = liveId to filteredProducts
        // Closes the separate top-up popup so it does not sit over the inline panel.
        PopTopUpShopCar.dismissCurrentPopup()
        inlineTopProductsPanel?.show(liveId, filteredProducts)
        Log.d(
            TAG,
            "置顶方案面板已按左右布局显示，数量=${filteredProducts.size}, activity=${activity.javaClass.simpleName}"
        )
    }

    private fun restoreDeferredTopProductsAfterGiftDismiss() {
        // Only a stored state with at least one product is worth restoring.
        val deferredState = deferredTopProductsWhileGiftSheetShowing
            ?.takeIf { it.second.isNotEmpty() }
            ?: return
        // Checked once here and again after posting, because the gift sheet or the combo button
        // may reappear in between.
        if (!isResumed || !isVisible || currentGiftPopup?.isShowing == true || isLiveRoomComboGiftVisible()) {
            return
        }
        // Cleared before posting so another dismiss event cannot restore the same state twice.
        deferredTopProductsWhileGiftSheetShowing = null
        executeOnViewLifecycle {
            if (isResumed && isVisible && currentGiftPopup?.isShowing != true && !isLiveRoomComboGiftVisible()) {
                Log.d(
                    TAG,
                    "礼物弹窗关闭，恢复展示延迟的置顶方案，数量=${deferredState.second.size}"
                )
                showTopProductsPanelOrDefer(deferredState.first, deferredState.second)
            } else {
                // If conditions changed by the time the post runs, the state goes back into the
                // slot to wait for the next dismiss.
                deferredTopProductsWhileGiftSheetShowing = deferredState
            }
        }
    }

    private fun restoreDeferredTopProductsAfterComboGiftDismiss() {
        // Same flow as the gift-sheet restore, but for products stashed while the combo button
        // showed.
        val deferredState = deferredTopProductsWhileComboGiftShowing
            ?.takeIf { it.second.isNotEmpty() }
            ?: return
        if (!isResumed || !isVisible || currentGiftPopup?.isShowing == true || isLiveRoomComboGiftVisible()) {
            return
        }
        deferredTopProductsWhileComboGiftShowing = null
        executeOnViewLifecycle {
            if (isResumed && isVisible && currentGiftPopup?.isShowing != true && !isLiveRoomComboGiftVisible()) {
                Log.d(
                    TAG,
                    "连送按钮关闭，恢复展示延迟的置顶方案，数量=${deferredState.second.size}"
                )
                showTopProductsPanelOrDefer(deferredState.first, deferredState.second)
            } else {
                deferredTopProductsWhileComboGiftShowing = deferredState
            }
        }
    }

    private fun clearDeferredTopProductsIfMatches(productId: Long?) {
        // A null product id clears a deferred state unconditionally; otherwise it is cleared only
        // if it contains that product, so cancelling one pinned product drops the whole held list.
        deferredTopProductsWhileGiftSheetShowing?.let { deferred ->
            if (productId == null || deferred.second.any { it.productId == productId }) {
                deferredTopProductsWhileGiftSheetShowing = null
                Log.d(TAG, "清除延迟展示的置顶方案，productId=$productId")
            }
        }
        deferredTopProductsWhileComboGiftShowing?.let { deferred ->
            if (productId == null || deferred.second.any { it.productId == productId }) {
                deferredTopProductsWhileComboGiftShowing = null
                Log.d(TAG, "清除连送期间延迟展示的置顶方案，productId=$productId")
            }
        }
    }

    // Sets up the talk list, the gift, like and cart buttons, the input insets and the layout listeners.
    override fun initView() {
        // Base setup has to run before the binding and view model are used.
        super.initView()
        // The host cache must be bound before the adapter is created, because the adapter receives
        // the viewModel.talkListV2 object itself and would keep showing the old list if the
        // reference were swapped later.
        bindTalkStateCacheFromHost()
        viewModel.id = matchId
        viewModel.type = type
        // A group id that arrived before the view existed wins over the constructor value and is
        // consumed once.
        val groupId = pendingLiveGroupId
        if (groupId != null) {
            updateLiveGroupId(groupId)
            pendingLiveGroupId = null
        } else if (liveGroupId.isNotEmpty()) {
            viewModel.liveGroupId = liveGroupId
            initTalk()
        }
        // The adapter holds the list object, so addMsgData only has to add to it and notify.
        val talkAdapter = BaseRecyclerAdapter(
            R.layout.fragment_match_detail_talk_item,
            viewModel.talkListV2,
            null,
            object : BaseListClickListener<FragmentMatchDetailTalkItemBinding>() {
                // Called each time a row is bound; the renderer fills the text and badges by hand
                // rather than through data binding alone.
                override fun inject(pos: BaseRecyclerAdapter.HolderBinding, injectData: FragmentMatchDetailTalkItemBinding) {
                    super.inject(pos, injectData)
                    try {
                        // Reset the badge layout before the recycled holder is rebound
                        ChatMessageRenderer.resetChatBadgesLayout(injectData.llTags)
                        
                        // Flushes pending data binding first so it cannot overwrite what the
                        // renderer writes next.
                        injectData.executePendingBindings()
                        
                        // bindingAdapterPosition is negative while a holder is being removed, and
                        // the list may have shrunk, so both ends are checked before indexing.
                        val position = pos.bindingAdapterPosition
                        if (position < 0 || position >= viewModel.talkListV2.size) {
                            return
                        }
                        
                        val bean = viewModel.talkListV2[position]
                        val itemBinding = injectData
                        applyTalkItemMaxWidth(itemBinding)
                        
                        // A long press on a row prefills "@nickname " through sendTalkMessage, so
                        // it also passes the chat-availability and real-name checks.
                        itemBinding.root.setOnLongClickListener {
                            val name = bean.data.nickname.trim()
                            // Notices and rows without a nickname do not react, and returning
                            // false lets the press fall through.
                            if (name.isNotBlank() && !bean.isNotice) {
                                sendTalkMessage("@$name ")
                                true
                            } else {
                                false
                            }
                        }
                        
                        // Name used to highlight mentions of the current user: room auth user name
                        // first, then the member detail nickname, then the stored user info name.
                        val coloredUsername = savedLiveRoomInfo?.authUser?.username?.trim()
                            .orEmpty()
                            .ifEmpty { viewModel.memberDetailV2?.nickName?.trim().orEmpty() }
                            .ifEmpty { baseGetUserInfo()?.name?.trim().orEmpty() }
                            
                        val mentionColor = ContextCompat.getColor(requireContext(), R.color.mention_light_blue)
                        
                        ChatMessageRenderer.renderChatMessage(
                            itemBinding.tvContent,
                            itemBinding.llTags,
                            bean,
                            currentUserNickname = coloredUsername,
                            mentionHighlightColor = mentionColor
                        )

                        // Renders once more on the next frame, after the badge row has been laid
                        // out, but only if the holder still shows the same position.
                        itemBinding.llTags.post {
                            // Render again on the next frame if the holder still shows this position
                            if (pos.bindingAdapterPosition != position) return@post
                            ChatMessageRenderer.resetChatBadgesLayout(itemBinding.llTags)
                            ChatMessageRenderer.renderChatMessage(
                                itemBinding.tvContent,
                                itemBinding.llTags,
                                bean,
                                currentUserNickname = coloredUsername,
                                mentionHighlightColor = mentionColor
                            )
                        }
                        
                    } catch (e: Exception) {
                        // Errors in one row are logged and that row is left as bound, so one bad
                        // message cannot break list binding.
                        Log.e("FragmentMatchLiveDetailTalk", "处理表情失败: ${e.message}", e)
                    }
                }
            }
        )
        binding.rcExpert.adapter = talkAdapter
        (binding.rcExpert.layoutManager as? LinearLayoutManager)?.stackFromEnd = false
        // When the cached list already had messages, they are shown and scrolled to the newest at
        // once.
        if (viewModel.talkListV2.isNotEmpty()) {
            refreshTalkListUi("initView.cacheRestore")
        }
        setupInlineTopProductsPanel()
        // Sizes the SVGA gift view to the screen before any effect plays.
        GiftEffectPlayer.updateGiftEffectViewSize(requireContext(), binding.svg)
        preloadGiftAssetsIfNeeded()
        // A marquee TextView only scrolls while selected, so the notice strip is focused and
        // selected here.
        binding.tvNotify.requestFocus()
        binding.tvNotify.isSelected = true
        setupInlineTalkInputBar()
        // A tap sends one more copy of the current combo gift.
        binding.tvContinueGift.baseClick {
            sendComboGiftAgain()
        }
        // A long press starts the repeating send; returning true stops the click from firing as
        // well.
        binding.tvContinueGift.setOnLongClickListener {
            startComboGiftLongPress()
            true
        }
        // Releasing or cancelling the touch ends the repeat; returning false leaves click and
        // long-press detection to the view.
        binding.tvContinueGift.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> stopComboGiftLongPress()
            }
            false
        }
        // The gift sheet opens only when chat interaction is allowed and the host has a live id.
        binding.stvGift.baseClick {
            if (!ensureLiveChatInteractionAvailable(true)) return@baseClick
            val validatedLiveId = getValidatedLiveIdOrNull() ?: return@baseClick
            // The popup is kept so IM gift messages can ask it whether to play effects and so
            // pinned products can be deferred while it is showing.
            currentGiftPopup = PopGift(
                requireActivity(),
                validatedLiveId,
                viewModel.id,
                type,
                "",
                LiveGiftPopupScene.LIVE_ROOM
            ).apply {
                // On dismiss the reference is dropped and any products held back during the sheet
                // are shown.
                setOnDismissListener {
                    currentGiftPopup = null
                    restoreDeferredTopProductsAfterGiftDismiss()
                }
            }
            currentGiftPopup?.show()
        }
        // The cooldown ring starts before the request; sendLike stops it again if the live id is
        // missing or the request fails.
        binding.stvZan.baseClick{
            if (!ensureLiveChatInteractionAvailable(true)) return@baseClick
            startZanCooldown()
            sendLike()
        }
        binding.stvCar.baseClick{
            if (!ensureLiveChatInteractionAvailable(true)) return@baseClick
            showShopCart()
        }
        // Keeps the empty mask in step with viewModel.showMask whenever it changes.
        viewModel.showMask.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.flMask.visibility = if (viewModel.showMask.get() == true) android.view.View.VISIBLE else android.view.View.GONE
            }
        })
        // The callback only fires on later changes, so the current value is applied once here.
        binding.flMask.visibility = if (viewModel.showMask.get() == true) android.view.View.VISIBLE else android.view.View.GONE
        applyChatAvailabilityUI()
        // Runs after the first layout so the bar margin uses the real root insets.
        executeOnViewLifecycle(true) {
            adjustBottomInputBarForNavigationBar()
        }
        binding.llTalk.installLiveImeTranslationAnimation()
        // Each insets change recomputes the bar position; the insets are returned untouched so
        // children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            adjustBottomInputBarForNavigationBar(insets)
            insets
        }
        ViewCompat.requestApplyInsets(binding.root)
        // A touch-down outside both the input field and the emoji picker closes the inline bar and
        // keyboard while keeping the draft; returning false still lets the list handle the touch.
        binding.flContent.setOnTouchListener { _, event ->
            if (event.actionMasked == android.view.MotionEvent.ACTION_DOWN &&
                isInlineTalkInteractionActive() &&
                !isTouchInsideView(binding.containerInlineTalkInput, event.rawX, event.rawY) &&
                !isTouchInsideView(binding.containerInlineEmojiPicker, event.rawX, event.rawY)
            ) {
                hideInlineTalkInput(clearText = false)
                hideInlineTalkKeyboard()
            }
            false
        }
        
        // ========== 监听 FragmentTalk 实际布局位置 ==========
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rootHeight = binding.root.height
                val talkTop = if (binding.llTalk.isLaidOut) binding.llTalk.top else -1
                val talkBottom = if (binding.llTalk.isLaidOut) binding.llTalk.bottom else -1
                Log.d("TalkLayout", "[FragmentTalk.globalLayout] root.height=$rootHeight llTalk.top=$talkTop bottom=$talkBottom (inputBarAtTop=${rootHeight > 0 && talkTop >= 0 && talkTop < 101})")
            }
        })
        // Notice and description load in parallel with the IM setup and post their results when
        // they arrive.
        loadChatNotice()
        loadLiveDescription()
    }

    //获取恰当的底部边距
    private fun adjustBottomInputBarForNavigationBar(insets: WindowInsetsCompat? = null) {
        // Without explicit insets the current root insets are read, so this can also run from
        // posted callbacks.
        val resolvedInsets = insets ?: ViewCompat.getRootWindowInsets(binding.root)
        inlineTalkBottomSafeInset = resolvedInsets?.resolveLiveSheetBottomSafeInset() ?: 0
        inlineTalkImeOverlayBottom = resolvedInsets?.resolveImeOverlayBottomInset() ?: 0
        inlineTalkImeVisible = resolvedInsets?.isVisible(WindowInsetsCompat.Type.ime()) == true
        // While the IME is visible its overlay height is recorded as the keyboard height, and the
        // emoji-to-keyboard lift is no longer needed.
        if (inlineTalkImeVisible && inlineTalkImeOverlayBottom > 0) {
            inlineTalkKeyboardHeight = inlineTalkImeOverlayBottom
            inlineTalkPendingKeyboardLift = 0
        }
        if (inlineTalkImeVisible) {
            inlineTalkKeyboardPending = false
            // IME insets can arrive while the emoji panel is open; the EMOJI mode is kept so the
            // panel is not mistaken for the keyboard.
            if (inlineTalkInputMode != InlineTalkInputMode.EMOJI) {
                inlineTalkInputMode = InlineTalkInputMode.KEYBOARD
            }
        } else if (inlineTalkInputMode == InlineTalkInputMode.KEYBOARD &&
            !inlineTalkKeyboardPending
        ) {
            hideInlineTalkInput(clearText = false)
        }
        // Margin combining the safe inset, the keyboard or emoji panel height and a small gap; see
        // resolveInlineTalkBottomMargin.
        val totalBottomMarginPx = resolveInlineTalkBottomMargin()

        // 调整聊天输入框的底部边距，避免被手势遮挡。
        val lp = binding.llTalk.layoutParams as? ConstraintLayout.LayoutParams ?: run {
            Log.d("TalkLayout", "[FragmentTalk.adjustBottom] llTalk.layoutParams not ConstraintLayout.LayoutParams, return")
            return
        }
        val binding = binding
        Log.d(
            "TalkLayout",
            "[FragmentTalk.adjustBottom] root.height=${binding.root.height} llTalk.top=${if (binding.llTalk.isLaidOut) binding.llTalk.top else -1} bottom=${if (binding.llTalk.isLaidOut) binding.llTalk.bottom else -1} height=${binding.llTalk.height} bottomMargin=${lp.bottomMargin} totalBottomMarginPx=$totalBottomMarginPx"
        )
        // Measured before the margin changes, since moving the bar changes which rows are visible.
        val shouldFollowLatestMessage = isTalkListNearLatest()
        // Work only happens when the margin actually changes, which keeps repeated insets
        // callbacks from relayouting every time.
        if (lp.bottomMargin != totalBottomMarginPx) {
            val originalBottomMarginPx = lp.bottomMargin
            lp.bottomMargin = totalBottomMarginPx
            binding.llTalk.layoutParams = lp
            (binding.containerInlineEmojiPicker.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                params.bottomMargin = inlineTalkBottomSafeInset
                binding.containerInlineEmojiPicker.layoutParams = params
            }
            (binding.flInlineTopProductsPanel.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                params.bottomMargin = if (inlineTalkImeVisible) baseDp2px(12f).toInt() else baseDp2px(6f).toInt()
                binding.flInlineTopProductsPanel.layoutParams = params
            }
            updateInlineTalkEmojiButton()
            updateInlineTalkCollapsedInputState()

            Log.d("TalkLayout", "[FragmentTalk.adjustBottom] set bottomMargin=$totalBottomMarginPx")
            // If the reader was at the newest messages before the move, the list is scrolled back
            // there after layout.
            if (shouldFollowLatestMessage) {
                binding.flContent.post { scrollToLatestMessageOnTabVisible() }
            } else if (originalBottomMarginPx > totalBottomMarginPx &&
                !inlineTalkImeVisible &&
                inlineTalkInputMode == InlineTalkInputMode.COLLAPSED
            ) {
                binding.flContent.post { binding.rcExpert.invalidateItemDecorations() }
            }
        } else {
            Log.d("TalkLayout", "[FragmentTalk.adjustBottom] bottomMargin already ok, skip")
        }
    }

    private fun isTalkListNearLatest(): Boolean {
        val adapter = binding.rcExpert.adapter ?: return false
        val lastPosition = adapter.itemCount - 1
        if (lastPosition < 0) return false
        val layoutManager = binding.rcExpert.layoutManager as? LinearLayoutManager ?: return false
        // Counts the list as at the newest when the last or second-to-last row is visible; with 50
        // rows that means the last visible position is at least 48.
        return layoutManager.findLastVisibleItemPosition() >= lastPosition - 1
    }

    private fun refreshTalkListUi(source: String) {
        // Rebinds everything after layout and then jumps to the last row on the next frame; the
        // source label is not used in the body.
        executeOnViewLifecycle(runAfterLayout = true) {
            val adapter = binding.rcExpert.adapter ?: return@executeOnViewLifecycle
            adapter.notifyDataSetChanged()
            val lastPosition = viewModel.talkListV2.size - 1
            if (lastPosition >= 0) {
                binding.rcExpert.post {
                    try {
                        // Scroll failures, for example while the list is changing, are ignored.
                        binding.rcExpert.scrollToPosition(lastPosition)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    fun restoreLayoutAfterLandscapeReturn() {
        // Does nothing unless the view exists, since every step touches the binding.
        if (!isAdded || view == null) return
        // Clears any IME translation left on these views before the margin is recomputed.
        binding.root.resetLiveDetailImeTranslationState()
        binding.flContent.resetLiveDetailImeTranslationState()
        binding.llTalk.resetLiveDetailImeTranslationState()
        adjustBottomInputBarForNavigationBar()
        refreshTalkListUi("restoreAfterLandscape")
        // A second refresh 150 ms later catches sizes that settle after the rotation.
        executeOnViewLifecycle(runAfterLayout = true, delayMs = 150) {
            refreshTalkListUi("restoreAfterLandscape_delayed")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Configuration changes alter the list width, so all rows are rebound and scrolled to the
        // newest.
        refreshTalkListUi("onConfigurationChanged")
    }

    // 注册IM监听器
    internal fun registerImListeners() {
        // 注册群组监听器
        groupListener?.let { listener ->
            try {
                // Removes and re-adds the existing listener objects through the repository; it
                // creates none, so nothing happens until initTalk has built them.
                LiveRoomImSessionRepository.removeGroupListener(
                    listener,
                    "FragmentMatchLiveDetailTalk.registerImListeners"
                )
                LiveRoomImSessionRepository.addGroupListener(
                    listener,
                    "FragmentMatchLiveDetailTalk.registerImListeners"
                )
                Log.d("FragmentMatchLiveDetailTalk", "IM监听器：群组监听器已添加")
            } catch (e: Exception) {
                Log.e("FragmentMatchLiveDetailTalk", "IM监听器：群组监听器添加失败: ${e.message}", e)
            }
        }

        // 注册高级消息监听器
        advancedMessageListener?.let { listener ->
            try {
                LiveRoomImSessionRepository.removeAdvancedMessageListener(
                    listener,
                    "FragmentMatchLiveDetailTalk.registerImListeners"
                )
                LiveRoomImSessionRepository.addAdvancedMessageListener(
                    listener,
                    "FragmentMatchLiveDetailTalk.registerImListeners"
                )
                Log.d("FragmentMatchLiveDetailTalk", "IM监听器：高级消息监听器已添加")
            } catch (e: Exception) {
                Log.e("FragmentMatchLiveDetailTalk", "IM监听器：高级消息监听器添加失败: ${e.message}", e)
            }
        }
    }

    /**
     * 禁用外层滑动
     */
    private fun disableParentScrolling() {
        try {
            // Only a host implementing LiveDetailTalkHost can be told; other hosts are skipped.
            val liveDetailTalkHost = getTalkHost() ?: return

            // 通知外层禁用滑动
            liveDetailTalkHost.disableParentScrolling()

        } catch (e: Exception) {
            Log.e("FragmentMatchLiveDetailTalk", "禁用外层滑动失败: ${e.message}")
        }
    }

    override fun onResume() {
        super.onResume()
        // If a different user is now logged in than the cached member detail belongs to, the cache
        // is dropped and a forced refresh is requested.
        val codeLeft = baseGetUserId().trim()
        val memberDetailV2 = viewModel.memberDetailV2
        val shouldForceRefresh =
            codeLeft.isNotEmpty() && memberDetailV2 != null && memberDetailV2.memberId.trim() != codeLeft
        if (shouldForceRefresh) {
            viewModel.memberDetailV2 = null
        }
        // The member detail is refreshed on every resume; it is forced only when the user changed.
        UserManagerV2.safeGetUserInfo(shouldForceRefresh, { data ->
            viewModel.memberDetailV2 = data
        }, { })
        // Paired with restoreParentScrolling in onPause, so the outer pager cannot swipe while
        // this tab is resumed.
        disableParentScrolling()
        refreshSavedLiveRoomInfoIfNeeded()
        // Re-enters the IM session or re-registers listeners if they were lost while paused.
        refreshTalkSessionIfNeeded()
        Log.d("TalkLayout", "[FragmentTalk.onResume] posting requestApplyInsets and delayed adjustBottom")
        // Insets are requested again after the first frame, and the margin is recomputed at 150 ms
        // and 400 ms because window insets may settle late after resuming.
        view?.post {
            Log.d("TalkLayout", "[FragmentTalk.onResume.post] requestApplyInsets, root.height=${binding.root.height}")
            ViewCompat.requestApplyInsets(binding.root)
        }
        view?.postDelayed({
            Log.d("TalkLayout", "[FragmentTalk.onResume] postDelayed 150ms adjustBottom, root.height=${binding.root.height}")
            adjustBottomInputBarForNavigationBar()
        }, 150L)
        view?.postDelayed({
            Log.d("TalkLayout", "[FragmentTalk.onResume] postDelayed 400ms adjustBottom, root.height=${binding.root.height}")
            adjustBottomInputBarForNavigationBar()
        }, 400L)
        // The send cooldown hint restarts only when sending is possible at all.
        if (canInteractWithLiveChat()) {
            inlineTalkCooldownHintController?.sync()
        }
        // A combo payload stored while the view was absent is shown now if the button is not
        // already visible.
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
        // Without a live id from the host there is nothing to refresh.
        val liveId = getTalkHost()?.getLiveId().orEmpty()
        if (liveId.isEmpty()) return
        val now = System.currentTimeMillis()
        // The timestamp is set before the request, so rapid resumes within two seconds send one
        // request even when it fails.
        if (now - lastSavedLiveRoomInfoRefreshAtMillis < 2_000L) return
        lastSavedLiveRoomInfoRefreshAtMillis = now
        baseLaunch {
            // Calls the suspending overload with a live id, which runs the actual fetch.
            refreshSavedLiveRoomInfoIfNeeded(liveId)
        }
    }

    internal fun refreshForbiddenWordsIfNeeded() {
        // The banned-word throttle is tracked per IM group id.
        val imGroupId = viewModel.liveGroupId.trim()
        if (imGroupId.isEmpty()) return
        // A new group resets the window to zero, so its first call fetches immediately.
        if (imGroupId != lastForbiddenWordsRefreshGroupId) {
            lastForbiddenWordsRefreshGroupId = imGroupId
            lastForbiddenWordsRefreshAtMillis = 0L
        }
        val liveId = getTalkHost()?.getLiveId()?.trim().orEmpty()
        if (liveId.isEmpty()) return
        val now = System.currentTimeMillis()
        // At most one fetch every 30 seconds per group: after a fetch at 0 s, a call at 29 s is
        // skipped and one at 31 s proceeds.
        if (now - lastForbiddenWordsRefreshAtMillis < 30_000L) return
        lastForbiddenWordsRefreshAtMillis = now
        // The fetch itself runs in a coroutine; its result reaches updateForbiddenWords.
        refreshForbiddenWords(liveId)
    }

    internal fun executeSanitizeFanClubFields(authUser: LiveRoomAuthUserV2) {
        // A null or blank status becomes "0". Only "1" and "2" keep the fan-club level fields; any
        // other status clears all four, so a stale badge is not shown for a user outside the club.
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
        // On joining, the level name is set to the level code as well; on leaving, every fan-club
        // field is cleared.
        savedLiveRoomInfo?.authUser?.let { authUser ->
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
        // Replaces the stored room info; the auth user is cleaned and pushed into any open inline
        // sender so the next message carries the new identity.
        savedLiveRoomInfo = liveDetail
        liveDetail.authUser?.let { authUser ->
            executeSanitizeFanClubFields(authUser)
            barrageSendView?.setInfo(authUser)
        }
        Log.d("FragmentMatchLiveDetailTalk", "refreshSavedLiveRoomInfo: authUser=${liveDetail.authUser != null}")
    }

    override fun onPause() {
        super.onPause()
        // Gives the outer pager its swipe back while this tab is paused.
        restoreParentScrolling()
        inlineTalkCooldownHintController?.stop()
        // Stops a long press that may still be repeating, since the release event may never arrive
        // once paused.
        stopComboGiftLongPress()
    }

    private fun ensureMemberDetailMatchesLoginUser() {
        // Nothing happens without a logged-in user id or a cached member.
        val codeLeft = baseGetUserId().trim()
        if (codeLeft.isEmpty()) return
        val currentMember = viewModel.memberDetailV2 ?: return
        // A member that already matches the logged-in user is kept; otherwise it is dropped and
        // refetched with force.
        if (currentMember.memberId.trim() == codeLeft) return
        viewModel.memberDetailV2 = null
        UserManagerV2.safeGetUserInfo(true, { data ->
            viewModel.memberDetailV2 = data
        }, { })
    }

    internal fun showRealNameAuthDialog() {
        // Shows a confirm-only dialog whose button does nothing more.
        baseShowMaterDialogMessageWithSureBotton("实名认证",
            "根据《互联网信息服务管理办法》相关规定，发送内容需要实名认证") { }
    }

    fun updateLiveChatAvailability(isLivePlaying: Boolean, showInactiveEmptyState: Boolean) {
        // Both flags are stored even without a view; the UI is synced when the posted block can
        // run.
        liveChatEnabled = isLivePlaying
        inactiveLiveEmptyStateVisible = showInactiveEmptyState
        executeOnViewLifecycle {
            syncEmptyMaskVisibility()
            applyChatAvailabilityUI()
        }
    }

    private fun syncEmptyMaskVisibility() {
        // The mask shows while the inactive empty state is on or no IM group id is set.
        viewModel.showMask.set(
            inactiveLiveEmptyStateVisible || viewModel.liveGroupId.trim().isEmpty()
        )
    }

    /**
     * Chat works only while the live is playing and no forced exit has been handled.
     */
    private fun canInteractWithLiveChat(): Boolean = liveChatEnabled && !hasHandledForcedExit

    private fun ensureLiveChatInteractionAvailable(showToast: Boolean): Boolean {
        if (canInteractWithLiveChat()) {
            return true
        }
        if (showToast) {
            // The toast tells a forced exit apart from a live that is not playing.
            showToastShort(if (hasHandledForcedExit) "当前直播间不可发送消息" else "仅直播中可聊天")
        }
        return false
    }

    private fun applyChatAvailabilityUI() {
        val canInteract = canInteractWithLiveChat()
        // The bar is hidden only for the inactive empty state; when merely disabled it stays
        // visible at half opacity.
        binding.llTalk.visibility = if (inactiveLiveEmptyStateVisible) View.GONE else View.VISIBLE
        // Disabling or hiding the bar also closes the input, the keyboard and the combo button,
        // and lets deferred products come back.
        if (!canInteract || inactiveLiveEmptyStateVisible) {
            hideInlineTalkInput(clearText = false)
            hideInlineTalkKeyboard()
            hideLiveRoomComboGift(restoreTopProducts = true)
        }
        // The hint switches between the normal prompt and a live-only message.
        val inputHint = getString(if (canInteract) {
            com.kh.redball.R.string.live_chat_input_hint
        } else {
            com.kh.redball.R.string.live_chat_only_live_hint
        })
        binding.etInlineTalkInput.hint = inputHint
        // The cooldown controller gets the same base hint so its countdown text falls back to the
        // right prompt.
        if (canInteract && !inactiveLiveEmptyStateVisible) {
            inlineTalkCooldownHintController?.setBaseHint(inputHint)
            inlineTalkCooldownHintController?.sync()
        } else {
            inlineTalkCooldownHintController?.stop()
        }
        // Each control is disabled and dimmed to half opacity together, so their look always
        // matches whether chat is allowed.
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
        // The margin is recomputed because hiding the input may have changed the keyboard state.
        adjustBottomInputBarForNavigationBar()
        updateInlineTalkCollapsedInputState()
    }

    /**
     * Holder for one emoji cell; the text view is looked up once per holder instead of on every
     * bind.
     */
    private class InlineEmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val emojiView: TextView = itemView.findViewById(R.id.tv_emoji)

        fun bind(emoji: String, onClick: () -> Unit) {
            bindInlineEmojiPickerItem(emojiView, emoji, onClick)
        }
    }

    private fun runOnMainThreadSafe(action: () -> Unit) {
        // Skipped when the fragment is detached or has no activity.
        if (!isAdded) return
        val activity = activity ?: return
        // Runs inline on the main thread and posts through the activity otherwise.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            activity.runOnUiThread(action)
        }
    }

    /** 实名通过（realNameFlag 为 "1"）后打开输入框，否则提示去实名 */
    private fun onRealNameVerified(latestMember: com.kh.redball.data.BeanMemberDetailV2?, prefillAtCursor: String?, preferEmoji: Boolean) {
        // The fresh member replaces the cached one whether or not it is verified.
        viewModel.memberDetailV2 = latestMember
        // Only a realNameFlag of "1" opens the input; anything else, including a null member,
        // shows the dialog.
        if (latestMember?.realNameFlag == "1") {
            // Re-enters sendTalkMessage with verification off, so the check is not repeated in a
            // loop.
            sendTalkMessage(prefillAtCursor, shouldVerifyRealName = false, preferEmoji = preferEmoji)
        } else {
            showRealNameAuthDialog()
        }
    }

    private fun ensureRealNameVerifiedBeforeSend(prefillAtCursor: String?, preferEmoji: Boolean) {
        // The member is always fetched fresh, so a verification completed elsewhere takes effect
        // at once; both callbacks hop to the main thread because they may arrive on another
        // thread.
        UserManagerV2.safeGetUserInfo(
            true,
            { latestMember ->
                runOnMainThreadSafe {
                    onRealNameVerified(latestMember, prefillAtCursor, preferEmoji)
                }
            },
            {
                runOnMainThreadSafe {
                    // A failed lookup shows a toast and does not open the input.
                    UserInfoFailedToast()
                }
            }
        )
    }

    private fun setupInlineTalkInputBar() {
        initInlineTalkEmojiPicker()
        // Binds the cooldown hint to the input field with the normal prompt as its base.
        inlineTalkCooldownHintController = LiveSendCooldownHintController(
            requireContext(),
            binding.etInlineTalkInput
        ).also { it.setBaseHint(getString(R.string.live_chat_input_hint)) }

        // The wrapper around the field handles taps, because the field itself is not focusable
        // while collapsed.
        binding.containerInlineTalkInput.setOnClickListener {
            handleInlineTalkTextFieldTap()
        }
        // In emoji mode the button switches to the keyboard, when collapsed it opens the bar
        // straight into emoji mode, and otherwise it switches to emoji.
        binding.btnInlineTalkEmoji.setOnClickListener {
            when {
                inlineTalkInputMode == InlineTalkInputMode.EMOJI -> showInlineTalkKeyboard()
                isInlineTalkCollapsed() -> activateInlineTalkFromCollapsed(preferEmoji = true)
                else -> showInlineTalkEmojiPanel()
            }
        }
        binding.etInlineTalkInput.setOnClickListener {
            handleInlineTalkTextFieldTap()
        }
        // Send, done and go submit; with IME_NULL only the Enter key-down submits, so one Enter
        // press sends once.
        binding.etInlineTalkInput.setOnEditorActionListener { _, actionId, event ->
            val shouldSubmit = actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_GO ||
                (actionId == EditorInfo.IME_NULL &&
                        event != null && event.action == KeyEvent.ACTION_DOWN &&
                        event.keyCode == KeyEvent.KEYCODE_ENTER)
            if (shouldSubmit) {
                submitInlineTalkMessage()
                true
            } else {
                false
            }
        }
        // Sets the field's focusable state to match the initial collapsed mode.
        updateInlineTalkCollapsedInputState()
    }

    private fun activateInlineTalkFromCollapsed(preferEmoji: Boolean) {
        // Stops with a toast when chat is not allowed.
        if (!ensureLiveChatInteractionAvailable(showToast = true)) return

        // With a draft still in the field the bar reopens directly; without one, sendTalkMessage
        // runs the real-name check first.
        if (hasInlineTalkDraft()) {
            if (preferEmoji) {
                showInlineTalkEmojiPanel()
            } else {
                showInlineTalkKeyboard()
            }
        } else {
            sendTalkMessage(preferEmoji = preferEmoji)
        }
    }

    private fun handleInlineTalkTextFieldTap() {
        // Collapsed opens the bar, emoji mode switches to the keyboard, an already visible
        // keyboard is left alone, and any other state asks for the keyboard.
        when {
            isInlineTalkCollapsed() -> activateInlineTalkFromCollapsed(preferEmoji = false)
            inlineTalkInputMode == InlineTalkInputMode.EMOJI -> showInlineTalkKeyboard()
            inlineTalkInputMode == InlineTalkInputMode.KEYBOARD && inlineTalkImeVisible -> Unit
            else -> showInlineTalkKeyboard()
        }
    }

    private fun initInlineTalkEmojiPicker() {
        // Column count is the usable width divided by the cell size, at least 4: a 1080 px screen
        // at density 3 gives (1080 − 48) / 144 = 7 columns.
        val horizontalPadding = baseDp2px(16f).toInt()
        val itemSize = baseDp2px(48f).toInt()
        val availableWidth = resources.displayMetrics.widthPixels - horizontalPadding
        val spanCount = (availableWidth / itemSize).coerceAtLeast(4)

        binding.rvInlineEmojiGrid.layoutManager = GridLayoutManager(requireContext(), spanCount)
        binding.rvInlineEmojiGrid.adapter = object : RecyclerView.Adapter<InlineEmojiViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): InlineEmojiViewHolder {
                val view = inflateInlineEmojiPickerItem(parent)
                return InlineEmojiViewHolder(view)
            }

            override fun onBindViewHolder(holder: InlineEmojiViewHolder, position: Int) {
                // The emoji list is read from EmojiUtils on each bind and count, so the grid
                // follows that source; tapping inserts the emoji at the cursor.
                val emoji = EmojiUtils.getAllEmojis()[position]
                holder.bind(emoji) {
                    insertInlineTalkPrefill(emoji)
                }
            }

            override fun getItemCount(): Int = EmojiUtils.getAllEmojis().size
        }
    }

    /**
     * Animates the layout change of the whole root; when the root is not a ViewGroup nothing is
     * animated.
     */
    private fun beginInlineTalkPanelTransition(includeFade: Boolean = true) {
        (binding.root as? ViewGroup)?.beginLiveBoundsTransition(includeFade = includeFade)
    }

    private fun showInlineTalkInput(
        prefillAtCursor: String? = null,
        initialMode: InlineTalkInputMode = InlineTalkInputMode.KEYBOARD,
    ) {
        // Re-enables focus and editing that the collapsed state turned off.
        binding.etInlineTalkInput.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            isClickable = true
            isLongClickable = true
            isCursorVisible = true
        }
        // A blank prefill is skipped so no stray space is inserted.
        if (!prefillAtCursor.isNullOrBlank()) {
            insertInlineTalkPrefill(prefillAtCursor)
        }
        binding.etInlineTalkInput.requestFocus()
        // The cursor goes to the end of the text.
        binding.etInlineTalkInput.setSelection(binding.etInlineTalkInput.text?.length ?: 0)
        updateInlineTalkCollapsedInputState()
        // Posted so focus and layout settle before the keyboard or emoji panel opens.
        binding.etInlineTalkInput.post {
            if (!isAdded) return@post
            if (initialMode == InlineTalkInputMode.EMOJI) {
                showInlineTalkEmojiPanel()
            } else {
                showInlineTalkKeyboard()
            }
        }
    }

    private fun hideInlineTalkInput(clearText: Boolean) {
        // 收起输入栏时若表情面板正在显示，走不带淡入淡出的布局过渡
        if (binding.containerInlineEmojiPicker.visibility == View.VISIBLE) {
            beginInlineTalkPanelTransition(includeFade = false)
        }
        // Clearing the text is optional so tap-outside keeps the draft while a sent message clears
        // it.
        if (clearText) {
            binding.etInlineTalkInput.setText("")
        }
        // Any pending keyboard lift is dropped so the bar can go back down to its resting place.
        inlineTalkPendingKeyboardLift = 0
        inlineTalkKeyboardPending = false
        inlineTalkInputMode = InlineTalkInputMode.COLLAPSED
        hideInlineTalkEmojiPanel()
        binding.etInlineTalkInput.clearFocus()
        // The sender is released and dropped; the next session builds a new one with current
        // banned words and identity.
        barrageSendView?.releaseNonVisualResources()
        barrageSendView = null
        updateInlineTalkEmojiButton()
        updateInlineTalkCollapsedInputState()
        // Recomputes the margin now that no keyboard or panel is accounted for.
        adjustBottomInputBarForNavigationBar()
    }

    private fun hasInlineTalkDraft(): Boolean {
        // Whitespace-only text does not count as a draft.
        return !binding.etInlineTalkInput.text.isNullOrBlank()
    }

    private fun isInlineTalkCollapsed(): Boolean {
        // Collapsed means every sign of activity is off: mode collapsed, no IME, no keyboard
        // request, no emoji panel and no focus in the field.
        return (inlineTalkInputMode == InlineTalkInputMode.COLLAPSED && !inlineTalkImeVisible && !inlineTalkKeyboardPending &&
            binding.containerInlineEmojiPicker.visibility != View.VISIBLE &&
            !binding.etInlineTalkInput.hasFocus())
    }

    private fun isInlineTalkInteractionActive(): Boolean {
        // Also active whenever the emoji picker is visible.
        return !isInlineTalkCollapsed() || binding.containerInlineEmojiPicker.visibility == View.VISIBLE
    }

    private fun updateInlineTalkCollapsedInputState() {
        val collapsed = isInlineTalkCollapsed()
        binding.etInlineTalkInput.apply {
            // 包裹层已处理点击打开键盘，收起时再次允许点击输入框会触发键盘立即弹起。
            isFocusable = !collapsed
            isFocusableInTouchMode = !collapsed
            // Clickable stays on in every state so the tap still reaches
            // handleInlineTalkTextFieldTap.
            isClickable = true
            isLongClickable = !collapsed
            isCursorVisible = !collapsed
        }
    }

    private fun insertInlineTalkPrefill(text: String) {
        val editText = binding.etInlineTalkInput
        // Without an editable buffer nothing is inserted.
        val editable = editText.text ?: return
        // A mention is trimmed and gets one trailing space; other text, such as an emoji, is
        // inserted as given.
        val insertedText = if (text.startsWith("@")) "${text.trim()} " else text
        val textLength = editable.length
        val selectionStart = editText.selectionStart
        val selectionEnd = editText.selectionEnd
        // Selection can be -1 before focus, so both ends are clamped into the text and the end is
        // kept at or after the start.
        val start = selectionStart.coerceIn(0, textLength)
        val end = selectionEnd.coerceIn(start, textLength)
        // Any selected text is replaced by the insertion.
        editable.replace(start, end, insertedText)
        if (insertedText.startsWith("@")) {
            // Only the "@name" part up to the first space is coloured. Inserting "@Tom " at
            // position 3 of "hi " colours 3 to 7 and puts the cursor at 8.
            val spaceIndex = insertedText.indexOf(' ').let { if (it < 0) insertedText.length else it }
            val mentionEnd = start + spaceIndex
            val mentionColor = ContextCompat.getColor(requireContext(), R.color.mention_deep_blue)
            editable.setSpan(
                ForegroundColorSpan(mentionColor),
                start,
                mentionEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val targetSelection = start + insertedText.length
        // The cursor lands just after what was inserted.
        editText.setSelection(targetSelection)
    }

    private fun hideInlineTalkKeyboard() {
        val input = binding.etInlineTalkInput
        // Clears the lift and the pending flag so the margin no longer reserves keyboard space.
        inlineTalkPendingKeyboardLift = 0
        inlineTalkKeyboardPending = false
        input.hideImeCompat(activity?.window)
    }

    private fun showInlineTalkKeyboard() {
        // Stops with a toast when chat is not allowed.
        if (!ensureLiveChatInteractionAvailable(showToast = true)) return
        val input = binding.etInlineTalkInput
        val currentPanelHeight = resolveVisibleInlineTalkEmojiPanelHeight()
        // Switching from the emoji panel keeps the bar raised by the panel height until the IME
        // arrives; that height also becomes the keyboard estimate when none is known yet.
        if (currentPanelHeight > 0) {
            inlineTalkPendingKeyboardLift = currentPanelHeight
            if (inlineTalkKeyboardHeight <= 0) {
                inlineTalkKeyboardHeight = currentPanelHeight
            }
            beginInlineTalkPanelTransition(includeFade = false)
        } else if (!inlineTalkImeVisible) {
            inlineTalkPendingKeyboardLift = 0
        }
        inlineTalkInputMode = InlineTalkInputMode.KEYBOARD
        // Marks the request as pending so the next insets without an IME do not collapse the bar.
        inlineTalkKeyboardPending = true
        hideInlineTalkEmojiPanel()
        updateInlineTalkEmojiButton()
        updateInlineTalkCollapsedInputState()
        adjustBottomInputBarForNavigationBar()
        // The IME is requested after focus lands on the next frame, and skipped if the fragment
        // has detached.
        input.post {
            if (!isAdded) return@post
            input.requestFocus()
            input.setSelection(input.text?.length ?: 0)
            input.showImeCompat(activity?.window)
        }
    }

    private fun showInlineTalkEmojiPanel() {
        if (!ensureLiveChatInteractionAvailable(showToast = true)) return
        // Switching into emoji mode clears the keyboard lift and pending flag.
        beginInlineTalkPanelTransition(includeFade = false)
        inlineTalkPendingKeyboardLift = 0
        inlineTalkKeyboardPending = false
        inlineTalkInputMode = InlineTalkInputMode.EMOJI
        // Panel height follows the last keyboard height so the bar stays at about the same height
        // when switching.
        binding.containerInlineEmojiPicker.layoutParams =
            binding.containerInlineEmojiPicker.layoutParams.apply {
                height = resolveInlineTalkEmojiPanelHeight()
            }
        binding.containerInlineEmojiPicker.isVisible = true
        updateInlineTalkEmojiButton()
        updateInlineTalkCollapsedInputState()
        adjustBottomInputBarForNavigationBar()
        // The field keeps focus and its cursor while the IME is hidden, so emoji taps insert at
        // the cursor.
        binding.etInlineTalkInput.requestFocus()
        binding.etInlineTalkInput.setSelection(binding.etInlineTalkInput.text?.length ?: 0)
        binding.etInlineTalkInput.hideImeCompat(activity?.window, false)
    }

    private fun hideInlineTalkEmojiPanel() {
        // Already hidden means nothing to change.
        if (!binding.containerInlineEmojiPicker.isVisible) {
            return
        }
        binding.containerInlineEmojiPicker.isVisible = false
        binding.containerInlineEmojiPicker.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Height is reset to zero so the hidden panel reserves no space in later margin
            // calculations.
            height = 0
        }
    }

    private fun resolveInlineTalkEmojiPanelHeight(): Int {
        // Bounded by 40 % of the screen height, with a floor of 200 dp capped at that maximum. At
        // 2340 px and density 3 the range is 600 to 936 px, the fallback 702 px; a known 900 px
        // keyboard gives 900 and a 500 px one is raised to 600.
        val contentHeight = resources.displayMetrics.heightPixels.toFloat()
        val maxHeight = (contentHeight * 0.4f).toInt()
        val minHeight = minOf(baseDp2px(200f).toInt(), maxHeight)
        val fallbackHeight = (contentHeight * 0.30f).toInt()
        val targetHeight = if (inlineTalkKeyboardHeight > 0) {
            inlineTalkKeyboardHeight
        } else {
            fallbackHeight
        }
        return targetHeight.coerceIn(minHeight, maxHeight)
    }

    private fun resolveVisibleInlineTalkEmojiPanelHeight(): Int {
        // A hidden panel counts as zero height.
        if (!binding.containerInlineEmojiPicker.isVisible) {
            return 0
        }
        val measuredHeight = binding.containerInlineEmojiPicker.height
        // Prefers the measured height, then the requested layout height, then the computed one for
        // a panel that has not been laid out yet.
        return when {
            measuredHeight > 0 -> measuredHeight
            binding.containerInlineEmojiPicker.layoutParams.height > 0 -> binding.containerInlineEmojiPicker.layoutParams.height
            else -> resolveInlineTalkEmojiPanelHeight()
        }
    }

    private fun resolvePendingInlineTalkKeyboardLift(): Int {
        // Prefers the explicit lift from the emoji switch, then the last keyboard height.
        return when {
            inlineTalkPendingKeyboardLift > 0 -> inlineTalkPendingKeyboardLift
            inlineTalkKeyboardHeight > 0 -> inlineTalkKeyboardHeight
            else -> 0
        }
    }

    private fun resolveInlineTalkBottomMargin(): Int {
        // With the IME visible the largest of overlay, remembered keyboard and pending lift is
        // used; while the keyboard is only requested the pending lift is used; otherwise no
        // keyboard height is added.
        val resolvedKeyboardHeight = when {
            inlineTalkInputMode == InlineTalkInputMode.KEYBOARD && inlineTalkImeVisible -> {
                maxOf(
                    inlineTalkImeOverlayBottom,
                    maxOf(inlineTalkKeyboardHeight, inlineTalkPendingKeyboardLift)
                )
            }

            inlineTalkInputMode == InlineTalkInputMode.KEYBOARD && inlineTalkKeyboardPending -> {
                resolvePendingInlineTalkKeyboardLift()
            }

            else -> 0
        }
        // The emoji panel adds its requested height only in emoji mode while it is visible.
        val emojiHeight = if (
            inlineTalkInputMode == InlineTalkInputMode.EMOJI &&
            binding.containerInlineEmojiPicker.isVisible
        ) {
            binding.containerInlineEmojiPicker.layoutParams.height
        } else {
            0
        }
        // A 10 dp gap is added only when something sits under the bar.
        val overlayGap = if (emojiHeight > 0 || resolvedKeyboardHeight > 0) baseDp2px(10f).toInt() else 0
        // Safe inset and keyboard height are combined by resolveLiveBottomInputMarginPx, then the
        // emoji height and gap are added; in emoji mode with a 702 px panel at density 3 that adds
        // 732 px.
        return resolveLiveBottomInputMarginPx(
            inlineTalkBottomSafeInset,
            resolvedKeyboardHeight
        ) + emojiHeight + overlayGap
    }

    private fun updateInlineTalkEmojiButton() {
        // The button shows a keyboard icon in emoji mode and the emoji icon otherwise, with a
        // matching content description.
        val isEmojiMode = inlineTalkInputMode == InlineTalkInputMode.EMOJI
        binding.btnInlineTalkEmoji.setImageResource(
            if (isEmojiMode) R.drawable.ic_keyboard else R.drawable.ic_emoji
        )
        binding.btnInlineTalkEmoji.contentDescription = if (isEmojiMode) "键盘" else "表情"
        binding.btnInlineTalkEmoji.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.live_input_text_color)
        )
    }

    private fun isTouchInsideView(target: View, xOnScreen: Float, yOnScreen: Float): Boolean {
        // Hidden or unmeasured views never count as hit.
        if (target.visibility != View.VISIBLE || target.width <= 0 || target.height <= 0) {
            return false
        }
        val location = IntArray(2)
        target.getLocationInWindow(location)
        val left = location[0].toFloat()
        val top = location[1].toFloat()
        val right = left + target.width.toFloat()
        val bottom = top + target.height.toFloat()
        return xOnScreen in left..right && yOnScreen in top..bottom
    }

    private fun createInlineBarrageSender(groupId: String): TUIBarrageSendView {
        // Each sender starts with the banned words known at creation; updateForbiddenWords pushes
        // later changes.
        val barrage = TUIBarrageSendView(
            requireContext(),
            groupId,
            forbiddenWords
        )
        // The room auth user is preferred as sender identity and is cleaned of stale fan-club
        // fields first.
        val authUser = savedLiveRoomInfo?.authUser
        if (authUser != null) {
            executeSanitizeFanClubFields(authUser)
            barrage.setInfo(authUser)
            Log.d(
                "FragmentMatchLiveDetailTalk",
                "使用authUser设置IM消息: userId=${authUser.userId}, username=${authUser.username}"
            )
        } else {
            // Without an auth user the cached member detail supplies name and level; any of these
            // may be null.
            barrage.setInfo(
                viewModel.memberDetailV2?.nickName,
                viewModel.memberDetailV2?.levelName,
                viewModel.memberDetailV2?.levelCode,
                viewModel.memberDetailV2?.formattedLevelIcon ?: "",
                viewModel.memberDetailV2?.levelColor
            )
            Log.d(
                "FragmentMatchLiveDetailTalk",
                "authUser为空，使用memberDetailV2作为兼容方案"
            )
        }
        barrage.setBarrageListener(object : ITUIBarrageListener {
            // A successful send is echoed into the list at once with the barrage model, whose
            // extInfo provides nickname and levels; addMsgData later drops the IM copy of the same
            // text.
            override fun onSuccess(leftTimes: Int, message: String?, data: TUIBarrageModel?) {
                addMsgData(null, data?.message, data)
            }

            override fun onFailed(errorCode: Int, errorMessage: String?) {
                // One error code gets its own muted message; other failures show the SDK text.
                if (errorCode == 10017) {
                    showToastShort("发送失败,你已被禁言")
                } else {
                    showToastShort("发送失败,$errorMessage")
                }
            }
        })
        // Stored so the same sender serves the rest of this input session.
        barrageSendView = barrage
        return barrage
    }

    private fun submitInlineTalkMessage() {
        // Stops with a toast when chat is not allowed.
        if (!ensureLiveChatInteractionAvailable(showToast = true)) {
            return
        }
        val groupId = viewModel.liveGroupId.trim()
        if (groupId.isEmpty()) {
            showToastShort("聊天初始化失败")
            return
        }
        // Reads the shared send limit; while blocked the field loses focus, the keyboard closes
        // and the remaining seconds are shown when known.
        val sendLimitState = TUIBarrageSendView.getSendLimitState(requireContext())
        if (!sendLimitState.canSend) {
            val hintText = when {
                sendLimitState.remainingSeconds > 0 -> "${sendLimitState.remainingSeconds}s后可再次发送"
                else -> "发送太频繁"
            }
            binding.etInlineTalkInput.clearFocus()
            hideInlineTalkKeyboard()
            showToastShort(hintText)
            inlineTalkCooldownHintController?.sync()
            return
        }
        // Reuses the session's sender or creates one when the bar was opened another way.
        val sender = barrageSendView ?: createInlineBarrageSender(groupId)
        // The sender reports false when it did not send, and then the draft and the open bar stay
        // as they are.
        val sent = sender.sendTextMessage(binding.etInlineTalkInput.text?.toString())
        if (!sent) {
            return
        }
        // After a successful send the draft is cleared, the bar collapses and the cooldown hint
        // restarts.
        hideInlineTalkInput(clearText = true)
        hideInlineTalkKeyboard()
        inlineTalkCooldownHintController?.sync()
    }

    fun sendTalkMessage(
        prefillAtCursor: String? = null,
        shouldVerifyRealName: Boolean = true,
        preferEmoji: Boolean = false
    ) {
        // Stops with a toast when chat is not allowed.
        if (!ensureLiveChatInteractionAvailable(showToast = true)) {
            return
        }
        val groupId = viewModel.liveGroupId.trim()
        // An empty group id means IM was never set up, so nothing can be sent.
        if (groupId.isEmpty()) {
            showToastShort("聊天初始化失败")
            return
        }
        // Refetches the member if it belongs to another user, so the real-name check below sees
        // the right account.
        ensureMemberDetailMatchesLoginUser()
        // By default the check runs asynchronously and re-enters this method with verification
        // off.
        if (shouldVerifyRealName) {
            ensureRealNameVerifiedBeforeSend(prefillAtCursor, preferEmoji)
            return
        }
        // When the bar is already open only the prefill is inserted and the requested mode is
        // shown, keeping the current sender.
        if (isInlineTalkInteractionActive()) {
            if (!prefillAtCursor.isNullOrBlank()) {
                insertInlineTalkPrefill(prefillAtCursor)
            }
            if (preferEmoji) {
                showInlineTalkEmojiPanel()
            } else {
                showInlineTalkKeyboard()
            }
            return
        }
        // A new sender is created before the bar opens so the first submit has one.
        createInlineBarrageSender(groupId)
        showInlineTalkInput(
            prefillAtCursor = prefillAtCursor,
            initialMode = if (preferEmoji) InlineTalkInputMode.EMOJI else InlineTalkInputMode.KEYBOARD
        )
    }

    /**
     * 刷新禁言敏感词列表
     */
    private fun refreshForbiddenWords(liveId: String) {
        baseLaunch {
            // Calls the package-level function imported under another name, because a call to
            // refreshForbiddenWords here would resolve to this method itself.
            refreshForbiddenWordsNow(liveId)
        }
    }

    /**
     * 更新禁言词列表（由协程块回调）
     */
    fun updateForbiddenWords(latestForbiddenWords: BeanLiveForbiddenWordsV2?) {
        // Stored first so senders created later also get the new list.
        forbiddenWords = latestForbiddenWords
        // 更新 barrageSendView 的禁言词列表（如果已创建）
        try {
            // Pushes into the open sender; failures there are ignored.
            barrageSendView?.setForbiddenWords(latestForbiddenWords)
        } catch (_: Exception) {
        }
    }

    fun refreshTalkSessionIfNeeded(recoverAfterCarrierReturn: Boolean = false) {
        // Skipped without a view or a group id.
        if (view == null) {
            return
        }
        val groupId = viewModel.liveGroupId.trim()
        if (groupId.isEmpty()) {
            return
        }
        // Still in the group with an empty list forces a full restart. Missing listeners run
        // initTalk, forcing a restart only if the group is still joined. Otherwise, when IM is
        // connected, the existing listeners are just registered again.
        val inGroup = LiveIMManager.getInstance().isInGroup(groupId)
        val hasListeners = advancedMessageListener != null && groupListener != null
        val loginConnected = viewModel.showRoomConnected.get() == true
        val shouldReenter = (inGroup && viewModel.talkListV2.isEmpty()) ||
            (recoverAfterCarrierReturn && inGroup && loginConnected && viewModel.talkListV2.isEmpty())
        when {
            shouldReenter -> {
                Log.d(
                    "FragmentMatchLiveDetailTalk",
                    "refreshTalkSessionIfNeeded: reentry empty list groupId=$groupId forceRestart=true"
                )
                initTalk(forceRestartIm = true)
            }

            !hasListeners -> {
                Log.d(
                    "FragmentMatchLiveDetailTalk",
                    "refreshTalkSessionIfNeeded: listenersMissing groupId=$groupId forceRestart=$inGroup"
                )
                initTalk(forceRestartIm = inGroup)
            }

            MyNetworkV2.isImConnected() -> {
                registerImListeners()
            }
        }
    }

    /**
     * 初始化 IM 聊天：校验群组ID、替换旧监听器、注册高级消息/简单消息/群组监听器，
     * 再交由 LiveIMManager 初始化 IM。
     * 若正在初始化同一群组，则跳过重复调用（强制重启时登记为待执行）。
     *
     * @param forceRestartIm 为 true 时强制重新走 IM 初始化
     */
    fun initTalk(forceRestartIm: Boolean = false) {
        // 检查视图是否已经创建
        if (view == null) return

        // 设置IM监听器，接收房间内消息
        viewModel.liveGroupId.let { group ->

            // 检查群组ID是否为空
            if (group.isEmpty()) {
                // An empty group id aborts with a toast; the rest of the block is skipped.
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
            // On a group change the old room's messages, processed ids, enter records and gift
            // banners are all cleared so nothing leaks into the new room.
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
            // On a forced restart, or when still in the group with an empty list, processed ids
            // are cleared here and in the host cache so messages delivered again after re-entry
            // are not filtered out.
            val shouldClearProcessedIds =
                needsForceRestart || (LiveIMManager.getInstance().isInGroup(group) &&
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
                // Handles full message objects; only text messages of the current group are used.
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

                // Records the id first, then adds the text with the sender's member info, which
                // carries no level data; once recorded, addMsgData skips a full message object
                // with the same id.
                override fun onRecvGroupTextMessage(
                    msgID: String?,
                    groupID: String?,
                    sender: V2TIMGroupMemberInfo?,
                    text: String?
                ) {
                    super.onRecvGroupTextMessage(msgID, groupID, sender, text)
                    // Messages without an id or text are dropped.
                    if (msgID == null || text.isNullOrEmpty()) return
                    processedMessageIds.add(msgID)
                    executeOnViewLifecycle(true) {
                        addMsgData(sender, text)
                    }
                }

                // Custom messages are JSON decoded from UTF-8 bytes; the id is recorded even when
                // the payload turns out to be unusable.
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
                        // A payload that fails to parse is dropped silently.
                        baseGetGson().fromJson(customDataString, BeanCustomMessage::class.java)
                    }.getOrNull()

                    if (beanCustomMessage == null) {
                        return
                    }

                    // Awards and type "4" are posted without waiting for layout; all other custom
                    // messages show their title after layout, empty when missing.
                    if (beanCustomMessage.type == "admire_award" ||
                        beanCustomMessage.type == "4") {
                        executeOnViewLifecycle {
                            addMsgData(sender, beanCustomMessage.title.orEmpty())
                        }
                        return
                    }

                    val textContent = beanCustomMessage.title ?: ""

                    executeOnViewLifecycle(true) {
                        addMsgData(sender, textContent)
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
                    // Shows "entered" banners for members other than the current user, and only
                    // once per user id.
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
                    // Starts the banner sequence; showPeopleIn does nothing if a banner is already
                    // running.
                    if (!filteredMemberList.isNullOrEmpty()) {
                        showPeopleIn()
                    }

                }

                // 禁言管理
                override fun onAllGroupMembersMuted(groupID: String?, isMute: Boolean) {
                    super.onAllGroupMembersMuted(groupID, isMute)
                }

                // A member who leaves before their banner plays is taken out of the queue.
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
                    // Data for another group is ignored only while this fragment has a group id;
                    // with an empty id everything is processed.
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

                    // The bytes are decoded as UTF-8.
                    val customDataString = customData.decodeToString()
                    Log.d(
                        TAG,
                        "收到原始IM消息数据 id=$listenerId: $customDataString"
                    )
                    Log.d(
                        TAG,
                        "消息数据长度: ${customDataString.length}"
                    )
                    // The V2 format is tried first; V1 is tried only when no V2 type matched.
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
                                // A gift always gets a chat banner, and the full-screen effect is
                                // added only when allowed.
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
                                    // Whether the gift shows an effect comes from the open gift
                                    // sheet, or from the gift cache where the flag must be "1".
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
                                    // A business id this device already played locally is consumed
                                    // here, so the echoed message does not play the effect a
                                    // second time.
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
                                            // Without a host live id the group id stands in as the
                                            // live id.
                                            if (liveId.isEmpty()) {
                                                Log.w(
                                                    TAG,
                                                    "liveId为空，使用liveGroup作为liveId"
                                                )
                                                // 如果liveId为空，使用liveGroup作为liveId
                                                executeOnViewLifecycle {
                                                    RefreshTopProductsPopupLambda(this@FragmentMatchLiveDetailTalk, viewModel.liveGroupId, topProductV2)()
                                                }
                                            } else {
                                                // 调用显示方案面板方法
                                                executeOnViewLifecycle {
                                                    RefreshTopProductsPopupLambda(this@FragmentMatchLiveDetailTalk, liveId, topProductV2)()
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
                                        CancelTopSolutionAction(this@FragmentMatchLiveDetailTalk, productIdToCancel)()
                                    }
                                }
                                // 用户等级变更通知：仅当 userId 命中当前用户时同步等级信息
                                imCustomMessageV2?.type == "user_level" -> {
                                    hasParsedV2 = true
                                    // The current id comes from the saved room info, or from the
                                    // IM room info when none is saved.
                                    val currentUserId = savedLiveRoomInfo?.authUser?.userId?.toString()
                                        ?: currentLiveRoomInfo?.authUser?.userId?.toString()
                                    val targetUserIds = imCustomMessageV2.userId
                                    if (currentUserId == null || targetUserIds.isNullOrEmpty() || !targetUserIds.contains(currentUserId)) {
                                        // 非当前用户的推送不做处理
                                    } else {
                                        // A payload that fails to parse is dropped without
                                        // changing anything.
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
                                            // Both cached auth users get the new levels, the
                                            // second only when it is a different object.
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
                                            // The host is told on the main thread so it can
                                            // refresh its own level UI.
                                            runOnMainThreadSafe {
                                                getTalkHost()?.onUserLevelUpdated(userLevelPayloadForDecode)
                                            }
                                        }
                                    }
                                }
                                // A list that fails to parse becomes an empty bean, which then
                                // replaces the current banned words.
                                imCustomMessageV2?.type == "ban_word" -> {
                                    hasParsedV2 = true
                                    val forbiddenWordsBean = try {
                                        parseLiveForbiddenWordsV2FromContent(imCustomMessageV2.content)
                                    } catch (e: Exception) {
                                        BeanLiveForbiddenWordsV2()
                                    }
                                    // 投递到主线程执行，避免 IM 回调线程越界
                                    executeOnViewLifecycle {
                                        updateForbiddenWords(forbiddenWordsBean)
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
                                imCustomMessageV2?.type == "start_live" ||
                                imCustomMessageV2?.type == "pause_live" ||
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
                                            showTopProductsPanelOrDefer(
                                                viewModel.liveGroup, listOf(convertedProduct)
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
                                            CancelTopSolutionAction(this@FragmentMatchLiveDetailTalk, productIdToCancel)()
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
                                            UpdateChatNoticeAction(this@FragmentMatchLiveDetailTalk, noticeMessage)()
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

            // The group and simple listeners are registered before IM initialisation.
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
            // The forced flag passed on is the same one that cleared the processed ids.
            initializeIMWithLiveIMManager(group, shouldClearProcessedIds)


        }
    }

    /**
     * 使用 LiveIMManager 进行IM初始化
     */
    private fun initializeIMWithLiveIMManager(groupId: String, forceRestartIm: Boolean) {
        // Fetches IM credentials and the member, builds a minimal room info and enters the room
        // session; every path ends in the finally block.
        baseLaunch {
            try {
                // 获取IM授权信息
                Log.d(TAG, "开始获取IM授权信息...")
                val imAuthResponse = MyNetworkV2.getImAuthLoginInfo()
                // Missing credentials or an empty signature abort with a toast.
                if (imAuthResponse == null || imAuthResponse.imAuthSig.isEmpty()) {
                    Log.e(TAG, "获取IM授权信息失败或imAuthSig为空")
                    executeOnViewLifecycle {
                        ToastUtils.showShort("IM初始化失败：获取授权信息失败")
                    }
                    return@baseLaunch
                }
                Log.d(TAG, "IM授权信息获取成功: imAccount=${imAuthResponse.imAccount}, imAuthSig长度=${imAuthResponse.imAuthSig.length}")
                
                // 获取用户信息（优先从viewModel，如果为空则从本地获取）
                var memberDetail = viewModel.memberDetailV2
                if (memberDetail == null) {
                    Log.d(TAG, "viewModel中用户信息为空，尝试从本地获取...")
                    memberDetail = baseGetUserInfoV2()
                    if (memberDetail != null) {
                        viewModel.memberDetailV2 = memberDetail
                        Log.d(TAG, "从本地获取用户信息成功")
                    }
                }
                
                // 如果仍然为空，尝试从网络获取
                if (memberDetail == null) {
                    Log.d(TAG, "本地没有用户信息，尝试从网络获取...")
                    val userId = baseGetUserId()
                    if (userId.isNotEmpty()) {
                        try {
                            memberDetail = UserManagerV2.getUserInfo(false)
                            if (memberDetail != null) {
                                viewModel.memberDetailV2 = memberDetail
                                Log.d(TAG, "从网络获取用户信息成功: memberId=${memberDetail.memberId}, nickName=${memberDetail.nickName}")
                            } else {
                                Log.e(TAG, "从网络获取用户信息返回null")
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, "从网络获取用户信息失败: ${e.message}", e)
                        }
                    } else {
                        Log.e(TAG, "用户ID为空，无法获取用户信息")
                    }
                }
                
                if (memberDetail == null) {
                    Log.e(TAG, "用户信息为空，无法初始化IM")
                    executeOnViewLifecycle {
                        ToastUtils.showShort("IM初始化失败：用户信息为空")
                    }
                    return@baseLaunch
                }
                
                Log.d(TAG, "用户信息获取成功: memberId=${memberDetail.memberId}, nickName=${memberDetail.nickName}")
                
                // 构建 LiveRoomAuthUserV2 对象
                val memberId = memberDetail.memberId.toLongOrNull()
                if (memberId == null) {
                    Log.e(TAG, "memberId无法转换为Long: memberId=${memberDetail.memberId}")
                    executeOnViewLifecycle {
                        ToastUtils.showShort("IM初始化失败：用户ID格式错误")
                    }
                    return@baseLaunch
                }
                
                // The auth user carries the IM signature and account from the credential response
                // plus name, avatar and level from the member.
                val authUserV2 = LiveRoomAuthUserV2(
                    null,
                    imAuthResponse.imAuthSig,
                    imAuthResponse.imAccount,
                    null,
                    memberId,
                    memberDetail.nickName,
                    memberDetail.realName,
                    memberDetail.avatar,
                    memberDetail.levelCode,
                    memberDetail.levelName,
                    memberDetail.levelIcon,
                    memberDetail.levelColor,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                
                // 验证authUserV2是否正确设置
                Log.d(TAG, "authUser对象构建成功: userId=${authUserV2.userId}, username=${authUserV2.username}")
                
                // 构建 LiveRoomInfoV2 对象
                val liveRoomInfo = LiveRoomInfoV2(
                    null,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    groupId,
                    null,
                    0,
                    0,
                    0,
                    0,
                    0,
                    false,
                    0,
                    "",
                    null,
                    authUserV2,
                    null,
                    null,
                    ""
                )
                Log.d(TAG, "LiveRoomInfoV2对象创建成功，authUser已设置")
                
                // 设置为当前直播间信息
                currentLiveRoomInfo = liveRoomInfo
                
                // 使用 LiveIMManager 进行初始化
                Log.d(TAG, "开始使用LiveIMManager进行IM初始化...")
                
                // 检查是否已经在群组中
                val isAlreadyInGroup = LiveIMManager.getInstance().isInGroup(groupId)
                Log.d(TAG, "初始化前检查 - 是否已在群组中: $isAlreadyInGroup, 群组ID: $groupId")
                
                // 如果已经在群组中但消息列表为空，需要重新初始化
                val shouldForceRefresh = isAlreadyInGroup && viewModel.talkListV2.isEmpty()
                val shouldForceInit = forceRestartIm || shouldForceRefresh
                
                // Without a context there is no result, and neither branch below runs.
                val result = context?.let { ctx ->
                    LiveRoomImSessionRepository.enterLiveRoomSession(
                        context = ctx,
                        liveInfo = liveRoomInfo,
                        owner = "FragmentMatchLiveDetailTalk.preInit",
                        forceRestart = shouldForceInit
                    )
                }
                
                if (result is LiveIMManager.IMResult.Success) {
                    Log.d(TAG, "✅ IM初始化成功，群组ID: $groupId")
                    executeOnViewLifecycle {
                        // IM初始化成功
                    }
                    
                    // 再次检查群组状态
                    val isInGroupAfterInit = LiveIMManager.getInstance().isInGroup(groupId)
                    Log.d(TAG, "初始化后检查 - 是否已在群组中: $isInGroupAfterInit")

                    executeOnViewLifecycle {
                        Log.d(TAG, "IM群组已加入: $groupId, 当前消息数: ${viewModel.talkListV2.size}")
                    }

                    // After entering, the current pinned products are fetched and shown.
                    refreshTopProductsPopupOnTabVisible()

                } else if (result is LiveIMManager.IMResult.Error) {
                    Log.e(TAG, "IM初始化失败: ${result.message}")
                    executeOnViewLifecycle {
                        Log.d(TAG, "IM初始化失败: ${result.message}")
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "IM初始化异常: ${e.message}", e)
                e.printStackTrace()
                executeOnViewLifecycle {
                    ToastUtils.showShort("IM初始化异常：${e.message}")
                }
            } finally {
                // 重置初始化标志
                isInitializing = false
                Log.d(TAG, "IM初始化流程结束，重置初始化状态")

                // A forced restart requested during this run starts now, once.
                if (pendingForceRestartAfterInit) {
                    pendingForceRestartAfterInit = false
                    initTalk(forceRestartIm = true)
                }
            }
        }
    }

    /**
     * 更新liveGroupId的方法。
     */
    fun updateLiveGroupId(groupId: String) {
        // Stored even without a view, and applied later by initView.
        liveGroupId = groupId
        if (view == null) {
            // View 未就绪时仅记录挂起状态
            pendingLiveGroupId = groupId
            return
        }
        try {
            viewModel.liveGroupId = groupId
            // An empty id resets the whole chat state, including the banned-word throttle and the
            // host cache.
            if (groupId.isEmpty()) {
                lastForbiddenWordsRefreshGroupId = ""
                lastForbiddenWordsRefreshAtMillis = 0L
                syncEmptyMaskVisibility()
                viewModel.talkListV2.clear()
                processedMessageIds.clear()
                shownEnterUserIds.clear()
                clearAllGiftDisplaysV2InFragment()
                currentInitializedGroupId = ""
                updateTalkStateCacheInitializedGroupId("")
                executeOnViewLifecycle {
                    binding.rcExpert.adapter?.notifyDataSetChanged()
                }
            } else {
                // A new non-empty group lifts a previous forced exit and starts IM at once.
                hasHandledForcedExit = false
                syncEmptyMaskVisibility()
                applyChatAvailabilityUI()
                // 切房时立即初始化
                if (isAdded && this.view != null) {
                    initTalk()
                }
            }
        } catch (e: Exception) {
            // 出现异常时保存待处理状态
            pendingLiveGroupId = groupId
        }
    }

    /**
     * 主动获取并刷新置顶产品面板
     * 切换到直播间tab时调用（liveId 不变也要查询）
     */
    fun refreshTopProductsPopupOnTabVisible() {
        baseLaunch {
            try {
                // Without a host live id there is nothing to query.
                val liveId = getTalkHost()?.getLiveId() ?: ""
                if (liveId.isEmpty()) {
                    return@baseLaunch
                }

                android.util.Log.d(TAG, "开始主动获取置顶产品，liveId: $liveId")
                val topProducts = MyNetworkV2.getLiveTopProducts(liveId = liveId.trim())
                if (topProducts == null) {
                    android.util.Log.d(TAG, "未获取到置顶产品")
                    return@baseLaunch
                }

                // Only a product both pinned and online is shown.
                if (topProducts.isTop && topProducts.isOnline) {
                    executeOnViewLifecycle {
                        RefreshTopProductsPopupLambda(this@FragmentMatchLiveDetailTalk, liveId, topProducts)()
                    }
                } else {
                    android.util.Log.d(TAG, "产品未置顶或未上架，不显示面板")
                }
            } catch (e: Exception) {
                android.util.Log.e(TAG, "获取置顶产品异常: ${e.message}", e)
                e.printStackTrace()
            }
        }
    }

    fun scrollToLatestMessageOnTabVisible() {
        // Waits for layout and then jumps to the last row.
        executeOnViewLifecycle(runAfterLayout = true) {
            val adapter = binding.rcExpert.adapter ?: return@executeOnViewLifecycle
            val itemCount = adapter.itemCount
            if (itemCount <= 0) return@executeOnViewLifecycle
            binding.rcExpert.post {
                try {
                    binding.rcExpert.scrollToPosition(itemCount - 1)
                } catch (_: Exception) {
                    // ignore
                }
            }
        }
    }

    fun showPeopleIn() {
        // Under lock1 a new banner is only scheduled when none is running; the queue itself is
        // checked inside the posted block.
        synchronized(lock1) {
            if (!isShowingPeopleIn) {
                //没有人进入就不处理了
                executeOnViewLifecycle {
                    if (viewModel.inRoomStack.isNotEmpty()) {
                        isShowingPeopleIn = true

                        // The popped entry becomes one banner; the flag stays set until its
                        // animation ends.
                        val data = viewModel.inRoomStack.pop()
                        // 在正在使用的容器（llInRoom）内inflate item
                        val llInRoom = binding.llInRoom
                        val inflater = LayoutInflater.from(llInRoom.context)
                        // Inflated without attaching; animateViewInAndOut adds it to the
                        // container.
                        val view = inflater.inflate(
                            com.kh.redball.R.layout.item_in_house,
                            llInRoom,
                            false
                        )

                        // 绑定用户信息到UI
                        val ivAvatar = view.findViewById<ImageView>(com.kh.redball.R.id.iv_avatar)
                        val tvInroom = view.findViewById<TextView>(com.kh.redball.R.id.tv_content)

                        baseLoadHead(data.faceUrl, ivAvatar)
                        tvInroom.text = "${data.nickName}进入直播间"

                        // 使用 llInRoom 进行动画
                        animateViewInAndOut(llInRoom, view, 1)
                    } else {
                        // With an empty queue the flag is cleared so the next enter event can
                        // start a banner.
                        isShowingPeopleIn = false
                    }
                }
            }
        }
    }

    /** 当前用户为目标用户时执行强制退出 */
    private fun executeHandleForcedExitIfTargeted(
        targetUserIdList: List<String>?,
        fallbackTargetUserId: String?,
        message: String?,
        defaultMessage: String
    ) {
        // A user who is not logged in is never targeted.
        val currentUserId = baseGetUserId().trim()
        if (currentUserId.isEmpty()) return
        // A non-empty list decides on its own; only without one is the single fallback id
        // compared. With list ["12", "34"] and user "34" the exit runs.
        val targeted = when {
            !targetUserIdList.isNullOrEmpty() -> targetUserIdList.contains(currentUserId)
            !fallbackTargetUserId.isNullOrEmpty() -> fallbackTargetUserId.trim() == currentUserId
            else -> false
        }
        if (!targeted) return
        // The pushed message is used when non-blank, otherwise the default text.
        val showMessage = message?.trim().takeUnless { it.isNullOrEmpty() } ?: defaultMessage
        executeForceExit(showMessage)
    }

    /**
     * 将直播系统状态通知宿主。
     */
    private fun dispatchLiveSystemStatusToHost(type: String) {
        // Blank status types are ignored, and the host is called on the UI thread.
        val normalized = type.trim()
        if (normalized.isEmpty()) return
        activity?.runOnUiThread {
            getTalkHost()?.handleLiveSystemStatus(normalized)
        }
    }

    private fun executeForceExit(message: String) {
        // Runs once per group; the flag is set before the activity check, so a missing activity
        // also ends further attempts.
        if (hasHandledForcedExit) return
        hasHandledForcedExit = true

        val act = getActiveActivity() ?: return
        act.runOnUiThread {
            // A LiveDetailTalkHost clears the group, leaves IM and disables its live area; any
            // other host shows a toast and finishes.
            val host = act as? LiveDetailTalkHost
            if (host != null) {
                // 先清空liveGroupId
                updateLiveGroupId("")
                baseLaunch {
                    leaveImForDisableLiveArea()
                }
                host.disableLiveArea(message)
            } else {
                showToastLong(message)
                act.finish()
            }
        }
    }

    internal fun executeOnViewLifecycle(runAfterLayout: Boolean = false, delayMs: Long = 0L, execute: () -> Unit) {
        // 检查view是否存在和Fragment是否已附加
        if (view == null) return
        if (!isAdded || isDetached) return

        // Runs on the view lifecycle scope, so pending work is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // 再次检查view和Fragment状态
            if (view == null || !isAdded || isDetached) return@launch

            // Without a layout wait the block runs after the optional delay; errors are logged,
            // not thrown.
            if (!runAfterLayout) {
                if (delayMs > 0) kotlinx.coroutines.delay(delayMs)
                try {
                   if (view != null && isAdded && !isDetached) {
                       execute()
                   }
                } catch (e: Exception) {
                    android.util.Log.e(TAG, "executeOnViewLifecycle 执行失败: ${e.message}")
                }
                return@launch
            }

            val target = binding.root
            // When the root is already laid out the block runs now; otherwise it is posted to the
            // root and relaunched after the next frame.
            if (target.width > 0 && target.isLaidOut) {
                if (delayMs > 0) kotlinx.coroutines.delay(delayMs)
                try {
                   if (view != null && isAdded && !isDetached) {
                       execute()
                   }
                } catch (e: Exception) {
                    android.util.Log.e(TAG, "executeOnViewLifecycle 执行失败: ${e.message}")
                }
                return@launch
            }

            try {
                target.post {
                    if (view == null || !isAdded || isDetached) return@post
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        if (view == null || !isAdded || isDetached) return@launch
                        if (delayMs > 0) kotlinx.coroutines.delay(delayMs)
                        try {
                           if (view != null && isAdded && !isDetached) {
                               execute()
                           }
                        } catch (e: Exception) {
                            android.util.Log.e(TAG, "executeOnViewLifecycle 执行失败: ${e.message}")
                        }
                    }
                }
            } catch (_: Exception) {
                if (view != null && isAdded && !isDetached) {
                   execute()
                }
            }
        }
    }

    /**
     * 显示送礼
     */
    fun showSendGift() {
        // Schedules the next gift step only when none is showing; the flag is updated by the gift
        // queue and by animateViewInAndOut.
        synchronized(lock2) {
            if (!isShowingSendGift) {
                executeOnViewLifecycle {
                    showSendGiftAction()
                }
            }
        }
    }

    /**
     * 处理V2礼物消息
     */
    private fun processGiftMessageV2InFragment(giftMessageV2: BeanImGiftMessageV2) {
        try {
            // Dropped without an activity or a view.
            if (activity == null || this.view == null) return

            // 确保在主线程执行
            if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
                android.os.Handler(android.os.Looper.getMainLooper()).post {
                    processGiftMessageV2InFragment(giftMessageV2)
                }
                return
            }
            synchronized(lock2) {
                // A banner from the same sender for the same gift is stacked instead of adding a
                // new one.
                val existingGift = findStackableGiftV2InFragment(giftMessageV2)

                if (existingGift != null) {
                    // 找到可叠加的礼物，执行叠加
                    stackGiftInQueueV2InFragment(existingGift, giftMessageV2)
                } else {
                    // 没有找到可叠加的礼物
                    if (giftDisplayListV2.size >= maxGiftDisplayCount) {
                        // 队列已满，加入等待队列
                        waitingGiftQueueV2.add(giftMessageV2)
                    } else {
                        // 队列未满，直接显示
                        displayNewGiftV2InFragment(giftMessageV2)
                        isShowingSendGift = true
                    }
                }
            }
        } catch (e: Exception) {
            android.util.Log.e(
                TAG,
                "处理V2礼物消息失败: ${e.message}"
            )
            e.printStackTrace()
        }
    }

    /**
     * 查找可叠加的礼物 - V2版本
     */
    private fun findStackableGiftV2InFragment(newGiftMessage: BeanImGiftMessageV2): GiftDisplayItemV2? =
        synchronized(lock2) {
            // Returns the first shown banner with the same sender id and gift id, or null on no
            // match or error.
            try {
                val newUserId = newGiftMessage.userInfo.userId
                val newGiftId = newGiftMessage.giftInfo.giftId

                // 查找相同用户ID和礼物ID的礼物
                giftDisplayListV2.find { item ->
                    item.giftMessage.userInfo.userId == newUserId &&
                            item.giftMessage.giftInfo.giftId == newGiftId
                }
            } catch (e: Exception) {
                android.util.Log.e(
                    TAG,
                    "查找可叠加礼物失败: ${e.message}"
                )
                null
            }
        }

    // ==================== V2礼物相关方法（在Fragment中） ====================

    /**
     * 礼物叠加处理 - Fragment版本
     */
    private fun stackGiftInQueueV2InFragment(
        existingItem: GiftDisplayItemV2,
        newGiftMessage: BeanImGiftMessageV2
    ) {
        synchronized(lock2) {
            try {
                // Adds the new count: a banner at ×3 receiving 2 more shows ×5.
                val newCount = newGiftMessage.giftInfo.giftCount
                existingItem.accumulatedCount += newCount

                // The text update is posted to the main thread, and the 4-second removal timer
                // restarts so the banner stays while gifts keep coming.
                Handler(Looper.getMainLooper()).post {
                    try {
                        existingItem.view?.let { giftView ->
                            val nameTv = giftView.findViewById<TextView>(R.id.tv_sendtext)
                            val numTv = giftView.findViewById<TextView>(R.id.tv_num)

                            val giftName = newGiftMessage.giftInfo.giftName
                            nameTv?.text = "送了${giftName}"
                            numTv?.text = "×${existingItem.accumulatedCount}"
                        }
                        resetGiftTimerV2InFragment(existingItem)
                    } catch (e: Exception) {
                        Log.e("FragmentMatchLiveDetailTalk", "更新礼物UI失败: ${e.message}")
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                Log.e("FragmentMatchLiveDetailTalk", "礼物叠加失败: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 显示新礼物 - Fragment版本
     */
    private fun displayNewGiftV2InFragment(giftMessage: BeanImGiftMessageV2) {
        try {
            // Dropped without an activity or a view, and re-posted to the main thread when needed.
            if (activity == null || view == null) return

            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post {
                    displayNewGiftV2InFragment(giftMessage)
                }
                return
            }

            synchronized(lock2) {
                // 创建礼物视图
                val giftView = GiftDisplayViewFactory.createGiftView(
                    binding.llSendGift,
                    giftMessage
                )

                // The shown count starts at the message count; the timer fields are filled by
                // startGiftTimerV2InFragment.
                val giftItem = GiftDisplayItemV2(
                    giftMessage = giftMessage,
                    accumulatedCount = giftMessage.giftInfo.giftCount,
                    view = giftView,
                    handler = null,
                    runnable = null
                )

                // 添加到显示列表
                giftDisplayListV2.add(giftItem)

                // 显示在布局中
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Banners stack with 5 dp between them.
                params.setMargins(0, 0, 0, baseDp2px(5f).toInt())
                giftView.layoutParams = params
                binding.llSendGift.addView(giftView)

                // 启动定时器
                startGiftTimerV2InFragment(giftItem)

                // 入场动画
                val enterAnimation = AnimationSet(true).apply {
                    // Slides in from one banner width to the right while fading in over 300 ms.
                    addAnimation(TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
                    ).apply { duration = 300 })
                    addAnimation(AlphaAnimation(0.0f, 1.0f).apply { duration = 300 })
                }
                giftView.startAnimation(enterAnimation)
            }

        } catch (e: Exception) {
            Log.e("FragmentMatchLiveDetailTalk", "显示V2礼物失败: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 启动礼物定时器 - Fragment版本
     */
    private fun startGiftTimerV2InFragment(giftItem: GiftDisplayItemV2) {
        // Each banner gets its own handler and task, so it can be reset or cancelled on its own.
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            removeGiftFromQueueV2InFragment(giftItem)
        }

        giftItem.handler = handler
        giftItem.runnable = runnable

        // Removal runs 4000 ms after the last start or reset.
        handler.postDelayed(runnable, giftDisplayDuration)
    }

    /**
     * 重置礼物定时器 - Fragment版本
     */
    private fun resetGiftTimerV2InFragment(giftItem: GiftDisplayItemV2) {
        // Cancels the pending removal before starting a new one, so a stacked banner is not
        // removed early.
        giftItem.handler?.removeCallbacks(giftItem.runnable!!)
        startGiftTimerV2InFragment(giftItem)
    }

    /**
     * 移除礼物 - Fragment版本
     */
    private fun removeGiftFromQueueV2InFragment(giftItem: GiftDisplayItemV2) {
        try {
            // Dropped without an activity or a view, and re-posted to the main thread when needed.
            if (activity == null || view == null) return

            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post {
                    removeGiftFromQueueV2InFragment(giftItem)
                }
                return
            }

            // Slides out to the left by one banner width while fading out over 300 ms.
            val exitAnimation = AnimationSet(true).apply {
                addAnimation(TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
                ).apply { duration = 300 })
                addAnimation(AlphaAnimation(1.0f, 0.0f).apply { duration = 300 })
            }

            exitAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // Cleanup runs after the animation, posted and under lock2.
                    Handler(Looper.getMainLooper()).post {
                        try {
                            synchronized(lock2) {
                                giftItem.view?.let { view ->
                                    binding.llSendGift.removeView(view)
                                }
                                giftDisplayListV2.remove(giftItem)
                                giftItem.handler?.removeCallbacks(giftItem.runnable ?: Runnable {})
                                giftItem.handler = null
                                giftItem.runnable = null

                                // 检查等待队列
                                if (waitingGiftQueueV2.isNotEmpty()) {
                                    val nextGift = waitingGiftQueueV2.removeAt(0)
                                    displayNewGiftV2InFragment(nextGift)
                                } else if (giftDisplayListV2.isEmpty()) {
                                    isShowingSendGift = false
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("FragmentMatchLiveDetailTalk", "动画结束清理礼物失败: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                }
            })

            giftItem.view?.startAnimation(exitAnimation)

        } catch (e: Exception) {
            Log.e("FragmentMatchLiveDetailTalk", "移除V2礼物失败: ${e.message}")
            e.printStackTrace()
            // If the animation cannot start the banner is removed at once; the waiting queue is
            // not advanced on this path.
            Handler(Looper.getMainLooper()).post {
                try {
                    synchronized(lock2) {
                        giftItem.view?.let { view -> binding.llSendGift.removeView(view) }
                        giftDisplayListV2.remove(giftItem)
                        giftItem.handler?.removeCallbacks(giftItem.runnable ?: Runnable {})
                        giftItem.handler = null
                        giftItem.runnable = null
                    }
                } catch (e2: Exception) {
                    Log.e("FragmentMatchLiveDetailTalk", "强制清理礼物失败: ${e2.message}")
                    e2.printStackTrace()
                }
            }
        }
    }

    /**
     * 清除所有礼物
     */
    private fun clearAllGiftDisplaysV2InFragment() {
        try {
            // Cancels every timer, removes every banner and empties both lists under lock2.
            synchronized(lock2) {
                for (giftItem in giftDisplayListV2) {
                    giftItem.handler?.removeCallbacks(giftItem.runnable ?: Runnable {})
                    giftItem.handler = null
                    giftItem.runnable = null
                    giftItem.view?.let { view -> binding.llSendGift.removeView(view) }
                    giftItem.view = null
                }
                giftDisplayListV2.clear()
                waitingGiftQueueV2.clear()
                isShowingSendGift = false
            }
            // 若礼物弹窗仍在显示，一并关闭
            currentGiftPopup?.takeIf { it.isShowing }?.dismiss()
            currentGiftPopup = null
        } catch (e: Exception) {
            Log.e("FragmentMatchLiveDetailTalk", "清除礼物显示失败: ${e.message}")
        }
    }

    /**
     * 显示同步弹幕，在最近20条窗口内做去重
     */
    fun addSyncedDanmu(content: String) {
        // Blank text is ignored, and text already in the recent window from this user is skipped.
        val trimmed = content.trim()
        if (trimmed.isEmpty()) return
        if (isDuplicateSyncedDanmu(trimmed)) return

        addMsgData(null, trimmed, null)
    }

    /**
     * 在20条窗口内查找重复弹幕（同内容+同昵称）
     */
    private fun isDuplicateSyncedDanmu(content: String): Boolean {
        val myNickname = viewModel.memberDetailV2?.nickName ?: ""
        // Checks at most the last 20 rows: with 35 rows it scans indices 34 down to 15.
        val startIndex = (viewModel.talkListV2.size - 20).coerceAtLeast(0)
        for (i in viewModel.talkListV2.size - 1 downTo startIndex) {
            // Every row is expected to be a BeanImMessageV2.
            val item = viewModel.talkListV2[i] as BeanImMessageV2
            if (item.data.content == content && item.data.nickname == myNickname) {
                return true
            }
        }
        return false
    }

    /**
     * 判断收到的 IM 消息是否是自己发的
     */
    private fun isSelfImMessage(member: V2TIMMessage): Boolean {
        // Without a logged-in user id nothing counts as self.
        val currentUid = baseGetUserId()
        if (currentUid.isEmpty()) return false
        // The userId in the custom data decides when present; otherwise the IM sender id is
        // compared.
        val msgUserId = parseUserIdFromCloudCustomData(member.cloudCustomData)
        if (!msgUserId.isNullOrEmpty()) {
            return msgUserId == currentUid
        }
        return (member.sender ?: "") == currentUid
    }

    /**
     * 判断指定内容弹幕在最近20条中是否已存在（基于本地 talkListV2）
     */
    private fun hasLocalDanmu(content: String): Boolean {
        val myNickname = viewModel.memberDetailV2?.nickName ?: ""
        val startIndex = (viewModel.talkListV2.size - 20).coerceAtLeast(0)
        for (i in viewModel.talkListV2.size - 1 downTo startIndex) {
            val item = viewModel.talkListV2[i] as BeanImMessageV2
            // Unlike isDuplicateSyncedDanmu this also needs a non-empty level text on the row
            // before it counts as a match.
            if (item.data.content == content && item.data.nickname == myNickname && item.data.level.length > 0) {
                return true
            }
        }
        return false
    }

    /**
     * 添加消息数据到列表
     * @param member 可以是 V2TIMMessage 或 V2TIMGroupMemberInfo
     * @param msg 消息内容
     * @param barrageModel 可选的弹幕模型，用于读取extInfo中的昵称和等级信息
     */
      fun addMsgData(member: Any?, msg: String?, barrageModel: TUIBarrageModel? = null) {
          // Builds one chat row from an IM message, a group member or a local barrage echo and
          // appends it; any error is logged and the message is dropped.
          try {
              // 去重检查（仅适用于V2TIMMessage）
              if (member is V2TIMMessage) {
                  val msgId = member.msgID !!
                  // An id already recorded is skipped; a new id is recorded here so later copies
                  // are skipped.
                  if (msgId.isNotEmpty() && processedMessageIds.contains(msgId)) {
                      Log.d("FragmentMatchLiveDetailTalk", "消息已存在，跳过重复消息: msgID=${msgId}")
                      return
                  }
                  if (msgId.isNotEmpty()) {
                      processedMessageIds.add(msgId)
                  }

                  val textContent = msg?.trim()
                  // This user's own message is skipped when the same text from them is already in
                  // the recent rows, which avoids showing a local echo twice.
                  if (!textContent.isNullOrEmpty() && isSelfImMessage(member) && hasLocalDanmu(textContent)) {
                      Log.d("FragmentMatchLiveDetailTalk", "skip self local danmu dup content=${textContent.take(80)}")
                      return
                  }

              }

              // 从extInfo中获取昵称
              val extInfo = barrageModel?.extInfo
              val hasExtInfo = extInfo != null && extInfo.isNotEmpty()

              // 构建消息内容和发送者信息
              val messageContent = when {
                  // V2TIM协议的V2TIMMessage - 从V2TIMMessage对象中提取
                  member is V2TIMMessage -> {
                      // Falls back to the sender id when the message has no nickname.
                      val memberNickname = member.nickName ?: member.sender ?: ""
                      BeanSendMessageV2(msg ?: "", "", memberNickname)
                  }

                  // V2TIM协议的V2TIMGroupMemberInfo
                  member is V2TIMGroupMemberInfo -> {
                      BeanSendMessageV2(
                          msg ?: "",
                          "",
                          member.nickName ?: ""
                      )
                  }

                  // ✅ 从extInfo中获取等级名和昵称
                  hasExtInfo -> {
                      BeanSendMessageV2(
                          msg ?: "",
                          extInfo!!.get("levelName") ?: "",
                          extInfo.get("nickname") ?: ""
                      )
                  }

                  // 其他情况 - 最后回退
                  else -> {
                      val memberDetail = viewModel.memberDetailV2
                      BeanSendMessageV2(
                          msg ?: "",
                          memberDetail?.levelName ?: "",
                          memberDetail?.nickName ?: ""
                      )
                  }
              }

              // ✅ 优先从cloudCustomData解析等级信息（用于判断主播标识）
              var userLevelInfo: BeanUserLevelInfoV2? = null
              var fansGroupLevelCode: String? = null
              var fansGroupLevelName: String? = null
              var fansGroupLevelIcon: String? = null
              var fansGroupLevelColor: String? = null
              var vipLevelCode: String? = null
              var vipLevelIcon: String? = null
              var vipLevelColor: String? = null
              var isAnchor = false

              // Level and badge data come from custom data for IM messages, nothing for member
              // info, extInfo for local echoes, and the auth user or member detail otherwise.
              when {
                  // 优先使用cloudCustomData
                  member is V2TIMMessage -> {
                      try {
                          val cloudCustomData = member.cloudCustomData
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData] 开始解析等级信息")
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData] cloudCustomData: $cloudCustomData")

                          if (!cloudCustomData.isNullOrEmpty()) {
                              // 解析level字段
                              val levelInfo: BeanUserLevelInfoV2? = parseLevelInfoFromCloudCustomData(cloudCustomData)
                              userLevelInfo = levelInfo
                              // 解析粉丝团和VIP特权信息
                              val fansGroupInfo: CloudCustomPrivilegeInfoV2? = parsePrivilegeInfoFromCloudCustomData(cloudCustomData)
                              fansGroupLevelCode = fansGroupInfo?.fansGroupLevelCode
                              fansGroupLevelName = fansGroupInfo?.fansGroupLevelName
                              fansGroupLevelIcon = fansGroupInfo?.fansGroupLevelIcon
                              fansGroupLevelColor =   fansGroupInfo?.fansGroupLevelColor
                              // VIP字段
                              vipLevelCode = fansGroupInfo?.vipLevelCode
                              vipLevelIcon = fansGroupInfo?.vipLevelIcon
                              vipLevelColor = fansGroupInfo?.vipLevelColor

                              // 判断是否为主播消息
                              val userId = parseUserIdFromCloudCustomData(cloudCustomData)
                              // A message is marked as the anchor's only when both its user id and
                              // anchorId are known and equal.
                              if (!userId.isNullOrEmpty() && !anchorId.isNullOrEmpty()) {
                                  val isAnchorMsg = (userId == anchorId)
                                  Log.d("FragmentMatchLiveDetailTalk", "[addMsgData] 消息userId: ${userId}, anchorId: ${anchorId}, 是否为主播消息: $isAnchorMsg")
                                  isAnchor = isAnchorMsg
                              } else {
                                  isAnchor = false
                              }
                          } else {
                              // 无cloudCustomData
                              Log.w("FragmentMatchLiveDetailTalk", "[addMsgData] cloudCustomData为空，无法解析等级信息")
                              userLevelInfo = null
                              isAnchor = false
                          }
                      } catch (e: Exception) {
                          // 解析失败时保留已解析出的字段
                          Log.e("FragmentMatchLiveDetailTalk", "[addMsgData] 解析cloudCustomData失败: ${e.message}", e)
                          e.printStackTrace()
                      }
                  }

                  // V2TIMGroupMemberInfo：不带等级信息
                  member is V2TIMGroupMemberInfo -> {
                      userLevelInfo = null
                      isAnchor = false
                  }

                  // 使用extInfo构建等级信息
                  hasExtInfo -> {
                      // Missing extInfo levels default to code "1", the beginner name, no icon and
                      // grey.
                      val code = extInfo?.get("levelCode") ?: "1"
                      val name = extInfo?.get("levelName") ?: "新手"
                      val icon = extInfo?.get("levelIcon") ?: ""
                      val color = extInfo?.get("levelColor") ?: "#999999"
                      userLevelInfo = BeanUserLevelInfoV2(
                          levelCode = code,
                          levelName = name,
                          levelIcon = icon,
                          levelColor = color,
                          minSpendAmount = 0
                      )
                      // Fan-club fields are used only when extInfo's status is exactly "1"; a
                      // blank or missing status counts as "0".
                      val fansGroupStatus = (extInfo?.get("fansGroupStatus") ?: "0").trim().ifEmpty { "0" }
                      val fansGroupEnabled = fansGroupStatus == "1"
                      fansGroupLevelCode = if (fansGroupEnabled) extInfo?.get("fansGroupLevelCode") else null
                      fansGroupLevelName = if (fansGroupEnabled) extInfo?.get("fansGroupLevelName") else null
                      fansGroupLevelIcon = if (fansGroupEnabled) extInfo?.get("fansGroupLevelIcon") else null
                      fansGroupLevelColor = if (fansGroupEnabled) extInfo?.get("fansGroupLevelColor") else null
                      vipLevelCode = extInfo?.get("vipLevelCode")
                      vipLevelIcon = extInfo?.get("vipLevelIcon")
                      vipLevelColor = extInfo?.get("vipLevelColor")
                      val userId = extInfo?.get("userId")?.trim()?.takeIf { it.isNotEmpty() }
                      if (!userId.isNullOrEmpty() && !anchorId.isNullOrEmpty()) {
                          isAnchor = (userId == anchorId)
                      } else {
                          isAnchor = false
                      }
                  }

                  else -> {
                      // 其他情况：从authUser获取等级信息
                      val authUser = savedLiveRoomInfo?.authUser
                      if (authUser != null) {
                          // 修正粉丝灯牌与VIP灯牌字符串字段
                          executeSanitizeFanClubFields(authUser)
                          userLevelInfo = BeanUserLevelInfoV2(
                              levelCode = authUser.levelCode ?: "1",
                              levelName = authUser.levelName ?: "新手",
                              levelIcon = authUser.levelIcon ?: "",
                              levelColor = authUser.levelColor ?: "#999999",
                              minSpendAmount = 0
                          )
                          // 从authUser读取粉丝团字段
                          fansGroupLevelCode = authUser.fansGroupLevelCode
                          fansGroupLevelName = authUser.fansGroupLevelName
                          fansGroupLevelIcon = authUser.fansGroupLevelIcon
                          fansGroupLevelColor = authUser.fansGroupLevelColor
                          // 从authUser读取VIP字段
                          vipLevelCode = authUser.vipLevelCode
                          vipLevelIcon = authUser.vipLevelIcon
                          vipLevelColor = authUser.vipLevelColor
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData] 本地消息使用authUser信息:")
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   levelCode: ${authUser.levelCode}")
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   fansGroupLevelCode: $fansGroupLevelCode")
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   fansGroupLevelIcon: $fansGroupLevelIcon")
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   fansGroupLevelColor: $fansGroupLevelColor")
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   vipLevelCode: $vipLevelCode")
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   vipLevelIcon: $vipLevelIcon")
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   vipLevelColor: $vipLevelColor")
                      } else {
                          // 兼容处理：使用全局用户信息（不包含粉丝团和VIP信息）
                          val memberDetail = viewModel.memberDetailV2
                          userLevelInfo = memberDetail?.let {
                              BeanUserLevelInfoV2(
                                  levelCode = it.levelCode ?: "1",
                                  levelName = it.levelName ?: "新手",
                                  levelIcon = it.formattedLevelIcon ?: "",
                                  levelColor = it.levelColor ?: "#999999",
                                  minSpendAmount = it.totalConsumption ?: 0
                              )
                          }
                              Log.d("FragmentMatchLiveDetailTalk", "[addMsgData] authUser为空，使用memberDetailV2作为兼容方案（不包含粉丝团和VIP信息）")
                      }
                      isAnchor = false
                  }
              }

              // 构建IM消息对象
              val tuiMsg = BeanImMessageV2(
                  member as? V2TIMGroupMemberInfo,
                  messageContent,
                  userLevelInfo,
                  isAnchor,
                  fansGroupLevelCode = fansGroupLevelCode,
                  fansGroupLevelName = fansGroupLevelName,
                  fansGroupLevelIcon = fansGroupLevelIcon,
                  fansGroupLevelColor = fansGroupLevelColor,
                  vipLevelCode = vipLevelCode,
                  vipLevelIcon = vipLevelIcon,
                  vipLevelColor = vipLevelColor
              )
              Log.d("FragmentMatchLiveDetailTalk", "[addMsgData] 创建IM消息对象:")
              Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   消息内容: ${messageContent.content}")
              Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   用户昵称: ${messageContent.nickname}")
              Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   等级信息: ${if (userLevelInfo != null) "levelName=${userLevelInfo?.levelName}, levelColor=${userLevelInfo?.levelColor}, levelIcon=${userLevelInfo?.levelIcon}" else "null"}")

              // Appended at the end, trimmed by ChatMessageListLimiter, and then the whole list is
              // rebound and scrolled to the newest.
              viewModel.talkListV2.add(tuiMsg)
              ChatMessageListLimiter.limitToLatest(viewModel.talkListV2)
              refreshTalkListUi("addMsgData")
              Log.d(
                  "FragmentMatchLiveDetailTalk",
                  "[addMsgData] 消息已添加到列表，当前消息总数: ${viewModel.talkListV2.size}"
              )
          } catch (e: Exception) {
              Log.e("FragmentMatchLiveDetailTalk", "添加消息失败: ${e.message}", e)
          }
      }

    fun animateViewInAndOut(
        frameLayout: FrameLayout,
        view: View,
        type: Int
    ) {
        // The banner is added first so it can be animated inside the container.
        frameLayout.addView(view)

        // 从左边进入
        val translateIn = android.view.animation.TranslateAnimation(
            android.view.animation.Animation.RELATIVE_TO_SELF, -1f,
            android.view.animation.Animation.RELATIVE_TO_SELF, 0f,
            android.view.animation.Animation.RELATIVE_TO_SELF, 0f,
            android.view.animation.Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 600L
            fillAfter = true
        }

        // 淡出退出
        val alphaOut = android.view.animation.AlphaAnimation(1f, 0f).apply {
            duration = 600L
            fillAfter = true
        }
        val handler = Handler(Looper.getMainLooper())
        // 兜底：退出动画未回调时也移除 View 并继续队列
        val removeAnimRunnable = Runnable {
            try {
                if (view.parent === frameLayout) {
                    frameLayout.removeView(view)
                }
                // 移除后恢复状态并显示下一个动画
                if (type == 1) {
                    isShowingPeopleIn = false
                    showPeopleIn()
                } else {
                    isShowingSendGift = false
                    showSendGift()
                }
            } catch (e: Exception) {
                // View 可能已被移除
            }
        }
        handler.postDelayed(removeAnimRunnable, inRoomAnimationFallbackMs)

        // 进入动画完成后开始退出动画
        translateIn.setAnimationListener(object : android.view.animation.Animation.AnimationListener {
            override fun onAnimationStart(animation: android.view.animation.Animation?) {}
            // After sliding in the banner is held 1400 ms and then fades over 600 ms.
            override fun onAnimationEnd(animation: android.view.animation.Animation?) {
                executeOnViewLifecycle(delayMs = 1400L) {
                    alphaOut.duration = 600L
                    view.startAnimation(alphaOut)
                }
            }
            override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
        })

        // 退出动画完成后移除 View 并显示下一个动画
        alphaOut.setAnimationListener(object : android.view.animation.Animation.AnimationListener {
            override fun onAnimationStart(animation: android.view.animation.Animation?) {}
            override fun onAnimationEnd(animation: android.view.animation.Animation?) {
                // When the fade ends the fallback is cancelled, the banner removed and the next
                // one started.
                executeOnViewLifecycle {
                    handler.removeCallbacks(removeAnimRunnable)
                    if (view.parent === frameLayout) {
                        frameLayout.removeView(view)
                    }
                    // 移除后恢复状态并显示下一个动画
                    if (type == 1) {
                        isShowingPeopleIn = false
                        showPeopleIn() // 继续显示队列中的下一个人进场
                    } else {
                        isShowingSendGift = false
                        showSendGift() // 继续显示队列中的下一个礼物
                    }
                }
            }
            override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
        })

        view.startAnimation(translateIn)
    }

    /**
     * @deprecated 已使用LiveIMManager进行IM初始化，此方法保留用于兼容
     * 加入群组
     */
    @Deprecated("已使用LiveIMManager进行IM初始化，此方法保留用于兼容")
    fun joinGroup() {
        // IM初始化已在 LiveIMManager 中统一处理，不再重复初始化
        // 直接调用 initTalk 初始化UI组件
        initTalk()
    }

    override fun onDestroyView() {
        // Clears member-enter banners under lock1 so a pending animation end cannot race with the
        // cleanup.
        synchronized(lock1) {
            try {
                (view as? ViewGroup)?.let { container ->
                    val llInRoom = container.findViewById<android.view.ViewGroup>(R.id.ll_in_room)
                    llInRoom?.removeAllViews()
                }
            } catch (e: Exception) {
            }
            isShowingPeopleIn = false
        }
        try {
            // Releases the like cooldown so its animation stops with the view.
            zanCooldownController?.release()
            zanCooldownController = null
        } catch (e: Exception) {
        }
        barrageSendView = null

        inlineTalkCooldownHintController?.stop()
        inlineTalkCooldownHintController = null
        // Hides the combo button without restoring products, since the view is going away.
        hideLiveRoomComboGift(restoreTopProducts = false)
        comboGiftHandler.removeCallbacks(hideComboGiftButtonRunnable)
        // Ends a long press without starting a new countdown.
        stopComboGiftLongPress(startCountdown = false)
        super.onDestroyView()

        // 移除消息监听器
        advancedMessageListener?.let {
            LiveRoomImSessionRepository.removeAdvancedMessageListener(
                it,
                "FragmentMatchLiveDetailTalk.onDestroyView"
            )
            Log.d("FragmentMatchLiveDetailTalk", "已移除高级消息监听器")
        }
        messageListener?.let {
            com.tencent.imsdk.v2.V2TIMManager.getInstance().removeSimpleMsgListener(it)
            Log.d("FragmentMatchLiveDetailTalk", "已移除简单消息监听器")
        }
        // 移除群组监听器
        groupListener?.let {
            LiveRoomImSessionRepository.removeGroupListener(
                it,
                "FragmentMatchLiveDetailTalk.onDestroyView"
            )
            Log.d("FragmentMatchLiveDetailTalk", "已移除群组监听器")
        }

        // 清空监听器引用
        advancedMessageListener = null
        groupListener = null
        messageListener = null

        // 重置历史消息加载标记
        hasLoadedHistory = false
        Log.d("FragmentMatchLiveDetailTalk", "已重置历史消息加载标记并清空监听器引用")
    }

    /**
     * 恢复外层滑动功能
     */
    private fun restoreParentScrolling() {
        try {
            // Only a LiveDetailTalkHost can be told; others are skipped.
            val host = getTalkHost() ?: return
            host.restoreParentScrolling()
        } catch (e: Exception) {
            Log.e("FragmentMatchLiveDetailTalk", "恢复外层滑动失败: ${e.message}")
        }
    }

    /**
     * 处理礼物消息，触发动画效果
     */
    private fun onGiftMessage(animUrl: String?) {
        // 先通知Activity播放礼物效果，与本地动画能否播放无关
        if (!animUrl.isNullOrEmpty()) {
            notifyActivityPlayGiftEffect(animUrl)
        }

        if (!baseGetLiveGiftAnimation(true)) {
            return
        }
        val fragmentContext = context ?: return
        val activity = getActiveActivity() ?: return
        val safeAnimUrl = animUrl ?: return
        // 从URL中提取文件名（最后一个 / 之后的部分）
        val fileName = safeAnimUrl.split("/").lastOrNull() ?: return
        // 构建本地文件路径：应用私有目录 + 文件名
        val filePath = "${activity.filesDir.absolutePath}/$fileName"
        val file = File(filePath)
        Log.d("FragmentMatchLiveDetailTalk", "尝试播放礼物动效: $fileName, 文件路径: $filePath, 文件存在: ${file.exists()}")
        if (!file.isFile || !file.exists()) {
            Log.w("FragmentMatchLiveDetailTalk", "礼物动效文件不存在: $filePath")
            return
        }
        try {
            val parser = com.opensource.svgaplayer.SVGAParser(fragmentContext)
            parser.decodeFromInputStream(
                // 从本地文件读取
                FileInputStream(File(filePath)),
                "svg",
                object : com.opensource.svgaplayer.SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: com.opensource.svgaplayer.SVGAVideoEntity) {
                        executeOnViewLifecycle {
                            binding.svg.setVideoItem(videoItem)
                            binding.svg.startAnimation()
                            Log.d("FragmentMatchLiveDetailTalk", "礼物动效开始播放: $fileName")
                        }
                    }

                    override fun onError() {
                        Log.e("FragmentMatchLiveDetailTalk", "礼物动效解析失败: $fileName")
                    }

                },
                true,
                object : SVGAParser.PlayCallback {
                    override fun onPlay(file: List<File>) {}
                }
            )
        } catch (e: Exception) {
            Log.e("FragmentMatchLiveDetailTalk", "播放礼物动效时发生异常: ${e.message}")
            e.printStackTrace()
        }
    }

    private fun startZanCooldown() {
        // Built on first use and reused afterwards; the progress view shows only while the
        // cooldown runs.
        val controller = zanCooldownController ?: ZanCooldownController(
            progressView = binding.circularProgressZan,
            durationMs = zanCooldownDurationMs,
            onStart = {
                binding.circularProgressZan.visibility = View.VISIBLE
            },
            onStop = {
                binding.circularProgressZan.visibility = View.GONE
            }
        ).also {
            zanCooldownController = it
        }
        // Each tap restarts the cooldown.
        controller.start()
    }

    internal fun stopZanCooldown() {
        zanCooldownController?.stop()
    }

    private fun sendLike() {
        val host = getTalkHost()
        // Without a host live id the cooldown is stopped and a toast shown.
        val liveId = host?.getLiveId() ?: ""
        if (liveId.isEmpty()) {
            Log.e("FragmentMatchLiveDetailTalk", "liveId为空，无法发送小心心礼物")
            stopZanCooldown()
            showToastShort("直播信息未加载，请稍后再试")
            return
        }

        baseLaunch {
            try {
                // SendLike runs the request; on success the activity is told only if it implements
                // LiveDetailZanEventListener.
                SendLike(this@FragmentMatchLiveDetailTalk, liveId).sendLike()
                (requireActivity() as? LiveDetailZanEventListener)?.onZanSent()
            } catch (throwable: Exception) {
                // A failed send stops the cooldown so the button can be used again.
                Log.e("FragmentMatchLiveDetailTalk", "发送小心心失败: ${throwable.message}")
                stopZanCooldown()
            }
        }
    }

    /**
     * 显示购物车弹窗
     */
    private fun showShopCart() {
        // Needs the host's live id; the activity is cast to AppCompatActivity for the popup.
        val liveId = getValidatedLiveIdOrNull() ?: return
        val activity = requireActivity() as androidx.appcompat.app.AppCompatActivity
        val popShopCar = PopShopCar(activity, liveId)
        popShopCar.show()
    }

    /**
     * 校验当前直播 liveId，为空时提示并返回 null
     */
    private fun getValidatedLiveIdOrNull(): String? {
        val host = getTalkHost()
        // An empty id shows a "not loaded" toast before returning null.
        val liveId = host?.getLiveId() ?: ""
        if (liveId.isEmpty()) {
            showToastShort("直播信息未加载，请稍后再试")
            return null
        }
        return liveId
    }

    private fun isLiveRoomComboGiftVisible(): Boolean {
        // Counts as visible only with a view, a stored payload and a visible combo button.
        if (view == null) return false
        return pendingComboGiftPayload != null && binding.tvContinueGift.visibility == View.VISIBLE
    }

    internal fun restartComboGiftCountdown() {
        // The button hides 3000 ms after the last send or release.
        comboGiftHandler.removeCallbacks(hideComboGiftButtonRunnable)
        comboGiftHandler.postDelayed(hideComboGiftButtonRunnable, 3000L)

        // Any running ring countdown is cancelled and restarted from now.
        ringCountdownRunnable?.let { comboGiftHandler.removeCallbacks(it) }
        ringCountdownStartUptimeMs = SystemClock.uptimeMillis()

        val r = object : Runnable {
            override fun run() {
                if (!isLiveRoomComboGiftVisible()) {
                    ringCountdownRunnable = null
                    return
                }
                // The ring shrinks from 360° to 0° over 3 s: 1200 ms in, 1800 ms remain, giving
                // 216°.
                val elapsed = SystemClock.uptimeMillis() - ringCountdownStartUptimeMs
                val leftMs = (3000L - elapsed).coerceAtLeast(0L)
                val angle = leftMs.toFloat() / 3000L * 360f
                // 环形进度可能设置在背景或前景上
                val drawable = binding.ivContinueGiftRing.background as? SegmentedRingDrawable
                    ?: binding.ivContinueGiftRing.drawable as? SegmentedRingDrawable
                drawable?.setSweepAngleDegrees(angle)
                binding.ivContinueGiftRing.invalidate()
                if (leftMs > 0L) {
                    // Redraws about every 16 ms until the time is up or the button hides.
                    comboGiftHandler.postDelayed(this, 16L)
                } else {
                    ringCountdownRunnable = null
                }
            }
        }
        ringCountdownRunnable = r
        comboGiftHandler.post(r)
    }

    private fun stopComboGiftLongPress(startCountdown: Boolean = true) {
        // Clears the press state and cancels the repeat task.
        isLongPressingComboGift = false
        comboGiftRepeatRunnable?.let { comboGiftHandler.removeCallbacks(it) }
        comboGiftRepeatRunnable = null
        // After a real release the countdown restarts, so the button hides 3 s later.
        if (startCountdown && isLiveRoomComboGiftVisible()) {
            restartComboGiftCountdown()
        }
    }

    private fun startComboGiftLongPress() {
        // Only works while the combo button is showing.
        if (!isLiveRoomComboGiftVisible()) {
            return
        }
        stopComboGiftLongPress(startCountdown = false)
        isLongPressingComboGift = true
        // Auto-hide and the ring stop while the button is held, and the ring is shown full.
        comboGiftHandler.removeCallbacks(hideComboGiftButtonRunnable)
        ringCountdownRunnable?.let { comboGiftHandler.removeCallbacks(it) }
        ringCountdownRunnable = null
        (binding.ivContinueGiftRing.background as? SegmentedRingDrawable)?.setSweepAngleDegrees(360f)
        binding.ivContinueGiftRing.invalidate()
        // The first send happens at once, then one attempt every 500 ms while pressed.
        sendComboGiftAgain()
        comboGiftRepeatRunnable = object : Runnable {
            override fun run() {
                if (!isLongPressingComboGift || !isLiveRoomComboGiftVisible()) {
                    comboGiftRepeatRunnable = null
                    return
                }
                // If the button is no longer pressed even though no release arrived, the long
                // press ends as a release.
                if (!binding.tvContinueGift.isPressed) {
                    stopComboGiftLongPress(startCountdown = true)
                    return
                }

                sendComboGiftAgain()
                comboGiftHandler.postDelayed(this, 500)
            }
        }
        comboGiftHandler.postDelayed(comboGiftRepeatRunnable!!, 500)
    }

    private fun hideLiveRoomComboGift(restoreTopProducts: Boolean) {
        // Without a view only the stored payload and deferred products are cleared.
        if (view == null) {
            pendingComboGiftPayload = null
            deferredTopProductsWhileComboGiftShowing = null
            return
        }
        comboGiftHandler.removeCallbacks(hideComboGiftButtonRunnable)
        ringCountdownRunnable?.let { comboGiftHandler.removeCallbacks(it) }
        ringCountdownRunnable = null
        // 先停掉长按循环，再清空连击状态
        stopComboGiftLongPress(startCountdown = false)
        pendingComboGiftPayload = null
        comboGiftTimes = 0
        isComboGiftSending = false
        binding.tvContinueGift.isEnabled = true
        binding.tvContinueGiftCount.visibility = View.GONE
        binding.tvContinueGift.visibility = View.GONE
        binding.flContinueGift.visibility = View.GONE
        // Deferred products come back only when asked, not when the view is being destroyed.
        if (restoreTopProducts) {
            restoreDeferredTopProductsAfterComboGiftDismiss()
        }
    }

    fun showLiveRoomComboGift(payload: LiveRoomComboGiftPayload) {
        // Before the view exists only the payload is stored; onResume shows it later.
        if (!isAdded || view == null) {
            // Fragment 还没创建视图，先保存礼物信息
            pendingComboGiftPayload = payload
            return
        }
        stopComboGiftLongPress(startCountdown = false)
        val prev = pendingComboGiftPayload
        pendingComboGiftPayload = payload
        // The same gift adds its quantity, at least 1, to the combo count; a different gift starts
        // over. Gift 7 at x3 plus 2 more of gift 7 gives x5; gift 8 with quantity 0 gives x1.
        comboGiftTimes = if (prev != null && prev.giftId == payload.giftId) {
            comboGiftTimes + payload.quantity.coerceAtLeast(1)
        } else {
            payload.quantity.coerceAtLeast(1)
        }
        isComboGiftSending = false
        binding.tvContinueGift.text = "长按\n连击"
        binding.tvContinueGift.isEnabled = true
        binding.tvContinueGift.visibility = View.VISIBLE
        binding.flContinueGift.visibility = View.VISIBLE
        binding.ivContinueGiftRing.visibility = View.VISIBLE
        binding.ivContinueGiftRing.alpha = 1f
        // The ring view draws without a hardware layer.
        binding.ivContinueGiftRing.setLayerType(View.LAYER_TYPE_NONE, null)
        binding.tvContinueGiftCount.text = "x$comboGiftTimes"
        binding.tvContinueGiftCount.visibility = View.VISIBLE

        // The ring drawable is created once and reused afterwards.
        if (binding.ivContinueGiftRing.background !is SegmentedRingDrawable) {
            binding.ivContinueGiftRing.background = SegmentedRingDrawable(
                baseDp2px(2.5f),
                baseDp2px(5.0f),
                baseDp2px(2.5f),
                Color.parseColor("#80FF69B4")
            )
        }
        (binding.ivContinueGiftRing.background as? SegmentedRingDrawable)?.setSweepAngleDegrees(360f)
        binding.ivContinueGiftRing.invalidate()
        // 连击显示期间暂存并隐藏顶部商品面板
        if (binding.flInlineTopProductsPanel.visibility == View.VISIBLE) {
            deferredTopProductsWhileComboGiftShowing = currentVisibleTopProductsState
                ?: deferredTopProductsWhileComboGiftShowing
            hideTopProductsPanel()
        }
        // Starts the 3-second hide timer and the ring.
        restartComboGiftCountdown()
    }

    private fun sendComboGiftAgain() {
        // Stops with a toast when chat is not allowed.
        if (!ensureLiveChatInteractionAvailable(showToast = true)) {
            return
        }
        val payload = pendingComboGiftPayload ?: return
        // Skipped without a payload, while a send is in flight, or when detached.
        if (isComboGiftSending || !isAdded || isDetached) {
            return
        }
        // The live id must parse as a Long; otherwise the button hides with a toast.
        val liveIdLong = getValidatedLiveIdOrNull()?.toLongOrNull() ?: run {
            showToastShort("直播间参数无效")
            hideLiveRoomComboGift(restoreTopProducts = true)
            return
        }
        // A gift missing from the cache hides the button with a toast.
        val gift = MyNetworkV2.getLiveGiftFromCache(payload.giftId)
        if (gift == null) {
            showToastShort("礼物信息已失效")
            hideLiveRoomComboGift(restoreTopProducts = true)
            return
        }
        // Marks a send in flight; a tap disables the button, but during a long press it stays
        // enabled so its pressed state can still be read.
        isComboGiftSending = true
        if (!isLongPressingComboGift) {
            binding.tvContinueGift.isEnabled = false
        }
        baseLaunch {
            // Super-like gifts with superLikeType 2 need a selected user and pass that user's ids;
            // other super likes have no target; normal gifts use sendLiveGift. Every request sends
            // quantity 1.
            val result = if (payload.isSuperLike) {
                val selectedUser = getTalkHost()?.getGiftDialogSelectedUser()
                if (payload.superLikeType == 2) {
                    if (selectedUser == null) {
                        showToastShort("请先选择一个用户")
                        return@baseLaunch
                    }
                    MyNetworkV2.sendLiveGiftSuperLike(
                        liveId = liveIdLong,
                        giftId = payload.giftId,
                        quantity = 1,
                        superLike = 3,
                        toAppId = selectedUser.appId,
                        toImId = selectedUser.imId
                    )
                } else {
                    MyNetworkV2.sendLiveGiftSuperLike(
                        liveId = liveIdLong,
                        giftId = payload.giftId,
                        quantity = 1,
                        superLike = 1,
                        toAppId = null,
                        toImId = null
                    )
                }
            } else {
                MyNetworkV2.sendLiveGift(liveId = liveIdLong, giftId = payload.giftId, quantity = 1, imId = null)
            }
            // Success needs an ok result whose JSON contains "balance"; anything else shows the
            // server message or a default.
            val resultObj = result.result as? JSONObject
            val isSuccess = result.ok && resultObj != null && resultObj.has("balance")
            if (isSuccess) {
                getTalkHost()?.setLiveAnchorScreenGiftRevenueTall(3)
                // A successful send restarts the 3-second window.
                restartComboGiftCountdown()
            } else {
                val msg = result.message?.trim()?.takeIf { it.isNotEmpty() }
                    ?: "赠送失败,请重新赠送礼物"
                showToastShort(msg)
            }
        }
    }

    private fun loadHistoryMessages(groupId: String) {
        if (groupId.isEmpty()) {
            Log.e("FragmentMatchLiveDetailTalk", "群组ID为空，无法获取历史消息")
            return
        }
        
        if (hasLoadedHistory) {
            Log.d("FragmentMatchLiveDetailTalk", "历史消息已加载，跳过")
            return
        }
        
        Log.d("FragmentMatchLiveDetailTalk", "开始获取历史消息，群组ID: $groupId")
        
        Log.d("FragmentMatchLiveDetailTalk", "当前IM登录状态: ${V2TIMManager.getInstance().loginStatus}")
        Log.d("FragmentMatchLiveDetailTalk", "是否已在群组中: ${LiveIMManager.getInstance().isInGroup(groupId)}")
        
        // 通过腾讯IM拉取最近 30 条群历史消息
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(
            groupId,
            30,
            null,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(messages: List<V2TIMMessage>?) {
                    hasLoadedHistory = true
                    Log.d("FragmentMatchLiveDetailTalk", "历史消息获取成功，群组ID: $groupId，数量: ${messages?.size ?: 0}")
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("FragmentMatchLiveDetailTalk", "历史消息获取失败，群组ID: $groupId，code: $code, desc: $desc")
                }
            }
        )
    }

    private fun loadChatNotice() {
        // Reads the "chat_notice" config as a String; any failure hides the notice.
        baseLaunch {
            try {
                val noticeContent = MyNetworkV2.getSystemConfigContent("chat_notice") as String
                executeOnViewLifecycle {
                    updateChatNotice(noticeContent)
                }
            } catch (e: Exception) {
                Log.e("FragmentMatchLiveDetailTalk", "获取聊天通知失败: ${e.message}", e)
                executeOnViewLifecycle {
                    updateChatNotice(null)
                }
            }
        }
    }

    /**
     * 更新聊天通知显示
     */
    internal fun updateChatNotice(content: String?) {
        // Empty content hides the notice; otherwise it is trimmed, shown and given focus and
        // selection so its marquee scrolls.
        if (content.isNullOrEmpty()) {
            viewModel.showChatNotice.set(false)
        } else {
            val cleanContent = content.trim()
            viewModel.chatNoticeText.set(cleanContent)
            viewModel.showChatNotice.set(true)
            binding.tvChatNotice.requestFocus()
            binding.tvChatNotice.isSelected = true
            Log.d("FragmentMatchLiveDetailTalk", "聊天通知已更新: $content")
        }
    }

    /**
     * 更新直播公告显示
     */
    internal fun updateLiveAnnouncement(content: String?) {
        // Same flow as updateChatNotice for the live announcement strip.
        if (content.isNullOrEmpty()) {
            viewModel.showLiveAnnouncement.set(false)
        } else {
            val cleanContent = content.trim()
            viewModel.liveAnnouncementText.set(cleanContent)
            viewModel.showLiveAnnouncement.set(true)
            binding.tvLiveAnnouncement.requestFocus()
            binding.tvLiveAnnouncement.isSelected = true
            Log.d("FragmentMatchLiveDetailTalk", "直播公告已更新: $content")
        }
    }

    /**
     * 加载直播详情并获取直播描述
     */
    private fun loadLiveDescription() {
        // Without a live id the connecting text is hidden and nothing is loaded.
        val liveId = getTalkHost()?.getLiveId() ?: ""
        if (liveId.isEmpty()) {
            Log.e("FragmentMatchLiveDetailTalk", "liveId为空，无法获取直播详情")
            binding.tvRoomConnecting.visibility = View.GONE
            return
        }
        
        baseLaunch {
            // The description is posted to the view lifecycle when it arrives.
            val description = MyNetworkV2.getLiveDescription(liveId)
            executeOnViewLifecycle {
                updateLiveDescription(description)
            }
        }
    }

    /**
     * 更新直播描述显示
     */
    
    internal fun updateLiveDescription(description: String?) {
        // Empty text hides the description; otherwise the trimmed text is shown.
        if (description.isNullOrEmpty()) {
            viewModel.showLiveDescription.set(false)
        } else {
            val cleanDescription = description.trim()
            // 直接设置去除首尾空白后的文本
            viewModel.liveDescriptionText.set(cleanDescription)
            viewModel.showLiveDescription.set(true)
            Log.d("FragmentMatchLiveDetailTalk", "直播描述已更新: $description")
        }
    }

    /**
     * 更新房间连接状态显示
     */
    internal fun updateRoomConnectionStatus(connected: Boolean) {
        // refreshTalkSessionIfNeeded reads this connected flag in its recovery check.
        viewModel.showRoomConnected.set(connected)
        Log.d("FragmentMatchLiveDetailTalk", "房间连接状态更新 - connected: $connected")
    }

    private fun bindTalkStateCacheFromHost() {
        // 从宿主Activity缓存中拷回聊天状态
        val cachedTalkListV2 = getTalkStateCacheMessageListOrNull()
        // The list is only replaced when it is a different object, to avoid an extra data binding
        // change.
        if (cachedTalkListV2 != null && viewModel.talkListV2 !== cachedTalkListV2) {
            viewModel.talkListV2 = cachedTalkListV2
        }

        val cachedInitializedGroupId = getTalkStateCacheInitializedGroupIdOrNull()
        if (!cachedInitializedGroupId.isNullOrEmpty()) {
            currentInitializedGroupId = cachedInitializedGroupId
        }

        val cachedProcessedMessageIds = getTalkStateCacheProcessedMessageIdsOrNull()
        if (cachedProcessedMessageIds != null) {
            processedMessageIds = cachedProcessedMessageIds
        }

        val cachedShownEnterUserIds = getTalkStateCacheShownEnterUserIdsOrNull()
        if (cachedShownEnterUserIds != null) {
            shownEnterUserIds = cachedShownEnterUserIds
        }
    }

    private fun updateTalkStateCacheInitializedGroupId(groupId: String?) {
        // Only the two match detail activities keep this cache; any other host is a no-op.
        when (val host = activity) {
            is ActivityMatchLiveDetail -> host.viewModel.talkInitializedGroupId = groupId.orEmpty()
            is ActivityMatchLiveDetailBasketball -> host.viewModel.talkInitializedGroupId = groupId.orEmpty()
        }
    }

    private fun getTalkStateCacheInitializedGroupIdOrNull(): String? {
        // Returns null for hosts without a cache.
        return when (val host = activity) {
            is ActivityMatchLiveDetail -> host.viewModel.talkInitializedGroupId
            is ActivityMatchLiveDetailBasketball -> host.viewModel.talkInitializedGroupId
            else -> null
        }
    }

    private fun getTalkStateCacheMessageListOrNull(): ObservableArrayList<BeanImMessageV2>? {
        // Same two hosts; others yield null and the fragment keeps its own list.
        return when (val host = activity) {
            is ActivityMatchLiveDetail -> host.viewModel.talkListCacheV2
            is ActivityMatchLiveDetailBasketball -> host.viewModel.talkListCacheV2
            else -> null
        }
    }

    private fun getTalkStateCacheProcessedMessageIdsOrNull(): MutableSet<String>? {
        // Same two hosts; others yield null.
        return when (val host = activity) {
            is ActivityMatchLiveDetail -> host.viewModel.talkProcessedMessageIds
            is ActivityMatchLiveDetailBasketball -> host.viewModel.talkProcessedMessageIds
            else -> null
        }
    }

    private fun getTalkStateCacheShownEnterUserIdsOrNull(): MutableSet<String>? {
        // Same two hosts; others yield null.
        return when (val host = activity) {
            is ActivityMatchLiveDetail -> host.viewModel.talkShownEnterUserIds
            is ActivityMatchLiveDetailBasketball -> host.viewModel.talkShownEnterUserIds
            else -> null
        }
    }

    /**
     * 通知Activity播放礼物特效
     * @param giftEffectUrl 特效URL
     */
    private fun notifyActivityPlayGiftEffect(giftEffectUrl: String) {
        try {
            // 礼物特效交由宿主Activity播放
            executeOnViewLifecycle {
                if (!isResumed || !isVisible) {
                    Log.d("FragmentMatchLiveDetailTalk", "Fragment不可见，跳过礼物特效播放")
                    return@executeOnViewLifecycle
                }

                Log.d("FragmentMatchLiveDetailTalk", "=== notifyActivityPlayGiftEffect 开始 ===")
                Log.d("FragmentMatchLiveDetailTalk", "礼物动效URL: $giftEffectUrl")
                Log.d("FragmentMatchLiveDetailTalk", "URL是否为空: ${giftEffectUrl.isEmpty()}")
                val host = getTalkHost() ?: return@executeOnViewLifecycle
                host.playGiftEffect(giftEffectUrl)
            }

        } catch (e: Exception) {
            Log.e("FragmentMatchLiveDetailTalk", "通知Activity播放礼物特效失败: ${e.message}", e)
            e.printStackTrace()
        }
    }

    /** 宿主Activity实现了LiveDetailTalkHost时返回它，否则返回null */
    internal fun getTalkHost(): LiveDetailTalkHost? = activity as? LiveDetailTalkHost

    private fun preloadGiftAssetsIfNeeded() {
        // Skipped once triggered or without a context; the flag is set before the launch so a
        // second call cannot start another preload.
        if (hasTriggeredGiftAssetPreload) return
        val context = context ?: return
        val destDir = context.filesDir?.absolutePath ?: return
        hasTriggeredGiftAssetPreload = true
        baseLaunch {
            preloadGiftAssetsIfNeeded(destDir)
        }
    }

    /**
     * 礼物显示项数据类（用于V2版本）
     * @param giftMessage V2版本礼物消息
     * @param accumulatedCount 累计数量
     * @param view 显示视图
     * @param handler 动画处理器
     * @param runnable 动画任务
     */
    data class GiftDisplayItemV2(
        val giftMessage: BeanImGiftMessageV2,
        var accumulatedCount: Int,
        var view: View?,
        var handler: android.os.Handler?,
        var runnable: Runnable?
    ) {
        /** 获取唯一标识符 */
        fun getUniqueKey(): String = "${giftMessage.userInfo.userId}_${giftMessage.giftInfo.giftName}"
    }
}

/** 表情面板单项：显示表情字符，点击时回调 */
private fun bindInlineEmojiPickerItem(emojiView: TextView, emoji: String, onClick: () -> Unit) {
    // The click listener replaces any previous one, so rebinding a recycled cell does not stack
    // callbacks.
    emojiView.text = emoji
    emojiView.setOnClickListener { onClick() }
}
