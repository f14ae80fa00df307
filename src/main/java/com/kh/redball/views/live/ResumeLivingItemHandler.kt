/*
 * Binds and handles clicks for rows in the live list. Rows whose itemType is exactly "ad" show
 * only the ad container and do nothing on click; every other row shows its image and content and
 * opens the room through baseOpenLiveListItemNeedLogin. Rows without a model are left as they are
 * in both paths.
 */
package com.kh.redball.views.live

import android.view.View
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.kh.redball.base.baseOpenLiveListItemNeedLogin
import com.kh.redball.data.BeanLiveV2
import com.kh.redball.databinding.FragmentLiveLiveingItemBinding

/**
 * 直播页列表项：点击打开直播间（有 gameId 时进入比赛直播间）；广告项只显示广告容器。
 */
internal class ResumeLivingItemHandler : BaseListClickListener<FragmentLiveLiveingItemBinding>() {

    override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentLiveLiveingItemBinding) {
        super.click(holder, itemBinding)
        // A row with no bound model is neither opened nor changed.
        val item = itemBinding.model ?: return
        // Ad items do not respond to clicks.
        if (item.itemType != TYPE_AD) {
            baseOpenLiveListItemNeedLogin(item)
        }
    }

    override fun inject(holderBinding: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentLiveLiveingItemBinding) {
        super.inject(holderBinding, itemBinding)
        val item: BeanLiveV2 = itemBinding.model ?: return
        // Only the exact value "ad" counts as an ad; any other value, null included, is bound as a
        // live room.
        val isAd = item.itemType == TYPE_AD
        itemBinding.flAdContainer.visibility = if (isAd) View.VISIBLE else View.GONE
        itemBinding.imageView3.visibility = if (isAd) View.GONE else View.VISIBLE
        itemBinding.llWhiteContent.visibility = if (isAd) View.GONE else View.VISIBLE
    }

    private companion object {
        const val TYPE_AD = "ad"
    }
}
