/*
 * Shows a match's basketball leaderboards as two pages in a ViewPager2, team first and player
 * second, with a horizontal list of scope chips above them. Choosing a tab moves the pager, sets
 * viewModel.type to the team or player type, loads scopes for index 0 or 1 and then calls
 * autoRefresh. Tapping a chip passes its scope to setMType and redraws every chip, so the
 * highlight follows viewModel.type. A FLUSH_SEASON event reloads scopes for the selected tab, and
 * initView loads index 0 at startup.
 */
package com.kh.redball.views.matchDetail.basketball.best

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.android.material.tabs.TabLayout
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.data.SeasonScopeVo
import com.kh.redball.databinding.BestScopeItemBinding
import com.kh.redball.databinding.FragmentMatchDetailBestBasketballBinding
import com.kh.redball.views.matchDetail.basketball.best.model.ModelFragmentMatchDetailBestBasketball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentMatchDetailBestBasketball(var matchId:Int=0,) :
    MBaseFragment<ModelFragmentMatchDetailBestBasketball, FragmentMatchDetailBestBasketballBinding>() {

    lateinit var pvCustomOptions: OptionsPickerView<Any>

    override fun initView() {
        super.initView()
        // The id is stored first because both child pages are built from viewModel.matchId on the
        // next lines.
        viewModel.matchId = matchId
        val list = listOf(
            FragmentMatchDetailTeamTestBasketball(
                viewModel.matchId),
            FragmentMatchDetailPayerBestBasketball(viewModel.matchId)
         )
        // With only two pages, a limit of 2 keeps both of them created, so switching tabs does not
        // rebuild either page.
        binding.vpMain.offscreenPageLimit = 2
        // Page 0 is the team page and page 1 is the player page, matching the indexes that
        // onTabSelected passes to setCurrentItem.
        binding.vpMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return list.size
            }
            override fun createFragment(position: Int): Fragment {
                return list[position]
            }
        }
        // Swiping is off, so only the tab listener changes the page, and it also updates type and
        // scopes at the same time.
        binding.vpMain.isUserInputEnabled = false

        binding.rcScope.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rcScope.adapter = object : BaseRecyclerAdapter<SeasonScopeVo, BestScopeItemBinding>(
            R.layout.best_scope_item,
            viewModel.scopeList,
            itemClick = object :
                BaseListClickListener<BestScopeItemBinding>() {
                override fun inject(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: BestScopeItemBinding
                ) {
                    super.inject(holder, itemBinding)
                    val vo = viewModel.scopeList[holder.bindingAdapterPosition]
                    // A chip is highlighted when its scope equals viewModel.type; for example,
                    // after the team tab, only the chip whose scope equals teamType is selected.
                    itemBinding.selected =
                        if (viewModel.type.get() == vo.scope) {
                            true
                        } else {
                            false
                        }
                    itemBinding.stvScope.setOnClickListener {
                        // A chip with a null scope changes nothing, but the list is still redrawn;
                        // a full redraw is needed to clear the old chip's highlight.
                        vo.scope?.let { viewModel.setMType(it) }
                        binding.rcScope.adapter?.notifyDataSetChanged()
                    }
                }

                override fun click(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: BestScopeItemBinding
                ) {
                    super.click(holder, itemBinding)

                }
            }
        ) {}
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are matched by their shown text, so a label other than these two only
                // triggers autoRefresh. The tab!! throws if a null tab is passed.
                if(tab!!.text == "球队"){
                    binding.vpMain.setCurrentItem(0,false)
                    viewModel.type.set(viewModel.teamType)
                    viewModel.loadScopes(0)
                }else if(tab.text == "球员"){
                    binding.vpMain.setCurrentItem(1,false)
                    viewModel.type.set(viewModel.playerType)
                    viewModel.loadScopes(1)
                }
                autoRefresh()
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        //初始赛季
        viewModel.loadScopes(0)
    }

    /**
     * This handler runs on the main thread and is only registered because registerEventBus returns
     * true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seasonMessage(message: MyMessage) {//赛季变更消息
         when (message) {
             MyMessage.FLUSH_SEASON -> {
                 // Position 1 is the player tab; any other value, including -1 when no tab is
                 // selected, reloads the team scopes.
                 if (binding.tab.selectedTabPosition == 1) {
                     viewModel.loadScopes(1)
                 } else {
                     viewModel.loadScopes(0)
                 }

             }
             else -> {}
         }
    }

    override fun registerEventBus(): Boolean = true

}
