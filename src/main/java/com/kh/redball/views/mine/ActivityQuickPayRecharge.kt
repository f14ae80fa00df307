/*
 * Drives a bank-card recharge screen: choosing a bound card or a new one, opening the payment
 * agreement, and a six-digit SMS code dialog that confirms the payment. Card choice and payment
 * calls go through the view model; the activity only builds dialogs and passes it an index or the
 * typed code. The SMS dialog, its resend countdown and a showing flag share activity fields. The
 * dismiss listener and onDestroy both clear these fields, so a new dialog or countdown starts from
 * a clean state. The on-screen code boxes mirror one hidden EditText.
 */
package com.kh.redball.views.mine

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.applyDefaultDialogWidthConstraints
import com.kh.redball.data.BeanRechargeCardInfoItem
import com.kh.redball.databinding.ActivityQuickPayRechargeBinding
import com.kh.redball.views.mine.model.ModelActivityQuickPayRecharge
import com.kh.redball.views.other.ActivityWebData
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.baseRxTimerNotFirst
import com.cyvaro.baselibrary.base.baseStartActivity

import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

@BaseTitle(title = "银行卡支付")
class ActivityQuickPayRecharge : MBaseActivity<ModelActivityQuickPayRecharge, ActivityQuickPayRechargeBinding>() {
    /**
     * SMS_CODE_LENGTH sets the input filter, the number of digits kept, and when confirm is shown.
     * The countdown is counted in one-second ticks.
     */
    companion object {
        private const val SMS_CODE_LENGTH = 6
        private const val SMS_CODE_COUNTDOWN_SECONDS = 60
    }

    /**
     * The running resend countdown. It is disposed and nulled on dismiss, on destroy and before a
     * restart, so only one timer updates the button at a time.
     */
    private var smsCountdownDisposable: Disposable? = null
    /**
     * Seconds left before resend is allowed. Any value above zero keeps the get-code button
     * disabled.
     */
    private var smsCountdownRemainingSeconds = 0
    /**
     * Kept so onDestroy can dismiss a dialog that is still open.
     */
    private var smsCodeDialog: AlertDialog? = null
    /**
     * Blocks a second SMS dialog from stacking on the first. The dismiss listener resets it.
     */
    private var isSmsDialogShowing = false

    /**
     * The dialog is dismissed and the timer disposed before super.onDestroy, so no tick or dialog
     * is left touching a finishing activity.
     */
    override fun onDestroy() {
        smsCodeDialog?.dismiss()
        smsCountdownDisposable?.dispose()
        smsCountdownDisposable = null
        smsCodeDialog = null
        super.onDestroy()
    }

    override fun initView() {
        super.initView()
        initAgreementText()
        binding.cardBankSelectBound.baseClick { showCardSelectDialog() }
        binding.cardBankSelect.baseClick { showCardSelectDialog() }
        binding.tvChangeCard.baseClick { showCardSelectDialog() }
        binding.tvAgreement.baseClick { openAgreementLink() }
    }

