/*
 * Turns the match's pushed live data into a text-commentary list and a stats wrapper for the live
 * tab's data binding. matchDetail supplies team names and logos, and matchLiveDetail supplies the
 * pushed tlive entries and stats. triggerLoad builds everything once from whatever data is already
 * there. initData registers a callback on matchLiveDetail, so each later push refreshes bean and
 * diffs liveWordList against the new tlive array. Pull-to-refresh clears hasLoaded and runs
 * triggerLoad again, and destory unregisters the callback.
 */
package com.kh.redball.views.matchLiveDetail.model

import android.util.Log
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.data.BeanLiveWord
import com.kh.redball.data.FootballMatchTliveVo
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.data.MatchTlivePushVo
import com.kh.redball.databinding.FragmentMatchLiveDetailLiveBinding
import com.cyvaro.baselibrary.base.baseLaunch

class ModelFragmentMatchLiveDetailLive : MBaseModel<FragmentMatchLiveDetailLiveBinding>() {
    /**
     * Kept so the same callback instance can be removed before registering a new one and again in
     * destory; without it an old callback would stay attached and run every update twice.
     */
    private var liveDataObserver: Observable.OnPropertyChangedCallback? = null // 数据监听器
    /**
     * Both fields are assigned from outside and may be null or hold null; every reader below goes
     * through safe calls.
     */
    var matchLiveDetail: ObservableField<MatchTlivePushVo?>? = null
    var matchDetail: ObservableField<FootballMatchVo?>? = null
    var id: Int = 0 // 比赛id
    var ballType: Int = 0

    // V2数据结构 - 文字直播列表
    var liveWordList = ObservableArrayList<BeanLiveWord>()

    /**
     * Replaced with a new BeanWrapper on each update; BeanWrapper is not a data class, so a fresh
     * instance never equals the old one and set always notifies bindings.
     */
    var bean = ObservableField<BeanWrapper>()
    /**
     * Set by triggerLoad and cleared by getListData, so only an explicit refresh rebuilds the list
     * through triggerLoad.
     */
    private var hasLoaded = false // 记录是否已经加载过

    /**
     * 更新Bean数据
     */
    fun updateBean() {
        // The wrapper holds the two values read at this moment, but its getters rebuild their
        // results on every access.
        bean.set(
            BeanWrapper(
                matchDetail?.get(),  // ✅ 基础信息
                matchLiveDetail?.get()  // ✅ 推送数据（包含tlive、stats等）
            )
        )

        // 打印数据查看
        val list = matchLiveDetail?.get()
        val statsCount = list?.stats?.size ?: 0
        Log.d("FragmentMatchLiveDetailLive", "Bean已更新，stats数量: $statsCount")
    }

    /**
     * 初始化文字直播列表数据 - V2数据结构版本
     */
    fun initLiveWordList() {
        val vo1 = matchDetail?.get()  // ✅ 第一个数据包：基础信息
        val vo = matchLiveDetail?.get()  // ✅ 第二个数据包：推送数据（包含tlive数组）

        // V2数据结构检查
        if (vo1 != null && vo != null) {
            // Cleared first so that repeated calls rebuild the list instead of appending
            // duplicates; the list is left untouched when either source is null.
            liveWordList.clear()

            // 从VO对象中获取tlive字段
            val matchTliveList = vo.tlive ?: emptyList()
            Log.d("FragmentMatchLiveDetailLive", "开始转换文字直播数据，共${matchTliveList.size}条")

            for (matchTlive in matchTliveList) {
                val time = matchTlive.time
                val data = matchTlive.data
                val tliveType = matchTlive.tliveType
                val position = matchTlive.position

                // 使用字段组合生成ID
                val stableKey = "${time}_${data}_${tliveType}_$position"
                val id = stableKey.hashCode()
                val word = BeanLiveWord(
                    text = data ?: "",
                    type = tliveType ?: 0,
                    typeStr = matchTlive.tliveTypeName,
                    position = position ?: 0,
                    homeLogo = vo1.homeLogo ?: "",
                    awayLogo = vo1.awayLogo ?: "",
                    id = id,
                    isLast = ObservableField(false)
                )

                liveWordList.add(word)
            }

            // 标记最后一条数据
            if (liveWordList.isNotEmpty()) {
                // Only the final item is flagged, so bindings can style the list's end.
                liveWordList.last().isLast.set(true)
            }

            Log.d("FragmentMatchLiveDetailLive", "文字直播列表初始化完成，共${liveWordList.size}条")
        } else {
            Log.w("FragmentMatchLiveDetailLive", "V2数据为空，无法初始化文字直播列表")
        }
    }

    override fun initData() {
        super.initData()
        Log.d("FragmentMatchLiveDetailLive", "初始化文字直播Fragment，matchId: $id")
        // Registered here, before any triggerLoad, so pushes that arrive early still reach
        // updateLiveWordList.
        setupLiveDataObserver()
    }

