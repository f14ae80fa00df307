/*
 * Formats one chat row by first restoring the badge strip and the message TextView to fixed sizes,
 * then building a styled string of a nickname prefix plus the message content with emoji codes
 * converted. It colors and bolds the nickname, tints @mentions, and indents the first line by the
 * measured width of the badge strip so the text starts beside it. renderChatMessage drives the
 * whole flow. resetChatBadgesLayout walks the strip: CardView badges go through resetCardBadgeView
 * and the recursive resetBadgeContainerChildren, while plain TextView tags go through
 * resetAnchorTagView. The reset has to happen before calculateFirstLineMarginPx measures the
 * strip, so the indent reflects the restored sizes rather than leftovers from an earlier bind.
 */
package com.kh.redball.utils

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.kh.redball.R
import com.kh.redball.data.BeanImMessageV2
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager

internal object ChatMessageRenderer {
    private const val CHAT_MESSAGE_TEXT_SIZE_SP = 12f
    private const val CHAT_MESSAGE_LINE_HEIGHT_DP = 16f
    private const val BADGE_HEIGHT_DP = 14f
    private const val BADGE_MARGIN_END_DP = 3f
    private const val BADGE_CORNER_RADIUS_DP = 7f
    private const val BADGE_TEXT_SIZE_SP = 8f
    private const val LEVEL_ICON_SIZE_DP = 10f
    private const val VIP_ICON_SIZE_DP = 10f
    private const val FANS_ICON_WIDTH_DP = 16f
    private const val FANS_ICON_HEIGHT_DP = 10f
    private const val DEFAULT_TAGS_EXTRA_SPACING_DP = 4f
    private val MENTION_PATTERN = Regex("@\\S+(?=\\s)")

