/*
 * Keeps an in-memory list of advert configs and derives from it a lookup map from advert position
 * to one chosen config. fetchAdvertConfig loads the list on the IO dispatcher and reports the
 * result on the main dispatcher. updateCacheDirectly fills the list from the caller's thread. Both
 * rebuild the map through updateConfigCache. Reads then go through getAdvertConfigForPosition, and
 * clearCache empties both the list and the map.
 */
package com.kh.redball.common

import android.util.Log
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanAdvertConfigItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 广告位配置管理器
 * 负责获取和缓存广告配置数据
 */
object AdvertSlotConfigManager {
    private const val TAG = "AdvertSlotConfigManager"
    
    // 内存缓存
    @Volatile
    private var cachedConfigs: List<BeanAdvertConfigItem>? = null
    
    // 配置快速查找表（advertPosition -> BeanAdvertConfigItem）
    private val configCache: MutableMap<String, BeanAdvertConfigItem> = mutableMapOf()
    /**
     * Guards configCache; every read and write of the map holds it, while cachedConfigs is only
     * volatile and is read or written outside the lock.
     */
    private val configCacheLock = Any()
    
    /**
     * 获取广告配置列表
     * @param deliverType 投放类型，默认 "1"
     * @param advertPosition 产品位码（可选）
     * @param completion 完成回调
     */
    fun fetchAdvertConfig(
        deliverType: String = "1",
        advertPosition: String? = null,
        completion: (success: Boolean, error: Throwable?) -> Unit
    ) {
        // Each call launches in a new scope that nothing here cancels, so overlapping fetches can
        // finish in any order and the last to finish sets the cache.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val configs = MyNetworkV2.getAdvertList(deliverType, advertPosition)
                
                // An empty result is reported as a failure and leaves the previous cache
                // untouched.
                if (configs.isNotEmpty()) {
                    // 更新内存缓存
                    cachedConfigs = configs
                    updateConfigCache()
                    withContext(Dispatchers.Main) {
                        completion(true, null)
                    }
                } else {
                    val error = Exception("广告配置列表为空")
                    withContext(Dispatchers.Main) {
                        completion(false, error)
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "获取广告配置失败", e)
                withContext(Dispatchers.Main) {
                    completion(false, e)
                }
            }
        }
    }
    
    /**
     * 更新配置快速查找表
     */
    private fun updateConfigCache() {
        synchronized(configCacheLock) {
            // The map is cleared before the list is checked, so a null or empty list leaves no
            // entries.
            configCache.clear()
            
            val configs = cachedConfigs
            if (configs.isNullOrEmpty()) return
            
            // 按广告位分组，选择最匹配的配置
            val groupedByPosition = configs
                .filter { !it.advertPosition.isNullOrEmpty() }
                .groupBy { it.advertPosition!! }
            
            // For items [x(flag "1"), y(flag "1"), z], y is picked; with no flagged item, x is
            // picked.
            groupedByPosition.forEach { (position, items) ->
                // 优先选择 defaultFlag = "1" 的配置（多个时取最后一个），否则取第一个
                val bestMatch = items.lastOrNull { it.defaultFlag == "1" } 
                    ?: items.firstOrNull()
                
                // If the chosen item has no androidAdvertId, the position is left out even when
                // another item for it has one.
                if (bestMatch != null && !bestMatch.androidAdvertId.isNullOrEmpty()) {
                    configCache[position] = bestMatch
                }
            }
        }
    }
    
    /**
     * 根据广告位获取Android广告ID
     * @param advertPosition 产品位码
     * @return 匹配的android_advert_id，如果未找到则返回null
     */
    fun getAndroidAdvertIdForPosition(advertPosition: String): String? {
        return getAdvertConfigForPosition(advertPosition)
            ?.androidAdvertId
            ?.takeIf { it.isNotEmpty() }
    }
    
    /**
     * 根据广告位获取完整的配置信息
     * @param advertPosition 产品位码
     * @return 匹配的配置项，如果未找到则返回null
     */
    fun getAdvertConfigForPosition(advertPosition: String): BeanAdvertConfigItem? {
        // An empty key returns null without taking the lock.
        if (advertPosition.isEmpty()) return null
        
        // 从缓存中查找
        synchronized(configCacheLock) {
            configCache[advertPosition]?.takeIf { !it.androidAdvertId.isNullOrEmpty() }?.let {
                return it
            }
        }
        
        return null
    }
    
    /**
     * 直接更新内存中的广告配置列表
     */
    fun updateCacheDirectly(configs: List<BeanAdvertConfigItem>) {
        // The rebuild runs on the calling thread and blocks it on the lock.
        cachedConfigs = configs
        updateConfigCache()
    }
    
    /**
     * 清除内存缓存
     */
    fun clearCache() {
        cachedConfigs = null
        synchronized(configCacheLock) {
            configCache.clear()
        }
    }
}
