/*
 * Maps IM peer user ids such as "expert_42" or "Expert-42" to the business expert id "42". Peers
 * without the prefix map to "", while toExpertBusinessId passes such strings through trimmed, so
 * "42" stays "42".
 */
package com.kh.redball.views.fansgroup

import kotlin.jvm.JvmStatic

object FansGroupChatExpertIds {

    private const val IM_EXPERT_PREFIX = "expert"

    /**
     * IM 对端 userId 以 `expert` 开头（忽略大小写）时，返回去掉前缀及其后 `_`、`-` 的业务 id。
     *
     * @return 专家业务 expertId；非专家会话返回空串。
     */
    @JvmStatic
    fun imPeerToExpertBusinessId(imUserId: String?): String {
        val id = imUserId?.trim().orEmpty()
        if (id.isEmpty()) return ""
        if (!id.startsWith(IM_EXPERT_PREFIX, ignoreCase = true)) return ""
        // A bare "expert" yields "", so toExpertBusinessId returns "expert" unchanged.
        return id.substring(IM_EXPERT_PREFIX.length).trimStart('_', '-').trim()
    }

    /**
     * 从会话对端 userId（`expert` + 业务 id）或已为业务 expertId 的字符串得到 expertId；不带前缀时原样返回（去首尾空白）。
     */
    @JvmStatic
    fun toExpertBusinessId(imUserIdOrExpertId: String?): String {
        val raw = imUserIdOrExpertId?.trim().orEmpty()
        if (raw.isEmpty()) return ""
        val fromIm = imPeerToExpertBusinessId(raw)
        if (fromIm.isNotEmpty()) return fromIm
        return raw
    }
}
