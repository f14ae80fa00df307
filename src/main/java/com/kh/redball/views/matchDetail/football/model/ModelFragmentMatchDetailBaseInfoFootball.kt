/*
 * Loads and exposes the base-info data for a football match-detail fragment: the competition level
 * and most-titles statistics, the season's most recent match, and the season's stages with a best
 * lineup for the selected stage. initData starts three loads. getNearMatchData and getStage read
 * the season id from the hosting activity's ModelActivityMatchDetailFootball and do nothing when
 * it is absent. getStage rebuilds the stage list and then calls getBestLineUp, which positions one
 * view per player inside an AbsoluteLayout using percentage coordinates. Observable fields carry
 * the results and the loading flags to the data-bound layout.
 */
package com.kh.redball.views.matchDetail.football.model

import android.view.View
import android.view.ViewGroup
import android.widget.AbsoluteLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.R
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanLevelAndStatistics
import com.kh.redball.data.BeanStage
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.data.FootballSeasonBestLineupVo
import com.kh.redball.data.TeamMostTitle
import com.kh.redball.databinding.FragmentMatchDetailBaseinfoFootballBinding
import com.kh.redball.databinding.ItemBestMatchBinding
import com.kh.redball.utils.UIUtils
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseLaunch

class ModelFragmentMatchDetailBaseInfoFootball : MBaseModel<FragmentMatchDetailBaseinfoFootballBinding>() {

    // 比赛数据
    var competitionId: Long = 0L
    var type: Int = 0
    //分区/最断
    var statisticsList :ObservableArrayList<TeamMostTitle> = ObservableArrayList()
    /**
     * Combined level and most-titles data; set to null when there is neither a level nor any title
     * entry.
     */
    var statisticsBean :ObservableField <BeanLevelAndStatistics> = ObservableField()
    var hasStatistics :ObservableField<Boolean> = ObservableField(false)
    // 级别
    var level :ObservableField <Int> = ObservableField()
    var levelText :ObservableField <String> = ObservableField("--")
    var hasLevel :ObservableField<Boolean> = ObservableField(false)
    // 最近赛事
    var nearMatch: ObservableField<FootballMatchVo> = ObservableField()

    // 历届最佳
    var stageList: MutableList<BeanStage> = mutableListOf()
    var bestLineup: ObservableField<FootballSeasonBestLineupVo> = ObservableField()
    var bestMatchLoadOver: ObservableField<Boolean> = ObservableField(false)
    var hasBestLineupSection: ObservableField<Boolean> = ObservableField(false) // 整个区域是否显示
    /**
     * Raw stage entries returned by getSeasonStage, refilled on each getStage call.
     */
    var bestLineupList: ObservableArrayList<FootballSeasonBestLineupVo> = ObservableArrayList()

    // 带轮次信息的数据列表
    var stageListWithRound: MutableMap<BeanStage, List<CacheBeanStageWithRound>> = mutableMapOf()
    var stageWithRoundBeanList: ObservableArrayList<CacheBeanStageWithRound> = ObservableArrayList()
    /**
     * Stage whose best lineup is shown. getStage sets it to the first stage only when it is null,
     * so an existing selection survives a reload.
     */
    var nowStateWithRound: ObservableField<CacheBeanStageWithRound> = ObservableField()

    /**
     * 获取当前赛季的所有阶段
     */
    fun getStage() {
        (mActivity.viewModel as? ModelActivityMatchDetailFootball)?.nowSeason?.get()?.seasonId?.let { id ->
            baseLaunch({

                // Clearing before the request keeps a repeated call from appending duplicates to
                // the lists.
                stageListWithRound.clear()
                stageList.clear()
                stageWithRoundBeanList.clear()
                bestLineupList.clear()
                hasBestLineupSection.set(false)

                val beanList = MyNetworkV2.getSeasonStage(id)
                // With no stages, the section stays hidden and both loading flags are marked
                // finished so no spinner is left running.
                if (beanList.isNullOrEmpty()) {
                    loadOver.set(true)
                    bestLineup.set(null)
                    bestMatchLoadOver.set(true)
                } else {

                    hasBestLineupSection.set(true)

                    bestLineupList.addAll(beanList)
                    beanList?.forEach {
                        // The round number comes from nameEn when that text parses as an Int;
                        // otherwise it falls back to the list position. For example, a non-numeric
                        // nameEn arriving when two entries already exist gives 3.
                        var intValue =
                            stageWithRoundBeanList.size + 1 // 如果无法解析为Int，则替补为当前列表总数+1
                        it.nameEn?.toIntOrNull().let { value ->
                            intValue = value ?: intValue
                        }
                        // nameZh fills both name slots. A missing bestLineupId becomes 0, which
                        // getBestLineUp treats as having no lineup.
                        val bean = CacheBeanStageWithRound(
                            it.nameZh ?: "",
                            it.nameZh ?: "",
                            intValue,
                            it.bestLineupId ?: 0L
                        )
                        stageWithRoundBeanList.add(bean)
                    }

                    // 给最近比赛轮次赋值
                    if (stageWithRoundBeanList.isNotEmpty()) {

                        if(nowStateWithRound.get() == null){
                            nowStateWithRound.set(stageWithRoundBeanList[0])
                        }

                        // Runs only after stageWithRoundBeanList is filled, because it reads the
                        // selection chosen just above.
                        getBestLineUp()
                    } else {
                        loadOver.set(true)
                    }
                }


            })
        }
    }

    /**
     * getStatisticsBeanData reads already-loaded activity data synchronously, while the other two
     * start network coroutines that run independently of each other.
     */
    override fun initData() {
        super.initData()
        getStatisticsBeanData()
        getNearMatchData()
        getStage()
    }


