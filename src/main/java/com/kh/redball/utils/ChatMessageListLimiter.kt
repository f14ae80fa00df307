/*
 * Trims a chat message list in place down to its newest entries and returns how many were removed.
 */
package com.kh.redball.utils

import com.kh.redball.data.BeanImMessageV2

object ChatMessageListLimiter {
    const val DEFAULT_MAX_COUNT = 100

    fun limitToLatest(messages: MutableList<BeanImMessageV2>, maxCount: Int = DEFAULT_MAX_COUNT): Int {
        // A zero or negative limit empties the list.
        if (maxCount <= 0) {
            val removedCount = messages.size
            messages.clear()
            return removedCount
        }

        val excessCount = messages.size - maxCount
        if (excessCount <= 0) {
            return 0
        }

        // Removes from the front and keeps the tail, e.g. 130 messages with a limit of 100 drop
        // the first 30.
        repeat(excessCount) {
            messages.removeAt(0)
        }
        return excessCount
    }
}
