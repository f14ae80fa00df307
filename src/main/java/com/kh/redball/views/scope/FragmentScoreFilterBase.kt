/*
 * Base for filter screens whose options are of type R; subclasses supply select-all toggling, the
 * chosen options and whether every option is selected.
 */
package com.kh.redball.views.scope

import androidx.databinding.ViewDataBinding
import com.kh.redball.base.MBaseFragment
import com.cyvaro.baselibrary.base.BaseModel
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "筛选")
abstract class FragmentScoreFilterBase<T : BaseModel<V>, V : ViewDataBinding, R> : MBaseFragment<T, V>() {

    /**
     * Checks or clears every filter option at once, depending on isCheck.
     */
    abstract fun selectAll(isCheck: Boolean)
    abstract fun getFilterBeans(): List<R>
    abstract fun getIsSelectAll(): Boolean
}
