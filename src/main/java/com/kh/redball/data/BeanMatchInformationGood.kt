/*
 * Same shape as BeanMatchInformationBad: away and home rows of untyped values.
 */
package com.kh.redball.data

data class BeanMatchInformationGood(
    val away: List<List<Any>>,
    val home: List<List<Any>>
)
