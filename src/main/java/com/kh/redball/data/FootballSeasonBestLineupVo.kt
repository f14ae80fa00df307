package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.cyvaro.baselibrary.base.baseDateFormat

/**
 * 赛季最佳阵容VO
 * 
 * @property bestLineupId 最佳阵容ID
 * @property competitionId 赛事ID
 * @property seasonId 赛季ID
 * @property stageId 阶段ID
 * @property nameZh 阵容名称（中文）
 * @property nameEn 阵容名称（英文）
 * @property formation 阵容阵型
 * @property updatedAt 更新时间
 * @property dataUpdateTime 数据更新时间
 * @property playerList 球员列表
 */
data class FootballSeasonBestLineupVo(
    @SerializedName("bestLineupId")
    val bestLineupId: Long? = null,
    @SerializedName("competitionId")
    val competitionId: Long? = null,
    @SerializedName("seasonId")
    val seasonId: Long? = null,
    @SerializedName("stageId")
    val stageId: Long? = null,
    @SerializedName("nameZh")
    val nameZh: String? = null,
    @SerializedName("nameEn")
    val nameEn: String? = null,
    @SerializedName("formation")
    val formation: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: Int? = null,
    @SerializedName("dataUpdateTime")
    val dataUpdateTime: String? = null,
    @SerializedName("playerList")
    val playerList: List<FootballSeasonBestLineupPlayerVo>? = null
) {
    /**
     * 获取格式化的更新时间字符串
     */
    fun getUpdateTimeStr(): String {
        // 优先使用dataUpdateTime
        if (!dataUpdateTime.isNullOrEmpty()) {
            // Only strings of ten or more characters that contain a dash are trimmed, so
            // "yyyy-MM-dd" becomes "MM-dd". Any text after the second dash, such as a time, stays
            // attached.
            return if (dataUpdateTime.length >= 10 && dataUpdateTime.contains("-")) {
                // 如果格式是 yyyy-MM-dd，只取 MM-dd 部分
                val parts = dataUpdateTime.split("-")
                // With just one dash there is no day part, so the value is shown unchanged.
                if (parts.size >= 3) {
                    "${parts[1]}-${parts[2]}"
                } else {
                    dataUpdateTime
                }
            } else {
                dataUpdateTime
            }
        }
        
        // 如果dataUpdateTime为空，使用updatedAt（时间戳）
        return updatedAt?.let {
            // Zero counts as no timestamp and shows "--".
            if (it != 0) {
                // updatedAt holds seconds. Multiplying by 1000L widens to Long, so the
                // milliseconds don't overflow Int.
                baseDateFormat(it * 1000L, "MM-dd")
            } else {
                "--"
            }
        } ?: "--"
    }
}
