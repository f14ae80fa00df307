/*
 * Shows a search screen whose type value, read from the launch intent, picks the stored search
 * history and is passed on with each search. Tapping a row in the football or basketball
 * competition list opens that sport's match detail screen. Submitting a keyword saves it to
 * history and opens the result screen. The history chips are rebuilt whenever a HOME_SEARCH_CHANGE
 * message arrives on the main thread.
 */
package com.kh.redball.views.search.scopeSearch

import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyMessage
import com.kh.redball.base.baseGetScoreSearch
import com.kh.redball.base.baseRenderSearchHistoryItems
import com.kh.redball.base.baseSaveScoreSearch
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.databinding.ActivityScoreSearchBinding
import com.kh.redball.databinding.DatabaseMatchHotItemBinding
import com.kh.redball.views.matchDetail.basketball.ActivityMatchDetailBasketball
import com.kh.redball.views.matchDetail.football.ActivityMatchDetailFootball
import com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearch
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityScopeSearch : MBaseActivity<ModelActivityScopeSearch, ActivityScoreSearchBinding>() {
    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
        // When the intent has no type, later reads fall back to 0.
        viewModel.type.set(baseGetIntentParam("type"))
        binding.rcFootball.adapter = object :
            BaseRecyclerAdapter<FilterCompetitionVo, DatabaseMatchHotItemBinding>(
                R.layout.database_match_hot_item,
                viewModel.footballList,
                null,
                object : BaseListClickListener<DatabaseMatchHotItemBinding>() {
                    override fun click(
                        holder: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: DatabaseMatchHotItemBinding
                    ) {
                        super.click(holder, itemBinding)
                        // bindingAdapterPosition indexes the same list the adapter was built on,
                        // so the tapped row maps to its FilterCompetitionVo.
                        val data = viewModel.footballList[holder.bindingAdapterPosition]
                        // A missing competitionId is sent as 0L, and the football screen gets it
                        // under competitionId with a Long type of 0.
                        baseStartActivity(ActivityMatchDetailFootball::class.java, mapOf("competitionId" to (data.competitionId ?: 0L),
                            "type" to 0L,
                        ))
                    }
                }
            ) {}
        binding.rcBasketball.adapter = object :
            BaseRecyclerAdapter<FilterCompetitionVo, DatabaseMatchHotItemBinding>(
                R.layout.database_match_hot_item,
                viewModel.basketballList,
                null,
                object : BaseListClickListener<DatabaseMatchHotItemBinding>() {
                    override fun click(
                        holder: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: DatabaseMatchHotItemBinding
                    ) {
                        super.click(holder, itemBinding)
                        val data = viewModel.basketballList[holder.bindingAdapterPosition]
                        // The basketball screen instead gets the id narrowed with toInt under
                        // matchId, with type 1 as an Int.
                        baseStartActivity(ActivityMatchDetailBasketball::class.java, mapOf("matchId" to (data.competitionId ?: 0L).toInt(),
                            "type" to 1,
                        ))
                    }
                }
            ) {}
        // Any editor action triggers the search, not just one specific IME action, and returning
        // true consumes the event.
        binding.etSearch.setOnEditorActionListener { view, i, keyEvent ->
            goSearch()
            true
        }
        binding.tvSearch.baseClick {
            goSearch()
        }
    }

    fun goSearch() {
        // Text that baseEmpty rejects stops here with a toast, before anything is saved or opened.
        if (baseEmpty(viewModel.searchText.get())) {
            showToastShort("请输入搜索内容")
            return
        }
        val type = viewModel.type.get() ?: 0
        // History is saved under the same type as the search. This screen then finishes, so Back
        // from the results skips it.
        baseSaveScoreSearch(viewModel.searchText.get()!!, type)
        baseStartActivity(ActivityScopeSearchResult::class.java, mapOf("type" to type,
            "keyword" to viewModel.searchText.get()!!
        ))
        finish()
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MyMessage) {
        if (message == MyMessage.HOME_SEARCH_CHANGE) {
            val type = viewModel.type.get() ?: 0
            // The stored history is shown in reverse, so stored [a, b, c] renders as c, b, a, and
            // searchList keeps that same order.
            val baseGetScoreSearch = baseGetScoreSearch(type).asReversed()
            viewModel.searchList.clear()
            viewModel.searchList.addAll(baseGetScoreSearch)
            // Deleting an entry posts HOME_SEARCH_CHANGE again, which re-enters onMessage and
            // re-renders from storage. isDeleting is read only once per render, so changing it
            // takes effect on the next such message. Tapping an entry opens the results and
            // finishes this screen without saving the keyword again.
            baseRenderSearchHistoryItems(
                inflater = layoutInflater,
                container = binding.flHistory,
                entries = baseGetScoreSearch,
                isDeleting = viewModel.isDeleting.get() == true,
                onDelete = {
                    viewModel.deleteSearchItem(it)
                    EventBus.getDefault().post(MyMessage.HOME_SEARCH_CHANGE)
                },
                onItemClick = {
                    baseStartActivity(ActivityScopeSearchResult::class.java, mapOf("keyword" to it,
                        "type" to type
                    ))
                    finish()
                }
            )
        }
    }
}