    /**
     * Colours only the bracketed agreement title inside the sentence. The check on start covers
     * indexOf returning -1, although with these literals the title is always found.
     */
    private fun initAgreementText() {
        val text = "同意《服务协议》"
        val start = text.indexOf("《服务协议》")
        val spannable = SpannableString(text)
        if (start >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF3333")),
                start,
                start + "《服务协议》".length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        binding.tvAgreement.text = spannable
    }

    /**
     * A view-model URL is used when it is non-empty. Otherwise the web screen gets a "type" key of
     * "recharge" in place of a url. The return keeps the two launches exclusive.
     */
    private fun openAgreementLink() {
        val agreementUrl = viewModel.agreementUrl.get().orEmpty()
        if (agreementUrl.baseNotEmpty()) {
            baseStartActivity(
                ActivityWebData::class.java,
                mapOf(
                    "title" to "支付协议",
                    "url" to agreementUrl
                )
            )
            return
        }

        baseStartActivity(
            ActivityWebData::class.java,
            mapOf(
                "title" to "支付协议",
                "type" to "recharge"
            )
        )
    }

    /**
     * With no bound cards, the picker is skipped and the new-card path is chosen directly.
     */
    private fun showCardSelectDialog() {
        val cards = viewModel.cardList
        if (cards.isEmpty()) {
            viewModel.selectNewCard()
            return
        }

        showChangeBankCardDialog(cards)
    }

    private fun showChangeBankCardDialog(cards: List<BeanRechargeCardInfoItem>) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_change_bank_card, null, false)
        val rvCards = dialogView.findViewById<RecyclerView>(R.id.rvCards)
        val tvOtherPay = dialogView.findViewById<TextView>(R.id.tvOtherPay)
        // A row is ticked only when a bound card is the current choice. For example, selectedIndex
        // 1 with isNewCard false ticks the second row. With isNewCard true, no row is ticked
        // whatever the index is.
        val selectedIndex = viewModel.getSelectedCardIndex()
        val isNewCardSelected = viewModel.isNewCard.get() == true
        val uiCards = cards.mapIndexed { index, card ->
            ChangeBankCardItemUi(
                bankName = card.bankName.orEmpty(),
                cardDetail = viewModel.buildCardDisplayDetail(card),
                isSelected = !isNewCardSelected && index == selectedIndex
            )
        }
        // The click callback hands the view model the row index, which lines up with cards because
        // uiCards keeps the same order.
        val adapter = ChangeBankCardAdapter(uiCards) { index ->
            viewModel.selectBoundCard(index)
        }

        rvCards.layoutManager = LinearLayoutManager(this)
        rvCards.adapter = adapter

        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(true)
            .create()

        // Width is applied after layout via a decorView post. The elvis runs it at once only when
        // the window or decorView is null, since post itself returns a non-null Boolean.
        dialog.setOnShowListener {
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window?.decorView?.post {
                dialog.applyDefaultDialogWidthConstraints(this)
            } ?: dialog.applyDefaultDialogWidthConstraints(this)
        }

        // This is set after the dialog exists because the adapter had to be built first. A row tap
        // records the card and then closes the picker.
        adapter.onItemSelected = { dialog.dismiss() }

        tvOtherPay.setOnClickListener {
            dialog.dismiss()
            viewModel.selectNewCard()
        }

