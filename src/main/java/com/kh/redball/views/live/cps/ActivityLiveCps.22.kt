package com.kh.redball.views.live.cps

import android.os.Handler
import android.os.Looper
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
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.data.BeanImMessageV2
import com.kh.redball.data.BeanSendMessageV2
import com.kh.redball.data.BeanUserLevelInfoV2
import com.kh.redball.data.parsePrivilegeInfoFromCloudCustomData
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.utils.ChatMessageListLimiter
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.cyvaro.baselibrary.base.baseLoadHead

class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost {
    private var isInPictureMode = false
    private val lock1 = Any()

    @Volatile
    private var isShowingPeopleIn = false // 用于防止重复显示进房动画
    private val lock2 = Any()
    @Volatile
    private var isShowingSendGift = false // 用于防止重复显示送礼动画
    private val giftDisplayListV2 = mutableListOf<GiftDisplayItemV2>()
    private val waitingGiftQueueV2 = mutableListOf<BeanImGiftMessageV2>()
    private val maxGiftDisplayCount: Int

    // 内联聊天输入框的展示模式
    private enum class InlineTalkInputMode {
        COLLAPSED,
        KEYBOARD,
        EMOJI
    }

    /**
     * 用户消息处理完成后写入 talkListV2 并滚动到最新消息。
     */
    private fun onMsgDataHandled(
        cps: ActivityLiveCps,
        msg: Any?,
        parseTripleFromMap: Boolean,
        params: HashMap<String, String>?,
        data: BeanSendMessageV2,
        bean: BeanUserLevelInfoV2?,
        isOpen: Boolean
    ) {
        // Returns before the list or the RecyclerView is touched on a finishing activity.
        if (cps.isFinishing || cps.isDestroyed) return
        try {
        // 根据消息类型确定用户身份信息
        val isUserMessage = msg !is V2TIMMessage && msg !is V2TIMGroupMemberInfo

        var fansGroupLevelCode: String? = null
        var fansGroupLevelName: String? = null
        var fansGroupLevelIcon: String? = null
        var fansGroupLevelColor: String? = null
        var vipLevelCode: String? = null
        var vipLevelIcon: String? = null
        var vipLevelColor: String? = null

        // 处理V2TIMMessage消息的粉丝团和VIP信息
        if (msg is V2TIMMessage) {
            // If the custom data cannot be parsed, the message is still added, only without fans
            // group and VIP info.
            val privilegeInfo = try {
                parsePrivilegeInfoFromCloudCustomData(msg.cloudCustomData)
            } catch (e: Exception) {
                Log.e("ActivityLiveCps", "解析粉丝团和VIP信息失败: ${e.message}")
                null
            }
            fansGroupLevelCode = privilegeInfo?.fansGroupLevelCode
            fansGroupLevelName = privilegeInfo?.fansGroupLevelName
            fansGroupLevelIcon = privilegeInfo?.fansGroupLevelIcon
            fansGroupLevelColor = privilegeInfo?.fansGroupLevelColor
            vipLevelCode = privilegeInfo?.vipLevelCode
            vipLevelIcon = privilegeInfo?.vipLevelIcon
            vipLevelColor = privilegeInfo?.vipLevelColor
        }
        // 处理其他消息（非V2TIMMessage、非V2TIMGroupMemberInfo）
        else if (isUserMessage) {
            if (parseTripleFromMap) {
                // When parseTripleFromMap is true, params must be non-null. A missing or blank
                // fansGroupStatus counts as "0". Fans group fields are only copied when the status
                // is exactly "1", but VIP fields are copied in every case.
                val fg = params!!["fansGroupStatus"]?.trim()?.takeIf { it.isNotEmpty() } ?: "0"
                if ("1" == fg) {
                    fansGroupLevelCode = params["fansGroupLevelCode"]
                    fansGroupLevelName = params["fansGroupLevelName"]
                    fansGroupLevelIcon = params["fansGroupLevelIcon"]
                    fansGroupLevelColor = params["fansGroupLevelColor"]
                }
                vipLevelCode = params["vipLevelCode"]
                vipLevelIcon = params["vipLevelIcon"]
                vipLevelColor = params["vipLevelColor"]
            } else {
                // Without a parameter map, the level info comes from the current room's authUser.
                // If the room or authUser is null, every field stays null.
                val room = cps.viewModel.beanLive.get()
                val auth = room?.authUser
                val fg = auth?.fansGroupStatus?.trim()?.takeIf { it.isNotEmpty() } ?: "0"
                if ("1" == fg) {
                    fansGroupLevelCode = auth?.fansGroupLevelCode
                    fansGroupLevelName = auth?.fansGroupLevelName
                    fansGroupLevelIcon = auth?.fansGroupLevelIcon
                    fansGroupLevelColor = auth?.fansGroupLevelColor
                }
                vipLevelCode = auth?.vipLevelCode
                vipLevelIcon = auth?.vipLevelIcon
                vipLevelColor = auth?.vipLevelColor
            }
        }

        cps.viewModel.talkListV2.add(
            BeanImMessageV2(
                imgs = null,
                talkMessage = data,
                bean = bean,
                isOpen = isOpen,
                fansGroupLevelCode = fansGroupLevelCode,
                fansGroupLevelName = fansGroupLevelName,
                fansGroupLevelIcon = fansGroupLevelIcon,
                fansGroupLevelColor = fansGroupLevelColor,
                vipLevelCode = vipLevelCode,
                vipLevelIcon = vipLevelIcon,
                vipLevelColor = vipLevelColor
            )
        )
        val talkSize = cps.viewModel.talkListV2.size
        val contentPreview = data.content
        // PIP 重复内容排查
        Log.d(
            "RB_PIP_DUP",
            "addMsgData: add后talkListV2大小=$talkSize content=${contentPreview?.take(20)}"
        )
        // The list is trimmed after the add, so the scroll below targets the last index of the
        // trimmed list.
        ChatMessageListLimiter.limitToLatest(cps.viewModel.talkListV2)

        // 滚动到最新消息
        if (cps.viewModel.talkListV2.isNotEmpty()) {
            cps.binding.rcTalk.smoothScrollToPosition(cps.viewModel.talkListV2.size - 1)
        }
        } catch (_: Exception) {
        }
    }

