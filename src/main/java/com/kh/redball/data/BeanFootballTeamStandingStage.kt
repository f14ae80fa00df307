/*
 * A standing stage's code and name, with a bindable selection flag.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField

data class BeanFootballTeamStandingStage(val code: String, val name: String) {

    var choose = ObservableField(false)
}
