/*
 * Contract for a popup that can be shown, dismissed and report whether it is showing.
 */
package com.kh.redball.pops

interface GoalPop {
    fun show()
    fun dismiss()
    val showing: Boolean
}
