/*
 * Groups a name with BeanLineUpListV2 entries, with the same shape as BeanLineUp.
 */
package com.kh.redball.data

data class BeanLineUpV2(
    val name: String,
    val list: List<BeanLineUpListV2>
)
