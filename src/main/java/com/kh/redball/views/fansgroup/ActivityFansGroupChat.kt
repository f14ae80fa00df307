/*
 * Hosts one fans group chat on top of the TUIKit base chat activity and keeps its title, mute bar
 * and owner display in step with the IM group. onCreate sets shared UI flags and the sender name
 * decorator, and onDestroy undoes each of them. initChat checks the chat info, resolves the group
 * id, inflates the layout, installs the club gift dialog listener, starts a delayed kick check
 * that may insert a local tip message, and then runs applyChatInfo. The group listener and
 * fetchAndUpdateGroupInfo share the resolved id and the cached role, and they write
 * latestGroupTitleName and latestGroupMemberCount, which every title formatter reads.
 */
package com.kh.redball.views.fansgroup

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.databinding.ActivityFansGroupChatBinding
import com.kh.redball.im.fans.FansGroupChatSenderNameDecorator
import com.kh.redball.im.fans.FansGroupMemberRoleCache
import com.kh.redball.pops.DialogFanClubRules
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuikit.timcommon.config.classicui.TUIConfigClassic
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TipsMessageHolder
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.setLightStatusBar
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * Each instance serves a single group whose id is resolved once in initChat; the listener
 * callbacks, the kick check and cleanup in onDestroy all key off that id.
 */
@BaseTitle(title = "群聊")
class ActivityFansGroupChat : TUIBaseChatActivity() {
    internal val TAG = "ActivityFansGroupChat"
    /**
     * TAG is used for init and kick check logs, and TITLE_TAG for title, mute, role and listener
     * logs.
     */
    internal val TITLE_TAG = "FANS_GROUP_TITLE"
    private lateinit var binding: ActivityFansGroupChatBinding
    /**
     * Set in initChat. updateTitle writes the full title into its chatName, so that write is
     * skipped while this is still null.
     */
    private var groupChatInfoRef: GroupChatInfo? = null
    /**
     * The trimmed chat info id is preferred over the trimmed "chatId" intent extra. It stays null
     * when both are empty, and then every listener callback returns early and the kick check never
     * starts.
     */
    internal var fansGroupIdForDebug: String? = null
    /**
     * Guards the listener so it is added at most once and removed in onDestroy only if it was
     * added.
     */
    private var groupListenerAdded: Boolean = false
    /**
     * Last known group name, already stripped of any trailing count; all the title builders read
     * it instead of taking the name as an argument.
     */
    private var latestGroupTitleName: String = "群聊"
    /**
     * Stays null until a non-negative count arrives, and while null no count suffix is shown. A
     * later null count keeps the previous value.
     */
    private var latestGroupMemberCount: Int? = null

