/*
 * Builds the basketball statistics screen by handing the match id and match detail to the view
 * model and then attaching five RecyclerView adapters, each backed directly by a list the view
 * model holds. The view model fields are set first in initView because row binding reads them, and
 * the adapters show whatever those shared lists contain when rows bind. The comparison bars size
 * each side relative to the larger value, and player rows pick a team id from the view model's
 * team selection. Clicks in every list fall through to the base listener.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.BeanBasketballLiveGJ
import com.kh.redball.data.MatchPlayerStatsVo
import com.kh.redball.data.MatchTeamStatsRowV2
import com.kh.redball.data.PlayerInjuryVo
import com.kh.redball.databinding.FragmentMatchLiveDetailCountBasketballBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailCountBasketballDetailItemBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailCountBasketballGjItemBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailCountBasketballItemBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtItemBinding
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter.HolderBinding
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseDp2px
import android.widget.LinearLayout

@BaseTitle(title = "统计")
class FragmentMatchLiveDetailCountBasketball : MBaseFragment<ModelFragmentMatchLiveDetailCountBasketball, FragmentMatchLiveDetailCountBasketballBinding> {

    /**
     * Leaves matchId at 0 and beanDetail null, so initView passes those defaults to the view
     * model.
     */
    constructor() : super()

    /**
     * Stores the arguments on the fragment; they reach the view model only when initView runs.
     */
    constructor(matchId: Int, beanDetail: BasketballMatchVo) : this() {
        this.matchId = matchId
        this.beanDetail = beanDetail
    }

    /**
     * As a lateinit property it must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pvCustomOptions: OptionsPickerView<Any>
    var matchId: Int = 0
    var beanDetail: BasketballMatchVo? = null

    override fun initView() {
        super.initView()
        // This runs before the adapters are created because the player-row binding falls back to
        // viewModel.beanDetail.
        viewModel.matchId = matchId
        viewModel.beanDetail = beanDetail
        // Each row shows a home and an away bar; the larger value gets the full height and the
        // smaller one is scaled in proportion.
        binding.rcGj.adapter = object : BaseRecyclerAdapter<BeanBasketballLiveGJ, FragmentMatchLiveDetailCountBasketballGjItemBinding>(
            R.layout.fragment_match_live_detail_count_basketball_gj_item,
            viewModel.gjList,
            null,
            object : BaseListClickListener<FragmentMatchLiveDetailCountBasketballGjItemBinding>() {
                override fun click(
                    holder: HolderBinding,
                    itemBinding: FragmentMatchLiveDetailCountBasketballGjItemBinding
                ) {
                    super.click(holder, itemBinding)
                }

                override fun inject(
                    holderBinding: HolderBinding,
                    itemBinding: FragmentMatchLiveDetailCountBasketballGjItemBinding,
                    adapter: BaseRecyclerAdapter<*, *>
                ) {
                    super.inject(holderBinding, itemBinding, adapter)
                    // 30dp converted to pixels is the full bar height that both sides start from.
                    val maxHeight = 30.baseDp2px()
                    // The row index comes from bindingAdapterPosition and reads the same gjList
                    // the adapter was given.
                    val bean = viewModel.gjList[holderBinding.bindingAdapterPosition]
                    val homeLay = itemBinding.home.layoutParams as LinearLayout.LayoutParams
                    val awayLay = itemBinding.away.layoutParams as LinearLayout.LayoutParams
                    homeLay.height = maxHeight
                    awayLay.height = maxHeight
                    //设置高度
                    if (bean.home.data > bean.away.data)
                        // For example, home 20 and away 10 give away 10 / 20 × 30dp = 15dp. Equal
                        // values, including both zero, skip both branches and leave both bars at
                        // full height.
                        awayLay.height = ((bean.away.data / (bean.home.data * 1.00)) * maxHeight).toInt()
                    else if (bean.home.data < bean.away.data)
                        // For example, home 5 and away 20 give home 0.25 × 30dp = 7.5dp, truncated
                        // by toInt; a home value of 0 gives a zero-height bar.
                        homeLay.height = ((bean.home.data / (bean.away.data * 1.00F)) * maxHeight).toInt()
                    // Assigning layoutParams back to the view makes it request a new layout, so
                    // the changed heights take effect.
                    itemBinding.home.layoutParams = homeLay
                    itemBinding.away.layoutParams = awayLay
                }
            }) {}

        binding.rcList.adapter = object : BaseRecyclerAdapter<MatchPlayerStatsVo, FragmentMatchLiveDetailCountBasketballItemBinding>(
            R.layout.fragment_match_live_detail_count_basketball_item,
            viewModel.centerV2List,
            null,
            object : BaseListClickListener<FragmentMatchLiveDetailCountBasketballItemBinding>() {
                override fun click(
                    holder: HolderBinding,
                    itemBinding: FragmentMatchLiveDetailCountBasketballItemBinding
                ) {
                    super.click(holder, itemBinding)
                }

                override fun inject(
                    holderBinding: HolderBinding,
                    itemBinding: FragmentMatchLiveDetailCountBasketballItemBinding,
                    adapter: BaseRecyclerAdapter<*, *>
                ) {
                    super.inject(holderBinding, itemBinding, adapter)
                    // The live detail from the view model takes priority over the bean passed in;
                    // if both are null, the row gets no detail or team id.
                    val detail = viewModel.detail.get() ?: viewModel.beanDetail ?: return
                    itemBinding.detail = detail
                    val selectTeam = viewModel.selectTeam.get()
                    // A selectTeam of 0 shows the away team and any other value shows the home
                    // team; a missing team id binds as 0.
                    itemBinding.teamId =
                    if (selectTeam == 0) {
                        detail.awayTeamId ?: 0
                    } else {
                        detail.homeTeamId ?: 0
                    }
                }
            }) {}

        // Team stat rows have no inject override, so each row is filled only by the base adapter's
        // layout binding.
        binding.rcDetail.adapter = object : BaseRecyclerAdapter<MatchTeamStatsRowV2, FragmentMatchLiveDetailCountBasketballDetailItemBinding>(
            R.layout.fragment_match_live_detail_count_basketball_detail_item,
            viewModel.detailList,
            null,
            object : BaseListClickListener<FragmentMatchLiveDetailCountBasketballDetailItemBinding>() {
                override fun click(
                    holder: HolderBinding,
                    itemBinding: FragmentMatchLiveDetailCountBasketballDetailItemBinding
                ) {
                    super.click(holder, itemBinding)

                }
            }) {}

        //主客队伤停名单
        binding.icStqk.rcStqkHome.adapter = object : BaseRecyclerAdapter<PlayerInjuryVo, FragmentMatchLiveDetailDataDetailHurtItemBinding>(
            R.layout.fragment_match_live_detail_data_detail_hurt_item,
            viewModel.v2HomeInjury,
            null,
            object : BaseListClickListener<FragmentMatchLiveDetailDataDetailHurtItemBinding>(){

            }) {}
        // Mirrors the home injury list but reads v2AwayInjury, using the same row layout.
        binding.icStqk.rcStqkAway.adapter =
            object : BaseRecyclerAdapter<PlayerInjuryVo, FragmentMatchLiveDetailDataDetailHurtItemBinding>(
                R.layout.fragment_match_live_detail_data_detail_hurt_item,
                viewModel.v2AwayInjury,
                null,
                object : BaseListClickListener<FragmentMatchLiveDetailDataDetailHurtItemBinding>(){

                }) {
            }
    }
}
