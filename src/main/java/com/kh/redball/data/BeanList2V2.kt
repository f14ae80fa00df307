/*
 * Has the same list wrapper shape as BeanList2, but paired with BeanCurrentV2.
 */
package com.kh.redball.data

data class BeanList2V2<T>(
        val `list`: List<T>,
        val current: BeanCurrentV2,
)
