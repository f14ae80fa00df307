/*
 * Holds the account-safety screen's binding state: one observable label for the reset-password
 * entry, with no setup beyond the base model.
 */
package com.kh.redball.views.setting.model

import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.databinding.ActivityAccountSafeBinding

class ModelActivityAccountSafe: MBaseModel<ActivityAccountSafeBinding>() {
    public var changePwd: ObservableField<String> = ObservableField("重置密码")
    override fun initData() {
        super.initData()
    }
}
