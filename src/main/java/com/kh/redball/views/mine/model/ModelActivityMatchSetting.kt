/*
 * Binds ActivityMatchSettingBinding to MBaseModel, adding no state or behaviour of its own.
 */
package com.kh.redball.views.mine.model

import com.kh.redball.base.MBaseModel
import com.kh.redball.databinding.ActivityMatchSettingBinding

class ModelActivityMatchSetting : MBaseModel<ActivityMatchSettingBinding>()
