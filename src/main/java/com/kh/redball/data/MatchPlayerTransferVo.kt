/*
 * Groups a match's player transfers by side (home or away) and by direction (from or to).
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * The lists have no defaults, so an absent key leaves that list null and it needs checking before
 * iterating.
 */
data class MatchPlayerTransferVo(
    @field:SerializedName("homeFromTransfer")
    val homeFromTransfer: List<PlayerTransferVo>?,
    @field:SerializedName("homeToTransfer")
    val homeToTransfer: List<PlayerTransferVo>?,
    @field:SerializedName("awayFromTransfer")
    val awayFromTransfer: List<PlayerTransferVo>?,
    @field:SerializedName("awayToTransfer")
    val awayToTransfer: List<PlayerTransferVo>?
)
