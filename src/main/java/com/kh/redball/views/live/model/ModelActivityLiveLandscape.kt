/*
 * Holds the state behind the landscape live-room screen: room identifiers plus ObservableField
 * counters, follow status and fan-club status that the bound layout reads. getLiveInfo loads the
 * room detail first. If the join status or business state forbids viewing, it posts a sticky event
 * and finishes the activity; otherwise it seeds the counters and follow and fan-club state, then
 * tries to show a pinned product. After that, counters change through getLiveCounterData and
 * through the LiveCounter listener once setLiveCounterListener has registered it. Fan-club state
 * is written by the detail load, level pushes, follow toggles, popup callbacks and a follow-up
 * query, with rules that keep a locally joined state when the server reports not joined.
 */
package com.kh.redball.views.live.model

import android.app.Activity
import android.util.Log
import androidx.databinding.ObservableField
import com.kh.redball.base.LiveForcedExitEvent
import com.kh.redball.base.LiveRoomBusinessStatusEvent
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseGetUserId
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.data.UserLevelPayloadV2
import com.kh.redball.data.applyUserLevelPayloadToAuthUser
import com.kh.redball.data.calculateLiveHeatValue
import com.kh.redball.databinding.ActivityLiveLandscapeBinding
import com.kh.redball.pops.PopFanClub
import com.kh.redball.utils.LiveCounter
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.live.LiveRoomBusinessState
import com.kh.redball.views.live.businessState
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * getLiveInfo casts mActivity to ActivityLiveLandscape without a check, so this model is expected
 * to be attached to that activity.
 */
class ModelActivityLiveLandscape: MBaseModel<ActivityLiveLandscapeBinding>() {

    // =================================
    // 直播间基础信息
    var liveId: String = ""
    var expertId: String = ""
    /**
     * When blank, resolveLiveGroupId falls back to the loaded detail's liveGroupId, so counter
     * filtering and the business-status event depend on this field or on a loaded detail.
     */
    var groupId: String = ""
    var playUrl: String = ""
    
    // 弹幕开关状态（需要响应式更新UI）
    var isDanmuEnabled = ObservableField<Boolean>(true)
    
    // 锁定UI和播放地址状态
    var isLocked = ObservableField<Boolean>(false)
    
    // 直播间信息
    var beanLive = ObservableField<LiveRoomInfoV2?>()
    
    // 直播间数据（使用 ObservableField 以支持数据绑定响应式更新）
    var fansCount = ObservableField<String>("0")
    /**
     * Counters are held as text for binding; getLiveCounterData parses them back with
     * toLongOrNull, so text that is not a number falls through to the detail's value.
     */
    var popularityRank = ObservableField<String>("0")
    var onlineCount = ObservableField<String>("0")
    var heatValue = ObservableField<String>("0")
    var likeCount = ObservableField<String>("0")
    /**
     * Kept as a number because heatValue is derived from income rather than parsed back;
     * getLiveCounterData uses it as the last fallback for income.
     */
    private var currentGiftIncome: Long = 0
    
    // 关注状态
    var followStatus = ObservableField<Boolean>(false)
    
    // 粉丝团状态（三个独立字段）
    var hasJoinedFanClub = ObservableField<Boolean>(false)  // 是否已加入粉丝团
    var fanClubLevelName = ObservableField<String?>()  // 粉丝团等级名称
    /**
     * Starts null; "1" and "2" both count as joined in updateFanClubStatus and
     * refreshFanClubStatusAfterOperation, while the popup and join paths only ever write "1" or
     * "0".
     */
    var fansGroupStatus = ObservableField<String>()  // 粉丝团状态

    // PopFanClub 弹窗实例（首次点击粉丝团时创建）
    private var popFanClub: PopFanClub? = null

    // =================================
    // LiveCounter 数据监听回调
    // =================================
    
