/*
 * Pairs a key and value with an observable selection flag.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField

data class BeanStringPair(val key: String, val value: String, val choose : ObservableField<Boolean>)
