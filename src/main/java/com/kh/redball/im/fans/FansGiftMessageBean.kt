/*
 * Turns a custom IM message into gift display data. onProcessMessage decodes the custom element's
 * data bytes as UTF-8 JSON to get the title, receiver, gift icon, name and count. It then reads
 * the extension bytes for three sets of level fields and stores the result of onGetDisplayString
 * in extra. onGetDisplayString chooses text by chat type: in a group it uses the payload title,
 * then a receiver name from the payload or FansGiftOwnerDisplayCache, then a fallback owner
 * string; in a private chat it picks by isSelf. Parse failures reset the payload fields to empty
 * with a count of 1 instead of throwing.
 */
package com.kh.redball.im.fans

import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.kh.redball.R
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import java.nio.charset.StandardCharsets

/**
 * 粉丝组/私聊礼物：解析自定义消息 data 中的 JSON，extension 中携带等级信息。
 */
class FansGiftMessageBean : TUIMessageBean() {

    /**
     * Reads payloadTitle and receiverName, so it must run after onProcessMessage fills them, as
     * both extra assignments there do.
     */
    override fun onGetDisplayString(): String {
        val ctx = TUIChatService.getAppContext() ?: return "[礼物]"
        val title = payloadTitle.trim()
        // A null or blank groupID counts as a private chat and skips the whole group branch.
        val groupId = v2TIMMessage?.groupID?.trim()?.takeIf { it.isNotEmpty() }
        if (!groupId.isNullOrEmpty()) {
            // A non-empty payload title is returned verbatim and takes precedence over any
            // receiver name.
            if (title.isNotEmpty()) return title
            // The cache is consulted only when the payload gave no receiver name; the fallback
            // owner resource is used only when both are empty.
            val name = receiverName.trim().takeIf { it.isNotEmpty() }
                ?: FansGiftOwnerDisplayCache.ownerDisplayNameForGroup(groupId)
                ?.takeIf { it.isNotEmpty() }
            val displayName = name ?: ""
            return if (displayName.isNotEmpty()) {
                ctx.getString(R.string.fans_group_gift_send_to, displayName)
            } else {
                ctx.getString(
                    R.string.fans_group_gift_send_to,
                    ctx.getString(R.string.fans_group_gift_fallback_owner)
                )
            }
        }
        // Private chats ignore the payload title and receiver name entirely.
        return if (isSelf) {
            ctx.getString(R.string.fans_private_gift_send_to_peer)
        } else {
            ctx.getString(R.string.fans_private_gift_send_to_you)
        }
    }

    /** 解析后的气泡标题（仅群聊侧展示） */
    var payloadTitle: String = ""

    var receiverName: String = ""

    var giftIcon: String = ""

    var giftName: String = ""

    var giftCount: Int = 1

    var levelCode: String = ""

    var levelName: String = ""

    var levelColor: String = ""

    var levelIcon: String = ""

    var fansGroupLevelCode: String = ""

    var fansGroupLevelName: String = ""

    var fansGroupLevelColor: String = ""

    var fansGroupLevelIcon: String = ""

    var vipLevelCode: String = ""

    var vipLevelName: String = ""

    var vipLevelIcon: String = ""

    var vipLevelColor: String = ""

