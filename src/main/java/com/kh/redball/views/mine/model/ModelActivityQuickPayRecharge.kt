/*
 * Runs a quick-pay recharge screen. It reads the amount, an optional tier and an optional pay app
 * id from the launching intent, loads the user's bound cards, and lets the user either pick a
 * bound card or enter a new one and have it recognized. Choosing or recognizing a card fills
 * observable fields that the layout binds to, and every change of card discards any order already
 * created. Paying takes two steps: creating a pay order, which opens the SMS code dialog, then
 * confirming with that code against the stored order id. On success the activity finishes with
 * RESULT_OK and two true boolean extras.
 */
package com.kh.redball.views.mine.model

import android.app.Activity
import android.content.Intent

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanRechargeBankInfoData
import com.kh.redball.data.BeanRechargeCardInfoItem
import com.kh.redball.databinding.ActivityQuickPayRechargeBinding
import com.kh.redball.views.mine.ActivityQuickPayRecharge
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.showToastShort

import kotlinx.coroutines.delay

//一键支付
class ModelActivityQuickPayRecharge: MBaseModel<ActivityQuickPayRechargeBinding>() {


    /**
     * Intent extra keys for the result set by finishWithSuccess and for the incoming pay app id;
     * SMS_CODE_LENGTH is the exact code length required before confirming.
     */
    companion object{
        const val EXTRA_QUICK_PAY_RESULT = "extraQuickPayResult"
        const val EXTRA_QUICK_PAY_SUCCESS = "extraQuickPaySuccess"
        const val EXTRA_PAY_APP_ID = "payAppId"
        const val SMS_CODE_LENGTH = 6
    }

    /**
     * Observable fields bound to the layout. The display texts are derived in this class, while
     * holder name, id, card number, phone, expiry, cvv2 and smsCode are read back as user input
     * when an order or confirmation is built.
     */
    val amountText = ObservableField("")
    val selectedCardText = ObservableField("")
    val selectedBankNameText = ObservableField("")
    val selectedCardDetailText = ObservableField("")
    /**
     * isNewCard switches between the entry form and a bound card; hasBankRecognized becomes true
     * after a new card number is recognized and whenever a bound card is chosen.
     */
    val isNewCard = ObservableBoolean(true)
    val isCreditCard = ObservableBoolean(false)
    val isAgreementChecked = ObservableBoolean(false)
    /**
     * Set only after an order request returns a non-empty payOrderId and cleared by
     * resetOrderState; confirming payment is refused while it is false.
     */
    val hasPayOrderCreated = ObservableBoolean(false)
    val hasBankRecognized = ObservableBoolean(false)
    val cardHolderName = ObservableField("")
    val cardHolderId = ObservableField("")
    val cardNo = ObservableField("")
    val phoneNo = ObservableField("")
    val bankName = ObservableField("")
    val expiredDate = ObservableField("")
    val cvv2 = ObservableField("")
    val smsCode = ObservableField("")
    val agreementUrl = ObservableField("")
    /**
     * Holds the cards from the last load; selectedCardIndex points into this list.
     */
    val cardList = ObservableArrayList<BeanRechargeCardInfoItem>()

    /**
     * 快捷支付的充值渠道类型。
     */
    private val payType = "QUICK_PAY"


    /**
     * amount comes from the "money" extra; tierId is null when that extra is missing or empty, and
     * that choice decides whether an order sends a price or a tier.
     */
    private var amount: Double = 0.0
    private var tierId: String? = null
    /**
     * appId can be overwritten by the intent, the channel lookup, the loaded cards, the selected
     * card or the recognized bank info, so the last of these to run wins; payChannelCode is
     * updated by the same sources.
     */
    private var appId: String = ""
    private var payChannelCode: String = ""
    /**
     * -1 means no bound card is selected, which is the case in new-card mode.
     */
    private var selectedCardIndex: Int = -1
    /**
     * Card type code of the current card; "0001" is treated as credit, and "0001" and "0002" are
     * the only codes given a display label.
     */
    private var selectedCardType: String = ""
    /**
     * Results of the last successful order creation, read when confirming and cleared whenever the
     * card changes.
     */
    private var payOrderId: String = ""
    private var mchOrderNo: String = ""

