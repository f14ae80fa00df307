/*
 * A view model that turns the basketball activity's competition detail into the observable
 * beanBaseInfo and nowStage fields that the fragment binds to. The detail is read from beanMatch
 * on the activity's view model, cast to ModelActivityMatchDetailBasketball, and passed through
 * mapDetailToBaseInfo. That mapping runs in initData and again for every FLUSH_COMPETITION_DETAIL
 * message, arriving either through this model's subscriber or through the fragment's call to
 * applyActivityCompetitionDetail. recommendList is the list that getDataList hands to the paging
 * base.
 */
package com.kh.redball.views.matchDetail.basketball.baseinfo.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyMessage
import com.kh.redball.data.BasketballCompetitionVo
import com.kh.redball.data.BeanBasketballBaseInfo
import com.kh.redball.data.BeanExpert
import com.kh.redball.data.BeanPlan
import com.kh.redball.data.BeanStage
import com.kh.redball.databinding.FragmentMatchDetailBaseinfoBasketballBinding
import com.kh.redball.views.matchDetail.basketball.model.ModelActivityMatchDetailBasketball
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ModelFragmentMatchDetailBaseInfoBasketball :
    MBaseModel<FragmentMatchDetailBaseinfoBasketballBinding>(){

    var matchId=0
    var type=0
    var expertList=ObservableArrayList<BeanExpert>()
    var recommendList=ObservableArrayList<BeanPlan>()
    /**
     * The fragment's stage dialog reads this list for its names and indexes it with the position
     * the user picks.
     */
    var stageList: List<BeanStage> = arrayListOf()
    var nowStage=ObservableField<BeanStage?>()
    var beanBaseInfo=ObservableField<BeanBasketballBaseInfo?>()

    override fun initData() {
        super.initData()
        applyActivityCompetitionDetail()
    }

    fun getStages() {
        val vo = (mActivity.viewModel as ModelActivityMatchDetailBasketball).nowSeason.get()
    }

    override suspend fun getListData() {
    }

    override fun getDataList(): ObservableArrayList<*> {
        return recommendList
    }

    fun applyActivityCompetitionDetail() {
        val activity = mActivity.viewModel
        // Returns without changes when the host model is another type or beanMatch is still null,
        // so earlier values stay on screen until a later flush.
        val themeModel = (activity as? ModelActivityMatchDetailBasketball) ?: return
        val detail = themeModel.beanMatch.get() ?: return
        mapDetailToBaseInfo(detail)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompetitionDetail(message: MyMessage) {
        if (message == MyMessage.FLUSH_COMPETITION_DETAIL) {
            val activity = mActivity.viewModel
            val themeModel = (activity as? ModelActivityMatchDetailBasketball) ?: return
            val detail = themeModel.beanMatch.get() ?: return
            mapDetailToBaseInfo(detail)
        }
    }

    // Clears the base info when the competition detail carries nothing to show
    private fun mapDetailToBaseInfo(detail: BasketballCompetitionVo) {
        val mostTitles = detail.mostTitles
        // Nulls fall back to 0 or empty text, so the presence checks below treat a missing field
        // and a blank one alike.
        val mostTitleTimes = mostTitles?.titleTimes ?: 0
        val mostTitleTeam = mostTitles?.teamName ?: ""
        val mostTitleTeamLogo = mostTitles?.getFormattedLogo() ?: ""
        val titleHolder = detail.titleHolder
        val titleHolderTeam = titleHolder?.teamName ?: ""
        val titleHolderLogo = titleHolder?.formattedLogo ?: ""
        val foundationTime = detail.foundationTime ?: ""
        val roundNum = detail.roundNum ?: 0
        val teamNum = detail.teamNum ?: 0
        val titleName = detail.titleName ?: ""
        // Presence depends only on the team name, so a mostTitles entry with a name and 0
        // titleTimes still counts.
        val hasMostTitles = mostTitleTeam.isNotEmpty()
        val hasTitleHolder = titleHolderTeam.isNotEmpty()
        val hasFoundationTime = foundationTime.isNotEmpty()
        val hasRoundNum = roundNum > 0
        val hasTeamNum = teamNum > 0
        val hasTitleName = titleName.isNotEmpty()
        // Example: roundNum 0, teamNum 12, a blank titleName and a blank foundationTime still give
        // true, through teamNum alone.
        val hasDetail = hasRoundNum || hasTeamNum || hasTitleName || hasFoundationTime
        if (!hasMostTitles && !hasTitleHolder && !hasDetail) {
            beanBaseInfo.set(null)
            nowStage.set(null)
            return
        }
        // The arguments are positional and must follow the BeanBasketballBaseInfo constructor
        // order; the sixth one is always 0.
        val baseInfo = BeanBasketballBaseInfo(
            mostTitleTimes,
            mostTitleTeam,
            mostTitleTeamLogo,
            foundationTime,
            roundNum,
            0,
            titleHolderTeam,
            titleHolderLogo,
            teamNum,
            titleName
        )
        beanBaseInfo.set(baseInfo)
        // Each mapping builds a new stage, which replaces any stage the user picked from the
        // dialog.
        nowStage.set(BeanStage(0, "基础信息", 0, 0, 0, true))
    }

    fun getBaseInfo(){
    }
    fun  getExpertList_2(){

    }
}
