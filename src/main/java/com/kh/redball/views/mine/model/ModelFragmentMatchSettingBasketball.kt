/*
 * Keeps five basketball voice switches in step with a shared config map: initData loads the stored
 * config and sets each switch from a fixed key position, and destory writes the switch states back
 * to those positions, then saves.
 */
package com.kh.redball.views.mine.model

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.basketballConfigMap
import com.kh.redball.base.getBasketballVoiceConfig
import com.kh.redball.base.saveBasketballVoiceConfig
import com.kh.redball.databinding.FragmentMatchSettingBasketballBinding

class ModelFragmentMatchSettingBasketball : MBaseModel<FragmentMatchSettingBasketballBinding>(){

    override fun initData() {
        super.initData()
        // Loads the stored voice config into basketballConfigMap
        getBasketballVoiceConfig()
        // Switches map to the config entries by key position
        basketballConfigMap.apply {
            // Needs at least five keys holding Boolean values; index i means whichever key the
            // map's iteration order puts there, so both methods must match the same order.
            binding.smJwgzd.isChecked = this[this.keys.toList()[0]] as Boolean
            binding.smSy.isChecked = this[this.keys.toList()[1]] as Boolean
            binding.smKs.isChecked = this[this.keys.toList()[2]] as Boolean
            binding.smJs.isChecked = this[this.keys.toList()[3]] as Boolean
            binding.smZdzkg.isChecked = this[this.keys.toList()[4]] as Boolean
        }

    }

    override fun destory() {
        super.destory()
        basketballConfigMap.apply {
            this[this.keys.toList()[0]] = binding.smJwgzd.isChecked
            this[this.keys.toList()[1]] = binding.smSy.isChecked
            this[this.keys.toList()[2]] = binding.smKs.isChecked
            this[this.keys.toList()[3]] = binding.smJs.isChecked
            this[this.keys.toList()[4]] = binding.smZdzkg.isChecked

        }
        // Runs after the map update so the saved config holds the switch states.
        saveBasketballVoiceConfig()
    }
}
