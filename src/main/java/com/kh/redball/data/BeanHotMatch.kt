/*
 * Holds one match's scores, cards, corners, team details and status, and carries it between
 * Android components as a Parcelable. Derived getters add up the per-period score lists, format
 * matchTime for display, and turn the status text into show/hide flags. The secondary constructor
 * rebuilds the object by reading fields in exactly the order that writeToParcel writes them, so
 * the two must be changed together.
 */
package com.kh.redball.data

import android.os.Parcel
import android.os.Parcelable
import com.cyvaro.baselibrary.base.baseDateFormat
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.baseToDate
import java.util.Calendar

/**
 * Parameter order matters only for the secondary constructor, which passes values positionally; a
 * field inserted here also needs a matching read and write at the same position.
 */
data class BeanHotMatch(
        val awayCornerCount: Int,
        val awayHalfScore: Int,
        val awayOverTimeScore: Int,
        val competitionType: Int,
        val awayPenaltyScore: Int,
        val awayPosition: String,
        val matchMinutes: String?,

        val awayRedCount: Int,
        val awayScore: Int,
        val awayScores: List<Int>?,

        val awayTeamId: Int,
        val awayTeamLogo: String,
        val awayTeamName: String,
        val awayYellowCount: Int,

        val competitionName: String,
        val duration: Long,
        val homeCornerCount: Int,
        val homeHalfScore: Int,
        val homeOverTimeScore: Int,
        val homePenaltyScore: Int,
        val homePosition: String,
        val homeRedCount: Int,
        val homeScore: Int,
        val homeScores: List<Int>?,
        val homeTeamId: Int,
        val homeTeamLogo: String,
        val homeTeamName: String,
        val homeYellowCount: Int,
        val hot: String,
        val id: Int,
        val issueNum: String?,
        val matchTime: String,//时间
        val recommend: String,//推荐结果
        val matchMinute: String,//当前比赛时间
        val solutionCount: Int,//方案数目
        val status: String


) : Parcelable {

    // 取值总是由比分列表计算，赋值不影响读取结果
    var homeAll: Int = 0
        get() = (homeScores ?: listOf()).sum()
    /**
     * Like homeAll, this getter ignores the stored value and sums the list, treating a null list
     * as 0.
     */
    var awayAll: Int = 0
        get() = (awayScores ?: listOf()).sum()

    //分差
    var scoreDiff: Int = 0
        get() = (awayScores ?: listOf()).sum() - (homeScores ?: listOf()).sum()
    /**
     * Example: homeScores [1, 2] and awayScores null give homeAll 3, awayAll 0, scoreAll 3, and
     * scoreDiff -3, since scoreDiff subtracts home from away.
     */
    var scoreAll: Int = 0
        get() = homeAll + awayAll

    /**
     * Not written to the parcel, so it comes back as "" after a round trip; the derived values
     * above are recomputed instead of stored.
     */
    var collect = ""


    /**
     * Parses matchTime with baseToDate and formats its millisecond time as month-day hour:minute.
     */
    val matchTimeStr: String
        get() = baseDateFormat(baseToDate(matchTime).time, "MM-dd HH:mm")

    /**
     * Same source value as matchTimeStr, but with the full year and slashes.
     */
    val matchTimeStr2: String
        get() = baseDateFormat(baseToDate(matchTime).time, "yyyy/MM/dd HH:mm")

    val week: String
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = baseToDate(matchTime)
            // Calendar numbers days 1 (Sunday) to 7 (Saturday), and that number is the key used to
            // look up weekMap.
            val week = calendar[Calendar.DAY_OF_WEEK]
            return "周"+weekMap[week]
        }
    /**
     * Gives the same output as matchTimeStr.
     */
    val matchTimeFormat: String
        get() = baseDateFormat(baseToDate(matchTime).time, "MM-dd HH:mm")



    //比分 半全场 详细
    var showScoreBasketball: Boolean = false
        get() = if (status == "完场" || status.startsWith("第"))
            true
        else
            false


    //有比赛分钟时显示
    val showMunites: Boolean
        get() = baseNotEmpty(matchMinutes)

    //推迟、未开赛时不显示
    val showResult: Boolean
        get() = (status != "推迟") && (status != "未开赛")


    //显示比分的详细情况
    val showScore: Boolean
        get() = (status != "推迟") && (status != "未开赛")

    /**
     * Like showScore, but also hidden during the first half ("上半场"). For example, status "上半场"
     * leaves showScore true and this false.
     */
    val showHrefScore: Boolean
        get() =
            (status != "推迟") && status != "未开赛" && status != "上半场"


    //显示即时比分
    val showLive: Boolean
        get() = (status != "推迟") && (status != "未开赛") && (status != "完场")

    //显示结果 篮球
    val showResultBasketball:Boolean

        get() = false

    /**
     * Reads values in writeToParcel's order. Each nullable list is read as a flag: 0 means null,
     * otherwise a size followed by that many ints. The `!!` reads fail if a non-null string field
     * arrives as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } },
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } },
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(awayCornerCount)
        parcel.writeInt(awayHalfScore)
        parcel.writeInt(awayOverTimeScore)
        parcel.writeInt(competitionType)
        parcel.writeInt(awayPenaltyScore)
        parcel.writeString(awayPosition)
        parcel.writeString(matchMinutes)
        parcel.writeInt(awayRedCount)
        parcel.writeInt(awayScore)
        // Writes 0 for a null list, otherwise 1, the size, then each element, which is the layout
        // the constructor expects.
        awayScores.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    parcel.writeInt(it)
                }
            }
        }

        parcel.writeInt(awayTeamId)
        parcel.writeString(awayTeamLogo)
        parcel.writeString(awayTeamName)
        parcel.writeInt(awayYellowCount)
        parcel.writeString(competitionName)
        parcel.writeLong(duration)
        parcel.writeInt(homeCornerCount)
        parcel.writeInt(homeHalfScore)
        parcel.writeInt(homeOverTimeScore)
        parcel.writeInt(homePenaltyScore)
        parcel.writeString(homePosition)
        parcel.writeInt(homeRedCount)
        parcel.writeInt(homeScore)
        homeScores.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    parcel.writeInt(it)
                }
            }
        }

        parcel.writeInt(homeTeamId)
        parcel.writeString(homeTeamLogo)
        parcel.writeString(homeTeamName)
        parcel.writeInt(homeYellowCount)
        parcel.writeString(hot)
        parcel.writeInt(id)
        parcel.writeString(issueNum)
        parcel.writeString(matchTime)
        parcel.writeString(recommend)
        parcel.writeString(matchMinute)
        parcel.writeInt(solutionCount)
        parcel.writeString(status)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework uses this object to rebuild instances and typed arrays from a Parcel;
     * newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<BeanHotMatch> {
        override fun createFromParcel(parcel: Parcel): BeanHotMatch {
            return BeanHotMatch(parcel)
        }

        override fun newArray(size: Int): Array<BeanHotMatch?> {
            return arrayOfNulls(size)
        }
    }
}
