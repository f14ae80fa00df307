/*
 * View helpers toggle visibility, bind throttled click handlers through RxBinding, look up typed
 * child views and fake-bold text. The empty and network-error overlays share a tag protocol.
 * Adding one hides each visible child, tags it "change" and inserts the overlay tagged "empty" at
 * index 0. baseRemoveEmptyAndNetWorkErrorView then removes every "empty" child and shows the
 * "change" ones again, so removal must follow addition on the same ViewGroup.
 */
package com.cyvaro.baselibrary.base

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import com.jakewharton.rxbinding2.view.RxView
import com.cyvaro.baselibrary.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

fun View.baseShow() {
    this.visibility = View.VISIBLE
}

fun View.baseHide(type: Int = 0) {
    // Type 0 gives GONE; any other value gives INVISIBLE, which keeps the layout space.
    if (type == 0) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.INVISIBLE
    }
}

/*
参数：
    1.单个事件时：view.baseClick { xx } 或 view.baseClick(isThrottleFirst = false){ xx }
    2.多个事件：baseClick(listOf(view1,view2,view3)){ xx } 或 baseClick(listOf(view1,view2)) { xx }
* */
fun baseClick(
    viewList: List<View>,
    isThrottleFirst: Boolean = true,
    clickCommand: () -> Unit
) {
    viewList.forEach {
        // Passing two arguments selects the overload with the adjustable 600 ms throttle.
        it?.run { baseClick(clickCommand, isThrottleFirst) }
    }
}

/**
 * The same for one view given as the argument: baseClick(view) { xx }. A null view is skipped.
 */
fun baseClick(view: View?, isThrottleFirst: Boolean = true, clickCommand: () -> Unit): Disposable? =
    view.baseClick(clickCommand, isThrottleFirst)

fun View?.baseClick(clickCommand: () -> Unit, isThrottleFirst: Boolean = true): Disposable? {
    if (this == null) return null

    // RxView.clicks installs the view's click listener, so a later click binding on the same view
    // replaces this one.
    val clicks = RxView.clicks(this)

    // throttleFirst passes one click and drops the others for 600 ms, so clicks at 0, 300 and 700
    // ms run the command at 0 and 700.
    return if (isThrottleFirst) clicks.throttleFirst(600, TimeUnit.MILLISECONDS)
        .subscribe {
            clickCommand.invoke()
        } else clicks.subscribe {
        clickCommand.invoke()
    }
}

/**
 * View点击事件：
 * view.baseClick{xxx}
 */
fun View?.baseClick(clickCommand: (() -> Unit)?): Disposable? {
    // A trailing lambda alone, as in view.baseClick { }, resolves to this overload because the
    // other overload's last parameter is a Boolean. Here the throttle window is 300 ms, and the
    // view is made clickable and focusable.
    if (this == null) {
        return null
    }
    //可见可点击
    this.isClickable = true
    this.isFocusable = true
    //设置点击间隔
    return RxView.clicks(this).throttleFirst(300, TimeUnit.MILLISECONDS)
        .subscribe({
            clickCommand?.invoke()
        })
}

/**
 * The paint draws the fake bold, and postInvalidate requests a redraw so it shows.
 */
fun TextView.baseBlod() {
    this.paint.isFakeBoldText = true
    this.postInvalidate()
}

/**
 *加暂无数据的view：
 * 使用方法：
 * tvToInventory.baseAddEmptyView(Color.parseColor("#f8f8f8"))
 * 或tvToInventory.baseAddEmptyView(、empty_view)
 */
fun ViewGroup.baseAddEmptyView(
    bgColor: Int = -1,
    bgColorResId: Int = -1,
    @LayoutRes emptyViewID: Int = R.layout.base_empty
) {
    // A child already tagged "empty" by either overlay function stops the call. So at most one
    // overlay exists, and an empty view blocks a network-error view and the reverse.
    for (v in this.children) {
        if (v.tag == "empty") {
            return
        }
    }

    // Only visible children are hidden and tagged "change", so children already GONE or INVISIBLE
    // stay that way after removal. Any previous tags on the hidden children are overwritten.
    this.children.forEach {
        if (it.visibility == View.VISIBLE) {
            it.visibility = View.GONE
            it.tag = "change"
        }
    }
    val empty = baseInflate(emptyViewID, this as ViewGroup)
    // bgColor wins over bgColorResId. Since -1 is also the int value of opaque white, white cannot
    // be passed as bgColor.
    if (bgColor != -1) {
        empty.setBackgroundColor(bgColor)
    } else if (bgColorResId != -1) {
        empty.setBackgroundResource(bgColorResId)
    } else {
        empty.setBackgroundColor(baseGetColor(R.color.base_gray_bg))
    }
    empty.tag = "empty"
    this.addView(empty , 0)
}

