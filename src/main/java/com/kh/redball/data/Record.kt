/*
 * Holds four integers that can be passed between Android components in a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, since a Parcel stores no
 * field names.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable

data class Record(
    val endTime: Int,
    val num: Int,
    val rate: Int,
    val startTime: Int
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(endTime)
        out.writeInt(num)
        out.writeInt(rate)
        out.writeInt(startTime)
    }

    class Creator :Parcelable.Creator<Record>{
        override fun createFromParcel(parcel: Parcel): Record {
            // Reads fields in the order writeToParcel wrote them: endTime, num, rate, startTime.
            // Reordering either side alone would silently swap values.
            var  endTime = parcel.readInt()
            var  num =  parcel.readInt()
            var  rate =  parcel.readInt()
            var  startTime =  parcel.readInt()

            return Record(endTime,num,rate,startTime)
        }

        override fun newArray(size: Int): Array<Record?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<Record> = Creator()
    }
}
