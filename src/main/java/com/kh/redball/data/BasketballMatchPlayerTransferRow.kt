/*
 * Read-only player transfer row; all six fields are nullable strings, age included.
 */
package com.kh.redball.data

interface BasketballMatchPlayerTransferRow {
    val playerLogo: String?
    val playerName: String?
    val playerCountryName: String?
    val playerAge: String?
    val positionDesc: String?
    val teamName: String?
}
