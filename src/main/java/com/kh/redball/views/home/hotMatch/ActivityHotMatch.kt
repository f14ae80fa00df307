/*
 * Shows today's date and a list of football matches, where team taps open a team detail screen,
 * row taps open a match detail screen, and a star toggles whether the match is collected. The
 * adapter reads viewModel.mDataList directly, so the rows and their positions follow whatever the
 * view model holds. The collect button calls the network and, only on success, flips collectFlag
 * locally, redraws that row and posts an EventBus message. The tab listener maps the selected
 * tab's text to a filter type and hands it to the view model.
 */
package com.kh.redball.views.home.hotMatch

import android.util.Log
import com.google.android.material.tabs.TabLayout
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.ActivityHotMatchBinding
import com.kh.redball.databinding.FragmentScoreListItem2Binding
import com.kh.redball.views.home.ballTeamDetail.ActivityFootballBallTeamDetail
import com.kh.redball.views.home.hotMatch.model.ModelActivityHotMatch
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDateFormat
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class ActivityHotMatch:MBaseActivity<ModelActivityHotMatch,ActivityHotMatchBinding>() {

    override fun initView() {
        super.initView()

    }

    override fun initData() {
        super.initData()
        // Formats the current time with a year-month-day pattern that uses Chinese date
        // characters.
        binding.textView28.text = "${baseDateFormat(Calendar.getInstance().time.time, "yyyy年MM月dd日")}"
        // The adapter is given the view model's own list object, so later changes to mDataList
        // show up once the adapter is notified.
        binding.baseRcList.adapter = BaseRecyclerAdapter<FootballMatchVo, FragmentScoreListItem2Binding>(R.layout.fragment_score_list_item2,viewModel.mDataList,null,object :
            BaseListClickListener<FragmentScoreListItem2Binding>() {
            override fun inject(
                holderBinding: BaseRecyclerAdapter.HolderBinding,
                itemBinding: FragmentScoreListItem2Binding,
                adapter: BaseRecyclerAdapter<*, *>
            ) {
                super.inject(holderBinding, itemBinding, adapter)
                // vo is read once here and captured by every click lambda below, so each handler
                // acts on the item that was at this position when inject ran.
                val vo = viewModel.mDataList[holderBinding.bindingAdapterPosition]
                itemBinding.llTeam1.baseClick {
                    // A null homeTeamId is sent as id 0 instead of failing.
                    baseStartActivity(
                        ActivityFootballBallTeamDetail::class.java,
                        mapOf("id" to (vo.homeTeamId?.toInt()?:0))
                    )
                }
                itemBinding.llTeam2.baseClick {
                    baseStartActivity(
                        ActivityFootballBallTeamDetail::class.java,
                        mapOf("id" to (vo.awayTeamId?.toInt()?:0))
                    )
                }

                itemBinding.clRoot.baseClick {
                    // Unlike the team taps, a row tap goes through baseStartActivityNeedLogin, and
                    // matchId is converted without a null fallback.
                    baseStartActivityNeedLogin(ActivityMatchLiveDetail::class.java, mapOf("id" to vo.matchId.toInt()))
                }


                itemBinding.ivCollection.baseClick {
                    baseLaunch {
                        try {
                            baseLoadingShow()
                            // A false result shows the failure toast and leaves collectFlag
                            // unchanged.
                            val booleanValue = MyNetworkV2.collectMatch(vo.matchId)
                            baseLoadingDismiss()
                            if (!booleanValue) {
                                withContext(Dispatchers.Main) {
                                    showToastShort("操作失败，请稍后重试")
                                }
                            } else {
                                // 收藏/取消收藏成功
                                val isCollected: Boolean = vo.collectFlag == 1
                                // 切换收藏状态
                                vo.collectFlag = if (isCollected) 0 else 1
                                // The flag has already been flipped before this point. With
                                // collectFlag 1, isCollected is true, the flag becomes 0 and the
                                // cancel message shows. Any other value, including 0, becomes 1
                                // and the success message shows.
                                withContext(Dispatchers.Main) {
                                    // Redraws only this row, using its current adapter position so
                                    // the star icon picks up the new flag.
                                    adapter.notifyItemChanged(holderBinding.bindingAdapterPosition)
                                    showToastShort(if (isCollected) "已取消收藏" else "收藏成功")
                                }
                                // 发送消息刷新收藏列表
                                EventBus.getDefault().post(MyMessage.FLUSH_SCORE_MATCH_COLLECTION)
                            }
                        } catch (e: Exception) {
                            // The loading indicator is also dismissed here, because the exception
                            // may be thrown before the dismiss call on the success path.
                            baseLoadingDismiss()
                            Log.e("ActivityHotMatch", "收藏操作异常: ${e.message}", e)
                            // The exception's own message is shown to the user when it is
                            // non-empty; otherwise the generic failure text is used.
                            val errorMessage = if (!e.message.isNullOrEmpty()) {
                                e.message!!
                            } else {
                                "操作失败，请稍后重试"
                            }
                            withContext(Dispatchers.Main) {
                                showToastShort(errorMessage)
                            }
                        }

                    }
                }
            }
        })
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.tabRecommendPlan.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Both non-null assertions throw if a tab or its text is null.
                val tabText = tab!!.text!!
                // Any tab label other than the one compared here maps to "lottery".
                val filterType = if (tabText == "北单") "single" else "lottery"
                // 如果筛选类型发生变化，切换筛选类型
                if (viewModel.filterType != filterType) {
                    // Runs only when the type actually changes. A false return from
                    // switchFilterType triggers onPageDown as the fallback refresh.
                    if (!viewModel.switchFilterType(filterType)) {
                        // 如果切换失败，则手动刷新
                        viewModel.onPageDown()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Tapping the already selected tab again does nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Always reports that more pages can be loaded.
     */
    override fun canLoadMore(): Boolean {
        return true
    }

    override fun getFitsSystemWindows(): Boolean {
       return false
    }
}
