package com.kh.redball.base

/**
 * Remembers the gifts whose effect this device already played at send time, by room and business
 * id, so the same gift coming back through IM does not play its effect a second time.
 */
object LiveGiftEffectReplayTracker {

    private const val MAX_ENTRIES = 200

    private val played = LinkedHashSet<String>()

    private fun key(liveId: String?, bizId: Long?): String? {
        val room = liveId?.trim().orEmpty()
        if (room.isEmpty() || bizId == null) return null
        return "$room#$bizId"
    }

    @Synchronized
    fun markLocallyPlayed(liveId: String?, bizId: Long?) {
        val k = key(liveId, bizId) ?: return
        played.add(k)
        // The oldest entries go first, so the set never grows without bound.
        while (played.size > MAX_ENTRIES) {
            played.remove(played.first())
        }
    }

    /** True once for a gift that was marked; the mark is removed. */
    @Synchronized
    fun consumeIfLocallyPlayed(liveId: String?, bizId: Long?): Boolean {
        val k = key(liveId, bizId) ?: return false
        return played.remove(k)
    }

    @Synchronized
    fun clearLive(liveId: String?) {
        val room = liveId?.trim().orEmpty()
        if (room.isEmpty()) return
        played.removeAll { it.startsWith("$room#") }
    }
}
