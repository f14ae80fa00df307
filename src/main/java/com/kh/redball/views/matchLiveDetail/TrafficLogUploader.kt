/*
 * Writes each line to logcat at a level picked from the level name, ignoring case; unknown names
 * go to info. The newest 200 formatted lines are also kept in memory.
 */
package com.kh.redball.views.matchLiveDetail

import android.util.Log

/**
 * 流量/链路日志：按级别写入 logcat，并保留最近的若干条以便排查（不上传到外部服务）。
 */
object TrafficLogUploader {
    private const val TAG = "TrafficLog"
    private const val MAX_ENTRIES = 200

    private val entries = ArrayDeque<String>()

    fun log(level: String, message: String, subType: String = "") {
        val line = if (subType.isEmpty()) message else "[$subType] $message"
        when (level.uppercase()) {
            "ERROR" -> Log.e(TAG, line)
            "WARN" -> Log.w(TAG, line)
            "DEBUG" -> Log.d(TAG, line)
            else -> Log.i(TAG, line)
        }
        // Locked so that concurrent callers cannot interleave the append and the trim; adding the
        // 201st entry drops the oldest one.
        synchronized(entries) {
            entries.addLast("$level $line")
            while (entries.size > MAX_ENTRIES) entries.removeFirst()
        }
    }
}
