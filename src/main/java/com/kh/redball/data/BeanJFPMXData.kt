/*
 * Holds eleven integer counters for one standings row and parcels them as a fixed run of eleven
 * ints. writeToParcel writes them in declaration order, and Creator.createFromParcel reads them
 * back in the same order. There are no markers or lengths, so adding, removing or reordering a
 * field means changing both methods together. Because a row always takes exactly eleven ints,
 * BeanJFPMX can place rows directly after its presence flags.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable

data class BeanJFPMXData(
    val draw: Int,
    val goals: Int,
    val goalsAgainst: Int,
    val loss: Int,
    val points: Int,
    val position: Int,
    val total: Int,
    val won: Int,
    val dianNum: Int,
    val shootNum: Int,
    val shootTargetNum: Int
):Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(draw)
        out.writeInt(goals)
        out.writeInt(goalsAgainst)
        out.writeInt(loss)
        out.writeInt(points)
        out.writeInt(position)
        out.writeInt(total)
        out.writeInt(won)
        out.writeInt(dianNum)
        out.writeInt(shootNum)
        out.writeInt(shootTargetNum)

    }

    /**
     * 0 declares that no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int =0

    class Creator : Parcelable.Creator<BeanJFPMXData> {
        /**
         * Reads must follow the write order exactly; swapping two reads silently swaps those
         * values, for example goals and draw.
         */
        override fun createFromParcel(parcel: Parcel): BeanJFPMXData {
            val draw  = parcel.readInt()
            val goals  = parcel.readInt()
            val goalsAgainst  = parcel.readInt()
            val loss  = parcel.readInt()
            val points  = parcel.readInt()
            val position  = parcel.readInt()
            val total  = parcel.readInt()
            val won  = parcel.readInt()
            val dianNum  = parcel.readInt()
            val shootNum  = parcel.readInt()
            val shootTargetNum  = parcel.readInt()

            // The constructor is called by position, so these arguments must match the property
            // declaration order.
            return BeanJFPMXData(draw,goals,goalsAgainst,loss,points,position,total,won,dianNum,shootNum,shootTargetNum)
        }

        override fun newArray(size: Int): Array<BeanJFPMXData?> = arrayOfNulls(size)

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeanJFPMXData> = Creator()
    }
}
