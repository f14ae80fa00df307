/*
 * Moves two sides' logos, names and optional injury lists between Android components by flattening
 * them into a Parcel. writeToParcel writes the away fields and then the home fields. Each list
 * goes out as a presence flag (1 or 0) and, when present, a count followed by each injury's own
 * fields. CREATOR reads the same sequence back in the same order, so changing one side without the
 * other shifts every later read.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable

data class BeanStqk(
    val awayInjuryList: List<BeanStqkInjury>?,
    val awayLogo: String,
    val awayName: String,
    val homeInjuryList: List<BeanStqkInjury>?,
    val homeLogo: String,
    val homeName: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeanStqk> = object : Parcelable.Creator<BeanStqk> {
            override fun createFromParcel(parcel: Parcel): BeanStqk {
                return BeanStqk(
                    if (parcel.readInt() == 0) null else ArrayList<BeanStqkInjury>()
                        .apply {
                            // A flag of 1 followed by a count of 2 reads two injuries back to
                            // back. An empty list writes 1 and then 0, so it comes back empty, not
                            // null.
                            repeat(parcel.readInt()) {
                                add(BeanStqkInjury.CREATOR.createFromParcel(parcel))
                            }
                        },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else ArrayList<BeanStqkInjury>()
                        .apply {
                            repeat(parcel.readInt()) {
                                add(BeanStqkInjury.CREATOR.createFromParcel(parcel))
                            }
                        },
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BeanStqk?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
//        data class、List<T>的序列化、反序列化特殊处理
        awayInjuryList?.let {
            // 1 marks a present list, so the reader can tell null from empty.
            parcel.writeInt(1)
            it.size.let { size->
                parcel.writeInt(size)
                for (bean in it) {
                    bean.writeToParcel(parcel, flags)
                }
            }
        }?:run {
            // A lone 0 with no count after it restores the list as null.
            parcel.writeInt(0)
        }
        parcel.writeString(awayLogo)
        parcel.writeString(awayName)
        homeInjuryList?.let {
            parcel.writeInt(1)
            it.size.let { size->
                parcel.writeInt(size)
                for (bean in it) {
                    bean.writeToParcel(parcel, flags)
                }
            }
        }?:run {
            parcel.writeInt(0)
        }
        parcel.writeString(homeLogo)
        parcel.writeString(homeName)
    }
}
