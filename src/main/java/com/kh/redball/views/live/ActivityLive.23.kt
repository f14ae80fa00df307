package com.kh.redball.views.live

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.baseGetLiveGiftAnimation
import com.kh.redball.data.BeanImGiftInfoV2
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.data.BeanImGiftUserInfoV2
import com.kh.redball.data.BeanImMessageV2
import com.kh.redball.data.BeanSendMessageV2
import com.kh.redball.data.BeanUserLevelInfoV2
import com.kh.redball.data.CloudCustomPrivilegeInfoV2
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.data.parsePrivilegeInfoFromCloudCustomData
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.utils.ChatMessageListLimiter
import com.kh.redball.views.live.model.ModelActivityLive
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.baseLoadHead

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(), LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost {

    private enum class InlineTalkInputMode {
        COLLAPSED,
        KEYBOARD,
        EMOJI
    }

    private var isInPictureMode = false

    private val lock1 = Any() // 同步所有showPeopleIn相关操作，避免多次show
    @Volatile
    private var isShowingPeopleIn = false // 标记是否正在显示中

    private var debugToastThrottleMs: Long = 0


    private companion object {
        private fun addMsgDataHandleMessage(
            activity: ActivityLive,
            obj: Any?,
            hasExtraInfo: Boolean,
            extraMsgInfo: HashMap<String, String>?,
            msgBeanV2: BeanSendMessageV2,
            beanUserLevelInfo: BeanUserLevelInfoV2?,
            isLoginUser: Boolean
        ) {
            // If hasExtraInfo is true, extraMsgInfo must be non-null. Otherwise the catch below
            // ends the call and the message is never added.
            if (activity.isFinishing || activity.isDestroyed) return
            try {
                // Anything that is neither an IM message nor a group member counts as a system
                // message. A group member gets no fans group or VIP fields at all.
                val isSystemMsg = !(obj is V2TIMMessage || obj is V2TIMGroupMemberInfo)

                var fansGroupLevelCode: String? = null
                var fansGroupLevelName: String? = null
                var fansGroupLevelIcon: String? = null
                var fansGroupLevelColor: String? = null
                var vipLevelCode: String? = null
                var vipLevelIcon: String? = null
                var vipLevelColor: String? = null

                // IM messages take their fans group and VIP fields from cloudCustomData. If
                // parsing fails, all seven fields stay null.
                if (obj is V2TIMMessage) {
                    val fromMessageData: CloudCustomPrivilegeInfoV2? = try {
                        parsePrivilegeInfoFromCloudCustomData(obj.cloudCustomData)
                    } catch (e: Exception) {
                        Log.e("ActivityLive", "解析粉丝团和VIP信息失败: ${e.message}")
                        null
                    }
                    fansGroupLevelCode = fromMessageData?.fansGroupLevelCode
                    fansGroupLevelName = fromMessageData?.fansGroupLevelName
                    fansGroupLevelIcon = fromMessageData?.fansGroupLevelIcon
                    fansGroupLevelColor = fromMessageData?.fansGroupLevelColor
                    vipLevelCode = fromMessageData?.vipLevelCode
                    vipLevelIcon = fromMessageData?.vipLevelIcon
                    vipLevelColor = fromMessageData?.vipLevelColor
                } else if (isSystemMsg) {
                    val fansGroupStatus: String?
                    if (hasExtraInfo) {
                        val extra = extraMsgInfo!!
                        // A missing or blank status counts as "0". Fans group fields are kept only
                        // when the status is exactly "1", while VIP fields are always copied.
                        fansGroupStatus = extra["fansGroupStatus"]
                            ?.trim()
                            .orEmpty()
                            .ifBlank { "0" }
                        if (fansGroupStatus == "1") {
                            fansGroupLevelCode = extra["fansGroupLevelCode"]
                            fansGroupLevelName = extra["fansGroupLevelName"]
                            fansGroupLevelIcon = extra["fansGroupLevelIcon"]
                            fansGroupLevelColor = extra["fansGroupLevelColor"]
                        }
                        vipLevelCode = extra["vipLevelCode"]
                        vipLevelIcon = extra["vipLevelIcon"]
                        vipLevelColor = extra["vipLevelColor"]
                    } else {
                        // Without extra info, system messages show the anchor's own fans group and
                        // VIP levels.
                        val anchorUser = (activity.viewModel.beanLive.get() as? LiveRoomInfoV2)?.authUser
                        fansGroupStatus = anchorUser?.fansGroupStatus
                            ?.trim()
                            .orEmpty()
                            .ifBlank { "0" }
                        if (fansGroupStatus == "1") {
                            fansGroupLevelCode = anchorUser?.fansGroupLevelCode
                            fansGroupLevelName = anchorUser?.fansGroupLevelName
                            fansGroupLevelIcon = anchorUser?.fansGroupLevelIcon
                            fansGroupLevelColor = anchorUser?.fansGroupLevelColor
                        }
                        vipLevelCode = anchorUser?.vipLevelCode
                        vipLevelIcon = anchorUser?.vipLevelIcon
                        vipLevelColor = anchorUser?.vipLevelColor
                    }
                }

                activity.viewModel.talkListV2.add(
                    BeanImMessageV2(
                        null,
                        msgBeanV2,
                        beanUserLevelInfo,
                        isLoginUser,
                        fansGroupLevelCode = fansGroupLevelCode,
                        fansGroupLevelName = fansGroupLevelName,
                        fansGroupLevelIcon = fansGroupLevelIcon,
                        fansGroupLevelColor = fansGroupLevelColor,
                        vipLevelCode = vipLevelCode,
                        vipLevelIcon = vipLevelIcon,
                        vipLevelColor = vipLevelColor
                    )
                )
                val afterSize = activity.viewModel.talkListV2.size
                Log.d(
                    "RB_PIP_DUP",
                    "addMsgData: add后talkListV2大小=$afterSize content=${msgBeanV2.content?.take(20)}"
                )
                // The list is trimmed after adding, so the scroll below targets the last item that
                // survives the trim.
                ChatMessageListLimiter.limitToLatest(activity.viewModel.talkListV2)
                val size = activity.viewModel.talkListV2.size
                val now = SystemClock.uptimeMillis()
                if (now - activity.debugToastThrottleMs > 3000) {
                    activity.debugToastThrottleMs = now
                }
                // This guard stops a scroll to position -1 on an empty list.
                if (activity.viewModel.talkListV2.size > 0) {
                    activity.binding.rcTalk.smoothScrollToPosition(activity.viewModel.talkListV2.size - 1)
                }
            } catch (_: Exception) {
            }
        }
    }
    /**
     * Slides the view in from one own-width to the left over 600 ms, then fades it out over
     * another 600 ms, about 1.2 s in all. fillAfter keeps each end state until the view is
     * removed.
     */
    fun animateViewInAndOut(frameLayout: FrameLayout, view: View, type: Int) {
        Log.d(
            "RB_INROOM",
            "animateViewInAndOut: type=$type beforeAdd childCount=${frameLayout.childCount} containerVisible=${frameLayout.visibility}"
        )
        frameLayout.addView(view)
        Log.d(
            "RB_INROOM",
            "animateViewInAndOut: type=$type afterAdd childCount=${frameLayout.childCount}"
        )

        // 1. 从左向右移入
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -1f,  // 从左侧一个自身宽度处开始
            Animation.RELATIVE_TO_SELF, 0f,   // 到达原位
            Animation.RELATIVE_TO_SELF, 0f,   // Y轴不变
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 600
            fillAfter = true
        }

        // 2. 逐渐变透明
        val alphaAnimation = AlphaAnimation(1f, 0f).apply {
            duration = 600
            fillAfter = true
        }

        // The fade only starts when the slide ends, so the two animations never overlap.
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // 移入结束后开始淡出
                view.startAnimation(alphaAnimation)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            // Only type 1, the entry notice, clears the showing flag and pulls the next queued
            // entry. Other types are just removed.
            override fun onAnimationEnd(animation: Animation?) {
                frameLayout.removeView(view)
                // 进房提示结束后继续显示下一条
                if (type == 1) {
                    isShowingPeopleIn = false
                    showPeopleIn()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        // 开始动画
        view.startAnimation(translateAnimation)
    }

    internal fun sendTalkMessage(
        prefillAtCursor: String? = null,
        shouldVerifyRealName: Boolean = true,
        preferEmoji: Boolean = false
    ) {
        if (isFinishing || isDestroyed) return
        if (isInPictureMode) return
        // When verification is requested, this call hands off and returns. The input only opens on
        // a call with shouldVerifyRealName false.
        if (!isCurrentLiveRoomPlaying()) return
        ensureMemberDetailMatchesLoginUser()
        if (shouldVerifyRealName) {
            ensureRealNameVerifiedBeforeSend(prefillAtCursor, preferEmoji = preferEmoji)
            return
        }
        viewModel.beanLive.get() as? LiveRoomInfoV2 ?: return

        // If the inline input is already open, it is reused. A prefill is inserted only when it is
        // non-blank, and then the requested panel is shown.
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

        showInlineTalkInput(
            prefillAtCursor = prefillAtCursor,
            initialMode = if (preferEmoji) InlineTalkInputMode.EMOJI else InlineTalkInputMode.KEYBOARD
        )
    }

    /**
     * The lock only covers these early checks. The flag is set and cleared on the main thread,
     * inside the posted block and the fade-end callback.
     */
    fun showPeopleIn() {
        synchronized(lock1) {
            // 如果已经在显示中，则跳过
            if (isShowingPeopleIn) {
                Log.d(
                    "RB_INROOM",
                    "showPeopleIn: skip isShowingPeopleIn=true stackSize=${viewModel.inRoomStack.size}"
                )
                return
            }
            if (!isCurrentLiveRoomPlaying()) {
                Log.d(
                    "RB_INROOM",
                    "showPeopleIn: skip liveRoomNotPlaying stackSize=${viewModel.inRoomStack.size}"
                )
                return
            }
            if (isFinishing || isDestroyed) {
                Log.d(
                    "RB_INROOM",
                    "showPeopleIn: skip activityInvalid isFinishing=$isFinishing isDestroyed=$isDestroyed"
                )
                return
            }
        }

        // 切到主线程更新UI
        Handler(Looper.getMainLooper()).post {
            if (isFinishing || isDestroyed) {
                Log.d(
                    "RB_INROOM",
                    "showPeopleIn(post): skip activityInvalid isFinishing=$isFinishing isDestroyed=$isDestroyed"
                )
                return@post
            }
            if (!isCurrentLiveRoomPlaying()) {
                Log.d("RB_INROOM", "showPeopleIn(post): skip liveRoomNotPlaying")
                return@post
            }
            // Clearing the flag on an empty stack lets a later arrival start a new chain.
            if (viewModel.inRoomStack.isEmpty()) {
                // 堆栈为空，标记为未显示
                isShowingPeopleIn = false
                Log.d("RB_INROOM", "showPeopleIn(post): stack empty, stop")
                return@post
            }

            // 标记为正在显示
            isShowingPeopleIn = true

            val popItem = viewModel.inRoomStack.pop()
            Log.d(
                "RB_INROOM",
                "showPeopleIn(post): pop userId=${popItem.userID} nick=${popItem.nickName} remain=${viewModel.inRoomStack.size} llInRoomVisible=${binding.llInRoom.visibility} childCount=${binding.llInRoom.childCount}"
            )
            // The view is inflated unattached, because animateViewInAndOut adds it to the
            // container itself.
            val view = layoutInflater.inflate(R.layout.item_in_house, binding.llInRoom, false)
            val iv = view.findViewById<ImageView>(R.id.iv_avatar)
            val tv = view.findViewById<TextView>(R.id.tv_content)
            val avatarUrl = popItem.faceUrl
            baseLoadHead(avatarUrl, iv)
            tv.text = popItem.nickName + "进入直播间"

            // 使用现有的动画机制处理这条消息
            animateViewInAndOut(binding.llInRoom, view, 1)
        }
    }

    private fun parseUserIdFromSender(sender: String?): Long? {
        val raw = sender?.trim().orEmpty()
        if (raw.isEmpty()) return null
        // The first run of at least six digits becomes the id. For example, "user_1234567" gives
        // 1234567 and "id12345" gives null. A run too long for a Long also gives null.
        val match = Regex("(\\d{6,})").find(raw)
        return match?.value?.toLongOrNull()
    }

    private fun handleGiftCustomMessageFromAdvancedListener(message: V2TIMMessage, customPayload: String?) {
        val cmd = try {
            // The !! sends a null parse result, such as from a null payload, into the catch, so
            // there is no command and nothing is done.
            baseGetGson().fromJson(customPayload, ImCustomGiftCmdPayload::class.java)!!
        } catch (e: Exception) {
            return
        }

        val giftId = cmd.giftId ?: return
        val liveId = viewModel.liveId.toLongOrNull() ?: return
        val customExtensionText = message.customElem?.extension?.decodeToString().orEmpty()
        // Only the text before the first "|" is used, trimmed and without trailing commas. For
        // example, `{"userId":9},|x` becomes `{"userId":9}`, which is parsed only because it
        // starts with "{" and ends with "}".
        val extensionHead = customExtensionText
            .substringBefore("|")
            .trim()
            .trimEnd(',')
        val senderExtension = try {
            if (extensionHead.startsWith("{") && extensionHead.endsWith("}")) {
                baseGetGson().fromJson(extensionHead, ImCustomGiftUserExtension::class.java)
            } else {
                null
            }
        } catch (_: Exception) {
            null
        }

        // The id comes from the extension first, then from digits in the sender, and is 0 when
        // neither gives one.
        val userId = senderExtension?.userId
            ?: parseUserIdFromSender(message.sender)
            ?: 0L

        // Blank values fall through. The name comes from the extension, then the message nickname,
        // then the raw sender. The avatar comes from the extension, then the message faceUrl.
        val userInfo = BeanImGiftUserInfoV2(
            userId = userId,
            username = senderExtension?.username?.trim()?.takeIf { it.isNotEmpty() }
                ?: message.nickName?.trim()?.takeIf { it.isNotEmpty() }
                ?: message.sender?.trim().orEmpty(),
            avatar = senderExtension?.avatar?.trim()?.takeIf { it.isNotEmpty() }
                ?: message.faceUrl?.trim().orEmpty()
        )

        // An absent switch counts as on.
        val hasSpecialEffect = cmd.isShowGiftEffectSwitch ?: true

        // Missing text fields become empty strings, a missing price becomes 0.0 and a missing
        // count becomes 1.
        val giftInfo = BeanImGiftInfoV2(
            giftId,
            null,
            cmd.giftName ?: "",
            cmd.giftIcon ?: "",
            cmd.giftEffect ?: "",
            cmd.giftPrice ?: 0.0,
            cmd.giftCount ?: 1
        )

        val giftMessageV2 = BeanImGiftMessageV2(
            liveId,
            hasSpecialEffect,
            userInfo,
            giftInfo
        )

        // UI work runs on the main thread, after checking again that the activity is alive and the
        // room is playing.
        Handler(Looper.getMainLooper()).post {
            if (isFinishing || isDestroyed || !isCurrentLiveRoomPlaying()) return@post
            Log.d(
                "ActivityLive",
                "处理custom gift消息 msgId=${message.msgID} isSelf=${message.isSelf} giftId=$giftId"
            )
            processGiftMessageV2(giftMessageV2)
            val shouldShowSpecialEffect = shouldShowSpecialEffectForGift(giftId = giftId)
            // Messages sent by this user never play the effect here, and a blank effect is
            // skipped.
            if (!message.isSelf && baseGetLiveGiftAnimation(true) && shouldShowSpecialEffect) {
                giftMessageV2.giftInfo.formattedGiftEffect
                    .takeIf { it.isNotBlank() }
                    ?.let(::playGiftEffectAnimationV2)
            }
        }
    }

}
