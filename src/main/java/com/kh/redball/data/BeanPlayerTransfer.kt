/*
 * Pairs a home and an away side, each with a name, a logo, a flat transfer list and an in/out
 * split.
 */
package com.kh.redball.data

data class BeanPlayerTransfer(
    val awayLogo: String,
    val awayName: String,
    val awayTransMap: BeanPlayerTransferTransMap,
    val awayTransferList: List<TransfersItem>,
    val homeLogo: String,
    val homeName: String,
    val homeTransMap: BeanPlayerTransferTransMap,
    val homeTransferList: List<TransfersItem>
)