    /**
     * A pay app id passed in the intent skips the channel lookup and loads cards with it directly;
     * otherwise the channel is fetched first. For example, money 50.0 sets amountText to "¥50.00".
     */
    override fun initData() {
        super.initData()
        amount = mActivity.intent.getDoubleExtra("money", 0.0)
        tierId = mActivity.intent.getStringExtra("tierId")?.takeIf { it.baseNotEmpty() }
        amountText.set(formatAmount(amount))
        val payAppIdFromIntent = mActivity.intent.getStringExtra(EXTRA_PAY_APP_ID).orEmpty()
        if (payAppIdFromIntent.baseNotEmpty()) {
            appId = payAppIdFromIntent
            loadCardsWithAppId()
        } else {
            loadPayChannelAndCards()
        }
    }

    /**
     * Out-of-range indexes are ignored with no state change. The card's own payAppId and
     * payChannelCode replace the current values only when non-empty, so earlier values survive if
     * the card lacks them.
     */
    fun selectBoundCard(index: Int) {
        if (index < 0 || index >= cardList.size) {
            return
        }
        selectedCardIndex = index
        val selectedCard = cardList[index]
        selectedCard.payAppId?.takeIf { it.baseNotEmpty() }?.let { appId = it }
        selectedCard.payChannelCode?.takeIf { it.baseNotEmpty() }?.let { payChannelCode = it }
        // A bound card counts as already recognized, and any agreement from an earlier new-card
        // recognition is dropped, so the agreement rule no longer blocks ordering.
        isNewCard.set(false)
        hasBankRecognized.set(true)
        agreementUrl.set("")
        isAgreementChecked.set(false)
        applySelectedCard(selectedCard)
        // An order created earlier belonged to a different card, so its ids and the typed SMS code
        // are discarded.
        resetOrderState()
    }

    /**
     * Clears the recognized bank and card type, so getNewCardFieldsError rejects an order until
     * executeRecognizeBank runs again. Typed card number, holder and phone fields are kept.
     */
    fun selectNewCard() {
        selectedCardIndex = -1
        isNewCard.set(true)
        hasBankRecognized.set(false)
        selectedCardType = ""
        selectedCardText.set("添加新银行卡")
        selectedBankNameText.set("添加新银行卡")
        selectedCardDetailText.set("")
        bankName.set("")
        agreementUrl.set("")
        isAgreementChecked.set(false)
        isCreditCard.set(false)
        resetOrderState()
    }

    /**
     * Uses the same formatting as the selected-card text. For example, bank "X", short number
     * "1234" and type "0002" give "X 尾号1234 储蓄卡".
     */
    fun buildCardDisplayTitle(item: BeanRechargeCardInfoItem): String {
        return buildSelectedCardText(item.bankName.orEmpty(), item.cardShortNo.orEmpty(), item.cardType.orEmpty())
    }

    fun buildCardDisplayDetail(item: BeanRechargeCardInfoItem): String {
        return buildSelectedCardDetailText(item.cardShortNo.orEmpty(), item.cardType.orEmpty())
    }

