/*
 * Holds a bindable choose flag that starts false, for data-bound selection state.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField

class BeanTest {
    var choose = ObservableField(false)
}
