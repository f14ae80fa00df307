/*
 * Carries the same match record as V plus a list of odds strings through Android parcels.
 * writeToParcel emits the fields in declaration order, and the Parcel constructor consumes them in
 * that same order, so the two must be changed together. CREATOR is the platform's entry point for
 * rebuilding instances. Because the odds list sits between note and round, this layout differs
 * from V's, and a parcel written by one class cannot be read by the other.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable

data class VX(val away_position: String,
                         val away_scores: List<Int>,
                         val away_team_id: Int,
                         val competition_id: Int,
                         val home_position: String,
                         val home_scores: List<Int>,
                         val home_team_id: Int,
                         val id: Int,
                         val match_time: Int,
                         val neutral: Int,
                         val note: String,
                         val odds: List<String>,
                         val round: Round,
                         val season_id: Int,
                         val status_id: Int
                         ) : Parcelable {
    // Score lists are stored as a size followed by that many ints
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { parcel.readInt() },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        List(parcel.readInt()) { parcel.readInt() },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,

        parcel.createStringArrayList()!!,

        Round.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(away_position)
        parcel.writeInt(away_scores.size)
        away_scores.forEach { parcel.writeInt(it) }
        parcel.writeInt(away_team_id)
        parcel.writeInt(competition_id)
        parcel.writeString(home_position)
        parcel.writeInt(home_scores.size)
        home_scores.forEach { parcel.writeInt(it) }
        parcel.writeInt(home_team_id)
        parcel.writeInt(id)
        parcel.writeInt(match_time)
        parcel.writeInt(neutral)
        parcel.writeString(note)
        // The constructor reads odds with createStringArrayList at this same point, and moving
        // either call would shift every later field.
        parcel.writeStringList(odds)
        // Round reads itself back through Round.CREATOR, because no class name is stored.
        round.writeToParcel(parcel, flags)
        parcel.writeInt(season_id)
        parcel.writeInt(status_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VX> {
        override fun createFromParcel(parcel: Parcel): VX {
            return VX(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<VX?> {
            return arrayOfNulls(size)
        }
    }
}
