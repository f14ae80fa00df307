/*
 * Bundles a match ID, match type and live group ID into one immutable value with a default for
 * each.
 */
package com.kh.redball.utils

data class LiveFloatingOwnerContext(
    val matchId: Int = 0,
    val matchType: Int = 0,
    val liveGroupId: String = "",
)
