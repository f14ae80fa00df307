/*
 * Ties each ball sport to an integer code and a display label.
 */
package com.kh.redball.data

/**
 * 球赛类型枚举
 */
enum class BallTypeV2(val code: Int, val displayName: String) {
    /**
     * The code values 0 and 1 happen to equal the ordinals, but the code is its own declared
     * value.
     */
    FOOTBALL(0, "足球"),
    BASKETBALL(1, "篮球");
}
