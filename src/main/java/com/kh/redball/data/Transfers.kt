/*
 * Carries the away and home sides' names, logos and optional transfer lists so Android can pass
 * them between components as a Parcel. writeToParcel and createFromParcel walk the fields in one
 * fixed order: away logo, name and list, then the same three for home. Each list goes through
 * writeItems and readItems, which hand every element to TransfersItem's own parcel code.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable

data class Transfers(
    val awayLogo: String,
    val awayName: String,
    val awayTransferList: List<TransfersItem>?,
    val homeLogo: String,
    val homeName: String,
    val homeTransferList: List<TransfersItem>?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel is read back by position, so any change to this order must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(awayLogo)
        parcel.writeString(awayName)
        writeItems(parcel, awayTransferList, flags)
        parcel.writeString(homeLogo)
        parcel.writeString(homeName)
        writeItems(parcel, homeTransferList, flags)
    }

    // A 0/1 marker for null, then the size and each item in turn
    private fun writeItems(parcel: Parcel, list: List<TransfersItem>?, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Transfers> {
        override fun createFromParcel(parcel: Parcel): Transfers {
            // The !! throws if a null string was written, since the constructor needs non-null
            // text.
            val awayLogo = parcel.readString()!!
            val awayName = parcel.readString()!!
            val awayList = readItems(parcel)
            val homeLogo = parcel.readString()!!
            val homeName = parcel.readString()!!
            val homeList = readItems(parcel)
            return Transfers(awayLogo,awayName, awayList ,homeLogo,homeName, homeList)
        }

        private fun readItems(parcel: Parcel): List<TransfersItem>? {
            // A 0 marker means null; an empty list writes 1 then 0 and comes back as an empty
            // list, not null.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<TransfersItem>(size)
            repeat(size) {
                list.add(TransfersItem.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        override fun newArray(size: Int): Array<Transfers?> {
            return arrayOfNulls(size)
        }
    }
}
