package com.kh.redball.views.matchLiveDetail

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import com.kh.redball.R
import com.kh.redball.base.GiftDisplayViewFactory
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.baseGetUserId
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.data.BeanImMessageV2
import com.kh.redball.data.parseUserIdFromCloudCustomData
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk
import com.tencent.imsdk.v2.V2TIMMessage
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseDp2px

// Gift display queue handling (stacking, showing, timing, removing and clearing gifts) and the
// checks that stop duplicate chat messages from being added.
@BaseTitle(title = "聊天")
class FragmentMatchLiveDetailTalk : MBaseFragment<ModelFragmentMatchLiveDetailTalk, FragmentMatchLiveDetailTalkBinding>() {

    private var currentGiftPopup: PopGift? = null

    /**
     * lock2 guards giftDisplayListV2, waitingGiftQueueV2 and each item's accumulatedCount.
     */
    val lock2 = Any()
    private val giftDisplayDuration = 0L
    private val giftDisplayListV2 = mutableListOf<GiftDisplayItemV2>()
    private val waitingGiftQueueV2 = mutableListOf<BeanImGiftMessageV2>()
    /**
     * Volatile because the flag may be read off the main thread.
     */
    @Volatile
    var isShowingSendGift = false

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
                val newCount = newGiftMessage.giftInfo.giftCount
                existingItem.accumulatedCount += newCount

                // The count is added under lock2 on the calling thread, but view updates must run
                // on the main thread, so they are posted. Resetting the timer restarts the display
                // window, so a stacked gift stays on screen.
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
            // Once detached there is no view or binding to update, so the gift is dropped.
            if (activity == null || view == null) return

            // This re-posts itself to the main looper because it touches views and binding, so
            // lock2 is taken here only on the main thread.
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

                // handler and runnable stay null until startGiftTimerV2InFragment sets them.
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
                // This leaves a 5dp gap below each stacked gift view.
                params.setMargins(0, 0, 0, baseDp2px(5f).toInt())
                giftView.layoutParams = params
                binding.llSendGift.addView(giftView)

                // 启动定时器
                startGiftTimerV2InFragment(giftItem)

                // 入场动画
                val enterAnimation = AnimationSet(true).apply {
                    // The view slides in from one of its own widths to the right while fading in
                    // over 300 ms.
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
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            removeGiftFromQueueV2InFragment(giftItem)
        }

        giftItem.handler = handler
        giftItem.runnable = runnable

        handler.postDelayed(runnable, giftDisplayDuration)
    }

    /**
     * 重置礼物定时器 - Fragment版本
     */
    private fun resetGiftTimerV2InFragment(giftItem: GiftDisplayItemV2) {
        // The pending removal is cancelled before a new one is posted, so at most one removal per
        // item is pending.
        giftItem.handler?.removeCallbacks(giftItem.runnable!!)
        startGiftTimerV2InFragment(giftItem)
    }

    /**
     * 移除礼物 - Fragment版本
     */
    private fun removeGiftFromQueueV2InFragment(giftItem: GiftDisplayItemV2) {
        try {
            if (activity == null || view == null) return

            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post {
                    removeGiftFromQueueV2InFragment(giftItem)
                }
                return
            }

            val exitAnimation = AnimationSet(true).apply {
                // The view slides out by its own width to the left while fading out over 300 ms.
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
                    // Removal is posted again instead of done inside onAnimationEnd, so the view
                    // leaves the layout on a later main-loop pass and not from within the
                    // animation callback.
                    Handler(Looper.getMainLooper()).post {
                        try {
                            synchronized(lock2) {
                                giftItem.view?.let { view ->
                                    binding.llSendGift.removeView(view)
                                }
                                giftDisplayListV2.remove(giftItem)
                                // When runnable is null, the fresh placeholder matches no posted
                                // callback, so nothing is removed.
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
            // If building or starting the exit animation throws, the item is still detached,
            // removed from the list and has its timer cancelled, so it cannot stay on screen.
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
            synchronized(lock2) {
                // Each pending timer is cancelled before the list is dropped, so no removal fires
                // later for a cleared item. Setting view to null makes any late callback skip
                // removeView.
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
        // Blank or whitespace-only content is dropped.
        val trimmed = content.trim()
        if (trimmed.isEmpty()) return
        if (isDuplicateSyncedDanmu(trimmed)) return

        addMsgData(null, trimmed, null)
    }

    /**
     * 在20条窗口内查找重复弹幕（同内容+同昵称）
     */
    private fun isDuplicateSyncedDanmu(content: String): Boolean {
        // With no member detail the nickname is "", so only entries with an empty nickname can
        // match.
        val myNickname = viewModel.memberDetailV2?.nickName ?: ""
        // This is a window of the last 20 entries. Size 25 gives startIndex 5, so indices 24 down
        // to 5 are checked. Size 7 gives 0, so all entries are checked.
        val startIndex = (viewModel.talkListV2.size - 20).coerceAtLeast(0)
        for (i in viewModel.talkListV2.size - 1 downTo startIndex) {
            // Every entry in talkListV2 must be a BeanImMessageV2, or the cast throws
            // ClassCastException.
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
        val currentUid = baseGetUserId()
        // With no logged-in user id, no message counts as self.
        if (currentUid.isEmpty()) return false
        val msgUserId = parseUserIdFromCloudCustomData(member.cloudCustomData)
        // The user id in cloudCustomData takes priority. sender is used only when none is parsed,
        // and a null sender becomes "", which cannot equal a non-empty uid.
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
            // Unlike isDuplicateSyncedDanmu, a match here also needs a non-empty level.
            if (item.data.content == content && item.data.nickname == myNickname && item.data.level.length > 0) {
                return true
            }
        }
        return false
    }

}