    private val liveCounterListener = object : LiveCounter.LiveCounterListener {
        // Generic key changes are accepted but ignored; only the typed callbacks below update
        // fields.
        override fun onCounterChanged(groupId: String, key: String, newValue: Long) {
            // 其他计数键无需处理
        }

        override fun onLikeCountChanged(groupId: String, newValue: Long) {
            // While no target group is known, isTargetLiveGroup returns true, so updates from
            // every group are applied.
            if (!isTargetLiveGroup(groupId)) {
                return
            }
            likeCount.set(newValue.toString())
        }

        override fun onFansCountChanged(groupId: String, newValue: Long) {
            if (!isTargetLiveGroup(groupId)) {
                return
            }
            fansCount.set(newValue.toString())
        }

        override fun onPopularityRankChanged(groupId: String, newValue: Long) {
            if (!isTargetLiveGroup(groupId)) {
                return
            }
            popularityRank.set(newValue.toString())
        }

        override fun onOnlineCountChanged(groupId: String, newValue: Long) {
            if (!isTargetLiveGroup(groupId)) {
                return
            }
            onlineCount.set(newValue.toString())
        }

        // Unlike applyLiveStatsFromDetail, which copies the server's heatValue, pushes always
        // recompute heat from the new income, so the shown heat switches to the derived value
        // after the first push.
        override fun onGiftIncomeChanged(groupId: String, newValue: Long) {
            if (!isTargetLiveGroup(groupId)) {
                return
            }
            // 保存礼物收入数据，用于计算热度值
            currentGiftIncome = newValue
            // 计算并更新热度值
            val calculatedHeatValue = calculateLiveHeatValue(newValue)
            heatValue.set(calculatedHeatValue.toString())
        }
    }

    /**
     * 根据直播间信息更新粉丝团状态
     */
    private fun updateFanClubStatus() {
        // Status precedence: authUser value, then the room's value, then "0"; for example, with
        // authUser null and a room status of "2", hasJoined becomes true.
        val liveInfo = beanLive.get()
        val authUser = liveInfo?.authUser
        
        // 优先读取 authUser 的 fansGroupStatus，其次读取直播间的
        val newFansGroupStatus = authUser?.fansGroupStatus
            ?: liveInfo?.fansGroupStatus
            ?: "0"  // 都没有则默认未加入
        
        val hasJoined = newFansGroupStatus == "1" || newFansGroupStatus == "2"
        
        // 未加入时，清空 authUser 的粉丝团级别信息
        if (!hasJoined) {
            // This mutates the authUser object held inside beanLive, so the level lookup below
            // yields null whenever the resolved status is not joined.
            authUser?.fansGroupLevelCode = null
            authUser?.fansGroupLevelName = null
        }
        
        // 粉丝团等级名称（优先使用 fansGroupLevelName）
        var levelName: String? = authUser?.fansGroupLevelName?.takeIf { it.isNotBlank() }
            ?: authUser?.fansGroupLevelCode?.takeIf { it.isNotBlank() }
        
        // 更新三个独立的 ObservableField
        // API返回未加入但本地已加入时，不覆盖本地的加入状态
        if (!hasJoined && hasJoinedFanClub.get() == true) {
            // Once hasJoinedFanClub is true, this method never turns it false; only unfollowing,
            // the popup callbacks and refreshFanClubStatusAfterOperation can.
            Log.d("RB_LIVE", "updateFanClubStatus: API返回未加入但本地已加入，跳过覆盖hasJoinedFanClub")
        } else {
            hasJoinedFanClub.set(hasJoined)
        }
        
        // Written even in the skipped case above, so a server "not joined" still clears the shown
        // level name while the local joined flag stays.
        fanClubLevelName.set(levelName)
        
        // 服务端返回非1，但本地 fansGroupStatus 为1且已加入时，保留本地状态
        var finalStatus = newFansGroupStatus
        // Example: server "0", local status "1" and joined true gives finalStatus "1"; a local "2"
        // does not trigger this rule, so "0" would be written.
        if (finalStatus != "1" && this.fansGroupStatus.get() == "1" && hasJoinedFanClub.get() == true) {
            android.util.Log.d("MALL_fanClub", "updateFanClubStatus: 服务端返回=$finalStatus 但本地已加入，保留 fansGroupStatus=1")
            finalStatus = "1"
        }
        
        // 更新粉丝团状态（手动 notify）
        if (finalStatus != this.fansGroupStatus.get()) {
            // Written only when the value differs, and beanLive is notified too so bindings that
            // read the detail object re-evaluate.
            this.fansGroupStatus.set(finalStatus)
            // 确保 beanLive 也触发变化
            beanLive.notifyChange()
        }
    }
    