    /**
     * Every override first drops events whose groupID does not equal the trimmed stored id, and it
     * also drops all events while no id is resolved.
     */
    private val groupListener = object : V2TIMGroupListener() {
        override fun onGroupInfoChanged(groupID: String?, changeInfos: MutableList<V2TIMGroupChangeInfo>?) {
            val gid = fansGroupIdForDebug?.trim().orEmpty()
            if (gid.isEmpty()) return
            if (groupID.isNullOrBlank() || groupID != gid) return
            Log.e(TITLE_TAG, "onGroupInfoChanged: groupId=$groupID changeInfosSize=${changeInfos?.size ?: -1}")
            // Any info change triggers a full re-fetch rather than applying changeInfos, so the
            // title, mute state and owner name are rebuilt from the server.
            fetchAndUpdateGroupInfo(gid)
        }

        override fun onMemberInfoChanged(groupID: String?, changeInfos: MutableList<V2TIMGroupMemberChangeInfo>?) {
            val gid = fansGroupIdForDebug?.trim().orEmpty()
            if (gid.isEmpty()) return
            if (groupID.isNullOrBlank() || groupID != gid) return

            // 仅关心当前用户的变更
            val loginUser = V2TIMManager.getInstance().loginUser ?: return
            // True only when the list is non-null and contains the logged-in user. Changes to
            // other members are logged and otherwise ignored.
            val isSelfChanged = changeInfos?.any { it.userID == loginUser } == true
            val users = changeInfos?.joinToString { "${it.userID}(muteTime=${it.muteTime})" }
            Log.e(TITLE_TAG, "onMemberInfoChanged: groupId=$gid currentUserChanged=$isSelfChanged users=[$users]")
            if (isSelfChanged) {
                Log.e(TITLE_TAG, "onMemberInfoChanged: current user role changed, re-fetching group info")
                // 角色可能变化，清除缓存后重新拉取
                FansGroupMemberRoleCache.clearRole(gid, loginUser)
                val selfInfo = changeInfos?.firstOrNull { it.userID == loginUser }
                // A callback muteTime of 600 gives true and 0 gives false. If the user has no
                // entry, the result is null and only the server muteUntil is used.
                val mutedFromCallback = selfInfo?.let { it.muteTime > 0L }
                fetchAndUpdateGroupInfo(gid, knownIsMuted = mutedFromCallback)
            }
        }

        override fun onGrantAdministrator(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            val gid = fansGroupIdForDebug?.trim().orEmpty()
            if (gid.isEmpty()) return
            if (groupID.isNullOrBlank() || groupID != gid) return

            val loginUser = V2TIMManager.getInstance().loginUser ?: return
            // Reacts only when the logged-in user is among the promoted members, then drops the
            // cached role and re-fetches.
            if (memberList?.any { it.userID == loginUser } == true) {
                Log.e(TITLE_TAG, "onGrantAdministrator: current user promoted to admin, re-fetching group info")
                FansGroupMemberRoleCache.clearRole(gid, loginUser)
                fetchAndUpdateGroupInfo(gid)
            }
        }

        override fun onRevokeAdministrator(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            val gid = fansGroupIdForDebug?.trim().orEmpty()
            if (gid.isEmpty()) return
            if (groupID.isNullOrBlank() || groupID != gid) return

            val loginUser = V2TIMManager.getInstance().loginUser ?: return
            // This is the mirror of the promotion case: the re-fetch runs only when the logged-in
            // user loses the admin role.
            if (memberList?.any { it.userID == loginUser } == true) {
                Log.e(TITLE_TAG, "onRevokeAdministrator: current user admin role revoked, re-fetching group info")
                FansGroupMemberRoleCache.clearRole(gid, loginUser)
                fetchAndUpdateGroupInfo(gid)
            }
        }
    }

