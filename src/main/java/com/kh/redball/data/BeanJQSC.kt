/*
 * Pairs two lists of BeanJQSCItem, one for the away team and one for the home team.
 */
package com.kh.redball.data

data class BeanJQSC(
    val awayTeamMatchs: List<BeanJQSCItem>,
    val homeTeamMatchs: List<BeanJQSCItem>
)
