/*
 * Holds one basketball live-data payload: per-quarter scores in scoreData, stat rows in stats, and
 * per-quarter text events in tlive.
 */
package com.kh.redball.data

data class BeanLiveDataBasketball(
    val id: Any,//这个不知道是什么类型
    val over_time_scores: Any,//这个不知道是什么类型
    val score: Any,//这个不知道是什么类型
    val scoreData: BeanLiveDataBasketballScoreData,
    val stats: List<BeanLiveDataBasketballStat>,
    val statsData: Any,//这个不知道是什么类型
    val timer: Any,//这个不知道是什么类型
    val tlive: List<BeanLiveDataBasketballTlive>
)
