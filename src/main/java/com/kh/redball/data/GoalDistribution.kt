/*
 * Sends an optional away and home value through a Parcel with hand-written Parcelable code.
 * writeToParcel emits away, then home, each behind an Int flag, and CREATOR reads them back in
 * that exact order, so the two sides must change together.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class GoalDistribution(
    val away: AwayX?,
    val home: HomeX?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (away == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            away.writeToParcel(parcel, flags)
        }
        if (home == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            home.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoalDistribution> = object : Parcelable.Creator<GoalDistribution> {
            override fun createFromParcel(parcel: Parcel): GoalDistribution {
                // Each argument reads its flag first, and 0 yields null and skips the nested read.
                // So flags 1 then 0 give away rebuilt from the fields that follow, and home null.
                return GoalDistribution(
                    if (parcel.readInt() == 0) null else parcelableCreator<AwayX>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<HomeX>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<GoalDistribution?> {
                return arrayOfNulls(size)
            }
        }
    }
}
