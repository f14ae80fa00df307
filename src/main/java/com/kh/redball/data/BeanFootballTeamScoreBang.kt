/*
 * Groups a named standings table's team rows with its rule text.
 */
package com.kh.redball.data

data class BeanFootballTeamScoreBang(val list: MutableList<BeanFootballTeamScoreBangItem>, val name: String, val rule: String)
