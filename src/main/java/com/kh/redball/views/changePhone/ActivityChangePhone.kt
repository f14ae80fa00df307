/*
 * Screen for the first step of changing the phone number. It watches the code field and asks the
 * view model to validate once the field holds six characters, while sending the code and the
 * countdown stay in the view model.
 */
package com.kh.redball.views.changePhone

import android.text.Editable
import android.text.TextWatcher
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityChangePhoneBinding
import com.kh.redball.views.changePhone.model.ModelActivityChangePhone
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "修改手机号")
class ActivityChangePhone : MBaseActivity<ModelActivityChangePhone, ActivityChangePhoneBinding>() {

  override fun initView() {
    super.initView()
    binding.etCode.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      // Validate automatically once the full 6-digit code is entered
      override fun afterTextChanged(s: Editable?) {
        // The length must be exactly 6, so validate runs each time the text reaches six characters
        // and never for shorter or longer input.
        if (s?.length == 6) {
          viewModel.validate()
        }
      }

    })
  }

  override fun initData() {
    super.initData()
  }

}
