package com.kh.redball.data

/** 统一读取名称及全部/主场/客场的 WonLossNum 计数（均可为 null）。 */
interface WonLossCountRow {
    /**
     * Implementers may return null for any member, so callers must check.
     */
    val name: String?
    val allWonLossNum: Int?
    val homeWonLossNum: Int?
    val awayWonLossNum: Int?
}
