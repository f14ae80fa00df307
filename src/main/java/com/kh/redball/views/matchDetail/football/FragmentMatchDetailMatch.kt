/*
 * Lists a competition's matches for one stage and round, chosen through a two-level picker. Stages
 * are the keys of the view model's stageListWithRound map, and each stage's rounds are its values.
 * Choosing an entry sets nowStateWithRound, reloads the match list and asks the view model for
 * hasNext and hasBefore. Tapping a match opens its live detail by matchId. A FLUSH_SEASON event
 * clears the selection and reloads the stages.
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
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.FragmentMatchDetailMatchBinding
import com.kh.redball.databinding.FragmentMatchDetailMatchItemBinding
import com.kh.redball.views.matchDetail.football.model.CacheBeanStageWithRound
import com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailMatch
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentMatchDetailMatch :
    MBaseFragment<ModelFragmentMatchDetailMatch, FragmentMatchDetailMatchBinding> {

    /**
     * Copied into the view model in initView, before any load.
     */
    var competitionId: Long = 0L

    var type: Int = 0

    constructor() : super()

    constructor(competitionId: Long, type: Int) : super() {
        this.competitionId = competitionId
        this.type = type
    }

    override fun initView() {
        super.initView()
        viewModel.competitionId = competitionId
        viewModel.type = type
        // matchLists is shared with the view model, so the adapter shows whatever list the view
        // model fills.
        binding.rcMatch.adapter = object :
            BaseRecyclerAdapter<FootballMatchVo, FragmentMatchDetailMatchItemBinding>(
                R.layout.fragment_match_detail_match_item,
                viewModel.matchLists,
                null,
                object : BaseListClickListener<FragmentMatchDetailMatchItemBinding>() {
                    override fun click(
                        holder: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: FragmentMatchDetailMatchItemBinding
                    ) {
                        super.click(holder, itemBinding)
                        baseStartActivityNeedLogin(
                            ActivityMatchLiveDetail::class.java,
                            mapOf("id" to viewModel.matchLists[holder.bindingAdapterPosition].matchId.toInt())
                        )
                    }
                }) {}

        baseClick(binding.tvMatch) {
            // Both levels index into entries.toList(), which matches the order used in setPicker
            // as long as the map does not change while the picker is open.
            pvCustomOptions = OptionsPickerBuilder(requireContext()) { options1, options2, _, _ ->
                pvCustomOptions.dismiss()
                // The key comes from the map's own entries, so the lookup is expected to return a
                // value for the !! to unwrap.
                val selectedOption = viewModel.stageListWithRound.get(viewModel.stageListWithRound.entries.toList()[options1].key)!!
                if (selectedOption.isNotEmpty()) {
                    viewModel.nowStateWithRound.set(
                        viewModel.stageListWithRound.get(viewModel.stageListWithRound.entries.toList()[options1].key)!![options2])
                }else{
                    // Stage without rounds: select the stage itself as round 1
                    val stageBean=viewModel.stageListWithRound.entries.toList()[options1].key
                    // For example, with stages {A:[r1,r2], B:[]}, choosing B yields a bean named
                    // after B, with round 1 and B's id.
                    viewModel.nowStateWithRound.set(CacheBeanStageWithRound(stageBean.name_zh,stageBean.name_zh,1,stageBean.id))
                }
                // The data requests run only after nowStateWithRound is set, so they use the new
                // selection.
                viewModel.getMatchList()
                viewModel.hasNext()
                viewModel.hasBefore()
            }.setDecorView(requireActivity().findViewById<ViewGroup>(android.R.id.content))
                .setLayoutRes(R.layout.pop_choose_match) {
                    val stvSure: SuperTextView = it.findViewById(R.id.stv_sure)
                    val ivClose: ImageView = it.findViewById(R.id.iv_close)
                    stvSure.setOnClickListener {
                        pvCustomOptions.returnData()
                    }
                    ivClose.setOnClickListener {
                        pvCustomOptions.dismiss()
                    }
                }
                .setTextXOffset(6, 6, 6)
                .setLineSpacingMultiplier(2f)
                .setContentTextSize(13)
                .setItemVisibleCount(5)
                .build()
            // The first level holds the stage names (name_zh) and the second holds each stage's
            // round names. A stage with no rounds shows an empty second column.
            pvCustomOptions.setPicker(viewModel.stageListWithRound.entries.toList().map { it.key.name_zh }, viewModel.stageListWithRound.entries.toList().map { it.value.map { it.nameRound } })
            pvCustomOptions.show()
        }
    }

    /**
     * Assigned on the first tvMatch click, before any callback that reads it can run.
     */
    lateinit var pvCustomOptions: OptionsPickerView<Any>


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seasonMessage(message: MyMessage) {
        if (message == MyMessage.FLUSH_SEASON) {
            // The old stage and round are cleared before the stages are reloaded for the new
            // season.
            viewModel.nowStateWithRound.set(null)
            onpageDown()
            viewModel.getStage()
        }
    }

    /**
     * Enables the base fragment's load-more for this list.
     */
    override fun canLoadMore(): Boolean {
        return true
    }

    override fun registerEventBus(): Boolean {
        return true
    }
}
