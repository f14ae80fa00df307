/*
 * Holds one expert solution record as Gson reads it from JSON, with each property bound to the key
 * named in its SerializedName annotation. Every property is nullable, and footballMatchs holds a
 * nested list of BeanExpertSolutionFootballMatchV2 items.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover all twenty-four properties. Times such as
 * deadline and createTime stay plain strings, and flags such as topFlag or onlineFlag are stored
 * as received, with no parsing or checks here.
 */
data class BeanExpertSolutionHistoryV2(

    @SerializedName("solutionId")
    val solutionId: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("introduce")
    val introduce: String?,

    @SerializedName("price")
    val price: Int?,

    @SerializedName("category")
    val category: String?,

    @SerializedName("gameplay")
    val gameplay: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("duration")
    val duration: Int?,

    @SerializedName("deadline")
    val deadline: String?,

    @SerializedName("topFlag")
    val topFlag: String?,

    @SerializedName("onlineFlag")
    val onlineFlag: String?,

    @SerializedName("sortNum")
    val sortNum: Long?,

    @SerializedName("tag")
    val tag: String?,

    @SerializedName("expertId")
    val expertId: String?,

    @SerializedName("chargeStatus")
    val chargeStatus: String?,

    @SerializedName("visitTimes")
    val visitTimes: Int?,

    @SerializedName("visitNum")
    val visitNum: Int?,

    @SerializedName("createTime")
    val createTime: String?,

    @SerializedName("updateTime")
    val updateTime: String?,

    @SerializedName("expertName")
    val expertName: String?,

    @SerializedName("footballMatchs")
    val footballMatchs: List<BeanExpertSolutionFootballMatchV2>?,

    @SerializedName("matchResultContent")
    val matchResultContent: String?,

    @SerializedName("buyPersonTime")
    val buyPersonTime: Long?,

    @SerializedName("expiredToView")
    val expiredToView: Int?
)
