/*
 * Match type with names in three languages, made Parcelable by hand, so writeToParcel and Creator
 * must keep the same field order.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable

data class BeanMatchType(
    val id: Int,
    val name_en: String,
    val name_zh: String,
    val name_zht: String,
    val updated_at: Int
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name_en)
        parcel.writeString(name_zh)
        parcel.writeString(name_zht)
        parcel.writeInt(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BeanMatchType> {
        override fun createFromParcel(parcel: Parcel): BeanMatchType {
            // Reads fields back in the exact order writeToParcel wrote them: id, the three names,
            // then updated_at.
            return BeanMatchType(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BeanMatchType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeanMatchType> = Creator()
    }
}
