/*
 * Orders items oldest first by timestamp; each item must be a V2TIMMessage for the cast.
 */
package com.kh.redball.views.matchLiveDetail

import com.tencent.imsdk.v2.V2TIMMessage

internal class TimestampComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return compareValues((p0 as V2TIMMessage).timestamp, (p1 as V2TIMMessage).timestamp)
    }
}