    /**
     * 统一刷新按钮UI状态
     */
    fun refreshButtonUI() {
        // ObservableField.set notifies only when the value changes, so these explicit notifyChange
        // calls force bindings to re-read even when the values were unchanged.
        followStatus.notifyChange()
        hasJoinedFanClub.notifyChange()
        fanClubLevelName.notifyChange()
        fansGroupStatus.notifyChange()
        beanLive.notifyChange()
    }
    
    /**
     * 更新用户等级信息（全等级应用）
     * @param payload 用户等级数据
     */
    fun applyUserLevelUpdate(payload: UserLevelPayloadV2) {
        // Level updates are dropped until a detail with an authUser has been loaded.
        val liveInfo = beanLive.get() ?: return
        val authUser = liveInfo.authUser ?: return
        
        // 用户ID不匹配时忽略此次更新
        val currentUserId = authUser.userId
        // A payload without a userId is applied to the current authUser; only a different non-null
        // id is rejected.
        if (payload.userId != null && payload.userId != currentUserId) {
            return
        }
        
        // 更新等级信息到authUser
        applyUserLevelPayloadToAuthUser(authUser, payload)
        
        // 更新关注状态
        followStatus.set(authUser.isFollow ?: false)
        
        // 更新粉丝团状态（调用updateFanClubStatus，它会更新多个字段）
        updateFanClubStatus()
        
        // 刷新按钮UI和等级显示
        refreshButtonUI()
    }
    
    /**
     * 获取直播信息
     */
    fun getLiveInfo() {
        // 参数验证
        if (liveId.isEmpty() || liveId.trim().isEmpty()) {
            // Blank or whitespace-only ids stop here before any request; the request below uses
            // the trimmed id.
            Log.e("ModelActivityLiveLandscape", "直播间ID无效: $liveId")
            return
        }
        
        baseLaunch({
            try {
                // 在IO线程执行网络请求
                val liveInfo = withContext(Dispatchers.IO) {
                    MyNetworkV2.getLiveDetail(liveId.trim())
                }
                
                // A null detail leaves all state unchanged and keeps the activity open.
                if (liveInfo == null) {
                    Log.e("ModelActivityLiveLandscape", "获取直播详情失败：服务器返回空数据")
                    return@baseLaunch
                }
                
                // 处理异常状态
                val status = liveInfo.joinStatus?.trim().orEmpty().ifEmpty { "ok" }
                val exitMessage = when (status) {
                    "pay" -> "未付费，无法进入直播间"
                    "kick" -> "您已被踢出直播间"
                    "black" -> "您已被拉入黑名单，无法进入直播间"
                    "not_exist" -> "直播间不存在"
                    "fail" -> "加入直播间失败"
                    "not_login" -> "未登录，请先登录"
                    else -> null
                }
                
                // The exit path sets no room data: it toasts, posts a sticky event that EventBus
                // retains for subscribers registering later, and finishes the activity.
                if (exitMessage != null) {
                    // 异常状态需要退出页面
                    showToastShort(exitMessage)
                    // 发送黏性事件通知强制退出
                    EventBus.getDefault().postSticky(
                        LiveForcedExitEvent(liveId.trim(), groupId.trim(), exitMessage)
                    )
                    // 关闭Activity
                    mActivity.finish()
                    return@baseLaunch
                }
                
                // 异常状态检查通过，更新UI数据
                beanLive.set(liveInfo)

                // 设置各种状态
                applyLiveStatsFromDetail(liveInfo)

                val authUser = liveInfo.authUser
                followStatus.set(authUser?.isFollow ?: false)

                // 粉丝团状态
                updateFanClubStatus()

                // 统一业务状态判定：非 playing 不应继续播放直播流
                val businessState = liveInfo.businessState()
                // By this point the detail and counters are already applied; the event carries the
                // state's rawValue, falling back to liveRoomStatus and then "".
                if (businessState != LiveRoomBusinessState.PLAYING) {
                    EventBus.getDefault().postSticky(
                        LiveRoomBusinessStatusEvent(
                            liveId.trim(),
                            resolveLiveGroupId(),
                            businessState.rawValue ?: (liveInfo.liveRoomStatus ?: "")
                        )
                    )
                    mActivity.finish()
                    return@baseLaunch
                }

                // 获取置顶商品信息（横屏只显示置顶商品）
                try {
                    // Nested try so a failure here is only logged and does not undo the detail
                    // state already applied.
                    val topProducts = withContext(Dispatchers.IO) {
                        MyNetworkV2.getLiveTopProducts(liveId.trim())
                    }

                    // The popup is shown only for a product that is non-null, pinned and online.
                    if (topProducts != null && topProducts.isTop && topProducts.isOnline) {
                        // 显示置顶商品弹窗
                        (mActivity as ActivityLiveLandscape).showTopProductsPopupV2(listOf(topProducts))
                    }
                } catch (e: Exception) {
                    Log.e("ModelActivityLiveLandscape", "获取置顶产品异常: ${e.message}")
                    e.printStackTrace()
                }
                
            } catch (e: Exception) {
                Log.e("ModelActivityLiveLandscape", "获取直播信息失败: ${e.message}")
                e.printStackTrace()
            }
        }, {
            Log.e("ModelActivityLiveLandscape", "获取直播信息失败: ${it.message}")
            it.printStackTrace()
        })
    }

