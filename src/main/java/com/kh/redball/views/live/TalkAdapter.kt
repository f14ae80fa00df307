/*
 * Binds BeanImMessageV2 chat messages to ItemTalkBinding rows via BaseRecyclerAdapter, passing
 * null as its third argument and TalkClickListener for clicks.
 */
package com.kh.redball.views.live

import androidx.databinding.ObservableArrayList
import com.kh.redball.data.BeanImMessageV2
import com.kh.redball.databinding.ItemTalkBinding
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

class TalkAdapter(i: Int, list: ObservableArrayList<BeanImMessageV2>, listener: TalkClickListener) :
    BaseRecyclerAdapter<BeanImMessageV2, ItemTalkBinding>(i, list, null, listener)
