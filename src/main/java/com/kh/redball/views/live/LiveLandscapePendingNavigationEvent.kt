/*
 * Immutable navigation request for a target activity and live ID, stamped with elapsed realtime
 * when created.
 */
package com.kh.redball.views.live

import android.os.SystemClock

internal data class LiveLandscapePendingNavigationEvent(
    val targetActivityName: String,
    val navType: String,
    val payload: String?,
    val liveId: String,
    val createdAtMs: Long = SystemClock.elapsedRealtime()
)
