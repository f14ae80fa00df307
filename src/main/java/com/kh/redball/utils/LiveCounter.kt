/*
 * Wraps the Tencent IM group counter calls for a live room, so that callers can set, read,
 * increase or decrease named counters on a group and be told when they change. Each operation
 * forwards to the SDK group manager and passes the asynchronous outcome to an optional
 * CounterCallback. On the way, a null result becomes an empty map and a null error text becomes a
 * fixed fallback message. The only shared state is two fields: the SDK group listener, which
 * initGroupCounterListener registers once and removeGroupCounterListener unregisters, and the
 * app-level LiveCounterListener that the SDK listener dispatches to. The quick getters and
 * increaseLikeCount all route through getCounters or increaseCounter.
 */
package com.kh.redball.utils

import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.cyvaro.baselibrary.base.baseAddLog

/**
 * 直播间数据计数器工具类
 * 使用腾讯云IM的群聊计数器功能来统计直播间数据
 *
 * 支持的计数器功能：
 * - 获取直播间的粉丝数（fansCount）
 * - 获取直播间的人气数值（popularityRank）
 * - 获取直播间的在线人数（onlineCount）
 * - 获取直播间的点赞总数（likeCount）
 * - 获取直播间的礼物收入（giftIncome）
 *
 * 使用流程：
 * 1. 修改直播间基本信息，设置计数器初始值 (setCounters)
 * 2. 调用获取计数器接口 (getCounters) - 基准数据
 * 3. 调用增加计数器接口 (increaseCounter) - 实时数据
 *
 * 基础使用步骤：
 * 1. 在用户进入直播间时，调用 getLiveRoomBasicData() 获取基础数据
 * 2. 或者分别调用 getFansCount()、getPopularityRank() 等方法获取特定数据
 * 3. 当用户点赞时，调用 increaseLikeCount() 增加点赞数
 * 4. 使用 initGroupCounterListener() 监听计数器变化，实时更新UI
 *
 * 高级使用步骤：
 * 1. 使用 setCounters() 设置初始计数器值
 * 2. 使用 increaseCounters() 批量增加计数器值
 * 3. 使用 setCounter() 设置单个计数器值
 * 4. 使用 increaseCounter() 增加单个计数器值
 * 5. 使用 getCounters() 获取计数器值
 */
object LiveCounter {

    /**
     * SDK listener, created and registered at most once; a non-null value means it is currently
     * added to V2TIMManager, and removeGroupCounterListener resets it to null so a later init
     * registers again.
     */
    private var groupListener: V2TIMGroupListener? = null
    /**
     * Target of counter-change dispatch; it can be swapped or cleared at any time without touching
     * the SDK registration, because the SDK listener reads this field on every event.
     */
    private var liveCounterListener: LiveCounterListener? = null

    /**
     * 计数器key
     */
    object LiveCounterKeys {
        /** 直播间的粉丝数 */
        const val FANS_COUNT = "fansCount"

        /** 直播间的人气数值 */
        const val POPULARITY_RANK = "popularityRank"

        /** 直播间的在线人数 */
        const val ONLINE_COUNT = "onlineCount"

        /** 直播间的点赞总数 */
        const val LIKE_COUNT = "likeCount"

        /** 直播间的礼物收入 */
        const val GIFT_INCOME = "giftIncome"
    }

    /**
     * 计数器回调接口
     * 用于处理计数器操作的成功和失败回调
     */
    interface CounterCallback {
        /**
         * 操作成功回调
         * @param result 操作结果，Map中的key-value对应要获取的计数器及其当前值
         */
        fun onSuccess(result: Map<String, Long>)

        /**
         * 操作失败回调
         * @param code 错误码
         * @param message 错误描述信息
         */
        fun onError(code: Int, message: String)
    }

    /**
     * 设置直播间计数器值
     *
     * 为计数器设置初始值，作为直播间的基准数据。
     *
     * @param groupId 群组ID，指定要设置计数器的群组
     * @param key 计数器key
     * @param value 计数器值
     * @param callback 回调函数
     */
    fun setCounter(
        groupId: String,
        key: String,
        value: Long,
        callback: CounterCallback? = null
    ) {
        // A one-entry map, so setting a single counter uses the same batch SDK call as
        // setCounters.
        val counters = mapOf(key to value)
        // The map is copied into a HashMap before it is handed to the SDK call.
        V2TIMManager.getGroupManager().setGroupCounters(
            groupId,
            HashMap(counters),
            object : V2TIMValueCallback<Map<String, Long>> {
                // The SDK may deliver a null map; callers always get a non-null map, at worst
                // empty.
                override fun onSuccess(result: Map<String, Long>?) {
                    baseAddLog("设置计数器成功: $key = $value", "LiveCounter")
                    callback?.onSuccess(result ?: emptyMap())
                }

                // A null desc is replaced with a fixed message, so CounterCallback.onError never
                // receives null.
                override fun onError(code: Int, desc: String?) {
                    baseAddLog("设置计数器失败: $desc (code: $code)", "LiveCounter")
                    callback?.onError(code, desc ?: "设置计数器失败")
                }
            }
        )
    }

