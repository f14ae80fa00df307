/*
 * Holds away, home and vs lists, parcelable via generated Parcelize code.
 */
package com.kh.redball.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Future(
    val away: List<Away>,
    val home: List<Home>,
    val vs: List<V>
):Parcelable
