/*
 * Models a protocol record that Gson fills through its SerializedName keys, with helpers that
 * check it, tidy its creation time and map its type code to a label through the nested
 * ProtocolType enum. A nested guide record adds category checks and a lazily created observable
 * open flag for data binding.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName

/**
 * 协议详情Bean (V2)
 */
data class BeanProtocolDetailV2(
    /**
     * 协议ID
     */
    @SerializedName("agreementId")
    val agreementId: String,

    /**
     * 协议类型编码
     */
    @SerializedName("agreementNo")
    val agreementNo: String,

    /**
     * 协议标题
     */
    @SerializedName("name")
    val name: String,

    /**
     * 协议内容
     */
    @SerializedName("content")
    val content: String,

    /**
     * 创建时间
     */
    @SerializedName("createTime")
    val createTime: String
) {
    /**
     * 判断协议是否有效
     */
    fun isValidProtocol(): Boolean {
        // Valid only when the ID, title and content are all non-empty; agreementNo and createTime
        // are not checked.
        return agreementId.isNotEmpty() && name.isNotEmpty() && content.isNotEmpty()
    }

    /**
     * 获取格式化后的创建时间
     */
    fun getFormattedCreateTime(): String {
        return try {
            if (createTime.contains("T")) {
                // Every T is replaced before cutting, so a 24-character value becomes its first 19
                // characters; a value shorter than 19 characters throws and the catch returns it
                // unchanged.
                createTime.replace("T", " ").substring(0, 19)
            } else {
                createTime
            }
        } catch (e: Exception) {
            createTime
        }
    }

    /**
     * 获取协议类型的显示名称
     */
    fun getProtocolTypeDisplayName(): String {
        val type = ProtocolType.fromCode(agreementNo)
        // An unknown code falls back to the raw agreementNo instead of null.
        return type?.displayName ?: agreementNo
    }

    /**
     * 协议类型枚举
     */
    enum class ProtocolType(val code: String, val displayName: String) {
        AGREEMENT("agreement", "用户协议"),
        RECHARGE("recharge", "用户充值协议"),
        POLICY("policy", "隐私政策"),
        THR_PART_SHARING("thrPartSharing", "第三方信息共享清单");

        companion object {
            fun fromCode(code: String): ProtocolType? {
                // The match is case-sensitive, so "Agreement" finds nothing and gives null.
                return values().find { it.code == code }
            }
        }
    }

    /**
     * 引导页V2版本数据类
     */
    data class BeanGuideV2(
        /**
         * 当前导览id
         */
        val guideId: String,

        /**
         * 导览标题
         */
        val title: String,

        /**
         * 导览分类 0->常见问题解答 1->方案购买
         */
        val category: Int,

        /**
         * 导览内容
         */
        val content: String,

        /**
         * 排序字段
         */
        val sortNumber: Int,

        /**
         * 是否启用：true-启用 false-禁用
         */
        val enableFlag: Boolean,

        /**
         * 创建时间
         */
        val createTime: String?,

        /**
         * 修改时间
         */
        val updateTime: String?
    ) {
        /**
         * Gson skips transient fields by default, so this flag is not read from JSON and stays
         * null until isOpen is called.
         */
        @Transient
        private var _isOpen: ObservableField<Boolean>? = null

        fun isOpen(): ObservableField<Boolean> {
            // Created with false on the first call, so every later call returns the same
            // observable and bound views share one state.
            if (_isOpen == null) {
                _isOpen = ObservableField(false)
            }
            return _isOpen!!
        }

        // 构造时取自排序字段
        val indexNumber: Int = sortNumber

        /**
         * 判断是否为常见问题解答
         */
        fun isFaq(): Boolean = category == 0

        /**
         * 判断是否为方案购买指南
         */
        fun isManual(): Boolean = category == 1

        /**
         * 获取分类名称
         */
        fun getCategoryName(): String = when (category) {
            // These labels match isFaq and isManual; any other category value gets the unknown
            // label.
            0 -> "常见问题解答"
            1 -> "方案购买"
            else -> "未知分类"
        }
    }
}
