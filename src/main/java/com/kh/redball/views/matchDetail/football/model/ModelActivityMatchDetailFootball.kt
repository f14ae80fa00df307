/*
 * Loads one football competition's detail for competitionId, keeps it in observable fields that
 * the screen binding reads, and posts EventBus messages so listeners refresh. getDetail and
 * getSeason both pass the detail to processSeasonList, which copies its seasons and selects the
 * current one. collection asks the server to toggle the favourite and flips the local state only
 * on success. It then redraws the toolbar icon through setCollectionState on the main thread.
 * competitionId must be positive and type must be 0 before initData runs, or nothing loads.
 */
package com.kh.redball.views.matchDetail.football.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.R
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.FootballCompetitionSeasonVo
import com.kh.redball.data.FootballCompetitionVo
import com.kh.redball.databinding.ActivityMatchDetailBinding
import com.cyvaro.baselibrary.base.baseGetDrawable
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ModelActivityMatchDetailFootball : MBaseModel<ActivityMatchDetailBinding>() {
    /**
     * getDetail and collection both return without a network call while this is 0 or negative.
     */
    var competitionId: Long = 0
    /**
     * Only the value 0 lets getDetail and getSeason load anything.
     */
    var type = ObservableField(0)//0 联赛详情
    var chooseFragment = ObservableField(0)//当前选中的fragment
    var competitionDetail = ObservableField<FootballCompetitionVo>()
    var listSeason = ObservableArrayList<FootballCompetitionSeasonVo>()
    var nowSeason = ObservableField<FootballCompetitionSeasonVo>()
    /**
     * Set from the detail's collectFlag, where 1 means collected, and read by setCollectionState
     * to pick the icon.
     */
    var isCollection = ObservableField(false) // 默认未收藏，后续从接口初始化

    override fun initData() {
        super.initData()
        getDetail()
    }

    /**
     * 获取详情
     */
    fun getDetail() {
        baseLaunch {
            if (type.get() != 0) return@baseLaunch
            if (competitionId <= 0) return@baseLaunch
            
            // 获取联赛详情
            val detail = MyNetworkV2.getFootballCompetitionDetail(competitionId)
            // A null detail leaves every field unchanged and posts no messages.
            detail?.let {
                competitionDetail.set(it)
                // 【核心1】根据collectFlag赋值收藏状态
                // collectFlag为1表示已收藏，其他表示未收藏
                isCollection.set(it.collectFlag == 1)
                // setCollectionState changes toolbar menu views, so it runs on the main
                // dispatcher.
                withContext(Dispatchers.Main) {
                    setCollectionState()
                }
                // 处理赛季列表
                processSeasonList(it)
                // 通知刷新联赛详情
                EventBus.getDefault().post(MyMessage.FLUSH_COMPETITION_DETAIL)
            }
        }
    }

    /**
     * 处理赛季列表的公共逻辑
     * @param detail 联赛详情数据
     */
    private suspend fun processSeasonList(detail: FootballCompetitionVo) {
        // 【核心2】只有current=1才是当前赛季，没有则默认选中第一个赛季
        val seasons = detail.seasonList
        // A null or empty season list returns before clearing, so the previous listSeason and
        // nowSeason stay in place.
        if (seasons.isNullOrEmpty()) return
        
        // Clearing first makes repeated calls, such as getDetail followed by getSeason, replace
        // the list rather than append to it.
        listSeason.clear()
        listSeason.addAll(seasons)
        // 【核心3】遍历判断isCurrent，赋值选中的赛季到nowSeason
        if (listSeason.isNotEmpty()) {
            // For seasons with isCurrent values 0, 1, 0, the second is chosen. If all are 0, the
            // first is chosen.
            val selectedSeason = listSeason.find { it.isCurrent == 1 } ?: listSeason.first()
            withContext(Dispatchers.Main) {
                // nowSeason is set before FLUSH_SEASON is posted, so listeners see the new season.
                nowSeason.set(selectedSeason)
                // 【核心4】发送FLUSH_SEASON通知刷新赛季
                EventBus.getDefault().post(MyMessage.FLUSH_SEASON)
            }
        }
    }

    /********************************
     *     设置和显示收藏状态
     * 作用：根据isCollection设置收藏图标（已收藏/未收藏）
     */
    suspend fun setCollectionState() {
        // The favourite icon is the first toolbar menu item.
        if (isCollection.get()!!) {
            binding.toolbar.menu.getItem(0).setIcon(baseGetDrawable(R.drawable.collection_yes))
        } else {
            binding.toolbar.menu.getItem(0).setIcon(baseGetDrawable(R.drawable.collection_no))
        }
    }

    /**
     * 收藏/取消收藏
     * 业务含义：用户点击收藏按钮，根据当前状态切换收藏（未收藏->收藏，已收藏->取消收藏）
     */
    fun collection() {
        // The check runs before launching, so an invalid id shows no loading dialog.
        if (competitionId <= 0) return
        
        baseLaunch {
            try {
                baseLoadingShow()
                val result = MyNetworkV2.collectCompetition(competitionId)
                val (isSuccess, msg) = result
                // Dismissing before the branch closes the dialog on both the success and failure
                // paths. The catch block dismisses it for exceptions thrown earlier.
                baseLoadingDismiss()
                
                if (isSuccess) {
                    // 【重要】切换状态的核心时机：
                    // 只有在API调用成功后，才取反收藏状态
                    val newState = !(isCollection.get() ?: false)
                    isCollection.set(newState)
                    // Keeps the cached detail's collectFlag on the same 1/0 rule that getDetail
                    // reads, without fetching again.
                    competitionDetail.get()?.collectFlag = if (newState) 1 else 0
                    
                    // 立即更新UI反馈给用户
                    withContext(Dispatchers.Main) {
                        setCollectionState()
                    }
                } else {
                    // 失败：保留原状态，显示错误提示
                    msg?.let {
                        // A failure with a null message shows no toast.
                        withContext(Dispatchers.Main) {
                            showToastShort(it)
                        }
                    }
                }
            } catch (e: Exception) {
                baseLoadingDismiss()
                withContext(Dispatchers.Main) {
                    // Any exception in the block, including one from collectCompetition, shows
                    // this fixed toast, and the favourite state stays unchanged.
                    showToastShort("\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                }
            }
        }
    }

    /**
     * 外部调用切换赛季信息
     */
    fun getSeason() {
        baseLaunch {
            // Reuses the cached detail, so nothing happens until getDetail has stored one.
            if (type.get() != 0) return@baseLaunch
            // 使用公共方法处理赛季列表
            competitionDetail.get()?.let { processSeasonList(it) }
        }
    }
}
