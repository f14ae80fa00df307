package com.kh.redball.utils

object ScoreTabVisibilityTracker {
    @Volatile
    private var isScoreTabActive: Boolean = false

    fun isScoreTabActive(): Boolean = isScoreTabActive

    fun markResumed() {
        isScoreTabActive = true
    }

    fun markPaused() {
        isScoreTabActive = false
    }
}
