/*
 * Serves the live gift list from a five-minute cache on MyNetworkV2's companion.
 * liveGiftCacheMutex makes callers take turns, so the list and its timestamp are always read and
 * written together.
 */
package com.kh.redball.base

import com.kh.redball.data.BeanLiveGiftV2
import kotlinx.coroutines.sync.withLock

internal suspend fun MyNetworkV2.Companion.getLiveGiftListCached(forceRefresh: Boolean = false): List<BeanLiveGiftV2>? {
    return liveGiftCacheMutex.withLock {
        if (forceRefresh) {
            val fresh = getLiveGiftList()
            liveGiftCache = fresh
            liveGiftCacheUpdatedAt = System.currentTimeMillis()
            fresh
        } else {
            val cached = liveGiftCache
            // 缓存有效期 5 分钟
            if (cached != null && System.currentTimeMillis() - liveGiftCacheUpdatedAt < 300_000L) {
                cached
            } else {
                val fresh = getLiveGiftList()
                liveGiftCache = fresh
                liveGiftCacheUpdatedAt = System.currentTimeMillis()
                fresh
            }
        }
    }
}
