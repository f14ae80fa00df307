package com.kh.redball.data

/** 判断比赛列表中是否有直播中的比赛：liveStatus == "1" 视为直播中。 */
fun List<LiveGameListItem>?.hasLivingLiveInGameList(): Boolean =
    this?.any { it.liveStatus == "1" } == true
