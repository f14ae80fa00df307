/*
 * Carries a member package detail payload whose fields Gson fills by their serialized names, and
 * turns its string status code into a three-value enum that callers can branch on.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a key absent from the JSON leaves null. memberStatus is derived on
 * each read and never stored: "1" gives ACTIVE, "2" gives EXPIRED, and null or any other string
 * gives NOT_SUBSCRIBED.
 */
data class BeanMemberPackageDetailData(
    /** 代扣类型 */
    @SerializedName("deductionType") val deductionType: String?,
    /** 1: 有效会员；2: 过期会员；其它: 未开通 */
    @SerializedName("status") val status: String?,
    /** 用户会员信息 */
    @SerializedName("member") val member: BeanMemberPackageDetailMember?,
    /** 当前套餐Id */
    @SerializedName("packageId") val packageId: Int?,
    /** 会员开始时间 */
    @SerializedName("packageValidStartTime") val packageValidStartTime: String?,
    /** 会员结束时间 */
    @SerializedName("packageValidEndTime") val packageValidEndTime: String?,
    @SerializedName("buyWay") val buyWay: String?,
    @SerializedName("firstTime") val firstTime: String?,
    /** 权益列表 */
    @SerializedName("benefitsList") val benefitsList: List<BeanMemberPackageBenefit>?,
    /** 协议状态 */
    @SerializedName("contractState") val contractState: String?,
    @SerializedName("wrapTimeDesc") val wrapTimeDesc: String?,
) : Serializable {

    /**
     * 会员状态。
     */
    enum class MemberStatus { NOT_SUBSCRIBED, ACTIVE, EXPIRED }

    /**
     * 根据 [status] 字段解析会员状态。
     */
    val memberStatus: MemberStatus
        get() = when (status) {
            "1" -> MemberStatus.ACTIVE
            "2" -> MemberStatus.EXPIRED
            else -> MemberStatus.NOT_SUBSCRIBED  // "0" / null / 其它
        }
}
