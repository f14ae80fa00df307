/*
 * Pairs a name with its list of BeanIntegralList rows, which may be empty.
 */
package com.kh.redball.data

data class BeanIntegral(
    val name:String,
    val list: List<BeanIntegralList>
)
