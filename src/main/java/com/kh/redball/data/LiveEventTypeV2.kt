package com.kh.redball.data

/**
 * 直播事件类型V2
 */
enum class LiveEventTypeV2(val code: Int, val desc: String) {
    // 进球
    GOAL(1, "进球"),
    // 角球
    CORNER(2, "角球"),
    // 黄牌
    YELLOW(3, "黄牌"),
    // 红牌
    RED(4, "红牌"),
    // 越位
    OFFSIDE(5, "越位"),
    // 任意球
    FREE(6, "任意球"),
    // 球门球
    GOAL_KICK(7, "球门球"),
    // 点球
    PENALTY(8, "点球"),
    // 换人
    SUBSTITUTION(9, "换人"),
    // 比赛开始
    START(10, "比赛开始"),
    // 中场
    HALF(11, "中场"),
    // 结束
    FINISH(12, "结束"),
    // 半场比分
    HALF_SCORE(13, "半场比分"),
    // 两黄变红
    YELLOW_TO_RED(15, "两黄变红"),
    // 点球未进
    PENALTY_NOT_GOAL(16, "点球未进"),
    // 乌龙球
    OWN_GOAL(17, "乌龙球"),
    // 助攻
    ASSISTANT(18, "助攻"),
    // 伤停补时
    INJURY_TIME(19, "伤停补时"),
    // 射正
    SHOT_ON_TARGET(21, "射正"),
    // 射偏
    SHOT_OFF_TARGET(22, "射偏"),
    // 点球大战
    PENALTY_SHOOTOUT(29, "点球大战")
}
