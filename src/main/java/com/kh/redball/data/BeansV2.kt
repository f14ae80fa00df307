/*
 * Holds display dictionaries for plan categories, gameplay types, columns, weekdays and tech-stat
 * icons, plus helpers that turn raw server and IM values into display text or beans.
 * Comma-separated tag strings are split, trimmed and looked up in the dictionaries, and unknown
 * keys pass through unchanged. Cloud custom data JSON is parsed into a map by
 * parseCloudCustomDataMap. The user id, level and privilege readers then pull fields from that
 * map, mostly through parseCloudCustomDataStringValue, which normalizes numbers and null-like
 * tokens. The remaining functions parse message JSON with Gson and return null or a fallback
 * object instead of throwing.
 */
package com.kh.redball.data

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.kh.redball.R
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.cyvaro.baselibrary.base.baseGetGson
import java.util.Calendar

/*方案分类*/
var dicPlanCategoryV2: Map<String, String> = mapOf(
    "refund" to "不对返还",
    "temporary" to "临场"
)

/*足球方案玩法类型*/
var dicFootballGamePlayV2: Map<String, String> = mapOf(
    "outcome" to "胜负",
    "let" to "让球",
    "score" to "比分",
    "goals" to "进球数",
    "mixed" to "混合过关"
)

/*篮球方案玩法类型*/
var dicBasketballGamePlayV2: Map<String, String> = mapOf(
    "outcome" to "胜负",
    "let" to "让分",
    "score" to "分差",
    "size" to "大小分"
)

/*栏目类型名称*/
var dicLanmuV2: Map<String, String> = mapOf(
    "color" to "竞足",
    "beidan" to "北单",
    "basketball" to "篮球"
)

/**
 * Keys are the Calendar day-of-week constants, so a value from Calendar.get(Calendar.DAY_OF_WEEK)
 * can be looked up directly.
 */
val weekMapV2: Map<Int, String> = mapOf(
    Calendar.SUNDAY to "日",
    Calendar.MONDAY to "一",
    Calendar.TUESDAY to "二",
    Calendar.WEDNESDAY to "三",
    Calendar.THURSDAY to "四",
    Calendar.FRIDAY to "五",
    Calendar.SATURDAY to "六"
)

//技术统计类型和对应图片
val techStatisticsDrawableMapV2: Map<Int, Int> = mapOf(
    1 to R.drawable.live1,
    2 to R.drawable.live9,
    3 to R.drawable.live10,
    4 to R.drawable.live11,
    5 to R.drawable.live12,
    6 to R.drawable.live13,
    7 to R.drawable.live14,
    8 to R.drawable.live4,
    9 to R.drawable.live13,
    10 to R.drawable.live_file,
    11 to R.drawable.live_file,
    12 to R.drawable.live_file,
    14 to R.drawable.live_file,
    15 to R.drawable.live14,
    16 to R.drawable.live5,
    17 to R.drawable.live7,
    18 to R.drawable.live8,
    19 to R.drawable.live_file,
    21 to R.drawable.live2,
    22 to R.drawable.live3,
    23 to R.drawable.live_file,
    24 to R.drawable.live_file,
    25 to R.drawable.live_file,
    26 to R.drawable.live_file,
    27 to R.drawable.live_file,
    28 to R.drawable.live15,
    29 to R.drawable.live6,
    30 to R.drawable.live5
)

/**
 * Fallback used by parseLevelInfoFromCloudCustomData when levelColor is absent, blank or a
 * null-like token.
 */
private const val defaultLevelColorHex: String = "#999999"

/**
 * Blank entries are dropped and unknown tags are kept as-is. For example, "refund, ,foo" gives the
 * refund label followed by "foo".
 */
fun mapSolutionTagToDisplayValues(solutionTag: String?): List<String> {
    if (solutionTag.isNullOrBlank()) return emptyList()
    return solutionTag.split(",")
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .map { tag ->
            dicPlanCategoryV2[tag] ?: tag
        }
}

fun mapGameplayToDisplayValues(solutionCategory: String?, gameplay: String?): List<String> {
    if (solutionCategory.isNullOrBlank() || gameplay.isNullOrBlank()) return emptyList()
    // Any category other than "basketball", including "color" and "beidan", uses the football
    // dictionary. So "score" maps to the football label for those columns.
    val dic = when (solutionCategory) {
        "basketball" -> dicBasketballGamePlayV2
        else -> dicFootballGamePlayV2
    }
    return gameplay.split(",")
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .map { key ->
            dic[key] ?: key
        }
}

/**
 * 直播热度值：礼物收入（负数按0计）除以10
 */
fun calculateLiveHeatValue(giftIncome: Long?): Long {
    // Null and negative income both count as 0, and integer division truncates. For example, 125
    // gives 12, 9 gives 0 and -50 gives 0.
    return (giftIncome ?: 0L).coerceAtLeast(0L) / 10L
}