    /**
     * 获取计数器当前值
     *
     * 可以批量获取多个计数器值。
     *
     * @param groupId 群组ID，指定要获取计数器的群组
     * @param keys 要获取的计数器key列表
     * @param callback 回调函数，处理成功和失败情况
     */
    fun getCounters(
        groupId: String,
        keys: List<String>,
        callback: CounterCallback? = null
    ) {
        // Keys are passed through unchanged; which keys come back in the result map is decided by
        // the SDK response.
        V2TIMManager.getGroupManager().getGroupCounters(
            groupId,
            keys,
            object : V2TIMValueCallback<Map<String, Long>> {
                override fun onSuccess(result: Map<String, Long>?) {
                    baseAddLog("获取计数器成功: $result", "LiveCounter")
                    // With no callback the outcome is only logged.
                    callback?.onSuccess(result ?: emptyMap())
                }

                override fun onError(code: Int, desc: String?) {
                    baseAddLog("获取计数器失败: $desc (code: $code)", "LiveCounter")
                    callback?.onError(code, desc ?: "获取计数器失败")
                }
            }
        )
    }

    /**
     * 增加计数器值
     *
     * 使用流程：
     * 1. 在观众触发相关动作时调用
     * 2. 例如：观众点赞时调用 increaseLikeCount()
     *
     * @param groupId 群组ID，指定要操作的群组
     * @param key 计数器key
     * @param value 要增加的值
     * @param callback 回调函数
     */
    fun increaseCounter(
        groupId: String,
        key: String,
        value: Long = 1L,
        callback: CounterCallback? = null
    ) {
        val certificate = mapOf(key to value)
        // Adds value to the counter's current value rather than overwriting it; for example, a
        // counter at 10 with value 1 becomes 11.
        V2TIMManager.getGroupManager().increaseGroupCounter(
            groupId,
            key,
            value,
            object : V2TIMValueCallback<Map<String, Long>> {
                override fun onSuccess(result: Map<String, Long>?) {
                    baseAddLog("增加计数器成功: $key + $value", "LiveCounter")
                    callback?.onSuccess(result ?: emptyMap())
                }

                override fun onError(code: Int, desc: String?) {
                    baseAddLog("增加计数器失败: $desc (code: $code)", "LiveCounter")
                    callback?.onError(code, desc ?: "增加计数器失败")
                }
            }
        )
    }

    /**
     * 减少计数器值
     *
     * 本质是以负数值调用 increaseGroupCounter。
     *
     * @param groupId 群组ID
     * @param key 计数器key
     * @param value 减少的值（正数）
     * @param callback 回调函数
     */
    fun decreaseCounter(
        groupId: String,
        key: String,
        value: Long = 1L,
        callback: CounterCallback? = null
    ) {
        // 减少计数器实际上就是增加一个负值
        val delta = -value
        val counters = mapOf(key to delta)
        // For example, value 3 sends a delta of -3, so a counter at 10 drops to 7; a negative
        // value would raise the counter instead.
        V2TIMManager.getGroupManager().increaseGroupCounter(
            groupId,
            key,
            delta,
            object : V2TIMValueCallback<Map<String, Long>> {
                override fun onSuccess(result: Map<String, Long>?) {
                    // The log shows the positive amount the caller passed, not the negative delta
                    // that was sent.
                    baseAddLog("减少计数器成功: $key - $value", "LiveCounter")
                    callback?.onSuccess(result ?: emptyMap())
                }

                override fun onError(code: Int, desc: String?) {
                    baseAddLog("减少计数器失败: $desc (code: $code)", "LiveCounter")
                    callback?.onError(code, desc ?: "减少计数器失败")
                }
            }
        )
    }

