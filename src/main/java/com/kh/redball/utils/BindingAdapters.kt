/*
 * Data-binding adapters that put view-model values onto Android views: visibility flags, VIP badge
 * pairs, Glide image loads, round avatars and match status text. The football adapters keep a
 * running match clock for each TextView. setMatchStatusTimer tints the text by status and then
 * hands off to setRunningTimer. setRunningTimer stores a TimerState in the view's tag and posts a
 * one-second Runnable that reschedules itself. Later binds with the same matchId update that
 * stored state in place, while a new match or a null input cancels the old Runnable. On each tick
 * the Runnable reads the state again from the tag, carries seconds over into minutes, and toggles
 * a BlinkSpan on the clock's last character.
 */
package com.kh.redball.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.kh.redball.R
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.FootballMatchVo
import com.cyvaro.baselibrary.base.baseLoadHead

object BindingAdapters {

    // 计时器状态在 View tag 中使用的 key
    private const val TAG_KEY_RUNNING_STATE = 285216785

    @BindingAdapter("visible")
    @JvmStatic
    fun setVisible(view: View, show: Boolean?) {
        // A null flag counts as false, and hidden views use GONE, so they take no layout space.
        view.visibility = if (show == true) View.VISIBLE else View.GONE
    }

    /**
     * 顶栏 VIP 徽章（激活态）显示：
     * - vip_info 为空/""/"0"： 隐藏
     * - 其它（含 "3^3^3"）： 显示
     */
    @BindingAdapter("vipBadgeActiveShow")
    @JvmStatic
    fun setVipBadgeActiveShow(view: View, vipLevelCode: String?) {
        val code = normalizeVipLevelCode(vipLevelCode)
        // For every input, this adapter and setVipBadgeInactiveShow pick opposite visibilities, so
        // exactly one badge of the pair is shown.
        view.visibility = if (code.isNotEmpty() && code != "0") View.VISIBLE else View.GONE
    }

    /**
     * 顶栏 VIP 徽章（未激活态）显示：
     * - vip_info 为空/""/"0"/"`0"： 显示
     * - 其它（含 "3^3^3"）： 隐藏
     */
    @BindingAdapter("vipBadgeInactiveShow")
    @JvmStatic
    fun setVipBadgeInactiveShow(view: View, vipLevelCode: String?) {
        val code = normalizeVipLevelCode(vipLevelCode)
        view.visibility = if (code.isEmpty() || code == "0") View.VISIBLE else View.GONE
    }

    private fun normalizeVipLevelCode(vipLevelCode: String?): String {
        // 去掉 ` 后再去空白：`0 视为 0
        val raw = vipLevelCode ?: ""
        // Backticks are removed anywhere in the string before trimming, e.g. " `0 " becomes "0";
        // null becomes an empty string.
        return raw.replace("`", "").trim()
    }

    @BindingAdapter("imageUrl")
    @JvmStatic
    fun setImageUrl(view: ImageView, url: Any?) {
        // 支持传入 ObservableField 或 String，其它类型视为无 URL
        val rawUrl: String? = when (url) {
            is ObservableField<*> -> url.get()?.toString()
            is String -> url
            else -> null
        }
        // Clearing the drawable keeps the view from still showing an earlier image when the new
        // value carries no URL.
        if (rawUrl.isNullOrEmpty()) {
            // 无 URL 时清空图片
            view.setImageDrawable(null)
            return
        }
        Glide.with(view.context)
            .load(rawUrl)
            .into(view)
    }

