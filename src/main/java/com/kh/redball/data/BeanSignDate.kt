/*
 * Records one date and whether a check-in happened on it.
 */
package com.kh.redball.data

data class BeanSignDate(
    val date: String,
    val isCheckin: Boolean
)
