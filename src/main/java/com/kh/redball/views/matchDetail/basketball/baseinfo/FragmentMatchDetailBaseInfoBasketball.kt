/*
 * A fragment that copies its match id and type into its view model and shows the base info for a
 * basketball match. Tapping the stage view opens a list dialog built from the model's stageList;
 * picking an entry stores that stage in nowStage and then calls getBaseInfo. Two EventBus handlers
 * run on the main thread. A season flush reloads experts and calls onpageDown. A competition
 * detail flush re-maps the activity's match detail into the model.
 */
package com.kh.redball.views.matchDetail.basketball.baseinfo

import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.databinding.FragmentMatchDetailBaseinfoBasketballBinding
import com.kh.redball.views.matchDetail.basketball.baseinfo.model.ModelFragmentMatchDetailBaseInfoBasketball
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseShowBasicListDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentMatchDetailBaseInfoBasketball(var matchId:Int=0,var type:Int=0):
    MBaseFragment<ModelFragmentMatchDetailBaseInfoBasketball, FragmentMatchDetailBaseinfoBasketballBinding>(){

    override fun initView() {
        super.initView()
        // The constructor arguments default to 0 and are copied here, before any click or event
        // can reach the model.
        viewModel.matchId=matchId
        viewModel.type=type
        baseClick(binding.stvStage){
            baseShowBasicListDialog("选择阶段",
                viewModel.stageList.map {
                    it.name_zh
                }.toList(),{
                    index,item->
                    viewModel.nowStage.set(viewModel.stageList[index])
                    viewModel.getBaseInfo()
                })
        }
        baseClick(binding.llHome){

        }

        baseClick(binding.llAway){

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seasonMessage(message: MyMessage){
        if (message==MyMessage.FLUSH_SEASON){
            viewModel.getExpertList_2()
            onpageDown()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun competitionDetailMessage(message: MyMessage){
        if (message==MyMessage.FLUSH_COMPETITION_DETAIL){
            viewModel.applyActivityCompetitionDetail()
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun canLoadMore(): Boolean {
        return true
    }
}