    /**
     * 触发加载，只加载一次
     */
    fun triggerLoad() {
        // Repeated calls do nothing until getListData clears the flag.
        if (hasLoaded) return

        // loadOver brackets synchronous work, so bindings see false only for the length of this
        // call.
        loadOver.set(false)

        // 直接用已有数据更新，不调用API
        updateBean()
        initLiveWordList()

        loadOver.set(true)
        hasLoaded = true
    }

    /**
     * 设置数据监听器
     * 当直播数据更新时，重新处理数据显示
     */
    fun setupLiveDataObserver() {
        // Removes the earlier callback from matchLiveDetail's current value before a new one
        // replaces it.
        liveDataObserver?.let {
            matchLiveDetail?.removeOnPropertyChangedCallback(it)  // ✅ 清理旧的监听
        }

        liveDataObserver = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // 只处理非空的推送数据
                matchLiveDetail?.get()?.let { pushData ->
                    Log.d("FragmentMatchLiveDetailLive", "[Fragment] 检测到matchLiveDetail变化")

                    // 1. 更新基础数据
                    updateBean()

                    // 2. 差异更新文字直播列表
                    updateLiveWordList(pushData)

                    // 3. 记录更新信息
                    val statusId = pushData.statusId
                    val tliveCount = pushData.tlive?.size ?: 0
                    Log.d("FragmentMatchLiveDetailLive", "[Fragment] UI更新完成 - 状态:$statusId, 文字直播:${tliveCount}条")
                }
            }
        }

        matchLiveDetail?.addOnPropertyChangedCallback(liveDataObserver!!)
        Log.d("FragmentMatchLiveDetailLive", "[Fragment] 已设置数据监听器")
    }

    /**
     * 智能更新文字直播列表 - 直接更新liveWordList，触发UI响应
     * 按文本复用已有对象，只为新消息创建对象
     */
    private fun updateLiveWordList(pushData: MatchTlivePushVo) {
        // Logos for new items come from matchDetail, so without it the whole update is skipped and
        // the list keeps its old content.
        val matchDetail = matchDetail?.get() ?: run {
            Log.w("FragmentMatchLiveDetailLive", "matchDetail为空，无法更新文字直播列表")
            return
        }

        val newTliveList = pushData.tlive ?: emptyList()
        val newTextList = newTliveList.map { it.data ?: "" }
        val oldTextList = liveWordList.map { it.text }

        // 🚀 快速检查：如果完全相同则跳过
        if (newTextList == oldTextList) {
            Log.d("FragmentMatchLiveDetailLive", "文字直播内容无变化，跳过更新")
            return
        }

        Log.d("FragmentMatchLiveDetailLive", "文字直播内容有变化，执行差异更新")

        // 🔍 差异更新：找出需要新增的消息
        val oldLiveWordMap = liveWordList.associateBy { it.text }
        val newList = mutableListOf<BeanLiveWord>()
        var isReusedCount = 0
        var newCount = 0
        var firstNewTlive: FootballMatchTliveVo? = null  // 🔥 记录第一条新消息

        // 按照新数据的顺序构建列表
        for (matchTlive in newTliveList) {
            val text = matchTlive.data ?: ""
            val existingWord = oldLiveWordMap[text]

            if (existingWord != null) {
                // 🔄 复用已存在的对象，避免重复创建
                newList.add(existingWord)
                isReusedCount++
            } else {
                // ✨ 创建新的对象
                val time = matchTlive.time
                val data = matchTlive.data
                val tliveType = matchTlive.tliveType
                val position = matchTlive.position

                val stableKey = "${time}_${data}_${tliveType}_$position"
                val id = stableKey.hashCode()
                val word = BeanLiveWord(
                    text = data ?: "",
                    type = tliveType ?: 0,
                    typeStr = matchTlive.tliveTypeName,
                    position = position ?: 0,
                    homeLogo = matchDetail.homeLogo ?: "",
                    awayLogo = matchDetail.awayLogo ?: "",
                    id = id,
                    isLast = ObservableField(false)
                )
                newList.add(word)

                // 🔥 记录第一条新消息
                if (firstNewTlive == null) {
                    firstNewTlive = matchTlive
                }
                newCount++
            }
        }

        // Only the first newly created message is passed on, even when a push brings several.
        if (firstNewTlive != null) {
            processVoiceForNewMessage(firstNewTlive!!, matchDetail, pushData)
        }

        // 🔥 完全替换列表，触发UI更新
        liveWordList.clear()
        liveWordList.addAll(newList)

        Log.d("FragmentMatchLiveDetailLive", "差异更新完成: 复用${isReusedCount}条, 新增${newCount}条")

        // 更新isLast标记
        for (word in liveWordList) {
            word.isLast.set(false)
        }
        if (liveWordList.isNotEmpty()) {
            liveWordList.last().isLast.set(true)
        }

        Log.d("FragmentMatchLiveDetailLive", "文字直播更新完成，当前${liveWordList.size}条（服务器${newTliveList.size}条）")
    }

    override fun destory() {
        super.destory()
        // 清理监听器
        liveDataObserver?.let {
            matchLiveDetail?.removeOnPropertyChangedCallback(it)
            liveDataObserver = null
            Log.d("FragmentMatchLiveDetailLive", "[Fragment] 已移除数据监听器")
        }
        Log.d("FragmentMatchLiveDetailLive", "[Fragment] Fragment销毁")
    }

    override fun onPageDown() {
        // 当前Tab刷新
        loadOver.set(false)
        // Disables load-more because this tab only refreshes; page is reset to 1 for consistency
        // with the base model.
        refresh?.finishLoadMore()
        refresh?.setEnableLoadMore(false)
        page = 1
        // The finally block makes sure refreshOver runs even if the activity refresh or
        // getListData throws, so the pull indicator never stays stuck.
        baseLaunch {
            try {
                // 先调用Activity级别的方法刷新公共数据
                (mActivity.viewModel as? ModelActivityMatchLiveDetail)?.refreshCommonData()
                // 当前Tab刷新逻辑
                getListData()
            } finally {
                refreshOrLoadingMoreListener?.refreshOver()
            }
        }
    }

    override suspend fun getListData() {
        Log.d("[REFRESH]", "直播Tab下拉刷新触发")
        // Clearing the flag lets triggerLoad rebuild bean and the list from the current data
        // without a network call.
        hasLoaded = false
        triggerLoad()
    }

    fun getLiveData() {
        // 直播数据功能暂时禁用，等待V2接口
        Log.d("FragmentMatchLiveDetailLive", "直播数据功能暂时禁用（等待V2接口）")
    }

    /**
     * 处理新消息的进球提醒 - 当前提醒已屏蔽，只记录日志
     */
    private fun processVoiceForNewMessage(tliveVo: FootballMatchTliveVo, matchDetail: FootballMatchVo, pushData: MatchTlivePushVo) {
        // The only output is the log line with the message's tliveType and position; exceptions
        // are caught and logged, so a malformed push cannot interrupt updateLiveWordList.
        try {
            // 读取当前比分
            val currentHomeScore = pushData.homeScore?.score ?: 0
            val currentAwayScore = pushData.awayScore?.score ?: 0

            if (currentHomeScore == 0 && currentAwayScore == 0) {
                // 从stats中读取type=3的统计
                val stats = bean.get()?.statsDict
                var previousHomeCorner = 0
                var previousAwayCorner = 0

                stats?.get("3")?.let { cornerStat ->
                    previousHomeCorner = cornerStat.home
                    previousAwayCorner = cornerStat.away
                }
            }

            when {
                // 主队进球
                pushData.homeScore?.score == null && pushData.awayScore?.score == null && tliveVo.tliveType == 1 && tliveVo.position == 1 -> {}
                // 客队进球
                pushData.homeScore?.score == null && pushData.awayScore?.score == null && tliveVo.tliveType == 1 && tliveVo.position == 2 -> {}
            }

            // 记录日志
            val tliveType = tliveVo.tliveType
            val position = tliveVo.position
            Log.d("FragmentMatchLiveDetailLive", "🎵 SSE进球提醒已屏蔽(JPush接管): type=$tliveType, position=$position")
        } catch (e: Exception) {
            Log.e("FragmentMatchLiveDetailLive", "音源播放失败: ${e.message}", e)
        }
    }

    /**
     * Bean包装类，用于文字直播展示
     */
    inner class BeanWrapper(
        private val matchDetail: FootballMatchVo?,
        private val liveDetail: MatchTlivePushVo?
    ) {
        /**
         * Each access builds a new TeamWrapper, and missing names or logos become empty strings.
         */
        val homeTeam: TeamWrapper
            get() = TeamWrapper(
                logo = matchDetail?.homeLogo ?: "",
                name_zh = matchDetail?.homeName ?: ""
            )

        val awayTeam: TeamWrapper
            get() = TeamWrapper(
                logo = matchDetail?.awayLogo ?: "",
                name_zh = matchDetail?.awayName ?: ""
            )

        /**
         * For example, stats [type 3 home 5 away 2] give "3" -> (5, 2), and the other listed types
         * "2", "4", "21" to "25" are padded with (0, 0).
         */
        val statsDict: MutableMap<String, StatWrapper>
            get() {
                // 从V2 stats数组中构建统计字典，以type为键
                val statsList = liveDetail?.stats ?: emptyList()
                // Keys are type numbers as strings, a null home or away becomes 0, and for a
                // repeated type associate keeps the last one.
                val dict = statsList.associate { stat ->
                    stat.type.toString() to StatWrapper(
                        home = stat.home ?: 0,
                        away = stat.away ?: 0
                    )
                }.toMutableMap()

                // 确保 type=2~4 和 type=21~25 都有数据，缺失的补0
                val showTypes = listOf("2", "3", "4", "21", "22", "23", "24", "25")
                // Padding lets bindings look up these types without null checks; types outside the
                // list appear only when the push contains them.
                for (type in showTypes) {
                    if (!dict.containsKey(type)) {
                        dict[type] = StatWrapper(0, 0)
                    }
                }
                return dict
            }
    }

    /**
     * 队伍信息包装类
     */
    data class TeamWrapper(
        val logo: String,
        val name_zh: String
    )

    /**
     * 统计数据包装类
     */
    data class StatWrapper(
        val home: Int,
        val away: Int
    )

}
