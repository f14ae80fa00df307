/*
 * Handles a tap on a phone row: it closes the popup, then opens the dialer prefilled with the
 * number at that row's position.
 */
package com.kh.redball.pops

import android.content.Intent
import android.net.Uri
import com.kh.redball.databinding.PopCallItemBinding
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

class PopCallClickListener(private val popCall: PopCall, val phoneList: List<String>) : BaseListClickListener<PopCallItemBinding>() {
    override fun click(
        holder: BaseRecyclerAdapter.HolderBinding,
        itemBinding: PopCallItemBinding
    ) {
        super.click(holder, itemBinding)
        popCall.dismiss()
        val callIntent: Intent
        try {
            // A row with no position throws here, as does a dial request that fails to start; both
            // are caught, so the tap then only closes the popup.
            val data = Uri.parse("tel:" + phoneList[holder.bindingAdapterPosition])
            callIntent = Intent(Intent.ACTION_DIAL, data)
            popCall.activity.startActivity(callIntent)
        } catch (e: Exception) {
        }
    }


}
