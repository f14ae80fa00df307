/*
 * Pairs optional home and away statistic blocks for a match, turns their totals into counts and
 * display strings, and carries them through Android parcels. Count getters fall back to 0, and
 * string getters fall back to a fixed placeholder, whenever a side or its total is null. String
 * getters add a two-decimal ratio of a count to the total. Home text puts the count first and away
 * text puts the ratio first, so the two read as mirror images. writeToParcel and the Parcel
 * constructor must keep the same away-then-home order, with a 0/1 presence flag before each side.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BeanJFPM (
    val away: BeanJFPMX?,
    val home: BeanJFPMX?
):Parcelable{
    /**
     * Reads away first, then home. Each side is preceded by an int flag: 0 means null, and any
     * other value means a BeanJFPMX payload follows.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0)  null else
                    BeanJFPMX.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else
                    BeanJFPMX.CREATOR.createFromParcel(parcel))

    /**
     * Checks home, then its total. The inner return leaves the function, so 0 is reached only when
     * one of them is null.
     */
    fun getHomeShootNum():Int{
        home?.let {
            it.total?.let {
                return it.shootNum
            }
        }
        return 0
    }

    fun getAwayShootNum():Int{
        away?.let {
            it.total?.let {
                return it.shootNum
            }
        }
        return 0
    }

    fun getHomeDianNum():Int{
        home?.let {
            it.total?.let {
                return it.dianNum
            }
        }
        return 0
    }

    fun getAwayDianNum():Int{
        away?.let {
            it.total?.let {
                return it.dianNum
            }
        }
        return 0
    }

    fun getHomeShootTargetNum():Int{
        home?.let {
            it.total?.let {
                return it.shootTargetNum
            }
        }
        return 0
    }

    fun getAwayShootTargetNum():Int{
        away?.let {
            it.total?.let {
                return it.shootTargetNum
            }
        }
        return 0
    }

    /**
     * The ratio is round(goals / total * 100) / 100. For example, goals 3 of total 4 gives
     * round(75.0) = 75, then 0.75, so the result is "3(0.75)". A total of 0 makes the float
     * division put NaN or Infinity inside the parentheses.
     */
    fun getHomeGoalsStr(): String {
        if (home != null&&home.total!=null){
            return home.total!!.goals.toString()+"(${(kotlin.math.round((home.total!!.goals.toFloat()/home.total!!.total.toFloat()*100)).toFloat())/100})"
        }else
            return "暂无"
    }

    /**
     * Uses the same ratio as the home version but puts it before the count, for example "(0.75)3",
     * to mirror the home text.
     */
    fun getAwayGoalsStr(): String {
        if (away != null&&away.total!=null){
            return "(${(kotlin.math.round((away.total!!.goals.toFloat()/away.total!!.total.toFloat()*100)).toFloat())/100})"+away.total!!.goals.toString()
        }else
            return "暂无"
    }

    fun getHomeGoalsAgainstStr(): String {
        if (home != null&&home.total!=null){
            return home.total!!.goalsAgainst.toString()+"(${(kotlin.math.round((home.total!!.goalsAgainst.toFloat()/home.total!!.total.toFloat()*100)).toFloat())/100})"
        }else
            return "暂无"
    }

    fun getAwayGoalsAgainstStr(): String {
        if (away != null&&away.total!=null){
            return "(${(kotlin.math.round((away.total!!.goalsAgainst.toFloat()/away.total!!.total.toFloat()*100)).toFloat())/100})"+away.total!!.goalsAgainst
        }else
            return "暂无"
    }

    fun getDianHomeStr(): String {
        if (home != null&&home.total!=null){
            return home.total!!.dianNum.toString()+"(${(kotlin.math.round((home.total!!.dianNum.toFloat()/home.total!!.total.toFloat()*100)).toFloat())/100})"
        }else
            return "暂无"
    }

    fun getDianAwayStr(): String {
        if (away != null&&away.total!=null){
            return "(${(kotlin.math.round((away.total!!.dianNum.toFloat()/away.total!!.total.toFloat()*100)).toFloat())/100})"+away.total!!.dianNum
        }else
            return "暂无"
    }

    fun getSheHomeStr(): String {
        if (home != null&&home.total!=null){
            return home.total!!.shootNum.toString()+"(${(kotlin.math.round((home.total!!.shootNum.toFloat()/home.total!!.total.toFloat()*100)).toFloat())/100})"
        }else
            return "暂无"
    }

    fun getSheAwayStr(): String {
        if (away != null&&away.total!=null){
            return "(${(kotlin.math.round((away.total!!.shootNum.toFloat()/away.total!!.total.toFloat()*100)).toFloat())/100})"+away.total!!.shootNum
        }else
            return "暂无"
    }

    fun getSheZhenHomeStr(): String {
        if (home != null&&home.total!=null){
            return home.total!!.shootTargetNum.toString()+"(${(kotlin.math.round((home.total!!.shootTargetNum.toFloat()/home.total!!.total.toFloat()*100)).toFloat())/100})"
        }else
            return "暂无"
    }

    fun getSheZhenAwayStr(): String {
        if (away != null&&away.total!=null){
            return "(${(kotlin.math.round((away.total!!.shootTargetNum.toFloat()/away.total!!.total.toFloat()*100)).toFloat())/100})"+away.total!!.shootTargetNum
        }else
            return "暂无"
    }

    /**
     * Order and flags must match the Parcel constructor: away, then home, each written as 0 for
     * null or as 1 followed by that side's own parcel data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (away == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            away.writeToParcel(parcel, flags)
        }
        if (home == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            home.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR as a companion so Android finds the static creator it uses to rebuild BeanJFPM
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<BeanJFPM> {
        override fun createFromParcel(parcel: Parcel): BeanJFPM {
            return BeanJFPM(parcel)

        }

        override fun newArray(size: Int): Array<BeanJFPM?> {
            return arrayOfNulls(size)
        }
    }
}
