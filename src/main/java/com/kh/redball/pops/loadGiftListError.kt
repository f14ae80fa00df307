/*
 * Sets ERROR state and toasts the exception message, or "null" when it has none.
 */
package com.kh.redball.pops

import com.cyvaro.baselibrary.base.showToastShort

private fun PopFansGroupGift.loadGiftListError(e: Exception) {
    currentState = PopFansGroupGift.PopupState.ERROR
    showToastShort(e.message.toString())
}
