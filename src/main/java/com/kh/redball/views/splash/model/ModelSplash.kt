/*
 * Runs the splash-screen advert flow: it loads the advert configuration, shows at most one start
 * advert with a five-second countdown, and then leaves the splash. requestAdConfig refreshes the
 * shared advert caches and publishes the result on adContentLiveData. getAd fills the observable
 * fields from the first "start" advert and starts the countdown. The countdown, callback and
 * failure paths all end in goIn, which the onAdFinished flag limits to one effective run.
 */
package com.kh.redball.views.splash.model

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.common.AdConfigCache
import com.kh.redball.common.AdvertSlotConfigManager
import com.kh.redball.data.BeanConfig2_content
import com.kh.redball.ActivityMain
import com.kh.redball.databinding.ActivitySplashBinding
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.other.ActivityWebData
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.baseStartActivity
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModelSplash : MBaseModel<ActivitySplashBinding>() {
    var showAd = ObservableField(false)
    /**
     * Seconds left on the countdown. startCountdown resets it to 5 and lowers it once per second.
     */
    var second = ObservableField(5)
    var imageAddress = ObservableField("")
    /**
     * adId and link are filled by getAd from the first advert. goIn reads them to pick where a tap
     * on the advert leads.
     */
    var adId = ""
    var link = ""
    private val gson = Gson()

    private var closeable: Disposable? = null


    private var job: Job? = null


    //支持自定义跳过
    fun skip() {
        // 取消倒计时任务
        job?.cancel()
        // This hides the advert and stops the countdown without calling goIn, so the countdown's
        // onFinish never runs from here.
        showAd.set(false)

    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
    // 添加状态标记
    val onAdFinished = MutableLiveData<Boolean>()
    override fun initData() {
        super.initData()
        requestAdConfig()
    }
    //广告内容
    val adContentLiveData = MutableLiveData<BeanConfig2_content?>()

    /**
     * Requests all adverts with a null slot. It updates AdvertSlotConfigManager and AdConfigCache,
     * then sets the LiveData on the main thread. Any exception clears both the LiveData and
     * AdConfigCache.adContent to null.
     */
    fun requestAdConfig() {
        baseLaunch(this) {
            try {
                val list = MyNetworkV2.getAdvertList("1", null)
                // 立即更新缓存
                AdvertSlotConfigManager.updateCacheDirectly(list)
                // 创建广告内容
                val adContent = AdConfigCache.createAdContentFromConfigs(list)

                // 使用 withContext(Dispatchers.Main) 确保在主线程
                withContext(Dispatchers.Main) {
                    adContentLiveData.value = adContent
                    // 直接设置到 AdConfigCache
                    AdConfigCache.adContent = adContent
                }
            } catch (e: Exception) {
                Log.e("ModelSplash", "获取广告配置失败: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    adContentLiveData.value = null
                    AdConfigCache.adContent = null
                }
            }
        }
    }


    fun getAd() {
        baseLaunch(this) {
            // 获取广告逻辑
            delay(1000)
            try {
                val list = MyNetworkV2.getAdvertList("1", "start")
                if (list.isNotEmpty()) {
                    //只获取第一条
                    val first = list.first()
                    imageAddress.set(first.advertContent ?: "")
                    adId = first.expertId ?: ""
                    link = first.linkUrl ?: ""
                    showAd.set(true)
                    // When the countdown reaches zero, the app moves on without opening the
                    // advert.
                    startCountdown { goIn(false) }
                } else {
                    // The splash goes on without an ad when none is configured.
                    goIn(false)
                }
            } catch (e: Exception) {
                Log.e("ModelSplash", "获取启动广告失败: ${e.message}", e)
                goIn(false)
            }

        }
    }

    /**
     * 开始倒计时
     * @param onFinish 倒计时结束回调
     */
    fun startCountdown(onFinish: (() -> Unit)? = null) {
        // 取消之前的倒计时任务（如果有）
        job?.cancel()
        
        second.set(5)
        showAd.set(true)
        
        // 使用协程启动倒计时
        job = CoroutineScope(Dispatchers.Main).launch {
            while (second.get()!! > 0) {
                delay(1000) // 延迟1秒
                second.set(second.get()!! - 1)
            }
            // 倒计时结束，回调
            showAd.set(false)
            onFinish?.invoke()
        }
    }

    private fun disposeTimers() {
        closeable?.dispose()
        closeable = null
    }

    override fun destory() {
        super.destory()
        disposeTimers()
    }


    /**
     * 广告点击 是否进入广告
     * @param goAd Boolean
     */
    suspend fun callback(goAd: Boolean) {
        // Ends any timer first, then leaves the splash. goAd=true also opens the advert target.
        disposeTimers()
        goIn(goAd)
    }

    /** Whether a tap on the ad image has somewhere to go. */
    fun hasAdClickTarget(): Boolean = baseNotEmpty(adId) || baseNotEmpty(link)

    fun goIn(showAd: Boolean) {
        // The countdown and a tap can both reach this method. The flag lets only the first call
        // navigate.
        if (onAdFinished.value == true) return
        job?.cancel()
        // 发出广告结束信号
        onAdFinished.setValue(true)
        // ActivityMain is started and the splash finished before any advert screen opens, so the
        // advert opens on top of ActivityMain.
        baseStartActivity(ActivityMain::class.java)
        mActivity.finish()
        if (showAd) {
            //是否点击过广告图片 点击跳 有广告id去广告id 否则跳web
            if (baseNotEmpty(adId)) {
                baseStartActivity(ActivityExpertHome::class.java, mapOf("expertId" to adId))
            } else if (baseNotEmpty(link)) {
                baseStartActivity(
                    ActivityWebData::class.java, mapOf(
                        "title" to "广告",
                        "url" to link
                    )
                )
            }
        }

    }
}
