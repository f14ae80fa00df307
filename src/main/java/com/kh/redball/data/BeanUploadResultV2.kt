package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 文件上传结果实体类 - 用于OSS上传接口
 */
data class BeanUploadResultV2(
    @SerializedName("url")
    val url: String,
    
    @SerializedName("fileName")
    val fileName: String,
    
    @SerializedName("ossId")
    val ossId: String
) {
    /**
     * 检查上传结果是否有效
     */
    val isValid: Boolean
        get() = url.isNotEmpty() && ossId.isNotEmpty()
    
    /**
     * 获取显示信息
     */
    val displayInfo: String
        get() = "文件: ${fileName.ifEmpty { "未知" }}, ID: $ossId"
}