    /**
     * 批量设置计数器值
     *
     * 这个方法用于设置计数器初始值，作为直播间的基准数据。
     * 设置成功后，计数器可以使用 increaseCounter() 和 getCounters() 方法。
     *
     * @param groupId 群组ID
     * @param counters 计数器键值对映射
     * @param callback 回调函数
     */
    fun setCounters(
        groupId: String,
        counters: Map<String, Long>,
        callback: CounterCallback? = null
    ) {
        // Overwrites every listed counter in one request; counters not in the map are not part of
        // the request.
        V2TIMManager.getGroupManager().setGroupCounters(
            groupId,
            HashMap(counters),
            object : V2TIMValueCallback<Map<String, Long>> {
                override fun onSuccess(result: Map<String, Long>?) {
                    // Logs the requested map, not the result the SDK returned.
                    baseAddLog("批量设置计数器成功: $counters", "LiveCounter")
                    callback?.onSuccess(result ?: emptyMap())
                }

                override fun onError(code: Int, desc: String?) {
                    baseAddLog("批量设置计数器失败: $desc (code: $code)", "LiveCounter")
                    callback?.onError(code, desc ?: "批量设置计数器失败")
                }
            }
        )
    }

    /**
     * 批量增加计数器值
     *
     * 使用流程：
     * 1. 当需要同时更新多个计数器时调用
     * 2. 例如：同时更新点赞数、人气值、礼物收入等
     *
     * 每个key都会单独增加，传入负数可以减少计数。
     * 全部成功后回调合并的结果；首次失败时回调错误，之后不再回调。
     *
     * @param groupId 群组ID
     * @param counters 计数器增量键值对映射
     * @param callback 回调函数
     */
    fun increaseCounters(
        groupId: String,
        counters: Map<String, Long>,
        callback: CounterCallback? = null
    ) {
        // 由于支持批量操作，我们需要逐个调用
        var completedCount = 0
        // A Map cannot hold duplicate keys, so totalCount is exactly the number of SDK requests
        // that will be sent.
        val totalCount = counters.size
        val results = mutableMapOf<String, Long>()
        // completedCount, results and hasError are captured by every per-key callback and are only
        // changed inside synchronized(results).
        var hasError = false

        // With no keys there are no SDK calls to wait for, so success is reported at once with an
        // empty map; otherwise the callback would never fire.
        if (totalCount == 0) {
            callback?.onSuccess(emptyMap())
            return
        }

        // One increaseGroupCounter request is sent per entry, so the updates are not applied as
        // one atomic batch: a failure on one key does not undo keys that already succeeded.
        counters.forEach { (key, value) ->
            V2TIMManager.getGroupManager().increaseGroupCounter(
                groupId,
                key,
                value,
                object : V2TIMValueCallback<Map<String, Long>> {
                    override fun onSuccess(result: Map<String, Long>?) {
                        // Merges each partial result and counts it. Success fires only when the
                        // last one arrives and no error has occurred. For example, with
                        // {likeCount:1, giftIncome:50}, the first success brings completedCount to
                        // 1 and the second brings it to 2, which then reports the merged map.
                        synchronized(results) {
                            result?.let { results.putAll(it) }
                            completedCount++

                            if (completedCount == totalCount && !hasError) {
                                baseAddLog("批量增加计数器成功: $counters", "LiveCounter")
                                callback?.onSuccess(results)
                            }
                        }
                    }

                    // Only failures change hasError, and completedCount does not count them, so
                    // once any key fails the success branch can never run and the caller receives
                    // exactly one onError.
                    override fun onError(code: Int, desc: String?) {
                        synchronized(results) {
                            // A later failure is ignored after the first, so a batch with two
                            // failing keys still produces a single error callback.
                            if (!hasError) {
                                hasError = true
                                baseAddLog("批量增加计数器失败: $desc (code: $code)", "LiveCounter")
                                callback?.onError(code, desc ?: "批量增加计数器失败")
                            }
                        }
                    }
                }
            )
        }
    }


