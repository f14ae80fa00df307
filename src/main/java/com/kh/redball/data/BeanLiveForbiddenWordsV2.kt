/*
 * Holds the banned words as one comma-separated string and checks text against them; wordsList
 * re-splits that string on every access, and both enabled and checkForbiddenWord derive from it.
 */
package com.kh.redball.data

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * V2 禁止词数据模型
 */
data class BeanLiveForbiddenWordsV2(
    /** 所有禁止词（逗号分隔） */
    @SerializedName("bannedWordsAll") 
    @JsonAdapter(BannedWordsDeserializer::class)
    val bannedWordsAll: String = ""
) {
    /**
     * 获取禁止词列表
     */
    val wordsList: List<String>
        get() = if (bannedWordsAll.isNotEmpty()) {
            // For example " a, ,B " yields ["a", "B"], since entries are trimmed and blanks
            // dropped.
            bannedWordsAll.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        } else {
            emptyList()
        }
    
    /**
     * 检查文本是否包含禁止词
     * @return 如果包含返回匹配的禁止词，否则返回 null
     */
    fun checkForbiddenWord(text: String): String? {
        if (wordsList.isEmpty()) return null
        // Returns the first listed word found anywhere in text, ignoring case.
        return wordsList.find { text.contains(it, ignoreCase = true) }
    }
    
    /**
     * 是否启用过滤（禁止词列表不为空）
     */
    val enabled: Boolean
        get() = wordsList.isNotEmpty()
}
