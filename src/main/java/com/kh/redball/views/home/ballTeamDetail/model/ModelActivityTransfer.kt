/*
 * Holds a type code and a string team id for the transfer screen's binding, with no logic.
 */
package com.kh.redball.views.home.ballTeamDetail.model

import com.kh.redball.base.MBaseModel
import com.kh.redball.databinding.ActivityTransferBinding

class ModelActivityTransfer : MBaseModel<ActivityTransferBinding>() {
    var type = 0
    var teamId = ""
}
