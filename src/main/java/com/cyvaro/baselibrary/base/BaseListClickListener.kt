/*
 * List-item callback whose methods are all empty, so a subclass overrides only the click or inject
 * hooks it needs.
 */
package com.cyvaro.baselibrary.base

import android.view.View

open class BaseListClickListener<T> {

    open fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: T) {

    }

    open fun inject(holderBinding: BaseRecyclerAdapter.HolderBinding,view: View) {

    }

    open fun inject(holderBinding: BaseRecyclerAdapter.HolderBinding,itemBinding: T) {

    }

    open fun inject(holderBinding: BaseRecyclerAdapter.HolderBinding,itemBinding: T,adapter: BaseRecyclerAdapter<*,*>) {

    }
}
