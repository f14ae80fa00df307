/*
 * Clears the gift selection and rebuilds the list before marking the popup READY.
 */
package com.kh.redball.pops

private fun PopFansGroupGift.loadGiftListReady() {
    resetGiftSelection()
    setupGiftList()
    currentState = PopFansGroupGift.PopupState.READY
}
