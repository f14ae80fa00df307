/*
 * Drives an expert home page: it loads the expert detail, follow state, a live-reservation preview
 * and the expert's fans-group cards into observable fields the bound layout reads. initData starts
 * the detail and group-list requests in parallel, and the detail success then chains
 * loadLiveReservation on the main thread. Joining a fans group runs through several steps: a
 * server precheck, an IM SDK login check, a joined-group query, a join-policy lookup, then
 * joinGroup. The result comes back through the onJoinGroupSuccess and onJoinGroupError callbacks
 * set by the host, or through toasts. A single IM group listener, tracked by flag and group id,
 * only logs join events until invalidateFansGroupJoinObservation removes it.
 */
package com.kh.redball.views.expert.model

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableField
import com.kh.redball.R
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseGetUserInfoV2
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.data.BeanFansGroup
import com.kh.redball.data.ExpertGroupItemV2
import com.kh.redball.data.LiveReservationDataV2
import com.kh.redball.data.LiveRoomAuthUserV2
import com.kh.redball.databinding.ActivityExpertHomeBinding
import com.kh.redball.im.IMBootstrapManager
import com.kh.redball.pops.DialogFanClubRules
import com.kh.redball.views.fansgroup.ActivityFansGroupChat
import com.kh.redball.views.login.ActivityLogin
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseStartActivity
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Boolean extra read from this page's own launching intent; when true, intents for child pages get
 * cross-task flags in applyExternalTaskFlagsIfFromLivePipRoute.
 */
private const val EXTRA_FROM_LIVE_PIP_ROUTE = "extra_from_live_pip_route"

class ModelActivityExpertHome : MBaseModel<ActivityExpertHomeBinding>() {

    companion object {
        /**
         * Gift id sent when the guide dialog's send button is pressed; passed unchanged to
         * MyNetworkV2.sendFanClubGift.
         */
        private const val FAN_CLUB_GIFT_ID = "1943595764858597317"
    }

    /**
     * Outcome of the IM joined-group query: success=false means the query itself failed (code and
     * message are filled), and joined is only meaningful when success is true.
     */
    internal data class JoinedGroupResult(val success: Boolean, val joined: Boolean, val code: Int = 0, val message: String? = null)

    // 入群策略解析结果，记录策略来源（SDK 或业务兜底）及查询失败原因
    internal data class JoinPolicyResolution(val policy: FansGroupJoinPolicy, val resolvedBySDK: Boolean, val error: Throwable? = null)

    // 业务侧入群策略，用于把 IMGroupInfo.groupAddOpt 和服务端 applyJoinOption 收敛到同一套语义。
    internal enum class FansGroupJoinPolicy {
        /**
         * UNKNOWN is the result for any unmapped server string or SDK option, and it maps back to
         * an empty string, so a round trip through both conversions keeps all four values.
         */
        UNKNOWN,
        DISABLE_APPLY,
        NEED_PERMISSION,
        FREE_ACCESS,
        ;

        /**
         * UNKNOWN yields "", which callers use with ifEmpty to fall back to the raw server string.
         */
        fun toBusinessApplyOption(): String {
            return when (this) {
                DISABLE_APPLY -> "DisableApply"
                NEED_PERMISSION -> "NeedPermission"
                FREE_ACCESS -> "FreeAccess"
                else -> ""
            }
        }

        companion object {
            /**
             * Null and any unlisted value map to UNKNOWN; matching is exact and case-sensitive, so
             * "freeaccess" is UNKNOWN.
             */
            fun fromBusinessApplyOption(value: String?): FansGroupJoinPolicy {
                return when (value.orEmpty()) {
                    "DisableApply" -> DISABLE_APPLY
                    "NeedPermission" -> NEED_PERMISSION
                    "FreeAccess" -> FREE_ACCESS
                    else -> UNKNOWN
                }
            }

            /**
             * Maps the IM SDK's groupAddOpt constants onto the same policy set as the server
             * strings, so both sources can be compared and swapped.
             */
            fun fromSDKGroupAddOpt(value: Int): FansGroupJoinPolicy {
                return when (value) {
                    V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID -> DISABLE_APPLY
                    V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH -> NEED_PERMISSION
                    V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY -> FREE_ACCESS
                    else -> UNKNOWN
                }
            }
        }
    }

    /**
     * Must be set before initData runs, because getDetail, getGroupList and loadLiveReservation
     * all read it; loadLiveReservation skips the call when it is blank.
     */
    var expertId: String = ""

    var imGroupId: String = ""

    /**
     * Filled by getDetail; applyJoinGroup reads memberClubStatus from it, and
     * onPrivateMessageClick reads imAccount from it, so both behave as if these were missing until
     * the detail has loaded.
     */
    var beanExpertV2: ObservableField<BeanExpertV2> = ObservableField()

    var hasFollow: ObservableField<Boolean> = ObservableField(false)

    /**
     * Stays true until the config call returns, and falls back to true if that call throws.
     */
    var canCheck = true

    // 仅在预约接口返回有效 live_id 时展示直播预约区。
    var showLivePreview: ObservableField<Boolean> = ObservableField(false)

    // 底部直播预览文案，格式：开播时间｜预约人数。
    var livePreviewInfoText: ObservableField<String> = ObservableField("")

    // 底部预约按钮是否为已预约态。
    var liveReserveDone: ObservableField<Boolean> = ObservableField(false)

