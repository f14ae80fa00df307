/*
 * Holds parallel away and home item lists and merges them index by index into pair objects.
 */
package com.kh.redball.data

data class BeanBqcSf(
    val away: List<BeanBqcSfItem>?,
    val home: List<BeanBqcSfItem>?
) {
    // Pairs away and home items by index
    fun getList():List<BeanBqcSfData> {
        val data:MutableList<BeanBqcSfData> = mutableListOf()
        // A null away list gives an empty result.
        if(away != null) {
            for (i in away.indices) {
                // home must be non-null and at least as long as away, or this throws.
                data.add(BeanBqcSfData(away[i],home!![i]))
            }
        }
        return data
    }
}