/**
 * The extension's receiver compiles to a first Long parameter, which would clash on the JVM with
 * the top-level function's signature. A distinct JVM name avoids that clash.
 */
@JvmName("calculateLiveHeatValueOf")
fun Long?.calculateLiveHeatValue(): Long = calculateLiveHeatValue(this)

/**
 * 更新用户等级payload到LiveRoomAuthUserV2
 */
fun applyUserLevelPayloadToAuthUser(
    authUser: LiveRoomAuthUserV2,
    payload: UserLevelPayloadV2
) {
    // Only non-null payload fields overwrite, so the payload acts as a partial update. Fields it
    // leaves null keep their current values in the mutated authUser.
    payload.userType?.let { authUser.userType = it }
    payload.username?.let { authUser.username = it }
    payload.realName?.let { authUser.realName = it }
    payload.avatar?.let { authUser.avatar = it }
    payload.levelCode?.let { authUser.levelCode = it }
    payload.levelName?.let { authUser.levelName = it }
    payload.levelIcon?.let { authUser.levelIcon = it }
    payload.levelColor?.let { authUser.levelColor = it }
    payload.isFollow?.let { authUser.isFollow = it }
    payload.roomLevelCode?.let { authUser.roomLevelCode = it }
    payload.roomLevelName?.let { authUser.roomLevelName = it }
    payload.roomLevelIcon?.let { authUser.roomLevelIcon = it }
    payload.roomLevelColor?.let { authUser.roomLevelColor = it }
    payload.vipLevelCode?.let { authUser.vipLevelCode = it }
    payload.vipLevelName?.let { authUser.vipLevelName = it }
    payload.vipLevelIcon?.let { authUser.vipLevelIcon = it }
    payload.vipLevelColor?.let { authUser.vipLevelColor = it }
    payload.fansGroupLevelCode?.let { authUser.fansGroupLevelCode = it }
    payload.fansGroupLevelName?.let { authUser.fansGroupLevelName = it }
    payload.fansGroupLevelIcon?.let { authUser.fansGroupLevelIcon = it }
    payload.fansGroupLevelColor?.let { authUser.fansGroupLevelColor = it }
    payload.fansGroupStatus?.let { authUser.fansGroupStatus = it }
    payload.specialTypes?.let { authUser.specialTypes = it }
}

/**
 * 将云自定义数据解析为Map。
 * 数据为空或解析失败时返回null。
 */
fun parseCloudCustomDataMap(cloudCustomData: String?): Map<*, *>? {
    // Null or blank input returns before Gson is involved.
    if (cloudCustomData == null || cloudCustomData.isBlank()) return null
    return try {
        // 使用JSON解析（传Map.class，数字保持为Number）
        baseGetGson().fromJson(cloudCustomData, Map::class.java) as? Map<*, *>
    } catch (e: Exception) {
        // Any parse exception, or a result that is not a Map, becomes null. Callers cannot tell
        // malformed JSON apart from absent data.
        null
    }
}

/**
 * Returns null when the data doesn't parse, the userId key is missing, or the resulting text is
 * blank.
 */
fun parseUserIdFromCloudCustomData(cloudCustomData: String?): String? {
    val cloudMap = parseCloudCustomDataMap(cloudCustomData) ?: return null
    // A numeric id such as 12345 may arrive as 12345.0. The Number branch's toLong() turns it into
    // "12345" and drops any fraction.
    val userIdValue = cloudMap["userId"] ?: return null
    // Long转为无小数的字符串
    return when (userIdValue) {
        is Number -> userIdValue.toLong().toString()   // 使用toLong()避免.0
        is String -> userIdValue
        else -> userIdValue.toString()
    }?.takeIf { it.isNotBlank() }
}

fun parseLevelInfoFromCloudCustomData(cloudCustomData: String?): BeanUserLevelInfoV2? {
    val cloudMap = parseCloudCustomDataMap(cloudCustomData) ?: return null
    // levelCode and levelName are both required, and a missing one returns null. levelCode fills
    // both levelShowName and levelCode.
    val levelCode = parseCloudCustomDataStringValue(cloudMap, "levelCode") ?: return null
    val levelName = parseCloudCustomDataStringValue(cloudMap, "levelName") ?: return null
    val levelIcon = parseCloudCustomDataStringValue(cloudMap, "levelIcon") ?: ""
    val levelColor = parseCloudCustomDataStringValue(cloudMap, "levelColor") ?: defaultLevelColorHex
    return BeanUserLevelInfoV2(
        levelName = levelName,
        levelShowName = levelCode,
        levelCode = levelCode,
        levelIcon = levelIcon,
        levelColor = levelColor,
    )
}

