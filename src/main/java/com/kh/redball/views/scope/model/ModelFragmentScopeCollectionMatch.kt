/*
 * Loads a paged list of the user's collected matches into observable lists: football when
 * matchType is 0, basketball for any other value. While basketball rows are shown, it also keeps a
 * live basketball score stream open. getListData fetches a page, clears the list on page 1 and
 * appends otherwise, then sets loadOver from the reported total. The basketball branch asks for
 * the stream once the rows are in place. Start and stop share the connection state in
 * sseConnected, sseConnecting and sseManager, and destory tears the stream down.
 */
package com.kh.redball.views.scope.model

import android.app.Activity
import android.util.Log

import androidx.databinding.ObservableArrayList

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.SSEManager
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.BeanCalender
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.FragmentScoreCollectionMatchBinding
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.baseLaunch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelFragmentScopeCollectionMatch : MBaseModel<FragmentScoreCollectionMatchBinding>() {
    var listBasketball = ObservableArrayList<BasketballMatchVo>()
    var listV2 = ObservableArrayList<FootballMatchVo>()
    var listCalender = ObservableArrayList<BeanCalender>()
    var hasLoadedOnce = false
    private var isLoadingCollection = false
    private var isLoadingFootballCollection = false
    
    private var sseConnected = false
    private var sseConnecting = false
    private var sseManager: SSEManager? = null
    /**
     * Passed to BasketballScoreSseListUpdater with every stream message, so whatever it records
     * there lasts across messages for the life of this model.
     */
    private val lastBasketballUpdatedAt: MutableMap<Long, Int> = mutableMapOf()
    var matchType = 0

    override fun initData() {
        super.initData()
    }

    /**
     * Must match the branch getListData fills: 0 selects listV2 and every other matchType selects
     * listBasketball.
     */
    override fun getDataList(): ObservableArrayList<*> {
        return when(matchType){
            0 -> listV2
            else -> listBasketball
        }
    }

    override suspend fun getListData() {
        super.getListData()
        when(matchType){
            0->{
                // 足球：第 1 页时判空并设置 loading
                if (page == 1) {
                    // The football guard covers only page 1, so later pages are not blocked by a
                    // load in progress.
                    if (isLoadingFootballCollection) return
                    isLoadingFootballCollection = true
                }
                try {
                    val response = MyNetworkV2.getFootballMatchCollectList(current = page, size = pageSize)
                    if (page == 1) listV2.clear()
                    if (response.rows?.isNotEmpty() == true) {
                        listV2.addAll(response.rows!!)
                    }
                    // For example, with pageSize 20 and total 45, page 2 gives 40 < 45, so more
                    // can load, while page 3 gives 60, which marks the list finished.
                    loadOver.set(!(pageSize * page < response.total))
                    // 标记已完成首次加载
                    if (page == 1) {
                        hasLoadedOnce = true
                    }
                } finally {
                    if (page == 1) isLoadingFootballCollection = false
                }
            }
            else->{
                // 篮球：判空并设置 loading
                if (isLoadingCollection) {
                    return
                }
                isLoadingCollection = true
                try {
                    val response = MyNetworkV2.getBasketballMatchCollectList(current = page, size = pageSize)
                    val rows = response?.rows ?: emptyList<BasketballMatchVo>()
                    // 所有对 listBasketball 的修改都切到主线程
                    withContext(Dispatchers.Main) {
                        if (page == 1) {
                            listBasketball.clear()
                        }
                        if (rows.isNotEmpty()) {
                            listBasketball.addAll(rows)
                        }
                        val total = response?.total ?: 0
                        loadOver.set(!(pageSize * page < total))
                        if (page == 1) {
                            hasLoadedOnce = true
                        }
                        // 数据写入列表后再启动长连接
                        executeEnsureBasketballSseConnected()
                    }
                } finally {
                    isLoadingCollection = false
                }
            }
        }
    }

    override fun destory() {
        super.destory()
        executeStopBasketballSse()
    }

    fun executeEnsureBasketballSseConnected() {
        // Connects only in basketball mode, when no stream is open or opening, and when there is
        // at least one row.
        if (matchType != 1) return
        if (sseConnected || sseConnecting) return
        // 无数据不建立 SSE
        if (listBasketball.isEmpty()) return
        startBasketballScoreSse()
    }

    fun executeStopBasketballSse() {
        stopBasketballScoreSse()
    }

    private fun startBasketballScoreSse() {
        if (sseConnected || sseConnecting) return
        val manager = SSEManager()
        sseManager = manager
        // Set before connect so calls during the handshake return early; onOpen later moves the
        // state to connected.
        sseConnecting = true
        manager.connect(
            path = "bscore",
            group = "bscore_list",
            onMessage = { eventData ->
                try {
                    // Errors from parsing or updating are logged and swallowed, so one bad message
                    // does not escape the callback.
                    BasketballScoreSseListUpdater.executeHandleMessage(mActivity as Activity, binding.baseRcList, listBasketball, lastBasketballUpdatedAt, baseGetGson(), eventData)
                } catch (e: Exception) {
                    Log.e("ModelScopeCollectionMatch", "篮球收藏SSE消息解析或更新失败: ${e.message}")
                }
            },
            onOpen = {
                sseConnected = true
                sseConnecting = false
            },
            sport = "basketball"
        )
    }

    private fun stopBasketballScoreSse() {
        val manager = sseManager
        // With no manager there is nothing to close, so only the flags are reset.
        if (manager == null) {
            sseConnected = false
            sseConnecting = false
            return
        }

        // The flags clear only after disconnect finishes in the coroutine, so a start call made in
        // the meantime still sees the old state and returns; disconnect errors are ignored so the
        // reset always happens.
        baseLaunch {
            try {
                manager.disconnectAndClose()
            } catch (_: Exception) {
            }
            sseManager = null
            sseConnected = false
            sseConnecting = false
        }
    }
}
