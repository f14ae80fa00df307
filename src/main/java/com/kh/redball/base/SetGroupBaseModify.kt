package com.kh.redball.base

import android.util.Log
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 修改群基础信息（PUT expert/app/group/base-modify）
 * 可选更新群名称、头像、公告、简介；为 null 的字段不提交
 *
 * @param imGroupId IM群组ID
 * @param name 群名称（可选）
 * @param avatar 群头像URL（可选）
 * @param notice 公告（可选）
 * @param description 简介（可选）
 * @return 是否成功
 */
suspend fun setGroupBaseModify(
    imGroupId: String,
    name: String? = null,
    avatar: String? = null,
    notice: String? = null,
    description: String? = null
): Boolean {
    return try {
        val requestBuilder = RxHttp.putJson(MyNetworkV2.BASE_URL + "expert/app/group/base-modify")
            .add("imGroupId", imGroupId)
        // Null fields are left out of the body, but an empty string is still sent.
        name?.let { requestBuilder.add("name", it) }
        avatar?.let { requestBuilder.add("avatar", it) }
        notice?.let { requestBuilder.add("notice", it) }
        description?.let { requestBuilder.add("description", it) }

        val response = requestBuilder.toAwait<Boolean>().await()
        // A null response body counts as failure.
        response ?: false
    } catch (e: Exception) {
        // Exceptions are swallowed, so a network error returns the same false as a refusal.
        Log.e("[GROUP_BASE_MODIFY]", "修改群基础信息失败: ${e.message}", e)
        false
    }
}