    /**
     * The scope flag, the IM UI registration and the sender name decorator are set before
     * super.onCreate and reversed in onDestroy, apart from the registration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        FansGroupChatUiScope.isFansGroupChatScreen = true
        FansGroupChatImUiRegistration.ensureRegistered()
        TUIConfigClassic.setGroupChatSenderNameDecorator(FansGroupChatSenderNameDecorator)
        super.onCreate(savedInstanceState)
        applyFansImChatStatusBarStyle()
    }

    override fun onResume() {
        super.onResume()
        // TUIChatService holds a pending group deletion. When it matches this group, it is cleared
        // so it is used only once, and the screen closes before any other resume work.
        val pendingDeleteGroupId = TUIChatService.sPendingDeleteGroupId
        if (pendingDeleteGroupId != null && pendingDeleteGroupId == fansGroupIdForDebug?.trim()) {
            TUIChatService.sPendingDeleteGroupId = null
            finish()
            return
        }
        // Marks this activity as the gift popup anchor. onDestroy clears it only if no other
        // activity has replaced it since.
        FansGroupChatUiScope.giftPopupAnchorActivity = this
        val fromChatInfo = fansGroupIdForDebug?.trim().orEmpty().takeIf { it.isNotEmpty() }
        val fromIntent = intent?.getStringExtra("chatId")?.trim().orEmpty().takeIf { it.isNotEmpty() }
        // The id from the chat info wins over the intent extra. When both are empty, null is
        // passed to the debug logger.
        val gid = fromChatInfo ?: fromIntent
        Log.e(
            "IM_FANS_GROUP_CHAT",
            "ActivityFansGroupChat.onResume resolvedGroupId=$gid (fromChatInfo=$fromChatInfo fromIntent=$fromIntent)",
        )
        FansGroupChatImDebugLogger.attach(gid)
    }

    override fun onPause() {
        // Detaches before super.onPause, which pairs with the attach done at the end of onResume.
        FansGroupChatImDebugLogger.detach()
        super.onPause()
    }

    override fun onDestroy() {
        // Clears the shared decorator, the whole role cache and this group's level info, and the
        // listener is removed only when the flag shows it was added.
        TUIConfigClassic.setGroupChatSenderNameDecorator(null)
        FansGroupMemberRoleCache.clear()
        fansGroupIdForDebug?.let { FansGroupChatLevelInfoStore.clearGroup(it) }
        if (FansGroupChatUiScope.giftPopupAnchorActivity == this) {
            FansGroupChatUiScope.giftPopupAnchorActivity = null
        }
        FansGroupChatUiScope.isFansGroupChatScreen = false
        if (groupListenerAdded) {
            // Any exception from the removal is swallowed so that super.onDestroy still runs.
            runCatching { V2TIMManager.getInstance().removeGroupListener(groupListener) }
        }
        super.onDestroy()
    }

    override fun initChat(chatInfo: ChatInfo?) {
        TUIChatLog.i(TAG, "init chat $chatInfo")
        // Only group chats are supported, so any other chat info, including null, closes the
        // activity.
        if (chatInfo !is GroupChatInfo) {
            TUIChatLog.e(TAG, "init group chat failed , chatInfo = $chatInfo")
            finish()
            return
        }
        groupChatInfoRef = chatInfo
        // A blank id from the chat info becomes null, which lets the intent extra take over.
        val idFromChatInfo = chatInfo.id?.trim().takeIf { !it.isNullOrEmpty() }
        val idFromIntent = intent?.getStringExtra("chatId")?.trim().takeIf { !it.isNullOrEmpty() }
        this.fansGroupIdForDebug = idFromChatInfo ?: idFromIntent
        // The poll setting changes only when the resolver returns a value; a null result leaves
        // the chat info's own setting.
        FansGroupPollCloudControl
            .resolveIntentGroupPollEnabled(intent)
            ?.let { enabled ->
                chatInfo.setEnablePoll(enabled)
                Log.d(TAG, "apply group poll cloud control (from intent): enablePoll=$enabled groupId=$fansGroupIdForDebug")
            }
        Log.e(
            "IM_FANS_GROUP_CHAT",
            "ActivityFansGroupChat.initChat groupId=$fansGroupIdForDebug (chatInfo.id=$idFromChatInfo intent=$idFromIntent)",
        )
        Log.e(
            TITLE_TAG,
            "initChat start: groupId=$fansGroupIdForDebug chatName=${chatInfo.chatName} activity.title=$title " +
                "actionBarTitle=${supportActionBar?.title}",
        )
        // The content view must be inflated here, because updateMuteUi returns early until binding
        // is initialized.
        setLightStatusBar(this, true)
        binding = ActivityFansGroupChatBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // This assigns a static listener on TipsMessageHolder, so club gift tips from any holder
        // open a dialog tied to this activity.
        TipsMessageHolder.sClubGiftListener = object : TipsMessageHolder.ClubGiftListener {
            override fun onClubGift(expertId: String, giftId: String) {
                // A new dialog is built on each tap. Cancel dismisses it, the rules icon opens the
                // rules dialog while this one stays open, and send dismisses it before launching
                // sendClubGift with the tip's giftId.
                val dialog = Dialog(this@ActivityFansGroupChat)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.dialog_fan_club_gift_guide)
                dialog.findViewById<TextView>(R.id.btn_cancel)?.setOnClickListener { dialog.dismiss() }
                dialog.findViewById<ImageView>(R.id.iv_rules)?.setOnClickListener {
                    DialogFanClubRules.show(this@ActivityFansGroupChat)
                }
                dialog.findViewById<TextView>(R.id.btn_send)?.setOnClickListener {
                    dialog.dismiss()
                    baseLaunch {
                        sendClubGift(giftId, this@ActivityFansGroupChat)
                    }
                }
                // A fixed 313 by 214 dp size is converted to pixels. The transparent window
                // background lets the layout draw its own shape.
                val widthPx = baseDp2px(313f).toInt()
                val heightPx = baseDp2px(214f).toInt()
                dialog.getWindow()?.setLayout(widthPx, heightPx)
                dialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.show()
            }
        }
        val groupId = fansGroupIdForDebug?.trim()
        // The kick check runs only with a resolved id, and it runs inside lifecycleScope, so it
        // stops when the activity is destroyed.
        if (!groupId.isNullOrEmpty()) {
            lifecycleScope.launch {
                try {
                    // Waits one second before querying the kick status.
                    delay(1000)
                    Log.d(TAG, "[kickCheck] start: groupId=$groupId")
                    // Only the first entry of the returned list is looked at.
                    val kickStatusList = MyNetworkV2.getUserGroupKickStatus(groupId)
                    if (kickStatusList.isNullOrEmpty()) {
                        Log.d(TAG, "[kickCheck] kickStatusList is null or empty, skip")
                        return@launch
                    }
                    val matched = kickStatusList.firstOrNull()
                    val ks = matched?.kickStatus
                    Log.d(TAG, "[kickCheck] matchedItem: kickStatus=$ks expertId=${matched?.expertId} imGroupId=${matched?.imGroupId}")
                    // Any status other than "1", "2", "11" or "12" ends the check without a tip.
                    if (ks != "1" && ks != "2" && ks != "11" && ks != "12") {
                        Log.d(TAG, "[kickCheck] kickStatus=$ks not in [1,2,11,12], skip")
                        return@launch
                    }
                    Log.d(TAG, "[kickCheck] kickStatus=$ks need to insert tip msg")
                    // 防重复：检测群历史中最后一条成功消息，若已是踢人提示则跳过
                    val lastSuccMsgType = suspendCancellableCoroutine<String?> { cont ->
                        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, 50, null, object : V2TIMValueCallback<MutableList<V2TIMMessage>> {
                            override fun onSuccess(messages: MutableList<V2TIMMessage>?) {
                                val raw = messages?.firstOrNull {
                                    it.status != V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL &&
                                    it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM &&
                                    it.customElem != null
                                }?.customElem?.data?.let { String(it, Charsets.UTF_8) }
                                // 解析失败视为无类型，不阻断流程
                                val msgType = raw?.let { runCatching { JSONObject(it).optString("msgType") }.getOrNull() }
                                cont.resume(msgType)
                            }
                            override fun onError(code: Int, desc: String?) {
                                Log.d(TAG, "[kickCheck] getGroupHistoryMessageList error: code=$code desc=$desc")
                                cont.resume(null)
                            }
                        })
                    }
                    // Either kick type stops the check, even when it differs from the type this
                    // status would insert.
                    if (lastSuccMsgType == "club_expired_kick" || lastSuccMsgType == "vip_expired_kick") {
                        Log.d(TAG, "[kickCheck] skip: last succ msg is already kick type=$lastSuccMsgType")
                        return@launch
                    }
                    // 固定文本处理
                    val tipMsg: String
                    val opTitle: String?
                    val giftId: String?
                    val msgType: String
                    // Status "11" gives vip_expired_kick and "12" gives club_expired_kick, both
                    // with fixed text and no title or gift. Status "2" reads the club fields and
                    // gift id from the config, and "1" reads the vip fields with no gift.
                    if (ks == "11" || ks == "12") {
                        tipMsg = "您被移除群聊"
                        opTitle = null
                        giftId = null
                        msgType = if (ks == "12") "club_expired_kick" else "vip_expired_kick"
                        Log.d(TAG, "[kickCheck] using fixed text: tipMsg=$tipMsg msgType=$msgType")
                    } else {
                        // 动态从配置中拉取
                        Log.d(TAG, "[kickCheck] fetching fan_club_rules config...")
                        // If the config fetch fails or its JSON cannot be parsed, the check ends
                        // and nothing is inserted.
                        val raw = try {
                            MyNetworkV2.getSystemConfigValue("fan_club_rules")
                        } catch (e: Exception) {
                            Log.e(TAG, "[kickCheck] fetch fan_club_rules failed", e)
                            return@launch
                        }
                        Log.d(TAG, "[kickCheck] configResponse=$raw")
                        val json = try { JSONObject(raw) } catch (e: Exception) {
                            Log.e(TAG, "[kickCheck] parse fan_club_rules failed", e)
                            return@launch
                        }
                        if (ks == "2") {
                            // optString returns an empty string for missing keys. An empty opTitle
                            // or giftId is then left out of the message JSON.
                            tipMsg = json.optString("clubTipMsg")
                            opTitle = json.optString("clubOpTitle")
                            giftId = json.optString("clubGiftId")
                            msgType = "club_expired_kick"
                            Log.d(TAG, "[kickCheck] using club config: tipMsg=$tipMsg opTitle=$opTitle giftId=$giftId")
                        } else {
                            tipMsg = json.optString("vipTipMsg")
                            opTitle = json.optString("vipOpTitle")
                            giftId = null
                            msgType = "vip_expired_kick"
                            Log.d(TAG, "[kickCheck] using vip config: tipMsg=$tipMsg opTitle=$opTitle")
                        }
                    }
                    // 拼装消息 JSON
                    val rawData = buildString {
                        append("{")
                        append("\"msgType\":\"$msgType\",")
                        append("\"tipMsg\":\"$tipMsg\"")
                        if (!opTitle.isNullOrEmpty()) append(",\"opTitle\":\"$opTitle\"")
                        if (!giftId.isNullOrEmpty()) append(",\"giftId\":\"$giftId\"")
                        if (!matched?.expertId.isNullOrEmpty()) append(",\"expertId\":\"${matched?.expertId}\"")
                        append("}")
                    }
                    // The sender is "expert_" plus the expert id. When the id is null, an empty
                    // sender id is passed to the insert.
                    val senderUserId = matched?.expertId?.let { "expert_$it" }
                    Log.d(TAG, "[kickCheck] rawData=$rawData senderUserId=$senderUserId")
                    // 插入本地消息展示
                    val msg = V2TIMManager.getMessageManager().createCustomMessage(rawData.toByteArray(Charsets.UTF_8))
                    // The message is only inserted into local storage, not sent; the callback adds it
                    // to the open chat (or toasts the tip when the insert fails) and resumes either way.
                    suspendCancellableCoroutine<Unit> { cont ->
                        V2TIMManager.getMessageManager().insertGroupMessageToLocalStorage(msg, groupId, senderUserId ?: "",
                            KickCheckInsertCallback(this@ActivityFansGroupChat, groupId, msgType, cont, tipMsg))
                    }
                } catch (e: Exception) {
                    // Any failure inside the check is logged, so the coroutine ends quietly.
                    Log.e(TAG, "[kickCheck] unexpected error: groupId=$groupId msg=${e.message}", e)
                }
            }
        }
        // Runs separately from the kick check and does not wait for its one second delay.
        lifecycleScope.launch {
            applyChatInfo(chatInfo)
        }
    }

    /**
     * The flag is set before adding, so later calls do nothing even if the add threw and
     * runCatching swallowed the error.
     */
    internal fun ensureGroupListener() {
        if (groupListenerAdded) return
        groupListenerAdded = true
        runCatching { V2TIMManager.getInstance().addGroupListener(groupListener) }
        Log.e(TITLE_TAG, "groupListener added, groupId=$fansGroupIdForDebug")
    }