    // 缓存当前预约接口快照，供点击预约时使用。
    internal var liveReservationSnapshot: LiveReservationDataV2? = null

    // 粉丝群区域显示控制，只有达人存在粉丝群时才显示。
    var showFansGroupEntry: ObservableField<Boolean> = ObservableField(false)

    // 粉丝群入口数量文案。
    var fansGroupCountText: ObservableField<String> = ObservableField("")

    // 粉丝群列表。
    var fansGroupList: List<BeanFansGroup> = emptyList()
    // 详情页群卡片数据（v2 接口）。
    var fansGroupListV2: List<ExpertGroupItemV2> = emptyList()
    /**
     * Server-reported total, kept apart from the loaded list because a page of at most 32 rows can
     * be shorter than the total.
     */
    private var fansGroupTotal = 0
    /**
     * Guards against adding fansGroupJoinListener to the IM manager more than once; cleared only
     * by invalidateFansGroupJoinObservation.
     */
    private var hasRegisteredFansGroupListener = false
    /**
     * IM group id of the join attempt in progress; the listener uses it to filter callbacks, and
     * it is null when nothing is tracked.
     */
    private var trackedJoinIMGroupId: String? = null
    /**
     * Policy string logged alongside listener callbacks; it holds either the resolved policy name
     * or the raw server value.
     */
    private var trackedApplyJoinOption: String? = null
    /**
     * Host-supplied callbacks for the join flows; calls are null-safe, so with no host attached
     * the outcomes are simply dropped.
     */
    internal var onJoinGroupSuccess: (() -> Unit)? = null
    internal var onJoinGroupError: ((String) -> Unit)? = null

    /**
     * The detail and group-list requests are launched independently, so their results may land in
     * either order.
     */
    override fun initData() {
        super.initData()

        getDetail()
        getGroupList()
        baseLaunch {
            // Only "1" or "true" in any letter case gives true; any other value, including empty,
            // gives false.
            canCheck = try {
                val status = MyNetworkV2.getSystemConfigValue("write_external_storage")
                status == "1" || status.equals("true", ignoreCase = true)
            } catch (e: Exception) {
                true
            }
        }
    }

    /**
     * Blank messages are dropped, so callers may pass e.message.orEmpty() without producing an
     * empty toast.
     */
    internal fun showToastShort(message: String) {
        if (message.isBlank()) return
        com.cyvaro.baselibrary.base.showToastShort(message)
    }

