/*
 * Runs the home search screen. An editor action on the search field starts a search, and a list of
 * experts shows avatars with a live badge. A tap on an expert opens a match live page, a live room
 * or the expert home page, depending on the expert's live state and gameId. When a
 * HOME_SEARCH_CHANGE message arrives on the main thread, the saved search history is reloaded,
 * copied into viewModel.searchList and drawn again as deletable or clickable entries.
 */
package com.kh.redball.views.search.homeSearch

import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyMessage
import com.kh.redball.base.baseGetHomeSearch
import com.kh.redball.base.baseRenderSearchHistoryItems
import com.kh.redball.base.baseStartMatchLiveDetailNeedLogin
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.databinding.ActivitySearchBinding
import com.kh.redball.databinding.FragmentMainHotexpertListItemBinding
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.live.ActivityLive
import com.kh.redball.views.search.homeSearch.model.ModelActivitySearch
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivitySearch:MBaseActivity<ModelActivitySearch,ActivitySearchBinding>() {
    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()

        // Every editor action runs the search, whatever the action id or key event is, and
        // returning true marks the action as consumed.
        binding.etSearch.setOnEditorActionListener(){
            _,_,_->
            viewModel.search()
            return@setOnEditorActionListener true
        }

        // The adapter and both callbacks read viewModel.expertList directly and index it by
        // bindingAdapterPosition, so that list has to match what the adapter was last told it
        // holds.
        binding.rcExpert.setAdapter(BaseRecyclerAdapter<BeanExpertV2,FragmentMainHotexpertListItemBinding>(
            R.layout.fragment_main_hotexpert_list_item,viewModel.expertList,
            null, object : BaseListClickListener<FragmentMainHotexpertListItemBinding>() {
                override fun click(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: FragmentMainHotexpertListItemBinding
                ) {
                    super.click(holder, itemBinding)
                    // 检查当前专家是否在直播
                    val expert = viewModel.expertList[holder.bindingAdapterPosition]
                    if (expert.isLiving()) {
                        // 检查是否有赛事 ID
                        val gameId = expert.gameId
                        // A null or non-positive gameId, for example 0, takes the else branch to
                        // ActivityLive instead of the match live page.
                        if (gameId != null && gameId > 0) {
                            // 有赛事 ID，跳转直播间
                            val sport = expert.liveCategory.orEmpty().let {
                                if (it.contains("篮球", ignoreCase = true) || it.contains("basketball", ignoreCase = true)) 1 else if (it.contains(
                                        "足球", ignoreCase = true
                                    ) || it.contains("football", ignoreCase = true)
                                ) 0 else 0
                            }
                            baseStartMatchLiveDetailNeedLogin(
                                sport,
                                gameId,
                                expert.liveGroupId.orEmpty(),
                                expert.liveId.orEmpty(),
                                true
                            )
                        } else {
                            // 没有赛事 ID，跳转 ActivityLive
                            val liveId = expert.liveId!!
                            baseStartActivity(
                                ActivityLive::class.java,
                                mapOf("liveId" to liveId)
                            )
                        }
                    } else {
                        // 没有在直播，跳转专家主页
                        baseStartActivity(
                            ActivityExpertHome::class.java,
                            mapOf("expertId" to (expert.expertId ?: ""))
                        )
                    }
                }

                override fun inject(
                    holderBinding: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: FragmentMainHotexpertListItemBinding,
                    adapter: BaseRecyclerAdapter<*,*>
                ) {
                    // Binding reads the same list as click, so the avatar and live ring show the
                    // row's current data.
                    val itemData = viewModel.expertList[holderBinding.bindingAdapterPosition]
                    itemBinding.ivHead.setAvatarImage(itemData.getFormattedAvatar())
                    itemBinding.ivHead.setLiveStatus(itemData.isLiving())
                }
            }
        ))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessage(message: MyMessage){
        if (message == MyMessage.HOME_SEARCH_CHANGE){
            // 首页搜索词变化，刷新搜索词
            val honeSearch = baseGetHomeSearch().asReversed()
            // Clearing before addAll replaces the old history instead of appending to it.
            viewModel.searchList.clear()
            viewModel.searchList.addAll(honeSearch)
            // The entries are drawn in delete mode when isDeleting is true. A delete removes the
            // keyword and posts HOME_SEARCH_CHANGE, which brings control back here to redraw. A
            // tap on an entry opens the results for that keyword and closes this screen.
            baseRenderSearchHistoryItems(
                inflater = layoutInflater,
                container = binding.flHistory,
                entries = honeSearch,
                isDeleting = viewModel.isDeleting.get() == true,
                onDelete = { keyword ->
                    viewModel.deleteSearchItem(keyword)
                    EventBus.getDefault().post(MyMessage.HOME_SEARCH_CHANGE)
                },
                onItemClick = { keyword ->
                    baseStartActivity(
                        ActivitySearchResult::class.java,
                        mapOf("keyword" to keyword)
                    )
                    finish()
                }
            )
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }
}
