/*
 * Message bean for custom messages whose CustomElem data holds a UTF-8 JSON payload with
 * solutionId, title and tags. onProcessMessage decodes and parses the bytes, fills the fields, and
 * stores the display string as the message extra. onGetDisplayString returns the trimmed title or
 * a fallback label. Empty, malformed or non-object payloads get the fallback title and no tags.
 */
package com.kh.redball.im.fans

import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import java.nio.charset.StandardCharsets

class FansSolutionMessageBean : TUIMessageBean() {
    var title: String = ""
    var tags: List<String> = emptyList()
    var solutionId: String = ""
    /**
     * Holds the decoded payload text as received, or empty when there was no data; only
     * onProcessMessage sets it.
     */
    var rawCustomJson: String = ""
        private set

    /**
     * A blank title, e.g. "  ", shows the fallback label.
     */
    override fun onGetDisplayString(): String {
        val t = title.trim()
        return if (t.isNotEmpty()) {
            t
        } else {
            FALLBACK_TITLE
        }
    }

    /**
     * 核心：自定义消息正文为 CustomElem.data 中的 JSON 字节。
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        val data = v2TIMMessage.customElem?.data
        val jsonStr = if (data != null && data.isNotEmpty()) {
            try {
                String(data, StandardCharsets.UTF_8)
            } catch (_: Exception) {
                ""
            }
        } else {
            ""
        }
        rawCustomJson = jsonStr
        Log.e(TAG, "customElem.json=$jsonStr")
        // An empty payload sets the fallback label as the extra and returns before any parsing.
        if (rawCustomJson.isBlank()) {
            title = FALLBACK_TITLE
            tags = emptyList()
            setExtra(FALLBACK_TITLE)
            return
        }
        try {
            val el = JsonParser.parseString(rawCustomJson)
            // Valid JSON that is not an object, e.g. [1,2], gets the fallback title.
            if (!el.isJsonObject) {
                title = FALLBACK_TITLE
                tags = emptyList()
            } else {
                val obj = el.asJsonObject
                solutionId = readSolutionId(obj)
                title = readTitle(obj)
                tags = readTags(obj)
            }
        } catch (e: Exception) {
            Log.e(TAG, "parse payload failed: ${e.message}")
            title = FALLBACK_TITLE
            tags = emptyList()
            solutionId = ""
        }
        // The extra is set after parsing so that it matches the title chosen above, fallback
        // included.
        setExtra(onGetDisplayString())
    }

    private fun readSolutionId(obj: JsonObject): String {
        val el = obj.get("solutionId")
        if (el == null || el.isJsonNull) return ""
        // Numbers and booleans are accepted as text, e.g. 42 becomes "42"; objects and arrays give
        // an empty ID.
        return jsonPrimitiveToTrimmedString(el) ?: ""
    }

    private fun readTitle(obj: JsonObject): String {
        val el = obj.get("title")
        if (el == null || el.isJsonNull) return FALLBACK_TITLE
        val s = jsonPrimitiveToTrimmedString(el) ?: return FALLBACK_TITLE
        // A title that trims to empty, e.g. " ", falls back to the label.
        return if (s.isNotEmpty()) s else FALLBACK_TITLE
    }

    private fun readTags(obj: JsonObject): List<String> {
        val el = obj.get("tags") ?: return emptyList()
        if (!el.isJsonArray) return emptyList()
        // Drops non-primitive and blank entries, e.g. [" a ", 3, {}, ""] gives ["a", "3"].
        return el.asJsonArray.mapNotNull { jsonPrimitiveToTrimmedString(it) }
            .filter { it.isNotEmpty() }
    }

    private fun jsonPrimitiveToTrimmedString(el: JsonElement): String? {
        if (!el.isJsonPrimitive) return null
        val p = el.asJsonPrimitive
        val raw = when {
            p.isString -> p.asString
            p.isNumber -> p.asNumber.toString()
            p.isBoolean -> p.asBoolean.toString()
            else -> null
        } ?: return null
        return raw.trim()
    }

    companion object {
        const val BUSINESS_ID = "solution"
        const val TAG = "IM_FANS_SOLUTION"
        private const val FALLBACK_TITLE = "[方案消息]"
    }
}
