package com.kh.redball.data

import com.cyvaro.baselibrary.base.baseDateFormat
import com.cyvaro.baselibrary.base.baseEmpty

data class PlayerTransfer(
    val from_team_id : Int,
    val from_team_name : String,
    val id : Int,
    val player : Player,
    val to_team_id : Int,
    val to_team_name : String,
    val transfer : Any,
    val transfer_desc : String,
    val transfer_fee : Int,
    val transfer_time : Any,
    val updated_at : Int
){
    var transfer_type = ""
    // Timestamps arrive as seconds; strings are shown as they are
    var transfer_time_str : String = ""
        get() = (transfer_time as? String)?.toString() ?: if (
            baseEmpty(transfer_time.toString()) || transfer_time.toString() == "未知"
        ) {
            "未知"
        } else {
            // Any non-empty value that is not a String must be a Double, or this cast throws. For
            // example, 1500000000.0 seconds becomes 1500000000000 ms.
            baseDateFormat(((transfer_time as Double).toLong() * 1000), "yyyy-MM-dd")
        }
    // Always derived from the transfer type description; the stored value is not read
    var out : Boolean  = false
        get() = tranfer_type_desc == "转出"

    var tranfer_type_desc = ""
    /**
     * Unlike out, this is a plain stored flag and does not follow tranfer_type_desc.
     */
    var `in` : Boolean = false
}
