/*
 * Shows search results for the keyword and type taken from the intent. A type of 0 sets up a
 * football list. In that list, team logos, a favourite toggle and the row itself each get their
 * own tap handler. Any other type uses the basketball adapter instead. The search button and the
 * keyboard's search or Enter key both call onPageDown. A refresh is started once the view is set
 * up.
 */
package com.kh.redball.views.search.scopeSearch

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.kh.redball.R
import com.kh.redball.adapter.AdapterScopeMatchItemBasketball
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.ActivityScoreSearchResultBinding
import com.kh.redball.databinding.FragmentScoreListItem2Binding
import com.kh.redball.views.home.ballTeamDetail.ActivityFootballBallTeamDetail
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearchResult
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort
import org.greenrobot.eventbus.EventBus

class ActivityScopeSearchResult :
    MBaseActivity<ModelActivityScopeSearchResult, ActivityScoreSearchResultBinding>() {
    override fun initView() {
        super.initView()

        viewModel.type = baseGetIntentParam("type")
        viewModel.keyword.set(baseGetIntentParam("keyword"))
        // Only the exact value 0 selects football. Every other value goes to the basketball
        // adapter, and the type is passed to it as well.
        if (viewModel.type == 0) {
            binding.baseRcList.adapter = (object : BaseListClickListener<FragmentScoreListItem2Binding>() {
                override fun click(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: FragmentScoreListItem2Binding
                ) {
                    super.click(holder, itemBinding)
                }

                override fun inject(
                    holderBinding: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: FragmentScoreListItem2Binding,
                    adapter: BaseRecyclerAdapter<*, *>
                ) {
                    super.inject(holderBinding, itemBinding, adapter)
                    // The item is looked up when the row is bound. All the click handlers below
                    // use this captured vo, so they act on the item that was at this position at
                    // binding time.
                    val vo = viewModel.footballResults[holderBinding.bindingAdapterPosition]

                    itemBinding.imageView.baseClick {
                        // If the team id is missing, the tap does nothing. The id is converted
                        // with toInt() before it is passed as "id".
                        vo.homeTeamId?.let {
                            baseStartActivity(ActivityFootballBallTeamDetail::class.java, mapOf("id" to it.toInt()))
                        }
                    }

                    itemBinding.imageView2.baseClick {
                        vo.awayTeamId?.let {
                            baseStartActivity(ActivityFootballBallTeamDetail::class.java, mapOf("id" to it.toInt()))
                        }
                    }

                    itemBinding.ivCollection.baseClick {
                        baseLaunch {
                            try {
                                // Favourite state is stored as the strings "yes" and "no". Both
                                // branches make the same collectMatch call. The local flag is
                                // flipped only after that call returns without throwing, so a
                                // failed request leaves the row unchanged.
                                if (vo.getCollect() == "yes") {
                                    MyNetworkV2.collectMatch(vo.matchId)
                                    vo.setCollect("no")
                                    // Rebinding this single row redraws the favourite icon with
                                    // the new state.
                                    adapter.notifyItemChanged(holderBinding.bindingAdapterPosition)
                                } else {
                                    // The loading dialog appears only in the branch that sets the
                                    // flag to "yes".
                                    baseLoadingShow()
                                    MyNetworkV2.collectMatch(vo.matchId)
                                    vo.setCollect("yes")
                                    baseLoadingDismiss()
                                    adapter.notifyItemChanged(holderBinding.bindingAdapterPosition)
                                }
                                // This event is posted after either branch succeeds, so
                                // subscribers to FLUSH_SCORE_MATCH_COLLECTION are told the
                                // favourites changed.
                                EventBus.getDefault().post(MyMessage.FLUSH_SCORE_MATCH_COLLECTION)
                            } catch (e: Exception) {
                                // This dismisses the dialog if the "yes" branch fails while it is
                                // still showing. The toast shows the exception message, or fixed
                                // fallback text when the message is null.
                                baseLoadingDismiss()
                                showToastShort(e.message ?:"操作失败，请稍后重试")
                            }
                        }
                    }

                    itemBinding.clRoot.baseClick {
                        // Opening live detail goes through the login-gated starter, with the match
                        // id converted to Int.
                        baseStartActivityNeedLogin(
                            ActivityMatchLiveDetail::class.java,
                            mapOf("id" to vo.matchId.toInt())
                        )
                    }
                }
            }).let {
                object : BaseRecyclerAdapter<FootballMatchVo, FragmentScoreListItem2Binding>(
                    R.layout.fragment_score_list_item2,
                    viewModel.footballResults,
                    null,
                    it
                ) {
                }
            }
        } else {
            binding.baseRcList.adapter = AdapterScopeMatchItemBasketball(viewModel.basketballResults, viewModel.type) {
            }
        }
        binding.tvSearch.baseClick {
            // The search button uses the same entry point as the keyboard action below.
            viewModel.onPageDown()
        }
        // needAutoGetData returns false, so this refresh is what starts the screen's first load.
        binding.baseSmRefresh.autoRefresh()
        binding.etSearch.setOnEditorActionListener { view, actionId, event ->
            var handled = false
            val isSearchAction = actionId == EditorInfo.IME_ACTION_SEARCH
            // Enter is counted only on key release. A single hardware press therefore triggers one
            // search instead of two, one on down and one on up.
            val isEnterKey =
                event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP

            if (isSearchAction || isEnterKey) {
                // 触发搜索
                viewModel.onPageDown()
                handled = true
            }
            // Returning true consumes the editor action. For any other action, false lets the
            // default handling run.
            handled
        }
    }

    override fun initData() {
        super.initData()

    }

    /**
     * This turns off the base class's automatic data fetch, because the autoRefresh call above
     * covers the first load.
     */
    override fun needAutoGetData(): Boolean {
        return false
    }

    /**
     * This allows load-more paging on the result list.
     */
    override fun canLoadMore(): Boolean {
        return true
    }
}
