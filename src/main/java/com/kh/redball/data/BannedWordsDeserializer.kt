/*
 * Turns a banned-words JSON field into one String for Gson. A string value is trimmed, and an
 * array is joined with commas after each item is trimmed. Null, JSON null, any other shape, or any
 * thrown exception gives an empty string. Each case is logged through Android Log.
 */
package com.kh.redball.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * 自定义BannedWords反序列化器
 * 处理字符串或数组格式的违禁词数据
 */
class BannedWordsDeserializer : JsonDeserializer<String> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): String {
        return try {
            if (json == null || json.isJsonNull) {
                android.util.Log.d("BannedWordsDeserializer", "接收到空值，返回空字符串")
                ""
            } else {
                when {
                    // Numbers and booleans are primitives but not strings, so they skip this
                    // branch and fall to the else case, which returns an empty string.
                    json.isJsonPrimitive && json.asJsonPrimitive.isString -> {
                        val result = json.asString.trim()
                        android.util.Log.d("BannedWordsDeserializer", "解析字符串格式: $result")
                        result
                    }
                    json.isJsonArray -> {
                        val jsonArray = json.asJsonArray
                        // 将JSON数组转换为逗号分隔的字符串
                        val result = jsonArray.joinToString(",") { element ->
                            if (element.isJsonPrimitive && element.asJsonPrimitive.isString) {
                                element.asString.trim()
                            } else {
                                // Non-string items keep their JSON text, so ["a ", 3] becomes
                                // "a,3"; an empty array yields an empty string.
                                element.toString().trim()
                            }
                        }
                        android.util.Log.d("BannedWordsDeserializer", "解析数组格式，数组长度: ${jsonArray.size()}, 结果: $result")
                        result
                    }
                    else -> {
                        android.util.Log.w("BannedWordsDeserializer", "未知数据格式: ${json.javaClass.simpleName}, 内容: $json")
                        ""
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is caught and turned into an empty string, so it does not propagate out
            // of deserialize.
            android.util.Log.e("BannedWordsDeserializer", "解析违禁词数据失败: ${e.message}, 原始数据: $json")
            e.printStackTrace()
            ""
        }
    }
}
