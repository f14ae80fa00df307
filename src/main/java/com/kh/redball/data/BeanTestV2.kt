/*
 * Keeps an observable choose flag, initially false, that bound views can watch.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField

class BeanTestV2 {
    var choose = ObservableField(false)
}