    /**
     * Only acts in new-card mode. It sends the full typed number with the current appId, and the
     * response may replace appId and the channel code before the display fields are filled. A null
     * response is turned into an exception so the catch shows the same failure toast.
     */
    fun executeRecognizeBank() {
        if (!isNewCard.get()) {
            return
        }
        val inputCardNo = cardNo.get().orEmpty()
        if (!inputCardNo.baseNotEmpty()) {
            showToastShort("请输入银行卡号")
            return
        }
        if (!appId.baseNotEmpty()) {
            showToastShort("支付渠道配置异常")
            return
        }
        baseLaunch {
            baseLoadingShow()
            try {
                val bankInfo = MyNetworkV2.getRechargeBankInfo(payType, appId, inputCardNo)
                    ?: throw IllegalStateException("识别银行卡失败")
                applyPayChannelInfoFromBankInfo(bankInfo)
                val resolvedBank = bankInfo.bankName.orEmpty()
                bankName.set(resolvedBank)
                selectedCardType = bankInfo.cardType.orEmpty()
                agreementUrl.set(bankInfo.agreementUrl.orEmpty())
                // Any new agreement URL requires the user to tick the agreement again before
                // ordering.
                isAgreementChecked.set(false)
                isCreditCard.set(isCardTypeCredit(selectedCardType))
                hasBankRecognized.set(true)
                // The display texts are built from the full typed number, of which
                // buildCardTailText keeps only the last four characters.
                selectedCardText.set(buildSelectedCardText(resolvedBank, inputCardNo, selectedCardType))
                selectedBankNameText.set(resolvedBank)
                selectedCardDetailText.set(buildSelectedCardDetailText(inputCardNo, selectedCardType))
            } catch (e: Exception) {
                showToastShort(e.message ?: "识别银行卡失败")
            } finally {
                baseLoadingDismiss()
            }
        }
    }

    /**
     * Only non-empty values overwrite, so a response missing them keeps the channel set earlier.
     */
    private fun applyPayChannelInfoFromBankInfo(bankInfo: BeanRechargeBankInfoData) {
        bankInfo.payAppId?.takeIf { it.baseNotEmpty() }?.let { appId = it }
        bankInfo.payChannelCode?.takeIf { it.baseNotEmpty() }?.let { payChannelCode = it }
    }

    /**
     * A validation failure shows a toast and sends nothing. On success the order ids are stored
     * and the SMS code dialog is opened, but only when the hosting activity is
     * ActivityQuickPayRecharge.
     */
    fun executeCreatePayOrder() {
        if (!validateBeforeCreateOrder()) {
            return
        }
        // The payload is captured before launching, so edits made while the request runs do not
        // change what is sent.
        val payload = buildCreatePayOrderPayload()
        baseLaunch {
            baseLoadingShow()
            try {
                val payOrder = MyNetworkV2.rechargeJeepayPay(
                    payload.tierId,
                    payload.price,
                    payType,
                    payload.appId,
                    cardNo = payload.cardNo,
                    cardShortNo = payload.cardShortNo,
                    cardHolderName = payload.cardHolderName,
                    cardHolderId = payload.cardHolderId,
                    phoneNo = payload.phoneNo,
                    cardType = payload.cardType,
                    bankName = payload.bankName,
                    expiredDate = payload.expiredDate,
                    cvv2 = payload.cvv2
                )
                // A response without an order id counts as failure and leaves hasPayOrderCreated
                // unchanged.
                val payOrderId = payOrder.payOrderId.orEmpty()
                if (!payOrderId.baseNotEmpty()) {
                    showToastShort("下单失败")
                    return@baseLaunch
                }
                // The qualified name is needed because the local payOrderId shadows the field.
                this@ModelActivityQuickPayRecharge.payOrderId = payOrderId
                mchOrderNo = payOrder.mchOrderNo.orEmpty()
                hasPayOrderCreated.set(true)
                (mActivity as? ActivityQuickPayRecharge)?.showSmsCodeDialog()
            } catch (e: Exception) {
                showToastShort(e.message ?: "下单失败")
            } finally {
                baseLoadingDismiss()
            }
        }
    }

