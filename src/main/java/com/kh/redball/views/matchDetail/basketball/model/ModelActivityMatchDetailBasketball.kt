/*
 * Loads one basketball competition's detail by `matchId` and exposes it through observable fields
 * for data binding. It also keeps the toolbar's collection icon and the title in step with that
 * data. `initData` starts `getDetail`, which fills `beanMatch` and `isCollection`, builds a first
 * title, then on the main thread sets the icon and posts `FLUSH_COMPETITION_DETAIL`. Only after
 * that are the seasons processed: the list is replaced, a default season is chosen, the title is
 * rebuilt and `FLUSH_SEASON` is posted. `collection` sends a collect request and, on success,
 * inverts the local flag and redraws the icon.
 */
package com.kh.redball.views.matchDetail.basketball.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.R
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BasketballCompetitionSeasonVo
import com.kh.redball.data.BasketballCompetitionVo
import com.kh.redball.databinding.ActivityMatchDetailBasketballBinding
import com.cyvaro.baselibrary.base.baseGetDrawable
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 篮球赛事详情(联赛)的Model类
 * 使用全局变量类，用来存储和改变数据，就是对应的原生Android项目的Activity
 */
class ModelActivityMatchDetailBasketball: MBaseModel<ActivityMatchDetailBasketballBinding>() {

    /**
     * Read by both `getDetail` and `collection`, so it must be set before `initData` runs;
     * otherwise the requests use id 0.
     */
    var matchId = 0

    var type = ObservableField(0)

    var chooseFragment = ObservableField(0)


    var beanMatch = ObservableField<BasketballCompetitionVo>()

    // 当前赛事的所有赛季
    var listSeason = ObservableArrayList<BasketballCompetitionSeasonVo>()
    // 当前选中的赛季
    var nowSeason = ObservableField<BasketballCompetitionSeasonVo>()
    //顶部导航栏的标题
    var topTitle = ObservableField("")

    // 是否已收藏 - 从API接口获取
    var isCollection = ObservableField(false)

    override fun initData() {
        super.initData()
        getDetail()
    }


    fun getDetail(){
        baseLaunch(this) {
            // If `detail` is null, `beanMatch` becomes null, `isCollection` becomes false and the
            // season list is left unchanged.
            val detail = MyNetworkV2.getBasketballCompetitionDetail(matchId.toLong())
            beanMatch.set(detail)

            // 从API数据更新收藏状态
            isCollection.set(detail?.collectFlag == 1)

            // 更新topTitle
            updateTopTitle()

            // When `FLUSH_COMPETITION_DETAIL` is posted, the seasons have not been processed yet,
            // so receivers may still see no selected season and a title without a year.
            withContext(Dispatchers.Main){
                // 设置收藏按钮状态
                setCollectionState()

                // 通知页面需要绑定数据了
                EventBus.getDefault().post(MyMessage.FLUSH_COMPETITION_DETAIL)
            }

            // 处理赛季数据
            processSeasonList(detail)
        }
    }

    /**
     * 更新topTitle的值
     */
    private fun updateTopTitle() {
        val matchName = beanMatch.get()?.getDisplayName() ?: ""
        val timeText = nowSeason.get()?.year ?: ""
        // Worked example: a name of "NBA" with year "2023-2024" gives "NBA 2023-2024". An empty or
        // missing year gives "NBA" alone.
        val newTopTitle = if (timeText.isNotEmpty()) {
            "${matchName} ${timeText}"
        } else {
            matchName
        }
        topTitle.set(newTopTitle)
    }

    /**
     * 设置选中的赛季
     */
    fun setSelectedSeason(season: com.kh.redball.data.BasketballCompetitionSeasonVo) {
        nowSeason.set(season)
        // 选择新赛季后更新topTitle
        updateTopTitle()
    }

    /**
     * 获取赛事名称
     */
    fun getCompetitionName(): String {
        return beanMatch.get()?.getDisplayName() ?: ""
    }

    /**
     * 获取赛季年份
     */
    fun getMatchTime(): String {
        return nowSeason.get()?.year ?: ""
    }

    /**
     * Returns the same value as `getMatchTime`.
     */
    fun getMatchTimeShort() = nowSeason.get()?.year ?: ""

    /**
     * 根据isCollection同步收藏按钮的图标
     */
    suspend fun setCollectionState() {
        // `findItem` may return null if the menu has no collection item, in which case the safe
        // calls below leave the icon untouched.
        val menuItem = binding.toolbar.menu.findItem(R.id.collection)
        if (isCollection.get()!!) {
            menuItem?.icon = baseGetDrawable(R.drawable.collection_yes)
        } else {
            menuItem?.icon = baseGetDrawable(R.drawable.collection_no)
        }
    }

    /**
     * 调用API收藏赛事
     */
    fun collection(){
        baseLaunch(this) {
            try {
                baseLoadingShow()

                val (success, message) = MyNetworkV2.collectBasketballCompetition(matchId.toLong())

                baseLoadingDismiss()

                if (success) {
                    // 收藏成功，更新本地状态
                    val currentState = isCollection.get() ?: false
                    // The flag is inverted rather than re-read from the server, so each successful
                    // call toggles it: false becomes true and true becomes false.
                    isCollection.set(!currentState)

                    // 更新收藏按钮UI
                    withContext(Dispatchers.Main) {
                        setCollectionState()
                    }
                } else {
                    // 提示错误信息
                    withContext(Dispatchers.Main) {
                        showToastShort(message ?: "操作失败，请稍后重试")
                    }
                }

            } catch (e: Exception) {
                // Dismisses here as well so the loading indicator does not stay on screen when the
                // request throws.
                baseLoadingDismiss()
                withContext(Dispatchers.Main) {
                    showToastShort(e.message ?: "操作失败，请稍后重试")
                }
            }
        }
    }

    /**
     * 处理赛季数据
     */
    private suspend fun processSeasonList(detail: BasketballCompetitionVo?) {
        detail?.seasonList?.let { seasonList ->
            if (seasonList.isNotEmpty()) {
                // The list is only replaced when the server sends at least one season; a null or
                // empty list keeps the previous seasons and selection.
                listSeason.clear()
                listSeason.addAll(seasonList)

                // 设置默认选中的赛季：优先选择当前赛季(is_current=1)，如果没有则选择第一个
                val defaultSeason = seasonList.find { it.isCurrent == 1 } ?: seasonList.first()

                withContext(Dispatchers.Main) {
                    nowSeason.set(defaultSeason)
                    // 设置默认赛季后更新topTitle
                    updateTopTitle()
                    EventBus.getDefault().post(MyMessage.FLUSH_SEASON)
                }
            }
        }
    }
}
