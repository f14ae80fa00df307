package com.kh.redball.views.mine

import com.kh.redball.base.MBaseFragment
import com.kh.redball.databinding.FragmentMatchSettingBasketballBinding
import com.kh.redball.views.mine.model.ModelFragmentMatchSettingBasketball

/**
 * 篮球比赛提醒设置：开关由 [ModelFragmentMatchSettingBasketball] 读入，离开时写回保存
 */
class FragmentMatchSettingBasketball :
    MBaseFragment<ModelFragmentMatchSettingBasketball, FragmentMatchSettingBasketballBinding>()
