/*
 * Holds one away item and the same-index home item produced by BeanBqcSf.getList.
 */
package com.kh.redball.data

data class BeanBqcSfData(
    val away: BeanBqcSfItem,
    val home: BeanBqcSfItem
)