    /**
     * Makes a single getGroupsInfo query for this group. On success it updates the title, the mute
     * UI, the owner display name and the level info. Errors are only logged and leave the screen
     * as it was. knownIsMuted is passed on to the mute check.
     */
    internal fun fetchAndUpdateGroupInfo(groupId: String, knownIsMuted: Boolean? = null) {
        Log.e(TITLE_TAG, "fetch group info start: groupId=$groupId knownIsMuted=$knownIsMuted")
        // An empty id when no one is logged in makes the mute check fall back to the all-muted
        // state alone.
        val currentUserId = V2TIMManager.getInstance().loginUser ?: ""
        V2TIMManager.getGroupManager().getGroupsInfo(
            listOf(groupId),
            object : V2TIMValueCallback<MutableList<V2TIMGroupInfoResult>> {
                override fun onSuccess(infoResultList: MutableList<V2TIMGroupInfoResult>?) {
                    // An empty or null result ends the update silently.
                    val info = infoResultList?.firstOrNull()?.groupInfo ?: return
                    val name = info.groupName?.takeIf { it.isNotBlank() }
                    // A negative count becomes null, so updateTitle keeps the previous count.
                    val memberCount = info.memberCount.takeIf { it >= 0 }
                    // If reading the all-muted flag throws, it is treated as not muted.
                    val isAllMuted = runCatching { info.isAllMuted }.getOrDefault(false)
                    Log.e(TITLE_TAG, "fetch group info success: groupId=$groupId name=$name memberCount=$memberCount activity.title(before)=$title actionBarTitle(before)=${supportActionBar?.title}")
                    updateTitle(name, memberCount)
                    resolveCurrentUserRoleAndUpdateMute(groupId, currentUserId, isAllMuted, knownIsMuted)
                    // 刷新群主显示昵称（含群主标识）
                    val ownerId = info.owner?.trim().orEmpty()
                    // The owner name and level info refresh only when the group reports a
                    // non-empty owner.
                    if (ownerId.isNotEmpty()) {
                        refreshGroupOwnerDisplayName(groupId, ownerId)
                        refreshCurrentMemberLevelInfo(groupId, ownerId)
                    }
                    Log.e(TITLE_TAG, "after updateTitle: groupChatInfo.chatName=${groupChatInfoRef?.chatName} activity.title=$title actionBarTitle=${supportActionBar?.title}")
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e(TITLE_TAG, "fetch group info error: code=$code desc=$desc groupId=$groupId")
                }
            }
        )
    }

