/*
 * Holds three optional standings rows (away, home and total) and carries them across an Android
 * Parcel. writeToParcel writes each row as an int flag, followed by the row's own fields when it
 * is present. Creator.createFromParcel reads the flags and rows back in the same away, home, total
 * order, so the two methods must stay in step. CREATOR is the static field the Parcelable
 * framework uses to rebuild instances.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable

data class BeanJFPMX(
    val away: BeanJFPMXData?,
    val home: BeanJFPMXData?,
    val total: BeanJFPMXData?
): Parcelable {


    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable entry is preceded by a presence flag (0 = null, 1 = present)
        if (away == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Smart cast applies because away is a val checked non-null just above.
            away.writeToParcel(out, flags)
        }
        if (home == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            home.writeToParcel(out, flags)
        }
        if (total == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            total.writeToParcel(out, flags)
        }

    }

    override fun describeContents(): Int =0

    class Creator : Parcelable.Creator<BeanJFPMX> {
        override fun createFromParcel(parcel: Parcel): BeanJFPMX {
            // Any nonzero flag means present, although writeToParcel only writes 0 or 1.
            var lo: Int = parcel.readInt()
            val away: BeanJFPMXData? = if (lo == 0) {
                null
            } else {
                BeanJFPMXData.CREATOR.createFromParcel(parcel)
            }
            // lo is reused for each flag; a mismatch with the write order would read a stat int as
            // a flag.
            lo = parcel.readInt()
            val home: BeanJFPMXData? = if (lo == 0) {
                null
            } else {
                BeanJFPMXData.CREATOR.createFromParcel(parcel)
            }
            lo = parcel.readInt()
            val total: BeanJFPMXData? = if (lo == 0) {
                null
            } else {
               BeanJFPMXData.CREATOR.createFromParcel(parcel)
            }
            return BeanJFPMX(away, home, total)
        }

        override fun newArray(size: Int): Array<BeanJFPMX?> = arrayOfNulls(size)

    }



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeanJFPMX> = Creator()
    }
}