    /**
     * Captures the beanLive snapshot before launching; the callback falls back to it for any key
     * missing from the result.
     */
    fun getLiveCounterData() {
        val liveInfo: LiveRoomInfoV2? = beanLive.get()
        val targetGroupId = resolveLiveGroupId()
        // With no group id from either the field or the detail, no request is made.
        if (targetGroupId.isEmpty()) {
            return
        }

        baseLaunch({
            try {
                LiveCounter.getLiveRoomBasicData(
                    targetGroupId,
                    object: LiveCounter.CounterCallback {
                        override fun onSuccess(result: Map<String, Long>) {
                            // 优先使用返回值，其次沿用当前显示值，最后使用直播详情中的值
                            val fansCountValue: Long = result["fansCount"]
                                ?: fansCount.get()?.toLongOrNull()
                                ?: (liveInfo?.fansCount?.toLong() ?: 0L)
                            // Each count uses the result first, then the currently shown number,
                            // then the detail. For example, if fansCount is missing and the screen
                            // shows "12", 12 is kept; if it shows "abc", the detail value is used.
                            val popularityRankValue: Long = result["popularityRank"]
                                ?: popularityRank.get()?.toLongOrNull()
                                ?: (liveInfo?.effectivePopularityRank?.toLong() ?: 0L)
                            val onlineCountValue: Long = result["onlineCount"]
                                ?: onlineCount.get()?.toLongOrNull()
                                ?: (liveInfo?.onlineCount?.toLong() ?: 0L)
                            // Income checks the detail before currentGiftIncome, so a detail value
                            // wins over a newer pushed income when the result lacks the key.
                            val giftIncome: Long = result["giftIncome"]
                                ?: (liveInfo?.giftIncome?.toLong() ?: currentGiftIncome)
                            val likeCountValue: Long = result["likeCount"]
                                ?: likeCount.get()?.toLongOrNull()
                                ?: (liveInfo?.likeCount?.toLong() ?: 0L)
                            
                            fansCount.set(fansCountValue.toString())
                            popularityRank.set(popularityRankValue.toString())
                            onlineCount.set(onlineCountValue.toString())
                            currentGiftIncome = giftIncome
                            heatValue.set(calculateLiveHeatValue(giftIncome).toString())
                            likeCount.set(likeCountValue.toString())
                        }

                        // On error, the displayed counters keep their previous values.
                        override fun onError(code: Int, message: String) {
                            Log.e("ModelActivityLiveLandscape", "获取LiveCounter数据失败: $message (code: $code)")
                        }
                    })
                
            } catch (e: Exception) {
                Log.e("ModelActivityLiveLandscape", "获取LiveCounter数据失败: ${e.message}")
            }

        }, {
            Log.e("ModelActivityLiveLandscape", "获取LiveCounter数据异常: ${it.message}")
        })
    }

