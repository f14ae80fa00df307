/*
 * Parcelable pairing of a list of Record items with a total count.
 */
package com.kh.redball.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AwayX(
    val records: List<Record>,
    val total: Int
) : Parcelable
