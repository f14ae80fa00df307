/*
 * Immutable value grouping the bad and good sections with untyped neutral rows.
 */
package com.kh.redball.data

data class BeanMatchInformation(
    val bad: BeanMatchInformationBad,
    val good: BeanMatchInformationGood,
    val id: Int,
    val neutral: List<List<Any>>,
    val updated_at: Int
)
