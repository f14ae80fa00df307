/*
 * Applies one live push message to a single match in a basketball list and redraws only that row.
 * executeHandleMessage parses the JSON, finds the match by id, drops pushes older than the last
 * recorded timestamp for that match, and merges non-null push fields over the stored item. It then
 * posts view work to the RecyclerView that updates the status text and rebuilds the per-period
 * score columns. The caller owns lastUpdatedAtMap and must pass the same map on every call,
 * because ordering across pushes relies on it.
 */
package com.kh.redball.views.scope.model

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.kh.redball.R
import com.kh.redball.data.BasketballMatchLivePushVo
import com.kh.redball.data.BasketballMatchVo
import com.cyvaro.baselibrary.base.baseDp2px

/**
 * 篮球列表 SSE 增量更新纯逻辑（找 position + 合并 vo + 决定状态是否变化 + 全比分刷新）。
 */
object BasketballScoreSseListUpdater {

    fun executeHandleMessage(
        activity: Activity,
        recyclerView: RecyclerView,
        list: ObservableArrayList<BasketballMatchVo>,
        lastUpdatedAtMap: MutableMap<Long, Int>,
        gson: Gson,
        data: String
    ) {
        // A push that parses to null or has no matchId is ignored.
        val sseVo = gson.fromJson(data, BasketballMatchLivePushVo::class.java) ?: return
        val targetMatchId = sseVo.matchId ?: return

        // Linear search by matchId; a push for a match not in the list is dropped without touching
        // the map.
        val result = list.indexOfFirst { it.matchId == targetMatchId }.takeIf { it != -1 } ?: return
        val currentVo = list[result]

        val currentModifyTime = currentVo.matchId
        // Timestamp source: top-level updatedAt, else timer.updatedAt, else 0, which means
        // "unknown".
        val keyModifyTime =
            sseVo.updatedAt ?: sseVo.timer?.updatedAt ?: 0
        // lastUpdatedAtMap is keyed by the match id (currentModifyTime holds matchId); a match
        // seen for the first time reads as 0.
        val lastModifyTime = lastUpdatedAtMap[currentModifyTime] ?: 0

        // 丢弃比已处理推送更旧的消息
        if ((keyModifyTime > 0) && (keyModifyTime < lastModifyTime)) {
            // Only a positive, strictly older timestamp is dropped: with 100 stored, a push at 90
            // returns here while a push at 100 is processed. A push with timestamp 0 is never
            // dropped.
            return
        }

        if (keyModifyTime > 0) {
            // Timestamp 0 is never recorded, so it cannot block later pushes.
            lastUpdatedAtMap[currentModifyTime] = keyModifyTime
        }

        val oldStatusId = currentVo.statusId ?: 0
        val newStatusId = sseVo.statusId ?: oldStatusId
        val oldWalk = currentVo.walk ?: currentVo.timer?.walk ?: 0
        val newWalk = sseVo.walk ?: sseVo.timer?.walk ?: oldWalk
        // Status text is redrawn when statusId is present and differs, walk differs, or any
        // remaining-time or countdown field is present, even if its value is unchanged.
        val liveStatusChanged =
            ((sseVo.statusId != null) && (newStatusId != oldStatusId))
                    || (newWalk != oldWalk)
                    || (sseVo.remainTime != null)
                    || (sseVo.timer?.remainTime != null)
                    || (sseVo.timer?.time != null)
                    || (sseVo.countdown != null)
                    || (sseVo.timer?.countdown != null)

        // Presence of either score object alone triggers the score redraw; values are not
        // compared.
        val liveScoreChanged =
            (sseVo.homeScore != null)
                    || (sseVo.awayScore != null)

        // Merge rule: each push field replaces the stored one only when non-null, so partial
        // pushes keep older data.
        val newVo = currentVo.copy(
            statusId = if (sseVo.statusId != null) newStatusId else currentVo.statusId,
            timer = sseVo.timer ?: currentVo.timer,
            walk = sseVo.walk ?: currentVo.walk,
            countdown = sseVo.countdown ?: currentVo.countdown,
            updatedAt = sseVo.updatedAt ?: currentVo.updatedAt,
            remainTime = sseVo.remainTime ?: currentVo.remainTime,
            homeScore = sseVo.homeScore ?: currentVo.homeScore,
            awayScore = sseVo.awayScore ?: currentVo.awayScore
        )

        // The list is updated first so it holds the merged data even when the row is off-screen.
        list[result] = newVo
        // Deferred to the next frame; if the row has no bound view holder, itemView is null and
        // every view update below is skipped.
        recyclerView.post {
            val findViewHolderForAdapterPosition =
                recyclerView.findViewHolderForAdapterPosition(result)
            val itemView =
                findViewHolderForAdapterPosition?.itemView

            if (liveStatusChanged) {
                itemView?.findViewById<TextView>(R.id.textView6)?.let { tvCountDown ->
                    tvCountDown.text = newVo.liveStatusText
                    tvCountDown.setTextColor(newVo.liveStatusColor)
                }
            }

            // 更新全比分小表
            if (!liveScoreChanged) return@post

            // Reached only when the push carried a score object.
            val awayScoreData = newVo.awayScore
            val homeScoreData = newVo.homeScore

            val leagueSections = listOf(
                awayScoreData?.firstScore ?: 0,
                awayScoreData?.secondScore ?: 0,
                awayScoreData?.threeScore ?: 0,
                awayScoreData?.fourScore ?: 0,
            )
            val leagueScoreSections = listOf(
                homeScoreData?.firstScore ?: 0,
                homeScoreData?.secondScore ?: 0,
                homeScoreData?.threeScore ?: 0,
                homeScoreData?.fourScore ?: 0,
            )

            // Any nonzero individual overtime score switches both teams to three overtime columns;
            // otherwise each shows one overtimeScore column.
            val hasAnyOvertimeScore = listOf(
                awayScoreData?.firstOtScore ?: 0,
                awayScoreData?.secondOtScore ?: 0,
                awayScoreData?.nthOtScore ?: 0,
                homeScoreData?.firstOtScore ?: 0,
                homeScoreData?.secondOtScore ?: 0,
                homeScoreData?.nthOtScore ?: 0,
            ).any { it != 0 }

            val awayOvertimeScores = if (hasAnyOvertimeScore) {
                listOf(
                    awayScoreData?.firstOtScore ?: 0,
                    awayScoreData?.secondOtScore ?: 0,
                    awayScoreData?.nthOtScore ?: 0,
                )
            } else {
                listOf(awayScoreData?.overtimeScore ?: 0)
            }
            val homeOvertimeScores = if (hasAnyOvertimeScore) {
                listOf(
                    homeScoreData?.firstOtScore ?: 0,
                    homeScoreData?.secondOtScore ?: 0,
                    homeScoreData?.nthOtScore ?: 0,
                )
            } else {
                listOf(homeScoreData?.overtimeScore ?: 0)
            }

            // Four quarters plus overtime: 7 columns when individual overtime scores exist, else
            // 5.
            val awayFullScores = leagueSections + awayOvertimeScores
            val homeFullScores = leagueScoreSections + homeOvertimeScores

            itemView?.findViewById<LinearLayout>(R.id.ll_away_score)
                ?.let { llAway ->
                    executeWriteScores(activity, llAway, awayFullScores)
                }

            itemView?.findViewById<LinearLayout>(R.id.ll_home_score)
                ?.let { llHome ->
                    executeWriteScores(activity, llHome, homeFullScores)
                }

            // The total is the sum of all columns, e.g. 20+25+22+18+0 gives 85; the text is blank
            // only when both score objects are null.
            itemView?.findViewById<TextView>(R.id.textView71)
                ?.let { tvScore ->
                    val awayTotalScore = awayFullScores.sum()
                    val homeTotalScore = homeFullScores.sum()
                    tvScore.text =
                        if ((newVo.homeScore == null) && (newVo.awayScore == null)) {
                            ""
                        } else {
                            "$awayTotalScore-$homeTotalScore"
                        }
                }
        }
    }

    /**
     * Replaces the container's children with one TextView per score, in list order.
     */
    private fun executeWriteScores(
        activity: Activity,
        container: LinearLayout?,
        scores: List<Int>
    ) {
        container ?: return
        // Clearing first keeps repeated pushes from appending duplicate columns.
        container.removeAllViews()
        scores.forEach { score ->
            val tvScore = TextView(activity).apply {
                text = score.toString()
                textSize = 11f
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Fixed 6dp gap after each score, converted to pixels.
                    marginEnd = baseDp2px(6)
                }
            }
            container.addView(tvScore)
        }
    }
}
