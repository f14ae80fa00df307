/*
 * Carries one match record through Android parcels by writing every field in a fixed order, which
 * the Parcel constructor reads back in that same order. writeToParcel and the constructor must
 * change together, and CREATOR is what the platform calls to rebuild an instance.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Each property maps to one slot in the parcel, so adding or reordering a property means editing
 * both the constructor and writeToParcel.
 */
data class V(val away_position: String,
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
        Round.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt()) {
    }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(away_position)
      // For scores [2, 1], this writes 2 and then 2 and 1.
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
      // Round is written inline by its own writeToParcel, with no class name stored, so the
      // constructor must call Round.CREATOR at exactly this point.
      round.writeToParcel(parcel, flags)
      parcel.writeInt(season_id)
      parcel.writeInt(status_id)
   }

   /**
    * Returns 0, which flags no special contents such as file descriptors.
    */
   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<V> {
      override fun createFromParcel(parcel: Parcel): V {
         return V(parcel)
      }

      /**
       * Entries start as null, since this only sizes an array for the platform to fill.
       */
      override fun newArray(size: Int): Array<V?> {
         return arrayOfNulls(size)
      }
   }
}
