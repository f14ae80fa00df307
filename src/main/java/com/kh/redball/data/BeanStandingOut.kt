/*
 * Groups standings rows under a name that stays outside equals and copy.
 */
package com.kh.redball.data

/**
 * 积分榜
 */
data class BeanStandingOut(
    val list: List<BeanStanding>
) {
    var name = ""
}