    // 从直播 PiP 路由进入达人页时，为子页面导航补跨任务标志。
    internal fun applyExternalTaskFlagsIfFromLivePipRoute(intent: Intent) {
        // Checks the extra on the activity hosting this model, not on the intent being modified.
        val fromLivePip = mActivity?.intent?.getBooleanExtra(EXTRA_FROM_LIVE_PIP_ROUTE, false) == true
        if (!fromLivePip) return
        Log.d("ModelExpertHome", "applyExternalTaskFlags: 达人页源自PiP，为子页面 ${intent.component?.className} 应用跨任务标志")
        // Adds the flags to the caller's intent in place; openFansGroupChat calls this just before
        // startActivity.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
            Intent.FLAG_ACTIVITY_NO_ANIMATION
        )
    }

    fun getDetail() {
        // On success, the live-reservation load is started on the main thread only after the
        // detail is set. The second lambda toasts that the expert does not exist and closes the
        // page.
        baseLaunch({
            Log.d("ExpertId", "ModelActivityExpertHome.getDetail() - 准备调用接口，expertId: '$expertId'")
            beanExpertV2.set(MyNetworkV2.getExpertDetail(expertId))
            // The detail was just set, so the !! relies on getExpertDetail returning a non-null
            // bean.
            hasFollow.set(beanExpertV2.get()!!.whetherFollow)
            withContext(Dispatchers.Main) {
                loadLiveReservation()
            }
        }, {
            showToastShort("达人不存在")

            mActivity.finish()
        })
    }

    // 拉取达人直播预约快照，驱动底部预览与预约按钮。
    fun loadLiveReservation() {
        if (expertId.isBlank()) return
        baseLaunch {
            val liveData = MyNetworkV2.getLiveReservationByExpertId(expertId)
            withContext(Dispatchers.Main) {
                applyLiveReservationUi(liveData)
            }
        }
    }

    // 接口返回空或无有效 live_id 时收起预览模块，避免残留旧预约态。
    internal fun applyLiveReservationUi(data: LiveReservationDataV2?) {
        // The snapshot is stored even when null, so a later onLiveReserveClick returns early
        // instead of reusing an older reservation.
        liveReservationSnapshot = data
        if (data == null || data.liveId.isNullOrBlank()) {
            showLivePreview.set(false)
            livePreviewInfoText.set("")
            liveReserveDone.set(false)
            return
        }

        showLivePreview.set(true)
        val airtimeText = formatAirtimeForPreview(data.airtime)
        val reservationText = formatReservationCountWan(data.liveReservaCount)
        // Empty parts are dropped before joining, so an unparsable airtime leaves only the
        // reservation text and no leading separator.
        livePreviewInfoText.set(listOf(airtimeText, reservationText).filter { it.isNotEmpty() }.joinToString("｜"))
        liveReserveDone.set(data.isReserva)
    }

    // 点击预约后提交预约接口，成功后切换为“已预约”态。
    fun onLiveReserveClick() {
        // Does nothing until a reservation has been loaded, when the live id is blank, or when the
        // user has already reserved.
        val liveData = liveReservationSnapshot ?: return
        val liveId = liveData.liveId?.trim()

        if (liveId.isNullOrEmpty() || liveData.isReserva) return

        // Without a token the user is sent to login and no request is made.
        if (baseEmpty(MyNetworkV2.getToken())) {
            baseStartActivity(ActivityLogin::class.java)
            return
        }

        baseLaunch {
            MyNetworkV2.reserveLive(liveId)
            withContext(Dispatchers.Main) {
                // Updates the UI from a local copy with isReserva set to true rather than
                // refetching, so the shown reservation count is not re-read from the server.
                applyLiveReservationUi(liveData.copy(isReserva = true))
            }
        }
    }

    /**
     * Parses the server time in the "yyyy-MM-dd HH:mm:ss" shape and prints month, day and 24-hour
     * time with a "开播" suffix. Both formats use the same zone, so no shift is applied. A null,
     * blank or unparsable value returns "".
     */
    private fun formatAirtimeForPreview(airtime: String?): String {
        if (airtime.isNullOrBlank()) return ""
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("Asia/Shanghai")
            }
            val outputFormat = SimpleDateFormat("M月d日 HH:mm", Locale.CHINA).apply {
                timeZone = TimeZone.getTimeZone("Asia/Shanghai")
            }
            val date = inputFormat.parse(airtime.trim()) ?: return ""
            "${outputFormat.format(date)} 开播"
        } catch (_: Exception) {
            ""
        }
    }

    // 预约数过万时按“X万人预约”展示，避免宽度过长。
    private fun formatReservationCountWan(count: Long): String {
        // Examples: 9999 gives "9999人预约"; 10000 gives 1.0, then "1.0", then "1", so "1万人预约"; 12345
        // gives 1.2345, floored to 1.2, so "1.2万人预约"; 1234567 gives 123.4567, at or above 100, so
        // "123万人预约".
        if (count < 0) return "0人预约"
        if (count < 10_000L) return "${count}人预约"

        val wanValue = count.toDouble() / 10_000.0
        val displayWan = if (wanValue >= 100) {
            String.format(Locale.CHINA, "%.0f", wanValue)
        } else {
            // Flooring to one decimal stops 19999 (1.9999) from rounding up to "2.0".
            val truncated = floor(wanValue * 10.0) / 10.0
            // trimEnd('0') stops at the dot, so "10.0" becomes "10." and then "10", and the
            // integer part is never stripped.
            String.format(Locale.CHINA, "%.1f", truncated).trimEnd('0').trimEnd('.').ifEmpty { "0" }
        }
        return "${displayWan}万人预约"
    }

    /**
     * The flag is set to false only after the unfollow call returns; the call is not wrapped in
     * try, unlike follow.
     */
    fun cancelFollow() {
        baseLaunch {
            baseLoadingShow()

            MyNetworkV2.unfollowExpert(expertId)

            baseLoadingDismiss()

            hasFollow.set(false)

            showToastShort("已取消关注")
        }
    }

    /**
     * On failure the loading dialog is dismissed and the server message is shown, falling back to
     * a generic text, while hasFollow keeps its old value.
     */
    fun follow() {
        baseLaunch {
            try {
                baseLoadingShow()

                MyNetworkV2.followExpert(expertId)

                baseLoadingDismiss()

                hasFollow.set(true)

                showToastShort("关注成功")
            } catch (e: Exception) {
                baseLoadingDismiss()

                showToastShort(e.message ?: "关注失败，请稍后重试")
            }
        }
    }

    // 详情页拉取粉丝群数据并决定入口显示
    fun getGroupList() {
        com.cyvaro.baselibrary.base.baseLaunch {
            try {
                // Requests page 1 with up to 32 rows; only this page is kept in fansGroupListV2.
                val response = MyNetworkV2.getExpertGroupList(expertId, 1, 32)
                val list = response.rows ?: emptyList()
                fansGroupListV2 = list
                // Taking the larger value keeps the count from showing fewer groups than the rows
                // actually received, for example total 0 with 3 rows shows 3.
                fansGroupTotal = maxOf(response.total, list.size)
            } catch (e: Exception) {
                // Any failure clears the list and total, which hides the entry in
                // applyFansGroupEntryUi.
                fansGroupListV2 = emptyList()
                fansGroupTotal = 0
            }
            withContext(Dispatchers.Main) {
                applyFansGroupEntryUi()
            }
        }
    }

    // 根据群列表更新详情页入口显隐与文案
    internal fun applyFansGroupEntryUi() {
        // Uses the same max rule as getGroupList, so a list replaced by markGroupJoined still
        // yields a count of at least its size.
        val total = maxOf(fansGroupTotal, fansGroupListV2.size)
        if (total <= 0) {
            showFansGroupEntry.set(false)
            fansGroupCountText.set("")
            return
        }
        showFansGroupEntry.set(true)
        // The count is formatted through a string resource that takes the total as its argument.
        fansGroupCountText.set(mActivity.getString(R.string.fan_group_chat_count, total))
    }

    // 按列表下标加入粉丝群。
    fun applyJoinGroup(ind: Int) {
        // getOrNull turns an out-of-range index, negative or beyond the list, into the error toast
        // instead of an exception.
        val info = fansGroupListV2.getOrNull(ind)
        if (info == null) {
            Log.e("[FansGroup]", "invalid index ind=$ind size=${fansGroupListV2.size}")
            showToastShort("无法加入群组")
            return
        }
        applyJoinGroup(info)
    }

    internal fun showFanClubGiftGuideDialog(groupInfo: ExpertGroupItemV2) {
        // Reads expertId into a local so the send button uses the id present when the dialog
        // opened.
        val activity = mActivity ?: return
        val expertId = expertId
        if (expertId.isBlank()) return

        // The dialog is built by hand and shown once; views that are missing from the layout are
        // skipped by the ?. calls.
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_fan_club_gift_guide)

        dialog.findViewById<TextView>(R.id.btn_cancel)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<ImageView>(R.id.iv_rules)?.setOnClickListener {
            DialogFanClubRules.show(activity)
        }
        dialog.findViewById<TextView>(R.id.btn_send)?.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before the gift request starts, so the join that follows
            // runs without the dialog on screen.
            sendFanClubGift(expertId, FAN_CLUB_GIFT_ID, groupInfo)
        }

        // Fixed 313x214 dp window; the transparent window background lets the layout's own
        // background show.
        dialog.window?.setLayout(313f.baseDp2px().toInt(), 214f.baseDp2px().toInt())
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    private fun sendFanClubGift(expertId: String, giftId: String, groupInfo: ExpertGroupItemV2) {
        com.cyvaro.baselibrary.base.baseLaunch {
            MyNetworkV2.sendFanClubGift(expertId, giftId)
            // Starts the join retry at count 0, keyed by the group-card id rather than the IM
            // group id.
            retryJoinGroupAfterGift(groupInfo, groupInfo.id?.trim().orEmpty(), 0)
        }
    }

    /**
     * Re-asks the apply endpoint until it returns an auth user and an IM group id, for at most
     * three attempts (retryCount 0, 1 and 2) with 500 ms between them. The third miss, or a third
     * exception, ends with a toast asking the user to tap join again.
     */
    internal suspend fun retryJoinGroupAfterGift(groupInfo: ExpertGroupItemV2, groupId: String, retryCount: Int) {
        try {
            val resp = MyNetworkV2.getExpertGroupApply(groupId)
            val authUser = resp.authUser
            // The IM group id comes from this response, not from the card, and is trimmed before
            // use.
            val immGroupId = resp.imGroupId?.trim().orEmpty()
            val joinOption = resp.applyJoinOption

            if (authUser == null || immGroupId.isEmpty()) {
                Log.w("[FansGroup]", "赠送后申请入群无权限: joinStatus=${resp.joinStatus} retryCount=$retryCount")
                if (retryCount >= 2) {
                    showToastShort("赠送成功，请重新点击加入群聊")
                    return
                }
                delay(500)
                retryJoinGroupAfterGift(groupInfo, groupId, retryCount + 1)
                return
            }

            Log.d("[FansGroup]", "赠送后申请成功, 开始加群 retryCount=$retryCount applyJoinOption=$joinOption")
            joinGroupAfterGift(groupInfo, groupId, immGroupId, authUser, joinOption)
        } catch (e: Exception) {
            Log.e("[FansGroup]", "赠送后申请入群异常 retryCount=$retryCount: ${e.message}", e)
            if (retryCount >= 2) {
                showToastShort("赠送成功，请重新点击加入群聊")
                return
            }
            delay(500)
            retryJoinGroupAfterGift(groupInfo, groupId, retryCount + 1)
        }
    }

    /**
     * Gift variant of applyJoinFansGroup. It uses only the server's policy string, with no SDK
     * lookup and no DISABLE_APPLY stop, and sends every error through onJoinGroupError.
     */
    private suspend fun joinGroupAfterGift(
        groupInfo: ExpertGroupItemV2,
        groupId: String,
        imGroupId: String,
        authUser: LiveRoomAuthUserV2,
        applyJoinOption: String? = null
    ) {
        try {
            if (!ensureFansGroupIMLogin(authUser, "加入")) return

            // The success flag is not checked here, so a failed membership query counts as not
            // joined and the flow goes on to joinGroup.
            val joinedResult = verifyJoinedGroup(imGroupId)
            // Already a member: marks the card, opens the chat and reports success without calling
            // joinGroup.
            if (joinedResult.joined) {
                markGroupJoined(groupInfo)
                showToastShort("已加入群聊")
                onJoinFansGroupSuccess(groupInfo, imGroupId)
                onJoinGroupSuccess?.invoke()
                return
            }

            val joinPolicy = FansGroupJoinPolicy.fromBusinessApplyOption(applyJoinOption)
            Log.d("[FansGroup]", "赠送后加群 imGroupId=$imGroupId applyJoinOption=$applyJoinOption joinPolicy=$joinPolicy")
            // Registering before the join means the listener can log an approval or member-enter
            // event raised during the joinGroup call.
            registerFansGroupListenerIfNeeded()
            trackedJoinIMGroupId = imGroupId
            trackedApplyJoinOption = applyJoinOption.orEmpty()
            val joinReason = buildFansGroupJoinMessage()
            val joinResult = awaitIMJoinGroupCallback(imGroupId, joinReason)
            if (!joinResult.success) {
                val message = joinResult.message ?: "赠送后加群失败"
                Log.e("[FansGroup]", "赠送后自动加群失败: 申请加入群聊失败, 错误消息: [${joinResult.code}] $message")
                onJoinGroupError?.invoke("申请加入群聊失败, 错误消息: [${joinResult.code}] $message")
                return
            }

            // The policy decides the outcome: pending approval, open the chat, or verify
            // membership again.
            handleIMJoinGroupSuccessCallback(groupInfo, imGroupId, joinPolicy)
            onJoinGroupSuccess?.invoke()
        } catch (e: Exception) {
            Log.e("[FansGroup]", "赠送成功后自动加群失败: ${e.message}", e)
            onJoinGroupError?.invoke("赠送成功，请重新点击加入群聊")
        }
    }

    fun applyJoinGroup(groupInfo: ExpertGroupItemV2) {
        // The gift dialog appears only when the card's addableType is "2", isJoinGroup is exactly
        // false (null does not count) and the expert's memberClubStatus is not "1".
        if (groupInfo.addableType == "2" && groupInfo.isJoinGroup == false && beanExpertV2.get()?.memberClubStatus != "1") {
            showFanClubGiftGuideDialog(groupInfo)
            return
        }

        com.cyvaro.baselibrary.base.baseLaunch {
            val groupId = groupInfo.id?.trim().orEmpty()
            val imGroupId = groupInfo.imGroupId?.trim().orEmpty()
            // Cards marked joined go to the enter flow, while false or null goes to the apply
            // flow.
            if (groupInfo.isJoinGroup == true) {
                enterJoinedFansGroup(groupInfo, groupId, imGroupId)
            } else {
                applyJoinFansGroup(groupInfo, groupId, imGroupId)
            }
        }
    }

    /**
     * Order matters: server precheck, then IM login, then membership query, then policy, then
     * joinGroup. Each step that fails stops the flow and reports once through onJoinGroupError,
     * and any exception is reported with its message.
     */
    internal suspend fun applyJoinFansGroup(groupInfo: ExpertGroupItemV2, groupId: String, imGroupId: String) {
        try {
            val resp = MyNetworkV2.getExpertGroupApply(groupId)
            val joinStatus = resp.joinStatus.orEmpty()
            val applyJoinOption = resp.applyJoinOption
            val authUser = resp.authUser
            val authIMAccount = authUser?.imAccount.orEmpty()
            Log.d("[FansGroup]", "apply precheck response groupItemId=$groupId imGroupId=$imGroupId joinStatus=$joinStatus applyJoinOption=${applyJoinOption.orEmpty()} authIMAccount=$authIMAccount authUserId=${authUser?.userId ?: 0L}")
            if (authUser == null) {
                onJoinGroupError?.invoke("授权信息为空，无法加群")
                return
            }

            if (!ensureFansGroupIMLogin(authUser, "加入")) return

            val joinedResult = verifyJoinedGroup(imGroupId)
            if (!joinedResult.success) {
                onJoinGroupError?.invoke(joinedResult.message ?: "校验群成员状态失败")
                return
            }
            // Unlike the gift flow, an existing member here is only marked and toasted; the chat
            // is not opened.
            if (joinedResult.joined) {
                markGroupJoined(groupInfo)
                showToastShort("已加入群聊")
                onJoinGroupSuccess?.invoke()
                return
            }

            // The SDK's group option takes precedence over the server string; an SDK error only
            // logs and continues with the server policy.
            val joinPolicyResolution = resolveJoinPolicy(imGroupId, applyJoinOption)
            if (joinPolicyResolution.error != null) {
                Log.w("[FansGroup]", "join policy resolution fallback used imGroupId=$imGroupId resolvedBySDK=${joinPolicyResolution.resolvedBySDK} error=${joinPolicyResolution.error.message}")
            }
            if (joinPolicyResolution.policy == FansGroupJoinPolicy.DISABLE_APPLY) {
                onJoinGroupError?.invoke("当前群不允许申请加入")
                return
            }

            trackedJoinIMGroupId = imGroupId
            // UNKNOWN turns into "" here, so the raw server string is tracked instead, for example
            // "SomeOther" stays as is.
            trackedApplyJoinOption = joinPolicyResolution.policy.toBusinessApplyOption().ifEmpty { applyJoinOption.orEmpty() }
            registerFansGroupListenerIfNeeded()

            val joinReason = buildFansGroupJoinMessage()
            val joinResult = awaitIMJoinGroupCallback(imGroupId, joinReason)
            if (!joinResult.success) {
                onJoinGroupError?.invoke("申请加入群聊失败, 错误消息: [${joinResult.code}] ${joinResult.message ?: "申请加入群聊失败"}")
                return
            }

            handleIMJoinGroupSuccessCallback(groupInfo, imGroupId, joinPolicyResolution.policy)
        } catch (e: Exception) {
            onJoinGroupError?.invoke(e.message ?: "申请失败")
        }
    }

    /**
     * For cards already marked joined: the server must allow entry, IM must be logged in as the
     * auth user, and the SDK must list the group before the chat opens. Failures here are toasts,
     * except IM login failures, which go to onJoinGroupError.
     */
    internal suspend fun enterJoinedFansGroup(groupInfo: ExpertGroupItemV2, groupId: String, imGroupId: String) {
        try {
            val resp = MyNetworkV2.getExpertGroupJoin(groupId)
            val joinStatus = resp.joinStatus.orEmpty().trim()
            // An empty joinStatus counts as allowed; only a non-empty value other than "ok" blocks
            // entry.
            if (joinStatus.isNotEmpty() && joinStatus != "ok") {
                showToastShort(joinStatusMessage(joinStatus))
                return
            }

            val authUser = resp.authUser
            if (authUser == null) {
                showToastShort("授权信息为空，无法进入群聊")
                return
            }

            if (!ensureFansGroupIMLogin(authUser, "进入")) return

            val verify = verifyJoinedGroup(imGroupId)
            if (!verify.success) {
                showToastShort(verify.message ?: "校验群成员状态失败")
                return
            }
            // Server and IM membership can disagree, and entry requires the IM side to list the
            // group.
            if (!verify.joined) {
                showToastShort("当前 IM 账号还不是该群成员，请稍后重试")
                return
            }

            markGroupJoined(groupInfo)
            onJoinFansGroupSuccess(groupInfo, imGroupId)
        } catch (e: Exception) {
            showToastShort(e.message ?: "进入失败")
        }
    }

    private fun onJoinFansGroupSuccess(groupInfo: ExpertGroupItemV2, imGroupId: String) {
        openFansGroupChat(imGroupId, groupInfo.name.orEmpty())
    }

    private fun openFansGroupChat(imGroupId: String, groupName: String) {
        val intent = Intent(mActivity, ActivityFansGroupChat::class.java)
        intent.putExtra("chatId", imGroupId)
        // chatType 2 and the four extra keys are what ActivityFansGroupChat is given; the group
        // name fills both name extras.
        intent.putExtra("chatType", 2)
        intent.putExtra("chatName", groupName)
        intent.putExtra("groupName", groupName)
        applyExternalTaskFlagsIfFromLivePipRoute(intent)
        mActivity.startActivity(intent)
    }

    private suspend fun handleIMJoinGroupSuccessCallback(
        groupInfo: ExpertGroupItemV2,
        imGroupId: String,
        joinPolicy: FansGroupJoinPolicy
    ) {
        when (joinPolicy) {
            // Approval is pending, so the card is not marked joined and the chat is not opened,
            // yet the host still receives the success callback.
            FansGroupJoinPolicy.NEED_PERMISSION -> {
                showToastShort("申请提交成功，等待管理员审核")
                onJoinGroupSuccess?.invoke()
                return
            }

            FansGroupJoinPolicy.FREE_ACCESS -> {
                markGroupJoined(groupInfo)
                showToastShort("加入群聊成功")
                onJoinGroupSuccess?.invoke()
                onJoinFansGroupSuccess(groupInfo, imGroupId)
                return
            }

            else -> Unit
        }

        // 策略未知时以实际群成员状态为准
        val joinedResult = verifyJoinedGroup(imGroupId)
        // A failed query and a confirmed non-member both end in the "processing" toast, with no
        // callback invoked.
        if (joinedResult.success && joinedResult.joined) {
            markGroupJoined(groupInfo)
            showToastShort("加入群聊成功")
            onJoinGroupSuccess?.invoke()
            onJoinFansGroupSuccess(groupInfo, imGroupId)
            return
        }

        showToastShort("入群处理中，请稍后重试进入")
    }

    private suspend fun ensureFansGroupIMLogin(authUser: LiveRoomAuthUserV2, actionName: String): Boolean {
        // A blank imAccount falls back to the numeric userId as a string, for example userId 42
        // gives "42".
        val imAccount = authUser.imAccount?.trim().orEmpty().ifEmpty { authUser.userId.toString() }
        val loginUser = V2TIMManager.getInstance().loginUser
        // Skips the bootstrap only when logged in as this exact account; being logged in as a
        // different user forces the bootstrap.
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED && loginUser == imAccount) {
            return true
        }

        val imAuthResult = IMBootstrapManager.ensureIMLoginWithAuthUser(
            context = mActivity,
            authUser = authUser,
            showToast = false,
            forceRefresh = false,
            authSource = "expert_fans_group_auth_user"
        )
        if (!imAuthResult.success) {
            onJoinGroupError?.invoke(imAuthResult.message ?: "IM登录失败，无法${actionName}群聊")
            return false
        }

        // Login status is checked again after a reported success, so the caller proceeds only when
        // the SDK really shows logged in.
        if (V2TIMManager.getInstance().loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
            onJoinGroupError?.invoke("IM未登录，无法${actionName}群聊")
            return false
        }

        return true
    }

    /**
     * A card matches by group id or by IM group id, and blank keys never match. Matching cards are
     * replaced with copies marked joined, but the entry UI and total are not refreshed.
     */
    private fun markGroupJoined(groupInfo: ExpertGroupItemV2) {
        val groupId = groupInfo.id?.trim().orEmpty()
        val imGroupId = groupInfo.imGroupId?.trim().orEmpty()
        fansGroupListV2 = fansGroupListV2.map { item ->
            if ((groupId.isNotEmpty() && item.id?.trim() == groupId) ||
                (imGroupId.isNotEmpty() && item.imGroupId?.trim() == imGroupId)
            ) {
                item.copy(isJoinGroup = true)
            } else item
        }
    }

    /**
     * Wraps the SDK callback in a suspension. The isCompleted checks keep a second or late
     * callback from resuming twice.
     */
    private suspend fun verifyJoinedGroup(imGroupId: String): JoinedGroupResult {
        return suspendCancellableCoroutine { continuation ->
            V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
                override fun onSuccess(groupList: List<V2TIMGroupInfo>?) {
                    if (continuation.isCompleted) return
                    // Compares the ids exactly; a null group list counts as not joined rather than
                    // as an error.
                    val joined = groupList?.any { it.groupID == imGroupId } == true
                    continuation.resume(JoinedGroupResult(true, joined))
                }

                override fun onError(code: Int, desc: String?) {
                    if (continuation.isCompleted) return
                    continuation.resume(JoinedGroupResult(false, false, code, formatIMError(code, desc, "校验群成员状态失败")))
                }
            })
        }
    }

    private suspend fun resolveJoinPolicy(
        imGroupId: String,
        businessApplyJoinOption: String?
    ): JoinPolicyResolution {
        return suspendCancellableCoroutine { continuation ->
            val fallbackPolicy = FansGroupJoinPolicy.fromBusinessApplyOption(businessApplyJoinOption)
            V2TIMManager.getGroupManager().getGroupsInfo(
                mutableListOf(imGroupId),
                object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                    override fun onSuccess(results: List<V2TIMGroupInfoResult>?) {
                        if (continuation.isCompleted) return
                        // Only the first result is read; a missing result or an unmapped
                        // groupAddOpt falls back. For example, ANY gives FREE_ACCESS with
                        // resolvedBySDK true, even when the server said "NeedPermission".
                        val resolvedPolicy = results
                            ?.firstOrNull()
                            ?.groupInfo
                            ?.let { FansGroupJoinPolicy.fromSDKGroupAddOpt(it.groupAddOpt) }
                            ?.takeIf { it != FansGroupJoinPolicy.UNKNOWN }
                        continuation.resume(
                            JoinPolicyResolution(
                                policy = resolvedPolicy ?: fallbackPolicy,
                                resolvedBySDK = resolvedPolicy != null
                            )
                        )
                    }

                    override fun onError(code: Int, desc: String?) {
                        if (continuation.isCompleted) return
                        // Errors never fail the call: the fallback policy is returned with the
                        // error attached for logging.
                        continuation.resume(
                            JoinPolicyResolution(
                                policy = fallbackPolicy,
                                resolvedBySDK = false,
                                error = IllegalStateException(formatIMError(code, desc, "查询群资料失败 [$code]"))
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Result of a single joinGroup call; code and message are set only when success is false.
     */
    data class IMSDKJoinGroupCallbackResult(val success: Boolean, val code: Int = 0, val message: String? = null)

    private suspend fun awaitIMJoinGroupCallback(imGroupId: String, joinMessage: String): IMSDKJoinGroupCallbackResult {
        return suspendCancellableCoroutine { continuation ->
            val loginUser = V2TIMManager.getInstance().loginUser
            Log.d("[FansGroup]", "joinGroup start imGroupId=$imGroupId loginUser=${loginUser.orEmpty()} joinMessage=$joinMessage")
            // The join message carries the user's nickname, which buildFansGroupJoinMessage
            // supplies.
            V2TIMManager.getInstance().joinGroup(imGroupId, joinMessage, object : V2TIMCallback {
                override fun onSuccess() {
                    // Logging comes before the isCompleted check, so late or repeated callbacks
                    // still show up in the log.
                    Log.d("[FansGroup]", "joinGroup success imGroupId=$imGroupId")
                    if (continuation.isCompleted) return
                    continuation.resume(IMSDKJoinGroupCallbackResult(true))
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("[FansGroup]", "joinGroup failed imGroupId=$imGroupId code=$code desc=$desc")
                    if (continuation.isCompleted) return
                    continuation.resume(IMSDKJoinGroupCallbackResult(false, code, formatIMError(code, desc, "申请加入群聊失败")))
                }
            })
        }
    }

    /**
     * The SDK's description wins when it is non-blank; otherwise the converter is asked by code,
     * and the fallback is used when it returns null.
     */
    internal fun formatIMError(code: Int, desc: String?, fallback: String): String {
        if (!desc.isNullOrBlank()) return desc
        val converted = ErrorMessageConverter.convertIMError(code, desc)
        return converted ?: fallback
    }

    /**
     * Maps the server's join-status codes to user texts; any unlisted code gets the generic
     * failure text.
     */
    private fun joinStatusMessage(joinStatus: String): String {
        return when (joinStatus) {
            "not_member" -> "你尚未加入该粉丝群"
            "kick" -> "你已被踢出该粉丝群"
            "black" -> "你已被加入黑名单"
            else -> "进入群聊失败"
        }
    }

    /**
     * The listener lives on the IM manager singleton and stays attached until
     * invalidateFansGroupJoinObservation removes it.
     */
    private fun registerFansGroupListenerIfNeeded() {
        if (hasRegisteredFansGroupListener) return
        V2TIMManager.getInstance().addGroupListener(fansGroupJoinListener)
        hasRegisteredFansGroupListener = true
        Log.d("[FansGroup]", "addGroupListener trackedGroupID=${trackedJoinIMGroupId.orEmpty()}")
    }

    /**
     * Clears the tracked id and option even when nothing was registered; the values are read first
     * so the removal log can still show them.
     */
    fun invalidateFansGroupJoinObservation() {
        val trackedGroupID = trackedJoinIMGroupId.orEmpty()
        val applyJoinOption = trackedApplyJoinOption.orEmpty()
        val wasRegistered = hasRegisteredFansGroupListener
        hasRegisteredFansGroupListener = false
        trackedJoinIMGroupId = null
        trackedApplyJoinOption = null
        if (!wasRegistered) return
        V2TIMManager.getInstance().removeGroupListener(fansGroupJoinListener)
        Log.d("[FansGroup]", "removeGroupListener trackedGroupID=$trackedGroupID applyJoinOption=$applyJoinOption")
    }

    /**
     * Lets callbacks through when no group is tracked or the callback has no id; otherwise only
     * the tracked group's events pass.
     */
    private fun shouldLogJoinCallbackForGroup(groupID: String?): Boolean {
        val trackedGroupID = trackedJoinIMGroupId.orEmpty()
        if (trackedGroupID.isEmpty()) return true
        val callbackGroupID = groupID.orEmpty()
        if (callbackGroupID.isEmpty()) return true
        return trackedGroupID == callbackGroupID
    }

    /**
     * A missing or blank nickname becomes a generic "用户".
     */
    private fun buildFansGroupJoinMessage(): String {
        val nickName = baseGetUserInfoV2()?.nickName?.trim().orEmpty()
        return "我是 ${nickName.ifEmpty { "用户" }}"
    }

    /**
     * Every override only logs; none of them changes state or invokes the join callbacks.
     */
    private val fansGroupJoinListener = object : V2TIMGroupListener() {
        override fun onReceiveJoinApplication(groupID: String?, member: V2TIMGroupMemberInfo?, opReason: String?) {
            if (!shouldLogJoinCallbackForGroup(groupID)) return
            Log.d("[FansGroup]", "onReceiveJoinApplication groupID=${groupID.orEmpty()} memberID=${member?.userID.orEmpty()} nick=${member?.nickName.orEmpty()} opReason=${opReason.orEmpty()} trackedApplyJoinOption=${trackedApplyJoinOption.orEmpty()}")
        }

        override fun onApplicationProcessed(groupID: String?, opUser: V2TIMGroupMemberInfo?, isAgreeJoin: Boolean, opReason: String?) {
            if (!shouldLogJoinCallbackForGroup(groupID)) return
            Log.d("[FansGroup]", "onApplicationProcessed groupID=${groupID.orEmpty()} opUserID=${opUser?.userID.orEmpty()} opUserNick=${opUser?.nickName.orEmpty()} result=${if (isAgreeJoin) "agree" else "refuse"} opReason=${opReason.orEmpty()} trackedApplyJoinOption=${trackedApplyJoinOption.orEmpty()}")
        }

        override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            if (!shouldLogJoinCallbackForGroup(groupID)) return
            val loginUser = V2TIMManager.getInstance().loginUser.orEmpty()
            // Blank or null member ids are dropped before checking whether the logged-in user is
            // among them.
            val memberIds = memberList.orEmpty().mapNotNull { it.userID?.takeIf { value -> value.isNotBlank() } }
            val containsLoginUser = loginUser.isNotBlank() && memberIds.contains(loginUser)
            Log.d("[FansGroup]", "onMemberEnter groupID=${groupID.orEmpty()} count=${memberList?.size ?: 0} containsLoginUser=$containsLoginUser loginUser=$loginUser memberIDs=${memberIds.joinToString(",")} trackedApplyJoinOption=${trackedApplyJoinOption.orEmpty()}")
        }
    }

    /**
     * Requires a token, resolves the expert's IM account, makes sure IM is logged in, and then
     * runs the chat action on the main thread.
     */
    fun onPrivateMessageClick() {
        baseLaunch {
            if (baseEmpty(MyNetworkV2.getToken())) {
                baseStartActivity(ActivityLogin::class.java)
                return@baseLaunch
            }

            val expertDetail = beanExpertV2.get()
            // Worked example: with no imAccount and expertId " 12 ", the receiver becomes
            // "expert12"; with both blank, it stays empty and the toast is shown.
            val receiver = expertDetail?.imAccount?.trim().orEmpty()
                .ifEmpty { expertId.trim().takeIf { it.isNotEmpty() }?.let { "expert$it" }.orEmpty() } // 接口未返回 imAccount 时按 expert 前缀兜底

            if (receiver.isEmpty()) {
                showToastShort("达人IM账号为空")
                return@baseLaunch
            }

            // The project's own private chat page (gifts, chat settings); see OpenChatAction.kt.
            val openChatAction: () -> Unit = this@ModelActivityExpertHome.openChatAction(receiver, expertDetail)
            // Reading loginUser is guarded so an SDK exception counts as not logged in rather than
            // ending the coroutine.
            val loginUser = try {
                V2TIMManager.getInstance().loginUser
            } catch (_: Exception) {
                null
            }

            try {
                // Any logged-in user counts here; unlike ensureFansGroupIMLogin, the account is
                // not compared with a specific user.
                val canOpenChatDirectly = !loginUser.isNullOrBlank() && V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED
                if (canOpenChatDirectly) {
                    withContext(Dispatchers.Main) {
                        openChatAction()
                    }
                } else {
                    // Uses the general IM auth fetch rather than a group auth user; on failure
                    // only a non-null message is toasted.
                    val result = IMBootstrapManager.fetchIMAuthAndLogin(
                        context = mActivity.applicationContext,
                        showToast = false,
                        forceRefresh = false
                    )
                    withContext(Dispatchers.Main) {
                        if (result.success) {
                            openChatAction()
                        } else {
                            result.message?.let { com.cyvaro.baselibrary.base.showToastShort(it) }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the login or the chat action ends in a toast; an exception
                // without a message is dropped by showToastShort.
                withContext(Dispatchers.Main) {
                    showToastShort(e.message.orEmpty())
                }
            }
        }
    }
}