/**
 * Holds fan-group and VIP fields read from cloud custom data. Every field may be null, and there
 * is no VIP name field.
 */
data class CloudCustomPrivilegeInfoV2(
    val fansGroupLevelCode: String? = null,
    val fansGroupLevelName: String? = null,
    val fansGroupLevelIcon: String? = null,
    val fansGroupLevelColor: String? = null,
    val vipLevelCode: String? = null,
    val vipLevelIcon: String? = null,
    val vipLevelColor: String? = null
)

fun parsePrivilegeInfoFromCloudCustomData(cloudCustomData: String?): CloudCustomPrivilegeInfoV2? {
    val cloudMap = parseCloudCustomDataMap(cloudCustomData) ?: return null
    val fansGroupLevelCode = parseCloudCustomDataStringValue(cloudMap, "fansGroupLevelCode")
    val fansGroupLevelName = parseCloudCustomDataStringValue(cloudMap, "fansGroupLevelName")
    val fansGroupLevelIcon = parseCloudCustomDataStringValue(cloudMap, "fansGroupLevelIcon")
    val fansGroupLevelColor = parseCloudCustomDataStringValue(cloudMap, "fansGroupLevelColor")
    val vipLevelCode = parseCloudCustomDataStringValue(cloudMap, "vipLevelCode")
    val vipLevelIcon = parseCloudCustomDataStringValue(cloudMap, "vipLevelIcon")
    val vipLevelColor = parseCloudCustomDataStringValue(cloudMap, "vipLevelColor")

    /**
     * Blank values already come back as null from parseCloudCustomDataStringValue. A non-null
     * result therefore means at least one of the seven fields has content.
     */
    if (
        fansGroupLevelCode.isNullOrBlank() &&
        fansGroupLevelName.isNullOrBlank() &&
        fansGroupLevelIcon.isNullOrBlank() &&
        fansGroupLevelColor.isNullOrBlank() &&
        vipLevelCode.isNullOrBlank() &&
        vipLevelIcon.isNullOrBlank() &&
        vipLevelColor.isNullOrBlank()
    ) {
        return null
    }

    return CloudCustomPrivilegeInfoV2(
        fansGroupLevelCode = fansGroupLevelCode,
        fansGroupLevelName = fansGroupLevelName,
        fansGroupLevelIcon = fansGroupLevelIcon,
        fansGroupLevelColor = fansGroupLevelColor,
        vipLevelCode = vipLevelCode,
        vipLevelIcon = vipLevelIcon,
        vipLevelColor = vipLevelColor
    )
}

/**
 * Whole finite numbers print without a fraction, so 3.0 gives "3", while 2.5 stays "2.5". Text is
 * trimmed, empty text becomes null, and null-like tokens are removed by normalizeNullableToken.
 */
private fun parseCloudCustomDataStringValue(cloudMap: Map<*, *>, key: String): String? {
    // 自定义数据对于String直接取值即可
    val valueAny = cloudMap[key] ?: return null
    val valueStr = when (valueAny) {
        is String -> valueAny
        is Number -> {
            val d = valueAny.toDouble()
            if (d.isFinite() && d % 1.0 == 0.0) valueAny.toLong().toString() else valueAny.toString()
        }
        else -> valueAny.toString()
    }.trim()
    return valueStr.takeIf { it.isNotEmpty() }?.let { normalizeNullableToken(it) }
}

/** 同 normalizeNullableToken(value)，写成 value.normalizeNullableToken() */
@JvmName("normalizeNullableTokenOf")
internal fun String?.normalizeNullableToken(): String? = normalizeNullableToken(this)

/**
 * Matching is case-insensitive after trimming. " NULL " and "(Null)" give null, "nullable" is
 * kept, and any kept value is returned trimmed.
 */
internal fun normalizeNullableToken(value: String?): String? {
    val text = value?.trim().orEmpty()
    if (text.isEmpty()) return null
    val lower = text.lowercase()
    if (lower == "null" || lower == "(null)" || lower == "<null>") return null
    return text
}

/**
 * Missing keys become empty strings rather than rejecting the data, unlike
 * parseLevelInfoFromCloudCustomData. levelCode fills both levelShowName and levelCode.
 */
fun createLevelInfoFromCloudData(cloudCustomData: Map<String, String>): BeanUserLevelInfoV2? {
    return try {
        BeanUserLevelInfoV2(
            levelName = cloudCustomData["levelName"] ?: "",
            levelShowName = cloudCustomData["levelCode"] ?: "",
            levelCode = cloudCustomData["levelCode"] ?: "",
            levelIcon = cloudCustomData["levelIcon"] ?: "",
            levelColor = cloudCustomData["levelColor"] ?: ""
        )
    } catch (e: Exception) {
        null
    }
}


/**
 * 将V2TIMMessage解析为IM消息
 * @param member 发消息者
 */
