/*
 * Talk-list adapter that binds BeanImMessageV2 items to ItemTalkBinding rows, with null as the
 * base adapter's third argument and TalkListClickListener for row binding.
 */
package com.kh.redball.views.live.cps

import androidx.databinding.ObservableArrayList
import com.kh.redball.data.BeanImMessageV2
import com.kh.redball.databinding.ItemTalkBinding
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

internal class TalkMessageAdapter(
    layoutId: Int,
    items: ObservableArrayList<BeanImMessageV2>,
    vh: TalkListClickListener
) : BaseRecyclerAdapter<BeanImMessageV2, ItemTalkBinding>(layoutId, items, null, vh)
