/*
 * Keeps at most one pending navigation event in a shared atomic slot: publish overwrites it, and
 * consumeFor hands it out once to the matching activity within ten seconds. Expired events are
 * cleared on read, while mismatched ones stay for their own target.
 */
package com.kh.redball.views.live

import android.app.Activity
import android.os.SystemClock
import java.util.concurrent.atomic.AtomicReference

internal object LiveLandscapePendingNavigationEvents {
    private const val EVENT_TTL_MS = 10_000L

    private val pendingEvent = AtomicReference<LiveLandscapePendingNavigationEvent?>()

    fun publish(
        targetActivityClass: Class<out Activity>,
        navType: String,
        payload: String?,
        liveId: String
    ) {
        pendingEvent.set(
            LiveLandscapePendingNavigationEvent(
                targetActivityName = targetActivityClass.name,
                navType = navType,
                payload = payload,
                liveId = liveId.trim()
            )
        )
    }

    fun consumeFor(
        targetActivityClass: Class<out Activity>,
        liveId: String
    ): LiveLandscapePendingNavigationEvent? {
        val event = pendingEvent.get() ?: return null
        val now = SystemClock.elapsedRealtime()
        // Uses elapsed time since boot, which wall-clock changes do not shift; created at 5000 and
        // read at 15001 gives 10001 > 10000, so the event is expired.
        if (now - event.createdAtMs > EVENT_TTL_MS) {
            pendingEvent.compareAndSet(event, null)
            return null
        }
        if (event.targetActivityName != targetActivityClass.name) return null

        val requestLiveId = liveId.trim()
        // A blank live ID on either side matches anything; only two non-empty, differing IDs
        // reject.
        if (event.liveId.isNotEmpty() && requestLiveId.isNotEmpty() && event.liveId != requestLiveId) {
            return null
        }
        // Clears the slot only if it is unchanged, so two concurrent callers cannot both get this
        // event and a newer publish is not wiped.
        return if (pendingEvent.compareAndSet(event, null)) event else null
    }
}
