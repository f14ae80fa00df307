/*
 * Predicate that is true for entries whose value is more than 2000 below dedupNow.
 */
package com.kh.redball.views.live

private class ExpiredDedupFilter(
    private val dedupNow: Long,
) : (Map.Entry<String, Long>) -> Boolean {
    override fun invoke(entry: Map.Entry<String, Long>): Boolean {
        return dedupNow - entry.value > 2000L
    }
}
