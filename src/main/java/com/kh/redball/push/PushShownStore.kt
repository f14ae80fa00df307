/*
 * Remembers which push dedupe keys were already shown, in memory only, so the record is lost when
 * the process ends. Keys are trimmed and blank keys are ignored. Entries expire after 24 hours or
 * are evicted once more than 200 are held.
 */
package com.kh.redball.push

import android.os.SystemClock

/** 已展示的推送 dedupeKey 去重（进程内 + LRU）。 */
object PushShownStore {
    private const val MAX_ENTRIES = 200
    private const val EXPIRE_MS = 24 * 60 * 60 * 1000L

    /**
     * Access order is on, so markShown on an existing key moves it to the youngest end, while
     * containsKey does not change the order. Eviction drops the eldest entry right after an insert
     * pushes the size to 201.
     */
    private val shownAtMs = object : LinkedHashMap<String, Long>(MAX_ENTRIES, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Long>?): Boolean {
            return size > MAX_ENTRIES
        }
    }

    @Synchronized
    fun contains(dedupeKey: String): Boolean {
        val key = dedupeKey.trim()
        if (key.isEmpty()) return false
        pruneExpiredLocked()
        return shownAtMs.containsKey(key)
    }

    @Synchronized
    fun markShown(dedupeKey: String) {
        val key = dedupeKey.trim()
        if (key.isEmpty()) return
        pruneExpiredLocked()
        shownAtMs[key] = SystemClock.elapsedRealtime()
    }

    @Synchronized
    private fun pruneExpiredLocked() {
        // elapsedRealtime keeps counting during deep sleep and ignores wall-clock changes, so the
        // 86,400,000 ms expiry holds across both.
        val now = SystemClock.elapsedRealtime()
        val iterator = shownAtMs.entries.iterator()
        while (iterator.hasNext()) {
            if (now - iterator.next().value > EXPIRE_MS) {
                iterator.remove()
            }
        }
    }
}
