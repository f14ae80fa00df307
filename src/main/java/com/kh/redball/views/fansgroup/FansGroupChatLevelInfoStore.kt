/*
 * Keeps, per trimmed group id, a flat string map of member, level, club and VIP fields built from
 * a BeanMemberLevelInfoV2, and merges it into the JSON cloud custom data of outgoing messages.
 * setLevelInfo stores or removes a group's entry, and applyToOutgoingMessage reads it and
 * overwrites matching keys in the message's existing JSON while keeping unrelated keys. Entries
 * live in a ConcurrentHashMap and each one is replaced as a whole, never edited in place.
 */
package com.kh.redball.views.fansgroup

import com.google.gson.Gson
import com.kh.redball.data.BeanMemberLevelInfoV2
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import java.util.concurrent.ConcurrentHashMap

/**
 * Per-group cache of level metadata that is merged into the cloud custom data of outgoing messages.
 */
object FansGroupChatLevelInfoStore {
    private val gson = Gson()
    /**
     * Keys are trimmed, non-empty group ids. Values are insertion-ordered maps from which blank
     * values have already been dropped.
     */
    private val levelInfoByGroupId = ConcurrentHashMap<String, Map<String, String>>()

    fun setLevelInfo(groupId: String, info: BeanMemberLevelInfoV2?) {
        val normalizedGroupId = groupId.trim()
        if (normalizedGroupId.isEmpty()) return
        // Null info removes the group's entry, so later messages in that group get no level fields
        // from this store.
        if (info == null) {
            clearGroup(normalizedGroupId)
            return
        }
        levelInfoByGroupId[normalizedGroupId] = toCloudCustomDataMap(info)
    }

    fun clearGroup(groupId: String) {
        val normalizedGroupId = groupId.trim()
        if (normalizedGroupId.isEmpty()) return
        levelInfoByGroupId.remove(normalizedGroupId)
    }

    fun applyToOutgoingMessage(groupId: String?, messageBean: TUIMessageBean?) {
        val normalizedGroupId = groupId?.trim().orEmpty()
        if (normalizedGroupId.isEmpty() || messageBean == null) return

        // With no entry for the group, the message is returned untouched, and its cloud data is
        // neither parsed nor rewritten.
        val levelFields = levelInfoByGroupId[normalizedGroupId] ?: run {
            return
        }

        val v2TIMMessage = messageBean.v2TIMMessage ?: return
        // Existing keys are kept and stored fields win on conflict. For example, existing
        // {"a":"x","levelName":"old"} merged with a stored levelName "Gold" gives
        // {"a":"x","levelName":"Gold"}.
        val mergedCloudData = parseCloudCustomData(v2TIMMessage.cloudCustomData).apply {
            levelFields.forEach { (key, value) ->
                put(key, value)
            }
        }
        v2TIMMessage.cloudCustomData = gson.toJson(mergedCloudData)
    }

    private fun parseCloudCustomData(value: String?): MutableMap<String, Any> {
        if (value.isNullOrBlank()) {
            return mutableMapOf()
        }
        // Malformed or non-object JSON falls back to an empty map. The merge then writes only the
        // level fields.
        return try {
            @Suppress("UNCHECKED_CAST")
            val parsed = gson.fromJson(value, Map::class.java) as? Map<String, Any?>
            parsed
                ?.mapNotNull { (key, rawValue) ->
                    val normalizedKey = key?.toString()?.trim().orEmpty()
                    // Keys are trimmed, and blank keys or null values are dropped. They are
                    // therefore missing from the rewritten cloud data.
                    if (normalizedKey.isEmpty() || rawValue == null) {
                        null
                    } else {
                        normalizedKey to rawValue
                    }
                }
                ?.toMap(linkedMapOf())
                ?: mutableMapOf()
        } catch (_: Exception) {
            mutableMapOf()
        }
    }

    /**
     * Each non-blank field is trimmed and written under one or more fixed key names. The
     * insertion-ordered map keeps the JSON key order stable.
     */
    private fun toCloudCustomDataMap(info: BeanMemberLevelInfoV2): Map<String, String> {
        val data = linkedMapOf<String, String>()

        fun putIfNotBlank(key: String, value: String?) {
            val normalized = value?.trim().orEmpty()
            if (normalized.isNotEmpty()) {
                data[key] = normalized
            }
        }

        // memberId is also written as userId, and nickName under two casings, so either key name
        // finds the value.
        putIfNotBlank("memberId", info.memberId?.toString())
        putIfNotBlank("userId", info.memberId?.toString())
        putIfNotBlank("nickName", info.nickName)
        putIfNotBlank("nickname", info.nickName)
        putIfNotBlank("realName", info.realName)
        putIfNotBlank("avatar", info.avatar)

        putIfNotBlank("levelCode", info.levelCode)
        putIfNotBlank("levelName", info.levelName)
        putIfNotBlank("levelIcon", info.levelIcon)
        putIfNotBlank("levelColor", info.levelColor)

        putIfNotBlank("expertLevelCode", info.expertLevelCode)
        putIfNotBlank("expertLevelName", info.expertLevelName)
        putIfNotBlank("expertLevelIcon", info.expertLevelIcon)
        putIfNotBlank("expertLevelColor", info.expertLevelColor)

        // Room-level keys mirror the expert level.
        putIfNotBlank("roomLevelCode", info.expertLevelCode)
        putIfNotBlank("roomLevelName", info.expertLevelName)
        putIfNotBlank("roomLevelIcon", info.expertLevelIcon)
        putIfNotBlank("roomLevelColor", info.expertLevelColor)

        // A missing or blank status defaults to "0". Unlike the other fields, it is always
        // written, under both key names.
        val memberClubStatus = info.memberClubStatus?.trim().orEmpty().ifEmpty { "0" }
        data["memberClubStatus"] = memberClubStatus
        data["fansGroupStatus"] = memberClubStatus

        putIfNotBlank("clubLevelCode", info.clubLevelCode)
        putIfNotBlank("clubLevelName", info.clubLevelName)
        putIfNotBlank("clubLevelIcon", info.clubLevelIcon)
        putIfNotBlank("clubLevelColor", info.clubLevelColor)

        // The comparison uses the trimmed status, so " 1 " enables the fansGroup keys and "2" does
        // not. Those keys copy the club level values.
        if (memberClubStatus == "1") {
            putIfNotBlank("fansGroupLevelCode", info.clubLevelCode)
            putIfNotBlank("fansGroupLevelName", info.clubLevelName)
            putIfNotBlank("fansGroupLevelIcon", info.clubLevelIcon)
            putIfNotBlank("fansGroupLevelColor", info.clubLevelColor)
        }

        putIfNotBlank("vipLevelCode", info.vipLevelCode)
        putIfNotBlank("vipLevelName", info.vipLevelName)
        putIfNotBlank("vipLevelIcon", info.vipLevelIcon)
        putIfNotBlank("vipLevelColor", info.vipLevelColor)

        // The value is stored through toString and is left out when null.
        info.isAttention?.let { data["isAttention"] = it.toString() }

        return data
    }
}
