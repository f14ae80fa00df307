/*
 * Turns a member detail payload into BeanMemberPackageDetailData when it is either a JSON object
 * or an array whose first element is an object. Null, other shapes and parse failures give null
 * rather than an error, with a log line for unknown shapes and exceptions.
 */
package com.kh.redball.data

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.cyvaro.baselibrary.base.baseGetGson
import java.lang.reflect.Type

// 自定义解析器，处理会员详情可能的数据格式问题
class MemberPackageDetailDataDeserializer : JsonDeserializer<BeanMemberPackageDetailData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BeanMemberPackageDetailData? {
        if (json == null || json.isJsonNull) {
            return null
        }

        // Any exception raised while parsing is logged along with the raw JSON and turned into
        // null, so it does not reach the caller.
        return try {
            when {
                // 如果是对象格式，直接解析
                json.isJsonObject -> {
                    baseGetGson().fromJson(json, BeanMemberPackageDetailData::class.java)
                }
                // 如果是数组格式，取第一个元素
                json.isJsonArray -> {
                    val jsonArray = json.asJsonArray
                    // An empty array, or a first element that is not an object (e.g. [5]), gives
                    // null; elements after the first are ignored.
                    if (jsonArray.size() > 0) {
                        val firstElement = jsonArray[0]
                        if (firstElement.isJsonObject) {
                            baseGetGson().fromJson(firstElement, BeanMemberPackageDetailData::class.java)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                // 其他情况返回null
                else -> {
                    // Reached for JSON primitives, such as a bare string or number.
                    Log.w("[MemberPackageDetailDataDeserializer]", "未知数据格式: ${json.javaClass.simpleName}")
                    null
                }
            }
        } catch (e: Exception) {
            Log.e("[MemberPackageDetailDataDeserializer]", "解析会员详情数据失败: ${e.message}, 原始数据: $json", e)
            null
        }
    }
}
