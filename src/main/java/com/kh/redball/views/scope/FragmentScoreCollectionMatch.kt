/*
 * Shows a list of football or basketball matches, chosen by matchType (0 means football, any other
 * value means basketball). Each row can open a team detail screen, open the match live detail
 * screen behind a login check, and toggle the match's collected state through MyNetworkV2. The
 * rows are bound to the view model's listV2 or listBasketball lists. A football toggle posts
 * FLUSH_SCORE_MATCH_COLLECTION. This fragment subscribes to that message and reloads through
 * onpageDown, which is also how initData does the first load, since needAutoGetData is false.
 * While paused with matchType 1, the view model's basketball SSE stream is stopped.
 */
package com.kh.redball.views.scope

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.FragmentScoreCollectionMatchBinding
import com.kh.redball.databinding.FragmentScoreListItem2Binding
import com.kh.redball.databinding.FragmentScoreListItem2BasketballBinding
import com.kh.redball.views.home.ballTeamDetail.ActivityBasketballTeamDetail
import com.kh.redball.views.home.ballTeamDetail.ActivityFootballBallTeamDetail
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import com.kh.redball.views.scope.model.ModelFragmentScopeCollectionMatch
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * matchType is fixed for the fragment's life and decides which adapter initView installs. 0
 * selects the football list, and every other value selects the basketball list.
 */
