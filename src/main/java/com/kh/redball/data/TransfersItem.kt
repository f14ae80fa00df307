/*
 * Holds one player's move between a from team and a to team, and flattens it to and from an
 * Android Parcel. writeToParcel writes the thirteen constructor values in declaration order, and
 * CREATOR reads them back in that same order, so the two must change together. Transfers relies on
 * this parcel code for every element of its lists.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable

import com.cyvaro.baselibrary.base.baseEmpty

data class TransfersItem(
    val fromTeamId: Int,
    val toTeamId: Int,
    val transferType: Int,
    val fromTeamName: String,
    val toTeamName: String,
    val playerCountryName: String,
    val playerLogo: String,
    val playerName: String,
    val playerPosition: String,
    val playerAge: Int,
    val playerId: Int,
    var isIn: Boolean,
    val transfer_fee: Int
):Parcelable {
    /**
     * Reading returns "-" instead of the stored text whenever baseEmpty accepts it; setting stores
     * the text unchanged.
     */
    var playerPostionDesc:String = ""
        get() = if (baseEmpty(field)) "-" else field


    /**
     * Same "-" substitution on read as playerPostionDesc.
     */
    var transfer_time:String = ""
        get() = if (baseEmpty(field)) "-" else field


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fromTeamId)
        parcel.writeInt(toTeamId)
        parcel.writeInt(transferType)
        parcel.writeString(fromTeamName)
        parcel.writeString(toTeamName)
        parcel.writeString(playerCountryName)
        parcel.writeString(playerLogo)
        parcel.writeString(playerName)
        parcel.writeString(playerPosition)
        parcel.writeInt(playerAge)
        parcel.writeInt(playerId)
        // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isIn) 1 else 0)
        parcel.writeInt(transfer_fee)
    }

    companion object CREATOR : Parcelable.Creator<TransfersItem> {
        override fun createFromParcel(parcel: Parcel): TransfersItem {
            // Kotlin evaluates arguments left to right, so each read lines up with its matching
            // write; each !! throws if that string slot held null.
            return TransfersItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<TransfersItem?> {
            return arrayOfNulls(size)
        }
    }
}
