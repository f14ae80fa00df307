/*
 * Keeps at most one pending restore record in a private SharedPreferences file. Save writes all
 * five keys in one edit, get reads them without changing storage, and consume reads them and then
 * removes them, so a record is handed out only once. The liveId key alone decides whether a record
 * exists: a blank liveId is never stored and never returned. On read, target falls back to
 * TARGET_PORTRAIT_LIVE, and the match fields fall back to 0 and -1.
 */
package com.kh.redball.utils

import android.content.Context
import android.content.SharedPreferences

object LivePipRestoreStore {
    private const val SP_NAME = "live_pip_restore_store"
    private const val KEY_PENDING_LIVE_ID = "pending_live_id"
    private const val KEY_PENDING_TARGET = "pending_target"
    private const val KEY_PENDING_MATCH_ID = "pending_match_id"
    private const val KEY_PENDING_MATCH_TYPE = "pending_match_type"
    private const val KEY_PENDING_LIVE_GROUP_ID = "pending_live_group_id"
    const val TARGET_PORTRAIT_LIVE = "portrait_live"
    const val TARGET_MATCH_FOOTBALL = "match_football"
    const val TARGET_MATCH_BASKETBALL = "match_basketball"

    /**
     * The defaults match the fallbacks used when reading, so saving PendingRestore("42") and
     * reading it back gives the same field values.
     */
    data class PendingRestore(
        val liveId: String,
        val target: String = TARGET_PORTRAIT_LIVE,
        val matchId: Int = 0,
        val matchType: Int = -1,
        val liveGroupId: String = ""
    )

    /**
     * Stores only a liveId with the portrait target. The match fields are written as 0 and -1,
     * which overwrites any match data saved earlier.
     */
    fun savePendingLiveId(context: Context, liveId: String) {
        savePendingRestore(context, PendingRestore(liveId = liveId, target = TARGET_PORTRAIT_LIVE))
    }

    fun savePendingRestore(context: Context, pending: PendingRestore) {
        // Only liveId and liveGroupId are trimmed. For example, " 12 " is stored as "12", while "
        // " becomes empty and the method returns without writing, leaving any earlier record in
        // place.
        val normalized = pending.liveId.trim()
        if (normalized.isEmpty()) return
        // The application context keeps no Activity alive. All keys go through one editor and one
        // apply(), so the five values are replaced together and written to disk asynchronously.
        context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_PENDING_LIVE_ID, normalized)
            .putString(KEY_PENDING_TARGET, pending.target)
            .putInt(KEY_PENDING_MATCH_ID, pending.matchId)
            .putInt(KEY_PENDING_MATCH_TYPE, pending.matchType)
            .putString(KEY_PENDING_LIVE_GROUP_ID, pending.liveGroupId.trim())
            .apply()
    }

    /**
     * Reads the same way as getPendingRestore, then removes every key, so a second call returns
     * null until the next save.
     */
    fun consumePendingRestore(context: Context): PendingRestore? {
        val sp = context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        val value = sp.getString(KEY_PENDING_LIVE_ID, null)?.trim().orEmpty()
        if (value.isEmpty()) return null
        // A missing, empty or whitespace-only target falls back to portrait live. For example, a
        // stored "  " reads as TARGET_PORTRAIT_LIVE.
        val target = sp.getString(KEY_PENDING_TARGET, TARGET_PORTRAIT_LIVE)
            ?.trim()
            .orEmpty()
            .ifEmpty { TARGET_PORTRAIT_LIVE }
        val matchId = sp.getInt(KEY_PENDING_MATCH_ID, 0)
        val matchType = sp.getInt(KEY_PENDING_MATCH_TYPE, -1)
        val liveGroupId = sp.getString(KEY_PENDING_LIVE_GROUP_ID, null).orEmpty()
        // The values are already copied into locals, so removing the keys here does not affect the
        // returned object.
        sp.edit()
            .remove(KEY_PENDING_LIVE_ID)
            .remove(KEY_PENDING_TARGET)
            .remove(KEY_PENDING_MATCH_ID)
            .remove(KEY_PENDING_MATCH_TYPE)
            .remove(KEY_PENDING_LIVE_GROUP_ID)
            .apply()
        return PendingRestore(
            liveId = value,
            target = target,
            matchId = matchId,
            matchType = matchType,
            liveGroupId = liveGroupId
        )
    }

    fun consumePendingLiveId(context: Context): String? {
        return consumePendingRestore(context)?.liveId
    }

    /**
     * Performs the same reads as consume but leaves storage untouched, so callers can peek at the
     * record repeatedly before deciding to consume or clear it.
     */
    fun getPendingRestore(context: Context): PendingRestore? {
        val sp = context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        val value = sp.getString(KEY_PENDING_LIVE_ID, null)?.trim().orEmpty()
        if (value.isEmpty()) return null
        val target = sp.getString(KEY_PENDING_TARGET, TARGET_PORTRAIT_LIVE)
            ?.trim()
            .orEmpty()
            .ifEmpty { TARGET_PORTRAIT_LIVE }
        val matchId = sp.getInt(KEY_PENDING_MATCH_ID, 0)
        val matchType = sp.getInt(KEY_PENDING_MATCH_TYPE, -1)
        val liveGroupId = sp.getString(KEY_PENDING_LIVE_GROUP_ID, null).orEmpty()
        return PendingRestore(
            liveId = value,
            target = target,
            matchId = matchId,
            matchType = matchType,
            liveGroupId = liveGroupId
        )
    }

    fun getPendingLiveId(context: Context): String? {
        return getPendingRestore(context)?.liveId
    }

    /**
     * Removes the same five keys as consume without reading them. Calling it when nothing is
     * stored does nothing.
     */
    fun clear(context: Context) {
        context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .edit()
            .remove(KEY_PENDING_LIVE_ID)
            .remove(KEY_PENDING_TARGET)
            .remove(KEY_PENDING_MATCH_ID)
            .remove(KEY_PENDING_MATCH_TYPE)
            .remove(KEY_PENDING_LIVE_GROUP_ID)
            .apply()
    }
}
