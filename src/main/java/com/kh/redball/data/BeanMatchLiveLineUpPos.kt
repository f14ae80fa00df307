/*
 * One lined-up player's data with pitch coordinates x and y, plus mutable side and incident flags
 * that choose the icon drawable.
 */
package com.kh.redball.data

import com.kh.redball.R

data class BeanMatchLiveLineUpPos(
    val captain: Int,
    val first: Int,
    val id: Int,
    val incidents: List<BeanMatchLiveLineUpDataIncident>,
    val logo: String,
    val name: String,
    val national_logo: String,
    val position: String,
    val rating: String,
    val shirt_number: Int,
    val team_id: Int,
    val x: Int,
    val y: Int
) {
    /**
     * Declared in the body, so isHome is left out of the generated equals, hashCode, copy and
     * toString.
     */
    var isHome: Boolean = false

    // The shown icon follows the incident flags (red, then yellow, then transfer), not the stored value
    var rightIcon: Int = R.drawable.live13
        get() {
            return if (red) R.drawable.live11 else if (yellow) R.drawable.live10 else if (transfer) R.drawable.live13 else R.drawable.live13
        }
        set(value) {
            field = value
        }

    /**
     * All three flags start true, so rightIcon gives live11 until red is set false.
     */
    var red: Boolean = true
    var yellow: Boolean = true
    var transfer: Boolean = true
}
