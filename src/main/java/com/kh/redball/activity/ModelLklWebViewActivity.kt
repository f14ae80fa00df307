/*
 * Holds the order number and the payment follow-ups for LklWebViewMyActivity. queryOrderStatus
 * calls MyNetworkV2.getRechargedStatus with payOrderNo and then finishes the activity. The dialog
 * helpers close the activity when the user cancels or confirms.
 */
package com.kh.redball.activity

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.databinding.ActivityWebviewBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBottonNoCancelButton
import com.cyvaro.baselibrary.base.showMaterialDialogWithConfirmCancel

class ModelLklWebViewActivity : MBaseModel<ActivityWebviewBinding>() {

    var payOrderNo = ""

    fun queryBeforePay() {
        baseLaunch {
            baseLoadingShow()
            baseLoadingDismiss()
        }
    }

    fun queryOrderStatus() {
        baseLaunch {
            // An empty order number ends the coroutine without sending a request or closing the
            // screen.
            if (payOrderNo.isEmpty()) {
                return@baseLaunch
            }
            val resp = MyNetworkV2.getRechargedStatus(payOrderNo)
            mActivity.finish()
        }
    }


    fun payFail() {
        // Confirming only dismisses the dialog and leaves the page open for another try;
        // cancelling closes the activity.
        showMaterialDialogWithConfirmCancel(
            mActivity, "提示", "支付遇到问题，是否重试？",
            onConfirm = { },
            onCancel = {
                mActivity.finish()
            }
        )
    }

    fun success() {
        baseShowMaterDialogMessageWithSureBottonNoCancelButton(
            "支付成功","您的支付已成功完成") {
            mActivity.finish()
        }
        // Runs as soon as the dialog is shown, not after the user confirms it.
        queryBeforePay()
    }


}
