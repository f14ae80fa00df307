/*
 * Carries group, round and stage numbers as a Parcelable. Writing and reading both follow the
 * order group_num, round_num, stage_id.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable

data class Round(
    val group_num: Int,
    val round_num: Int,
    val stage_id: Int
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(group_num)
        out.writeInt(round_num)
        out.writeInt(stage_id)
    }

    class Creator :Parcelable.Creator<Round>{
        override fun createFromParcel(parcel: Parcel): Round {
            // Any mismatch with writeToParcel's order would put values in the wrong fields without
            // an error.
            var  group_num = parcel.readInt()
            var  round_num =  parcel.readInt()
            var  stage_id =  parcel.readInt()

            return Round(group_num,round_num,stage_id)
        }

        override fun newArray(size: Int): Array<Round?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<Round> = Creator()
    }
}
