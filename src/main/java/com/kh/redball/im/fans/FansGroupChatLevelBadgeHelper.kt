/*
 * Builds the sender-name label for a chat message: the name followed by rounded pill badges for
 * member level, fans-group level, VIP state and group role, in that order. Badge data comes from a
 * key/value map read from the message's cloud custom data, or else from the custom element's JSON
 * extension, and each value is read as trimmed text. Every badge becomes a one-character
 * placeholder covered by a BadgeSpan, which measures and paints the pill itself. Remote icons are
 * fetched through Glide into a process-wide cache that spans read while drawing, so a badge first
 * appears without its icon and gains it once the load finishes and the TextView is laid out again.
 */
package com.kh.redball.im.fans

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ReplacementSpan
import android.util.TypedValue
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.JsonParser
import com.kh.redball.R
import com.kh.redball.base.baseFormatImageAddress
import com.kh.redball.data.parseCloudCustomDataMap
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean

import java.util.concurrent.ConcurrentHashMap

import kotlin.math.roundToInt

/**
 * Holds state only in the three concurrent maps below, which every TextView using this helper
 * shares.
 */
object FansGroupChatLevelBadgeHelper {

    private const val FALLBACK_BADGE_COLOR = 0x40000000
    private const val ROLE_BADGE_COLOR = 0xFF34C759.toInt()
    private const val VIP_ACTIVE_BADGE_COLOR = 0xFFB98A3A.toInt()
    private const val VIP_INACTIVE_BADGE_COLOR = 0xFFBDBDBD.toInt()

    private const val BADGE_TEXT_COLOR = 0xFFFFFFFF.toInt()

    private const val BADGE_TEXT_SP = 9f
    private const val ROLE_TEXT_SP = 9f
    private const val BADGE_HEIGHT_DP = 16f
    private const val ROLE_CONTENT_EDGE_DP = 2f
    private const val BADGE_CONTENT_EDGE_DP = 2f
    private const val VIP_CONTENT_START_DP = 5f
    private const val VIP_CONTENT_END_DP = 3f
    private const val ROLE_TEXT_MARGIN_H_DP = 2f
    private const val MEMBER_ICON_SIZE_DP = 12f
    private const val FANS_ICON_TOP_OFFSET_DP = 0.5f
    private const val MEMBER_TEXT_MARGIN_END_DP = 2f
    private const val FANS_ICON_WIDTH_DP = 18f
    private const val VIP_ICON_WIDTH_DP = 13f
    private const val FANS_ICON_HEIGHT_DP = 12f
    private const val VIP_ICON_HEIGHT_DP = 10f
    private const val ICON_TEXT_GAP_DP = 3f

    /**
     * Keyed by normalized icon URL, or by "res:<id>" for local drawables; entries are never
     * removed, and each stored drawable is a mutated copy so bounds set while drawing do not touch
     * the loader's original.
     */
    private val iconCache = ConcurrentHashMap<String, Drawable>()
    /**
     * URLs with a Glide request in flight; adding to this set is what stops a second request for
     * the same URL.
     */
    private val loadingIcons = ConcurrentHashMap.newKeySet<String>()
    /**
     * Holds each in-flight target until one of its callbacks runs, which removes it again.
     */
    private val pendingTargets = ConcurrentHashMap<String, CustomTarget<Drawable>>()

