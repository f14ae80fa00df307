/*
 * Binds each BeanBasketballLiveWord in the given observable list to the given layout and binding
 * type; all list and view handling comes from BaseRecyclerAdapter.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import androidx.databinding.ObservableArrayList

import com.kh.redball.data.BeanBasketballLiveWord
import com.kh.redball.databinding.FragmentMatchDetailLiveBasketballItemBinding
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

class LiveWordAdapter(
    layoutId: Int,
    list: ObservableArrayList<BeanBasketballLiveWord>
) :
    BaseRecyclerAdapter<BeanBasketballLiveWord, FragmentMatchDetailLiveBasketballItemBinding>(
        layoutId,
        list
    ) {
}