    /**
     * The explicit groupId wins, and the detail's liveGroupId is used only when the field is blank
     * after trimming.
     */
    private fun resolveLiveGroupId(): String {
        var resolved = groupId.trim()
        if (resolved.isEmpty()) {
            resolved = beanLive.get()?.liveGroupId?.trim().orEmpty()
        }
        return resolved
    }

    /**
     * An empty target accepts any group, so pushes arriving before the detail loads and without a
     * groupId are all applied.
     */
    private fun isTargetLiveGroup(changedGroupId: String): Boolean {
        val targetGroupId = resolveLiveGroupId()
        if (targetGroupId.isEmpty()) {
            return true
        }
        return changedGroupId == targetGroupId
    }

    /**
     * Heat is copied from the detail here instead of being derived from giftIncome, while
     * currentGiftIncome still stores the income for later recalculation.
     */
    private fun applyLiveStatsFromDetail(liveInfo: LiveRoomInfoV2) {
        fansCount.set(liveInfo.fansCount.toString())
        popularityRank.set(liveInfo.effectivePopularityRank.toString())
        onlineCount.set(liveInfo.onlineCount.toString())
        currentGiftIncome = liveInfo.giftIncome.toLong()
        heatValue.set(liveInfo.heatValue.toString())
        likeCount.set(liveInfo.likeCount.toString())
    }

    /**
     * 设置LiveCounter监听器
     */
    fun setLiveCounterListener() {
        // Pushes reach this model only after this call; removeLiveCounterListener detaches through
        // LiveCounter without passing this listener back.
        LiveCounter.initGroupCounterListener(liveCounterListener)
    }

    /**
     * 移除LiveCounter监听器
     */
    fun removeLiveCounterListener() {
        LiveCounter.removeGroupCounterListener()
    }

    /**
     * 处理关注操作
     * 注意：如果点击关注操作以后，"isFollow"的值返回：true则表示关注，false则表示取消关注
     */
    fun toggleFollow() {
        // Checks run in order: logged-in user, loaded authUser, then liveId; each failure only
        // logs and returns.
        val userId = baseGetUserId()
        val liveInfo = beanLive.get()
        val authUser = liveInfo?.authUser
        
        if (userId.isNullOrEmpty()) {
            Log.e("ModelActivityLiveLandscape", "toggleFollow: 用户未登录")
            return
        }
        
        if (authUser == null) {
            Log.e("ModelActivityLiveLandscape", "toggleFollow: authUser为空")
            return
        }

        if (liveId.isEmpty()) {
            Log.e("ModelActivityLiveLandscape", "toggleFollow: liveId为空")
            return
        }
        
        // 当前关注状态
        val isCurrentlyFollowed = followStatus.get() ?: false
        
        baseLaunch({
            try {
                val response = withContext(Dispatchers.IO) {
                    // Unlike getLiveInfo, the id is sent without trimming.
                    MyNetworkV2.liveFollowOrCancel(liveId)
                }

                // The server's isFollow is taken as the new state rather than flipping the local
                // one.
                if (response != null) {
                    
                    // 全局主播关注变量
                    followStatus.set(response.isFollow)
                    
                    // 如果关注成功，更新粉丝团状态
                    if (response.isFollow) {
                        // 根据当前直播间信息重新计算粉丝团状态
                        updateFanClubStatus()
                    } else {
                        // 如果取消关注，清除粉丝团状态和级别名称
                        hasJoinedFanClub.set(false)
                        // Unfollowing clears the joined flag and level name but leaves
                        // fansGroupStatus unchanged.
                        fanClubLevelName.set(null)
                    }
                    
                    // 统一刷新按钮UI
                    refreshButtonUI()
                    

                    showToastShort(if (response.isFollow) "关注成功" else "取消关注成功")
                } else {
                    Log.e("ModelActivityLiveLandscape", "toggleFollow: 接口返回数据为空")
                }
            } catch (e: Exception) {
                Log.e("ModelActivityLiveLandscape", "toggleFollow: 网络异常 ${e.message}")
                e.printStackTrace()
                // Rethrown after logging, so the exception leaves the launched block instead of
                // being swallowed here.
                throw e
            }
        }, {
            Log.e("ModelActivityLiveLandscape", "关注操作失败: ${it.message}")
            it.printStackTrace()
        })
    }
    