    /**
     * Dialog variant used to get a new code. It creates the order again from the current inputs
     * and reports through the callbacks instead of toasts. The new order id replaces the old one,
     * and the typed code is cleared so an old code is not sent with the new order.
     */
    fun executeResendSmsCodeForDialog(onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        val createOrderValidationError = getCreateOrderValidationError()
        if (createOrderValidationError != null) {
            onFailure(createOrderValidationError)
            return
        }
        val payload = buildCreatePayOrderPayload()
        baseLaunch {
            baseLoadingShow()
            try {
                val payOrder = MyNetworkV2.rechargeJeepayPay(
                    payload.tierId,
                    payload.price,
                    payType,
                    payload.appId,
                    cardNo = payload.cardNo,
                    cardShortNo = payload.cardShortNo,
                    cardHolderName = payload.cardHolderName,
                    cardHolderId = payload.cardHolderId,
                    phoneNo = payload.phoneNo,
                    cardType = payload.cardType,
                    bankName = payload.bankName,
                    expiredDate = payload.expiredDate,
                    cvv2 = payload.cvv2
                )
                val payOrderId = payOrder.payOrderId.orEmpty()
                if (!payOrderId.baseNotEmpty()) {
                    onFailure("下单失败")
                    return@baseLaunch
                }
                this@ModelActivityQuickPayRecharge.payOrderId = payOrderId
                mchOrderNo = payOrder.mchOrderNo.orEmpty()
                hasPayOrderCreated.set(true)
                smsCode.set("")
                onSuccess()
            } catch (e: Exception) {
                onFailure(e.message ?: "下单失败")
            } finally {
                baseLoadingDismiss()
            }
        }
    }

    /**
     * Requires a created order and a code of exactly six characters; the order id and code are
     * captured before launch. After rechargeQuickPay returns, and only when a merchant order
     * number exists, it waits one second and queries the status. Any status other than "3" shows a
     * processing toast, but both paths end in finishWithSuccess. An exception from either request
     * shows a toast and leaves the screen open.
     */
    fun executeConfirmPay() {
        val confirmPayValidationError = getConfirmPayValidationError()
        if (confirmPayValidationError != null) {
            showToastShort(confirmPayValidationError)
            return
        }
        val inputSmsCode = smsCode.get().orEmpty()
        val createdPayOrderId = payOrderId
        baseLaunch {
            baseLoadingShow()
            try {
                MyNetworkV2.rechargeQuickPay(payType, appId, createdPayOrderId, inputSmsCode)
                if (mchOrderNo.baseNotEmpty()) {
                    delay(1000)
                    val status = MyNetworkV2.getRechargedStatus(mchOrderNo)
                    if (status != "3") {
                        showToastShort("支付处理中，请稍后在充值记录查看")
                        finishWithSuccess()
                        return@baseLaunch
                    }
                }
                finishWithSuccess()
            } catch (e: Exception) {
                showToastShort(e.message ?: "支付失败")
            } finally {
                baseLoadingDismiss()
            }
        }
    }

    /**
     * Same flow as executeConfirmPay, but validation and request errors go to onFailure. onSuccess
     * runs before the activity is finished on both status outcomes.
     */
    fun executeConfirmPayForDialog(onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        val confirmPayValidationError = getConfirmPayValidationError()
        if (confirmPayValidationError != null) {
            onFailure(confirmPayValidationError)
            return
        }
        val inputSmsCode = smsCode.get().orEmpty()
        val createdPayOrderId = payOrderId
        baseLaunch {
            baseLoadingShow()
            try {
                MyNetworkV2.rechargeQuickPay(payType, appId, createdPayOrderId, inputSmsCode)
                if (mchOrderNo.baseNotEmpty()) {
                    delay(1000)
                    val status = MyNetworkV2.getRechargedStatus(mchOrderNo)
                    if (status != "3") {
                        showToastShort("支付处理中，请稍后在充值记录查看")
                        onSuccess()
                        finishWithSuccess()
                        return@baseLaunch
                    }
                }
                onSuccess()
                finishWithSuccess()
            } catch (e: Exception) {
                onFailure(e.message ?: "支付失败")
            } finally {
                baseLoadingDismiss()
            }
        }
    }

    /**
     * appId is replaced by the channel's payAppId even when that is empty. In that case no cards
     * are loaded and a toast is shown instead.
     */
    private fun loadPayChannelAndCards() {
        baseLaunch {
            baseLoadingShow()
            try {
                val payChannel = MyNetworkV2.getPayChannel(payType)
                appId = payChannel.payAppId.orEmpty()
                if (appId.baseNotEmpty()) {
                    val cards = MyNetworkV2.getRechargeCardInfo(payType, appId)
                    // Channel ids from the cards are applied first; selectBoundCard may then
                    // override them with the selected card's own ids.
                    applyPayChannelInfoFromCards(cards)
                    applyCardsAndSelect(cards)
                } else {
                    showToastShort("支付渠道配置异常")
                }
            } catch (e: Exception) {
                showToastShort(e.message ?: "加载银行卡失败")
            } finally {
                baseLoadingDismiss()
            }
        }
    }

