/*
 * Handles each SSE message for the basketball live page. It parses the JSON push and merges it
 * into the model's current match detail. It then rebuilds the ordered quarter tabs, adds unseen
 * play-by-play entries for the active quarter, and schedules a throttled refresh on the main
 * thread. All of this state (matchDetail, liveTypes, allLiveWordList, lastUiUpdateAt,
 * lastQuarterLabel) lives on the shared model: it is read on the calling thread and partly written
 * back through runOnUiThread. Last, it asks the model whether the connection is still needed for
 * the resulting status.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log

import com.kh.redball.data.BasketballMatchLivePushVo
import com.kh.redball.data.BasketballMatchTliveVo
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.BeanBasketballLiveType
import com.kh.redball.data.BeanBasketballLiveWord

/**
 * SSE 推送消息处理器
 * 处理服务端推送的比赛数据更新
 */
internal class SseMessageHandler(private val model: ModelActivityMatchLiveDetailBasketball) :
    (String) -> Unit {

    /**
     * Runs once per message body. It returns early, with no refresh, when the push is older than
     * the shown detail or when no detail is available to render.
     */
    override fun invoke(data: String) {
        Log.d("BasketballLiveFlow", "sse onMessage len=${data.length}")
        
        // Any exception here skips the rest of the message without logging. Steps already done,
        // such as queued detail updates or added words, are not undone.
        try {
            val pushData = model.gson.fromJson(data, BasketballMatchLivePushVo::class.java)
            val newStatus = pushData.statusId
            val newPeriodCount = pushData.periodCount
            Log.d("BasketballLiveFlow", "sse parsed: status=$newStatus pc=$newPeriodCount")
            
            // 获取当前比赛详情数据
            val currentDetail = model.matchDetail.get()
            // Set only inside the merge block below. It stays false when no current detail exists,
            // so such a push can refresh the UI only through added words.
            var statusOrTimeChanged = false
            
            // 增量合并逻辑：合并服务端推送的数据与当前详情数据
            val finalDetail = currentDetail?.let { current ->
                val newUpdatedAt = pushData.updatedAt ?: pushData.timer?.updatedAt ?: 0
                val lastUpdatedAt = current.updatedAt ?: current.timer?.updatedAt ?: 0
                // 丢弃比当前数据更旧的推送
                if (newUpdatedAt > 0 && newUpdatedAt < lastUpdatedAt) {
                    // This is a non-local return from invoke, so the whole message is dropped. For
                    // example, a push stamped 90 is dropped when the current detail is stamped
                    // 100. A push with no timestamp (0) is never dropped.
                    return
                }
                val lastStatus = current.statusId ?: 0
                val mergedStatus = pushData.statusId ?: lastStatus
                val lastWalk = current.walk ?: current.timer?.walk ?: 0
                val newWalk = pushData.walk ?: pushData.timer?.walk ?: lastWalk
                // The && binds before ||, so this reads as: status pushed and different, or walk
                // changed. For example, current status 4 with a null pushed status keeps 4 and
                // counts as no status change, but walk going from 1 to 0 still sets the flag.
                statusOrTimeChanged = pushData.statusId != null && mergedStatus != lastStatus || newWalk != lastWalk
                val hasTimerUpdate = pushData.remainTime != null || pushData.timer?.remainTime != null || pushData.timer?.time != null || pushData.countdown != null || pushData.timer?.countdown != null
                // When neither status, walk nor any timer field changed, only the scores are
                // merged, and timer, countdown and updatedAt keep their current values.
                val shouldMerge = statusOrTimeChanged || hasTimerUpdate
                if (shouldMerge) {
                    // Each field takes the pushed value and falls back to the current one when the
                    // push omits it. The timer object is replaced whole, not merged field by
                    // field.
                    val mergedTimer = pushData.timer ?: current.timer
                    val mergedWalk = pushData.walk ?: current.walk
                    val mergedRemainTime = pushData.remainTime ?: current.remainTime
                    val mergedCountdown = pushData.countdown ?: current.countdown
                    val mergedUpdatedAt = pushData.updatedAt ?: current.updatedAt
                    val mergedHomeScore = pushData.homeScore ?: current.homeScore
                    val mergedAwayScore = pushData.awayScore ?: current.awayScore
                    current.copy(
                        statusId = mergedStatus,
                        timer = mergedTimer,
                        walk = mergedWalk,
                        countdown = mergedCountdown,
                        updatedAt = mergedUpdatedAt,
                        remainTime = mergedRemainTime,
                        homeScore = mergedHomeScore,
                        awayScore = mergedAwayScore
                    )
                } else {
                    current.copy(
                        homeScore = pushData.homeScore ?: current.homeScore,
                        awayScore = pushData.awayScore ?: current.awayScore
                    )
                }
            }
            // finalDetail is a copy of currentDetail, so both give the same logos. These logos are
            // passed to mapTlive for the new entries.
            val homeLogo = finalDetail?.homeLogo ?: currentDetail?.homeLogo
            val awayLogo = finalDetail?.awayLogo ?: currentDetail?.awayLogo
            finalDetail?.let {
                // matchDetail is written on the main thread, while the reads above ran on the
                // calling thread.
                model.mActivity.runOnUiThread {
                    model.matchDetail.set(it)
                }
            }
            
            // 确定当前活动的节次标签
            val currentStatus = pushData.statusId ?: 0
            // Statuses 2 to 9 go through the model's status lookup, and 10 lets the model choose
            // from the push content. Any other status, including a missing one taken as 0, falls
            // back to the first known tab or 第一节.
            val cLabel = when (currentStatus) {
                in 2..9 -> model.currentPeriodLabelByStatus(pushData.statusId)
                10 -> model.selectQuarterByContent(pushData)
                else -> model.liveTypes.firstOrNull()?.name ?: "第一节"
            }
            
            // 构建节次列表（根据推送数据动态生成）
            val typesSnapshot = mutableListOf<BeanBasketballLiveType>()
            // Tabs already shown are kept, so a quarter tab does not disappear when a later push
            // omits its list.
            val existingLabels = model.liveTypes.map { it.name }.toMutableSet()
            val pushLabels = mutableSetOf<String>()
            if (!pushData.firstTlive.isNullOrEmpty()) pushLabels.add("第一节")
            if (!pushData.secondTlive.isNullOrEmpty()) pushLabels.add("第二节")
            if (!pushData.thirdTlive.isNullOrEmpty()) pushLabels.add("第三节")
            if (!pushData.fourthTlive.isNullOrEmpty()) pushLabels.add("第四节")
            if (!pushData.overTimeTlive.isNullOrEmpty()) pushLabels.add("加时")
            // This applies only when neither the push nor the model has any tab. periodCount
            // (default 4) limits the regular quarters; for example, 2 gives 第一节 and 第二节.
            if (pushLabels.isEmpty() && existingLabels.isEmpty()) {
                val periodCount = pushData.periodCount ?: 4
                pushLabels.addAll(listOf("第一节", "第二节", "第三节", "第四节").take(periodCount))
            }
            val allLabels = mutableSetOf<String?>()
            allLabels.addAll(existingLabels)
            allLabels.addAll(pushLabels)
            // 确保当前节次包含在所有节次中
            allLabels.add(cLabel)
            // 按固定顺序排序
            val order = listOf("第一节", "第二节", "第三节", "第四节", "加时")
            // Filtering the fixed order both sorts the labels and drops any other name. A cLabel
            // outside these five labels therefore adds no tab.
            val types = order.filter { it in allLabels }
            
            // 构建节次类型列表
            for (label in types) {
                // At most one tab is marked 1, the current quarter. If cLabel is not among the
                // types, every tab is 0.
                typesSnapshot.add(BeanBasketballLiveType(if (label == cLabel) 1 else 0, label))
            }
            Log.d("BasketballLiveFlow", "sse render: currentQuarter=$cLabel types=$types")
            
            // 合并增量数据到指定节次
            val addedWords = mutableListOf<BeanBasketballLiveWord>()
            // Unlike cLabel, status 10 and unknown statuses map to null here, so no play-by-play
            // is merged for them.
            val activeQuarterFromStatus = when (pushData.statusId ?: 0) {
                2, 3 -> "第一节"
                4, 5 -> "第二节"
                6, 7 -> "第三节"
                8 -> "第四节"
                9 -> "加时"
                else -> null
            }
            
            /**
             * 合并同一节次的增量数据
             * 避免重复添加相同记录
             */
            fun mergePeriod(label: String, list: List<BasketballMatchTliveVo>?) {
                if (list.isNullOrEmpty()) return
                // Deduplication is by id within the same quarter only; mapped entries whose id is
                // already there are skipped.
                val existingIds = model.allLiveWordList.filter { it.quarter == label }.map { it.id }.toSet()
                val mapped = model.mapTlive(label, list, homeLogo, awayLogo)
                val newItems = mapped.filter { it.id !in existingIds }
                if (newItems.isNotEmpty()) {
                    // New entries are inserted at the front, ahead of those from earlier pushes.
                    model.allLiveWordList.addAll(0, newItems)
                    addedWords.addAll(newItems)
                    Log.d("BasketballLiveFlow", "sse merge: label=$label add=${newItems.size} total=${model.allLiveWordList.size}")
                }
            }
            
            // 根据当前状态只合并对应节次的数据
            when (activeQuarterFromStatus) {
                "第一节" -> mergePeriod("第一节", pushData.firstTlive)
                "第二节" -> mergePeriod("第二节", pushData.secondTlive)
                "第三节" -> mergePeriod("第三节", pushData.thirdTlive)
                "第四节" -> mergePeriod("第四节", pushData.fourthTlive)
                "加时" -> mergePeriod("加时", pushData.overTimeTlive)
            }
            
            // 裁剪数据，防止过多
            model.trimWords()
            
            // 检查是否需要刷新UI
            if (statusOrTimeChanged || addedWords.isNotEmpty()) {
                // 防抖动：限制UI更新频率
                val sinceLastUpdate = SystemClock.elapsedRealtime() - model.lastUiUpdateAt
                // Refreshes are spaced at least 200 ms apart. For example, 50 ms since the last
                // refresh gives a 150 ms delay, and 250 ms gives 0.
                val delayShow = if (sinceLastUpdate >= 200L) 0L else 200L - sinceLastUpdate
                val quarterToUse = if (cLabel.isEmpty()) model.liveTypes.firstOrNull()?.name ?: "第一节" else cLabel
                // Null means the same quarter as the last refresh, which is an incremental update.
                // A changed or first quarter passes the label on to receiveLiveData and also
                // triggers the stats update.
                val passQuarter = if (model.lastQuarterLabel.isNotEmpty() && quarterToUse == model.lastQuarterLabel) null else quarterToUse
                // This is recorded now, before the UI task runs, so the next message compares
                // against it even while this refresh is pending.
                model.lastQuarterLabel = quarterToUse
                // For the same quarter, at most the first 10 entries added now are sent. For a
                // changed quarter, a copy of the whole list is sent, so later changes do not reach
                // the queued task.
                val wordsToShow = if (passQuarter == null) addedWords.take(10) else model.allLiveWordList.toList()
                
                val uiDetail = finalDetail ?: (currentDetail ?: model.matchDetail.get())
                // Returning here also skips the connection check at the end.
                if (uiDetail == null) return
                
                val typesToShow = typesSnapshot.toList()
                // 显示数据的UI线程任务
                val uiTask = Runnable {
                    showLiveData(cLabel,passQuarter, wordsToShow, addedWords, model, typesToShow, uiDetail, statusOrTimeChanged, pushData)
                }
                // 决定是否延迟执行
                if (delayShow == 0L) {
                    model.mActivity.runOnUiThread(uiTask)
                } else {
                    // The delayed task runs on the main looper, and runOnUiThread called from the
                    // main thread runs the task immediately.
                    Handler(Looper.getMainLooper()).postDelayed({
                        model.mActivity.runOnUiThread(uiTask)
                    }, delayShow)
                }
            }
            
            // 比赛状态不再需要SSE时停止连接
            val newStatusAfter = finalDetail?.statusId ?: pushData.statusId
            // The check uses the merged status when a detail existed, otherwise the raw pushed
            // status. It runs on every message that gets this far.
            if (!model.shouldConnectSSE(newStatusAfter)) {
                model.stopSseByStatusChange()
            }
            
        } catch (e: Exception) {
        }
    }

    /**
     * 在UI线程中将节次、文字直播和统计数据推送给直播页面
     */
    private fun showLiveData(
        cLabel: String,
        passQuarter: String?,
        wordsSnapshot: List<BeanBasketballLiveWord>,
        addedWords: List<BeanBasketballLiveWord>,
        model: ModelActivityMatchLiveDetailBasketball,
        typesSnapshot: List<BeanBasketballLiveType>,
        detailSnapshot: BasketballMatchVo,
        updateStatusOrTime: Boolean,
        obj: BasketballMatchLivePushVo
    ) {
        // quarter is used only in the log line; the fragment receives passQuarter.
        val quarter = if (cLabel.isEmpty()) typesSnapshot.firstOrNull()?.name ?: "第一节" else cLabel
        Log.d("BasketballLiveFlow", "sse show: quarter=$quarter passQuarter=$passQuarter words=${wordsSnapshot.size} added=${addedWords.size}")
        // liveTypes is replaced on the main thread with this push's tab list, which later messages
        // read as existing labels.
        model.liveTypes.clear()
        model.liveTypes.addAll(typesSnapshot)
        // With no live fragment attached, nothing is delivered, but the throttle timestamp is
        // still updated below.
        model.liveFragmentRef?.receiveLiveData(typesSnapshot, wordsSnapshot, detailSnapshot, passQuarter)
        if (updateStatusOrTime || passQuarter != null) {
            model.liveFragmentRef?.receiveStats(obj.homeStats, obj.awayStats)
        }
        // The throttle in invoke measures from this moment, which is after delivery and not when
        // the message arrived.
        model.lastUiUpdateAt = SystemClock.elapsedRealtime()
    }
}
