/*
 * Loads an expert's fan club details and maps the raw API data into a FanGroupInfoResponse.
 * Membership is worked out locally from the member IDs, not from the server's memberClubStatus,
 * and that one flag drives both permission values. Errors are logged and rethrown, so callers must
 * handle them.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FanGroupInfo
import com.kh.redball.data.FanGroupInfoApiData
import com.kh.redball.data.FanGroupInfoResponse
import com.kh.redball.data.FanGroupPermissions
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 获取粉丝团信息
 */
suspend fun getFanGroupInfo(expertId: String, queryType: Int): FanGroupInfoResponse {
    try {
        Log.d("MyNetworkV2", "[getFanGroupInfo] 请求参数 - expertId: $expertId, queryType: $queryType")
        val response = RxHttp.get(MyNetworkV2.BASE_URL + "member/club-member/details")
            .add("expertId", expertId)
            .add("queryType", queryType)
            .toAwait(BaseRxHttp.wrapResponseParser<FanGroupInfoApiData>(javaTypeOf<FanGroupInfoApiData>()))
            .await()
        
        Log.d("MyNetworkV2", "[getFanGroupInfo] 接口返回 - memberClubStatus: ${response.memberClubStatus}")
        
        // 有粉丝团成员ID或会员ID即视为已加入
        val isJoined = !response.fanClubMemberId.isNullOrBlank() || !response.memberId.isNullOrBlank()
        // For example, a null fanClubMemberId with a memberId of "42" gives "joined", while both
        // blank gives "not_joined".
        val memberClubStatus = if (isJoined) "joined" else "not_joined"
        // Numeric strings go through toIntOrNull and toLongOrNull, so unparsable values become
        // null instead of failing; the raw strings are also passed on unchanged further down.
        val fanClubInfo = FanGroupInfo(
            response.expertId ?: "",
            response.clubName ?: "",
            response.avatarUrl,
            1,
            response.memberCount ?: 0,
            response.description,
            memberClubStatus,
            response.currentLevel?.toIntOrNull(),
            response.enterTime?.toLongOrNull(),
            response.amount,
            response.fanClubMemberId,
            response.memberId,
            response.memberClubStatus,
            response.expendAmount,
            response.enterTime,
            response.lastActiveTime,
            response.currentLevel,
            response.nextLevel,
            response.nextLevelName,
            response.nextLevelGrowth,
            response.fanClubGiftPrice,
            response.fanClubGiftId
        )
        // Exactly one of the first two permission flags is true: the first when not joined, the
        // second when joined.
        return FanGroupInfoResponse(
            fanClubInfo,
            FanGroupPermissions(
                !isJoined,
                isJoined,
                null
            )
        )
    } catch (e: Exception) {
        Log.e("[FAN_GROUP_INFO]", "获取粉丝团信息失败: ${e.message}", e)
        throw e
    }
}
