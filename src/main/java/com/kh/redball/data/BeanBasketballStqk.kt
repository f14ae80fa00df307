/*
 * Pairs home and away team names and logo strings with each side's BeanStqkInjury list.
 */
package com.kh.redball.data

data class BeanBasketballStqk(
    val awayInjuryList: List<BeanStqkInjury>,
    val awayLogo: String,
    val awayName: String,
    val homeInjuryList: List<BeanStqkInjury>,
    val homeLogo: String,
    val homeName: String
)
