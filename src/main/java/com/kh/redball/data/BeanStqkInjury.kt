/*
 * Holds one player's injury record and parcels its seven fields in declaration order. BeanStqk
 * writes and reads these records inline inside its own parcel.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable

data class BeanStqkInjury(
    val missedMatches: Int,
    val playerLogo: String,
    val playerName: String,
    var duration: String,
    val playerPosition: String,
    val reason: String,
    val type: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeanStqkInjury> = object : Parcelable.Creator<BeanStqkInjury> {
            override fun createFromParcel(parcel: Parcel): BeanStqkInjury {
                // Reads must match writeToParcel's order: missedMatches, then five strings from
                // playerLogo to reason, then type.
                return BeanStqkInjury(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<BeanStqkInjury?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(missedMatches)
        parcel.writeString(playerLogo)
        parcel.writeString(playerName)
        // duration is the only var, so the parcel stores whatever value it holds when written.
        parcel.writeString(duration)
        parcel.writeString(playerPosition)
        parcel.writeString(reason)
        parcel.writeInt(type)
    }

}