    fun applyToTextView(
        textView: TextView,
        baseName: CharSequence?,
        messageBean: TUIMessageBean,
        memberRole: Int?
    ) {
        // Empty or null names clear the view and skip all badges, even if the message carries
        // badge data.
        if (TextUtils.isEmpty(baseName)) {
            textView.text = ""
            return
        }
        val context = textView.context
        val out = SpannableStringBuilder(baseName)
        val v2 = messageBean.v2TIMMessage
        // The custom-data map wins whenever it parses; the extension bytes are read only when it
        // yields null.
        var map = parseCloudCustomDataMap(v2?.cloudCustomData)
        if (map == null) {
            map = parseExtensionMap(messageBean.v2TIMMessage?.customElem?.extension)
        }
        val levelCode = stringValue(map, "levelCode")
        if (!levelCode.isNullOrBlank()) {
            appendBadge(
                out,
                textView,
                context,
                text = levelCode,
                bgColor = parseColor(stringValue(map, "levelColor")),
                textSizeSp = BADGE_TEXT_SP,
                contentEdgeDp = BADGE_CONTENT_EDGE_DP,
                iconUrl = stringValue(map, "levelIcon"),
                iconMode = BadgeIconMode.LEADING,
                iconWidthDp = MEMBER_ICON_SIZE_DP,
                iconHeightDp = MEMBER_ICON_SIZE_DP,
                iconGapDp = 1f,
                textMarginEndDp = MEMBER_TEXT_MARGIN_END_DP
            )
        }
        // The two key spellings are tried in order, so a fansGroup* value shadows the matching
        // club* value.
        val fansStatus = stringValue(map, "fansGroupStatus") ?: stringValue(map, "memberClubStatus")
        val fansLevel = stringValue(map, "fansGroupLevelName")
            ?: stringValue(map, "fansGroupLevelCode")
            ?: stringValue(map, "clubLevelName")
            ?: stringValue(map, "clubLevelCode")
        // Status "0" and "2" hide the fans group badge
        if (fansStatus != "0" && fansStatus != "2" && !fansLevel.isNullOrBlank()) {
            appendBadge(
                out,
                textView,
                context,
                text = fansLevel,
                bgColor = parseColor(
                    stringValue(map, "fansGroupLevelColor")
                        ?: stringValue(map, "clubLevelColor")
                ),
                textSizeSp = BADGE_TEXT_SP,
                contentEdgeDp = BADGE_CONTENT_EDGE_DP,
                iconUrl = stringValue(map, "fansGroupLevelIcon") ?: stringValue(map, "clubLevelIcon"),
                iconMode = BadgeIconMode.OVERLAY,
                iconWidthDp = FANS_ICON_WIDTH_DP,
                iconHeightDp = FANS_ICON_HEIGHT_DP,
                iconKeepAspectRatio = true,
                iconOffsetYDp = FANS_ICON_TOP_OFFSET_DP
            )
        }
        // Only the exact strings "1" and "0" produce a VIP badge; any other value, or a missing
        // key, adds nothing.
        val vipIcon = when (stringValue(map, "vipLevelCode")) {
            "1" -> R.drawable.ic_fans_group_chat_vip_active
            "0" -> R.drawable.ic_fans_group_chat_vip_inactive
            else -> null
        }
        if (vipIcon != null) {
            val vipActive = stringValue(map, "vipLevelCode") == "1"
            // Label is empty, so the pill is sized by the icon alone inside its asymmetric
            // padding.
            appendBadge(
                out,
                textView,
                context,
                text = "",
                bgColor = if (vipActive) VIP_ACTIVE_BADGE_COLOR else VIP_INACTIVE_BADGE_COLOR,
                textSizeSp = BADGE_TEXT_SP,
                contentEdgeDp = BADGE_CONTENT_EDGE_DP,
                contentStartDp = VIP_CONTENT_START_DP,
                contentEndDp = VIP_CONTENT_END_DP,
                iconKey = localIconKey(context, vipIcon),
                iconMode = BadgeIconMode.OVERLAY,
                iconWidthDp = VIP_ICON_WIDTH_DP,
                iconHeightDp = VIP_ICON_HEIGHT_DP,
                iconKeepAspectRatio = true
            )
        }
        // 400 and 300 map to the owner and admin strings from the chat UI library; any other role,
        // or null, gets no badge.
        val roleText = when (memberRole) {
            400 -> context.getString(com.tencent.qcloud.tuikit.timcommon.R.string.timcommon_group_role_owner)
            300 -> context.getString(com.tencent.qcloud.tuikit.timcommon.R.string.timcommon_group_role_admin)
            else -> null
        }
        if (!roleText.isNullOrBlank()) {
            appendBadge(
                out,
                textView,
                context,
                text = roleText,
                bgColor = ROLE_BADGE_COLOR,
                textSizeSp = ROLE_TEXT_SP,
                contentEdgeDp = ROLE_CONTENT_EDGE_DP,
                textMarginHDp = ROLE_TEXT_MARGIN_H_DP
            )
        }
        // The text is set once with every span attached, so the view measures the whole label in
        // one pass.
        textView.text = out
    }