    /**
     * Holds the decoded data text, or "" when the data is null, empty or fails to decode; only
     * onProcessMessage writes it.
     */
    var rawCustomJson: String = ""
        private set

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        val bytes = v2TIMMessage.customElem?.data
        val text = if (bytes != null && bytes.isNotEmpty()) {
            try {
                String(bytes, StandardCharsets.UTF_8)
            } catch (_: Exception) {
                ""
            }
        } else {
            ""
        }
        rawCustomJson = text
        // Blank data skips both JSON parsing and parseExtensionData, so the level fields keep
        // whatever values they already had.
        if (text.isBlank()) {
            payloadTitle = ""
            receiverName = ""
            giftIcon = ""
            giftName = ""
            giftCount = 1
            // extra is set after the fields are reset, because onGetDisplayString reads them.
            extra = onGetDisplayString()
            return
        }
        try {
            val el = JsonParser.parseString(rawCustomJson)
            // A valid JSON value that is not an object, such as an array or a bare string, is
            // treated like empty data.
            if (!el.isJsonObject) {
                payloadTitle = ""
                receiverName = ""
                giftIcon = ""
                giftName = ""
                giftCount = 1
            } else {
                val obj = el.asJsonObject
                // Both key spellings are accepted, with "businessID" tried first; a mismatch with
                // BUSINESS_ID is only logged and parsing continues.
                val bid = jsonPrimitiveToTrimmedString(obj.get("businessID"))
                    ?: jsonPrimitiveToTrimmedString(obj.get("businessId"))
                if (!bid.isNullOrEmpty() && bid != BUSINESS_ID) {
                    Log.w(TAG, "unexpected businessID=$bid")
                }
                payloadTitle = jsonPrimitiveToTrimmedString(obj.get("title")) ?: ""
                receiverName = readReceiverName(obj)
                giftIcon = jsonPrimitiveToTrimmedString(obj.get("giftIcon")) ?: ""
                giftName = jsonPrimitiveToTrimmedString(obj.get("giftName")) ?: ""
                giftCount = readGiftCount(obj.get("giftCount"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "parse payload failed: ${e.message}")
            payloadTitle = ""
            receiverName = ""
            giftIcon = ""
            giftName = ""
            giftCount = 1
        }
        // Runs whether or not the payload parsed, so level data can still arrive with a malformed
        // payload.
        parseExtensionData(v2TIMMessage)
        extra = onGetDisplayString()
    }

    /**
     * A key that is absent from a valid extension object sets its field to ""; a missing, blank or
     * non-object extension leaves every level field unchanged.
     */
    private fun parseExtensionData(v2TIMMessage: V2TIMMessage) {
        val extResult = v2TIMMessage.customElem?.extension ?: return
        var extJson = ""
        try {
            if (extResult.isNotEmpty()) {
                extJson = String(extResult, StandardCharsets.UTF_8)
            }
        } catch (_: Exception) {}
        if (extJson.isBlank()) return
        try {
            val extObj = JsonParser.parseString(extJson)
            if (!extObj.isJsonObject) return
            val obj = extObj.asJsonObject
            levelCode = jsonPrimitiveToTrimmedString(obj.get("levelCode")) ?: ""
            levelName = jsonPrimitiveToTrimmedString(obj.get("levelName")) ?: ""
            levelColor = jsonPrimitiveToTrimmedString(obj.get("levelColor")) ?: ""
            levelIcon = jsonPrimitiveToTrimmedString(obj.get("levelIcon")) ?: ""
            fansGroupLevelCode = jsonPrimitiveToTrimmedString(obj.get("fansGroupLevelCode")) ?: ""
            fansGroupLevelName = jsonPrimitiveToTrimmedString(obj.get("fansGroupLevelName")) ?: ""
            fansGroupLevelColor = jsonPrimitiveToTrimmedString(obj.get("fansGroupLevelColor")) ?: ""
            fansGroupLevelIcon = jsonPrimitiveToTrimmedString(obj.get("fansGroupLevelIcon")) ?: ""
            vipLevelCode = jsonPrimitiveToTrimmedString(obj.get("vipLevelCode")) ?: ""
            vipLevelName = jsonPrimitiveToTrimmedString(obj.get("vipLevelName")) ?: ""
            vipLevelIcon = jsonPrimitiveToTrimmedString(obj.get("vipLevelIcon")) ?: ""
            vipLevelColor = jsonPrimitiveToTrimmedString(obj.get("vipLevelColor")) ?: ""
        } catch (e: Exception) {
            Log.w(TAG, "parse extension failed: ${e.message}")
        }
    }

    /**
     * Keys are tried in a fixed order and the first non-empty value wins, e.g.
     * {"toName":"A","nickname":"B"} gives "A".
     */
    private fun readReceiverName(obj: JsonObject): String {
        for (k in listOf("receiverName", "toName", "nickName", "nickname")) {
            val s = jsonPrimitiveToTrimmedString(obj.get(k))
            if (!s.isNullOrEmpty()) return s
        }
        return ""
    }

    /**
     * Missing, null, non-primitive or non-numeric values give 1, and results below 1 are raised to
     * 1: "3 " gives 3, "0" gives 1, "abc" gives 1.
     */
    private fun readGiftCount(el: JsonElement?): Int {
        if (el == null || el.isJsonNull) return 1
        val n = when {
            el.isJsonPrimitive && el.asJsonPrimitive.isNumber -> el.asJsonPrimitive.asInt
            el.isJsonPrimitive && el.asJsonPrimitive.isString ->
                el.asJsonPrimitive.asString.trim().toIntOrNull()
            else -> null
        }
        return (n ?: 1).coerceAtLeast(1)
    }

    /**
     * Returns null for null, objects, arrays and strings that are blank after trimming; numbers
     * and booleans are turned into their string form.
     */
    private fun jsonPrimitiveToTrimmedString(el: JsonElement?): String? {
        if (el == null || el.isJsonNull) return null
        if (!el.isJsonPrimitive) return null
        val p = el.asJsonPrimitive
        return when {
            p.isString -> p.asString.trim().takeIf { it.isNotEmpty() }
            p.isNumber -> p.asNumber.toString().trim().takeIf { it.isNotEmpty() }
            p.isBoolean -> p.asBoolean.toString()
            else -> null
        }
    }

    companion object {
        /**
         * Only compared against the payload's business id for logging; a different id does not
         * stop parsing.
         */
        const val BUSINESS_ID = "gift"
        const val TAG = "IM_FANS_GIFT"
    }
}
