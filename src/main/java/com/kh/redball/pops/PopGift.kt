package com.kh.redball.pops

import android.content.Context
import android.util.Log
import com.kh.redball.adapter.LiveGiftListAdapter
import com.kh.redball.base.LiveGiftPopupScene
import com.kh.redball.data.BeanGiftGivingDataV2
import com.kh.redball.data.BeanGiftGivingResponseV2
import com.kh.redball.data.BeanLiveGiftV2
import com.kh.redball.data.BeanMemberBalanceV2
import com.kh.redball.data.BeanMemberDetailV2
import com.kh.redball.views.live.ActivityLiveLandscape
import com.cyvaro.baselibrary.base.showToastShort
import org.greenrobot.eventbus.EventBus

class PopGift(context: Context) {

    private enum class PopupState {
        READY,
        ERROR
    }

    private var giftAdapter: LiveGiftListAdapter? = null
    private var pendingSendAfterLoad: (() -> Unit)? = null
    private var currentState: PopupState = PopupState.READY
    private var balanceRequestSequence: Long = 0L

    private fun buildInitialRechargeText(balance: Long?): String {
        return balance?.let(::getRechargeTextForBalance) ?: "充值"
    }

    private fun onGiftListLoaded() {
        setupGiftList()
        currentState = PopupState.READY
        // Run a send that was requested while the list was still loading
        pendingSendAfterLoad?.let {
            // Cleared before the call, so the queued send runs only once even if it queues another
            // send.
            pendingSendAfterLoad = null
            it()
        }
    }

    private fun showGiftListError(e: Exception) {
        currentState = PopupState.ERROR
        showToastShort(e.message.toString())
    }

    private fun applyUserLevel(beanUser: BeanMemberDetailV2) {
        applyLevelInfo(
            beanUser.levelCode,
            beanUser.levelColor,
            beanUser.totalConsumption,
            beanUser.nextUpgradeGrowth,
            beanUser.formattedLevelIcon
        )
    }

    private fun refreshRechargeText(initialBalance: Long? = null) {
        if (tvRecharge == null) return

        if (LoginInfoManager.isLogin && ApiConfig.isNetworkSigned) {
            tvRecharge.text = buildInitialRechargeText(initialBalance)
            // Each balance request gets a new sequence number so that only the latest request may
            // update the text. An older response that arrives late is dropped.
            val requestSequence = balanceRequestSequence + 1
            balanceRequestSequence = requestSequence
            LoadBalance(
                requestSequence,
                successCallback = { result ->
                    updateRechargeText(requestSequence, result)
                },
                errorCallback = {
                    updateRechargeTextFromInitial(requestSequence, initialBalance)
                }
            ).lunchWithoutLoading()
        } else {
            tvRecharge.text = "充值"
        }
    }

    private fun getRechargeTextForBalance(balance: Long): String {
        return if (balance < 10000) "充值" else "充值"
    }

    private fun updateRechargeText(
        requestSequence: Long,
        result: BeanMemberBalanceV2
    ) {
        // Ignore the result if the popup has closed or a newer balance request has started since
        // this one.
        if (!isShowing || requestSequence != balanceRequestSequence) return
        tvRecharge.text = getRechargeTextForBalance(result.balance)
    }

    private fun updateRechargeTextFromInitial(requestSequence: Long, initialBalance: Long?) {
        // If the balance request fails, fall back to the balance passed in, or to the default text
        // when that is null.
        if (!isShowing || requestSequence != balanceRequestSequence) return
        tvRecharge.text = initialBalance?.let(::getRechargeTextForBalance) ?: "充值"
    }

    private fun afterGiftSent(
        gift: BeanLiveGiftV2,
        responseV2: BeanGiftGivingResponseV2,
        giftGivingData: BeanGiftGivingDataV2,
        requestStartTime: Long,
        quantity: Int
    ) {
        EventBus.getDefault().post(gift)
        currentState = PopupState.READY
        if (activity is ActivityLiveLandscape) {
            responseV2.msg?.trim()?.takeIf { it.isNotEmpty() }?.let { showToastShort(it) }
        }

        val showEffect = shouldShowSpecialEffect(gift)
        val playEffect = giftGivingData.playEffect

        Log.d("GIFT_TIMING", "playEffect=$playEffect gift.showSpecialEffect=$showEffect gift=${gift.giftName} giftEffect=${gift.formattedGiftEffect?.take(60)}")
        // A blank effect URL is treated the same as having no URL, so the effect branch is
        // skipped.
        val effectUrl = gift.formattedGiftEffect.takeUnless { it.isNullOrBlank() }
        val hasEffectUrl = effectUrl.isNullOrBlank()
        Log.d("GIFT_TIMING", "effectUrl isBlank=$hasEffectUrl raw=${gift.giftEffect?.take(60)} formatted=${gift.formattedGiftEffect?.take(60)}")

        // A null playEffect counts as permission to play. Only an explicit false turns the effect
        // off.
        if (showEffect && giftGivingData.playEffect != false && effectUrl != null) {
            val ts = System.currentTimeMillis()
            Log.d("GIFT_TIMING", "③ 发送播放事件: time=$ts 距请求=${(ts - requestStartTime)}ms")
            dispatchLocalGiftEffect(giftGivingData.bizId, effectUrl)
            // The popup closes before the outside combo control is shown for effect gifts.
            if (isShowing) dismiss()
            showExternalComboForEffectGift(gift, quantity)
        } else if (showEffect) {
            if (isShowing) dismiss()
            showExternalComboForEffectGift(gift, quantity)
        } else if (popupScene == LiveGiftPopupScene.LIVE_ROOM && allowsComboSend(gift)) {
            showMaskForGiftId(gift.giftId)
        }
        // The balance returned by the send is shown at once, until a fresh balance request
        // replaces it.
        refreshRechargeText(initialBalance = giftGivingData.balance)
    }

    private fun showSendFailure(gift: BeanLiveGiftV2, e: Exception) =
        withGiftListScrollPreserved {
            currentState = PopupState.ERROR
            if (maskedGiftId == gift.giftId.toString()) {
                hideGiftMask()
            }
            // Reset the sending flags and reselect the gift so that it can be sent again.
            gift.initSendingField()
            gift.isSending.set(false)
            gift.initSpecialEffectSendDisabledField()
            gift.isSpecialEffectSendDisabled.set(false)
            gift.initChooseField()
            gift.choose.set(true)
            val position = giftList.indexOfFirst { it.giftId == gift.giftId }
            // The gift may have left the list, so -1 is skipped.
            if (position >= 0) {
                giftAdapter?.notifyItemChanged(position)
            }
            showToastShort(e.message.toString())
        }

}
