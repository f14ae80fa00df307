/*
 * Settings screen that opens a target screen for each row, checks real-name status before opening
 * verification, and drives a Wi-Fi auto-download switch. When data loads, the saved download
 * setting is fetched from the network and shown on the switch. A click flips the switch at once
 * and then saves; if the save reports failure, the switch is flipped back. A real-name
 * verification event from EventBus asks the view model to fetch user info again, and the real-name
 * row reads its cached member detail from beanMemberDetailV2.
 */
package com.kh.redball.views.setting

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.databinding.ActivitySettingBinding
import com.kh.redball.views.other.ActivityWebData
import com.kh.redball.views.setting.model.ModelActivitySetting
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastLong
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BaseTitle(title = "设置")
class ActivitySetting :
    MBaseActivity<ModelActivitySetting, ActivitySettingBinding>() {

    override fun initView() {

        super.initView()

        // 账号安全
        binding.llAccountSafe.baseClick {
            baseStartActivity(ActivityAccountSafe::class.java)
        }
        // 消息推送设置
        binding.llPushSetting.baseClick {
            baseStartActivityNeedLogin(ActivityPushSetting::class.java)
        }
        // 用户协议
        binding.llUserProxy.baseClick {
            baseStartActivity(
                ActivityWebData::class.java,
                mapOf("title" to "用户协议", "type" to "agreement")
            )
        }
        // 隐私政策
        binding.llPrivacy.baseClick {
            baseStartActivity(
                ActivityWebData::class.java,
                mapOf("title" to "隐私政策", "type" to "policy")
            )
        }
        // 第三方信息共享清单
        binding.llPrivacySdk.baseClick {
            baseStartActivity(
                ActivityWebData::class.java,
                mapOf("title" to "第三方信息共享清单", "type" to "thrPartSharing")
            )
        }
        // 实名认证
        binding.llRealNameAuthentication.baseClick {
            // The member detail is cached in the view model; when it is null it is fetched here
            // and stored, so later clicks skip the fetch.
            val member = viewModel.beanMemberDetailV2.get()
            if (member != null) {
                // Only the value "1" counts as verified; any other flag value opens the
                // verification screen.
                if (member.realNameFlag == "1") {
                    showToastShort("已经实名认证")
                } else {
                    baseStartActivity(ActivityRealNameAuthentication::class.java)
                }
            } else {
                UserManagerV2.safeGetUserInfo(
                    true,
                    { detail ->
                        viewModel.beanMemberDetailV2.set(detail)
                        if (detail.realNameFlag == "1") {
                            showToastShort("已经实名认证")
                        } else {
                            baseStartActivity(ActivityRealNameAuthentication::class.java)
                        }
                    },
                    { _ ->
                        showToastShort("用户信息加载失败，请稍后重试")
                    }
                )
            }
        }

        // WiFi下自动下载开关
        binding.llWifiDownload.baseClick {
            // 先乐观更新UI
            val newState = !binding.switchWifiDownload.isChecked
            
            // 在主线程更新UI
            Handler(Looper.getMainLooper()).post {
                // newState is taken from the switch before this post runs, e.g. unchecked gives
                // true, so the switch shows true before the save finishes.
                binding.switchWifiDownload.isChecked = newState
            }
            
            // 保存设置
            baseLaunch {
                // This runs inside the coroutine, so the switch may already show the new state
                // while the save is still pending.
                val success = MyNetworkV2.saveDownloadSettings(
                    newState,
                    false
                )
                
                // Success changes nothing, because the switch already shows newState.
                if (!success) {
                    // 保存失败，恢复原状态
                    Log.w("Setting", "保存 WiFi 下载设置失败")
                    showToastLong("设置保存失败，请稍后重试")
                    
                    // 在主线程恢复UI
                    Handler(Looper.getMainLooper()).post {
                        // Restores the value from before the click, e.g. back to unchecked when
                        // newState was true.
                        binding.switchWifiDownload.isChecked = !newState
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so the view model call is made from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MyMessage) {
        if (message == MyMessage.REAL_NAME_AUTHENTICATION) {
            viewModel.getUserInfo(true)
        }
    }

    /**
     * Returning true opts this screen into EventBus registration; without it onMessage is never
     * called.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        loadDownloadSettings()
    }

    /**
     * 加载保存的下载设置
     */
    private fun loadDownloadSettings() {
        baseLaunch {
            val settings = MyNetworkV2.getDownloadSettings()
            // A null result leaves the switch at whatever state it already had.
            if (settings != null) {
                withContext(Dispatchers.Main) {
                    // Only 1 checks the switch; any other value unchecks it.
                    binding.switchWifiDownload.isChecked = settings.autoDownloadOnWifi == 1
                }
                Log.d("Setting", "加载下载设置: wifi=${settings.autoDownloadOnWifi}, mobile=${settings.autoDownloadOnMobile}")
            }
        }
    }

}
