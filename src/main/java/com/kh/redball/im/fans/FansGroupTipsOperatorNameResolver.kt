/*
 * Supplies TUIKit's group-tips operator name. resolve returns only display names that are already
 * cached and falls back to the neutral 管理员 label. requestResolve asks the display cache for the
 * group owner and the operator name, passing the same callback to both.
 */
package com.kh.redball.im.fans

import com.tencent.qcloud.tuikit.timcommon.config.classicui.TUIConfigClassic

object FansGroupTipsOperatorNameResolver : TUIConfigClassic.GroupTipsOperatorNameResolver {

    override fun resolve(groupId: String?, userId: String?): String? {
        val gid = groupId?.trim().orEmpty()
        // A blank group ID yields null, not the fallback label.
        if (gid.isEmpty()) return null
        val uid = userId?.trim().orEmpty()
        if (uid.isNotEmpty()) {
            // 核心：只返回缓存中已有的展示名。
            FansGroupMemberDisplayCache.getDisplayName(gid, uid)?.let { return it }
        }
        // 核心：当名称仍不稳定时返回中性文案，等待缓存补齐后再刷新。
        return "管理员"
    }

    override fun requestResolve(groupId: String?, userId: String?, onResolved: Runnable?) {
        val gid = groupId?.trim().orEmpty()
        // Without a callback or group ID nothing is requested; a blank user ID still requests the
        // owner.
        if (onResolved == null || gid.isEmpty()) return
        val uid = userId?.trim().orEmpty()
        FansGroupMemberDisplayCache.requestGroupOwner(gid, onResolved)
        // 核心：同时跟踪 owner 与 operator，任一名称就绪都会触发回调。
        if (uid.isNotEmpty()) {
            FansGroupMemberDisplayCache.requestDisplayName(gid, uid, onResolved)
        }
    }
}
