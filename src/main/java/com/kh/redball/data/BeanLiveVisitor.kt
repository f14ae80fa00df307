/*
 * Holds one live-room visitor; no and levelImage are mutable, start at 0 and empty, and sit
 * outside the constructor.
 */
package com.kh.redball.data

data class BeanLiveVisitor(
    val createAt: String,
    val id: String,
    val member: LiveVisitorMember,
    val memberAvatar: Any,
    val memberId: String,
    val memberNickname: String,
    val obsId: String,
    val onlineStatus: Int,
    val updateAt: String,
    val version: Int
) {
    /// 序号
    var no: Int = 0

    /// 等级图片
    var levelImage: String = ""
}
