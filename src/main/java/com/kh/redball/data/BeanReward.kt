/*
 * Holds a reward option whose selection state lives in an observable that callers assign.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField

data class BeanReward(
    val id: String,
    val redCoin: Int,
    val sort: Int,
    val version: Int
) {
    private var chooseObs: ObservableField<Boolean>? = null
    var choose: ObservableField<Boolean>
        get() {
            // Until a value is set, each read returns a new false observable, so changes made to
            // it are not kept.
            return chooseObs ?: ObservableField(false)
        }
        set(value) {
            chooseObs = value
        }
}
