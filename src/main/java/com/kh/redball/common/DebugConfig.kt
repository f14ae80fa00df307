package com.kh.redball.common

/**
 * Debug configuration for development & testing.
 */
object DebugConfig {
    private const val DEBUG_PREFS_NAME = "debug_config"
    private const val KEY_LIVE_BACKGROUND_DEBUG = "live_background_red"

    fun isLiveBackgroundDebugEnabled(): Boolean {
        // Stub: debug flag is always disabled.
        return false
    }

    fun setLiveBackgroundDebug(enabled: Boolean) {
        // Stub: no-op.
    }

    /**
     * The read always returns false, so this always returns true, and the set call has no effect.
     */
    fun toggleLiveBackgroundDebug(): Boolean {
        val newState = !isLiveBackgroundDebugEnabled()
        setLiveBackgroundDebug(newState)
        return newState
    }
}
