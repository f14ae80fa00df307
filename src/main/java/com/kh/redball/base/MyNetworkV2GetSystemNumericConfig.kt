/*
 * Fetches the numeric config items for one dictionary type with a suspending GET, parsing the body
 * as a list of SystemNumericConfigItem.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.SystemNumericConfigItem
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 系统数字配置（RxHttp）- 按字典类型获取数据
 */
/** 目标：system/dict/data/config/{dictType} */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getSystemNumericConfig(dictType: String): List<SystemNumericConfigItem> {
    return try {
        val response = RxHttp.get(MyNetworkV2.BASE_URL + "system/dict/data/config/$dictType")
            .toAwait(BaseRxHttp.wrapResponseParser<List<SystemNumericConfigItem>>(typeOf<List<SystemNumericConfigItem>>().javaType))
            .await()
        // A null parsed result becomes an empty list.
        response ?: emptyList()
    } catch (e: Exception) {
        Log.e("[SYSTEM_NUMERIC_CONFIG_V2]", "获取系统数字配置失败: ${e.message}", e)
        // Unlike the team fetchers, failures are logged and then rethrown, so callers must catch
        // them.
        throw e
    }
}
