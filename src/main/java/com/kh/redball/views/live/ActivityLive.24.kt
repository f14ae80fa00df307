package com.kh.redball.views.live

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import com.kh.redball.base.GiftDisplayViewFactory
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.views.live.model.ModelActivityLive
import com.cyvaro.baselibrary.base.baseDp2px

class ActivityLive :
    MBaseActivity<ModelActivityLive, ActivityLiveBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {

    private val lock2 = Any()
    @Volatile
    private var isShowingSendGift: Boolean = false

    // 自己发送礼物的显示队列
    private val giftDisplayListV2 = mutableListOf<GiftDisplayItemV2>()
    private val waitingGiftQueueV2 = mutableListOf<BeanImGiftMessageV2>()
    /**
     * Display time in milliseconds, counted from the latest stack on the item.
     */
    private val giftDisplayDuration = 3000L // 3秒显示时间
    private val maxGiftDisplayCount = 3 // 最多显示3个礼物

    private val recentGiftProcessingMap = mutableMapOf<String, Long>()

    // ========== V2禮物處理（支持疊加顯示）==========
    /**
     * 處理 V2 禮物消息
     * 支持疊加顯示：相同禮物會疊加數字而不是創建新項
     */
    private fun processGiftMessageV2(giftMessageV2: BeanImGiftMessageV2) {
        try {
            val userInfo = giftMessageV2.userInfo
            val giftInfo = giftMessageV2.giftInfo

            Log.d("ActivityLive", "开始处理V2礼物消息 - 用户: ${userInfo.username}, 礼物: ${giftInfo.giftName}, 数量: ${giftInfo.giftCount}")

            // 检查Activity状态，避免在已销毁的Activity中更新UI
            if (isFinishing || isDestroyed) {
                Log.w("ActivityLive", "Activity已销毁，跳过礼物处理")
                return
            }

            // 直播间已下播：不显示礼物
            if (!isCurrentLiveRoomPlaying()) {
                return
            }

            // 同步块保护状态访问，防止并发问题
            synchronized(lock2) {
                // Kotlin's synchronized uses reentrant JVM monitors, so the helpers called below
                // can take lock2 again on the same thread without blocking.
                try {
                    Log.d("ActivityLive", "当前显示队列大小: ${giftDisplayListV2.size}, 等待队列大小: ${waitingGiftQueueV2.size}")

                    // 确保在主线程中更新UI
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // 防重复保护：同一用户+同一礼物在短窗口内只处理一次
                        val giftKey = "${userInfo.userId}_${giftInfo.giftId}"
                        val nowMs = SystemClock.uptimeMillis()
                        val lastMs = recentGiftProcessingMap[giftKey] ?: 0L
                        // The first message for a key passes because lastMs defaults to 0. A
                        // repeat within 800 ms is dropped outright and not added to the count. For
                        // example, sends at 1000 and 1500 ms keep only the first, while one at
                        // 1900 ms is processed.
                        if (nowMs - lastMs < 800L) {
                            Log.d("ActivityLive", "跳过重复礼物消息（双路径去重）: user=${userInfo.userId}, giftId=${giftInfo.giftId}")
                            return
                        }
                        recentGiftProcessingMap[giftKey] = nowMs
                        // Pruning runs only once the map holds more than 64 keys. It then removes
                        // keys older than 3200 ms (four windows), so stale pairs do not grow the
                        // map without bound.
                        if (recentGiftProcessingMap.size > 64) {
                            recentGiftProcessingMap.entries.removeAll { nowMs - it.value > 800L * 4 }
                        }

                        // 1. 優先查找相同用戶、相同禮物的項目，如果找到則進行疊加顯示
                        val existingItem = findStackableGiftV2(giftMessageV2)
                        if (existingItem != null) {
                            Log.d("ActivityLive", "找到可叠加礼物，执行叠加操作")
                            // Stacking posts its UI update to the main looper. By then
                            // displayNewGiftV2 has run startGiftTimerV2 for this item, so handler
                            // and runnable are set when the timer is reset.
                            stackGiftInQueueV2(existingItem, giftMessageV2)
                            return
                        }else{
                            // 2. 如果沒找到可以疊加的項目，再檢查等待隊列中是否有可以叠加的
                            val waitingIndex = findStackableGiftInWaitingQueueV2(giftMessageV2)
                            if (waitingIndex != -1) {
                                Log.d("ActivityLive", "在等待队列中找到可叠加礼物，索引: $waitingIndex")
                                stackGiftInWaitingQueueV2(waitingIndex, giftMessageV2)
                                return
                            }
                        }

                        // 3. 如果沒有可以疊加的，檢查是否已達到顯示限制
                        if (giftDisplayListV2.size >= maxGiftDisplayCount) {
                            waitingGiftQueueV2.add(giftMessageV2)
                            Log.d("ActivityLive", "礼物加入等待队列，当前队列大小: ${waitingGiftQueueV2.size}")
                            return
                        }

                        // 4. 顯示新禮物
                        Log.d("ActivityLive", "显示队列未满，直接显示新礼物")
                        displayNewGiftV2(giftMessageV2)
                        // This is set only when a new view is added, not when a gift is stacked or
                        // queued.
                        isShowingSendGift = true
                    } else {
                        // 如果不在主线程，切换到主线程
                        Handler(Looper.getMainLooper()).post {
                            processGiftMessageV2(giftMessageV2)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("ActivityLive", "同步块内处理礼物时发生错误: ${e.message}")
                    Log.e("ActivityLive", "错误堆栈: ${e.stackTraceToString()}")
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            Log.e("ActivityLive", "处理V2礼物消息时发生外层错误: ${e.message}")
            Log.e("ActivityLive", "错误堆栈: ${e.stackTraceToString()}")
            e.printStackTrace()
        }
    }

    /**
     * 查找可以疊加的 V2 禮物（同用戶、同禮物、在顯示隊列中）
     */
    private fun findStackableGiftV2(newGiftMessage: BeanImGiftMessageV2): GiftDisplayItemV2? {
        synchronized(lock2) {
            try {
                val userId = newGiftMessage.userInfo.userId
                val giftId = newGiftMessage.giftInfo.giftId

                Log.d("ActivityLive", "查找可叠加礼物: userId=$userId, giftId=$giftId")

                val result = giftDisplayListV2.find { item ->
                    item.giftMessage.userInfo.userId == userId &&
                    item.giftMessage.giftInfo.giftId == giftId
                }

                Log.d("ActivityLive", "查找结果: ${if (result != null) "找到可叠加礼物" else "未找到可叠加礼物"}")
                return result
            } catch (e: Exception) {
                Log.e("ActivityLive", "查找可叠加礼物时发生错误: ${e.message}")
                e.printStackTrace()
                return null
            }
        }
    }

    /**
     * 在顯示隊列中疊加禮物數量
     */
    private fun stackGiftInQueueV2(existingItem: GiftDisplayItemV2, newGiftMessage: BeanImGiftMessageV2) {
        synchronized(lock2) {
            try {
                // 疊加數量
                existingItem.accumulatedCount += newGiftMessage.giftInfo.giftCount

                Log.d("ActivityLive", "礼物叠加成功: ${newGiftMessage.giftInfo.giftName}, 总数量: ${existingItem.accumulatedCount}")

                // 在主线程中更新UI
                Handler(Looper.getMainLooper()).post {
                    try {
                        val tvSendText = existingItem.view?.findViewById<TextView>(com.kh.redball.R.id.tv_sendtext)
                        val tvNum = existingItem.view?.findViewById<TextView>(com.kh.redball.R.id.tv_num)

                        tvSendText?.text = "送了${newGiftMessage.giftInfo.giftName}"
                        tvNum?.text = "×${existingItem.accumulatedCount}"

                        // 播放疊加動畫
                        onGiftMessageV2(newGiftMessage.giftInfo.giftName)

                        // 重置計時器
                        resetGiftTimerV2(existingItem)

                    } catch (e: Exception) {
                        Log.e("ActivityLive", "更新礼物UI时发生错误: ${e.message}")
                        e.printStackTrace()
                    }
                }

            } catch (e: Exception) {
                Log.e("ActivityLive", "礼物叠加时发生错误: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 查找等待隊列中可以疊加的禮物
     */
    private fun findStackableGiftInWaitingQueueV2(newGiftMessage: BeanImGiftMessageV2): Int {
        synchronized(lock2) {
            try {
                val userId = newGiftMessage.userInfo.userId
                val giftId = newGiftMessage.giftInfo.giftId

                Log.d("ActivityLive", "在等待队列中查找可叠加礼物: userId=$userId, giftId=$giftId")

                val result = waitingGiftQueueV2.indexOfFirst { waitingGift ->
                    waitingGift.userInfo.userId == userId && waitingGift.giftInfo.giftId == giftId
                }

                Log.d("ActivityLive", "等待队列查找结果: ${if (result >= 0) "找到索引$result" else "未找到"}")
                return result
            } catch (e: Exception) {
                Log.e("ActivityLive", "在等待队列中查找可叠加礼物时发生错误: ${e.message}")
                e.printStackTrace()
                return -1
            }
        }
    }

    /**
     * 在等待隊列中疊加禮物
     */
    private fun stackGiftInWaitingQueueV2(index: Int, newGiftMessage: BeanImGiftMessageV2) {
        synchronized(lock2) {
            try {
                val existingGift = waitingGiftQueueV2[index]
                // This changes the queued message's own giftCount in place, so the queued object
                // carries the running total. For example, a queued gift of 2 followed by another
                // of 3 is stored as 5.
                existingGift.giftInfo.giftCount += newGiftMessage.giftInfo.giftCount

                Log.d("ActivityLive", "等待队列中礼物叠加: ${existingGift.giftInfo.giftName}, 总数量: ${existingGift.giftInfo.giftCount}")
            } catch (e: Exception) {
                Log.e("ActivityLive", "等待队列礼物叠加时发生错误: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 顯示新的 V2 禮物
     */
    private fun displayNewGiftV2(giftMessage: BeanImGiftMessageV2) {
        try {
            Log.d("ActivityLive", "开始显示新礼物 - 用户: ${giftMessage.userInfo.username}, 礼物: ${giftMessage.giftInfo.giftName}, 数量: ${giftMessage.giftInfo.giftCount}")

            if (isFinishing || isDestroyed) {
                Log.w("ActivityLive", "Activity已销毁，取消显示礼物")
                return
            }

            // If called off the main thread, this re-posts itself and returns, so the view work
            // below always runs on the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post {
                    displayNewGiftV2(giftMessage)
                }
                return
            }

            synchronized(lock2) {
                try {
                    // 播放禮物動畫
                    Log.d("ActivityLive", "播放礼物动画: ${giftMessage.giftInfo.giftName}")
                    onGiftMessageV2(giftMessage.giftInfo.giftName)

                    // 使用 GiftDisplayViewFactory 工廠方法創建禮物顯示視圖
                    Log.d("ActivityLive", "创建礼物显示视图")
                    val giftView = GiftDisplayViewFactory.createGiftView(
                        binding.llSendGift,
                        giftMessage
                    )

                    val giftItem = GiftDisplayItemV2(
                        giftMessage = giftMessage,
                        accumulatedCount = giftMessage.giftInfo.giftCount,
                        view = giftView,
                        handler = null,
                        runnable = null
                    )

                    Log.d("ActivityLive", "添加礼物到显示队列")
                    // The item goes into the list before its view is attached, so the size check
                    // at the cap already counts it on the next message.
                    giftDisplayListV2.add(giftItem)

                    // 設置間距並添加視圖
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The 5 dp bottom margin spaces out gift rows that stack vertically in
                        // llSendGift.
                        setMargins(0, 0, 0, baseDp2px(5F).toInt())
                    }
                    giftView.layoutParams = layoutParams

                    Log.d("ActivityLive", "添加礼物视图到布局")
                    binding.llSendGift.addView(giftView)

                    Log.d("GIFT_DEBUG", "addView后 llSendGift.visibility=${binding.llSendGift.visibility}" +
                          " childCount=${binding.llSendGift.childCount}" +
                          " giftView.visibility=${giftView.visibility}" +
                          " giftView.width=${giftView.width} giftView.height=${giftView.height}")

                    // 500ms 后再檢查一次，確認視圖已被加入可見布局
                    binding.llSendGift.postDelayed({
                        Log.d("GIFT_DEBUG", "addView后500ms llSendGift.visibility=${binding.llSendGift.visibility}" +
                              " giftView.width=${giftView.width} giftView.height=${giftView.height}" +
                              " llSendGift.isShown=${binding.llSendGift.isShown}")
                    }, 500)

                    // 啟動計時器
                    startGiftTimerV2(giftItem)

                    // 播放進入動畫
                    Log.d("ActivityLive", "播放礼物进入动画")
                    val animationSet = AnimationSet(true)
                    // Starts one full view width to the right (1.0 relative to self) and slides
                    // into place. Together with the fade below, both run for 300 ms.
                    val translateAnimation = TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        1.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f
                    ).apply {
                        duration = 300
                    }
                    val alphaAnimation = AlphaAnimation(0.0f, 1.0f).apply {
                        duration = 300
                    }
                    animationSet.addAnimation(translateAnimation)
                    animationSet.addAnimation(alphaAnimation)
                    giftView.startAnimation(animationSet)
                    Log.d("ActivityLive", "礼物显示完成")

                } catch (e: Exception) {
                    Log.e("ActivityLive", "显示礼物UI时发生错误: ${e.message}")
                    Log.e("ActivityLive", "错误堆栈: ${e.stackTraceToString()}")
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            Log.e("ActivityLive", "显示新礼物时发生外层错误: ${e.message}")
            Log.e("ActivityLive", "错误堆栈: ${e.stackTraceToString()}")
            e.printStackTrace()
        }
    }

    /**
     * 啟動 V2 禮物計時器
     */
    private fun startGiftTimerV2(giftItem: GiftDisplayItemV2) {
        val handler = Handler(Looper.getMainLooper())
        // When this fires after giftDisplayDuration, the item is removed through
        // removeGiftFromQueueV2. resetGiftTimerV2 replaces this runnable on every stack.
        val runnable = Runnable { removeGiftFromQueueV2(giftItem) }

        giftItem.handler = handler
        giftItem.runnable = runnable
        handler.postDelayed(runnable, giftDisplayDuration)
    }

    /**
     * 重置 V2 禮物計時器
     */
    private fun resetGiftTimerV2(giftItem: GiftDisplayItemV2) {
        // Cancels the pending removal before scheduling a new one. This keeps the item on screen
        // for a full 3000 ms after its most recent stack. The !! requires that startGiftTimerV2
        // has already run for this item.
        giftItem.handler?.removeCallbacks(giftItem.runnable!!)
        startGiftTimerV2(giftItem)
    }

}
