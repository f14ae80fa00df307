/*
 * Parcelable wrapper pairing a list of Record objects with an Int total.
 */
package com.kh.redball.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HomeX(
    val records: List<Record>,
    val total: Int
) : Parcelable
