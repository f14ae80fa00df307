package com.cyvaro.baselibrary.base

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.coorchice.library.SuperTextView
import com.cyvaro.baselibrary.R

/*
 * Binding adapters called by the data-binding classes (as BaseDataBindingExpandKt.xxx). Colours are
 * given as strings such as "#FF3333"; a null or empty colour leaves the view as it is.
 */

private fun parseColorOrNull(color: String?): Int? = if (color.baseEmpty()) null else Color.parseColor(color!!.trim())

@BindingAdapter("baseText")
fun baseText(view: TextView, text: String?) {
    view.text = text ?: ""
}

/**
 * True shows the view, false removes it from the layout (GONE).
 */
@BindingAdapter("baseShow")
fun baseShow(view: View, isShow: Boolean = true) {
    view.visibility = if (isShow) View.VISIBLE else View.GONE
}

fun baseHide(view: View) {
    view.baseHide()
}

/**
 * False keeps the view's space (INVISIBLE).
 */
@BindingAdapter("baseShowInVis")
fun baseShowInVis(view: View, isShow: Boolean) {
    view.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("baseEnable")
fun baseEnable(view: View, enable: Boolean) {
    view.isEnabled = enable
}

@BindingAdapter("baseIsCheck")
fun baseIsCheck(view: CompoundButton, isCheck: Boolean) {
    view.isChecked = isCheck
}

@BindingAdapter("baseBlod")
fun baseBlod(view: TextView, isBlod: Boolean = true) {
    view.paint.isFakeBoldText = isBlod
    view.postInvalidate()
}

@BindingAdapter("baseTextColor")
fun baseTextColor(view: TextView, color: String?) {
    parseColorOrNull(color)?.let { view.setTextColor(it) }
}

/**
 * True lays the list out horizontally.
 */
@BindingAdapter("baseLinearLayoutManager")
fun baseLinearLayoutManager(view: RecyclerView, isHorizontal: Boolean) {
    view.layoutManager = LinearLayoutManager(
        view.context,
        if (isHorizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
        false
    )
}

@BindingAdapter("baseGridLayoutManager")
fun baseGridLayoutManager(view: RecyclerView, spanCount: Int) {
    view.layoutManager = GridLayoutManager(view.context, spanCount)
}

/**
 * A Drawable or a resource id is set at once; a url (or any other model) is loaded by Glide.
 */
@BindingAdapter("baseSrc")
fun ImageView.baseSrc(src: Any?) {
    when (src) {
        is Drawable -> setImageDrawable(src)
        is Int -> setImageResource(src)
        else -> Glide.with(BaseApplication.INSTANCE).load(src).into(this)
    }
}

/**
 * A round avatar; without a url the default head shows.
 */
@BindingAdapter("baseSrcHead")
fun ImageView.baseSrcHead(url: String?) {
    baseLoadHead(if (url.baseEmpty()) R.drawable.base_defhead else url!!, this)
}

@BindingAdapter("baseSrcRound")
fun baseSrcRound(view: ImageView, url: String?) {
    Glide.with(BaseApplication.INSTANCE).load(url).circleCrop().into(view)
}

/**
 * Shows the image at the url at the start of the text, one line high.
 */
@BindingAdapter("baseLeftDrawableUrl")
fun baseLeftDrawableUrl(view: TextView, url: String?) {
    if (url.baseEmpty()) {
        view.setCompoundDrawablesRelative(null, null, null, null)
        return
    }
    Glide.with(BaseApplication.INSTANCE).load(url).into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            val size = view.lineHeight
            resource.setBounds(0, 0, size, size)
            view.compoundDrawablePadding = baseDp2px(4)
            view.setCompoundDrawablesRelative(resource, null, null, null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            view.setCompoundDrawablesRelative(null, null, null, null)
        }
    })
}

@BindingAdapter("baseTint")
fun baseTint(view: ImageView, color: String?) {
    parseColorOrNull(color)?.let { view.imageTintList = ColorStateList.valueOf(it) }
}

@BindingAdapter("baseSolid")
fun baseSolid(view: SuperTextView, color: String?) {
    parseColorOrNull(color)?.let { view.setSolid(it) }
}

/**
 * The fill of a state-coloured SuperTextView, e.g. "#ffffff" for the selected option and
 * "#F4F4F4" for the others; an image address (a best line-up player's team logo) is its icon.
 */
@BindingAdapter("baseStatusDrawable")
fun baseStatusDrawable1(view: SuperTextView, color: String?) {
    if (color?.trim()?.startsWith("#") == false) return baseLeftDrawableUrl(view, color)
    parseColorOrNull(color)?.let { view.setSolid(it) }
}

/**
 * A Drawable replaces the background; a colour string recolours it, keeping the shape of a
 * shape background or a card.
 */
@BindingAdapter("viewBg")
fun viewBg(view: View, bg: Any?) {
    when (bg) {
        is Drawable -> view.background = bg
        is String -> parseColorOrNull(bg)?.let { color ->
            val current = view.background
            when {
                view is CardView -> view.setCardBackgroundColor(color)
                current is GradientDrawable -> (current.mutate() as GradientDrawable).setColor(color)
                else -> view.setBackgroundColor(color)
            }
        }
    }
}

/**
 * Trend colours as the head-to-head dots use them: win red, loss grey, push orange.
 */
@BindingAdapter(value = ["wonLossTrend", "wonLoss"], requireAll = false)
fun setWonLossColor(view: TextView, trend: String?, wonLoss: String?) {
    view.setTextColor(
        Color.parseColor(
            when (trend ?: "") {
                "赢" -> "#ff0000"
                "输" -> "#CCCCCC"
                "走" -> "#FF8C00"
                else -> "#333333"
            }
        )
    )
}

/**
 * Over red, under grey, push orange, as the over/under trend dots.
 */
@BindingAdapter(value = ["bigSmallTrend", "bigSmall"], requireAll = false)
fun setBigSmallColor(view: TextView, trend: String?, bigSmall: String?) {
    view.setTextColor(
        Color.parseColor(
            when (trend ?: "") {
                "大" -> "#ff0000"
                "小" -> "#CCCCCC"
                "走" -> "#FF8C00"
                else -> "#333333"
            }
        )
    )
}

/**
 * The bottom margin in dp.
 */
@BindingAdapter("layoutMarginBottom")
fun setLayoutMarginBottom(view: View, marginDp: Int) {
    val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.bottomMargin = baseDp2px(marginDp)
    view.layoutParams = lp
}
