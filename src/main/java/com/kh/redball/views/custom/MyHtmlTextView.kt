/*
 * Shows HTML in a selectable TextView, rewriting rgb() colours to hex and loading images through
 * Glide: a placeholder is shown first, then the stored HTML is rendered again once each image is
 * cached. A touch listener follows only touches that start on an ImageSpan and feeds them to a
 * GestureDetector. Its long press calls handleImageLongPress, which turns the span's drawable into
 * a Bitmap for onImageLongPressListener. Three flags link these steps: trackingImageTouch lasts
 * one gesture, lastLongPressHandledImage carries the detector's result to the next event, and
 * imageLongPressConsumed makes showContextMenu skip the text menu. It can also draw a tiled
 * watermark background.
 */
package com.kh.redball.views.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.sufficientlysecure.htmltextview.HtmlTextView
import java.util.concurrent.ConcurrentHashMap

/**
 * 自定义HTML文本显示视图
 * 解决了图片显示、文字颜色、全选支持等问题
 */
class MyHtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HtmlTextView(context, attrs, defStyleAttr) {

    // 图片缓存管理
    private val imageCache = ConcurrentHashMap<String, Drawable>()
    /**
     * Holds the last preprocessed HTML, which the Glide callback renders again so cached drawables
     * replace placeholders; when empty, no re-render happens.
     */
    private var originalHtml = ""

