/*
 * Lazily creates one SuperPlayerImpl from the application context and keeps it in a volatile field
 * that all callers share. Creation and release are synchronized so that two threads cannot both
 * build a player. Release stops the player, destroys it and forgets it, so the next
 * getSharedPlayer builds a fresh instance. getPlayerIfPresent reads the field without locking and
 * never creates a player.
 */
package com.kh.redball.utils

import android.content.Context
import android.util.Log
import com.tencent.liteav.demo.superplayer.model.SuperPlayer
import com.tencent.liteav.demo.superplayer.model.SuperPlayerImpl

/**
 * 直播播放器管理器
 * 用于管理全局唯一的 SuperPlayer 实例（基于 ApplicationContext 创建）
 */
object LivePlayerManager {
    private const val TAG = "LivePlayerManager"
    
    @Volatile
    private var sharedPlayer: SuperPlayer? = null
    
    /**
     * 获取共享的 SuperPlayer 实例
     * 如果不存在则创建新实例
     */
    @Synchronized
    fun getSharedPlayer(context: Context): SuperPlayer {
        return sharedPlayer ?: run {
            Log.d(TAG, "Creating new shared SuperPlayer instance")
            // Building from the application context keeps the shared player from holding on to any
            // Activity.
            SuperPlayerImpl(context.applicationContext, null).also {
                sharedPlayer = it
            }
        }
    }
    
    /**
     * 停止并销毁共享的 SuperPlayer 实例
     */
    @Synchronized
    fun releaseSharedPlayer() {
        sharedPlayer?.let { player ->
            Log.d(TAG, "Releasing shared SuperPlayer instance")
            try {
                player.stop()
                player.destroy()
            } catch (e: Exception) {
                Log.w(TAG, "Error releasing shared player: ${e.message}")
            }
            // The field is cleared even if stop or destroy threw, so a failed instance is not
            // handed out again.
            sharedPlayer = null
        }
    }
    
    /**
     * 返回共享的播放器实例，不存在时返回 null
     */
    fun getPlayerIfPresent(): SuperPlayer? {
        return sharedPlayer
    }
}
