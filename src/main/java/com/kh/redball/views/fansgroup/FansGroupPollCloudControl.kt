/*
 * Decides whether group polls are enabled, either from an extra passed in the launch Intent or
 * from a backend system-config value fetched on the IO dispatcher. parseEnabledValue accepts a
 * bare or quoted "1" or "0", or a JSON object whose data field holds one of them.
 * fetchGroupPollEnabled logs any other value and returns false.
 */
package com.kh.redball.views.fansgroup

import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.kh.redball.base.MyNetworkV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FansGroupPollCloudControl {
    private const val TAG = "FansGroupPollCloud"

    const val EXTRA_ENABLE_GROUP_POLL = "extra_enable_group_poll"

    /** 与后端系统配置 key 一致（值 0/1、或包在 JSON data 里） */
    private const val SYSTEM_CONFIG_KEY_GROUP_POLL = "enable_group_voting"

    /**
     * 读取启动参数里透传的开关；若不存在则返回 null。
     */
    @JvmStatic
    fun resolveIntentGroupPollEnabled(intent: Intent?): Boolean? {
        // The key is checked first, so an absent extra returns null instead of getBooleanExtra's
        // default of true.
        if (intent?.extras?.containsKey(EXTRA_ENABLE_GROUP_POLL) != true) {
            return null
        }
        return intent.getBooleanExtra(EXTRA_ENABLE_GROUP_POLL, true)
    }

    /**
     * 远端配置拉取点：开关值仅从后端返回。
     * 返回值统一映射为布尔：
     * - "1" / {"data":"1"} => true
     * - "0" / {"data":"0"} => false
     * - 其他值 => false（默认关闭）
     */
    suspend fun fetchGroupPollEnabled(): Boolean = withContext(Dispatchers.IO) {
        val raw = MyNetworkV2.getSystemConfig(SYSTEM_CONFIG_KEY_GROUP_POLL)
        parseEnabledValue(raw) ?: run {
            Log.w(TAG, "unexpected group poll config value=$raw, fallback=false")
            false
        }
    }

    /**
     * 将后端返回的原始配置值解析为 Boolean。
     */
    fun parseEnabledValue(rawValue: String?): Boolean? {
        // Whitespace is trimmed first and then surrounding quotes, so both "\"1\"" and " 1 " count
        // as true.
        val raw = rawValue?.trim()?.trim('"').orEmpty()
        if (raw == "1") return true
        if (raw == "0") return false
        // Input that is not JSON is caught and yields null. For example, {"code":0,"data":" 0 "}
        // gives false.
        val responseData = runCatching {
            Gson().fromJson(raw, GroupPollConfigResponse::class.java)
        }.getOrNull()?.data?.trim()
        return when (responseData) {
            "1" -> true
            "0" -> false
            else -> null
        }
    }

    private data class GroupPollConfigResponse(
        val code: Int? = null,
        val msg: String? = null,
        val data: String? = null,
    )
}
