package com.kh.redball.views.live

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.utils.bindInlineEmojiPickerItem
import com.kh.redball.views.live.model.ModelActivityLive

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(), LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost, LocalGiftEffectHost {

    /**
     * Bound to the main looper, so posted runnables run on the UI thread and may touch views.
     */
    private val handler = Handler(Looper.getMainLooper())

    private data class ImCustomCmdEnvelope(
        val cmd: String? = null,
    )

    /**
     * Every field defaults to null, so readers must null-check each one.
     */
    private data class ImCustomGiftCmdPayload(
        val giftId: Long? = null,
        val giftName: String? = null,
        val giftIcon: String? = null,
        val giftEffect: String? = null,
        val giftPrice: Double? = null,
        val giftCount: Int? = null,
        val isShowGiftEffectSwitch: Boolean? = null,
    )

    private data class ImCustomGiftUserExtension(
        val userId: Long? = null,
        val username: String? = null,
        val avatar: String? = null,
    )

    // V2版本礼物显示相关
    data class GiftDisplayItemV2(
        val giftMessage: BeanImGiftMessageV2,
        var accumulatedCount: Int,
        var view: View?,
        var handler: Handler?,
        var runnable: Runnable?
    ) {
        // Identifies a combo by sender and gift name
        fun getUniqueKey(): String {
            // For userId 42 and giftName "Rose" this gives "42_Rose". giftId is not part of the
            // key, so any two messages with the same sender and gift name land in the same combo.
            return "${giftMessage.userInfo.userId}_${giftMessage.giftInfo.giftName}"
        }
    }


    internal class InlineEmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
/**
 * Looked up once per holder, so the item layout must contain R.id.tv_emoji.
 */
private val emojiView: TextView = itemView.findViewById(R.id.tv_emoji)

fun bind(emoji: String, onClick: () -> Unit) {
bindInlineEmojiPickerItem(emojiView, emoji, onClick)
}
}

private enum class InlineTalkInputMode {
COLLAPSED,
    KEYBOARD,
    EMOJI
}

}
