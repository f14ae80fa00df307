/*
 * Fetches one member's level info by id, returning the payload on a success code and null for a
 * blank id or a failure code, while network and parse errors are rethrown.
 */
package com.kh.redball.base

import com.kh.redball.data.BeanMemberLevelInfoResponseV2
import com.kh.redball.data.BeanMemberLevelInfoV2

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取会员等级信息
 * GET /member/level/levelInfo/{expertId}
 */
suspend fun getMemberLevelInfoByExpertId(expertId: String): BeanMemberLevelInfoV2? {
    // Drops a trailing ".0", so "123.0" becomes "123", then trims whitespace.
    val cleanMemberId = expertId.replace(Regex("\\.0$"), "").trim()
    if (cleanMemberId.isEmpty()) {
        return null
    }
    return try {
        val response = RxHttp.get("${MyNetworkV2.BASE_URL}member/level/levelInfo/$cleanMemberId")
            .toAwait<BeanMemberLevelInfoResponseV2>()
            .await()
        // Both 0 and 200 count as success, and data is returned even when null.
        if (response.code == 0 || response.code == 200) {
            response.data
        } else {
            android.util.Log.e("[MEMBER_LEVEL_INFO_V2]", "获取会员等级信息失败: ${response.msg}")
            null
        }
    } catch (e: Exception) {
        android.util.Log.e("[MEMBER_LEVEL_INFO_V2]", "获取会员等级信息失败: ${e.message}", e)
        throw e
    }
}