    /** 仅用于从图片上开始的触摸，识别长按 */
    private val gestureDetector by lazy {
        // Built on first use, which only comes from a touch that starts on an image.
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                Log.d(TAG, "onLongPress fired: x=${e.x}, y=${e.y}")
                // The result is stored rather than returned because the touch listener only acts
                // on it when the next event arrives.
                lastLongPressHandledImage = handleImageLongPress(e.x, e.y)
                Log.d(TAG, "onLongPress: handleImageLongPress returned $lastLongPressHandledImage")
            }
        })
    }

    init {
        // 设置基本属性以支持全选文字等文本操作
        movementMethod = LinkMovementMethod.getInstance()
        setTextIsSelectable(true)

        // 设置默认样式
        textSize = 14f
        // These values are raw pixels, not dp.
        setPadding(16, 16, 16, 16)

        // 从图片上开始的触摸交给 gestureDetector 处理，其余交给默认文本处理
        setOnTouchListener { _, event ->
            if (onImageLongPressListener == null) {
                // With no listener set, every event goes to the view's own onTouchEvent, so
                // selection and links work unchanged.
                Log.d(TAG, "onTouch: listener=null, action=${event.actionMasked}, return false")
                return@setOnTouchListener false
            }
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // The choice for the whole gesture is made here, and later events only follow
                    // it.
                    trackingImageTouch = isPositionOnImage(event.x, event.y)
                    imageLongPressConsumed = false
                    Log.d(
                        TAG,
                        "onTouch DOWN: x=${event.x}, y=${event.y}, isOnImage=$trackingImageTouch, consume=$trackingImageTouch"
                    )
                    // Consuming the DOWN keeps text selection and link handling out of this
                    // gesture, and the detector needs the DOWN to start its long-press timer.
                    if (trackingImageTouch) {
                        gestureDetector.onTouchEvent(event)
                        true
                    } else {
                        false
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    Log.d(TAG, "onTouch ${event.actionMasked}: trackingImageTouch=$trackingImageTouch")
                    if (trackingImageTouch) {
                        // Cleared before forwarding so the next gesture starts fresh, while UP or
                        // CANCEL lets the detector drop a pending long press.
                        trackingImageTouch = false
                        gestureDetector.onTouchEvent(event)
                        true
                    } else {
                        false
                    }
                }
                else -> {
                    if (trackingImageTouch) {
                        gestureDetector.onTouchEvent(event)
                        // onLongPress fires between events, so its result is picked up on the
                        // first MOVE (or other event) after it and turned into
                        // imageLongPressConsumed.
                        if (lastLongPressHandledImage) {
                            lastLongPressHandledImage = false
                            imageLongPressConsumed = true
                            Log.d(TAG, "onTouch MOVE: longPress on image consumed, callback invoked")
                        }
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * 判断坐标处（或文本末尾回退时）是否存在图片
     */
    private fun isPositionOnImage(x: Float, y: Float): Boolean {
        val currentText = text ?: run {
            Log.d(TAG, "isPositionOnImage: text=null")
            return false
        }
        if (currentText !is Spannable) {
            Log.d(TAG, "isPositionOnImage: text is not Spannable")
            return false
        }
        val offset = try {
            getOffsetForPosition(x, y)
        } catch (exception: Exception) {
            Log.d(TAG, "isPositionOnImage: getOffsetForPosition threw", exception)
            return false
        }
        if (offset < 0) {
            Log.d(TAG, "isPositionOnImage: offset=$offset < 0")
            return false
        }
        // An Html image covers one object-replacement character, and the offset may land on either
        // side of it, so a window of one character each way is searched; for example, offset 11
        // queries 10..12, which overlaps a span at 10..11.
        var imageSpans = currentText.getSpans(
            (offset - 1).coerceAtLeast(0),
            (offset + 1).coerceAtMost(currentText.length),
            ImageSpan::class.java
        )
        if (imageSpans.isEmpty()) {
            val allImageSpans = currentText.getSpans(0, currentText.length, ImageSpan::class.java)
            // A touch past the end of the text maps to the last offsets. In that case any image in
            // the text counts as hit: with length 50, offset 49 or 50 uses every span.
            if (allImageSpans.isNotEmpty() && offset >= currentText.length - 1) {
                Log.d(TAG, "isPositionOnImage: fallback offset at end, use allImageSpans=${allImageSpans.size}")
                imageSpans = allImageSpans
            }
        }
        val onImage = imageSpans.isNotEmpty()
        val totalImages = currentText.getSpans(0, currentText.length, ImageSpan::class.java).size
        Log.d(
            TAG,
            "isPositionOnImage: x=$x, y=$y, offset=$offset, textLen=${currentText.length}, imageSpans=${imageSpans.size}, totalImagesInText=$totalImages, onImage=$onImage"
        )
        return onImage
    }

    /**
     * 设置水印文本（重复平铺、灰色透明）
     */
    fun setWatermarkText(text: String?) {
        // Null or blank text removes the background entirely, not just the watermark.
        if (text.isNullOrBlank()) {
            background = null
            return
        }
        background = buildWatermarkDrawable(text)
    }

    /**
     * 创建图片获取器
     */
    private fun createImageGetter(): Html.ImageGetter {
        // Each image the parser meets goes through loadNetworkImage, once per render.
        return Html.ImageGetter { url ->
            // 返回缓存图片或占位图
            loadNetworkImage(url)
        }
    }

    /**
     * 加载网络图片：有缓存直接返回，否则返回占位图并异步加载
     */
    private fun loadNetworkImage(url: String?): Drawable? {
        // A null or empty source gives a null drawable and starts no request.
        if (url.isNullOrEmpty()) return null

        // 从缓存中获取
        imageCache[url]?.let { return it }

        // 创建占位图
        val placeholder = context.resources.getDrawable(android.R.drawable.ic_menu_gallery, null)
        // Fixed pixel bounds, since the placeholder has no real size yet.
        placeholder.setBounds(0, 0, 300, 200)

        // 异步加载真实图片
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(800, 600)
            .into(object : CustomTarget<Bitmap>() {
                // Runs once the bitmap is decoded, requested at 800x600 via override.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    try {
                        val drawable = BitmapDrawable(context.resources, resource)
                        // 计算适配屏幕宽度的尺寸
                        val maxWidth = (measuredWidth - paddingLeft - paddingRight).let {
                            // Before the view is measured the content width is not positive, so
                            // 600 px is used instead.
                            if (it <= 0) 600 else it
                        }
                        val aspectRatio = resource.width.toFloat() / resource.height
                        // Images are shrunk to fit the content width but never enlarged. For
                        // example, with width 500 a 800x400 bitmap has ratio 2.0 and becomes
                        // 500x250, while with width 1000 it stays 800x400.
                        val targetWidth = maxWidth.coerceAtMost(resource.width)
                        val targetHeight = (targetWidth / aspectRatio).toInt()

                        drawable.setBounds(0, 0, targetWidth, targetHeight)

                        // 缓存Drawable
                        imageCache[url] = drawable

                        // 重新设置HTML以显示图片
                        post {
                            if (originalHtml.isNotEmpty()) {
                                // originalHtml is already preprocessed, so this skips
                                // preprocessHtml and the fallback in setHtmlText.
                                setHtml(originalHtml, createImageGetter())
                            }
                        }
                    } catch (e: Exception) {
                        // 忽略错误，保留占位图
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        return placeholder
    }

    /**
     * 预处理HTML，将rgb颜色转换为十六进制
     */
    private fun preprocessHtml(html: String): String {
        // Only integer rgb() triples match; rgba() and percentages are left as they are.
        val rgbRegex = Regex("rgb\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\)")
        val result = html.replace(rgbRegex) { matchResult ->
            val r = matchResult.groupValues[1].toInt()
            val g = matchResult.groupValues[2].toInt()
            val b = matchResult.groupValues[3].toInt()
            // For example, rgb(255, 0, 128) becomes #FF0080. Values are not clamped, so 256
            // formats as three digits.
            val hexColor = String.format("#%02X%02X%02X", r, g, b)
            Log.d("MyHtmlTextView", "Converting rgb($r,$g,$b) to $hexColor")
            hexColor
        }
        Log.d("MyHtmlTextView", "Processed HTML: $result")
        // This replaces the raw HTML stored by setHtmlText, so re-renders use the converted form.
        originalHtml = result
        return result
    }

    /**
     * 加载Web页面数据
     * 这是一个兼容方法，实际上调用setHtmlText
     */
    fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String?,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) {
        // Only data is used; the base URL, MIME type, encoding and history URL are ignored.
        setHtmlText(data)
    }

    /**
     * 设置HTML内容
     */
    fun setHtmlText(html: String?) {
        // Clearing originalHtml also stops images that arrive later from re-rendering this view.
        if (html.isNullOrEmpty()) {
            text = ""
            originalHtml = ""
            return
        }

        // 保存原始HTML以便重新加载图片
        originalHtml = html
        Log.d("MyHtmlTextView", "Original HTML: $html")

        // 预处理HTML，将rgb颜色转换为十六进制
        val processedHtml = preprocessHtml(html)

        // HtmlTextView is tried first, then the platform parser, and plain error text is the last
        // resort.
        try {
            // 尝试使用HtmlTextView的setHtml方法
            setHtml(processedHtml, createImageGetter())
            Log.d("MyHtmlTextView", "HtmlTextView.setHtml 成功")
        } catch (e: Exception) {
            Log.w("MyHtmlTextView", "HtmlTextView.setHtml 失败，尝试原生方法: ${e.message}")
            // Uses compact mode with line breaks after list items and paragraphs, and the same
            // image getter, so images still load.
            try {
                // 作为后备方案，使用原生的Html.fromHtml
                val spanned: Spanned = Html.fromHtml(
                    processedHtml,
                    Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
                    createImageGetter(),
                    null
                )
                text = spanned
                Log.d("MyHtmlTextView", "Html.fromHtml 成功")
            } catch (finalException: Exception) {
                // 如果都失败了，至少显示纯文本
                text = "内容加载失败：${finalException.message}"
                Log.e("MyHtmlTextView", "所有HTML解析方法都失败: ${finalException.message}")
            }
        }
    }


    /**
     * 清理资源
     */
    fun destroy() {
        // Because originalHtml is emptied, a Glide callback that arrives later still caches its
        // drawable but does not re-render.
        imageCache.clear()
        text = null
        originalHtml = ""
    }

    /**
     * While null, the image touch path is off and every touch goes to normal text handling.
     */
    var onImageLongPressListener: ((Bitmap) -> Unit)? = null

    /** 当前是否在一次“从图片上开始”的触摸，用于 MOVE/UP 是否交给 gestureDetector */
    private var trackingImageTouch = false
    /** 最近一次长按是否命中图片并已回调，由触摸 MOVE 转为 imageLongPressConsumed */
    internal var lastLongPressHandledImage = false
    /** 当前这次长按是否由图片消费，为 true 时 showContextMenu 不弹系统文本菜单 */
    private var imageLongPressConsumed = false

    companion object {
        /**
         * Tag shared by all the touch and long-press logs.
         */
        private const val TAG = "SchemeImageLongPress"
    }

    /**
     * 水印绘制（重复平铺，灰色透明）。
     */
    private fun buildWatermarkDrawable(text: String): Drawable {
        val density = resources.displayMetrics.density
        val scaledDensity = resources.displayMetrics.scaledDensity
        // Each tile is a 160 dp square with 16 sp text.
        val tileSize = (160 * density).toInt()
        val bitmap = Bitmap.createBitmap(tileSize, tileSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // Alpha 0x14 is 20 of 255, about 8% black.
            color = Color.parseColor("#14000000") // 8% 黑
            textSize = 16f * scaledDensity
            textAlign = Paint.Align.CENTER
        }
        val x = tileSize / 2f
        // Moves the baseline by half of ascent plus descent so the text is centred vertically in
        // the tile.
        val y = x - (paint.descent() + paint.ascent()) / 2f
        canvas.save()
        // Rotates about the tile centre, so the text stays centred as it turns.
        canvas.rotate(-30f, x, x)
        canvas.drawText(text, x, y, paint)
        canvas.restore()
        return BitmapDrawable(resources, bitmap).apply {
            // Repeats on both axes so the tile fills any view size.
            tileModeX = Shader.TileMode.REPEAT
            tileModeY = Shader.TileMode.REPEAT
        }
    }

    /** 兼容旧接口，空实现。 */
    fun startMonitor() {}
    /**
     * Both monitor methods do nothing.
     */
    fun stopMonitor() {}

    override fun showContextMenu(): Boolean {
        val currentText = text
        val selStart = selectionStart
        val selEnd = selectionEnd
        // selectionStart and selectionEnd are -1 without a selection, so the range is checked
        // before getSpans is called.
        val spanOnSelection = currentText is Spannable &&
            selStart >= 0 && selStart <= currentText.length &&
            selEnd >= 0 && selEnd <= currentText.length &&
            currentText.getSpans(selStart, selEnd, ImageSpan::class.java).isNotEmpty()
        Log.d(
            TAG,
            "showContextMenu: imageLongPressConsumed=$imageLongPressConsumed, selection=$selStart..$selEnd, spanOnSelection=$spanOnSelection"
        )
        // The consumed flag is cleared here, so it blocks only one menu; returning true without
        // super means no menu is shown.
        if (imageLongPressConsumed) {
            imageLongPressConsumed = false
            Log.d(TAG, "showContextMenu: suppress (consumed), return true")
            return true
        }
        // Unlike the flag, this blocks the menu every time, for as long as the selection covers an
        // image.
        if (spanOnSelection) {
            Log.d(TAG, "showContextMenu: suppress (selection on image), return true")
            return true
        }
        Log.d(TAG, "showContextMenu: call super")
        return super.showContextMenu()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // Reached only when the touch listener did not consume the DOWN, so the listener
            // resets the flag itself for image touches.
            imageLongPressConsumed = false
        }
        return super.onTouchEvent(event)
    }

    /** 长按回调：检测是否在图片上，若是则标记已消费并回调（由手势检测的 onLongPress 调用） */
    internal fun handleImageLongPress(x: Float, y: Float): Boolean {
        Log.d(TAG, "handleImageLongPress: x=$x, y=$y")
        val view = this
        val currentText = view.text ?: run {
            Log.d(TAG, "handleImageLongPress: text=null")
            return false
        }
        if (currentText !is Spannable) {
            Log.d(TAG, "handleImageLongPress: text is not Spannable")
            return false
        }
        val offset = try {
            view.getOffsetForPosition(x, y)
        } catch (exception: Exception) {
            Log.d(TAG, "handleImageLongPress: getOffsetForPosition threw", exception)
            return false
        }
        if (offset < 0) {
            Log.d(TAG, "handleImageLongPress: offset=$offset")
            return false
        }
        // Uses the same hit window and end-of-text fallback as isPositionOnImage, so a touch
        // tracked as on an image finds the same spans here.
        var imageSpans = currentText.getSpans(
            (offset - 1).coerceAtLeast(0),
            (offset + 1).coerceAtMost(currentText.length),
            ImageSpan::class.java
        )
        if (imageSpans.isEmpty()) {
            val allImageSpans = currentText.getSpans(0, currentText.length, ImageSpan::class.java)
            if (allImageSpans.isNotEmpty() && offset >= currentText.length - 1) {
                imageSpans = allImageSpans
                Log.d(TAG, "handleImageLongPress: fallback offset at end, use allImageSpans=${imageSpans.size}")
            }
        }
        Log.d(TAG, "handleImageLongPress: offset=$offset, imageSpans=${imageSpans.size}")
        // The first span that yields a bitmap of at least 20x20 wins; smaller ones are skipped.
        for (span in imageSpans) {
            val drawable = span.drawable ?: continue
            // A BitmapDrawable hands over its own bitmap. Other drawables are drawn at their
            // intrinsic size into a new bitmap.
            val bitmap: Bitmap? = when (drawable) {
                is BitmapDrawable -> drawable.bitmap
                else -> {
                    val width = drawable.intrinsicWidth.coerceAtLeast(1)
                    val height = drawable.intrinsicHeight.coerceAtLeast(1)
                    // A width or height of 1 or less, including -1 when there is no intrinsic
                    // size, skips the span.
                    if (width <= 1 || height <= 1) continue
                    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(result)
                    // This changes the drawable's own bounds, which the span also uses when it
                    // draws.
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    result
                }
            }
            if (bitmap != null && bitmap.width >= 20 && bitmap.height >= 20) {
                Log.d(TAG, "handleImageLongPress: invoking listener, bitmap ${bitmap.width}x${bitmap.height}")
                // Set here as well as in the touch listener, so showContextMenu is blocked even
                // before the next MOVE.
                imageLongPressConsumed = true
                onImageLongPressListener?.invoke(bitmap)
                return true
            }
        }
        Log.d(TAG, "handleImageLongPress: no valid image span, return false")
        return false
    }

}
