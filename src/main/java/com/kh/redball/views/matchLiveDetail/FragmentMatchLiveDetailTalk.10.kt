package com.kh.redball.views.matchLiveDetail

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.baseGetUserId
import com.kh.redball.base.baseGetUserInfoV2
import com.kh.redball.data.LiveRoomAuthUserV2
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.live.LiveRoomImSessionRepository
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseLaunch

@BaseTitle(title = "聊天")
class FragmentMatchLiveDetailTalk : MBaseFragment<ModelFragmentMatchLiveDetailTalk, FragmentMatchLiveDetailTalkBinding>() {

    companion object {
        private const val TAG = "FragmentMatchLiveDetailTalk"
    }

    private var currentLiveRoomInfo: LiveRoomInfoV2? = null
    @Volatile
    private var isInitializing = false
    @Volatile
    private var pendingForceRestartAfterInit = false

    /**
     * 使用 LiveIMManager 进行IM初始化
     */
    private fun initializeIMWithLiveIMManager(groupId: String, forceRestartIm: Boolean) {
        baseLaunch {
            try {
                // 获取IM授权信息
                Log.d(TAG, "开始获取IM授权信息...")
                val imAuthResponse = MyNetworkV2.getImAuthLoginInfo()
                // A missing response or an empty signature ends the run here, before any user
                // lookup.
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
                // The user is looked up in the viewModel, then locally, then over the network.
                // Each hit is stored back into the viewModel so later runs skip the slower
                // lookups.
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
                    // The network lookup needs a logged-in user id. Its failures are only logged
                    // so the null check below reports them.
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
                // Of this room info, only groupId and authUser come from this call.
                // currentLiveRoomInfo is set before entering, so it holds the latest attempt even
                // if entering fails.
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
                // Entering while already in the group with an empty talk list is forced, like an
                // explicit restart request, so the session is rebuilt and does not stay joined
                // with no messages.
                val shouldForceInit = forceRestartIm || shouldForceRefresh
                
                // If the fragment has no context, result stays null, so neither branch below runs
                // and nothing is shown. The finally block still resets the flags.
                val result = context?.let { ctx ->
                    LiveRoomImSessionRepository.enterLiveRoomSession(
                        context = ctx,
                        roomInfo = liveRoomInfo,
                        from = "FragmentMatchLiveDetailTalk.preInit",
                        force = shouldForceInit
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

                    // The popup refresh runs only after a successful entry.
                    refreshTopProductsPopupOnTabVisible()

                } else if (result is LiveIMManager.IMResult.Error) {
                    Log.e(TAG, "IM初始化失败: ${result.message}")
                    executeOnViewLifecycle {
                        Log.d(TAG, "IM初始化失败: ${result.message}")
                    }
                }
            } catch (e: Exception) {
                // Any exception from the steps above is caught here and shown as a toast, so the
                // launch never ends with an unhandled error.
                Log.e(TAG, "IM初始化异常: ${e.message}", e)
                e.printStackTrace()
                executeOnViewLifecycle {
                    ToastUtils.showShort("IM初始化异常：${e.message}")
                }
            } finally {
                // 重置初始化标志
                isInitializing = false
                Log.d(TAG, "IM初始化流程结束，重置初始化状态")

                // The flag is cleared before initTalk is called, so a restart request that arrived
                // during this run triggers one forced restart, and any later request can queue
                // again. isInitializing is already false here, on every exit path including the
                // early returns.
                if (pendingForceRestartAfterInit) {
                    pendingForceRestartAfterInit = false
                    initTalk(forceRestartIm = true)
                }
            }
        }
    }
}
