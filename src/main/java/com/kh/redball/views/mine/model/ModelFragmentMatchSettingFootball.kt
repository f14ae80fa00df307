/*
 * Backs a football match settings screen. On init it copies entries of a shared config map, picked
 * by key position, into switches and voice-name text fields, and on teardown it copies them back
 * and saves them. Four push switches get listeners and are then filled from a remote fetch. Any
 * change to them sends all four values to the server. Two flags keep saves one at a time, so
 * changes made while a save is in flight lead to one follow-up save, and a failed save re-fetches
 * the server state to reset the switches.
 */
package com.kh.redball.views.mine.model

import android.util.Log
import androidx.databinding.ObservableField
import com.kh.redball.base.FootballPushConfigManager
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.footballConfigMap
import com.kh.redball.base.getFootballVoiceConfig
import com.kh.redball.base.rowVoiceList
import com.kh.redball.base.saveFootballVoiceConfig
import com.kh.redball.data.SysUserPushConfVo
import com.kh.redball.databinding.FragmentMatchSettingFootballBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelFragmentMatchSettingFootball : MBaseModel<FragmentMatchSettingFootballBinding>() {

    val voiceChecked = ObservableField<Boolean>(false)

    val vbChecked = ObservableField<Boolean>(false)

    /**
     * True while executeBindPushControl sets the switches from code, so the listeners ignore those
     * changes and do not start saves.
     */
    private var isBindingPushSwitches = false
    /**
     * True while a save request is in flight; hasPendingPushSave records that more changes arrived
     * in the meantime.
     */
    private var isSavingPushConfig = false
    private var hasPendingPushSave = false

    override fun initData() {
        super.initData()

        getFootballVoiceConfig()

        // Entries are picked by their index in the map's key order, which must match the indices
        // used in destory; index 0 is not read. Indices 2 to 4 hold voice ids, shown as the name
        // of the rowVoiceList item with that id, and first throws if no item matches.
        val sm = footballConfigMap
        binding.smSy.isChecked = sm[sm.keys.toList()[1]] as Boolean
        binding.smZdsy.text = rowVoiceList.first { it.id == sm[sm.keys.toList()[2]] as Int }.name
        binding.smKdsy.text = rowVoiceList.first { it.id == sm[sm.keys.toList()[3]] as Int }.name
        binding.smQxjqs.text = rowVoiceList.first { it.id == sm[sm.keys.toList()[4]] as Int }.name
        binding.smSfzr.isChecked = sm[sm.keys.toList()[5]] as Boolean
        binding.smKs.isChecked = sm[sm.keys.toList()[6]] as Boolean
        binding.smJs.isChecked = sm[sm.keys.toList()[7]] as Boolean
        binding.smJq.isChecked = sm[sm.keys.toList()[8]] as Boolean
        binding.smHp.isChecked = sm[sm.keys.toList()[9]] as Boolean
        binding.smHup.isChecked = sm[sm.keys.toList()[10]] as Boolean
        binding.smJiaoq.isChecked = sm[sm.keys.toList()[11]] as Boolean
        binding.smZdzkg.isChecked = sm[sm.keys.toList()[12]] as Boolean
        binding.smZqjqzd.isChecked = sm[sm.keys.toList()[13]] as Boolean
        binding.smZqhpzd.isChecked = sm[sm.keys.toList()[14]] as Boolean
        binding.smJqdh.isChecked = sm[sm.keys.toList()[15]] as Boolean
        executeSetupPushControl()
    }

    private fun executeSetupPushControl() {
        // Turning this on forces smPushGoal on and disables it; turning it off enables smPushGoal
        // again but leaves it checked.
        binding.smPushFollowOnly.setOnCheckedChangeListener { _, isChecked ->
            if (isBindingPushSwitches) return@setOnCheckedChangeListener
            if (isChecked) {
                binding.smPushGoal.isChecked = true
                binding.smPushGoal.isEnabled = false
            } else {
                binding.smPushGoal.isEnabled = true
            }
            executeSavePushControl()
        }
        binding.smPushGoal.setOnCheckedChangeListener { _, _ ->
            if (isBindingPushSwitches) return@setOnCheckedChangeListener
            // While follow-only is on, smPushGoal is set back to checked and no save is sent.
            if (binding.smPushFollowOnly.isChecked) {
                binding.smPushGoal.isChecked = true
                return@setOnCheckedChangeListener
            }
            executeSavePushControl()
        }
        binding.smPushMatchStart.setOnCheckedChangeListener { _, _ ->
            if (isBindingPushSwitches) return@setOnCheckedChangeListener
            executeSavePushControl()
        }
        binding.smPushMatchEnd.setOnCheckedChangeListener { _, _ ->
            if (isBindingPushSwitches) return@setOnCheckedChangeListener
            executeSavePushControl()
        }
        // The fetched config is bound on the main thread; on failure a blank or missing exception
        // message is replaced by fallback text.
        baseLaunch {
            try {
                val res = MyNetworkV2.getFootballPushConf()
                withContext(Dispatchers.Main) { executeBindPushControl(res) }
            } catch (e: Exception) {
                Log.e(TAG, "getFootballPushConf failed: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    showToastShort(e.message?.ifBlank { null } ?: "获取推送配置失败")
                }
            }
        }
    }

    private fun executeBindPushControl(conf: SysUserPushConfVo) {
        // Null fields count as 0. The follow-only rule is applied again after reading, so goal
        // shows checked even if the server sent goal 0 with pushFlag 1.
        isBindingPushSwitches = true
        binding.smPushFollowOnly.isChecked = (conf.pushFlag ?: 0) == 1
        binding.smPushGoal.isChecked = (conf.goal ?: 0) == 1
        binding.smPushMatchStart.isChecked = (conf.matchStart ?: 0) == 1
        binding.smPushMatchEnd.isChecked = (conf.matchEnd ?: 0) == 1
        if (binding.smPushFollowOnly.isChecked) {
            binding.smPushGoal.isChecked = true
            binding.smPushGoal.isEnabled = false
        } else {
            binding.smPushGoal.isEnabled = true
        }
        isBindingPushSwitches = false
    }

    private fun executeSavePushControl() {
        // A call during an in-flight save only marks a pending save, so several quick changes lead
        // to one extra request.
        if (isSavingPushConfig) {
            hasPendingPushSave = true
            return
        }
        isSavingPushConfig = true
        // Values are read before launching, so the request carries the switch state at call time.
        // For example, follow-only on, start off and end on give pushFlag 1, goal 1, matchStart 0,
        // matchEnd 1.
        val pushFlag = if (binding.smPushFollowOnly.isChecked) {
            binding.smPushGoal.isChecked = true
            1
        } else 0
        val goal = if (binding.smPushGoal.isChecked) 1 else 0
        val matchStart = if (binding.smPushMatchStart.isChecked) 1 else 0
        val matchEnd = if (binding.smPushMatchEnd.isChecked) 1 else 0
        baseLaunch {
            try {
                MyNetworkV2.saveFootballPushConf(pushFlag, goal, matchStart, matchEnd)
                // The cached flag is updated only after the server call returns without error.
                FootballPushConfigManager.updateCachedPushFlag(pushFlag)
            } catch (e: Exception) {
                Log.e(TAG, "saveFootballPushConf failed: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    showToastShort(e.message?.ifBlank { null } ?: "设置失败，请稍后重试")
                }
                // The server state is fetched again and rebound; if this also fails, it is only
                // logged and the switches keep the unsaved state.
                try {
                    val conf = MyNetworkV2.getFootballPushConf()
                    withContext(Dispatchers.Main) { executeBindPushControl(conf) }
                } catch (rollbackErr: Exception) {
                    Log.e(TAG, "rollback getFootballPushConf failed: ${rollbackErr.message}", rollbackErr)
                }
            } finally {
                // Once the flag is cleared, any pending save runs again and reads the switches as
                // they are now.
                isSavingPushConfig = false
                if (hasPendingPushSave) {
                    hasPendingPushSave = false
                    executeSavePushControl()
                }
            }
        }
    }

    /**
     * 把开关与语音选择写回足球配置并保存
     */
    override fun destory() {
        super.destory()

        // Indices 1 to 15 are written back in the same order that initData reads them. Voice names
        // are turned back into ids by matching the name, and first throws if a text matches no
        // name in rowVoiceList.
        val sm = footballConfigMap
        sm[sm.keys.toList()[1]] = binding.smSy.isChecked
        sm[sm.keys.toList()[2]] = rowVoiceList.first { it.name == binding.smZdsy.text }.id
        sm[sm.keys.toList()[3]] = rowVoiceList.first { it.name == binding.smKdsy.text }.id
        sm[sm.keys.toList()[4]] = rowVoiceList.first { it.name == binding.smQxjqs.text }.id
        sm[sm.keys.toList()[5]] = binding.smSfzr.isChecked
        sm[sm.keys.toList()[6]] = binding.smKs.isChecked
        sm[sm.keys.toList()[7]] = binding.smJs.isChecked
        sm[sm.keys.toList()[8]] = binding.smJq.isChecked
        sm[sm.keys.toList()[9]] = binding.smHp.isChecked
        sm[sm.keys.toList()[10]] = binding.smHup.isChecked
        sm[sm.keys.toList()[11]] = binding.smJiaoq.isChecked
        sm[sm.keys.toList()[12]] = binding.smZdzkg.isChecked
        sm[sm.keys.toList()[13]] = binding.smZqjqzd.isChecked
        sm[sm.keys.toList()[14]] = binding.smZqhpzd.isChecked
        sm[sm.keys.toList()[15]] = binding.smJqdh.isChecked
        saveFootballVoiceConfig()
    }

    companion object {
        private const val TAG = "ModelFragmentMatchSettingFootball"
    }


}
