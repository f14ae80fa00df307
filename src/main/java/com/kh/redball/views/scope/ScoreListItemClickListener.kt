/*
 * Handles taps on football score rows. When a row is bound, inject looks up the FootballMatchVo at
 * its adapter position in the view model's listV2. It then wires clicks on the two team logos, the
 * collection icon and the row root, and each of those handlers first calls fragment.hideSearch. A
 * collection tap runs collectMatch in a coroutine, flips the local collect flag, redraws that row
 * and posts FLUSH_SCORE_MATCH_COLLECTION on EventBus. If the call fails, it shows the exception
 * text or a fixed message instead.
 */
package com.kh.redball.views.scope

import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.FragmentScoreListItem2Binding
import com.kh.redball.views.home.ballTeamDetail.ActivityFootballBallTeamDetail
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.kh.redball.views.scope.model.ModelFragmentScopeList
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ScoreListItemClickListener(private val fragment: FragmentScoreList) :
    BaseListClickListener<FragmentScoreListItem2Binding>() {
    override fun click(
        holder: BaseRecyclerAdapter.HolderBinding,
        itemBinding: FragmentScoreListItem2Binding
    ) {
        super.click(holder, itemBinding)
        // Position 0 is left out, so a tap on the first row keeps the search shown; the base click
        // handling runs either way.
        if (holder.bindingAdapterPosition>0){
            fragment.hideSearch()
        }
    }

    override fun inject(
        holderBinding: BaseRecyclerAdapter.HolderBinding,
        itemBinding: FragmentScoreListItem2Binding
    ) {
        super.inject(holderBinding, itemBinding)
    }
    override fun inject(
        holderBinding: BaseRecyclerAdapter.HolderBinding,
        itemBinding: FragmentScoreListItem2Binding,
        adapter: BaseRecyclerAdapter<*, *>
    ) {
        super.inject(holderBinding, itemBinding, adapter)
        // vo is captured once at bind time and the lambdas below keep using that object, while
        // notifyItemChanged reads the holder's position again at click time.
        var vo = (fragment.viewModel as ModelFragmentScopeList).listV2.get(holderBinding.bindingAdapterPosition) as FootballMatchVo
        itemBinding.imageView.baseClick {
            fragment.hideSearch()
            // A null homeTeamId makes the tap only hide the search.
            vo.homeTeamId?.let {
                baseStartActivity(ActivityFootballBallTeamDetail::class.java, mapOf("id" to it.toInt()))
            }
        }
        itemBinding.imageView2.baseClick {
            fragment.hideSearch()
            vo.awayTeamId?.let {
                baseStartActivity(ActivityFootballBallTeamDetail::class.java, mapOf("id" to it.toInt()))
            }
        }
        // The same request toggles the collection state on the server
        itemBinding.ivCollection.baseClick {
            fragment.hideSearch()
            baseLaunch {
                try {
                    // The flag is compared with the string "yes"; any other value, null included,
                    // takes the add branch.
                    if (vo.getCollect() == "yes"){
                        MyNetworkV2.collectMatch(vo.matchId)
                        // The flag changes only after collectMatch returns, so a thrown error
                        // leaves it as it was.
                        vo.setCollect("no")
                        withContext(Dispatchers.Main){
                            showToastShort("已取消收藏")
                            adapter.notifyItemChanged(holderBinding.bindingAdapterPosition)
                        }
                    }else{
                        // Only the add path shows a loading indicator; the catch block also
                        // dismisses it, so a failure does not leave it on screen.
                        baseLoadingShow()
                        MyNetworkV2.collectMatch(vo.matchId)
                        vo.setCollect("yes")
                        baseLoadingDismiss()
                        withContext(Dispatchers.Main){
                            showToastShort("收藏成功")
                            adapter.notifyItemChanged(holderBinding.bindingAdapterPosition)
                        }
                    }
                    // Posted after either branch succeeds; a failure skips it.
                    EventBus.getDefault()
                        .post(MyMessage.FLUSH_SCORE_MATCH_COLLECTION)
                }catch (e:Exception){
                    baseLoadingDismiss()
                    val errorMessage = e.message
                    // Uses the fixed message when the exception's text is null or empty.
                    val message = if (errorMessage.isNullOrEmpty()){
                        "操作失败，请稍后重试"
                    }else{
                        errorMessage
                    }
                    withContext(Dispatchers.Main){
                        showToastShort(message)
                    }
                    e.printStackTrace()
                }
            }
        }
        itemBinding.clRoot.baseClick {
            fragment.hideSearch()
            // Opens match detail through baseStartActivityNeedLogin, while the team screens above
            // use plain baseStartActivity.
            baseStartActivityNeedLogin(ActivityMatchLiveDetail::class.java, mapOf("id" to vo.matchId.toInt()))
        }
    }
}
