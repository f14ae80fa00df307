/*
 * Turns a list of match groups into banner pages, each page showing its matches in a two-column
 * grid. The banner library calls onCreateHolder to inflate a page container, then onBindView for
 * each page. onBindView gives that page's list a fresh layout manager, padding and item adapter
 * over the page's matches. Tapping a match reads its matchId by the tapped row's position and
 * passes it as an Int under the key "id" to baseStartActivityNeedLogin, together with
 * ActivityMatchLiveDetail.
 */
package com.kh.redball.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.kh.redball.R
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.FragmentMainHotMatchListItemBinding
import com.kh.redball.databinding.FragmentMainHotMatchListViewBinding
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.cyvaro.baselibrary.base.BaseActivityStackManager
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter.HolderBinding
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseGetLocalContext
import com.youth.banner.adapter.BannerAdapter

/**
 * 首页热门赛事Banner适配器
 */
class HomeHotMatchBannerAdapter(mDatas: List<List<FootballMatchVo>>) : BannerAdapter<List<FootballMatchVo>, HolderBinding>(mDatas) {
    /**
     * Inflates the page container using the activity that BaseActivityStackManager currently
     * reports as the context; the !! makes a null inflate result fail at once.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HolderBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(BaseActivityStackManager.nowActivity as Context?), R.layout.fragment_main_hot_match_list_view, parent, false
        )!!.let { HolderBinding(it.root, it) }
    }

    override fun onBindView(holder: HolderBinding?, data: List<FootballMatchVo>, position: Int, size: Int) {
        val binding = holder?.binding as FragmentMainHotMatchListViewBinding
        // 每页2列网格
        binding.rvList.layoutManager = GridLayoutManager(baseGetLocalContext(), 2)
        // Five dp are converted to pixels once and applied to all four sides, so the grid on each
        // page is inset evenly.
        val padding = baseDp2px(5f).toInt()
        binding.rvList.setPadding(padding, padding, padding, padding)
        binding.rvList.adapter = object : BaseRecyclerAdapter<FootballMatchVo, FragmentMainHotMatchListItemBinding>(
            R.layout.fragment_main_hot_match_list_item, data,
            null,
            object : BaseListClickListener<FragmentMainHotMatchListItemBinding>() {
                override fun click(holder: HolderBinding, itemBinding: FragmentMainHotMatchListItemBinding) {
                    super.click(holder, itemBinding)
                    // The row position indexes this page's own list, not the whole banner data, so
                    // the second row of a page opens the match at data[1] of that page.
                    baseStartActivityNeedLogin(ActivityMatchLiveDetail::class.java, mapOf("id" to data[holder.bindingAdapterPosition].matchId.toInt()))
                }

                override fun inject(holderBinding: HolderBinding, itemBinding: FragmentMainHotMatchListItemBinding) {
                    super.inject(holderBinding, itemBinding)
                }
            },
        ) {

        }
    }
}
