/*
 * Six plan kinds, each pairing a lowercase code with a Chinese display label.
 */
package com.kh.redball.data

enum class PlanTypeV2(val code: String, val displayName: String) {
    SINGLE("single", "单买"), FREE("free", "免费"), VIP("vip", "VIP"), GAME(
        "game",
        "赛事"
    ),
    TEMPORARY("temporary", "临场"), REFUND("refund", "不对返还");
}
