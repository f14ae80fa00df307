/*
 * Wraps Glide loads into an ImageView for avatars and for square images from strings, resource
 * ids, Uris and files, all started with the application context rather than a screen's lifecycle.
 * Each square loader builds a RequestOptions in which a nonzero placeholder id also serves as the
 * error image, and a positive corner id becomes rounded corners. The String extensions at the end
 * forward to the matching top-level functions.
 */
package com.cyvaro.baselibrary.base

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.cyvaro.baselibrary.R
import java.io.File

/**
 * Glide 图片加载
 */
fun baseLoadHead(url: Any, view: ImageView, placeHolder: Int = R.drawable.base_defhead) {
    // The placeholder drawable is itself loaded, circle-cropped, as the thumbnail request, so a
    // round placeholder shows first and the real image cross-fades in over 200 ms.
    val placeDr = BaseApplication.INSTANCE.resources.getDrawable(placeHolder, null)
    val thumbnail: RequestBuilder<Drawable> = Glide.with(BaseApplication.INSTANCE).load(placeDr).circleCrop()
    Glide.with(BaseApplication.INSTANCE)
        .load(url)
        .circleCrop()
        .thumbnail(thumbnail)
        .transition(DrawableTransitionOptions.withCrossFade(200))
        .into(view)
}

fun baseLoadSquare(url: String?, view: ImageView, @DrawableRes placeHolder: Int = 0, @DimenRes corner: Int = 0) {
    // Only this String loader asks for full disk caching and keeps the memory cache on; the other
    // overloads leave caching at Glide's defaults, apart from the no-cache variant.
    var options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
    if (placeHolder != 0) {
        options = options.placeholder(placeHolder).error(placeHolder)
    }
    if (corner > 0) {
        // The value of corner is passed through baseDp2px and truncated to Int to give the
        // RoundedCorners radius.
        options = options.transform(RoundedCorners(corner.toFloat().baseDp2px().toInt()))
    }
    Glide.with(BaseApplication.INSTANCE)
        .load(url)
        .apply(options)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        }).into(view)
}

fun baseLoadSquare(url: Int, view: ImageView, @DrawableRes placeHolder: Int = 0) {
    var options = RequestOptions()
    if (placeHolder != 0) {
        options = options.placeholder(placeHolder).error(placeHolder)
    }
    Glide.with(BaseApplication.INSTANCE)
        .applyDefaultRequestOptions(options)
        .load(url)
        .into(view)
}

fun baseLoadSquareNoCache(url: Int, view: ImageView, @DrawableRes placeHolder: Int = 0) {
    var options = RequestOptions()
    if (placeHolder != 0) {
        options = options.placeholder(placeHolder).error(placeHolder)
    }
    Glide.with(BaseApplication.INSTANCE)
        .applyDefaultRequestOptions(options)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(view)
}

fun baseLoadSquare(url: Uri, view: ImageView, @DrawableRes placeHolder: Int = 0, @DimenRes corner: Int = 0) {
    var options = RequestOptions()
    if (placeHolder != 0) {
        options = options.placeholder(placeHolder).error(placeHolder)
    }
    if (corner > 0) {
        options = options.transform(RoundedCorners(corner.toFloat().baseDp2px().toInt()))
    }
    Glide.with(BaseApplication.INSTANCE)
        .applyDefaultRequestOptions(options)
        .load(url)
        .into(view)
}

fun baseLoadSquare(file: File, view: ImageView, @DrawableRes placeHolder: Int = 0, @DimenRes corner: Int = 0) {
    var options = RequestOptions()
    if (placeHolder != 0) {
        options = options.placeholder(placeHolder).error(placeHolder)
    }
    if (corner > 0) {
        options = options.transform(RoundedCorners(corner.toFloat().baseDp2px().toInt()))
    }
    Glide.with(BaseApplication.INSTANCE)
        .applyDefaultRequestOptions(options)
        .load(file)
        .into(view)
}

/**
 * The same on the url itself: url.baseLoadHead(imageView), url.baseLoadSquare(imageView).
 */
fun String?.baseLoadHead(view: ImageView) = baseLoadHead(this ?: "", view)

/**
 * A null string is passed on as null here, whereas the baseLoadHead extension above replaces null
 * with an empty string.
 */
fun String?.baseLoadSquare(view: ImageView) = baseLoadSquare(this, view)
