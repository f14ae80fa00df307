/*
 * Sends three lists through a Parcel by hand. Each list is written as its size followed by each
 * element's own fields, and CREATOR rebuilds lists of that size in the same away, home, vs order.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class History(
    val away: List<Away>,
    val home: List<HomeXX>,
    val vs: List<VX>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only 0, and a two-element list writes 2 and then both elements.
        parcel.writeInt(away.size)
        for (away1 in away) {
            away1.writeToParcel(parcel, flags)
        }
        parcel.writeInt(home.size)
        for (xx in home) {
            xx.writeToParcel(parcel, flags)
        }
        parcel.writeInt(vs.size)
        for (vx in vs) {
            vx.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<History> = object : Parcelable.Creator<History> {
            override fun createFromParcel(parcel: Parcel): History {
                // MutableList runs its initializer once per index, so each call consumes exactly
                // one element. Arguments are evaluated left to right, which keeps each size read
                // aligned with its write.
                return History(
                    MutableList<Away>(parcel.readInt()) {
                        parcelableCreator<Away>().createFromParcel(
                            parcel
                        )
                    },
                    MutableList<HomeXX>(parcel.readInt()) {
                        parcelableCreator<HomeXX>().createFromParcel(
                            parcel
                        )
                    },
                    MutableList<VX>(parcel.readInt()) {
                        VX.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<History?> {
                return arrayOfNulls(size)
            }
        }
    }
}
