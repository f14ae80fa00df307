/*
 * Shows a team's season data as a strip of season tabs above several lists, all fed by the view
 * model. Setup gives the view model the team id and then loads year seasons. Whenever the view
 * model's season list changes, the tabs are rebuilt and the first one is selected; selecting a tab
 * stores that season as current and asks the view model for data. A year picker on the match row
 * swaps the season list for the chosen year, and that change drives the tab rebuild. The
 * single/double list also draws one coloured dot per recent result.
 */
package com.kh.redball.views.home.ballTeamDetail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.coorchice.library.SuperTextView
import com.google.android.material.tabs.TabLayout
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.TeamPositionDetailVo
import com.kh.redball.data.TeamSeasonGameBackItemDetailVo
import com.kh.redball.data.TeamSeasonSingleDoubleVo
import com.kh.redball.databinding.FragmentDataBinding
import com.kh.redball.databinding.FragmentDataQdzlItemBinding
import com.kh.redball.databinding.FragmentDataRfItemBinding
import com.kh.redball.databinding.FragmentDataSfcItemBinding
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentData
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter.HolderBinding
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDp2px

@BaseTitle(title = "数据")
class FragmentData(var teamId: Int = 0) : MBaseFragment<ModelFragmentData, FragmentDataBinding>() {
    /**
     * Built anew on each match-row click before it is shown; its callbacks read it only after that
     * assignment.
     */
    lateinit var pvCustomOptions: OptionsPickerView<Any>

