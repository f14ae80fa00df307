package com.kh.redball.views.live

import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.kh.redball.data.BeanLiveV2
import com.kh.redball.databinding.FragmentLiveLiveingItemBinding

/** 直播页直播间列表适配器 */
internal class ResumeLivingAdapter(
    layoutId: Int,
    dataList: List<BeanLiveV2>,
    listener: BaseListClickListener<FragmentLiveLiveingItemBinding>
) : BaseRecyclerAdapter<BeanLiveV2, FragmentLiveLiveingItemBinding>(layoutId, dataList, null, listener)
