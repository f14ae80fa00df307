/*
 * Turns bracketed text codes such as [微笑] into Unicode emoji, supplies a fixed emoji list, and
 * offers emoji detection and a weighted length count. convertIosEmojiCodesToUnicode is the core
 * path: setEmojiText runs it first, sets the result on a TextView, then passes the same text to
 * FaceManager.handlerEmojiText. The code map and the emoji list are read-only vals, so the object
 * keeps no changing state.
 */
package com.kh.redball.utils

import android.widget.TextView
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager
import java.util.regex.Matcher
import java.util.regex.Pattern

object EmojiUtils {

    // iOS emoji code to Unicode mapping
    private val iosEmojiCodeToUnicodeMap = mapOf(
        "[微笑]" to "😀", "[大笑]" to "😃", "[眨眼]" to "😉",
        "[大笑2]" to "😆", "[开心]" to "😊", "[哈哈]" to "😂",
        "[愉快]" to "😄", "[无语]" to "😑", "[惊讶]" to "😲",
        "[难过]" to "😢", "[得意]" to "😎", "[傻笑]" to "😜",
        "[色]" to "😍", "[偷笑]" to "😏", "[亲亲]" to "😘",
        "[大哭]" to "😭", "[笑哭]" to "😂", "[困]" to "😴",
        "[口罩]" to "😷", "[害怕]" to "😨", "[发怒]" to "😠",
        "[发火]" to "😡", "[打哈欠]" to "😪", "[机智]" to "😇",
        "[瞪眼]" to "😳", "[闭嘴]" to "🤐", "[叹气]" to "😔",
        "[呵呵]" to "😅", "[沉默]" to "😶", "[惊讶2]" to "😮",
        "[斜眼]" to "😒", "[OK]" to "👌", "[便便]" to "💩",
        "[怪物]" to "👹", "[恶魔]" to "👺", "[愤怒]" to "😤",
        "[笨蛋]" to "🤪", "[猪]" to "🐷", "[牛]" to "🐮",
        "[爱心]" to "❤️", "[月亮]" to "🌙", "[太阳]" to "☀️",
        "[星星]" to "⭐", "[红包]" to "🧧", "[庆祝]" to "🎉",
        "[祝福]" to "🙏", "[财富]" to "💰", "[信服]" to "👍",
        "[禁止]" to "🚫", "[666]" to "6️⃣6️⃣6️⃣",
        "[857]" to "8️⃣5️⃣7️⃣", "[刀]" to "🔪", "[赞]" to "👍"
    )

    // Common emojis list
    val commonEmojis = listOf(
        "😀",
        "😃",
        "😄","😁","😆","😅","🤣","😂","🙂","🙃","😉","😊","😇","🥰","😍","🤩","😘","😗","😚","😙","😋","😛","😜","🤪","😝","🤑","🤗","🤭","🤫","🤔","😐","😑","😶","😏","😒","🙄","😬","🤐","🤨","😌","😔","😪","🤤","😴","😷","🤒","🤕","🤢","🤮","🤧","👍","👎","👊","✊","🤛","🤜","🤞","✌️","🤟","🤘","👌","🤏","👈","👉","👆","👇","☝️","👋","🤚","🖐","✋","🖖","👏","🙌","🤲","🤝","🙏","✍️","💪","🦵","❤️","🧡","💛","💚","💙","💜","🖤","🤍","🤎","💔","❣️","💕","💞","💓","💗","💖","💘","💝","💟","☮️","⭐","🌟","✨","💫","💥","💢","💦","💨","💤","🎉","🎊","🎈","🎁","🏆","🥇","🥈","🥉","⚽","🏀","🏈","🔥","💯","✅","❌","⚠️","❓","❗","💡","🎯","🎪"
    )

    @JvmStatic
    fun getAllEmojis(): List<String> {
        // Returns the commonEmojis list itself, not a copy; listOf gives a read-only List.
        return commonEmojis
    }

    fun containsEmoji(text: String): Boolean {
        // Returns true when any character from the listed ranges occurs anywhere in text; the
        // Regex is rebuilt on each call.
        val emojiPattern = Regex("[\uD83C-\uDBFF\uDC00-\uDFFF]+|[\u2600-\u27FF]+|[\u2700-\u27BF]+|[\uFE00-\uFE0F]+|[\u203C-\u3299]+")
        return emojiPattern.containsMatchIn(text)
    }

    fun getTextLength(text: String): Int {
        var length = 0
        var i = 0
        while (i < text.length) {
            val codePoint = text.codePointAt(i)
            // Code points 0x1F300 to 0x1F9FF weigh 2 and all others weigh 1, stepping by whole
            // code points so a surrogate pair is counted once: "ab😀" gives 1 + 1 + 2 = 4.
            if (codePoint >= 0x1F300 && codePoint <= 0x1F9FF) {
                length += 2 // Emoji counts as 2 characters
                i += Character.charCount(codePoint)
            } else {
                length += 1
                i += Character.charCount(codePoint)
            }
        }
        return length
    }

    /**
     * Convert iOS emoji codes like [微笑] to Unicode characters
     */
    @JvmStatic
    fun convertIosEmojiCodesToUnicode(text: String?): String {
        // A null text becomes an empty string and an empty one is returned as is, before any regex
        // work.
        if (text.isNullOrEmpty()) {
            return text ?: ""
        }

        // Pattern to match [emoji_code] format
        val pattern = Pattern.compile("\\[([^\\[\\]]+)\\]")
        // The pattern takes a bracketed run with no inner brackets, so in "[[微笑]" only "[微笑]"
        // matches.
        val matcher = pattern.matcher(text)
        val sb = StringBuffer()

        while (matcher.find()) {
            val emojiCode = matcher.group()
            // Codes missing from the map are put back unchanged: "hi[微笑][x]" becomes "hi😀[x]".
            val unicodeEmoji = iosEmojiCodeToUnicodeMap[emojiCode] ?: emojiCode
            // appendReplacement reads $ and \ as group references and escapes, which a kept code
            // such as "[$1]" could contain, so the replacement is quoted first.
            val replacement = Matcher.quoteReplacement(unicodeEmoji)
            matcher.appendReplacement(sb, replacement)
        }

        // appendTail copies the text after the last match; without it that tail would be lost.
        matcher.appendTail(sb)
        val result = sb.toString()
        return result
    }

    /**
     * Convert text with iOS emoji codes and display it in TextView
     */
    @JvmStatic
    fun setEmojiText(textView: TextView, text: String?) {
        // 1. First convert iOS emoji codes to Unicode
        val convertedText = convertIosEmojiCodesToUnicode(text ?: "")

        // 2. Set the converted text to TextView
        textView.text = convertedText

        // 3. Use FaceManager.handlerEmojiText to handle emoji display
        FaceManager.handlerEmojiText(textView, convertedText, false)
    }
}
