/*
 * Match record that Android can pass between components by flattening it into a Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so the two must always change together. Each score list is written as its
 * size followed by that many ints, odds go as a string list, and the nested Round writes itself
 * inline into the same parcel.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable

data class Info(
    val away_position: String,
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
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here must match the reads in createFromParcel exactly, because a Parcel
     * carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(away_position)
        // The size comes first so the reader knows how many ints follow; for example, [2, 1] is
        // written as 2, 2, 1.
        parcel.writeInt(away_scores.size)
        for (away_scores in away_scores) {
            parcel.writeInt(away_scores)
        }
        parcel.writeInt(away_team_id)
        parcel.writeInt(competition_id)
        parcel.writeString(home_position)
        parcel.writeInt(home_scores.size)
        for (home_scores in home_scores) {
            parcel.writeInt(home_scores)
        }
        parcel.writeInt(home_team_id)
        parcel.writeInt(id)
        parcel.writeInt(match_time)
        parcel.writeInt(neutral)
        parcel.writeString(note)
        parcel.writeStringList(odds)
        // Round is written inline with no marker, so Round.CREATOR must consume exactly what this
        // call writes.
        round.writeToParcel(parcel, flags)
        parcel.writeInt(season_id)
        parcel.writeInt(status_id)
    }

    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info {
            // A null string here throws, because every field of Info is non-nullable.
            val away_position: String = parcel.readString()!!
            val away_scores_size = parcel.readInt()
            // The init lambda runs once per index in order, so it reads the ints back in the
            // sequence they were written.
            val away_scores = MutableList(away_scores_size) {
                parcel.readInt()
            }
            val away_team_id = parcel.readInt()
            val competition_id = parcel.readInt()
            val home_position = parcel.readString()!!
            val home_scores_size = parcel.readInt()
            val home_scores = MutableList(home_scores_size) {
                parcel.readInt()
            }
            val home_team_id = parcel.readInt()
            val id = parcel.readInt()
            val match_time = parcel.readInt()
            val neutral = parcel.readInt()
            val note = parcel.readString()!!
            val odds = parcel.createStringArrayList()
            val round = Round.CREATOR.createFromParcel(parcel)
            val season_id = parcel.readInt()
            val status_id = parcel.readInt()
            return Info(
                away_position,
                away_scores,
                away_team_id,
                competition_id,
                home_position,
                home_scores,
                home_team_id,
                id,
                match_time,
                neutral,
                note,
                odds!!,
                round,
                season_id,
                status_id
            )
        }

        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }
}