    /**
     * Returns before any request when appId is empty.
     */
    private fun loadCardsWithAppId() {
        if (!appId.baseNotEmpty()) {
            showToastShort("支付渠道配置异常")
            return
        }
        baseLaunch {
            baseLoadingShow()
            try {
                val cards = MyNetworkV2.getRechargeCardInfo(payType, appId)
                applyPayChannelInfoFromCards(cards)
                applyCardsAndSelect(cards)
            } catch (e: Exception) {
                showToastShort(e.message ?: "加载银行卡失败")
            } finally {
                baseLoadingDismiss()
            }
        }
    }

    /**
     * 从 getRechargeCardInfo 恢复支付渠道标识。
     */
    private fun applyPayChannelInfoFromCards(cards: List<BeanRechargeCardInfoItem>) {
        // Prefers the card flagged current (currentFlag == 1), otherwise the first card; an empty
        // list changes nothing.
        val resolvedCard = cards.firstOrNull { it.currentFlag == 1 } ?: cards.firstOrNull()
        resolvedCard?.payAppId?.takeIf { it.baseNotEmpty() }?.let { appId = it }
        resolvedCard?.payChannelCode?.takeIf { it.baseNotEmpty() }?.let { payChannelCode = it }
    }

    /**
     * Replaces the list, then selects. An empty list switches to new-card mode; otherwise the
     * first card with currentFlag 1 is chosen, or index 0 if none is flagged. For example, flags
     * [0, 1, 0] select index 1.
     */
    private fun applyCardsAndSelect(cards: List<BeanRechargeCardInfoItem>) {
        cardList.clear()
        cardList.addAll(cards)
        val currentIndex = cards.indexOfFirst { it.currentFlag == 1 }
        when {
            cards.isEmpty() -> selectNewCard()
            currentIndex >= 0 -> selectBoundCard(currentIndex)
            else -> selectBoundCard(0)
        }
    }

    /**
     * Copies the card's bank, short number and type into the display fields and the credit flag;
     * the caller sets isNewCard and resets the order state.
     */
    private fun applySelectedCard(selectedCard: BeanRechargeCardInfoItem) {
        val resolvedBank = selectedCard.bankName.orEmpty()
        val resolvedCardShort = selectedCard.cardShortNo.orEmpty()
        selectedCardType = selectedCard.cardType.orEmpty()
        isCreditCard.set(isCardTypeCredit(selectedCardType))
        bankName.set(resolvedBank)
        selectedCardText.set(buildSelectedCardText(resolvedBank, resolvedCardShort, selectedCardType))
        selectedBankNameText.set(resolvedBank)
        selectedCardDetailText.set(buildSelectedCardDetailText(resolvedCardShort, selectedCardType))
    }

    /**
     * Joins bank, tail and type label with single spaces, skipping empty parts. For example, an
     * empty bank, "6222001234" and "0001" give "尾号1234 信用卡".
     */
    private fun buildSelectedCardText(bank: String, cardNoOrShortNo: String, cardType: String): String {
        val tail = buildCardTailText(cardNoOrShortNo)
        val cardTypeText = buildCardTypeText(cardType)
        val list = listOf(bank, tail, cardTypeText).filter { it.isNotEmpty() }
        return list.joinToString(" ")
    }

    /**
     * Puts four spaces between tail and type when both exist, otherwise returns whichever is
     * present, or "" when both are empty.
     */
    private fun buildSelectedCardDetailText(cardNoOrShortNo: String, cardType: String): String {
        val tailText = buildCardTailText(cardNoOrShortNo)
        val cardTypeText = buildCardTypeText(cardType)
        return when {
            !tailText.baseNotEmpty() -> cardTypeText
            !cardTypeText.baseNotEmpty() -> tailText
            else -> "$tailText    $cardTypeText"
        }
    }