    /**
     * 为比赛状态数据提供正运行时间滚动功能：
     * - 若状态为 2 或 4，从接口返回的 time 分钟开始累加，
     *   秒级计数满 60 秒进到下一分钟。
     * - 若状态不是 2/4：不做分钟累加，只展示 statusText。
     */
    @BindingAdapter("runningTimerModel")
    @JvmStatic
    fun setRunningTimer(view: TextView, model: FootballMatchVo?) {
        // State left by an earlier bind of this same view, or null on the first bind or after a
        // reset.
        val prev = view.getTag(TAG_KEY_RUNNING_STATE) as? TimerState

        if (model == null) {
            // 清理
            prev?.let { view.removeCallbacks(it.runnable) }
            // Removing the tag forces the next non-null bind through full initialisation.
            view.setTag(TAG_KEY_RUNNING_STATE, null)
            view.text = ""
            return
        }

        val statusId = model.statusId ?: run {
            // 无状态：停止计时并清空文本
            prev?.let { view.removeCallbacks(it.runnable) }
            view.setTag(TAG_KEY_RUNNING_STATE, null)
            view.text = ""
            return
        }
        val matchId = model.matchId
        // 接口返回的起始分钟
        val baseline = model.time ?: 0

        // 若同一场比赛仍在运行，则只做热更新
        if (prev != null && prev.matchId == matchId) {
            // Same match as the last bind: the existing state is updated in place, and its
            // Runnable keeps running instead of a new one being posted.
            val wasActive = prev.active
            prev.statusId = statusId
            // Only statuses 2 and 4 count as running. While active is false the Runnable skips
            // counting and blinking but still reschedules itself.
            prev.active = (statusId == 2 || statusId == 4)
            // 若状态不是 2/4（未开始/已结束等）：只展示 statusText，不再做分钟累加滚动
            if (!prev.active) {
                view.text = model.getStatusText()
                return
            }
            // prev.statusId was set to statusId just above, so this branch is taken whenever the
            // clock was already running before this bind.
            if (wasActive && prev.statusId == statusId) {
                // 仅当分钟有变化时才重绘文本
                model.time?.let { newBaseline ->
                    if (newBaseline != prev.minute) {
                        // The minute is replaced only when the server value differs, so repeated
                        // binds with the same time leave the locally advanced seconds alone.
                        prev.minute = newBaseline
                        val text = buildRunningTimerText(prev.minute, statusId)
                        val builder = (prev.builder ?: SpannableStringBuilder()).apply {
                            clear()
                            append(text)
                        }
                        val blink = prev.blinkSpan ?: BlinkSpan(view.currentTextColor)
                        // The span covers only the last character, the apostrophe that every
                        // buildRunningTimerText result ends with, so only that mark blinks.
                        builder.setSpan(blink, text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        view.text = builder
                        prev.builder = builder
                        prev.blinkSpan = blink
                        // baseline 刷新时，重算秒级偏移
                        val kickOff = if (statusId == 4) model.secondKickOffTime ?: 0L else model.firstKickOffTime ?: 0L
                        val serverTs = model.serverTime ?: 0L
                        // Seconds within the current minute are server time minus kick-off, modulo
                        // 60, e.g. 1000 - 875 = 125 gives 5. A missing or later kick-off gives 0.
                        prev.secCounter = if (serverTs > kickOff && kickOff > 0) ((serverTs - kickOff).toInt() % 60) else 0
                    }
                }
                return
            } else {
                // The clock was not running before this bind, e.g. the status has just turned to 2
                // or 4. The text and span are rebuilt, the seconds realigned, and then the server
                // minute is adopted.
                val text = buildRunningTimerText(prev.minute, statusId)
                val builder = (prev.builder ?: SpannableStringBuilder()).apply {
                    clear()
                    append(text)
                }
                val blink = prev.blinkSpan ?: BlinkSpan(view.currentTextColor)
                builder.setSpan(blink, text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                view.text = builder
                prev.builder = builder
                prev.blinkSpan = blink
                // 重算秒级偏移
                val kickOff = if (statusId == 4) model.secondKickOffTime ?: 0L else model.firstKickOffTime ?: 0L
                val serverTs = model.serverTime ?: 0L
                prev.secCounter = if (serverTs > kickOff && kickOff > 0) ((serverTs - kickOff).toInt() % 60) else 0
                model.time?.let { prev.minute = it }
                return
            }
        }

        // 初始化：按状态渲染初始时间
        val initialText: String?
        val builder: SpannableStringBuilder?
        val blinkSpan: BlinkSpan?
        when (statusId) {
            2, 4 -> {
                // New match or first bind: a running status shows the minute text with a blinking
                // last character.
                initialText = buildRunningTimerText(baseline, statusId)
                builder = SpannableStringBuilder(initialText)
                blinkSpan = BlinkSpan(view.currentTextColor)
                builder.setSpan(blinkSpan, initialText.length - 1, initialText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                view.text = builder
                blinkSpan.color = view.currentTextColor
            }
            else -> {
                // Other statuses show the status text. With no builder or span, the Runnable has
                // nothing to blink.
                view.text = model.getStatusText()
                builder = null
                blinkSpan = null
            }
        }

        // 启动 Runnable
        val interval = 1000L
        val initMinute = baseline
        val initSecCounter: Int
        // The Runnable holds no counters of its own. It reads the TimerState from the tag again on
        // every tick, so in-place updates from later binds take effect without reposting.
        val runnable = object : Runnable {
            override fun run() {
                val state = view.getTag(TAG_KEY_RUNNING_STATE) as? TimerState
                // 未在运行（非 2/4）时不做累加，但仍按间隔继续调度
                if (state != null && state.active) {
                    // 累加秒数
                    state.secCounter += 1
                    // 每 60 秒给分钟 +1
                    if (state.secCounter >= 60) {
                        // After 60 ticks the seconds reset and the minute advances, e.g. minute 45
                        // in status 2 becomes 46 and the text becomes "45+1'".
                        state.secCounter = 0
                        state.minute += 1
                        val newText = buildRunningTimerText(state.minute, state.statusId)
                        val b = state.builder ?: SpannableStringBuilder().also { state.builder = it }
                        b.clear()
                        b.append(newText)
                        val bs = state.blinkSpan ?: BlinkSpan(view.currentTextColor).also { state.blinkSpan = it }
                        b.setSpan(bs, newText.length - 1, newText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        view.text = b
                    }
                    // 颜色闪烁
                    val span = state.blinkSpan
                    if (span != null) {
                        // Alternates the span between the view's text color and 0, which as an
                        // ARGB color int is fully transparent, so the apostrophe flashes on
                        // alternate ticks.
                        val newColor = if (span.color == view.currentTextColor) 0 else view.currentTextColor
                        span.color = newColor
                        val b = state.builder
                        if (b != null) {
                            // Setting the same builder again makes the TextView pick up the
                            // changed span color.
                            view.text = b
                        } else {
                            view.postInvalidateOnAnimation()
                        }
                    }
                }
                // Rescheduling happens on every tick, whether running or not; only removeCallbacks
                // in a later bind stops it.
                view.postDelayed(this, interval)
            }
        }

        // 取消旧任务（若有）
        prev?.let { view.removeCallbacks(it.runnable) }

        // === 关键：用开球时间对齐秒计数 ===
        // 下半场(4)用 secondKickOffTime，其余用 firstKickOffTime
        val kickOff = if (statusId == 4) model.secondKickOffTime ?: 0L else model.firstKickOffTime ?: 0L
        val serverTs = model.serverTime ?: 0L
        // Seconds are aligned only for running statuses; any other status starts the counter at 0.
        initSecCounter = if (statusId == 2 || statusId == 4) {
            if (serverTs > kickOff && kickOff > 0) ((serverTs - kickOff).toInt() % 60) else 0
        } else 0

        val active = (statusId == 2 || statusId == 4)

        // The state is stored before posting, so the first tick finds it in the tag.
        view.setTag(
            TAG_KEY_RUNNING_STATE,
            TimerState(
                matchId = matchId,
                statusId = statusId,
                minute = initMinute,
                secCounter = initSecCounter,
                active = active,
                blinkSpan = blinkSpan,
                builder = builder,
                runnable = runnable
            )
        )
        // post queues the first tick on the main thread without the one-second delay used for
        // later ticks.
        view.post(runnable)
    }

    /**
     * Formats a minute against a cap of 45 (status 2) or 90 (any other status): 30 gives "30'", 50
     * in status 2 gives "45+5'", and more than 15 over the cap, e.g. 70 in status 2, collapses to
     * "45+'".
     */
    private fun buildRunningTimerText(baseline: Int, statusId: Int): String {
        val periodMax = if (statusId == 2) 45 else 90
        return when {
            baseline <= periodMax -> "${baseline}'"
            else -> {
                val extra = baseline - periodMax
                if (extra > 15) "${periodMax}+'" else "${periodMax}+${extra}'"
            }
        }
    }

    // 动画闪烁 Span
    private class BlinkSpan(var color: Int) : CharacterStyle(), UpdateAppearance {
        /**
         * UpdateAppearance marks this as an appearance-only span; updateDrawState paints the
         * covered character in whatever color is currently stored.
         */
        override fun updateDrawState(tp: TextPaint) {
            tp.color = color
        }
    }

    /**
     * 比赛状态 + 正运行计时合并绑定：
     * - 根据 statusId 进行文本着色（8：红；2/3/4/5/7：绿；0/1/9~13：灰；其他：保持当前颜色）。
     * - 复用 setRunningTimer 的滚动逻辑。
     */
    @BindingAdapter("matchStatusTimer")
    @JvmStatic
    fun setMatchStatusTimer(view: TextView, model: FootballMatchVo?) {
        // Tinting happens before the timer call, so a newly created BlinkSpan takes the status
        // color, which is also the color the blink toggle compares against. A null model or status
        // leaves the color unchanged.
        model?.let {
            val statusId = it.statusId
            if (statusId != null) {
                val color = when (statusId) {
                    0, 1, 9, 10, 11, 12, 13 -> Color.parseColor("#898989")
                    2, 3, 4, 5, 7 -> Color.parseColor("#05AE11")
                    8 -> Color.parseColor("#FF0303")
                    else -> view.currentTextColor
                }
                view.setTextColor(color)
            }
        }
        // 计时逻辑
        setRunningTimer(view, model)
    }

    /**
     * 篮球比赛状态+计时绑定适配器
     * 简化逻辑：直接使用liveStatusText的值，保持原值不变
     */
    @BindingAdapter("basketballRunningTimerModel")
    @JvmStatic
    fun setBasketballRunningTimer(view: TextView, model: BasketballMatchVo?) {
        // 直接设置文本为liveStatusText，如果为空则设为空字符串
        view.text = model?.liveStatusText ?: ""
    }

    /**
     * 设置圆形头像
     */
    @BindingAdapter("baseSrcRoundAvatar")
    @JvmStatic
    fun setRoundAvatar(view: ImageView, src: Any?) {
        val defaultHead = R.mipmap.ic_avatar_default

        // A null src is passed on as an empty string, so baseLoadHead always receives a non-null
        // source together with the default head resource.
        if (src != null) {
            baseLoadHead(src, view, defaultHead)
        } else {
            baseLoadHead("", view, defaultHead)
        }
    }

    // 计时器状态
    private data class TimerState(
        val matchId: Long,
        var statusId: Int,
        var minute: Int,
        var secCounter: Int,
        var active: Boolean,
        var blinkSpan: BlinkSpan?,
        var builder: SpannableStringBuilder?,
        val runnable: Runnable
    )
}
