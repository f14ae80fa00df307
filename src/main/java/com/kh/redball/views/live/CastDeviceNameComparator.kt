/*
 * Orders cast device items by their names with letter case ignored, by lowercasing both names
 * before comparing them.
 */
package com.kh.redball.views.live

class CastDeviceNameComparator<T> : Comparator<LiveCastDeviceSheet.CastDeviceItem> {
    override fun compare(a: LiveCastDeviceSheet.CastDeviceItem, b: LiveCastDeviceSheet.CastDeviceItem): Int {
        return compareValues(a.name.lowercase(), b.name.lowercase())
    }
}