    /**
     * Unknown codes give an empty label, which the text builders then leave out.
     */
    private fun buildCardTypeText(cardType: String): String {
        return when (cardType) {
            "0001" -> "信用卡"
            "0002" -> "储蓄卡"
            else -> ""
        }
    }

    /**
     * Trims the input and keeps the last four characters only when it is longer than four. "123"
     * gives "尾号123", "6222001234" gives "尾号1234", and blank input gives "".
     */
    private fun buildCardTailText(cardNoOrShortNo: String): String {
        val safeValue = cardNoOrShortNo.trim()
        if (!safeValue.baseNotEmpty()) {
            return ""
        }
        val tail = if (safeValue.length > 4) safeValue.takeLast(4) else safeValue
        return "尾号$tail"
    }

    /**
     * An order carries tierId or price, never both: price is amount only when tierId is null.
     * New-card orders carry the full typed details with an empty short number. Bound-card orders
     * carry only the listed card's short number, type and bank name, with the other card and
     * holder fields empty.
     */
    private fun buildCreatePayOrderPayload(): CreatePayOrderPayload {
        val resolvedTierId = tierId
        val resolvedPrice = if (resolvedTierId == null) amount else null
        return if (isNewCard.get()) {
            CreatePayOrderPayload(
                tierId = resolvedTierId,
                price = resolvedPrice,
                appId = appId,
                cardNo = cardNo.get().orEmpty(),
                cardShortNo = "",
                cardType = selectedCardType,
                cardHolderName = cardHolderName.get().orEmpty(),
                cardHolderId = cardHolderId.get().orEmpty(),
                bankName = bankName.get().orEmpty(),
                expiredDate = expiredDate.get().orEmpty(),
                cvv2 = cvv2.get().orEmpty(),
                phoneNo = phoneNo.get().orEmpty()
            )
        } else {
            val selectedCard = if (selectedCardIndex >= 0 && selectedCardIndex < cardList.size) {
                cardList[selectedCardIndex]
            } else {
                null
            }
            val cardShortNo = selectedCard?.cardShortNo.orEmpty()
            val cardType = selectedCard?.cardType.orEmpty()
            // Falls back to the bankName field only when no valid card is selected or the card's
            // bankName is null.
            val bankNameValue = selectedCard?.bankName ?: bankName.get().orEmpty()
            CreatePayOrderPayload(
                tierId = resolvedTierId,
                price = resolvedPrice,
                appId = appId,
                cardNo = "",
                cardShortNo = cardShortNo,
                cardType = cardType,
                cardHolderName = "",
                cardHolderId = "",
                bankName = bankNameValue,
                expiredDate = "",
                cvv2 = "",
                phoneNo = ""
            )
        }
    }

    private fun validateBeforeCreateOrder(): Boolean {
        val createOrderValidationError = getCreateOrderValidationError()
        if (createOrderValidationError != null) {
            showToastShort(createOrderValidationError)
            return false
        }
        return true
    }

    /**
     * Returns the first failing rule as a message, or null. Checks run in this order: channel,
     * positive amount, then new-card fields or bound-card selection. Bound cards stop there. New
     * cards also need the agreement ticked when a URL exists, a phone number, and, when
     * isCreditCard is set, an expiry date and CVV2.
     */
    private fun getCreateOrderValidationError(): String? {
        if (!appId.baseNotEmpty()) {
            return "支付渠道配置异常"
        }
        if (amount <= 0.0) {
            return "充值金额异常"
        }
        val newCardFieldsError = if (isNewCard.get()) {
            getNewCardFieldsError()
        } else {
            getBoundCardSelectionError()
        }
        if (newCardFieldsError != null) {
            return newCardFieldsError
        }
        if (!isNewCard.get()) {
            return null
        }
        if (agreementUrl.get().orEmpty().baseNotEmpty() && !isAgreementChecked.get()) {
            return "请先同意支付协议"
        }
        if (!phoneNo.get().orEmpty().baseNotEmpty()) {
            return "请输入预留手机号"
        }
        if (!isCreditCard.get()) {
            return null
        }
        val inputExpiredDate = expiredDate.get().orEmpty()
        val inputCvv2 = cvv2.get().orEmpty()
        if (!inputExpiredDate.baseNotEmpty()) {
            return "请输入有效期"
        }
        if (!inputCvv2.baseNotEmpty()) {
            return "请输入安全码"
        }
        return null
    }