    /**
     * 群计数监听
     *
     * 计数器变化时经由 onGroupCounterChanged() 回调，并分发给监听器。
     * 只会注册一次群监听，再次调用仅替换监听器。
     *
     * @param listener 计数器变化监听器
     */
    fun initGroupCounterListener(listener: LiveCounterListener? = null) {
        // Replaced on every call, including with null, which silences dispatch while the SDK
        // listener stays registered.
        liveCounterListener = listener

        // Guards against adding the SDK listener twice, which would deliver each change event more
        // than once.
        if (groupListener == null) {
            groupListener = object : V2TIMGroupListener() {
                override fun onGroupCounterChanged(
                    groupID: String?,
                    key: String?,
                    newValue: Long
                ) {
                    baseAddLog(
                        "onGroupCounterChanged groupID:$groupID, key:$key, newValue:$newValue",
                        "LiveCounter"
                    )

                    // Events with a null groupID or key are logged but not dispatched.
                    groupID?.let { id ->
                        key?.let { counterKey ->
                            // 通知监听器
                            liveCounterListener?.onCounterChanged(id, counterKey, newValue)

                            // 根据不同的计数器类型进行特殊处理
                            when (counterKey) {
                                // onCounterChanged has already fired above for every key; this
                                // branch adds the typed hook for the five known keys, and any
                                // other key gets only the generic call.
                                LiveCounterKeys.FANS_COUNT -> {
                                    liveCounterListener?.onFansCountChanged(id, newValue)
                                }
                                LiveCounterKeys.POPULARITY_RANK -> {
                                    liveCounterListener?.onPopularityRankChanged(id, newValue)
                                }
                                LiveCounterKeys.LIKE_COUNT -> {
                                    liveCounterListener?.onLikeCountChanged(id, newValue)
                                }
                                LiveCounterKeys.GIFT_INCOME -> {
                                    liveCounterListener?.onGiftIncomeChanged(id, newValue)
                                }
                                LiveCounterKeys.ONLINE_COUNT -> {
                                    liveCounterListener?.onOnlineCountChanged(id, newValue)
                                }
                            }
                        }
                    }
                }
            }

            // Registration happens only in this branch, after the listener object exists, so the
            // SDK never holds a null listener.
            V2TIMManager.getInstance().addGroupListener(groupListener)
        }
    }

    /**
     * 直播间计数器变化监听器
     */
    interface LiveCounterListener {
        /**
         * 计数器发生变化
         * @param groupId 群组ID
         * @param key 计数器key
         * @param newValue 新值
         */
        fun onCounterChanged(groupId: String, key: String, newValue: Long)

        /**
         * 粉丝数变化
         */
        fun onFansCountChanged(groupId: String, newValue: Long) {}

        /**
         * 人气数值变化
         */
        fun onPopularityRankChanged(groupId: String, newValue: Long) {}

        /**
         * 点赞总数变化
         */
        fun onLikeCountChanged(groupId: String, newValue: Long) {}

        /**
         * 礼物收入变化
         */
        fun onGiftIncomeChanged(groupId: String, newValue: Long) {}

        /**
         * 在线人数变化
         */
        fun onOnlineCountChanged(groupId: String, newValue: Long) {}
    }

    /**
     * 移除群计数监听
     */
    fun removeGroupCounterListener() {
        // If no SDK listener was registered, this call only clears liveCounterListener.
        groupListener?.let {
            V2TIMManager.getInstance().removeGroupListener(it)
            groupListener = null
        }
        liveCounterListener = null
    }

    /**
     * 批量获取直播间基础数据
     * 包括：粉丝数、人气数值、在线人数、点赞总数、礼物收入
     *
     * @param groupId 群组ID
     * @param callback 回调函数
     */
    fun getLiveRoomBasicData(
        groupId: String,
        callback: CounterCallback? = null
    ) {
        // All five counters are fetched in a single getCounters request, so they share one
        // callback.
        val keys = listOf(
            LiveCounterKeys.FANS_COUNT,      // 粉丝数
            LiveCounterKeys.POPULARITY_RANK, // 人气数值
            LiveCounterKeys.ONLINE_COUNT,    // 在线人数
            LiveCounterKeys.LIKE_COUNT,      // 点赞总数
            LiveCounterKeys.GIFT_INCOME      // 礼物收入
        )
        getCounters(groupId, keys, callback)
    }

    /**
     * 快捷方法：获取粉丝数
     */
    fun getFansCount(groupId: String, callback: CounterCallback? = null) {
        // Each quick getter wraps its single key in a list and reuses getCounters, so logging and
        // null handling stay the same.
        getCounters(groupId, listOf(LiveCounterKeys.FANS_COUNT), callback)
    }

    /**
     * 快捷方法：获取人气数值
     */
    fun getPopularityRank(groupId: String, callback: CounterCallback? = null) {
        getCounters(groupId, listOf(LiveCounterKeys.POPULARITY_RANK), callback)
    }

    /**
     * 快捷方法：获取在线人数
     */
    fun getOnlineCount(groupId: String, callback: CounterCallback? = null) {
        getCounters(groupId, listOf(LiveCounterKeys.ONLINE_COUNT), callback)
    }

    /**
     * 快捷方法：获取点赞总数
     */
    fun getLikeCount(groupId: String, callback: CounterCallback? = null) {
        getCounters(groupId, listOf(LiveCounterKeys.LIKE_COUNT), callback)
    }

    /**
     * 快捷方法：增加点赞数
     */
    fun increaseLikeCount(groupId: String, increment: Long = 1L, callback: CounterCallback? = null) {
        // Delegates to increaseCounter with the like key; a negative increment would lower the
        // count.
        increaseCounter(groupId, LiveCounterKeys.LIKE_COUNT, increment, callback)
    }
}