    /**
     * 处理粉丝团点击事件
     */
    fun onFanClubClick() {
        val liveInfo = beanLive.get()
        // The room id and expertId both come from the loaded detail, not from this model's
        // expertId field.
        val liveRoomId = liveInfo?.liveRoomId

        if (liveRoomId.isNullOrEmpty()) {
            showToastShort("直播间信息获取失败")
            return
        }

        val expertId = beanLive.get()?.expertId
        if (expertId.isNullOrEmpty()) {
            showToastShort("主播信息获取失败")
            return
        }

        // 如果弹窗已显示，直接关闭以实现切换
        if (popFanClub?.isShowing == true) {
            popFanClub?.dismiss()
            return
        }

        // Non-numeric or null status becomes 0; "2" is passed as 2.
        val memberStatus = fansGroupStatus.get()?.toIntOrNull() ?: 0

        // 初始化弹窗（首次显示），并注册回调
        if (popFanClub == null) {
            // The popup and its callbacks are created only once per model; later clicks reuse the
            // same instance.
            popFanClub = PopFanClub(mActivity as Activity, liveRoomId, expertId, memberStatus)
            setupFanClubCallbacks()
        }

        // 每次点击时将最新的 liveRoomId/code/memberStatus 传给弹窗，避免使用构造函数中的旧值
        popFanClub?.setQueryContext(liveRoomId, expertId, memberStatus)
        popFanClub?.show()
    }

    /**
     * 处理VIP点击事件
     */
    fun onVipClick() {
        val liveInfo = beanLive.get()
        val expertId = liveInfo?.expertId ?: ""
        if (expertId.isEmpty()) {
            showToastShort("主播信息获取失败")
            return
        }
        // 横屏退回竖屏处理
        val activityLiveLandscape = mActivity as? ActivityLiveLandscape
        activityLiveLandscape?.navigateBackToPortrait("nav_vip", expertId)
    }
    
    // =================================
    // 粉丝团弹窗相关回调实现
    // =================================

    /**
     * 设置 PopFanClub 的各项回调
     */
    private fun setupFanClubCallbacks() {
        // 状态变更回调
        // status值：quited(未加入) / joined(已加入)
        popFanClub?.onStatusChangeCallback = { fanGroupId, liveRoomId, oldStatus, newStatus, fanGroupInfo ->
            // newStatus 是枚举值：quited(未加入) / joined(已加入)
            val isJoined = newStatus == "joined"

            hasJoinedFanClub.set(isJoined)
            
            // 用二元状态表示是否加入粉丝团
            fansGroupStatus.set(if (isJoined) "1" else "0")
            
            // 使用 userLevel 更新等级名称
            fanGroupInfo?.userLevel?.let { userLevel ->
                fanClubLevelName.set(userLevel.toString())
            } ?: run {
                // 没有 userLevel 时清空等级名称
                fanClubLevelName.set(null)
            }
            
            // 确保 beanLive 也触发变化
            beanLive.notifyChange()
        }

        // 加入成功回调
        popFanClub?.onJoinSuccessCallback = { fanGroupId, liveRoomId, fanGroupInfo ->
            Log.d("ModelActivityLiveLandscape", "加入粉丝团成功: $fanGroupId")
            // 执行加入成功逻辑
            executeOnFanClubJoinedSuccess()
            // 容错触发一次变更
            hasJoinedFanClub.notifyChange()
            fanClubLevelName.notifyChange()
        }

        // 退出成功回调
        popFanClub?.onQuitSuccessCallback = { fanGroupId, liveRoomId ->
            Log.d("ModelActivityLiveLandscape", "退出粉丝团成功: $fanGroupId")
            // 执行退出成功逻辑
            executeOnFanClubQuitSuccess()
        }

        // 点亮粉丝团成功回调
        popFanClub?.onLightUpSuccessCallback = { fanGroupId, _, _ ->
            Log.d("ModelActivityLiveLandscape", "点亮粉丝团成功: $fanGroupId")
            // 执行加入成功逻辑
            executeOnFanClubJoinedSuccess()
        }
    }
    
