/*
 * Package-level lookup tables that map internal code keys to Chinese display labels for sections,
 * play types and plan categories. Weekday numbers 1 to 7 map to Sunday through Saturday. A
 * function picks a colour for each level band.
 */
package com.kh.redball.data

// --- 预处理字典 ---
var dicLanmu: Map<String, String> = mapOf(
    "color" to "竞足",
    "beidan" to "北单",
    "basketball" to "篮球"
)

// 足球玩法枚举
var dicFootballGamePlay: Map<String, String> = mapOf(
    "outcome" to "胜负",    // 胜负
    "let" to "让球",        // 让球
    "score" to "比分",     // 比分
    "goals" to "进球数",      // 进球数
    "mixed" to "混合过关"      // 混合过关
)

// 篮球玩法枚举
var dicBasketballGamePlay: Map<String, String> = mapOf(
    "outcome" to "胜负",    // 胜负
    "let" to "让分",        // 让分
    "score" to "分差",     // 分差
    "size" to "大小分"      // 大小分
)

var dicPlanCategory: Map<String, String> = mapOf(
    "refund" to "不对返还",
    "temporary" to "临场"
)

// --- 自定义数据类 ---
data class Beantransfer(
    val name: String,
    val isOut: Boolean
)

// 星期映射
val weekMap = mapOf(
    1 to "日", 2 to "一", 3 to "二",
    4 to "三", 5 to "四", 6 to "五",
    7 to "六"
)


// 获取等级对应颜色值
fun baseGetLevelColor(level: Int): String {
    // Branches are tested top-down and the first match wins, so level 25 fails "< 21", matches "<
    // 31" and gets "#A2D674"; zero and negative levels get the first colour, and 91 and above get
    // "#FF3333".
    return when {
        level < 21 -> "#AEEBF8"
        level < 31 -> "#A2D674"
        level < 41 -> "#74ABD6"
        level < 51 -> "#A18CFB"
        level < 61 -> "#FFAE46"
        level < 71 -> "#FC97E8"
        level < 81 -> "#EF6CFF"
        level < 91 -> "#FF7888"
        else -> "#FF3333"
    }
}
