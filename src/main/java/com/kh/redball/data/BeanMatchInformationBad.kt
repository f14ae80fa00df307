/*
 * Immutable pair of away and home rows whose inner elements are typed Any.
 */
package com.kh.redball.data

data class BeanMatchInformationBad(
    val away: List<List<Any>>,
    val home: List<List<Any>>
)