    /**
     * 执行加入粉丝团成功后的逻辑
     */
    private fun executeOnFanClubJoinedSuccess() {
        // Shared by the join and light-up callbacks; it marks the user joined but leaves the level
        // name as it is.
        android.util.Log.d("MALL_fanClub", "executeOnFanClubJoinedSuccess 开始")

        // 立即本地更新加入状态（不等待 API），确保界面即时响应
        beanLive.get()?.authUser?.fansGroupStatus = "1"

        // Writing "1" into authUser above means a later updateFanClubStatus from this detail also
        // resolves as joined.
        hasJoinedFanClub.set(true)
        fansGroupStatus.set("1")
        beanLive.notifyChange()

        // 刷新UI
        refreshButtonUI()

        android.util.Log.d("MALL_fanClub", "加入粉丝团（通过送礼），等待 user_level IM 推送更新等级数据")
    }
    
    /**
     * 执行退出粉丝团成功后的逻辑
     */
    private fun executeOnFanClubQuitSuccess() {
        // 清空等级信息
        beanLive.get()?.authUser?.apply {
            // Clearing these on the shared authUser stops updateFanClubStatus from restoring the
            // old level for this detail.
            fansGroupLevelCode = null
            fansGroupLevelName = null
            fansGroupLevelIcon = null
            fansGroupLevelColor = null
            fansGroupStatus = "0"
        }

        // 更新粉丝团状态
        hasJoinedFanClub.set(false)
        fanClubLevelName.set(null)
        fansGroupStatus.set("0")
        // Local quit state is applied immediately, then refreshFanClubStatusAfterOperation
        // confirms it from the server and may overwrite it.
        beanLive.notifyChange()

        // 刷新UI
        refreshButtonUI()

        // 刷新粉丝团状态
        refreshFanClubStatusAfterOperation()
    }

    /**
     * 刷新粉丝团状态
     * 通过 API 获取最新粉丝团状态并同步到 UI
     */
    private fun refreshFanClubStatusAfterOperation() {
        // authUser updates below target this snapshot, even if beanLive is replaced before the
        // response arrives.
        val liveInfo = beanLive.get()
        val expertId = liveInfo?.expertId
        if (expertId.isNullOrBlank()) {
            Log.w("ModelActivityLiveLandscape", "[refreshFanClubStatusAfterOperation] expertId 为空，跳过刷新")
            return
        }

        baseLaunch({
            try {
                val resp = MyNetworkV2.getFanGroupInfo(expertId, 1)
                val info = resp.fanGroupInfo

                // A null status counts as "0", and both "1" and "2" count as joined, matching
                // updateFanClubStatus.
                val newStatus = info.memberClubStatus ?: "0"
                val hasJoined = newStatus == "1" || newStatus == "2"

                hasJoinedFanClub.set(hasJoined)
                fansGroupStatus.set(newStatus)

                if (hasJoined) {
                    // The level name prefers currentLevel and falls back to the text of userLevel.
                    val levelName = info.currentLevel ?: info.userLevel?.toString()
                    fanClubLevelName.set(levelName)
                } else {
                    fanClubLevelName.set(null)
                }

                // 同步 authUser 字段
                liveInfo?.authUser?.apply {
                    fansGroupStatus = newStatus
                    if (hasJoined) {
                        val levelName = info.currentLevel ?: info.userLevel?.toString()
                        fansGroupLevelName = levelName
                        // Name and code both receive the same text, so updateFanClubStatus
                        // resolves the same label from either.
                        fansGroupLevelCode = levelName
                    } else {
                        fansGroupLevelName = null
                        fansGroupLevelCode = null
                        fansGroupLevelIcon = null
                        fansGroupLevelColor = null
                    }
                }

                // beanLive is notified explicitly because the authUser fields were changed in
                // place, which ObservableField cannot detect.
                beanLive.notifyChange()
                refreshButtonUI()
                Log.d("ModelActivityLiveLandscape", "[refreshFanClubStatusAfterOperation] 粉丝团状态刷新完成: status=$newStatus")
            } catch (e: Exception) {
                // On failure, the local state set before this call stays as it is.
                Log.e("ModelActivityLiveLandscape", "[refreshFanClubStatusAfterOperation] 刷新粉丝团状态失败: ${e.message}")
            }
        })
    }

}