/**
 * 如果是网络超时，显示出一个网络异常界面，提示用户再次刷新：
 * 使用方法：
 * tvToInventory.baseAddNetworkErrorView(Color.parseColor("#f8f8f8"))
 * 或tvToInventory.baseAddNetworkErrorView({ xxx })
 */
fun ViewGroup.baseAddNetworkErrorView(
    bgColor: Int = -1,
    bgColorResId: Int = -1,
    @LayoutRes networkErrorViewID: Int = R.layout.base_network_error,
    doSome: (() -> Unit)? = null
) {
    for (v in this.children) {
        if (v.tag == "empty") {
            return
        }
    }

    this.children.forEach {
        if (it.visibility == View.VISIBLE) {
            it.visibility = View.GONE
            it.tag = "change"
        }
    }

    val networkError = baseInflate(networkErrorViewID , this as ViewGroup)
    if (bgColor != -1) {
        networkError.setBackgroundColor(bgColor)
    } else if (bgColorResId != -1) {
        networkError.setBackgroundResource(bgColorResId)
    } else {
        networkError.setBackgroundColor(baseGetColor(R.color.base_gray_bg))
    }

    // The single-lambda overload applies, so retries are throttled to 300 ms. The handler restores
    // the original children before doSome runs, so doSome can add a new overlay.
    networkError.findViewById<View>(R.id.tvTryAgain).baseClick {
        // 移除布局
        this.baseRemoveEmptyAndNetWorkErrorView()
        doSome?.invoke()
    }
    networkError.tag = "empty"
    this.addView(networkError , 0)

}

/**
 * 移除空的布局
 */
fun ViewGroup.baseRemoveEmptyAndNetWorkErrorView() {
    // Matches are collected first and removed afterwards, because removing during the children
    // iteration would shift indices and skip views.
    val viewsToRemove: MutableList<View> = mutableListOf()

    this.children.forEach {
        if (it.tag == "empty") {
            viewsToRemove.add(it)
        }

        if (it.tag == "change") {
            // 在这里原来的布局是有一个gone的操作，所以移除这个操作，变回来
            it.visibility = View.VISIBLE
            // The tag is cleared to an empty string, not null.
            it.tag = ""
        }
    }
    viewsToRemove.forEach {
        this.removeView(it)
    }

}

/**
 * 通过Id拿控件
 */
inline fun <T : View> View.baseFindView(@IdRes id: Int): T = findViewById(id)

inline fun View.baseFindTextView(@IdRes id: Int): TextView {
    return this.baseFindView<TextView>(id)
}

inline fun View.baseFindEdittext(@IdRes id: Int): EditText {
    return this.baseFindView<EditText>(id)
}

inline fun View.baseFindAppcompatEdittext(@IdRes id: Int): AppCompatEditText {
    return this.baseFindView<AppCompatEditText>(id)
}

inline fun View.baseFindAppcompatTextView(@IdRes id: Int): AppCompatTextView {
    return this.baseFindView<AppCompatTextView>(id)
}

inline fun View.baseFindImageView(@IdRes id: Int): ImageView {
    return this.baseFindView<ImageView>(id)
}

inline fun View.baseFindAppCompatImageView(@IdRes id: Int): AppCompatImageView {
    return this.baseFindView<AppCompatImageView>(id)
}

/**
 * 给TextView，AppCompatTextView 扩展方法 加粗：view.baseBlod()
 */
fun AppCompatTextView.baseBlod() {
    // For receivers declared as AppCompatTextView this extension is chosen over the TextView one,
    // so no postInvalidate happens here.
    this.paint.isFakeBoldText = true
}


/**
 * 给AppCompatEditText 扩展方法 加粗：edit.baseBlod()
 */
fun AppCompatEditText.baseBlod() {
    this.paint.isFakeBoldText = true
    this.postInvalidate()
}