    override fun initView() {
        super.initView()
        // Set before any load below is started.
        viewModel.teamId = teamId
        // Clears tabs left from the layout or an earlier view, so the only tabs left are the
        // season tabs built from the view model.
        binding.tab.removeAllTabs()
        // Any change to the season list, even a clear or a single insert, rebuilds every tab from
        // scratch. A change made in several steps rebuilds once per step, and the last step
        // decides which tab ends up selected.
        viewModel.seasonList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<ModelFragmentData.DataSeason>>() {
            override fun onChanged(sender: ObservableArrayList<ModelFragmentData.DataSeason>) { rebuildStageTabs() }
            override fun onItemRangeChanged(
                sender: ObservableArrayList<ModelFragmentData.DataSeason>,
                positionStart: Int,
                itemCount: Int,
            ) { rebuildStageTabs() }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<ModelFragmentData.DataSeason>,
                positionStart: Int,
                itemCount: Int,
            ) { rebuildStageTabs() }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<ModelFragmentData.DataSeason>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int,
            ) { rebuildStageTabs() }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<ModelFragmentData.DataSeason>,
                positionStart: Int,
                itemCount: Int,
            ) { rebuildStageTabs() }
        })
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs without a season tag are ignored; rebuildStageTabs sets the tag on every
                // tab it makes.
                val s = tab?.tag as? ModelFragmentData.DataSeason ?: return
                viewModel.nowSeason.set(s)
                // Data is reloaded here and not in the picker, so any tab selection refreshes the
                // lists, including the automatic one after a rebuild.
                viewModel.getDatas()

            }

            // Leaving a tab or tapping the current one again does nothing, so reselecting never
            // reloads.
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // The listeners are registered first, so season-list changes made by this load are already
        // turned into tabs.
        viewModel.loadYearSeasons()
        binding.llMatch.baseClick {

            //条件选择器
            pvCustomOptions =
                OptionsPickerBuilder(requireContext()) { options1, option2, options3, v ->
                    val y = viewModel.yearList.getOrNull(options1)?.year
                        ?: viewModel.nowSeason.get()?.year
                    // The year is the picked row's year, or the current season's year when
                    // yearList has no entry at that index. With neither, for example an empty
                    // yearList and no current season, the pick is dropped and the picker stays
                    // open.
                    if (y.isNullOrEmpty()) return@OptionsPickerBuilder
                    viewModel.updateSeasonListForYear(y)
                    // The current season becomes the first season of the new list, or null if that
                    // list is empty; data comes only through the tab selection that the list
                    // change triggers.
                    viewModel.nowSeason.set(viewModel.seasonList.firstOrNull())
                    pvCustomOptions.dismiss()
                }
                    .setDecorView(requireActivity().window.decorView.findViewById(android.R.id.content))
                    .setLayoutRes(
                        R.layout.pop_choose_match
                    ) { v ->
                        val tvSubmit = v.findViewById(R.id.stv_sure) as SuperTextView

                        val ivCancel = v.findViewById(R.id.iv_close) as ImageView
                        // Sure passes the wheel's current position to the selection callback
                        // above, which dismisses the picker once a year is found.
                        tvSubmit.setOnClickListener { view: View? ->
                            pvCustomOptions.returnData()
                        }
                        // Close only dismisses, so the season list and current season stay
                        // unchanged.
                        ivCancel.setOnClickListener { view: View? -> pvCustomOptions.dismiss() }
                    }
                    .setTextXOffset(6, 6, 6)
                    .setLineSpacingMultiplier(2f)
                    .setItemVisibleCount(5)

                    .build()

            // The wheel lists years in yearList order, so a picked index maps back to the same
            // position in yearList.
            val li = viewModel.yearList.map { it.year }
            pvCustomOptions.setPicker(li.toMutableList() as List<Nothing>)
            pvCustomOptions.show()

        }
        // With no item animator, these lists redraw refreshed rows directly instead of animating
        // them.
        binding.rcRfzs.itemAnimator = null
        binding.rcQdzl.adapter = object : BaseRecyclerAdapter<TeamPositionDetailVo, FragmentDataQdzlItemBinding>(
            R.layout.fragment_data_qdzl_item,
            viewModel.qdzlList,
            null,
            object : BaseListClickListener<FragmentDataQdzlItemBinding>() {
                override fun click(
                    holder: HolderBinding,
                    itemBinding: FragmentDataQdzlItemBinding
                ) {
                    super.click(holder, itemBinding)
                }

            }
        ) {}
        binding.rcZf.itemAnimator = null
        binding.rcRfzs.adapter = null

        binding.rcDanshuang.itemAnimator = null

        binding.rcZf.adapter = null

        binding.rcSfc.itemAnimator = null

        binding.rcDanshuang.adapter = object : BaseRecyclerAdapter<TeamSeasonSingleDoubleVo, FragmentDataRfItemBinding>(
            R.layout.fragment_data_rf_item,
            viewModel.dsList,
            null,
            object : BaseListClickListener<FragmentDataRfItemBinding>() {
                override fun click(
                    holder: HolderBinding,
                    itemBinding: FragmentDataRfItemBinding
                ) {
                    super.click(holder, itemBinding)
                }

                override fun inject(
                    holderBinding: HolderBinding,
                    itemBinding: FragmentDataRfItemBinding,
                    adapter: BaseRecyclerAdapter<*, *>
                ) {
                    super.inject(holderBinding, itemBinding, adapter)
                    // The row's item comes from dsList at the holder's current adapter position,
                    // the same list this adapter is built on.
                    val data = viewModel.dsList[holderBinding.bindingAdapterPosition]
                    // Earlier dots are removed so that a reused row view shows only this item's
                    // dots.
                    itemBinding.llPoint.removeAllViews()
                    // one dot per recent result: red for a single, green otherwise
                    (data.recent6 ?: "").forEach {
                        // Each dot is 10dp square with a 4dp start gap, and its 5dp corner radius
                        // (half the side) makes it round. For recent6 "S1D0" the row shows red,
                        // red, green, green; a null recent6 gives no dots.
                        val map = SuperTextView(requireContext())
                        val ma = LinearLayout.LayoutParams(
                            baseDp2px( 10),
                            baseDp2px( 10)
                        )
                        ma.marginStart = baseDp2px(4)
                        map.layoutParams = ma
                        // Only '单', 'S' and '1' count as single; every other character, including
                        // unexpected ones, draws green.
                        if (it == '单'||it=='S'||it=='1'){
                            map.drawable = ColorDrawable(Color.parseColor("#FF3333"))
                        }else{
                            map.drawable = ColorDrawable(Color.parseColor("#7CC66E"))
                        }

                        map.corner = baseDp2px(5f)
                        // Draws the colour drawable as the view's background, not as an icon
                        // beside the text.
                        map.setDrawableAsBackground(true)
                        itemBinding.llPoint.addView(map)
                    }
                }
            }
        ) {}

        binding.rcBqcsf.itemAnimator = null

        binding.rcSfc.adapter = object : BaseRecyclerAdapter<TeamSeasonGameBackItemDetailVo, FragmentDataSfcItemBinding>(
            R.layout.fragment_data_sfc_item,
            viewModel.sfcList,
            null,
            object : BaseListClickListener<FragmentDataSfcItemBinding>() {
                override fun click(
                    holder: HolderBinding,
                    itemBinding: FragmentDataSfcItemBinding
                ) {
                    super.click(holder, itemBinding)
                }

            }
        ) {}
        // The sfc and bqcsf lists share one item layout and binding type and differ only in the
        // view-model list they show.
        binding.rcBqcsf.adapter = object : BaseRecyclerAdapter<TeamSeasonGameBackItemDetailVo, FragmentDataSfcItemBinding>(
            R.layout.fragment_data_sfc_item,
            viewModel.bqcsfList,
            null,
            object : BaseListClickListener<FragmentDataSfcItemBinding>() {
                override fun click(
                    holder: HolderBinding,
                    itemBinding: FragmentDataSfcItemBinding
                ) {
                    super.click(holder, itemBinding)
                }

            }
        ) {}
    }

    /**
     * Builds the tabs in seasonList order, each tagged with its season. Tabs are added unselected
     * so that adding them fires no selection. Selecting index 0 afterwards fires onTabSelected,
     * which sets the current season and loads its data; with an empty list no tab exists and
     * nothing is selected or loaded.
     */
    private fun rebuildStageTabs() {
        binding.tab.removeAllTabs()
        viewModel.seasonList.forEach { s ->
            val tab = binding.tab.newTab()
            tab.text = s.name
            tab.tag = s
            binding.tab.addTab(tab, false)
        }
        binding.tab.getTabAt(0)?.let { binding.tab.selectTab(it) }
    }
}
