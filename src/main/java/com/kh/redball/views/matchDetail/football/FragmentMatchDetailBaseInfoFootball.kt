/*
 * Shows a football competition's base info: the nearest match, a statistics list and a stage/round
 * picker that reloads the best line-up. The fragment copies competitionId and type into its view
 * model in initView, and every later load reads them from there. The view model owns all the data:
 * nearMatch, statisticsList, stageWithRoundBeanList and nowStateWithRound. Picking a stage writes
 * nowStateWithRound and then requests the line-up. EventBus messages trigger reloads when the
 * season or the competition detail changes.
 */
package com.kh.redball.views.matchDetail.football

import android.widget.ImageView
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.coorchice.library.SuperTextView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.databinding.FragmentMatchDetailBaseinfoFootballBinding
import com.kh.redball.databinding.MatchStatisticsItemBinding
import com.kh.redball.views.matchDetail.football.model.CacheBeanStageWithRound
import com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailBaseInfoFootball
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentMatchDetailBaseInfoFootball :
    MBaseFragment<ModelFragmentMatchDetailBaseInfoFootball, FragmentMatchDetailBaseinfoFootballBinding> {

    /**
     * Set only by the two-argument constructor and handed to the view model in initView, which
     * must run after construction.
     */
    var competitionId: Long = 0L

    var type: Int = 0

    /**
     * Fragments need a public no-argument constructor, which the platform uses to recreate them.
     */
    constructor() : super()
    constructor(competitionId: Long, type: Int) : super() {
        this.competitionId = competitionId
        this.type = type
    }

    override fun initView() {
        super.initView()
        // The view model's loaders read these values, so they are copied before any click or event
        // can start a load.
        viewModel.competitionId = competitionId
        viewModel.type = type
        baseClick(binding.llMatch) {
            // Nothing opens until the near-match data has loaded and nearMatch is non-null.
            val nearMatch = viewModel.nearMatch.get()
            if (nearMatch != null) {
                val map = mapOf<String, Int>("id" to nearMatch.matchId.toInt())
                baseStartActivityNeedLogin(ActivityMatchLiveDetail::class.java, map)
            }
        }

        // The click and inject overrides only call super, so the rows get the base adapter's
        // default binding.
        binding.rcStatistics.adapter = BaseRecyclerAdapter(
            R.layout.match_statistics_item,
            viewModel.statisticsList,
            null,
            object : BaseListClickListener<MatchStatisticsItemBinding>() {
                override fun click(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: MatchStatisticsItemBinding
                ) {
                    super.click(holder, itemBinding)
                }

                override fun inject(
                    holderBinding: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: MatchStatisticsItemBinding
                ) {
                    super.inject(holderBinding, itemBinding)
                }
            })
        baseClick(binding.stvStage) {
            // The picker is rebuilt on every click, so the option list always reflects the latest
            // stageWithRoundBeanList.
            pvCustomOptions = OptionsPickerBuilder(requireContext()) { options1, _, _, _ ->
                pvCustomOptions.dismiss()
                // The index is checked against the current list, so a selection on a shorter or
                // empty list is ignored.
                if (options1 < viewModel.stageWithRoundBeanList.size) {
                    val selectedStageWithRound = viewModel.stageWithRoundBeanList[options1]
                    onStageSelected(options1, selectedStageWithRound)
                }
            }.setDecorView(requireActivity().findViewById<ViewGroup>(android.R.id.content))
                .setLayoutRes(R.layout.pop_choose_match) {
                    val stvSure: SuperTextView = it.findViewById(R.id.stv_sure)
                    val ivClose: ImageView = it.findViewById(R.id.iv_close)
                    stvSure.setOnClickListener {
                        // returnData fires the selection callback above, which dismisses the
                        // picker and applies the choice.
                        pvCustomOptions.returnData()
                    }
                    ivClose.setOnClickListener {
                        pvCustomOptions.dismiss()
                    }
                }
                .setTextXOffset(6, 6, 6)
                .setLineSpacingMultiplier(2f)
                .setContentTextSize(16)
                .setItemVisibleCount(5)
                .setSelectOptions(getCurrentSelectedIndex())
                .setTextColorCenter(resources.getColor(R.color.red_status1, null))
                .setTextColorOut(resources.getColor(R.color.black, null))
                .build()
            // Items are the stage names in list order, so picker index i maps to
            // stageWithRoundBeanList[i].
            pvCustomOptions.setPicker(viewModel.stageWithRoundBeanList.map { it.name })

            val currentSelectedIndex = getCurrentSelectedIndex()
            if (currentSelectedIndex >= 0) {
                // The saved selection is applied again now that the items exist.
                // getCurrentSelectedIndex returns 0 or more, so this always runs.
                pvCustomOptions.setSelectOptions(currentSelectedIndex)
            }
            pvCustomOptions.show()
        }
    }

    /**
     * Assigned on the first stage click. The callbacks that use it only run after build, so they
     * never see it uninitialized.
     */
    lateinit var pvCustomOptions: OptionsPickerView<Any>

    // Index of the current stage/round in the list, or 0 when nothing matches
    private fun getCurrentSelectedIndex(): Int {
        val nowStateWithRound = viewModel.nowStateWithRound.get()

        return if (nowStateWithRound != null) {
            // A row matches only when both stageId and round are equal. For the list
            // [(s1,1),(s1,2)] with the current value (s1,2), the index is 1. With no match,
            // indexOfFirst gives -1, which becomes 0.
            var index = viewModel.stageWithRoundBeanList.indexOfFirst {
                it.stageId == nowStateWithRound.stageId && it.round == nowStateWithRound.round
            }
            index.takeIf { it >= 0 } ?: 0
        } else {
            0
        }
    }

    /**
     * selectedIndex is not used. The chosen bean becomes the current stage before getBestLineUp
     * runs, so that load can read it.
     */
    private fun onStageSelected(selectedIndex: Int, selectedStageWithRound: CacheBeanStageWithRound) {
        viewModel.nowStateWithRound.set(selectedStageWithRound)
        viewModel.getBestLineUp()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seasonMessage(message: MyMessage) {
        // Both subscribers get every MyMessage. Each one acts only on its own constant.
        if (message == MyMessage.FLUSH_SEASON) {
            viewModel.getNearMatchData()
            viewModel.getStage()
            // This runs after the near-match and stage reloads have been requested.
            onpageDown()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun competitionDetailMessage(message: MyMessage) {
        if (message == MyMessage.FLUSH_COMPETITION_DETAIL) {
            viewModel.getStatisticsBeanData()
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }

}
