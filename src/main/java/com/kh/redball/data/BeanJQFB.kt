/*
 * Bundles the sections of one technical report and carries them across an Android Parcel. Only
 * Transfers is nullable, so it alone is written with an int presence flag. The other six sections
 * are written back to back by their own writeToParcel methods. Creator.createFromParcel reads them
 * in the same sequence, so that sequence must match exactly. Future is rebuilt through
 * kotlinx.parcelize's parcelableCreator rather than through a named CREATOR field.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 技术分报
 *
 * future： 未来赛事
 * goal_distribution： 进球分布
 * history：杯赛历史
 * info：比赛信息
 * injury：伤停名单
 * point_position 积分榜
 * Transfers 球员转会
 *
 */
data class BeanJQFB(
    val Transfers: Transfers?,
    val future: Future,
    val goal_distribution: GoalDistribution,
    val history: History,
    val info: Info,
    val injury: BeanStqk,
    val point_position: BeanJFPM
) :Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {

      // The local copy lets the compiler smart-cast transfers after the null check.
      val transfers = this.Transfers
      if(transfers==null){
          out.writeInt(0)
      }else{
          out.writeInt(1)
          transfers.writeToParcel(out,flags)
      }

        // From here on, the order must match the read order: future, goal_distribution, history,
        // info, injury, point_position.
        future.writeToParcel(out,flags)
        goal_distribution.writeToParcel(out,flags)
        history.writeToParcel(out,flags)
        info.writeToParcel(out,flags)
        injury.writeToParcel(out,flags)
        point_position.writeToParcel(out,flags)

    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BeanJQFB> {
        override fun createFromParcel(parcel: Parcel): BeanJQFB {

            val num:Int = parcel.readInt()
            var transfers:Transfers? = null
            // Only a flag of 0 yields null; any other value reads a Transfers.
            if(num==0){
                transfers=null
            }else{
                transfers= Transfers.CREATOR.createFromParcel(parcel)
            }
            // parcelableCreator looks up Future's Parcelable creator at runtime by its reified
            // type.
            val future =  parcelableCreator<Future>().createFromParcel(parcel)
            val goal_distribution= GoalDistribution.CREATOR.createFromParcel(parcel)
            val history= History.CREATOR.createFromParcel(parcel)
            val info= Info.CREATOR.createFromParcel(parcel)
            val injury=BeanStqk.CREATOR.createFromParcel(parcel)
            val point_position=BeanJFPM.CREATOR.createFromParcel(parcel)
            return BeanJQFB(transfers,future,goal_distribution,history,info,injury,point_position)
        }

        override fun newArray(size: Int): Array<BeanJQFB?> = arrayOfNulls(size)

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeanJQFB> = Creator()
    }

}
