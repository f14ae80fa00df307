/*
 * Ties the help center activity layout to the shared base model and adds nothing of its own.
 */
package com.kh.redball.views.helpCcenter.model

import com.kh.redball.base.MBaseModel
import com.kh.redball.databinding.ActivityHelpCenterBinding

class ModelActivityHelperCenter : MBaseModel<ActivityHelpCenterBinding>(){//帮助中心
}