        dialog.show()
    }

    /**
     * Each call resets the view model's code, the input and both buttons, so a reopened dialog
     * never shows the previous attempt.
     */
    fun showSmsCodeDialog() {
        if (isSmsDialogShowing) return
        isSmsDialogShowing = true

        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_quick_pay_sms_code, null, false)
        val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)
        val tvCardTitle = dialogView.findViewById<TextView>(R.id.tvCardTitle)
        val tvCardDetail = dialogView.findViewById<TextView>(R.id.tvCardDetail)
        val tvSmsError = dialogView.findViewById<TextView>(R.id.tvSmsError)
        val llCodeContainer = dialogView.findViewById<LinearLayout>(R.id.llCodeContainer)
        val etSmsCode = dialogView.findViewById<EditText>(R.id.etSmsCode)
        val btnGetCode = dialogView.findViewById<TextView>(R.id.btnGetCode)
        val btnConfirmPay = dialogView.findViewById<TextView>(R.id.btnConfirmPay)
        val codeViews = listOf(
            dialogView.findViewById<TextView>(R.id.tvCode1),
            dialogView.findViewById<TextView>(R.id.tvCode2),
            dialogView.findViewById<TextView>(R.id.tvCode3),
            dialogView.findViewById<TextView>(R.id.tvCode4),
            dialogView.findViewById<TextView>(R.id.tvCode5),
            dialogView.findViewById<TextView>(R.id.tvCode6)
        )

        tvSmsError.visibility = View.GONE
        tvCardTitle.text = viewModel.selectedBankNameText.get().orEmpty()
        tvCardDetail.text = viewModel.selectedCardDetailText.get().orEmpty()
        viewModel.smsCode.set("")
        etSmsCode.filters = arrayOf(InputFilter.LengthFilter(SMS_CODE_LENGTH))
        etSmsCode.setText("")
        updateCodeViews(codeViews, "")
        updateActionButtons(btnGetCode, btnConfirmPay, "")

        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        // Focus and the countdown start only once the dialog is shown. This means the first code
        // is treated as just sent and resend stays locked for the first countdown.
        dialog.setOnShowListener {
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            dialog.window?.decorView?.post {
                dialog.applyDefaultDialogWidthConstraints(this)
            } ?: dialog.applyDefaultDialogWidthConstraints(this)
            focusSmsInput(etSmsCode)
            startSmsCountdown(btnGetCode)
        }
        // Clears the showing flag and held dialog and stops the timer, whichever way the dialog
        // closes.
        dialog.setOnDismissListener {
            isSmsDialogShowing = false
            smsCodeDialog = null
            smsCountdownDisposable?.dispose()
            smsCountdownDisposable = null
        }

        ivClose.setOnClickListener { dialog.dismiss() }
        llCodeContainer.setOnClickListener { focusSmsInput(etSmsCode) }
        etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val raw = s?.toString().orEmpty()
                // Keep digits only, capped at the code length; rewriting the text re-enters this callback
                val normalized = raw.filter { ch -> ch.isDigit() }.take(SMS_CODE_LENGTH)
                if (normalized != raw) {
                    etSmsCode.setText(normalized)
                    etSmsCode.setSelection(normalized.length)
                    return
                }
                // Any edit hides a shown error and pushes the code to the view model, which
                // confirm later reads back.
                tvSmsError.visibility = View.GONE
                viewModel.smsCode.set(normalized)
                updateCodeViews(codeViews, normalized)
                updateActionButtons(btnGetCode, btnConfirmPay, normalized)
            }
        })

        // The isEnabled check is a second guard alongside the disabled state during the countdown.
        btnGetCode.setOnClickListener {
            if (!btnGetCode.isEnabled) return@setOnClickListener
            tvSmsError.visibility = View.GONE
            viewModel.executeResendSmsCodeForDialog(
                {
                    // Callbacks are wrapped in runOnUiThread so view updates run on the main
                    // thread whichever thread the view model calls back on. Clearing the text also
                    // runs the watcher, which empties the boxes and hides confirm.
                    runOnUiThread {
                        etSmsCode.setText("")
                        updateCodeViews(codeViews, "")
                        updateActionButtons(btnGetCode, btnConfirmPay, "")
                        startSmsCountdown(btnGetCode)
                        focusSmsInput(etSmsCode)
                    }
                },
                { errorMsg ->
                    runOnUiThread {
                        tvSmsError.text = errorMsg
                        tvSmsError.visibility = View.VISIBLE
                    }
                }
            )
        }

        // Confirm reads the view model's copy of the code, not the EditText. Anything other than
        // six digits is ignored.
        btnConfirmPay.setOnClickListener {
            val code = viewModel.smsCode.get().orEmpty()
            if (code.length != SMS_CODE_LENGTH) return@setOnClickListener
            tvSmsError.visibility = View.GONE
            // Disabled until the call answers, so repeated taps don't submit twice. Only the error
            // path enables it again, because success closes the dialog.
            btnConfirmPay.isEnabled = false
            viewModel.executeConfirmPayForDialog(
                {
                    runOnUiThread { dialog.dismiss() }
                },
                { errorMsg ->
                    runOnUiThread {
                        btnConfirmPay.isEnabled = true
                        // The text is cleared before the error is shown. Clearing runs the
                        // watcher, which hides the error, so reversing the order would hide the
                        // new message.
                        etSmsCode.setText("")
                        tvSmsError.text = errorMsg
                        tvSmsError.visibility = View.VISIBLE
                    }
                }
            )
        }

        smsCodeDialog = dialog
        dialog.show()
    }

    private fun focusSmsInput(editText: EditText) {
        editText.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Example: the count starts at 60 and the button shows 60s, disabled. Each tick lowers it by
     * one. At 0 the button turns enabled and plain, and the next tick finds 0 and disposes the
     * timer itself.
     */
    private fun startSmsCountdown(btnGetCode: TextView) {
        smsCountdownDisposable?.dispose()
        smsCountdownRemainingSeconds = SMS_CODE_COUNTDOWN_SECONDS
        updateGetCodeButton(btnGetCode)

        // The callback receives its own disposable so it can stop itself from inside a tick.
        smsCountdownDisposable = baseRxTimerNotFirst(
            1L,
            TimeUnit.SECONDS
        ) { disposable ->
            runOnUiThread {
                if (smsCountdownRemainingSeconds <= 0) {
                    disposable.dispose()
                    smsCountdownDisposable = null
                    updateGetCodeButton(btnGetCode)
                    return@runOnUiThread
                }

                smsCountdownRemainingSeconds -= 1
                updateGetCodeButton(btnGetCode)
            }
        }
    }

    /**
     * A dimmed, counting label while locked and the plain label at zero. The enabled state follows
     * the same test.
     */
    private fun updateGetCodeButton(btnGetCode: TextView) {
        val counting = smsCountdownRemainingSeconds > 0
        btnGetCode.isEnabled = !counting
        btnGetCode.text = if (counting) {
            "获取验证码(${smsCountdownRemainingSeconds}s)"
        } else {
            "获取验证码"
        }
        btnGetCode.alpha = if (counting) 0.7f else 1f
    }

    /**
     * Only one of the two buttons is visible at a time: confirm when the code is full, get-code
     * otherwise.
     */
    private fun updateActionButtons(
        btnGetCode: TextView,
        btnConfirmPay: TextView,
        smsCode: String
    ) {
        val isComplete = smsCode.length == SMS_CODE_LENGTH
        btnGetCode.visibility = if (isComplete) View.GONE else View.VISIBLE
        btnConfirmPay.visibility = if (isComplete) View.VISIBLE else View.GONE
        btnConfirmPay.isEnabled = isComplete
    }

    /**
     * Boxes past the code's length are emptied. For example, "12" fills the first two of six and
     * blanks the rest.
     */
    private fun updateCodeViews(codeViews: List<TextView>, smsCode: String) {
        codeViews.forEachIndexed { index, textView ->
            textView.text = smsCode.getOrNull(index)?.toString().orEmpty()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it. Backing out is reported as a finished flow with success false.
        val intent = Intent().apply {
            putExtra("extraQuickPayResult", true)
            putExtra("extraQuickPaySuccess", false)
        }
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    private data class ChangeBankCardItemUi(
        val bankName: String,
        val cardDetail: String,
        val isSelected: Boolean
    )

    /**
     * onItemSelected is a var so the picker can wire dialog closing after the dialog is built.
     * onCardClick is fixed at construction.
     */
    private class ChangeBankCardAdapter(
        private val items: List<ChangeBankCardItemUi>,
        private val onCardClick: (Int) -> Unit
    ) : RecyclerView.Adapter<ChangeBankCardAdapter.ViewHolder>() {

        var onItemSelected: (() -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_change_bank_card, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.bankNameView.text = item.bankName
            holder.cardDetailView.text = item.cardDetail
            holder.selectedView.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            // The divider is hidden under the last row only.
            holder.dividerView.visibility = if (position == items.lastIndex) View.GONE else View.VISIBLE
            holder.itemView.setOnClickListener {
                // The live adapter position is read at click time rather than the bound position.
                // The indices check drops taps on rows no longer bound, where the position is -1.
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition !in items.indices) return@setOnClickListener
                onCardClick(currentPosition)
                onItemSelected?.invoke()
            }
        }

        override fun getItemCount(): Int = items.size

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val bankNameView: TextView = itemView.findViewById(R.id.tvBankName)
            val cardDetailView: TextView = itemView.findViewById(R.id.tvCardDetail)
            val selectedView: ImageView = itemView.findViewById(R.id.ivSelected)
            val dividerView: View = itemView.findViewById(R.id.vDivider)
        }
    }
}
