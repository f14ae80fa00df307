/*
 * Wraps a list of items of any type together with a BeanCurrent value.
 */
package com.kh.redball.data

data class BeanList2<T>(
    val `list`: List<T>,
    val current: BeanCurrent,
)