    /**
     * 根据阶段id获取历届最佳阵容
     */
    fun getBestLineUp() {
        // With no selected stage it returns without touching bestMatchLoadOver.
        val nowBean = nowStateWithRound.get() ?: return

        // Normalises stageId to a Long whatever its runtime type; a value that cannot be parsed
        // becomes null.
        val stageId = nowBean.stageId.run {
            when (this) {
                is Long -> this
                is Number -> this.toLong()
                else -> this.toString().toLongOrNull()
            }
        }
        // Both null and 0 count as no lineup and fall through to the final branch.
        if(stageId != null && stageId != 0L){

            bestMatchLoadOver.set(false)
            baseLaunch({
                MyNetworkV2.getBestLineup(stageId)?.let {
                    bestLineup.set(it)
                    // Player views from an earlier lineup are removed before the new ones are
                    // added.
                    binding.rlPeoples.removeAllViews()
                    // post defers placement until rlPeoples has been laid out. Before layout its
                    // width and height may read as 0, which would stack every player at one
                    // corner.
                    binding.rlPeoples.post{
                        val parentWidth = binding.rlPeoples.width
                        val parentHeight = binding.rlPeoples.height
                        // Every player card is 100dp wide, so only its height has to be measured.
                        val itemW = baseDp2px(100F).toInt()
                        it.playerList?.forEach { player ->
                            val itemBinding: ItemBestMatchBinding =
                                DataBindingUtil.inflate(
                                    mActivity.layoutInflater,
                                    R.layout.item_best_match,
                                    null,
                                    false
                                )

                            itemBinding.model = player

                            // 测量原布局，拿到原高度
                            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                                itemW,
                                View.MeasureSpec.EXACTLY
                            )
                            val heightSpec = View.MeasureSpec.makeMeasureSpec(
                                0,
                                View.MeasureSpec.UNSPECIFIED
                            )
                            // Measuring at the exact width with an unspecified height gives the
                            // card's natural height, which is needed to centre it vertically on
                            // its point.
                            itemBinding.root.measure(widthSpec, heightSpec)
                            val itemHeight = itemBinding.root.measuredHeight

                            // 百分比坐标转为子项中心点在父容器中的坐标
                            val centerX = UIUtils.percentToPx(parentWidth, player.locationX?.toInt() ?: 0)
                            val centerY = UIUtils.percentFromBottomToTopPx(parentHeight, player.locationY ?: 0)
                            // 中心点坐标转为子项左上角的坐标
                            val topLeftX = UIUtils.centerToTopLeft(centerX, itemW)
                            val topLeftY = UIUtils.centerToTopLeft(centerY, itemHeight)

                            // Absolute x/y place the card's top-left corner so that its centre
                            // lands on the player's position.
                            val lp = AbsoluteLayout.LayoutParams(
                                itemW, // 宽
                                ViewGroup.LayoutParams.WRAP_CONTENT, // 高
                                topLeftX, // x
                                topLeftY // y
                            )
                            itemBinding.root.layoutParams = lp

                            binding.rlPeoples.addView(itemBinding.root)

                        }
                        // Set inside post, so the loading flag clears only after all the views
                        // have been added.
                        bestMatchLoadOver.set(true)
                    }


                } ?: run {
                    // A null response clears any previous lineup and ends loading.
                    bestLineup.set(null)
                    bestMatchLoadOver.set(true)
                }
            },error = {
                bestLineup.set(null)
                bestMatchLoadOver.set(true)
            })
            return
        }
        // Reached when stageId is null or 0.
        bestMatchLoadOver.set(true)
        bestLineup.set(null)
    }

    /**
     * 获取最近一场赛事
     */
    fun getNearMatchData(){
        (mActivity.viewModel as? ModelActivityMatchDetailFootball)?.nowSeason?.get()?.seasonId?.let { seasonId ->
            baseLaunch({
                // The result is stored even when null, which replaces any earlier match.
                MyNetworkV2.getSeasonRecentOneMatch(seasonId).let {
                    nearMatch.set(it)
                }
            })
        }
    }


    /**
     * 获取分区、最断数据
     */
    fun getStatisticsBeanData() {
        val competitionDetailVo = (mActivity.viewModel as? ModelActivityMatchDetailFootball)?.competitionDetail?.get()
        if(competitionDetailVo != null) {
            // 获取级别
            competitionDetailVo.level?.let {
                level.set(it)
                levelText.set(it.toString())
                hasLevel.set(true)
            } ?: run {
                statisticsBean.get()?.division?.let {
                    levelText.set(it.toString())
                    hasLevel.set(true)
                } ?: run{
                    levelText.set("--")
                    hasLevel.set(false)
                }
            }
            // The list is rebuilt from scratch on each call.
            statisticsList.clear()

            competitionDetailVo.mostTitles?.forEach {
                // Missing title counts and team ids become 0 and a missing name becomes empty.
                // teamId is narrowed to Int.
                statisticsList.add(
                    TeamMostTitle(
                        it.titleTimes ?: 0,
                        it.teamId?.toInt() ?: 0,
                        it.formattedLogo,
                        it.teamName ?: ""
                    )
                )
            }
            hasStatistics.set(statisticsList.isNotEmpty())


            // level is never reset here, so a level set by an earlier call still counts.
            if (statisticsList.isEmpty() && level.get() == null) {
                statisticsBean.set(null)
            } else {
                val mStatisticsBean = BeanLevelAndStatistics(
                    level.get() ?: 0,
                    statisticsList.toList()
                )
                statisticsBean.set(mStatisticsBean)
            }

        }else{
            // This branch changes only the visibility flags; levelText and statisticsBean keep
            // their previous values.
            hasLevel.set(false)
            hasStatistics.set(false)
        }

    }

}
