/*
 * Feeds a banner with near-match cards. Each page inflates item_near_matchj using the current
 * activity's inflater and binds the match as the layout model, and a tap on the card opens the
 * live match detail screen with the match id.
 */
package com.kh.redball.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.kh.redball.R
import com.kh.redball.data.BeanNearMatch
import com.kh.redball.databinding.ItemNearMatchjBinding
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.cyvaro.baselibrary.base.BaseActivityStackManager
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseStartActivity
import com.youth.banner.adapter.BannerAdapter

class ScoreSearchImportantAdapter(mDatas: List<BeanNearMatch>) :
    BannerAdapter<BeanNearMatch, BaseRecyclerAdapter.HolderBinding>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseRecyclerAdapter.HolderBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(BaseActivityStackManager.nowActivity),
            R.layout.item_near_matchj, parent, false
        )
        return BaseRecyclerAdapter.HolderBinding(binding.root, binding)
    }

    override fun onBindView(
        holder: BaseRecyclerAdapter.HolderBinding?,
        data: BeanNearMatch,
        position: Int,
        size: Int
    ) {
        // Expects holders made by onCreateHolder; a null holder or a different binding type makes
        // this cast throw.
        val binding: ItemNearMatchjBinding = holder?.binding as ItemNearMatchjBinding

        binding.model = data
        // notifyChange makes every bound expression re-read the newly set model, because a reused
        // page may still show an earlier match.
        binding.notifyChange()

        binding.cvView.baseClick {
            // 跳转到赛事直播详情
            val map = mapOf("id" to data.id )
            baseStartActivity(ActivityMatchLiveDetail::class.java,map)
        }
    }
}
