/*
 * Shows and saves the user's push notification settings: a master switch, night do-not-disturb,
 * three scene switches, and a bottom-navigation vibration switch kept only on the device. On start
 * it fills the switches from local storage and the server, while a suppress flag keeps those
 * programmatic changes from firing the listeners. Each user toggle sends the full current
 * configuration to the server. Saves run one at a time: toggles made during a save are merged into
 * a single follow-up save. A failed save reloads the server state into the switches.
 */
package com.kh.redball.views.setting.model

import android.util.Log
import android.view.View
import com.kh.redball.R
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.ResourcePushConfDataVo
import com.kh.redball.data.SysUserPushSwitchItemVo
import com.kh.redball.databinding.ActivityPushSettingBinding
import com.kh.redball.views.setting.PushSettingsLocalStore
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastShort
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelActivityPushSetting : MBaseModel<ActivityPushSettingBinding>() {

    /**
     * True only while code sets isChecked itself; every listener returns early then, so loading
     * values never counts as a user edit or starts a save.
     */
    private var suppressSwitchCallback = false

    /** 防抖：上一次保存请求未完成时，记录是否有新的变更待发 */
    private var isSavingPushConfig = false
    /**
     * However many toggles arrive during one save, this records only one follow-up. That follow-up
     * reads the switches when it runs, so the latest state is what gets sent.
     */
    private var hasPendingPushSave = false

    /** 从服务端拉取，用于勿扰副文案与保存；为 HH:mm:ss */
    private var nightStartCached = DEFAULT_NIGHT_START
    /**
     * Nothing here edits these times; they are only read from the server and sent back unchanged
     * with each save.
     */
    private var nightEndCached = DEFAULT_NIGHT_END

    /**
     * The subtitle is drawn with the default times first, and the listeners are attached before
     * the server load, so the later server values are set under suppression.
     */
    override fun initData() {
        super.initData()
        refreshNightDndSubText()
        loadBottomNavVibrateLocal()
        setupListeners()
        loadFromServer()
    }

    private fun loadBottomNavVibrateLocal() {
        suppressSwitchCallback = true
        binding.switchBottomNavVibrate.isChecked =
            PushSettingsLocalStore.isBottomNavVibrateEnabled(mActivity)
        suppressSwitchCallback = false
    }

    private fun loadFromServer() {
        baseLaunch(this) {
            try {
                val vo = MyNetworkV2.getResourcePushConf()
                // The network call runs inside baseLaunch, and binding to views is switched to the
                // main thread.
                withContext(Dispatchers.Main) { bindFromServer(vo) }
            } catch (e: Exception) {
                Log.e(TAG, "getResourcePushConf failed: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    showToastShort(e.message?.takeIf { it.isNotBlank() } ?: "获取推送配置失败")
                }
            }
        }
    }

    private fun bindFromServer(data: ResourcePushConfDataVo) {
        // A null or blank time from the server falls back to the default, so the subtitle and
        // later saves always have a value.
        nightStartCached = data.nightStartTime?.takeIf { it.isNotBlank() } ?: DEFAULT_NIGHT_START
        nightEndCached = data.nightEndTime?.takeIf { it.isNotBlank() } ?: DEFAULT_NIGHT_END
        val scenes = data.sysUserPushSwitchVoList
        suppressSwitchCallback = true
        // A null flag counts as off. A scene missing from the list defaults to on for solutionBuy
        // and startLive, and to off for newSolution.
        binding.switchMsgNotifyMaster.isChecked = (data.pushFlag ?: 0) == 1
        binding.switchNightDnd.isChecked = (data.nightModelFlag ?: 0) == 1
        binding.switchPlanUpdate.isChecked = resolveSceneFlag(scenes, SCENE_SOLUTION_BUY, 1) == 1
        binding.switchExpertLive.isChecked = resolveSceneFlag(scenes, SCENE_START_LIVE, 1) == 1
        binding.switchExpertPlan.isChecked = resolveSceneFlag(scenes, SCENE_NEW_SOLUTION, 0) == 1
        suppressSwitchCallback = false
        refreshNightDndSubText()
        refreshDetailVisibility()
    }

    /**
     * 结束时间早于开始时间时（跨天），副文案中加入「次日」标记。
     */
    private fun refreshNightDndSubText() {
        val s = formatTimeForDisplay(nightStartCached)
        val e = formatTimeForDisplay(nightEndCached)
        val sm = parseTimeToMinutes(nightStartCached)
        val em = parseTimeToMinutes(nightEndCached)
        // Defaults give 23:00 as 1380 minutes and 07:00 as 420. Since 420 < 1380, the range
        // crosses midnight and the next-day text is added. If either time fails to parse, no
        // suffix is added.
        val nextDaySuffix =
            if (sm != null && em != null && em < sm) {
                mActivity.getString(R.string.push_setting_night_dnd_next_day)
            } else {
                ""
            }
        binding.tvNightDndSub.text = mActivity.getString(
            R.string.push_setting_night_dnd_sub,
            s,
            nextDaySuffix,
            e,
        )
    }

    /**
     * Returns minutes since midnight from the first two colon-separated parts; any seconds are
     * ignored. For example, "07:05:00" gives 425, while "24:00" or "7" give null.
     */
    private fun parseTimeToMinutes(raw: String): Int? {
        val t = raw.trim()
        if (t.isEmpty()) return null
        val parts = t.split(":")
        if (parts.size < 2) return null
        val h = parts[0].toIntOrNull() ?: return null
        val m = parts[1].toIntOrNull() ?: return null
        if (h !in 0..23 || m !in 0..59) return null
        return h * 60 + m
    }

    private fun formatTimeForDisplay(raw: String): String {
        // Drops the leading zero of the hour, so "07:00:00" shows as "7:00". Input that cannot be
        // parsed is shown as its trimmed text.
        val total = parseTimeToMinutes(raw) ?: return raw.trim()
        val h = total / 60
        val m = total % 60
        return String.format(Locale.CHINA, "%d:%02d", h, m)
    }

    private fun resolveSceneFlag(
        scenes: List<SysUserPushSwitchItemVo>?,
        sceneCode: String,
        defaultIfMissing: Int
    ): Int {
        // If several entries share the code, the first one wins. A null list or a missing scene
        // gives the caller's default.
        return scenes?.firstOrNull { it.sceneCode == sceneCode }?.switchFlag ?: defaultIfMissing
    }

    /**
     * Turning the master switch off only hides the sub text, divider and detail group. The child
     * switches keep their states and are still sent in saves.
     */
    private fun refreshDetailVisibility() {
        val on = binding.switchMsgNotifyMaster.isChecked
        binding.tvMsgNotifySub.visibility = if (on) View.VISIBLE else View.GONE
        val vis = if (on) View.VISIBLE else View.GONE
        binding.dividerAfterMaster.visibility = vis
        binding.groupPushDetail.visibility = vis
    }

    private fun setupListeners() {
        binding.switchMsgNotifyMaster.setOnCheckedChangeListener { _, _ ->
            if (suppressSwitchCallback) return@setOnCheckedChangeListener
            refreshDetailVisibility()
            executeSavePushConfig()
        }
        binding.switchPlanUpdate.setOnCheckedChangeListener { _, _ ->
            if (suppressSwitchCallback) return@setOnCheckedChangeListener
            executeSavePushConfig()
        }
        binding.switchExpertLive.setOnCheckedChangeListener { _, _ ->
            if (suppressSwitchCallback) return@setOnCheckedChangeListener
            executeSavePushConfig()
        }
        binding.switchExpertPlan.setOnCheckedChangeListener { _, _ ->
            if (suppressSwitchCallback) return@setOnCheckedChangeListener
            executeSavePushConfig()
        }
        binding.switchNightDnd.setOnCheckedChangeListener { _, _ ->
            if (suppressSwitchCallback) return@setOnCheckedChangeListener
            executeSavePushConfig()
        }
        // Saved only on the device through PushSettingsLocalStore and never part of the server
        // save.
        binding.switchBottomNavVibrate.setOnCheckedChangeListener { _, checked ->
            if (suppressSwitchCallback) return@setOnCheckedChangeListener
            PushSettingsLocalStore.setBottomNavVibrateEnabled(mActivity, checked)
        }
    }

    /**
     * Sends only the three scene switches. The master and night flags go as separate parameters.
     */
    private fun buildSwitchList(): List<SysUserPushSwitchItemVo> = listOf(
        SysUserPushSwitchItemVo(SCENE_SOLUTION_BUY, if (binding.switchPlanUpdate.isChecked) 1 else 0),
        SysUserPushSwitchItemVo(SCENE_START_LIVE, if (binding.switchExpertLive.isChecked) 1 else 0),
        SysUserPushSwitchItemVo(SCENE_NEW_SOLUTION, if (binding.switchExpertPlan.isChecked) 1 else 0),
    )

    private fun executeSavePushConfig() {
        if (isSavingPushConfig) {
            hasPendingPushSave = true
            return
        }
        isSavingPushConfig = true
        // Switch states are read on the calling thread before launching, so the request carries
        // the state at the moment of the toggle.
        val pushFlag = if (binding.switchMsgNotifyMaster.isChecked) 1 else 0
        val nightModelFlag = if (binding.switchNightDnd.isChecked) 1 else 0
        val scenes = buildSwitchList()
        baseLaunch(this) {
            try {
                MyNetworkV2.saveResourcePushConf(
                    pushFlag = pushFlag,
                    nightModelFlag = nightModelFlag,
                    nightStartTime = nightStartCached,
                    nightEndTime = nightEndCached,
                    sysUserPushSwitchVoList = scenes,
                )
            } catch (e: Exception) {
                Log.e(TAG, "saveResourcePushConf failed: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    showToastShort(
                        e.message?.takeIf { it.isNotBlank() } ?: "设置失败，请稍后重试"
                    )
                }
                // 失败后回滚到服务端状态
                try {
                    val vo = MyNetworkV2.getResourcePushConf()
                    withContext(Dispatchers.Main) { bindFromServer(vo) }
                } catch (e2: Exception) {
                    Log.e(TAG, "rollback getResourcePushConf failed: ${e2.message}", e2)
                }
            } finally {
                // Runs after success or failure. If a toggle came in during the save, exactly one
                // new save starts here, with the switches read fresh.
                isSavingPushConfig = false
                if (hasPendingPushSave) {
                    hasPendingPushSave = false
                    executeSavePushConfig()
                }
            }
        }
    }

    companion object {
        private const val TAG = "ModelActivityPushSetting"
        /**
         * Kept as HH:mm:ss, the same format the server uses.
         */
        private const val DEFAULT_NIGHT_START = "23:00:00"
        private const val DEFAULT_NIGHT_END = "07:00:00"
        private const val SCENE_SOLUTION_BUY = "solutionBuy"
        private const val SCENE_START_LIVE = "startLive"
        private const val SCENE_NEW_SOLUTION = "newSolution"
    }
}
