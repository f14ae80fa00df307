/*
 * Converts one JSON object into a BeanMemberPackageItem while tolerating loosely typed or missing
 * fields. packageId is accepted as a number or a string and falls back to "0". benefitsList is
 * parsed as a whole array through the Gson returned by baseGetGson. The remaining fields are read
 * directly: packagePrice, giveDays and validValue default to 0, and the others default to null.
 * Any exception is logged along with the raw JSON, and the whole item becomes null instead of the
 * exception being thrown.
 */
package com.kh.redball.data

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.cyvaro.baselibrary.base.baseGetGson
import java.lang.reflect.Type

class MemberPackageItemDeserializer : JsonDeserializer<BeanMemberPackageItem?> {
    override fun deserialize(
        json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
    ): BeanMemberPackageItem? {
        // A non-object element, such as a JSON null, an array or a bare number, yields null
        // instead of an error.
        if (json == null || !json.isJsonObject) return null

        // One try covers every field read, so a value that asInt cannot convert, for example "abc"
        // in firstPrice, makes the whole item null.
        try {
            val jsonObject: JsonObject = json.asJsonObject
            val gson: Gson = baseGetGson()

            // packageId处理 - 兼容数字和字符串类型
            val packageId = jsonObject.get("packageId")?.let { element ->
                if (element.isJsonNull) null
                else if (element.isJsonPrimitive) {
                    // An explicit JSON null returns null from this let, which falls through to the
                    // run block below, so packageId is never null.
                    val primitive: JsonPrimitive = element.asJsonPrimitive
                    when {
                        // A numeric id such as 123 becomes the string "123".
                        primitive.isNumber -> primitive.asNumber.toString()
                        primitive.isString -> primitive.asString
                        else -> {
                            // Only a boolean primitive reaches this branch, so true or false
                            // becomes "0".
                            Log.w("[MemberPackageItemDeserializer]", "packageId 类型未知: ${primitive.javaClass.simpleName}")
                            "0" // 提供默认值
                        }
                    }
                } else {
                    // An object or array packageId also becomes "0".
                    Log.w("[MemberPackageItemDeserializer]", "packageId 格式错误，不是基本类型")
                    "0" // 提供默认值
                }
            } ?: run {
                // 如果字段不存在或为null，提供默认值
                Log.w("[MemberPackageItemDeserializer]", "packageId 为 null，使用默认值")
                "0"
            }

            // 正确处理benefitsList数组 - 解析标准JSON数组
            val benefitsList = jsonObject.get("benefitsList")?.let { benefitsElement ->
                if (benefitsElement.isJsonArray) {
                    // This inner try stops a malformed benefits array from discarding the item;
                    // benefitsList then becomes null, just as it does when the field is absent or
                    // not an array.
                    try {
                        // 使用Gson的fromJson解析整个JSON数组
                        gson.fromJson(
                            benefitsElement, Array<BeanMemberPackageBenefit>::class.java
                        )?.toList()
                    } catch (e: Exception) {
                        Log.w("[MemberPackageItemDeserializer]", "解析 benefitsList 失败: ${e.message}")
                        null
                    }
                } else null
            }

            // 构建BeanMemberPackageItem实例
            return BeanMemberPackageItem(packageId = packageId, // 已处理的套餐ID
                packageName = jsonObject.get("packageName")?.takeIf { !it.isJsonNull }?.asString,
                firstPrice = jsonObject.get("firstPrice")?.takeIf { !it.isJsonNull }?.asInt,
                packagePrice = jsonObject.get("packagePrice")?.takeIf { !it.isJsonNull }?.asInt
                    ?: 0,
                marketPrice = jsonObject.get("marketPrice")?.takeIf { !it.isJsonNull }?.asInt,
                giveDays = jsonObject.get("giveDays")?.takeIf { !it.isJsonNull }?.asInt ?: 0,
                discountRate = jsonObject.get("discountRate")?.takeIf { !it.isJsonNull }?.asString,
                packageType = jsonObject.get("packageType")?.takeIf { !it.isJsonNull }?.asString,
                validValue = jsonObject.get("validValue")?.takeIf { !it.isJsonNull }?.asInt ?: 0,
                discountDesc = jsonObject.get("discountDesc")?.takeIf { !it.isJsonNull }?.asString,
                packageDesc = jsonObject.get("packageDesc")?.takeIf { !it.isJsonNull }?.asString,
                benefitsList = benefitsList, // 已处理的权益列表
                enableStatus = jsonObject.get("enableStatus")?.takeIf { !it.isJsonNull }?.asString,
                deductionType = jsonObject.get("deductionType")?.takeIf { !it.isJsonNull }?.asString)
        } catch (e: Exception) {
            // 捕获解析异常
            Log.e("[MemberPackageItemDeserializer]",
                "解析会员套餐项失败: ${e.message}, 原始数据: $json", e)
            // 如果解析失败，返回null
            return null
        }
    }
}