    private fun appendBadge(
        out: SpannableStringBuilder,
        textView: TextView,
        context: Context,
        text: String,
        bgColor: Int,
        textSizeSp: Float,
        contentEdgeDp: Float,
        contentStartDp: Float = contentEdgeDp,
        contentEndDp: Float = contentEdgeDp,
        iconUrl: String? = null,
        iconKey: String? = null,
        iconMode: BadgeIconMode = BadgeIconMode.NONE,
        iconWidthDp: Float = 0f,
        iconHeightDp: Float = 0f,
        iconKeepAspectRatio: Boolean = false,
        iconOffsetYDp: Float = 0f,
        iconGapDp: Float = ICON_TEXT_GAP_DP,
        textMarginHDp: Float = 0f,
        textMarginEndDp: Float = textMarginHDp
    ) {
        // The first space is a plain gap between the preceding text and the badge; only the second
        // space is replaced by the span.
        out.append(" ")
        val start = out.length
        out.append(" ")
        // All dp sizes become pixels here; at density 3, the 16dp height gives 48px and a 24px
        // corner radius, so the ends are full half-circles.
        val density = context.resources.displayMetrics.density
        val textSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            textSizeSp,
            context.resources.displayMetrics
        )
        // A local key is already a cache key and skips URL cleanup; a remote URL is normalized so
        // span and loader use the same cache key.
        val normalizedIconUrl = iconKey ?: normalizeIconUrl(iconUrl)
        val iconWidth = (iconWidthDp * density).roundToInt()
        val iconHeight = (iconHeightDp * density).roundToInt()
        val badgeHeight = (BADGE_HEIGHT_DP * density).roundToInt()
        out.setSpan(
            BadgeSpan(
                label = text,
                bgColor = bgColor,
                fgColor = BADGE_TEXT_COLOR,
                textSizePx = textSizePx,
                contentStart = (contentStartDp * density).roundToInt(),
                contentEnd = (contentEndDp * density).roundToInt(),
                textMarginStart = (textMarginHDp * density).roundToInt(),
                textMarginEnd = (textMarginEndDp * density).roundToInt(),
                badgeHeight = badgeHeight,
                cornerRadius = badgeHeight / 2f,
                iconUrl = normalizedIconUrl,
                iconMode = iconMode,
                iconWidth = iconWidth,
                iconHeight = iconHeight,
                iconKeepAspectRatio = iconKeepAspectRatio,
                iconOffsetY = iconOffsetYDp * density,
                iconGap = (iconGapDp * density).roundToInt()
            ),
            start,
            start + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Local keys are passed on as null, so no network load starts for resources that
        // localIconKey already cached.
        loadBadgeIconIfNeeded(textView, normalizedIconUrl.takeIf { iconKey == null }, iconWidth, iconHeight)
    }

    /**
     * Decodes and caches a local drawable once per resource id; if the drawable cannot be loaded
     * the key is still returned, and the span then finds no icon to draw.
     */
    private fun localIconKey(context: Context, resId: Int): String {
        val key = "res:$resId"
        if (!iconCache.containsKey(key)) {
            val drawable = ContextCompat.getDrawable(context, resId)
            if (drawable != null) {
                iconCache[key] = drawable.constantState?.newDrawable()?.mutate() ?: drawable.mutate()
            }
        }
        return key
    }

    private fun normalizeIconUrl(iconUrl: String?): String? {
        // Backticks are stripped anywhere in the value before trimming, and a value that ends up
        // empty means no icon.
        val raw = iconUrl?.replace("`", "")?.trim().orEmpty()
        if (raw.isEmpty()) return null
        return baseFormatImageAddress(raw).ifBlank { null }
    }

    private enum class BadgeIconMode {
        NONE,
        LEADING,
        OVERLAY
    }

    private data class IconDrawSize(
        val width: Float,
        val height: Float
    )

