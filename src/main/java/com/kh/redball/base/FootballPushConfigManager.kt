/*
 * Caches the football goal-push scope flag in memory, loads it once from the server and lets the
 * UI read it synchronously. getPushFlag fetches only until updateCachedPushFlag marks the cache as
 * loaded. togglePushFlag updates the cache at once and saves it in the background, and on failure
 * it only logs, leaving the new value in the cache.
 */
package com.kh.redball.base

import android.util.Log
import com.cyvaro.baselibrary.base.baseLaunch

/**
 * 足球进球推送范围（pushFlag）的本地缓存：0-推所有 1-只推关注。
 * 首次读取时从 [MyNetworkV2.getFootballPushConf] 加载；进球弹窗切换范围时写回服务端。
 */
object FootballPushConfigManager {

    private const val TAG = "FootballPushConfig"

    @Volatile
    private var cachedPushFlag: Int = 0

    @Volatile
    private var loaded = false

    /** 已登录且尚未加载时，在后台加载一次 */
    fun loadIfNeeded() {
        // Nothing is fetched without a login token.
        if (loaded || MyNetworkV2.token.isBlank()) return
        baseLaunch {
            try {
                getPushFlag()
            } catch (e: Exception) {
                Log.w(TAG, "loadIfNeeded failed: ${e.message}")
            }
        }
    }

    /** 已加载时直接返回缓存，否则请求服务端；失败时抛出 */
    suspend fun getPushFlag(): Int {
        if (loaded) return cachedPushFlag
        val conf = MyNetworkV2.getFootballPushConf()
        // A reply without pushFlag counts as 0.
        updateCachedPushFlag(conf.pushFlag ?: 0)
        return cachedPushFlag
    }

    /**
     * Returns 0 before any load.
     */
    fun getPushFlagSync(): Int = cachedPushFlag

    fun updateCachedPushFlag(pushFlag: Int) {
        cachedPushFlag = pushFlag
        loaded = true
    }

    /** 先更新缓存，再保存到服务端 */
    fun togglePushFlag(pushFlag: Int) {
        updateCachedPushFlag(pushFlag)
        baseLaunch {
            try {
                MyNetworkV2.saveFootballPushConf(pushFlag, null, null, null)
            } catch (e: Exception) {
                Log.w(TAG, "togglePushFlag save failed: ${e.message}")
            }
        }
    }
}
