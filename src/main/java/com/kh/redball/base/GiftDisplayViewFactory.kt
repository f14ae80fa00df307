package com.kh.redball.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvaro.baselibrary.base.baseLoadHead
import com.cyvaro.baselibrary.base.baseLoadSquare
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.databinding.ItemSendGiftBinding

/**
 * Builds the row that shows a received gift over the room (sender, gift, icon and "×count").
 * The row is not attached; the caller adds it to [parent].
 */
object GiftDisplayViewFactory {

    fun createGiftView(parent: ViewGroup, giftMessage: BeanImGiftMessageV2): View {
        val binding = ItemSendGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.tvName.text = giftMessage.userInfo.username
        binding.tvSendtext.text = "送出 ${giftMessage.giftInfo.giftName}"
        binding.tvNum.text = "×${giftMessage.giftInfo.giftCount}"
        baseLoadHead(giftMessage.userInfo.formattedAvatar, binding.ivAvatar)
        baseLoadSquare(giftMessage.giftInfo.formattedGiftIcon, binding.ivGift)
        return binding.root
    }
}