    fun animateViewInAndOut(frameLayout: FrameLayout, view: View, type: Int) {
        Log.d(
            "RB_INROOM",
            "animateViewInAndOut: type=$type beforeAdd childCount=${frameLayout.childCount} containerVisible=${frameLayout.visibility}"
        )
        frameLayout.addView(view)
        Log.d("RB_INROOM", "animateViewInAndOut: type=$type afterAdd childCount=${frameLayout.childCount}")
        val inAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -1.0f, // 从左边外部开始
            Animation.RELATIVE_TO_SELF, 0.0f, // 动画结束时的X轴位置（原位置）
            Animation.RELATIVE_TO_SELF, 0.0f, // 动画开始时的Y轴位置（不变）
            Animation.RELATIVE_TO_SELF, 0.0f // 动画结束时的Y轴位置（不变）
        )

        inAnimation.duration = 600
        // Keeps the slid-in position once the slide ends. Without it the view would snap back to
        // its offset start before the fade begins.
        inAnimation.fillAfter = true
        // 淡出动画
        val outAnimation = AlphaAnimation(1.0f, 0.0f)
        outAnimation.duration = 600
        // Keeps the view fully transparent until the posted removal runs. Example: each notice is
        // on screen for 600 ms of slide plus 600 ms of fade, 1.2 s in all.
        outAnimation.fillAfter = true
        // 进入动画结束后开始淡出
        inAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                view.startAnimation(outAnimation)
            }
        })
        // 淡出结束后移除视图，进房提示继续显示下一条
        outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Removal is posted rather than done here, so the view is not taken out of its
                // parent from inside its own animation callback. For an entry notice (type 1) the
                // flag is cleared before calling showPeopleIn(), because a set flag would make it
                // skip and the chain of notices would stop.
                frameLayout.post {
                    frameLayout.removeView(view)
                    if (type == 1) {
                        this@ActivityLiveCps.isShowingPeopleIn = false
                        this@ActivityLiveCps.showPeopleIn()
                    }
                }
            }
        })
        // 开始动画
        view.startAnimation(inAnimation)
    }

    fun sendTalkMessage(prefillAtCursor: String? = null, shouldVerifyRealName: Boolean = true, preferEmoji: Boolean = false) {
        if (isFinishing || isDestroyed) {
            return
        }
        if (isInPictureMode) {
            return
        }
        if (!isCurrentLiveRoomPlaying()) {
            return
        }
        // Runs before the real-name check, so both paths below see member details that match the
        // logged-in user.
        ensureMemberDetailMatchesLoginUser()

        // When verification is requested, this call never opens the input itself. It passes the
        // prefill and emoji preference on to the verification step and returns.
        if (shouldVerifyRealName) {
            ensureRealNameVerifiedBeforeSend(prefillAtCursor, preferEmoji)
            return
        }

        // With no room loaded, nothing is opened.
        viewModel.beanLive.get() ?: return
        // If the inline input is already active, it is not recreated. A non-blank prefill is
        // inserted at the cursor, and the input switches to the emoji panel or the keyboard.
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

    fun showPeopleIn() {
        synchronized(lock1) {
            if (isShowingPeopleIn) {
                Log.d(
                    "RB_INROOM",
                    "showPeopleIn: skip isShowingPeopleIn=true stackSize=${viewModel.inRoomStack.size}"
                )
                return
            }
            if (!isCurrentLiveRoomPlaying()) {
                Log.d("RB_INROOM", "showPeopleIn: skip liveRoomNotPlaying stackSize=${viewModel.inRoomStack.size}")
                return
            }
            if (isFinishing || isDestroyed) {
                Log.d(
                    "RB_INROOM",
                    "showPeopleIn: skip activityInvalid isFinishing=$isFinishing isDestroyed=$isDestroyed"
                )
                return
            }

            // The lock only guards the checks above. The posted block runs later on the main
            // thread, so the activity and playing checks are repeated there because either can
            // change in between.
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
                if (viewModel.inRoomStack.isNotEmpty()) {
                    // The flag is set before popping, so showPeopleIn() calls made while this
                    // notice animates are skipped. The next entry is then shown only from the
                    // fade-out end of this one, one at a time.
                    isShowingPeopleIn = true
                    val pop = viewModel.inRoomStack.pop()
                    Log.d(
                        "RB_INROOM",
                        "showPeopleIn(post): pop userId=${pop.userID} nick=${pop.nickName} remain=${viewModel.inRoomStack.size} llInRoomVisible=${binding.llInRoom.visibility} childCount=${binding.llInRoom.childCount}"
                    )
                    val view = layoutInflater.inflate(R.layout.item_in_house, binding.llInRoom, false)
                    val ivHead = view.findViewById<ImageView>(R.id.iv_avatar)
                    val tvContent = view.findViewById<TextView>(R.id.tv_content)
                    val head = pop.faceUrl
                    head.baseLoadHead(ivHead)

                    tvContent.text = "${pop.nickName}进入直播间"
                    animateViewInAndOut(binding.llInRoom, view, 1)
                } else {
                    // An empty stack clears the flag, so the next call to showPeopleIn() can start
                    // a new chain.
                    isShowingPeopleIn = false
                    Log.d("RB_INROOM", "showPeopleIn(post): stack empty, stop")
                }
            }
        }
    }
    // 处理V2版本的IM礼物消息
    private fun processGiftMessageV2(giftMessageV2: BeanImGiftMessageV2) {
        try {
            Log.d("ActivityLiveCps", "开始处理V2礼物消息 - 用户: ${giftMessageV2.userInfo.username}, 礼物: ${giftMessageV2.giftInfo.giftName}, 数量: ${giftMessageV2.giftInfo.giftCount}")

            // 检查Activity状态
            if (isFinishing || isDestroyed) {
                Log.w("ActivityLiveCps", "Activity已销毁，跳过礼物处理")
                return
            }
            if (!isCurrentLiveRoomPlaying()) {
                return
            }

            // 防止并发问题，使用同步块
            synchronized(lock2) {
                try {
                    Log.d("ActivityLiveCps", "当前显示队列大小: ${giftDisplayListV2.size}, 等待队列大小: ${waitingGiftQueueV2.size}")

                    // 确保在主线程中执行
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // The lookup order is display list first, then waiting queue, then a new
                        // entry. So a gift with the same userId and giftId is merged into its
                        // existing entry instead of taking a second slot.
                        val displayItem = findStackableGiftV2(giftMessageV2)
                        if (displayItem != null) {
                            Log.d("ActivityLiveCps", "找到可叠加礼物，执行叠加操作")
                            stackGiftInQueueV2(displayItem, giftMessageV2)
                        } else {
                            val waitingIndex = findStackableGiftInWaitingQueueV2(giftMessageV2)
                            if (waitingIndex != -1) {
                                Log.d("ActivityLiveCps", "在等待队列中找到可叠加礼物，索引: $waitingIndex")
                                stackGiftInWaitingQueueV2(waitingIndex, giftMessageV2)
                            } else {
                                // When all maxGiftDisplayCount slots are taken, a new, unmergeable
                                // gift waits in arrival order.
                                if (giftDisplayListV2.size >= maxGiftDisplayCount) {
                                    waitingGiftQueueV2.add(giftMessageV2)
                                    Log.d("ActivityLiveCps", "礼物加入等待队列，当前队列大小: ${waitingGiftQueueV2.size}")
                                } else {
                                    Log.d("ActivityLiveCps", "显示队列未满，直接显示新礼物")
                                    displayNewGiftV2(giftMessageV2)
                                    // Marks that a gift is on screen. The flag is only set on the
                                    // path that adds a new display entry.
                                    isShowingSendGift = true // 标记正在显示礼物
                                }
                            }
                        }
                    } else {
                        // 如果不在主线程，切换到主线程执行
                        Handler(Looper.getMainLooper()).post {
                            processGiftMessageV2(giftMessageV2)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("ActivityLiveCps", "同步块内处理礼物时发生错误: ${e.message}")
                    Log.e("ActivityLiveCps", "错误堆栈: ${e.stackTraceToString()}")
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "处理V2礼物消息时发生外层错误: ${e.message}")
            Log.e("ActivityLiveCps", "错误堆栈: ${e.stackTraceToString()}")
            e.printStackTrace()
        }
    }
    // 查找可叠加的礼物（V2版本）
    private fun findStackableGiftV2(newGiftMessage: BeanImGiftMessageV2): GiftDisplayItemV2? {
        // JVM monitors are reentrant, so taking lock2 again while processGiftMessageV2 already
        // holds it does not block.
        return synchronized(lock2) {
            val result = try {
                val newUserId = newGiftMessage.userInfo.userId
                val newGiftId = newGiftMessage.giftInfo.giftId
                Log.d("ActivityLiveCps", "查找可叠加礼物: userId=$newUserId, giftId=$newGiftId")
                // A gift is mergeable only when both the sender userId and the giftId match. A
                // different gift from the same user gets its own entry.
                val found = giftDisplayListV2.find {
                    it.giftMessage.userInfo.userId == newUserId &&
                    it.giftMessage.giftInfo.giftId == newGiftId
                }
                Log.d("ActivityLiveCps", "查找结果: ${if (found != null) "找到可叠加礼物" else "未找到可叠加礼物"}")
                found
            } catch (e: Exception) {
                Log.e("ActivityLiveCps", "查找可叠加礼物时发生错误: ${e.message}")
                e.printStackTrace()
                null
            }
            result
        }
    }
}