    /**
     * Picks where the admin or owner status comes from. With no user id, only the all-muted state
     * is shown. A cached role is passed in so the member query does not cache it again, and
     * otherwise the query decides the role. Both paths query the member, because individual mute
     * needs muteUntil.
     */
    private fun resolveCurrentUserRoleAndUpdateMute(
        groupId: String,
        currentUserId: String,
        allMuted: Boolean,
        knownIsMuted: Boolean? = null,
    ) {
        if (currentUserId.isEmpty()) {
            updateMuteUi(allMuted)
            return
        }
        // The cache is keyed by group and user, and null means no cached role.
        val cached = FansGroupMemberRoleCache.getRole(groupId, currentUserId)
        if (cached != null) {
            // 300：管理员，400：群主
            val isAdminOrOwner = cached == 300 || cached == 400
            fetchAndUpdateMuteAndRole(groupId, currentUserId, allMuted, isAdminOrOwner, knownIsMuted)
            return
        }
        fetchAndUpdateMuteAndRole(groupId, currentUserId, allMuted, knownIsMuted = knownIsMuted)
    }

    private fun fetchAndUpdateMuteAndRole(
        groupId: String,
        currentUserId: String,
        allMuted: Boolean,
        cachedIsAdminOrOwner: Boolean? = null,
        knownIsMuted: Boolean? = null,
    ) {
        // Only the current user is queried. The success path always calls updateMuteUi with all
        // three flags.
        V2TIMManager.getGroupManager().getGroupMembersInfo(
            groupId,
            listOf(currentUserId),
            object : V2TIMValueCallback<MutableList<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(memberInfoList: MutableList<V2TIMGroupMemberFullInfo>?) {
                    val memberInfo = memberInfoList?.firstOrNull()
                    val isAdminOrOwner = if (cachedIsAdminOrOwner != null) {
                        cachedIsAdminOrOwner
                    } else {
                        // When member info is missing, the role becomes 0. The user then counts as
                        // neither admin nor owner, and 0 is cached.
                        val role = memberInfo?.role ?: 0
                        val result = role == 300 || role == 400
                        FansGroupMemberRoleCache.setRole(groupId, currentUserId, role)
                        result
                    }
                    // Only a positive muteUntil is kept; otherwise it is 0.
                    val muteTime = runCatching { memberInfo?.muteUntil?.takeIf { it > 0L } ?: 0L }.getOrDefault(knownIsMuted?.let { if (it) 1L else 0L } ?: 0L)
                    val now = System.currentTimeMillis() / 1000L
                    // muteUntil 为秒级时间戳，0 表示未禁言；>now 表示正在禁言
                    val isIndividuallyMuted = (muteTime > now) || (knownIsMuted == true)
                    Log.e(TITLE_TAG, "fetchAndUpdateMuteAndRole: allMuted=$allMuted isAdminOrOwner=$isAdminOrOwner isIndividuallyMuted=$isIndividuallyMuted muteTime=$muteTime knownIsMuted=$knownIsMuted role=${memberInfo?.role}")
                    updateMuteUi(allMuted, isAdminOrOwner, isIndividuallyMuted)
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e(TITLE_TAG, "getGroupMembersInfo error: code=$code desc=$desc")
                    // On error, only the all-muted state is applied, as if the user were neither
                    // admin nor owner.
                    updateMuteUi(allMuted)
                }
            }
        )
    }

    /**
     * The display name is picked in order: name card, then friend remark, then nickname, then the
     * raw user id. An empty avatar becomes null. The result is stored as an owner override in the
     * sender name decorator.
     */
    private fun refreshGroupOwnerDisplayName(groupId: String, ownerUserId: String) {
        V2TIMManager.getGroupManager().getGroupMembersInfo(
            groupId,
            listOf(ownerUserId),
            object : V2TIMValueCallback<MutableList<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(memberInfoList: MutableList<V2TIMGroupMemberFullInfo>?) {
                    val owner = memberInfoList?.firstOrNull()

                    val groupName = owner?.nameCard
                        ?.takeIf { it.isNotEmpty() }
                        ?: owner?.friendRemark
                            ?.takeIf { it.isNotEmpty() }
                            ?: owner?.nickName
                                ?.takeIf { it.isNotEmpty() }
                                ?: ownerUserId

                    val avatar = owner?.faceUrl
                        ?.takeIf { it.isNotEmpty() }

                    FansGroupChatSenderNameDecorator.putGroupSenderOverride(
                        ownerUserId,
                        groupName,
                        isOwner = true,
                        avatar = avatar,
                    )
                    Log.e(TITLE_TAG, "refreshGroupOwnerDisplayName: groupId=$groupId userId=$ownerUserId , name=$groupName , avatar=$avatar")
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e(TITLE_TAG, "refreshGroupOwnerDisplayName error: code=$code desc=$desc")
                }
            }
        )
    }

    /**
     * The owner id is mapped to an expert id. An empty mapping clears this group's stored level
     * info instead of fetching, and otherwise the refresh runs in lifecycleScope.
     */
    private fun refreshCurrentMemberLevelInfo(groupId: String, ownerUserId: String) {
        val expertId = FansGroupChatExpertIds.toExpertBusinessId(ownerUserId)
        if (expertId.isEmpty()) {
            Log.w(TAG, "refresh level info skipped: expertId empty, groupId=$groupId owner=$ownerUserId")
            FansGroupChatLevelInfoStore.clearGroup(groupId)
            return
        }
        lifecycleScope.launch {
            refreshCurrentMemberLevelInfoCoroutine(expertId, groupId)
        }
    }

    /**
     * Nothing happens before binding is inflated. With allMuted and an admin, the bar stays
     * hidden. An individually muted user sees the bar with the personal text, which wins over the
     * all-muted text.
     */
    internal fun updateMuteUi(allMuted: Boolean, isAdminOrOwner: Boolean = false, isIndividuallyMuted: Boolean = false) {
        if (!::binding.isInitialized) return
        // 超管/群主免全群禁言；个别禁言不受角色影响
        val showMuteBar = (allMuted && !isAdminOrOwner) || isIndividuallyMuted
        // IM callbacks call this. runOnUiThread runs the block at once on the main thread and
        // posts it otherwise.
        runOnUiThread {
            binding.muteBarRoot.visibility = if (showMuteBar) View.VISIBLE else View.GONE
            binding.muteBarDivider.visibility = if (showMuteBar) View.VISIBLE else View.GONE
            if (showMuteBar) {
                binding.muteBarText.text = if (isIndividuallyMuted) {
                    getString(R.string.you_have_been_muted)
                } else {
                    getString(R.string.group_all_muted)
                }
            }
            // The input view is found by id inside the chat fragment. If no candidate matches,
            // only the mute bar changes.
            val fragment = supportFragmentManager.findFragmentById(com.kh.redball.R.id.chat_fragment_container)
            val chatFragment = fragment as? TUIBaseChatFragment
            val fragmentRoot = chatFragment?.view
            // 找到 TUIKit 输入框，禁言时隐藏
            val inputView = findTUIKitInputView(fragmentRoot)
            inputView?.visibility = if (showMuteBar) View.GONE else View.VISIBLE
        }
    }

    /**
     * Candidate names are tried in order. getIdentifier returns 0 for names the app does not
     * define, and those are skipped. The first view found is returned through the non-local return
     * of the inline forEach.
     */
    private fun findTUIKitInputView(fragmentRoot: View?): View? {
        if (fragmentRoot == null) return null
        val candidateNames = listOf(
            "chat_input_layout",
            "input_layout",
            "message_input_layout",
            "chat_input_root",
            "layout_input",
            "input_panel"
        )
        candidateNames.forEach { name ->
            val id = resources.getIdentifier(name, "id", packageName)
            if (id != 0) {
                fragmentRoot.findViewById<View>(id)?.let { return it }
            }
        }
        return null
    }

    /**
     * The name is trimmed, an empty name falls back to the default, and a trailing full-width
     * count is stripped so it is not doubled. For example, "Fans（12）" with count 15 becomes
     * "Fans（15）".
     */
    internal fun updateTitle(groupName: String?, memberCount: Int?) {
        val baseName = groupName?.trim().orEmpty().ifEmpty { "群聊" }
        val cleanName = stripMemberCountSuffix(baseName).ifEmpty { "群聊" }
        latestGroupTitleName = cleanName
        if (memberCount != null) {
            latestGroupMemberCount = memberCount
        }
        // The full, unshortened title goes to the activity, the action bar and the chat info. The
        // TUIKit bar gets a width-fitted version.
        val title = buildFullGroupTitle(latestGroupTitleName, latestGroupMemberCount)
        Log.e(TITLE_TAG, "updateTitle: groupName=$groupName memberCount=$memberCount fullTitle=$title")
        setTitle(title)
        supportActionBar?.title = title
        groupChatInfoRef?.chatName = title
        updateTUIKitTitleBar()
    }

    /**
     * The title bar comes from the chat fragment's view. A missing fragment or chat view leaves it
     * null, and the update is skipped and logged.
     */
    private fun updateTUIKitTitleBar() {
        runOnUiThread {
            val fragment = supportFragmentManager.findFragmentById(com.kh.redball.R.id.chat_fragment_container)
            val chatFragment = fragment as? TUIBaseChatFragment
            val titleBar = chatFragment?.chatView?.titleBar
            if (titleBar != null) {
                val titleView = titleBar.getMiddleTitle()
                val displayTitle = formatGroupTitleForDisplay(
                    titleView = titleView,
                    groupName = latestGroupTitleName,
                    memberCount = latestGroupMemberCount,
                )
                titleBar.setTitle(displayTitle, ITitleBarLayout.Position.MIDDLE)
                // The width may still be 0 at this point, which leaves the title unshortened, so a
                // refit is queued for after layout.
                postRefitTitleIfNeeded(titleView)
                Log.e(
                    TITLE_TAG,
                    "updateTUIKitTitleBar ok: displayTitle=$displayTitle fullTitle=${buildFullGroupTitle(latestGroupTitleName, latestGroupMemberCount)} frag=${fragment?.javaClass?.simpleName}",
                )
            } else {
                Log.e(TITLE_TAG, "updateTUIKitTitleBar skipped: titleBar is null frag=${fragment?.javaClass?.simpleName}")
            }
        }
    }

    /**
     * Forces a single line, then posts a refit so it runs after the view has had a chance to lay
     * out. The text is replaced only when the fitted string differs.
     */
    private fun postRefitTitleIfNeeded(titleView: TextView?) {
        if (titleView == null) return
        titleView.maxLines = 1
        titleView.post {
            val fitted = formatGroupTitleForDisplay(
                titleView = titleView,
                groupName = latestGroupTitleName,
                memberCount = latestGroupMemberCount,
            )
            if (titleView.text?.toString() != fitted) {
                titleView.text = fitted
                Log.e(TITLE_TAG, "postRefitTitle applied: fittedTitle=$fitted width=${titleView.width}")
            }
        }
    }

    /** 群名不省略，群人数单独固定在右侧。 */
    private fun buildFullGroupTitle(groupName: String, memberCount: Int?): String {
        // For example, "Fans" with 8 members gives "Fans（8）".
        return groupName + memberCountSuffix(memberCount)
    }

    /**
     * A null count gives an empty suffix, and any count, including 0, gives a full-width
     * parenthesized number.
     */
    private fun memberCountSuffix(memberCount: Int?): String {
        return memberCount?.let { "（$it）" } ?: ""
    }

    /**
     * 仅缩短群名以放入可用宽度；群人数始终在右侧完整保留。
     */
    private fun formatGroupTitleForDisplay(
        titleView: TextView?,
        groupName: String,
        memberCount: Int?,
    ): String {
        // Without a suffix, a view or a positive width, the name is returned unshortened. For
        // example, with maxWidth 200 px and a suffix of 40 px, the name gets 160 px. A 220 px name
        // is cut at the end with an ellipsis. If even the ellipsis does not fit, only "…" plus the
        // suffix is shown.
        val suffix = memberCountSuffix(memberCount)
        if (suffix.isEmpty() || titleView == null) {
            return groupName + suffix
        }
        val maxWidth = resolveTitleAvailableWidth(titleView)
        if (maxWidth <= 0) {
            return groupName + suffix
        }
        val paint = titleView.paint
        val nameBudget = maxWidth - paint.measureText(suffix)
        if (nameBudget <= 0f || nameBudget < paint.measureText("…")) {
            return "…" + suffix
        }
        val ellipsizedName = if (paint.measureText(groupName) <= nameBudget) {
            groupName
        } else {
            TextUtils.ellipsize(groupName, paint, nameBudget, TextUtils.TruncateAt.END).toString()
        }
        return ellipsizedName + suffix
    }

    // 估算可用文本宽度（扣除左右 Padding），用于省略时保留群人数部分。
    private fun resolveTitleAvailableWidth(titleView: TextView): Int {
        // A maxWidth counts only when it is between 1 and Int.MAX_VALUE exclusive. The largest of
        // the three widths, minus the compound paddings, is returned, and a non-positive result
        // tells the caller the width is unknown.
        val maxWidthFromAttr = titleView.maxWidth.takeIf { it in 1 until Int.MAX_VALUE } ?: 0
        val measuredWidth = titleView.measuredWidth.takeIf { it > 0 } ?: 0
        val currentWidth = titleView.width.takeIf { it > 0 } ?: 0
        val titleWidth = maxOf(maxWidthFromAttr, measuredWidth, currentWidth)
        return titleWidth - titleView.compoundPaddingLeft - titleView.compoundPaddingRight
    }

    private fun stripMemberCountSuffix(name: String): String {
        // Only a final full-width parenthesized run of digits is removed. "A（3）（5）" becomes
        // "A（3）", and half-width parentheses are left as they are.
        return name.replace(Regex("（\\d+）$"), "")
    }
}