    /**
     * Loads one remote icon at the badge's pixel size and, on success, asks the TextView to
     * measure and draw again so the span picks it from the cache.
     */
    private fun loadBadgeIconIfNeeded(textView: TextView, iconUrl: String?, width: Int, height: Int) {
        /**
         * Zero-sized requests are skipped; badges without an icon slot pass 0×0 and never load.
         */
        if (iconUrl.isNullOrBlank() || width <= 0 || height <= 0 || iconCache.containsKey(iconUrl)) return
        /**
         * A URL already loading returns here, so only the first TextView to ask is refreshed when
         * that load finishes.
         */
        if (!loadingIcons.add(iconUrl)) return
        val target = object : CustomTarget<Drawable>(width, height) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Stores a mutated copy of the resource so the cached drawable gets bounds of its
                // own.
                iconCache[iconUrl] = resource.constantState?.newDrawable()?.mutate() ?: resource.mutate()
                loadingIcons.remove(iconUrl)
                pendingTargets.remove(iconUrl)
                // Posted to the view's thread; requestLayout lets getSize run again and invalidate
                // repaints with the cached icon.
                textView.post {
                    textView.requestLayout()
                    textView.invalidate()
                }
            }

            // Clearing and failure only release the flags, so a later call can request the same
            // URL again; nothing is cached.
            override fun onLoadCleared(placeholder: Drawable?) {
                loadingIcons.remove(iconUrl)
                pendingTargets.remove(iconUrl)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                loadingIcons.remove(iconUrl)
                pendingTargets.remove(iconUrl)
            }
        }
        pendingTargets[iconUrl] = target
        /**
         * Glide.with(textView) ties the request to the view's lifecycle, which can end in
         * onLoadCleared instead of onResourceReady.
         */
        Glide.with(textView)
            .asDrawable()
            .load(iconUrl)
            .override(width, height)
            .into(target)
    }

    /**
     * Turns a server color string into an ARGB int, using the translucent fallback for blank,
     * malformed or unparsable input.
     */
    private fun parseColor(color: String?): Int {
        val v = color?.trim().orEmpty()
        if (v.isEmpty()) return FALLBACK_BADGE_COLOR
        return runCatching {
            // This return leaves parseColor itself, since runCatching is inline, so a malformed
            // string gives the fallback without throwing.
            val normalized = normalizeColorString(v) ?: return FALLBACK_BADGE_COLOR
            Color.parseColor(normalized)
        }.getOrDefault(FALLBACK_BADGE_COLOR)
    }

    // Accepts RRGGBB or RRGGBBAA and returns a Color.parseColor string (#RRGGBB or #AARRGGBB)
    private fun normalizeColorString(color: String): String? {
        // Any leading "#" is removed first, so "#FF0000" and "FF0000" both pass.
        var v = color.trim()
        if (v.startsWith("#")) v = v.substring(1)
        // Exactly six or eight hex digits are accepted; shorter forms such as "F00" return null
        // and become the fallback color.
        if (!v.matches(Regex("^[0-9a-fA-F]{6}([0-9a-fA-F]{2})?$"))) return null
        if (v.length == 6) return "#$v"
        // With 8 digits the pieces are really RR, GG, BB and AA despite their names; "FF000080"
        // becomes "#80FF0000", a half-transparent red.
        val a = v.substring(0, 2)
        val r = v.substring(2, 4)
        val g = v.substring(4, 6)
        val b = v.substring(6, 8)
        return "#$b$a$r$g"
    }

    /**
     * Reads the extension bytes as a UTF-8 JSON object and flattens its top-level entries into a
     * map of plain Kotlin values.
     */
    private fun parseExtensionMap(extBytes: ByteArray?): Map<*, *>? {
        if (extBytes == null || extBytes.isEmpty()) return null
        val json = runCatching { extBytes.toString(Charsets.UTF_8) }.getOrNull() ?: return null
        return runCatching {
            val root = JsonParser.parseString(json)
            // A non-object root returns null straight from the function, since the lambda is
            // inline; malformed JSON throws and runCatching turns it into null.
            if (!root.isJsonObject) return null
            root.asJsonObject.entrySet().associate { (key, element) ->
                key to when {
                    element.isJsonPrimitive && element.asJsonPrimitive.isString -> element.asString
                    element.isJsonPrimitive && element.asJsonPrimitive.isNumber -> {
                        val number = element.asJsonPrimitive.asNumber
                        val doubleValue = number.toDouble()
                        // Whole numbers stay Long so they print without ".0", e.g. 3 stays 3 while
                        // 2.5 stays a Double.
                        if (doubleValue == doubleValue.toLong().toDouble()) number.toLong() else doubleValue
                    }
                    element.isJsonPrimitive && element.asJsonPrimitive.isBoolean -> element.asBoolean
                    else -> element.toString()
                }
            }
        }.getOrNull()
    }

    /**
     * Any map value becomes trimmed text, and a missing or blank value becomes null so callers can
     * chain fallbacks with ?:.
     */
    private fun stringValue(map: Map<*, *>?, key: String): String? {
        val value = map?.get(key) ?: return null
        return when (value) {
            is String -> value
            is Number -> if (value.toDouble().isFinite() && value.toDouble() % 1.0 == 0.0) {
                value.toLong().toString()
            } else {
                value.toString()
            }
            else -> value.toString()
        }?.trim()?.takeIf { it.isNotEmpty() }
    }

    /**
     * Draws one pill badge in place of the single character it covers; all sizes are pixels
     * already converted by appendBadge.
     */
    private class BadgeSpan(
        private val label: String,
        private val bgColor: Int,
        private val fgColor: Int,
        private val textSizePx: Float,
        private val contentStart: Int,
        private val contentEnd: Int,
        private val textMarginStart: Int,
        private val textMarginEnd: Int,
        private val badgeHeight: Int,
        private val cornerRadius: Float,
        private val iconUrl: String?,
        private val iconMode: BadgeIconMode,
        private val iconWidth: Int,
        private val iconHeight: Int,
        private val iconKeepAspectRatio: Boolean,
        private val iconOffsetY: Float,
        private val iconGap: Int
    ) : ReplacementSpan() {

        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            // Uses its own paint at the badge text size, so the label width does not depend on the
            // host TextView's font size.
            val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textSize = textSizePx
            }
            val textWidth = textPaint.measureText(label)
            val h = badgeHeight.toFloat()
            // Grows the line's font metrics so a box badgeHeight tall, centered on the host text's
            // vertical middle, fits; e.g. ascent -40, descent 10 and h 48 give a center of -15 and
            // a box from -39 to 9, so both metrics stay unchanged.
            if (fm != null) {
                val fontMetrics = Paint.FontMetricsInt()
                paint.getFontMetricsInt(fontMetrics)
                val center = (fontMetrics.ascent + fontMetrics.descent) / 2f
                val top = (center - h / 2f).roundToInt()
                val bottom = (center + h / 2f).roundToInt()
                fm.ascent = minOf(fontMetrics.ascent, top)
                fm.descent = maxOf(fontMetrics.descent, bottom)
                fm.top = minOf(fontMetrics.top, fm.ascent)
                fm.bottom = maxOf(fontMetrics.bottom, fm.descent)
            }
            // This rounded width must match the width draw computes, or the badge overlaps the
            // text that follows.
            return calculateBadgeWidth(textWidth).roundToInt()
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textSize = textSizePx
            }
            val textWidth = textPaint.measureText(label)
            val badgeWidth = calculateBadgeWidth(textWidth)
            val h = badgeHeight.toFloat()
            val fontMetrics = paint.fontMetrics
            // The badge is centered on the host text's visual middle rather than sitting on the
            // baseline, which matches the centering used in getSize.
            val baseline = y + (fontMetrics.ascent + fontMetrics.descent) / 2f
            val rect = RectF(
                x,
                baseline - h / 2f,
                x + badgeWidth,
                baseline + h / 2f
            )
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = bgColor
            })
            textPaint.color = fgColor
            textPaint.isFakeBoldText = true

            // Puts the label's ascent-to-descent band at the rect's vertical center.
            val textBaseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f
            when (iconMode) {
                BadgeIconMode.LEADING -> {
                    val iconDrawable = drawableForSpan()
                    val contentStartX = x + contentStart
                    if (iconDrawable != null) {
                        drawIcon(canvas, iconDrawable, contentStartX, rect.centerY() + iconOffsetY)
                    }
                    // The slot depends on the URL, not on the cache, so the text sits at the same
                    // offset before and after the icon arrives and the width does not jump.
                    val textX = if (hasIconSlot()) {
                        contentStartX + effectiveIconWidth() + iconGap + textMarginStart
                    } else {
                        x + contentStart + textMarginStart
                    }
                    canvas.drawText(label, textX, textBaseline, textPaint)
                }
                BadgeIconMode.OVERLAY -> {
                    val contentStartX = x + contentStart
                    // Icon and label share the same content area and are both centered in it, so
                    // the icon is drawn first and the text is painted over it.
                    val contentWidth = maxOf(0f, badgeWidth - contentStart - contentEnd)
                    val textXOffset = contentStartX + textMarginStart
                    val availableTextWidth = maxOf(0f, contentWidth - textMarginStart - textMarginEnd)
                    val iconDrawable = drawableForSpan()
                    if (iconDrawable != null) {
                        val drawSize = iconDrawSize(iconDrawable)
                        val iconX = contentStartX + (contentWidth - drawSize.width) / 2f
                        drawIcon(canvas, iconDrawable, iconX, rect.centerY() + iconOffsetY)
                    }
                    val textX = textXOffset + (availableTextWidth - textWidth) / 2f
                    canvas.drawText(label, textX, textBaseline, textPaint)
                }
                BadgeIconMode.NONE -> {
                    canvas.drawText(label, x + contentStart + textMarginStart, textBaseline, textPaint)
                }
            }
        }

        /**
         * Shared by getSize and draw so measuring and painting agree; e.g. the VIP badge at
         * density 3 is 15 start + 39 icon (label empty) + 9 end = 63px.
         */
        private fun calculateBadgeWidth(textWidth: Float): Float {
            val contentWidth = when (iconMode) {
                BadgeIconMode.LEADING -> {
                    if (hasIconSlot()) {
                        contentStart + effectiveIconWidth() + iconGap + textMarginStart + textWidth + textMarginEnd
                    } else {
                        contentStart + textMarginStart + textWidth + textMarginEnd
                    }
                }
                // Overlay width is the larger of the padded label and the icon slot, because the
                // two overlap instead of standing side by side.
                BadgeIconMode.OVERLAY -> contentStart + maxOf(
                    textMarginStart + textWidth + textMarginEnd,
                    effectiveIconWidth().toFloat()
                )
                BadgeIconMode.NONE -> contentStart + textMarginStart + textWidth + textMarginEnd
            }
            return contentWidth + contentEnd
        }

        /**
         * Reads the shared cache on each draw, so an icon that arrives later shows up on the next
         * redraw without building a new span.
         */
        private fun drawableForSpan(): Drawable? {
            val url = iconUrl
            if (url.isNullOrBlank() || iconMode == BadgeIconMode.NONE) return null
            return iconCache[url]
        }

        private fun hasIconSlot(): Boolean = !iconUrl.isNullOrBlank() && iconMode != BadgeIconMode.NONE && effectiveIconWidth() > 0

        /**
         * Clamps non-positive sizes to 0 so they add no width and mean "no icon".
         */
        private fun effectiveIconWidth(): Int = if (iconWidth <= 0) 0 else iconWidth

        private fun effectiveIconHeight(): Int = if (iconHeight <= 0) 0 else iconHeight

        private fun drawIcon(canvas: Canvas, drawable: Drawable, left: Float, centerY: Float) {
            val drawSize = iconDrawSize(drawable)
            val drawWidth = drawSize.width
            val drawHeight = drawSize.height
            if (drawWidth <= 0f || drawHeight <= 0f) return
            val top = centerY - drawHeight / 2f
            drawable.setBounds(
                left.roundToInt(),
                top.roundToInt(),
                (left + drawWidth).roundToInt(),
                (top + drawHeight).roundToInt()
            )
            drawable.draw(canvas)
        }

        /**
         * With aspect ratio kept, scales the icon to fit inside the target box; e.g. a 54×36 box
         * and a 100×50 drawable give scale min(0.54, 0.72) = 0.54, so 54×27.
         */
        private fun iconDrawSize(drawable: Drawable): IconDrawSize {
            val targetWidth = effectiveIconWidth()
            val targetHeight = effectiveIconHeight()
            if (!iconKeepAspectRatio || targetWidth <= 0 || targetHeight <= 0) {
                return IconDrawSize(targetWidth.toFloat(), targetHeight.toFloat())
            }
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            // Drawables without intrinsic size, such as plain color drawables, are stretched to
            // the full target box instead.
            if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
                return IconDrawSize(targetWidth.toFloat(), targetHeight.toFloat())
            }
            val scale = minOf(
                targetWidth.toFloat() / intrinsicWidth,
                targetHeight.toFloat() / intrinsicHeight
            )
            return IconDrawSize(intrinsicWidth * scale, intrinsicHeight * scale)
        }
    }
}
