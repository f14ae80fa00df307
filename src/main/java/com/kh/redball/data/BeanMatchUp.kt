/*
 * Groups one round's match-ups with its id, name and a number.
 */
package com.kh.redball.data

data class BeanMatchUp(
    val matchUp: List<MatchUp>,
    val number: Int,
    val roundId: Int,
    val roundName: String
)