    /**
     * tagsLayout is the badge strip that sits over the start of the first line, and
     * tagsExtraSpacingDp is added to its measured width. currentUserNickname decides which
     * mentions get mentionHighlightColor, which falls back to the mention_light_blue resource when
     * null.
     */
    fun renderChatMessage(
        contentView: TextView,
        tagsLayout: View,
        message: BeanImMessageV2,
        tagsExtraSpacingDp: Float = DEFAULT_TAGS_EXTRA_SPACING_DP,
        currentUserNickname: String? = null,
        mentionHighlightColor: Int? = null
    ) {
        // Both resets run before anything else, including for blank content, so a reused view that
        // was scaled or resized by an earlier bind is restored before it is measured.
        resetChatBadgesLayout(tagsLayout)
        resetChatMessageTextAppearance(contentView)
        val content = message.data.content
        // Blank content, meaning empty or whitespace only, clears the text and skips all styling
        // and indentation.
        if (content.isBlank()) {
            contentView.text = ""
            return
        }

        // The prefix ends with a full-width colon, and its length is the offset used later to map
        // positions in contentText onto the spannable.
        val nicknamePrefix = "${message.data.nickname}："
        val contentText = EmojiUtils.convertIosEmojiCodesToUnicode(content)
        val fullText = nicknamePrefix + contentText
        contentView.text = fullText
        // The spannable is built from contentView.text as it stands after this call, so whatever
        // this call sets as the text is what gets styled.
        FaceManager.handlerEmojiText(contentView, contentView.text, false)

        // 使用Spannable设置不同颜色
        val spannable = SpannableStringBuilder(contentView.text)
        // Clamped to the spannable's length so that setSpan never receives an end past the text.
        val prefixEnd = nicknamePrefix.length.coerceAtMost(spannable.length)

        // 设置昵称颜色和加粗
        if (prefixEnd > 0) {
            // The color and bold spans cover the whole prefix, including the colon.
            val nicknameColor = calculateNicknameColor(message)
            spannable.setSpan(
                ForegroundColorSpan(nicknameColor),
                0,
                prefixEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                0,
                prefixEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Trimmed so that surrounding spaces do not block a match; a null or blank nickname means
        // every mention gets the gray color.
        val currentNickname = currentUserNickname?.trim().orEmpty()
        val mentionColor = mentionHighlightColor
            ?: ContextCompat.getColor(contentView.context, R.color.mention_light_blue)
        val defaultMentionColor = ContextCompat.getColor(contentView.context, R.color.mention_light_gray)
        // Matching runs on contentText rather than on the spannable, so each range is shifted by
        // the prefix length. For example, with the prefix "Amy：" (length 4) and a match at 3..6,
        // the span covers 7 to 11 in the spannable.
        MENTION_PATTERN.findAll(contentText).forEach { matchResult ->
            val mentionText = matchResult.value
            // The text after '@' is compared exactly and case-sensitively with the trimmed
            // currentNickname.
            val mentionUserId = mentionText.removePrefix("@").trim()
            val mentionStart = (nicknamePrefix.length + matchResult.range.first)
                .coerceAtMost(spannable.length)
            val mentionEnd = (mentionStart + mentionText.length).coerceAtMost(spannable.length)
            // Skips spans that clamping has shrunk to zero width.
            if (mentionEnd > mentionStart) {
                val mentionColorToUse = if (currentNickname.isNotEmpty() &&
                    mentionUserId == currentNickname
                ) {
                    mentionColor
                } else {
                    defaultMentionColor
                }
                spannable.setSpan(
                    ForegroundColorSpan(mentionColorToUse),
                    mentionStart,
                    mentionEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // A result of 0 means the strip has no measurable width, and then no indent is applied.
        val firstLineLeftMarginPx = calculateFirstLineMarginPx(
            contentView,
            tagsLayout,
            tagsExtraSpacingDp
        )
        if (firstLineLeftMarginPx > 0) {
            // LeadingMarginSpan.Standard(first, 0) indents only the first line, leaving room for
            // the badges over it; the lines after it start at the left edge.
            spannable.setSpan(
                LeadingMarginSpan.Standard(firstLineLeftMarginPx, 0),
                0,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Replaces the plain text set earlier with the styled version.
        contentView.text = spannable
    }

    /**
     * Undoes scale and translation on the strip. If the strip is a ViewGroup, it also resizes each
     * direct child; any other view only has its transform reset.
     */
    fun resetChatBadgesLayout(tagsLayout: View) {
        tagsLayout.scaleX = 1f
        tagsLayout.scaleY = 1f
        tagsLayout.translationX = 0f
        tagsLayout.translationY = 0f

        val container = tagsLayout as? ViewGroup ?: return
        val displayMetrics = container.resources.displayMetrics
        val badgeHeightPx = dpToPx(displayMetrics, BADGE_HEIGHT_DP)
        val badgeMarginEndPx = dpToPx(displayMetrics, BADGE_MARGIN_END_DP)
        val badgeRadiusPx = dpToPx(displayMetrics, BADGE_CORNER_RADIUS_DP).toFloat()
        // Counts the CardView children seen so far. The second CardView (cardCount 1) gets the
        // 16dp icon width and every other card gets 10dp, so the order of children in the layout
        // decides which card is wider.
        var cardCount = 0

        for (index in 0 until container.childCount) {
            when (val child = container.getChildAt(index)) {
                is CardView -> {
                    val iconWidthDp = if (cardCount == 1) FANS_ICON_WIDTH_DP else LEVEL_ICON_SIZE_DP
                    resetCardBadgeView(
                        child,
                        displayMetrics,
                        badgeHeightPx,
                        badgeMarginEndPx,
                        badgeRadiusPx,
                        iconWidthDp,
                        VIP_ICON_SIZE_DP
                    )
                    cardCount++
                }
                is TextView -> {
                    resetAnchorTagView(child, badgeHeightPx, badgeMarginEndPx)
                }
            }
        }

        // Asks for a new layout pass because layout params were changed in place.
        tagsLayout.requestLayout()
    }

    /**
     * Gives the card the 14dp badge height, a wrap-content width and the end margin. Its radius is
     * 7dp, half the height, so both ends are fully round. Layout params change only when they are
     * MarginLayoutParams.
     */
    private fun resetCardBadgeView(
        cardView: CardView,
        displayMetrics: DisplayMetrics,
        badgeHeightPx: Int,
        badgeMarginEndPx: Int,
        badgeRadiusPx: Float,
        iconWidthDp: Float,
        iconHeightDp: Float
    ) {
        cardView.scaleX = 1f
        cardView.scaleY = 1f
        cardView.radius = badgeRadiusPx

        (cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.height = badgeHeightPx
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.marginEnd = badgeMarginEndPx
            cardView.layoutParams = params
        }

        resetBadgeContainerChildren(
            cardView,
            displayMetrics,
            badgeHeightPx,
            iconWidthDp,
            iconHeightDp
        )
    }

    /**
     * Walks the card's subtree recursively. Images get fixed icon sizes and text gets 8sp. A
     * TextView or nested ViewGroup whose height is MATCH_PARENT is pinned to the badge height, and
     * any other height is kept.
     */
    private fun resetBadgeContainerChildren(
        container: ViewGroup,
        displayMetrics: DisplayMetrics,
        badgeHeightPx: Int,
        iconWidthDp: Float,
        iconHeightDp: Float
    ) {
        for (index in 0 until container.childCount) {
            val child = container.getChildAt(index)
            child.scaleX = 1f
            child.scaleY = 1f
            when (child) {
                is ImageView -> {
                    resetBadgeImageView(child, displayMetrics, iconWidthDp, iconHeightDp)
                }

                is TextView -> {
                    child.setTextSize(TypedValue.COMPLEX_UNIT_SP, BADGE_TEXT_SIZE_SP)
                    // Assigning layoutParams back is what makes the view apply the changed height.
                    child.layoutParams?.let { layoutParams ->
                        if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                            layoutParams.height = badgeHeightPx
                            child.layoutParams = layoutParams
                        }
                    }
                }

                is ViewGroup -> {
                    child.layoutParams?.let { layoutParams ->
                        if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                            layoutParams.height = badgeHeightPx
                            child.layoutParams = layoutParams
                        }
                    }
                    resetBadgeContainerChildren(
                        child,
                        displayMetrics,
                        badgeHeightPx,
                        iconWidthDp,
                        iconHeightDp
                    )
                }
            }
        }
    }

    /**
     * adjustViewBounds is turned off so the view keeps exactly the given box, with FIT_CENTER
     * scaling the drawable inside it. For example, at density 3.0 a 16x10dp icon becomes 48x30px.
     */
    private fun resetBadgeImageView(
        imageView: ImageView,
        displayMetrics: DisplayMetrics,
        iconWidthDp: Float,
        iconHeightDp: Float
    ) {
        imageView.adjustViewBounds = false
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER

        imageView.layoutParams?.let { layoutParams ->
            layoutParams.width = dpToPx(displayMetrics, iconWidthDp)
            layoutParams.height = dpToPx(displayMetrics, iconHeightDp)
            imageView.layoutParams = layoutParams
        }
    }

    /**
     * A text tag gets the badge height, the end margin and 8sp text, but its width is left as it
     * was.
     */
    private fun resetAnchorTagView(
        textView: TextView,
        badgeHeightPx: Int,
        badgeMarginEndPx: Int
    ) {
        textView.scaleX = 1f
        textView.scaleY = 1f
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, BADGE_TEXT_SIZE_SP)

        (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.height = badgeHeightPx
            params.marginEnd = badgeMarginEndPx
            textView.layoutParams = params
        }
    }

    /**
     * Restores 12sp text and the regular typeface. The 16dp line height is set only on API 28 and
     * above, where TextView.setLineHeight exists; older versions keep their current line spacing.
     */
    private fun resetChatMessageTextAppearance(contentView: TextView) {
        contentView.scaleX = 1f
        contentView.scaleY = 1f
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, CHAT_MESSAGE_TEXT_SIZE_SP)
        if (Build.VERSION.SDK_INT >= 28) {
            contentView.lineHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                CHAT_MESSAGE_LINE_HEIGHT_DP,
                contentView.resources.displayMetrics
            ).toInt()
        }
        contentView.typeface = Typeface.DEFAULT
    }

    /**
     * Notice and anchor messages share one color. Notice is checked first, which does not matter
     * here because both branches give the same result.
     */
    private fun calculateNicknameColor(message: BeanImMessageV2): Int {
        val colorHex = when {
            message.isNotice -> "#53c3d6"   // 公屏通知昵称色
            message.isAnchor -> "#53c3d6"   // 主播发言颜色
            else -> "#46E4FF"               // 普通用户
        }
        return Color.parseColor(colorHex)
    }

    /**
     * Returns the strip width plus the extra spacing in px, truncated. For example, a 60px strip
     * with 4dp spacing at density 2.5 gives 60 + 10 = 70. A strip that measures 0 returns 0, so
     * the spacing alone never causes an indent.
     */
    private fun calculateFirstLineMarginPx(
        contentView: TextView,
        tagsLayout: View,
        tagsExtraSpacingDp: Float
    ): Int {
        val tagsWidthPx = measureTagsLayoutWidth(contentView, tagsLayout)
        if (tagsWidthPx <= 0) {
            return 0
        }

        val extraSpacingPx = (tagsExtraSpacingDp * contentView.resources.displayMetrics.density).toInt()
        return tagsWidthPx + extraSpacingPx
    }

    /**
     * The width bound comes from the first positive width among the strip's parent (when the
     * parent is a View), the content view and the strip itself. If none of them has been laid out
     * yet, the strip is measured with no bound, and its height is always unspecified.
     */
    private fun measureTagsLayoutWidth(contentView: TextView, tagsLayout: View): Int {
        val availableWidth = (tagsLayout.parent as? View)?.let { parentView ->
            if (parentView.width > 0) {
                parentView.width
            } else if (contentView.width > 0) {
                contentView.width
            } else if (tagsLayout.width > 0) {
                tagsLayout.width
            } else {
                0
            }
        } ?: if (contentView.width > 0) {
            contentView.width
        } else if (tagsLayout.width > 0) {
            tagsLayout.width
        } else {
            0
        }

        // AT_MOST gives the strip's natural width, capped at the available width.
        tagsLayout.measure(
            if (availableWidth > 0) {
                View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.AT_MOST)
            } else {
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            },
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return tagsLayout.measuredWidth
    }

    /**
     * Truncates toward zero, so fractional pixels are dropped: 3dp at density 2.75 is 8.25, which
     * becomes 8px.
     */
    private fun dpToPx(displayMetrics: DisplayMetrics, dpValue: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            displayMetrics
        ).toInt()
    }
}