    /**
     * In new-card mode, bank name and card type stay empty until executeRecognizeBank fills them,
     * so an unrecognized card gets the same prompt for either.
     */
    private fun getNewCardFieldsError(): String? {
        if (!cardNo.get().orEmpty().baseNotEmpty()) {
            return "请输入银行卡号"
        }
        if (!cardHolderName.get().orEmpty().baseNotEmpty()) {
            return "请输入持卡人姓名"
        }
        if (!cardHolderId.get().orEmpty().baseNotEmpty()) {
            return "请输入身份证号"
        }
        if (!bankName.get().orEmpty().baseNotEmpty()) {
            return "请先识别银行卡"
        }
        if (!selectedCardType.baseNotEmpty()) {
            return "请先识别银行卡"
        }
        return null
    }

    /**
     * Needs a valid index into cardList and a non-empty short number on that card, because the
     * bound-card payload identifies the card by that short number.
     */
    private fun getBoundCardSelectionError(): String? {
        if (selectedCardIndex !in cardList.indices) {
            return "请选择银行卡"
        }
        if (!cardList[selectedCardIndex].cardShortNo.orEmpty().baseNotEmpty()) {
            return "银行卡信息异常"
        }
        return null
    }

    /**
     * Checks in order: an order was created, a code is present, the code has exactly
     * SMS_CODE_LENGTH characters, and an order id is stored. For example, "12345" gets the
     * six-digit prompt.
     */
    private fun getConfirmPayValidationError(): String? {
        if (!hasPayOrderCreated.get()) {
            return "请先获取验证码"
        }
        val inputSmsCode = smsCode.get().orEmpty()
        if (!inputSmsCode.baseNotEmpty()) {
            return "请输入验证码"
        }
        if (inputSmsCode.length != SMS_CODE_LENGTH) {
            return "请输入${SMS_CODE_LENGTH}位验证码"
        }
        if (!payOrderId.baseNotEmpty()) {
            return "订单信息异常"
        }
        return null
    }

    /**
     * Called on every card change so a confirmation cannot use an order created for another card.
     */
    private fun resetOrderState() {
        hasPayOrderCreated.set(false)
        payOrderId = ""
        mchOrderNo = ""
        smsCode.set("")
    }

    /**
     * Both result extras carry true, and the result is set before finish so it reaches the
     * launching screen.
     */
    private fun finishWithSuccess() {
        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_QUICK_PAY_RESULT, true)
        resultIntent.putExtra(EXTRA_QUICK_PAY_SUCCESS, true)
        mActivity.setResult(Activity.RESULT_OK, resultIntent)
        mActivity.finish()
    }

    /**
     * Exposes the selected index to the view; it is -1 in new-card mode.
     */
    fun getSelectedCardIndex(): Int {
        return selectedCardIndex
    }

    /**
     * Only "0001" counts as credit, which makes expiry date and CVV2 required for new cards.
     */
    private fun isCardTypeCredit(cardType: String): Boolean {
        return cardType == "0001"
    }

    /**
     * 卡号尾号脱敏
     */
    private fun maskCardShortNo(cardShortNo: String): String {
        // Empty input gives "", otherwise four asterisks are prefixed, so "1234" gives "****1234".
        if (!cardShortNo.baseNotEmpty()) {
            return ""
        }
        return "****$cardShortNo"
    }

    /**
     * Non-positive amounts display as empty; others are formatted with two decimals after "¥", so
     * 9.5 gives "¥9.50".
     */
    private fun formatAmount(value: Double): String {
        if (value <= 0.0) {
            return ""
        }
        return "¥" + String.format("%.2f", value)
    }
}