class FragmentScoreCollectionMatch(var matchType: Int = 0) :
    MBaseFragment<ModelFragmentScopeCollectionMatch, FragmentScoreCollectionMatchBinding>() {
    override fun initView() {
        super.initView()
        // Passes the selection on to the view model, which owns the lists bound below.
        viewModel.matchType = matchType;
        // Only the exact value 0 takes the football branch; any other value falls to the
        // basketball adapter.
        if (matchType == 0) {
            //初始化recyclerView
            binding.baseRcList.setAdapter(

                object : BaseRecyclerAdapter<FootballMatchVo, FragmentScoreListItem2Binding>(

                    R.layout.fragment_score_list_item2, viewModel.listV2,
                    itemClick = object : BaseListClickListener<FragmentScoreListItem2Binding>() {
                        override fun click(
                            holder: HolderBinding,
                            itemBinding: FragmentScoreListItem2Binding
                        ) {
                            // Defers entirely to the base listener. Football row clicks are wired
                            // per view in the adapter-aware inject below, not here.
                            super.click(holder, itemBinding)

                        }

                        override fun inject(
                            holderBinding: HolderBinding,
                            itemBinding: FragmentScoreListItem2Binding
                        ) {
                            super.inject(holderBinding, itemBinding)
                        }

                        override fun inject(
                            holderBinding: HolderBinding,
                            itemBinding: FragmentScoreListItem2Binding,
                            adapter: BaseRecyclerAdapter<*, *>
                        ) {
                            // The base call runs first, so the per-view click handlers below are
                            // attached on top of whatever the base listener sets up.
                            super.inject(holderBinding, itemBinding, adapter)

                            // The row item is read from listV2 at the current adapter position
                            // when the row binds. Every click handler below closes over this same
                            // object.
                            val item = viewModel.listV2[holderBinding.getBindingAdapterPosition()]

                            itemBinding.imageView.baseClick {
                                // A null home team id makes the logo click do nothing. The id is
                                // narrowed with toInt to fit the Int extra.
                                item.homeTeamId?.let {
                                    baseStartActivity(
                                        ActivityFootballBallTeamDetail::class.java,
                                        mapOf("id" to it.toInt())
                                    )
                                }
                            }

                            // The second logo maps to the away team in the football row.
                            itemBinding.imageView2.baseClick {
                                item.awayTeamId?.let {
                                    baseStartActivity(
                                        ActivityFootballBallTeamDetail::class.java,
                                        mapOf("id" to it.toInt())
                                    )
                                }
                            }

                            itemBinding.clRoot.baseClick {

                                // Opens the football live detail screen, going through the
                                // login-gated start helper.
                                baseStartActivityNeedLogin(
                                    ActivityMatchLiveDetail::class.java,
                                    mapOf("id" to item.matchId.toInt())
                                )

                            }
                            itemBinding.ivCollection.baseClick {
                                baseLaunch {
                                    try {
                                        // The collected state is a string, and any value other
                                        // than "yes" counts as not collected. Both branches call
                                        // the same collectMatch, so only the local flag, the
                                        // loader and the toast differ.
                                        if (item.getCollect() == "yes") {
                                            MyNetworkV2.collectMatch(item.matchId)
                                            item.setCollect("no")
                                            // UI work is moved to the main dispatcher because
                                            // baseLaunch is not assumed to run there.
                                            // notifyItemChanged rebinds the row so the icon
                                            // reflects the new flag.
                                            withContext(Dispatchers.Main) {
                                                showToastShort("已取消收藏")
                                                adapter.notifyItemChanged(holderBinding.getBindingAdapterPosition())
                                            }

                                        } else {
                                            // The loading indicator is shown only when collecting,
                                            // not when removing a collection.
                                            baseLoadingShow()
                                            MyNetworkV2.collectMatch(item.matchId)
                                            item.setCollect("yes")
                                            baseLoadingDismiss()
                                            withContext(Dispatchers.Main) {
                                                showToastShort("收藏成功")
                                                adapter.notifyItemChanged(holderBinding.getBindingAdapterPosition())
                                            }
                                        }
                                        // Posted only when the network call returns without
                                        // throwing. This fragment's own onMessage then reloads the
                                        // football list.
                                        EventBus.getDefault()
                                            .post(MyMessage.FLUSH_SCORE_MATCH_COLLECTION)
                                    } catch (e: Exception) {
                                        // Dismisses the loader in case collectMatch threw while it
                                        // was showing.
                                        baseLoadingDismiss()
                                        withContext(Dispatchers.Main) {
                                            // Shows the exception message when it is non-empty; a
                                            // null or empty message falls back to the generic
                                            // failure text.
                                            showToastShort(
                                                e.message.takeUnless { it.isNullOrEmpty() }
                                                    ?: "操作失败，请稍后重试")
                                        }

                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                ) {


                })


        } else {
            // 篮球赛事列表初始化
            binding.baseRcList.setAdapter(
                object : BaseRecyclerAdapter<BasketballMatchVo, FragmentScoreListItem2BasketballBinding>(
                    R.layout.fragment_score_list_item2_basketball, viewModel.listBasketball,
                    itemClick = object : BaseListClickListener<FragmentScoreListItem2BasketballBinding>() {


                        override fun inject(
                            holderBinding: HolderBinding,
                            itemBinding: FragmentScoreListItem2BasketballBinding,
                            adapter: BaseRecyclerAdapter<*, *>
                        ) {
                            // As with football, the base setup runs before this row's bindings.
                            super.inject(holderBinding, itemBinding, adapter)
                            val item =
                                viewModel.listBasketball[holderBinding.getBindingAdapterPosition()]
                            // 主队得分
                            val homeScoreAllData = item.homeScore
                            // The total adds the four quarters plus all four overtime fields,
                            // treating each null as 0. For example, quarters of 25, 20, 30 and 22
                            // with no overtime give 97. If homeScore itself is null, the total is
                            // 0.
                            val homeScoreAll =
                                (homeScoreAllData?.firstScore ?: 0) + (homeScoreAllData?.secondScore
                                    ?: 0) + (homeScoreAllData?.threeScore
                                    ?: 0) + (homeScoreAllData?.fourScore
                                    ?: 0) + (homeScoreAllData?.overtimeScore
                                    ?: 0) + (homeScoreAllData?.firstOtScore
                                    ?: 0) + (homeScoreAllData?.secondOtScore
                                    ?: 0) + (homeScoreAllData?.nthOtScore ?: 0)
                            // 客队得分
                            val awayScoreAllData = item.awayScore
                            val awayScoreAll =
                                (awayScoreAllData?.firstScore
                                    ?: 0) + (awayScoreAllData?.secondScore
                                    ?: 0) + (awayScoreAllData?.threeScore
                                    ?: 0) + (awayScoreAllData?.fourScore
                                    ?: 0) + (awayScoreAllData?.overtimeScore
                                    ?: 0) + (awayScoreAllData?.firstOtScore
                                    ?: 0) + (awayScoreAllData?.secondOtScore
                                    ?: 0) + (awayScoreAllData?.nthOtScore ?: 0)

                            // 比赛状态
                            val matchState = item.statusId ?: 0

                            // Visibility is reset on every bind because recycled rows keep the
                            // state of the last match they showed.
                            itemBinding.textView21.visibility = View.VISIBLE
                            itemBinding.textView7.visibility = View.GONE
                            itemBinding.textView104.visibility = View.GONE
                            // Status 1 is treated as not started: per-quarter scores and the total
                            // are hidden.
                            if (matchState == 1) {
                                // 未开始时隐藏主客队分数列表与全场总分
                                itemBinding.llAwayScore.visibility = View.GONE
                                itemBinding.llHomeScore.visibility = View.GONE
                                itemBinding.textView71.visibility = View.GONE
                                itemBinding.textView7.visibility = View.GONE
                                // The solution count line appears only for a positive count. A
                                // null count or 0 leaves it hidden from the reset above.
                                item.solutionCount?.let { count ->
                                    if (count > 0) {
                                        itemBinding.textView104.visibility = View.VISIBLE
                                        itemBinding.textView104.text = "含${item.solutionCount}个方案"
                                    }
                                }
                            } else {
                                itemBinding.llAwayScore.visibility = View.VISIBLE
                                itemBinding.llHomeScore.visibility = View.VISIBLE
                                itemBinding.textView71.visibility = View.VISIBLE

                                // The score rows are cleared first, because otherwise a rebind
                                // would append another four TextViews to those left from the
                                // previous bind.
                                itemBinding.llAwayScore.removeAllViews()
                                itemBinding.llHomeScore.removeAllViews()
                                // Only the four regular quarters are listed per row, and overtime
                                // appears only in the total. Null quarters show as 0.
                                val awayList = listOf(
                                    awayScoreAllData?.firstScore,
                                    awayScoreAllData?.secondScore,
                                    awayScoreAllData?.threeScore,
                                    awayScoreAllData?.fourScore
                                ).map { it ?: 0 }
                                val homeList = listOf(
                                    homeScoreAllData?.firstScore,
                                    homeScoreAllData?.secondScore,
                                    homeScoreAllData?.threeScore,
                                    homeScoreAllData?.fourScore
                                ).map { it ?: 0 }
                                // Both lists always have four entries, so one index drives both.
                                // Each pass adds one 11sp TextView with a 6dp end margin to the
                                // away row and to the home row.
                                for (i in awayList.indices) {
                                    TextView(requireContext()).apply {
                                        text = awayList[i].toString()
                                        textSize = 11f
                                        val layoutParams = LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                        layoutParams.marginEnd = baseDp2px(6)
                                        setLayoutParams(layoutParams)
                                    }.let {
                                        itemBinding.llAwayScore.addView(it)
                                    }

                                    TextView(requireContext()).apply {
                                        text = homeList[i].toString()
                                        textSize = 11f
                                        val layoutParams = LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                        layoutParams.marginEnd = baseDp2px(6)
                                        setLayoutParams(layoutParams)
                                    }.let {
                                        itemBinding.llHomeScore.addView(it)
                                    }
                                }
                                // The text is away total first, then home total. It is blank only
                                // when both score objects are null. If just one is null, that side
                                // shows 0, for example "97-0".
                                itemBinding.textView71.text =
                                    if (item.homeScore == null && item.awayScore == null) "" else "${awayScoreAll}-${homeScoreAll}"
                                // Status 10 sets the status text to the finished label in red.
                                if (matchState == 10){
                                    itemBinding.textView6.text = "完场"
                                    itemBinding.textView6.setTextColor(Color.parseColor("#FF0000"))
                                }
                            }


                            // In the basketball row the first logo is the away team, the reverse
                            // of the football row.
                            itemBinding.imageView.baseClick {
                                item.awayTeamId?.let {
                                    baseStartActivity(
                                        ActivityBasketballTeamDetail::class.java,
                                        mapOf("id" to it.toInt())
                                    )
                                }
                            }
                            // The second logo opens the home team's basketball detail screen.
                            itemBinding.imageView2.baseClick {
                                item.homeTeamId?.let {
                                    baseStartActivity(
                                        ActivityBasketballTeamDetail::class.java,
                                        mapOf("id" to it.toInt())
                                    )
                                }
                            }
                            itemBinding.clRoot.baseClick {

                                // Opens the basketball live detail screen through the same
                                // login-gated helper.
                                baseStartActivityNeedLogin(
                                    ActivityMatchLiveDetailBasketball::class.java,
                                    mapOf("id" to item.matchId.toInt())
                                )

                            }
                            itemBinding.ivCollection.baseClick {
                                baseLaunch {
                                    try {
                                        // Unlike football, the loader is shown for both collecting
                                        // and removing, and the outcome comes from
                                        // collectBasketballMatch's boolean result.
                                        baseLoadingShow()
                                        val result =
                                            MyNetworkV2.collectBasketballMatch(item.matchId)
                                        baseLoadingDismiss()
                                        // A false result leaves the list unchanged and only shows
                                        // the generic failure toast.
                                        if (result) {
                                            // collectFlag 1 means collected, and any other value
                                            // counts as not collected. A value of 0, 2 or null
                                            // therefore becomes 1.
                                            val wasCollected = item.collectFlag == 1
                                            val newCollectFlag = if (wasCollected) 0 else 1
                                            // The item is replaced with a data-class copy carrying
                                            // the new flag, rather than mutated in place. This
                                            // requires listBasketball to be mutable and makes the
                                            // rebind read the new value.
                                            viewModel.listBasketball[holderBinding.getBindingAdapterPosition()] =
                                                item.copy(collectFlag = newCollectFlag)
                                            withContext(Dispatchers.Main) {
                                                // The notify runs on the main dispatcher. The stable
                                                // id keeps the rebind tied to the same match.
                                                adapter.notifyItemChanged(holderBinding.getBindingAdapterPosition())
                                                showToastShort(if (wasCollected) "已取消收藏" else "收藏成功")
                                            }
                                        } else {
                                            withContext(Dispatchers.Main) {
                                                showToastShort("操作失败，请稍后重试")
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // Closes the loader that was opened before the call if
                                        // collectBasketballMatch throws.
                                        baseLoadingDismiss()
                                        withContext(Dispatchers.Main) {
                                            showToastShort(
                                                e.message.takeUnless { it.isNullOrEmpty() }
                                                    ?: "操作失败，请稍后重试")
                                        }
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                ) {
                    init {
                        // Stable ids let RecyclerView match rows to matches across updates. This
                        // relies on matchId being unique within listBasketball.
                        setHasStableIds(true)
                    }

                    override fun getItemId(position: Int): Long {
                        // The match id is used directly as the row id, so getItemId must only be
                        // called with a position inside listBasketball.
                        return viewModel.listBasketball[position].matchId
                    }
                }
            )
            // 取消默认动画
            binding.baseRcList.itemAnimator = null
        }
    }

    override fun initData() {
        super.initData()
        // The first load is started here explicitly, because needAutoGetData returns false.
        onpageDown()
    }

    // 页面恢复
    override fun onResume() {
        // Resume adds nothing beyond the base behaviour.
        super.onResume()

    }

    // 页面暂停
    override fun onPause() {
        // 如果是篮球赛事列表，取消SSE连接
        if (matchType == 1) {
            // Only matchType 1 stops the stream. Other non-zero types still use the basketball
            // adapter but skip this call.
            viewModel.executeStopBasketballSse()
        }
        // The stream is stopped before the base pause runs.
        super.onPause()
    }

    /**
     * Delivered on the main thread, so onpageDown can touch the list directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MyMessage) {
        // 只有足球赛事需要处理订阅消息
        if (message == MyMessage.FLUSH_SCORE_MATCH_COLLECTION && matchType == 0) {
            // Reloads the football list after a collect toggle, including toggles made in this
            // same fragment.
            onpageDown()
        }
    }


    /**
     * 是否支持加载更多
     */
    override fun canLoadMore(): Boolean {
        // Load-more is always enabled for both match types.
        return true
    }

    /**
     * 是否监听EventBus
     */
    override fun registerEventBus(): Boolean {
        // Registration is needed for onMessage to receive FLUSH_SCORE_MATCH_COLLECTION.
        return true
    }


    override fun needAutoGetData(): Boolean {
        // Turns off the base automatic fetch, leaving initData's onpageDown call as the first
        // load.
        return false
    }

}
