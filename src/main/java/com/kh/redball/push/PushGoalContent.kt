/*
 * Parses a goal-push JSON payload into a data object with match, team, score and scoring-team
 * fields. Missing numeric keys become 0 and missing or blank text becomes null. Blank input, or
 * JSON that fails to parse, yields null.
 */
package com.kh.redball.push

import android.util.Log
import org.json.JSONObject

/**
 * 进球推送业务内容。
 */
data class PushGoalContent(
    val matchId: Long,
    val timeFormat: String?,
    val homeTeamId: Long,
    val homeTeamName: String?,
    val awayTeamId: Long,
    val awayTeamName: String?,
    val homeScore: Int,
    val awayScore: Int,
    val goalTeamId: Long
) {
    companion object {
        private const val TAG = "PushGoalContent"
        fun fromJsonString(json: String?): PushGoalContent? {
            // Null, empty or whitespace-only input returns null at once, so the parser never sees
            // it and nothing is logged.
            if (json.isNullOrBlank()) return null
            return try {
                val o = JSONObject(json)
                // Absent keys do not throw here: optLong/optInt give 0 and optString gives ""
                // (turned into null). For example, {"matchId":5,"homeScore":2} gives matchId 5,
                // homeScore 2, every other id and score 0, and every name and timeFormat null.
                PushGoalContent(
                    matchId = o.optLong("matchId"),
                    timeFormat = o.optString("timeFormat").ifBlank { null },
                    homeTeamId = o.optLong("homeTeamId"),
                    homeTeamName = o.optString("homeTeamName").ifBlank { null },
                    awayTeamId = o.optLong("awayTeamId"),
                    awayTeamName = o.optString("awayTeamName").ifBlank { null },
                    homeScore = o.optInt("homeScore"),
                    awayScore = o.optInt("awayScore"),
                    goalTeamId = o.optLong("goalTeamId")
                )
            } catch (e: Exception) {
                // Only a thrown exception, typically from JSONObject on malformed text, reaches
                // this point; the raw input is logged with it.
                Log.e(TAG, "parse PushGoalContent failed: json=$json", e)
                null
            }
        }
    }
}
