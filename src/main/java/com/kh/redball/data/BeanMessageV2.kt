/*
 * Holds one message as Gson reads it from JSON keys of the same names, and derives display values
 * from its raw string fields. Read state comes from readFlag, notification kind from businessType
 * "1" or "2", the shown time from messageTime through the base library date helpers, and the
 * sender label from sender with a fallback. Each derived value is computed on every access and
 * changes no state.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.cyvaro.baselibrary.base.baseDateFormat
import com.cyvaro.baselibrary.base.baseToDate

/**
 * 消息实体类 V2
 */
data class BeanMessageV2(
    /** 消息ID */
    @SerializedName("messageId")
    val messageId: String,

    /** 接收ID */
    @SerializedName("receiveId")
    val receiveId: String,

    /** 消息标题 */
    @SerializedName("title")
    val title: String,

    /** 消息内容 */
    @SerializedName("content")
    val content: String,

    /** 消息分类代码 */
    @SerializedName("category")
    val category: String,

    /** 业务类型 */
    @SerializedName("businessType")
    val businessType: String,

    /** 业务ID */
    @SerializedName("businessId")
    val businessId: String,

    /** 消息时间 */
    @SerializedName("messageTime")
    val messageTime: String,

    /** 发送者类型 */
    @SerializedName("senderType")
    val senderType: String?,

    /** 发送者 */
    @SerializedName("sender")
    val sender: String?,

    /** 已读标志，1 为已读 */
    @SerializedName("readFlag")
    val readFlag: String,

    /** 已读时间 */
    @SerializedName("readTime")
    val readTime: String?,

    /** 创建时间 */
    @SerializedName("createTime")
    val createTime: String?,

    /** 会员ID */
    @SerializedName("memberId")
    val memberId: String,

    /** 会员名称 */
    @SerializedName("memberName")
    val memberName: String?,

    /** 会员昵称 */
    @SerializedName("memberNickName")
    val memberNickName: String
) {
    /**
     * 是否已读
     */
    val isRead: Boolean get() = readFlag == "1"

    /**
     * 是否为系统通知
     */
    val isSystemNotify: Boolean get() = businessType == "1"

    /**
     * 是否为方案通知
     */
    val isPlanNotify: Boolean get() = businessType == "2"

    /**
     * 格式化消息时间
     * 格式: MM-dd HH:mm
     */
    fun getFormattedMessageTime(): String {
        return try {
            // Parses messageTime, takes the parsed value's time and formats it as month-day
            // hour:minute.
            baseDateFormat(baseToDate(messageTime).time, "MM-dd HH:mm")
        } catch (e: Exception) {
            // Any exception from parsing or formatting returns messageTime unchanged, so an
            // unparseable time still displays as received.
            messageTime
        }
    }

    /**
     * 获取展示的发送者名称
     */
    fun getDisplaySender(): String {
        // A null or empty sender both fall back to "系统"; a sender of only spaces is not empty and
        // is returned as is.
        return sender?.takeIf { it.isNotEmpty() } ?: "系统"
    }
}
