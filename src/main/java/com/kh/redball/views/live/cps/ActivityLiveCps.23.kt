package com.kh.redball.views.live.cps

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.kh.redball.ActivityMain
import com.kh.redball.R
import com.kh.redball.base.GiftDisplayViewFactory
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.ZanCooldownController
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.showToastLong

class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {

    // PiP状态管理
    private var skipNextInAppFloatOnLeaveHint = false
    private var enteringPipFromLeaveHint = false


    private var liveId: String = ""

    // 赞冷却控制
    private var zanCooldownController: ZanCooldownController? = null

    /**
     * lock2 guards giftDisplayListV2 and waitingGiftQueueV2 together, so find, stack and remove
     * see both in a consistent state.
     */
    val lock2 = Any()
    /**
     * These are the gifts currently on screen, each with its own view and removal timer.
     */
    private val giftDisplayListV2 = mutableListOf<GiftDisplayItemV2>()
    /**
     * These messages are not yet shown. The head is shown when an on-screen gift finishes leaving.
     */
    private val waitingGiftQueueV2 = mutableListOf<BeanImGiftMessageV2>()

    // 显示参数
    private val giftDisplayDuration: Long // 礼物显示时长
    private val zanCooldownDurationMs: Long // 赞冷却时长
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 叠加成功后的处理
     */
    private fun stackGiftInQueueV2(existingItem: GiftDisplayItemV2, newGiftMessage: BeanImGiftMessageV2) {
        // The count is added under lock2, but the UI update runs later on the main thread after
        // the lock is released. So the text shows accumulatedCount as it is when the post runs,
        // which may include later stacks.
        synchronized(lock2) {
            try {
                // 更新数量
                existingItem.accumulatedCount += newGiftMessage.giftInfo.giftCount
                
                android.util.Log.d("ActivityLiveCps", "礼物叠加成功: ${newGiftMessage.giftInfo.giftName}, 总数量: ${existingItem.accumulatedCount}")
                
                // 更新UI显示
                Handler(Looper.getMainLooper()).post {
                    try {
                        // 更新视图中的文本
                        val tvSendText = existingItem.view?.findViewById<TextView>(R.id.tv_sendtext)
                        // Either lookup is null when the item has no view or the layout lacks that
                        // id. That field is then skipped.
                        val tvNum = existingItem.view?.findViewById<TextView>(R.id.tv_num)
                        
                        if (tvSendText != null) {
                            tvSendText.text = "送了${newGiftMessage.giftInfo.giftName}"
                        }
                        if (tvNum != null) {
                            tvNum.text = "×${existingItem.accumulatedCount}"
                        }
                        
                        // 播放礼物动画
                        onGiftMessageV2(newGiftMessage.giftInfo.giftName)
                        
                        // 重置计时器（关键：重置显示时间）
                        resetGiftTimerV2(existingItem)
                    } catch (e: Exception) {
                        android.util.Log.e("ActivityLiveCps", "更新礼物UI时发生错误: ${e.message}")
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                android.util.Log.e("ActivityLiveCps", "礼物叠加时发生错误: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 在等待队列中查找可叠加的礼物
     */
    private fun findStackableGiftInWaitingQueueV2(newGiftMessage: BeanImGiftMessageV2): Int {
        // Returns the index of the first queued message with the same userId and giftId. It
        // returns -1 when there is none or when the lookup throws, so callers treat an error as no
        // match.
        synchronized(lock2) {
            try {
                val userId = newGiftMessage.userInfo.userId
                val giftId = newGiftMessage.giftInfo.giftId
                
                android.util.Log.d("ActivityLiveCps", "在等待队列中查找可叠加礼物: userId=$userId, giftId=$giftId")
                
                // 在等待队列中查找相同用户和礼物的消息
                var index = -1
                for (i in waitingGiftQueueV2.indices) {
                    val item = waitingGiftQueueV2[i]
                    if (item.userInfo.userId == userId && item.giftInfo.giftId == giftId) {
                        index = i
                        break
                    }
                }
                
                android.util.Log.d("ActivityLiveCps", "等待队列查找结果: ${if (index >= 0) "找到索引$index" else "未找到"}")
                return index
            } catch (e: Exception) {
                android.util.Log.e("ActivityLiveCps", "在等待队列中查找可叠加礼物时发生错误: ${e.message}")
                e.printStackTrace()
                return -1
            }
        }
    }
    
    /**
     * 在等待队列中叠加礼物
     */
    private fun stackGiftInWaitingQueueV2(index: Int, newGiftMessage: BeanImGiftMessageV2) {
        synchronized(lock2) {
            try {
                // The index must still point at the entry found by
                // findStackableGiftInWaitingQueueV2. lock2 is released between the two calls. An
                // out-of-range index throws inside the try and is only logged, so that count is
                // not added.
                val existingItem = waitingGiftQueueV2[index]
                
                // 更新数量
                existingItem.giftInfo.giftCount += newGiftMessage.giftInfo.giftCount
                
                android.util.Log.d("ActivityLiveCps", "等待队列中礼物叠加: ${existingItem.giftInfo.giftName}, 总数量: ${existingItem.giftInfo.giftCount}")
            } catch (e: Exception) {
                android.util.Log.e("ActivityLiveCps", "等待队列礼物叠加时发生错误: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 显示新礼物V2
     */
    private fun displayNewGiftV2(giftMessage: BeanImGiftMessageV2) {
        // If this is called off the main thread, it posts itself to the main looper and returns.
        // The posted call checks isFinishing and isDestroyed again before touching views.
        try {
            android.util.Log.d("ActivityLiveCps", "开始显示新礼物 - 用户: ${giftMessage.userInfo.username}, 礼物: ${giftMessage.giftInfo.giftName}, 数量: ${giftMessage.giftInfo.giftCount}")
            
            // 检查Activity是否还在运行
            if (isFinishing || isDestroyed) {
                android.util.Log.w("ActivityLiveCps", "Activity已销毁，取消显示礼物")
                return
            }
            
            // 确保在主线程中执行UI操作
            if (Looper.myLooper() != Looper.getMainLooper()) {
                android.os.Handler(Looper.getMainLooper()).post {
                    displayNewGiftV2(giftMessage)
                }
                return
            }
            
            synchronized(lock2) {
                try {
                    // 播放礼物动画
                    android.util.Log.d("ActivityLiveCps", "播放礼物动画: ${giftMessage.giftInfo.giftName}")
                    onGiftMessageV2(giftMessage.giftInfo.giftName)
                    
                    // 创建礼物显示视图
                    android.util.Log.d("ActivityLiveCps", "创建礼物显示视图")
                    val giftView = GiftDisplayViewFactory.createGiftView(binding.llSendGift, giftMessage)
                    
                    // The shown count starts from the message's own giftCount. Later stacks add to
                    // accumulatedCount, not to the message.
                    val giftItem = GiftDisplayItemV2(
                        giftMessage,
                        giftMessage.giftInfo.giftCount,
                        giftView,
                        null,
                        null
                    )
                    
                    // 添加到礼物显示列表
                    android.util.Log.d("ActivityLiveCps", "添加礼物到显示队列")
                    giftDisplayListV2.add(giftItem)
                    
                    // 添加视图到布局
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // 5 dp bottom margin between stacked gift rows.
                        setMargins(0, 0, 0, 5f.baseDp2px().toInt()) // 底部边距5dp
                    }
                    giftView.layoutParams = layoutParams
                    
                    android.util.Log.d("ActivityLiveCps", "添加礼物视图到布局")
                    binding.llSendGift.addView(giftView)
                    
                    // 启动显示计时器
                    startGiftTimerV2(giftItem)
                    
                    // 播放进入动画
                    android.util.Log.d("ActivityLiveCps", "播放礼物进入动画")
                    // Entry animation: the view slides in from one view width to the right while
                    // fading in, over 300 ms.
                    val animationSet = android.view.animation.AnimationSet(true)
                    val translateAnimation = android.view.animation.TranslateAnimation(
                        android.view.animation.Animation.RELATIVE_TO_SELF,
                        1.0f,  // 从右侧开始
                        android.view.animation.Animation.RELATIVE_TO_SELF,
                        0.0f,  // 移动到正常位置
                        android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f,
                        android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f
                    ).apply {
                        duration = 300
                    }
                    
                    val alphaAnimation = android.view.animation.AlphaAnimation(0.0f, 1.0f).apply {
                        duration = 300
                    }
                    
                    animationSet.addAnimation(translateAnimation)
                    animationSet.addAnimation(alphaAnimation)
                    
                    giftView.startAnimation(animationSet)
                    android.util.Log.d("ActivityLiveCps", "礼物显示完成")
                } catch (e: Exception) {
                    android.util.Log.e("ActivityLiveCps", "显示礼物UI时发生错误: ${e.message}")
                    android.util.Log.e("ActivityLiveCps", "错误堆栈: ${e.stackTraceToString()}")
                    e.printStackTrace()
                    // 不重新抛出异常
                }
            }
        } catch (e: Exception) {
            android.util.Log.e("ActivityLiveCps", "显示新礼物时发生外层错误: ${e.message}")
            android.util.Log.e("ActivityLiveCps", "错误堆栈: ${e.stackTraceToString()}")
            e.printStackTrace()
        }
    }
    
    /**
     * 启动礼物显示计时器
     */
    private fun startGiftTimerV2(giftItem: GiftDisplayItemV2) {
        // A new Handler and Runnable are made on each start and kept on the item. This lets
        // resetGiftTimerV2 cancel exactly this pending removal.
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            removeGiftFromQueueV2(giftItem)
        }
        giftItem.handler = handler
        giftItem.runnable = runnable
        handler.postDelayed(runnable, giftDisplayDuration)
    }
    
    /**
     * 重置礼物显示计时器
     */
    private fun resetGiftTimerV2(giftItem: GiftDisplayItemV2) {
        // 移除之前的计时器
        giftItem.handler?.removeCallbacks(giftItem.runnable!!)
        
        // 重新启动计时器
        startGiftTimerV2(giftItem)
    }
    
    /**
     * 从队列移除礼物
     */
    private fun removeGiftFromQueueV2(giftItem: GiftDisplayItemV2) {
        // If the activity is finishing or destroyed, nothing is removed and the next waiting gift
        // is not shown.
        try {
            // 检查Activity是否还在运行
            if (isFinishing || isDestroyed) {
                android.util.Log.w("ActivityLiveCps", "Activity已销毁，取消移除礼物")
                return
            }
            
            // 确保在主线程中执行UI操作
            if (Looper.myLooper() != Looper.getMainLooper()) {
                android.os.Handler(Looper.getMainLooper()).post {
                    removeGiftFromQueueV2(giftItem)
                }
                return
            }
            // 播放离开动画
            val animationSet = android.view.animation.AnimationSet(true)
            // Exit animation: the view slides left by its own width while fading out, over 300 ms.
            val translateAnimation = android.view.animation.TranslateAnimation(
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, -1.0f,  // 向左滑出
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f
            ).apply {
                duration = 300
            }

            val alphaAnimation = android.view.animation.AlphaAnimation(1.0f, 0.0f).apply {
                duration = 300
            }

            animationSet.addAnimation(translateAnimation)
            animationSet.addAnimation(alphaAnimation)

            // When the exit animation ends, removal is posted to the main thread and done under
            // lock2. It removes the view, drops the list entry and cleans up the item. Then it
            // shows the oldest waiting message (removeAt(0)), so the waiting queue is first in,
            // first out. showingSendGift turns false only when both collections are empty. The
            // nested displayNewGiftV2 takes lock2 again, which is allowed because Kotlin's
            // synchronized is reentrant.
            animationSet.setAnimationListener(object : android.view.animation.Animation.AnimationListener {
                override fun onAnimationEnd(animation: android.view.animation.Animation?) {
                    // 动画结束后移除视图和清理资源
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        try {
                            synchronized(lock2) {
                                // 移除视图
                                giftItem.view?.let { view ->
                                    binding.llSendGift.removeView(view)
                                }

                                // 从显示列表中移除
                                giftDisplayListV2.remove(giftItem)

                                // 清理资源
                                cleanupGiftItem(giftItem)

                                // 只在队列真正为空时才设置showingSendGift为false
                                if (waitingGiftQueueV2.isNotEmpty()) {
                                    // 有等待的礼物，显示下一个
                                    displayNewGiftV2(waitingGiftQueueV2.removeAt(0))
                                } else if (giftDisplayListV2.isEmpty()) {
                                    // 队列为空且没有正在显示的礼物，设置为false
                                    showingSendGift = false
                                }
                            }
                        } catch (e: Exception) {
                            android.util.Log.e("ActivityLiveCps", "动画结束时清理资源失败: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                }

                override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
                override fun onAnimationStart(animation: android.view.animation.Animation?) {}
            })

            // 启动离开动画
            giftItem.view?.startAnimation(animationSet)
        } catch (e: Exception) {
            android.util.Log.e("ActivityLiveCps", "移除V2礼物时发生错误: ${e.message}")
            e.printStackTrace()
            // 最后的保障：确保资源被清理
            Handler(Looper.getMainLooper()).post {
                try {
                    synchronized(lock2) {
                        giftItem.view?.let { view ->
                            binding.llSendGift.removeView(view)
                        }
                        giftDisplayListV2.remove(giftItem)
                        cleanupGiftItem(giftItem)
                    }
                } catch (e: Exception) {
                    android.util.Log.e("ActivityLiveCps", "强制清理礼物资源失败: ${e.message}")
                    e.printStackTrace()
                }
            }
        }
    }
    
    /**
     * 播放礼物动画
     */
    private fun onGiftMessageV2(giftName: String) {
        // 暂时只记录日志
        try {
            // This only logs. Both a new display and a stack call it.
            android.util.Log.d("ActivityLiveCps", "播放V2礼物动画: $giftName")
        } catch (e: Exception) {
            android.util.Log.e("ActivityLiveCps", "播放V2礼物动画失败: ${e.message}")
            e.printStackTrace()
        }
    }


    private fun startZanCooldown() {
        // Does nothing once the activity is finishing, so no controller is built on a dying view.
        if (isFinishing || isDestroyed) return
        // The controller is created once and reused. Its two callbacks show and hide
        // circularProgress.
        val controller = zanCooldownController ?: ZanCooldownController(
            binding.circularProgress,
            zanCooldownDurationMs,
            { binding.circularProgress.visibility = View.VISIBLE },
            { binding.circularProgress.visibility = View.GONE }
        ).also { zanCooldownController = it }
        controller.start()
    }

    private fun stopZanCooldown() {
        // Does nothing if the cooldown was never started.
        zanCooldownController?.stop()
    }

    // ---------------- 画中画 ----------------
    fun requestEnterMiniPlayerFromSetting(): Boolean {
        android.util.Log.d(
            "RB_PIP_NON_HM",
            "requestEnterMiniPlayerFromSetting: liveId=$liveId preferCustomFloat=${shouldPreferCustomInAppFloat()} floatingVisible=${LiveFloatingWindowManager.isFloatingVisible()}"
        )
        // shouldPreferCustomInAppFloat picks between the in-app float with return to home and
        // system PiP on this page.
        return if (shouldPreferCustomInAppFloat()) {
            requestShowFloatingAndGoToHome()
        } else {
            launchNewLiveInstanceAndEnterSystemPip()
        }
    }

    /**
     * 请求退出Activity后回到首页展示小窗。
     * 
     * 流程：
     * 1. 显示自定义App内浮窗
     * 2. 设置标志位，跳过下一次离开时的App内浮窗
     * 3. 跳转到首页（ActivityMain的Tab2）
     */
    fun requestShowFloatingAndGoToHome(): Boolean {
        // If the in-app float cannot be shown, nothing else happens: no flag and no navigation.
        if (!showCustomInAppFloat("requestShowFloatingAndGoToHome")) {
            return false
        }
        // The flag must be set before startActivity, because starting ActivityMain is what makes
        // this page leave.
        skipNextInAppFloatOnLeaveHint = true
        // REORDER_TO_FRONT brings an existing ActivityMain forward instead of stacking a new one.
        // SINGLE_TOP avoids a duplicate when it is already on top. The extra selects tab index 2.
        val intent = android.content.Intent(this, ActivityMain::class.java).apply {
            addFlags(
                android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                    android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            putExtra("selected_tab_index", 2)
        }
        startActivity(intent)
        return true
    }

    /**
     * 在当前直播页直接尝试进入系统PiP。
     * 
     * 流程：
     * 1. 清除待处理导航信息
     * 2. 校验 liveId，为空时提示并终止
     * 3. 尝试进入系统 PiP，返回是否成功
     */
    private fun launchNewLiveInstanceAndEnterSystemPip(): Boolean {
        android.util.Log.d(
            "RB_PIP_NON_HM",
            "launchNewLiveInstanceAndEnterSystemPip: enter sdk=${Build.VERSION.SDK_INT} liveId=$liveId isTaskRoot=$isTaskRoot taskId=$taskId"
        )
        // 清除待处理导航信息
        clearPendingNavigationAfterPip("setting_button_manual_pip")

        // 校验 liveId 有效性
        if (liveId.trim().isEmpty()) {
            android.util.Log.w("RB_PIP_NON_HM", "launchNewLiveInstanceAndEnterSystemPip: liveId 为空，终止")
            showToastLong("直播间参数异常，请重试")
            return false
        }

        // 标记正在进入系统 PiP
        enteringPipFromLeaveHint = true
        // The flag is set before tryEnterSystemPip so code that runs while PiP is being entered
        // sees it. Afterwards it stays true only if PiP was entered and no floating window is
        // shown or pending for this liveId.
        val pipEntered = tryEnterSystemPip("settingButton")
        enteringPipFromLeaveHint = pipEntered && !LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
        android.util.Log.d(
            "RB_PIP_NON_HM",
            "launchNewLiveInstanceAndEnterSystemPip: singleTask 下改为当前页直接进 PiP，enterOk=$pipEntered"
        )
        return pipEntered
    }
}
