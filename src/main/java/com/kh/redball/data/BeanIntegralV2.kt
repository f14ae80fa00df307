/*
 * Pairs a name with its BeanIntegralListV2 rows, shaped like BeanIntegral.
 */
package com.kh.redball.data

data class BeanIntegralV2(
    val name:String,
    val list: List<BeanIntegralListV2>
)
