/*
 * Holds one live-room entry decoded from the server, plus optional ad fields (adCodeId, feedAd,
 * adLoadFailed) that stay in the entry itself. It is Serializable, so it can be passed as a whole.
 * Several display properties keep a backing field but their getters ignore it and compute from
 * other fields: statusStr from aliveTag, currentOnlineStr from currentOnline, startTimeFormat from
 * startTime. coverUrl stores a raw address and formats it on each read.
 */
package com.kh.redball.data

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.kh.redball.base.baseFormatImageAddress
import com.cyvaro.baselibrary.base.baseDateFormat
import com.cyvaro.baselibrary.base.baseString
import com.cyvaro.baselibrary.base.baseToDate
import java.io.Serializable

data class BeanLive(
    // 0:待直播 1:正在直播 2:暂停直播 4:直播结束
    var aliveTag: Int,//开播状态

    val itemType: String = "live",//条目类型


    val adCodeId: String? = null,//广告位id


    //广告是否加载失败
    var adLoadFailed: Boolean = false,

    var feedAd: TTFeedAd? = null,


    val averageTime: Int,
    val category: String,//分类
    val createAt: String,//创建时间
    val endTime: String, //结束时间
    val expertId: String,//专家ID
    val forbidWords: String,//禁词
    val forbidTag: Int,//禁播标识
    val giftAmount: Double,//礼物总额
    val id: String,//唯一标识
    val likeCount: Int,//点赞数
    val name: String,//直播间名称
    val notice: String,//公告
    val ranks: Int,//排名
    val solutionAmount: Int,
    val solutionCount: Int,
    val startTime: String,//开始时间
    val streamName: String,//直播间流名称
    val teamId: String,//队伍id
    val topOnline: Int,//最高在线人数
    val totalOnline: Int,//累计在线人数
    val updateAt: String,//更新时间

    val expert: BeanExpert //专家信息

    ) : Serializable {

    //当前在线人数
    var currentOnline: Int = 0

    //封面地址
    var coverUrl: String = ""
        get() = baseFormatImageAddress(field)


    //当前在线人数文字，超过999显示999+
    var currentOnlineStr: String = ""
        get() = if (currentOnline > 999) {
            "999+"
        } else {
            // Counts up to 999 print as the number; 1000 and above show "999+".
            currentOnline.toString().baseString()
        }

    //获取开播状态
    var statusStr: String = ""
        get() = when (aliveTag) {
            0 -> "待直播"
            1 -> "正在直播"
            2 -> "暂停直播"
            4 -> "直播结束"
            else -> "未知"
        }

    /**
     * Assigning this has no effect; each read reparses startTime.
     */
    var startTimeFormat = ""
        get() = startTime.baseToDate().time.baseDateFormat("MM月dd日 HH:mm")

    val diffHourMinute: String //获取直播时长
        get() {
            val startTime = startTime.baseToDate()
            val endTime = endTime.baseToDate()
            // Integer division drops the seconds, e.g. 5,430,000 ms gives 90 minutes, shown as
            // "01:30".
            var datatime = (endTime.time - startTime.time) / 1000 / 60
            var hour = datatime / 60
            var minute = datatime % 60
            // Values below 10 get a leading zero; hours above 99 print in full.
            return "${if (hour < 10) "0$hour" else hour}:${if (minute < 10) "0$minute" else minute}"
        }
}
