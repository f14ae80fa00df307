/*
 * Binds each phone number string to a row of the given layout through the shared base adapter, and
 * forwards row clicks to the supplied listener.
 */
package com.kh.redball.pops

import androidx.annotation.LayoutRes
import com.kh.redball.databinding.PopCallItemBinding
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

class PopCallAdapter(items: List<String>,
                     @LayoutRes layoutRes:Int,
                     listener: BaseListClickListener<PopCallItemBinding>
) :
    BaseRecyclerAdapter<String, PopCallItemBinding>(layoutRes,items,null,listener)
