/*
 * Flattens a record of team ids, positions, score lists, times, a nested Round and status codes
 * into a Parcel and rebuilds it. writeToParcel and CREATOR walk the fields in the same fixed
 * order, which also matches the constructor's parameter order, so adding or moving a field means
 * changing all three.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable

data class Home(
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
    val round: Round,
    val season_id: Int,
    val status_id: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(away_position)
        // Score lists go as a size and then their values, so [1, 0, 2] writes 3, 1, 0, 2.
        parcel.writeInt(away_scores.size)
        for (number in away_scores) {
            parcel.writeInt(number)
        }
        parcel.writeInt(away_team_id)
        parcel.writeInt(competition_id)
        parcel.writeString(home_position)
        parcel.writeInt(home_scores.size)
        for (number in home_scores) {
            parcel.writeInt(number)
        }
        parcel.writeInt(home_team_id)
        parcel.writeInt(id)
        parcel.writeInt(match_time)
        parcel.writeInt(neutral)
        parcel.writeString(note)
        // Round writes its own fields here, so they sit between note and season_id in the stream.
        round.writeToParcel(parcel, flags)
        parcel.writeInt(season_id)
        parcel.writeInt(status_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Home> = object : Parcelable.Creator<Home> {
            override fun createFromParcel(parcel: Parcel): Home {
                // Reads follow the write order exactly. readString returns null only if null was
                // written, and !! then throws NullPointerException because the properties are
                // non-null.
                return Home(
                    parcel.readString()!!,
                    MutableList<Int>(parcel.readInt()) { parcel.readInt() },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    MutableList<Int>(parcel.readInt()) { parcel.readInt() },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    Round.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Home?> {
                return arrayOfNulls(size)
            }
        }
    }
}