fun createImMessageFromV2TIMMessage(v2TIMMessage: V2TIMMessage, member: V2TIMGroupMemberInfo?): BeanImMessageV2? {
    return try {
        // 解析云自定义数据
        val levelInfo = v2TIMMessage.cloudCustomData?.let { cloudCustomData ->
            if (cloudCustomData.isNotEmpty()) {
                // Uses a fresh Gson rather than baseGetGson. A failure here only leaves levelInfo
                // null, and the message is still built with an empty level.
                try {
                    val gson = Gson()
                    @Suppress("UNCHECKED_CAST")
                    val cloudCustomDataMap = gson.fromJson(cloudCustomData, Map::class.java) as? Map<String, String>
                    cloudCustomDataMap?.let { createLevelInfoFromCloudData(it) }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        }

        // 解析消息内容
        val sendMessage = BeanSendMessageV2(
            content = v2TIMMessage.textElem?.text ?: "",
            level = levelInfo?.levelCode ?: "",
            nickname = v2TIMMessage.nickName ?: ""
        )

        // A message with no text element gets empty content. The level comes from levelInfo's
        // levelCode, or is empty when the cloud data is missing or unparsable.
        BeanImMessageV2(
            member = member,
            data = sendMessage,
            levelInfo = levelInfo
        )
    } catch (e: Exception) {
        null
    }
}

/**
 * Malformed JSON returns null. Gson also returns null for empty input, so callers must handle null
 * in both cases.
 */
fun createImCustomMessageFromJson(jsonString: String): BeanImCustomMessageV2? {
    return try {
        val gson = Gson()
        gson.fromJson(jsonString, BeanImCustomMessageV2::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * Same pattern as createImCustomMessageFromJson: null on malformed or empty JSON.
 */
fun createCancelTopSolutionFromJson(jsonString: String): BeanCancelTopSolutionV2? {
    return try {
        val gson = Gson()
        gson.fromJson(jsonString, BeanCancelTopSolutionV2::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * Same pattern, targeting the top-product bean; used as the last JSON attempt in
 * parseProductIdFromCancelTopSolutionContent.
 */
fun createLiveTopProductV2FromJson(jsonString: String): BeanLiveTopProductV2? {
    return try {
        val gson = Gson()
        gson.fromJson(jsonString, BeanLiveTopProductV2::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * 解析取消置顶消息内容中的productId：
 * - 纯数字：productId
 * - JSON：取消置顶对象或置顶商品对象中的productId
 */
fun parseProductIdFromCancelTopSolutionContent(content: String): Long? {
    val trimmed = content.trim()
    if (trimmed.isEmpty()) return null

    // Attempts run in order, and the first non-null productId wins. "42" returns 42 without JSON
    // parsing; otherwise a cancel-top object is tried, then a top-product object.
    trimmed.toLongOrNull()?.let { return it }
    createCancelTopSolutionFromJson(trimmed)?.productId?.let { return it }
    createLiveTopProductV2FromJson(trimmed)?.productId?.let { return it }
    return null
}

/**
 * 解析敏感词消息内容：
 * - JSON对象：按BeanLiveForbiddenWordsV2解析，失败时整段内容作为敏感词
 * - 其他JSON：交给BannedWordsDeserializer解析
 * - 非JSON文本：整段内容作为敏感词
 */
fun parseLiveForbiddenWordsV2FromContent(content: String): BeanLiveForbiddenWordsV2 {
    val trimmed = content.trim()
    if (trimmed.isEmpty()) return BeanLiveForbiddenWordsV2()

    // Text that fails to parse leaves element null and falls through to the whole-content fallback
    // at the end.
    val element: JsonElement? = try {
        JsonParser.parseString(trimmed)
    } catch (e: Exception) {
        null
    }
    if (element != null && !element.isJsonNull) {
        return if (element.isJsonObject) {
            try {
                // The !! turns a null Gson result into an exception. That exception is caught, so
                // the whole trimmed text becomes the banned words.
                Gson().fromJson(element, BeanLiveForbiddenWordsV2::class.java)!!
            } catch (e: Exception) {
                BeanLiveForbiddenWordsV2(bannedWordsAll = trimmed)
            }
        } else {
            val bannedWords = try {
                // Arrays and primitives go to BannedWordsDeserializer, called with null type and
                // context. If it throws, bannedWordsAll becomes an empty string, not the raw text.
                BannedWordsDeserializer().deserialize(element, null, null)
            } catch (e: Exception) {
                ""
            }
            BeanLiveForbiddenWordsV2(bannedWordsAll = bannedWords)
        }
    }

    // Reached for unparseable text and for the JSON literal null. Both treat the entire trimmed
    // content as one banned-words string.
    return BeanLiveForbiddenWordsV2(bannedWordsAll = trimmed)
}
