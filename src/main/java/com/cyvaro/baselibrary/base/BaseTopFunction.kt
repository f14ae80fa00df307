package com.cyvaro.baselibrary.base

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.math.BigDecimal
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.AbstractMap
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import rxhttp.RxHttpPlugins
import rxhttp.wrapper.param.Param

/**
 * Written by Application.baseSetDebug.
 */
var isDebug: Boolean = false
var delayLong: Long = 600
/**
 * Single shared slot. baseLoadingShow fills it only when it is null, and baseLoadingDismiss clears
 * it once the captured dialog is gone or dismissed. Both touch it on the main dispatcher.
 */
var loadingDialog : BaseLoadingDialog? = null

/**
 * Dispatches on clazz. Kotlin's Int::class.java and the other primitive class literals are the
 * primitive JVM classes, so a boxed class such as java.lang.Integer falls to the deserialising
 * else branch. The `as T` cast is unchecked because T is erased, so a type mismatch surfaces at
 * the caller rather than in this catch. Missing primitive keys give the defaults "", 0, false, 0f
 * and 0.
 */
fun <T> baseGetLocal(preferenceName: String, key: String, clazz: Class<T>): T? = try {
    when (clazz) {
        String::class.java -> BaseApplication.INSTANCE.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getString(key, "")
        Int::class.java -> BaseApplication.INSTANCE.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getInt(key, 0)
        Boolean::class.java -> BaseApplication.INSTANCE.getSharedPreferences(
            preferenceName,
            Context.MODE_PRIVATE
        ).getBoolean(key, false)
        Float::class.java -> BaseApplication.INSTANCE.getSharedPreferences(
            preferenceName,
            Context.MODE_PRIVATE
        ).getFloat(key, 0f)
        Long::class.java -> BaseApplication.INSTANCE.getSharedPreferences(
            preferenceName,
            Context.MODE_PRIVATE
        ).getLong(key, 0)
        else -> {
            val str = BaseApplication.INSTANCE.getSharedPreferences(
                preferenceName,
                Context.MODE_PRIVATE
            ).getString(key, "")
            // Reads back what baseSaveLcoal's else branch wrote: Base64 text of Java-serialised
            // bytes. A value not produced that way makes decode or readObject throw, and the catch
            // turns that into null.
            val bytes = Base64.decode(str, Base64.DEFAULT)
            ObjectInputStream(ByteArrayInputStream(bytes)).readObject()
        }
    } as T
} catch (e: Exception) {
    null
}

/**
 * defValue is converted through toString and then parsed, so 5 and "5" both work for Int. It is
 * evaluated before the lookup, so a non-numeric defValue such as "x" throws NumberFormatException
 * and yields null even when the key exists. For String, defValue must really be a String, or the
 * cast fails and null is returned. toBoolean gives true only for "true" in any case, and the else
 * branch ignores defValue.
 */
fun <T> baseGetLocal(preferenceName: String, key: String, clazz: Class<T>, defValue: Any): T? = try {
    when (clazz) {
        String::class.java -> BaseApplication.INSTANCE.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
            .getString(key, defValue as String)
        Int::class.java -> BaseApplication.INSTANCE.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
            .getInt(key, defValue.toString().toInt())
        Boolean::class.java -> BaseApplication.INSTANCE.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
            .getBoolean(key, defValue.toString().toBoolean())
        Float::class.java -> BaseApplication.INSTANCE.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
            .getFloat(key, defValue.toString().toFloat())
        Long::class.java -> BaseApplication.INSTANCE.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
            .getLong(key, defValue.toString().toLong())
        else -> {
            val str = BaseApplication.INSTANCE.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getString(key, "")
            val bytes = Base64.decode(str, Base64.DEFAULT)
            ObjectInputStream(ByteArrayInputStream(bytes)).readObject()
        }
    } as T
} catch (e: Exception) {
    null
}

/**
 * Each branch uses commit(), so the write is finished when this returns, on the calling thread.
 * Double, null and any other object go to the serialising branch. baseGetLocal with the same class
 * also takes its else branch there, so the round trip matches.
 */
fun baseSaveLcoal(preferenceName: String, key: String, value: Any?) {
    when(value){
        is String -> BaseApplication.INSTANCE.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
            .edit().putString(key, value).commit()
        is Int ->  BaseApplication.INSTANCE.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
            .edit().putInt(key, value).commit()
        is Boolean ->  BaseApplication.INSTANCE.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
            .edit().putBoolean(key, value).commit()
        is Float ->  BaseApplication.INSTANCE.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
            .edit().putFloat(key, value).commit()
        is Long ->  BaseApplication.INSTANCE.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
            .edit().putLong(key, value).commit()
        else -> {
            // ObjectOutputStream throws NotSerializableException for objects that are not
            // Serializable. That exception is not caught here and reaches the caller before
            // anything is stored.
            val baos = ByteArrayOutputStream()
            val oos = ObjectOutputStream(baos)
            oos.writeObject(value)
            // Base64.DEFAULT inserts line breaks into long output. baseGetLocal decodes with
            // DEFAULT too, which accepts them.
            val str = String(Base64.encode(baos.toByteArray(), Base64.DEFAULT))
            BaseApplication.INSTANCE.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
                .edit().putString(key, str).commit()
            baos.close()
            oos.close()
        }
    }
}

/**
 * The coroutine belongs to viewModelScope, so it is cancelled when the model is cleared. The
 * context element from baseNetworkException is built with a lambda that forwards the Throwable to
 * error when error is not null.
 */
fun BaseModel<*>.baseLaunch(doSome: (suspend ()->Unit)?, error: ((Throwable)->Unit)?) {
    viewModelScope.launch(baseNetworkException { error?.invoke(it) }){
        doSome?.invoke()
    }
}

/**
 * The same, with the model passed first: baseLaunch(this) { xx } or baseLaunch(this, { xx }, { e -> xx }).
 */
fun BaseModel<*>.baseLaunch(modelScope: BaseModel<*>, doSome: (suspend ()->Unit)?) {
    // The receiver is not used. The launch goes through modelScope, so its lifetime follows that
    // model.
    modelScope.baseLaunch(doSome)
}

/**
 * Same as the overload above, with an error callback forwarded to the two-lambda baseLaunch.
 */
fun BaseModel<*>.baseLaunch(modelScope: BaseModel<*>, doSome: (suspend ()->Unit)?, error: ((Throwable)->Unit)?) {
    modelScope.baseLaunch(doSome, error)
}

/**
 * Launches without the baseNetworkException context, so a throw from doSome is left to the scope's
 * default handling.
 */
fun BaseModel<*>.baseLaunchNo(doSome: (suspend ()->Unit)?) {
    viewModelScope.launch{
        doSome?.invoke()
    }
}

/**
 * Returns the job, so a caller can cancel a repeating task (a heartbeat, a counter).
 */
fun BaseModel<*>.baseLaunch(doSome: (suspend ()->Unit)?): Job =
    viewModelScope.launch(baseNetworkException()){
        // The modelScope overload without error delegates here, so those launches also get
        // baseNetworkException() and return a cancellable Job.
        doSome?.invoke()
    }

/**
 * Same launch as the Job-returning overload, but the Job is dropped. The caller cannot cancel this
 * one on its own; it ends with viewModelScope.
 */
fun BaseModel<*>.baseLaunchNotException(doSome: (suspend ()->Unit)?) {
    viewModelScope.launch(baseNetworkException()){
        doSome?.invoke()
    }
}


/**
 * GlobalScope is bound to no lifecycle, so this runs until doSome finishes or the returned Job is
 * cancelled. Unless the added context supplies a dispatcher, GlobalScope runs it on
 * Dispatchers.Default.
 */
fun baseLaunch(doSome: (suspend ()->Unit)?) = GlobalScope.launch(baseNetworkException()){
    doSome?.invoke()
}


/**
 * Hides the input method for the top activity's decor window. baseTopActivity throws when no
 * activity is tracked.
 */
fun baseCloseSoftKeyboard() {
    (baseTopActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(baseTopActivity().window.decorView.windowToken, 0)
}


/**
 * Uses the popup content view's token because the popup is its own window, separate from the
 * activity decor view.
 */
fun baseCloseSoftKeyboard(pop: PopupWindow) {
    (baseTopActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(pop.contentView.windowToken, 0)
}


/**
 * Returns "" cast to T when the receiver is null or equals the string "null", and returns the
 * receiver otherwise. For example, null and "null" give "", and "abc" gives "abc". The casts are
 * unchecked, so a non-String T given "" fails only where the caller uses it.
 */
fun <T> T?.baseGetValue():T{
    if(this==null || this=="null"){
        return "" as T
    }else{
        return this as T
    }
}

/**
 * The Application receiver only limits where this can be called; the value goes to the global
 * isDebug.
 */
fun Application.baseSetDebug(debug:Boolean){
    isDebug = debug
}

/**
 * Logs at error level, tagged with the activity's fully qualified class name.
 */
fun AppCompatActivity.baseLog(str:String)
{
    Log.e(this::class.java.name, str)
}

/**
 * doSome runs once on the calling thread right away and then on every tick. For delay 1000 the
 * calls come at 0 ms on the caller's thread, then at 1000, 2000 and so on, on the io scheduler.
 * The Disposable is passed in so doSome can dispose it to stop the ticks.
 */
fun baseRxTimer(
    delay:Long,
    timeUnit: TimeUnit=TimeUnit.MILLISECONDS,
    doSome:(Disposable)->Unit
):Disposable{

    // Declared before assignment so the subscriber lambda can capture it. subscribe returns it
    // before the synchronous first call below uses it.
    lateinit var able: Disposable
    able=Observable.interval(delay, timeUnit)
        .observeOn(Schedulers.io())
        .subscribe {
            doSome(able)
        }
    doSome(able)
    return able
}

/**
 * Same as baseRxTimer without the immediate call. The first doSome comes one delay after
 * subscribing, on the io scheduler.
 */
fun baseRxTimerNotFirst(
    delay:Long,
    timeUnit: TimeUnit=TimeUnit.MILLISECONDS,
    doSome:(Disposable)->Unit
):Disposable{

    lateinit var able: Disposable
    able= Observable.interval(delay, timeUnit)
        .observeOn(Schedulers.io())
        .subscribe {
            doSome(able)
        }
    return able
}


/**
 * Emits once after the delay and runs doSome on the main thread. Disposing the returned Disposable
 * before then cancels it.
 */
fun baseRxTimeOut(
    delay:Long,
    timeUnit: TimeUnit=TimeUnit.MILLISECONDS,
    doSome:()->Unit
): Disposable = Observable.timer(delay, timeUnit)
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe {
        doSome()
    }



/**
 * Left-pads a single character with "0", so "7" becomes "07". "12" and "" are returned unchanged.
 */
fun baseFormatTime(str:String)=if (str.length==1){
    "0"+str
}else{
    str
}


/**
 * Returns a new instance on each call, so callers never share one SimpleDateFormat, which is not
 * thread-safe.
 */
fun BaseGetYMDFromat():SimpleDateFormat{
    return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
}

/**
 * The animation moves from 0 to 3 px on x. CycleInterpolator maps time through a sine over counts
 * cycles, so the offset swings between -3 and +3 px. With counts 5 that is 5 swings in 400 ms,
 * played twice because repeatCount is 1, for 800 ms in total.
 */
fun baseGetShakeAnimation(counts: Int): Animation {
    val translateAnimation = TranslateAnimation(0f, 3f, 0f, 0f)
    translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
    translateAnimation.repeatCount=1
    translateAnimation.duration=400
    return translateAnimation
}

fun baseScreenWidth():Int{
    // Throws NullPointerException when no activity is tracked.
    val dm  = BaseActivityStackManager.nowActivity!!.resources.displayMetrics
    return dm.widthPixels
}

/**
 * Reads the window through the top activity. On API 30 and up it uses the current window bounds
 * height. Below that it takes the display's heightPixels minus the platform status_bar_height
 * dimension, or minus 0 when that resource is not found. For example, 2340 minus 80 gives 2260.
 */
fun baseScreenHeight(): Int {
    val ac = baseTopActivity()
    val height:Int
    if (Build.VERSION.SDK_INT >= 30) {
        height=ac.windowManager.currentWindowMetrics.bounds.height()
    } else {
        val metric = DisplayMetrics()
        ac.windowManager.defaultDisplay.getMetrics(metric)
        val resourceId = ac.resources.getIdentifier("status_bar_height", "dimen",
            "android")
        val statusBarHeight: Int = if (resourceId > 0) {
            ac.resources.getDimensionPixelSize(resourceId)
        } else 0
        height = (metric.heightPixels - statusBarHeight)
    }
    return height
}


/**
 * Keeps 30 off-screen item views attached for rebinding. It also replaces the pool with one
 * holding up to 30 views of view type 0; other view types keep the pool's default limit of 5.
 * setHasFixedSize tells RecyclerView that adapter changes do not change its own size. Nested
 * scrolling is turned off, so scrolls are not dispatched to nested-scrolling parents.
 */
fun RecyclerView.fluent(){
    this.setItemViewCacheSize(30)
    this.setHasFixedSize(true)
    val rp = RecyclerView.RecycledViewPool()
    rp.setMaxRecycledViews(0, 30)
    this.setRecycledViewPool(rp)
    this.isNestedScrollingEnabled = false
}

/**
 * Builds a one-line debug snapshot of navigation state under LOG_TAG_PUSH_PIP. Each part that can
 * fail is wrapped, so logging never throws into the navigation code that calls it.
 */
private fun logPipNavigationContext(
    phase: String,
    targetClassName: String,
    currentActivity: Activity?,
    remoteLiveTaskClass: String? = null
) {
    // Stack entries that are finishing or destroyed are left out. Each remaining one shows its
    // simple name, task id and picture-in-picture flag, joined with " | ".
    val stackBrief = try {
        BaseActivityStackManager.getStack()
            .filterNot { it.isFinishing || it.isDestroyed }
            .joinToString(separator = " | ") { a ->
                "${a.javaClass.simpleName}(task=${a.taskId},pip=${isActivityInPictureInPictureModeCompat(a)})"
            }
    } catch (e: Exception) {
        "stack_error:${e.message}"
    }
    // A separate view from the system's list of this app's tasks, which can include tasks whose
    // activities this process no longer holds.
    val appTasksBrief = try {
        val am = BaseApplication.INSTANCE.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runCatching is applied per task, so one task whose info cannot be read becomes an error
        // token instead of dropping the whole list.
        am.appTasks?.joinToString(separator = " | ") { t ->
            runCatching {
                val info = t.taskInfo
                // Shows only the text after the last dot of the top class, or the literal "null".
                val top = info.topActivity?.className
                    ?.substringAfterLast('.')
                    ?: "null"
                "taskId=${info.taskId},numActivities=${info.numActivities},top=$top"
            }.getOrElse { e -> "info_error:${e.message}" }
        }.orEmpty()
    } catch (e: Exception) {
        "appTasks_error:${e.message}"
    }
    val liveCarrier = getExistingRedballLivePipCarrier()
    val mainHost = findActivityMainInStack()
    Log.d(
        LOG_TAG_PUSH_PIP,
        "$phase target=$targetClassName " +
            "now=${currentActivity?.let { "${it.javaClass.simpleName}(task=${it.taskId},pip=${isActivityInPictureInPictureModeCompat(it)})" } ?: "null"} " +
            "pipCarrier=${liveCarrier?.let { "${it.javaClass.simpleName}(task=${it.taskId})" } ?: "null"} " +
            "mainHost=${mainHost?.let { "${it.javaClass.simpleName}(task=${it.taskId})" } ?: "null"} " +
            "remoteLiveTask=${remoteLiveTaskClass ?: "null"} " +
            "mainOnlyStack=${isMainOnlyVisibleStack()} " +
            "stack=[$stackBrief] appTasks=[$appTasksBrief]"
    )
}

/**
 * Each value is put into the Bundle by its runtime type. String and the boxed numbers are also
 * Serializable, so their typed branches come before the Serializable one to keep typed extras.
 * Null values and objects matching none of the types are silently dropped.
 */
fun baseStartActivity(cls: Class<out AppCompatActivity>?, params: Map<String, Any?>? = null) {
    // A null class means nothing is launched.
    cls ?: return
    // The Intent is built from the application context, which is why every path that launches
    // through applicationContext also sets FLAG_ACTIVITY_NEW_TASK.
    val intent = Intent(BaseApplication.INSTANCE.applicationContext, cls)
    val bundle = Bundle()
    params?.forEach { (key, value) ->
        when(value){
            is String -> bundle.putString(key, value as String)
            is Int -> bundle.putInt(key, value as Int)
            is Long -> bundle.putLong(key, value as Long)
            is Boolean -> bundle.putBoolean(key, value as Boolean)
            is Float -> bundle.putFloat(key, value as Float)
            is Double -> bundle.putDouble(key, value as Double)
            is Serializable -> bundle.putSerializable(key, value as Serializable)
        }
    }
    intent.putExtras(bundle)
    // Only ActivityLive and ActivityLiveLandscape get the auth bootstrap extras; the match-detail
    // carriers do not.
    if (
        cls.name == REDBALL_ACTIVITY_LIVE ||
        cls.name == REDBALL_ACTIVITY_LIVE_LANDSCAPE
    ) {
        putLivePipAuthBootstrapExtras(intent)
    }
    // Stamped only for carrier targets. The Intent is fresh, so hasExtra is true only when params
    // itself contained "rb_nav_ts", and that caller value is kept.
    if (isRedballLiveCarrierActivity(cls.name) && !intent.hasExtra("rb_nav_ts")) {
        intent.putExtra("rb_nav_ts", SystemClock.elapsedRealtime())
    }
    // The activity reported by the stack manager decides the route. Navigation state is logged
    // before any branch runs.
    val currentActivity = BaseActivityStackManager.nowActivity
    logPipNavigationContext(
        phase = "baseStartActivity.enter",
        targetClassName = cls.name,
        currentActivity = currentActivity
    )

//1)有 currentActivity：走规则分流（Live 双分支 + 非 Live）
    if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed) {
        // Carrier targets are routed entirely by handleLiveRoomNavigation, which decides takeover,
        // bridge or direct launch.
        if (isRedballLiveCarrierActivity(cls.name)) {
            handleLiveRoomNavigation(currentActivity, cls, intent)
            return
        }

        // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target in the task is reused:
        // activities above it are finished and it receives onNewIntent. Plan detail skips this and
        // always stacks a new instance.
        if (cls.name != REDBALL_ACTIVITY_PLAN_DETAIL) {
            // 除方案详情外，复用栈中已有的实例
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        }
        //非 Live：当前是画中画载体时，由载体自身启动目标页
        if (isActivityInPictureInPictureModeCompat(currentActivity) &&
            isRedballLiveCarrierActivity(currentActivity.javaClass.name)
        ) {
            // Case one: the current activity is a carrier in picture-in-picture. The target is
            // started from the carrier itself.
            Log.d(
                "RB_PIP",
                "baseStartActivity: PiP carrier routes via self startActivity target=${cls.name}"
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            currentActivity.startActivity(intent)
            return
        } else if (!isActivityInPictureInPictureModeCompat(currentActivity)) {
            // Case two: the current activity is not in picture-in-picture, so this is an ordinary
            // in-app launch from it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            currentActivity.startActivity(intent)
            return
        } else {
            // 跳转非直播目标
            val mainHost = findActivityMainInStack()
            // Case three: a non-carrier activity is in picture-in-picture. If ActivityMain is
            // alive, its task is moved to the front first and it launches the target. Otherwise
            // the application context launches with NEW_TASK.
            if (mainHost != null) {
                bringMainTaskToFrontCompat(mainHost, "baseStartActivity:nonLiveFromCarrier")
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                mainHost.startActivity(intent)

                return
            }
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
            BaseApplication.INSTANCE.applicationContext.startActivity(intent)
            return
        }
    }

//2)没有 currentActivity：强制新任务拉起
    Log.d(
        LOG_TAG_PUSH_PIP,
        "baseStartActivity: no currentActivity, applicationContext+NEW_TASK target=${cls.name}"
    )
    // Plain assignment replaces all flags with NEW_TASK, which the application context requires.
    // For ActivityLive, CLEAR_TOP and SINGLE_TOP are then added.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    applyLivePipProcessLaunchFlags(cls.name, intent)
    BaseApplication.INSTANCE.applicationContext.startActivity(intent)
}

/**
 * Copies "token" and "tokenName" from the "app" preferences into dedicated extras, and only when
 * present. Any failure is swallowed, so the launch continues without them.
 */
private fun putLivePipAuthBootstrapExtras(intent: Intent) {
    try {
        val sp = BaseApplication.INSTANCE.getSharedPreferences("app", Context.MODE_PRIVATE)
        val token = sp.getString("token", null)
        if (token != null) {
            intent.putExtra("extra_live_pip_bootstrap_token", token)
        }
        val tokenName = sp.getString("tokenName", null)
        if (tokenName != null) {
            intent.putExtra("extra_live_pip_bootstrap_token_name", tokenName)
        }
    } catch (e: Exception) {
    }
}

private fun applyLivePipProcessLaunchFlags(clsName: String, intent: Intent) {
    // Only ActivityLive gets these flags. The landscape and match-detail carriers return
    // unchanged.
    if (clsName != REDBALL_ACTIVITY_LIVE) return
    intent.addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_SINGLE_TOP
    )
}

/**
 * Sends an in-app broadcast asking any existing carrier to stop. setPackage limits delivery to
 * receivers in this app's package. The target live id is trimmed, with null becoming an empty
 * string, and is truncated to 20 characters in the log. A failure to send is logged at warning
 * level and not rethrown.
 */
private fun requestReleaseExistingLiveCarriersForNavigation(
    context: Context,
    targetLiveId: String?,
    reason: String
) {
    try {
        val intent = Intent(ACTION_LIVE_STREAM_CARRIER_TAKEOVER).apply {
            setPackage(context.packageName)
            putExtra("extra_target_live_id", targetLiveId?.trim().orEmpty())
            putExtra("extra_next_owner", "__open_live_room__")
            putExtra("extra_reason", reason)
            putExtra("extra_stop_any_existing_carrier", true)
            // Wall-clock send time, unlike the elapsedRealtime value used for rb_nav_ts.
            putExtra("extra_sent_at", System.currentTimeMillis())
        }
        context.applicationContext.sendBroadcast(intent)
        Log.d(
            LOG_TAG_PUSH_PIP,
            "requestReleaseExistingLiveCarriersForNavigation: reason=$reason targetLiveId=${targetLiveId?.take(20)}"
        )
    } catch (e: Exception) {
        Log.w(
            LOG_TAG_PUSH_PIP,
            "requestReleaseExistingLiveCarriersForNavigation failed reason=$reason",
            e
        )
    }
}

/**
 * The release broadcast goes out before any launch whenever a picture-in-picture carrier exists,
 * whichever branch follows. The routing then depends on whether the current activity is that
 * carrier.
 */
private fun handleLiveRoomNavigation(currentActivity: Activity, cls: Class<*>, intent: Intent) {
    val existingPipCarrier = getExistingRedballLivePipCarrier()
    if (existingPipCarrier != null) {
        requestReleaseExistingLiveCarriersForNavigation(
            context = currentActivity,
            targetLiveId = intent.getStringExtra("liveId"),
            reason = "handleLiveRoomNavigation.beforeOpen:${cls.simpleName}"
        )
    }
    if (existingPipCarrier != null) {
        // 当前不在载体上，直接接管载体并打开目标直播页
        if (!isCurrentActivityLivePipCarrier(currentActivity)) {
            // The current activity is not a picture-in-picture carrier, for example a list page
            // while the carrier floats. The target is started directly from the current activity
            // with the force-takeover extra.
            Log.d(
                "RB_PIP",
                "baseStartActivity: in-app direct takeover to target=${cls.name} " +
                    "host=${currentActivity.javaClass.simpleName}"
            )
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
            intent.putExtra(EXTRA_FORCE_LIVE_CARRIER_TAKEOVER, true)
            currentActivity.startActivity(intent)
            return
        }
        // 当前在载体上
        if (routeTargetOutsideLivePipViaBridge(
                pipCarrier = existingPipCarrier,
                targetIntent = intent,
                forceLiveCarrierTakeover = true,
                logTarget = cls.name
            )
        ) {
            // Reached when the current activity is the carrier itself and the bridge launch
            // started without throwing. If it threw, control falls through to the plain launch
            // below.
            return
        }
    }
//没有画中画载体，或经桥接跳转失败
    intent.addFlags(
        Intent.FLAG_ACTIVITY_SINGLE_TOP or
            Intent.FLAG_ACTIVITY_CLEAR_TOP
    )
    // Reached with no picture-in-picture carrier, or after a failed bridge start. For ActivityLive
    // this adds NEW_TASK even when the launch below goes from the current activity.
    applyLivePipProcessLaunchFlags(cls.name, intent)
    // When the current activity is neither in picture-in-picture nor a carrier class, it launches
    // the target itself. Otherwise the application context launches it with NEW_TASK.
    if (!isActivityInPictureInPictureModeCompat(currentActivity) && !isRedballLiveCarrierActivity(currentActivity.javaClass.name)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        currentActivity.startActivity(intent)
        return
    }


    intent.addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_NO_ANIMATION
    )
    BaseApplication.INSTANCE.applicationContext.startActivity(intent)
}

/**
 * Returns the last live carrier in picture-in-picture mode, in getStack() order. toList iterates
 * over a new list, and any exception gives null.
 */
private fun getExistingRedballLivePipCarrier(): Activity? {
    return try {
        BaseActivityStackManager.getStack().toList()
            .lastOrNull { activity ->
                !activity.isFinishing &&
                    !activity.isDestroyed &&
                    activity.isInPictureInPictureMode &&
                    isRedballLiveCarrierActivity(activity.javaClass.name)
            }
    } catch (e: Exception) {
        null
    }
}

/**
 * True only when at least one live activity exists and every one is ActivityMain or has a class
 * name ending in "ActivitySplash". An empty stack or an exception gives false. Here it feeds only
 * the navigation log.
 */
private fun isMainOnlyVisibleStack(): Boolean {
    return try {
        val visible = BaseActivityStackManager.getStack()
            .filterNot { it.isFinishing || it.isDestroyed }
        visible.isNotEmpty() && visible.all {
            it.javaClass.name == REDBALL_ACTIVITY_MAIN || it.javaClass.name.endsWith("ActivitySplash")
        }
    } catch (e: Exception) {
        false
    }
}

/**
 * 从系统 [ActivityManager.getAppTasks] 中找出顶部为直播载体、且不是 excludeTaskId 的任务。
 */
private fun findRemoteLiveCarrierAppTaskHint(excludeTaskId: Int): Pair<Int, String>? {
    // mapNotNull walks every task before firstOrNull takes the first match in getAppTasks order.
    // The result pairs the task id with the full top class name. A task whose info throws is
    // skipped, and an outer failure gives null.
    return try {
        val am = BaseApplication.INSTANCE.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.appTasks?.mapNotNull { appTask ->
            try {
                val info = appTask.taskInfo
                val topCls = info.topActivity?.className.orEmpty()
                if (isRedballLiveCarrierActivity(topCls) && info.taskId != excludeTaskId) {
                    info.taskId to topCls
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }?.firstOrNull()
    } catch (e: Exception) {
        null
    }
}

private fun routeTargetOutsideLivePipViaBridgeHint(
    sourceTaskId: Int,
    sourceActivityClassName: String,
    targetIntent: Intent,
    logTarget: String
): Boolean {
    // A task id of zero or below, or a blank class name, returns false without starting anything.
    if (sourceTaskId <= 0 || sourceActivityClassName.isBlank()) return false
    return try {
        val bridgeIntent = Intent().apply {
            setClassName(
                BaseApplication.INSTANCE.packageName,
                REDBALL_ACTIVITY_PIP_BRIDGE
            )
            // The bridge is started from the application context, so it needs NEW_TASK.
            // MULTIPLE_TASK makes the system create a new task rather than reuse a matching one.
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
            val innerTargetIntent = Intent(targetIntent).apply {
                // Clears only those two bits and keeps the rest. For example, NEW_TASK|CLEAR_TOP
                // becomes CLEAR_TOP. The copy constructor also carries over the target's extras.
                flags = flags and
                    Intent.FLAG_ACTIVITY_NEW_TASK.inv() and
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK.inv()
                putExtra(EXTRA_FROM_LIVE_PIP_ROUTE, true)
            }
            putExtra("extra_target_intent", innerTargetIntent)
            putExtra("extra_source_task_id", sourceTaskId)
            putExtra("extra_source_activity_class", sourceActivityClassName)
            putExtra(EXTRA_FROM_LIVE_PIP_ROUTE, true)
        }
        Log.d(
            LOG_TAG_PUSH_PIP,
            "routeTargetOutsideLivePipViaBridgeHint: target=$logTarget " +
                "sourceTask=$sourceTaskId sourceClass=$sourceActivityClassName"
        )
        // True means only that startActivity returned without throwing.
        BaseApplication.INSTANCE.applicationContext.startActivity(bridgeIntent)
        true
    } catch (e: Exception) {
        Log.e(LOG_TAG_PUSH_PIP, "routeTargetOutsideLivePipViaBridgeHint failed target=$logTarget", e)
        false
    }
}

/**
 * Returns the last live ActivityMain in getStack() order, or null when there is none or on any
 * exception.
 */
private fun findActivityMainInStack(): Activity? {
    return try {
        BaseActivityStackManager.getStack().toList()
            .lastOrNull { activity ->
                !activity.isFinishing &&
                    !activity.isDestroyed &&
                    activity.javaClass.name == REDBALL_ACTIVITY_MAIN
            }
    } catch (e: Exception) {
        null
    }
}

/**
 * Moves the first system task that qualifies as the main task to the front. Every Throwable,
 * including security or stale-task errors, is logged and swallowed, so the caller proceeds with
 * its own launch either way.
 */
private fun bringMainTaskToFrontCompat(mainHost: Activity, source: String) {
    try {
        val am = mainHost.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        val appTasks = am.appTasks ?: return
        // 任务的根、基础或顶部 Activity 为 ActivityMain 即视为主任务
        val mainTask = appTasks.firstOrNull { task ->
            try {
                val info = task.taskInfo
                val baseClassName = info.baseIntent?.component?.className.orEmpty()
                val rootClassName = info.baseActivity?.className.orEmpty()
                val topClassName = info.topActivity?.className.orEmpty()
                baseClassName == REDBALL_ACTIVITY_MAIN ||
                    rootClassName == REDBALL_ACTIVITY_MAIN ||
                    topClassName == REDBALL_ACTIVITY_MAIN
            } catch (t: Throwable) {
                false
            }
        } ?: return
        // Each taskInfo access queries the system again; these reads only feed the log line.
        val baseClassName = mainTask.taskInfo.baseIntent?.component?.className
        val rootClassName = mainTask.taskInfo.baseActivity?.className
        val topClassName = mainTask.taskInfo.topActivity?.className
        Log.d(
            "RB_PIP",
            "$source: moveToFront mainTask baseIntent=$baseClassName baseActivity=$rootClassName topActivity=$topClassName"
        )
        mainTask.moveToFront()
    } catch (t: Throwable) {
        Log.w("RB_PIP", "$source: bringMainTaskToFrontCompat failed", t)
    }
}

/**
 * Like the hint variant, but the source task and class come from the live carrier. It also
 * attaches the carrier's live id, live group id, match id, match type and a fallback Intent, each
 * only when it can be resolved. Returns false on any exception so handleLiveRoomNavigation can
 * fall back to a plain launch.
 */
private fun routeTargetOutsideLivePipViaBridge(
    pipCarrier: Activity,
    targetIntent: Intent,
    forceLiveCarrierTakeover: Boolean,
    logTarget: String
): Boolean {
    return try {
        val bridgeIntent = Intent().apply {
            setClassName(
                BaseApplication.INSTANCE.packageName,
                REDBALL_ACTIVITY_PIP_BRIDGE
            )
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
            val innerTargetIntent = Intent(targetIntent).apply {
                flags = flags and
                    Intent.FLAG_ACTIVITY_NEW_TASK.inv() and
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK.inv()
                putExtra(EXTRA_FROM_LIVE_PIP_ROUTE, true)
                // The takeover flag is set only on the inner target Intent, not on the outer
                // bridge Intent.
                if (forceLiveCarrierTakeover) {
                    putExtra(EXTRA_FORCE_LIVE_CARRIER_TAKEOVER, true)
                }
            }
            putExtra("extra_target_intent", innerTargetIntent)
            putExtra("extra_source_task_id", pipCarrier.taskId)
            putExtra("extra_source_activity_class", pipCarrier.javaClass.name)
            putExtra(EXTRA_FROM_LIVE_PIP_ROUTE, true)
            getLiveIdFromActivity(pipCarrier)?.let { putExtra("extra_source_live_id", it) }
            getLiveGroupIdFromActivity(pipCarrier)?.let { putExtra("extra_source_live_group_id", it) }
            getMatchIdFromActivity(pipCarrier)?.let { putExtra("extra_source_match_id", it) }
            getMatchTypeFromActivity(pipCarrier)?.let { putExtra("extra_source_match_type", it) }
            buildSourceFallbackIntentForCarrier(pipCarrier)?.let { fallback ->
                putExtra("extra_source_fallback_intent", fallback)
            }
        }
        Log.d(
            "RB_PIP",
            "routeTargetOutsideLivePipViaBridge: target=$logTarget carrier=${pipCarrier.javaClass.simpleName} " +
                "forceTakeover=$forceLiveCarrierTakeover"
        )
        BaseApplication.INSTANCE.applicationContext.startActivity(bridgeIntent)
        true
    } catch (e: Exception) {
        Log.e("RB_PIP", "routeTargetOutsideLivePipViaBridge failed target=$logTarget", e)
        false
    }
}

/**
 * Requires both a carrier class name and picture-in-picture mode. A carrier in full screen returns
 * false.
 */
private fun isCurrentActivityLivePipCarrier(currentActivity: Activity): Boolean {
    val currentClsName = currentActivity.javaClass.name
    if (!isRedballLiveCarrierActivity(currentClsName)) return false
    return isActivityInPictureInPictureModeCompat(currentActivity)
}

/**
 * Three reflective checks run in order, and the first positive one returns true. Any Throwable in
 * a check, such as a missing class or method, moves on to the next. False comes only when the
 * final class lookup fails.
 */
fun isHarmonyOsDevice(): Boolean {
    try {
        val buildExClass = Class.forName("com.huawei.system.BuildEx")
        // The method is static, so the Class object passed as receiver is ignored by invoke.
        val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
        if ("harmony" == osBrand) {
            return true
        }
    } catch (e: Throwable) {
        // Ignore and fallback to other checks.
    }
    try {
        val systemPropertiesClass = Class.forName("android.os.SystemProperties")
        // Reads a system property through the hidden SystemProperties.get; any non-blank value
        // counts as positive.
        val osApiVersion = systemPropertiesClass
            .getMethod("get", String::class.java)
            .invoke(systemPropertiesClass, "hw_sc.build.os.apiversion") as? String
        if (!osApiVersion.isNullOrBlank()) {
            return true
        }
    } catch (e: Throwable) {
        // Ignore and fallback to class check.
    }
    return try {
        Class.forName("ohos.utils.system.SystemCapability")
        true
    } catch (e: Throwable) {
        false
    }
}

/**
 * Exact match on fully qualified names against five classes: four constants and one literal. A
 * subclass or a renamed activity does not match.
 */
private fun isRedballLiveCarrierActivity(className: String): Boolean {
    return className == REDBALL_ACTIVITY_LIVE ||
        className == REDBALL_ACTIVITY_LIVE_LANDSCAPE ||
        className == "com.kh.redball.views.live.ActivityLiveLandscapeMatchDetail" ||
        className == REDBALL_ACTIVITY_MATCH_LIVE_DETAIL ||
        className == REDBALL_ACTIVITY_MATCH_LIVE_DETAIL_BASKETBALL
}

fun isActivityInPictureInPictureModeCompat(activity: Activity): Boolean {
    return activity.isInPictureInPictureMode
}

private fun getLiveIdFromActivity(activity: Activity): String? {
    // 1. 优先读取Activity自身字段liveId
    try {
        val activityField = activity.javaClass.getDeclaredField("liveId")
        activityField.isAccessible = true
        val id = activityField.get(activity) as? String
        if (!id.isNullOrEmpty()) return id
    } catch (e: Exception) {
    }

    // 2. 其次读取ViewModel里的liveId
    try {
        val viewModelField = activity.javaClass.fields.find { it.name == "viewModel" }
        val viewModel = viewModelField?.get(activity)
        if (viewModel != null) {
            val idField = viewModel.javaClass.getDeclaredField("liveId")
            idField.isAccessible = true
            val id = idField.get(viewModel) as? String
            if (!id.isNullOrEmpty()) return id
        }
    } catch (e: Exception) {
    }

    // 3. 最后兜底从Intent读取
    return activity.intent.getStringExtra("liveId")
}

/**
 * When no public viewModel field exists or it is null, `return null` leaves the function with no
 * intent fallback. The intent is read only when something throws, such as a missing liveGroupId
 * field. A non-String or empty field value gives null.
 */
private fun getLiveGroupIdFromActivity(activity: Activity): String? {
    return try {
        val viewModelField = activity.javaClass.fields.find { it.name == "viewModel" } ?: return null
        val viewModel = viewModelField.get(activity) ?: return null
        val field = viewModel.javaClass.getDeclaredField("liveGroupId")
        field.isAccessible = true
        val v = field.get(viewModel) as? String
        if (!v.isNullOrEmpty()) v else null
    } catch (e: Exception) {
        val fromIntent = activity.intent.getStringExtra("liveGroupId")
        if (!fromIntent.isNullOrEmpty()) fromIntent else null
    }
}

/**
 * getInt throws when the field is not int-compatible, which switches to the intent's "id" extra.
 * Values of 0 or below become null from either source, so an id of 0 is never forwarded.
 */
private fun getMatchIdFromActivity(activity: Activity): Int? {
    return try {
        val viewModelField = activity.javaClass.fields.find { it.name == "viewModel" } ?: return null
        val viewModel = viewModelField.get(activity) ?: return null
        val field = viewModel.javaClass.getDeclaredField("id")
        field.isAccessible = true
        field.getInt(viewModel).takeIf { it > 0 }
    } catch (e: Exception) {
        activity.intent.getIntExtra("id", 0).takeIf { it > 0 }
    }
}

/**
 * Any int in the field is returned, including 0 and negatives. In the fallback, the extra must
 * exist; if it holds a non-int, getIntExtra returns -1.
 */
private fun getMatchTypeFromActivity(activity: Activity): Int? {
    return try {
        val viewModelField = activity.javaClass.fields.find { it.name == "viewModel" } ?: return null
        val viewModel = viewModelField.get(activity) ?: return null
        val field = viewModel.javaClass.getDeclaredField("type")
        field.isAccessible = true
        field.getInt(viewModel)
    } catch (e: Exception) {
        if (activity.intent.hasExtra("type")) activity.intent.getIntExtra("type", -1) else null
    }
}

/**
 * Builds an Intent that reopens the carrier class with SINGLE_TOP, CLEAR_TOP and REORDER_TO_FRONT,
 * plus its identifiers. When type cannot be resolved it defaults to 0 for match detail and 1 for
 * basketball. The landscape carriers get null.
 */
private fun buildSourceFallbackIntentForCarrier(carrierActivity: Activity): Intent? {
    val carrierCls = carrierActivity.javaClass.name
    val liveId = getLiveIdFromActivity(carrierActivity).orEmpty()
    return when (carrierCls) {
        REDBALL_ACTIVITY_MATCH_LIVE_DETAIL -> Intent().apply {
            setClassName(carrierActivity, REDBALL_ACTIVITY_MATCH_LIVE_DETAIL)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            getMatchIdFromActivity(carrierActivity)?.let { putExtra("id", it) }
            putExtra("type", getMatchTypeFromActivity(carrierActivity) ?: 0)
            if (liveId.isNotEmpty()) putExtra("liveId", liveId)
            getLiveGroupIdFromActivity(carrierActivity)?.let { putExtra("liveGroupId", it) }
        }

        REDBALL_ACTIVITY_LIVE -> Intent().apply {
            setClassName(carrierActivity, REDBALL_ACTIVITY_LIVE)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            if (liveId.isNotEmpty()) putExtra("liveId", liveId)
        }

        REDBALL_ACTIVITY_MATCH_LIVE_DETAIL_BASKETBALL -> Intent().apply {
            setClassName(carrierActivity, REDBALL_ACTIVITY_MATCH_LIVE_DETAIL_BASKETBALL)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            getMatchIdFromActivity(carrierActivity)?.let { putExtra("id", it) }
            putExtra("type", getMatchTypeFromActivity(carrierActivity) ?: 1)
            if (liveId.isNotEmpty()) putExtra("liveId", liveId)
            getLiveGroupIdFromActivity(carrierActivity)?.let { putExtra("liveGroupId", it) }
        }

        else -> null
    }
}


/**
 * Throws NullPointerException when no activity is tracked, so every caller needs a running
 * activity.
 */
fun baseTopActivity(): Activity = BaseActivityStackManager.nowActivity!!

/**
 * Packs params like baseStartActivity, but has no Long branch, so Long values take the
 * Serializable branch. It then sets RESULT_OK and finishes the activity at once.
 */
fun Activity.baseSetResult(params: Map<String, Any?>){
    val intent = Intent()
    val bundle = Bundle()
    params.forEach { (key, value) ->
        when(value){
            is String -> bundle.putString(key, value as String)
            is Int -> bundle.putInt(key, value as Int)
            is Boolean -> bundle.putBoolean(key, value as Boolean)
            is Float -> bundle.putFloat(key, value as Float)
            is Double -> bundle.putDouble(key, value as Double)
            is Serializable -> bundle.putSerializable(key, value as Serializable)
        }
    }
    intent.putExtras(bundle)
    setResult(Activity.RESULT_OK, intent)
    finish()
}


/**
 * list must have at least tabCount entries, or list[i] throws. Every tab gets a new custom
 * TextView, and -1f for a size keeps the initial 16 sp. Each call adds another selection listener,
 * so repeated calls stack listeners.
 */
fun TabLayout.baseBlodTitle(selectColor : Int = Color.parseColor("#59a1ff"), normalColor:Int = Color.BLACK, list:List<String>, isBlod : Boolean = true, textSizeSelect: Float = 16f,textSizeUnSelect:Float = 14f){
    for (i in 0 until tabCount) {
        val textView = AppCompatTextView(BaseApplication.INSTANCE.applicationContext)
        textView.textSize = 16f
        textView.text = list[i]
        textView.gravity = Gravity.CENTER
        // Padding is in pixels, not dp.
        textView.setPadding(30, 0, 30, 0)
        if(isBlod)
            textView.baseBlod()
        val tab = getTabAt(i)
        if (tab != null && tab.isSelected) {
            textView.setTextColor(selectColor)
            if(textSizeSelect != -1f ){
                textView.textSize = textSizeSelect
            }
        } else {
            textView.setTextColor(normalColor)
            if(textSizeUnSelect != -1f){
                textView.textSize = textSizeUnSelect
            }
        }
        tab?.customView = textView
    }
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.customView as? TextView)?.let {
                it.setTextColor(normalColor)
                if(textSizeUnSelect != -1f){
                    it.textSize = textSizeUnSelect
                }
            }
        }
        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.customView as? TextView)?.let {
                it.setTextColor(selectColor)
                if(textSizeSelect != -1f){
                    it.textSize = textSizeSelect
                }
            }
        }
    })
}

fun ViewPager.basesetAdaper(fragmentManager: FragmentManager, listFragments:List<Fragment>, params: Map<String, Any?>? = null)
{
    // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED; the other
    // created pages stop at STARTED.
    adapter = object : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return listFragments.size
        }
        // The adapter calls getItem only when it has no fragment for that position yet. The given
        // instances are returned as they are.
        override fun getItem(position: Int): Fragment {
            val item = listFragments[position]
            params?.let {
                val bundle = Bundle()
                it.forEach { (key, value) ->
                    when(value){
                        is String -> bundle.putString(key, value as String)
                        is Int -> bundle.putInt(key, value as Int)
                        is Boolean -> bundle.putBoolean(key, value as Boolean)
                        is Float -> bundle.putFloat(key, value as Float)
                        is Double -> bundle.putDouble(key, value as Double)
                        is Serializable -> bundle.putSerializable(key, value as Serializable)
                    }
                }
                // Replaces the fragment's arguments wholesale with the same params for every page,
                // unlike addParam, which merges into existing arguments.
                item.arguments = bundle
            }
            return item
        }
    }
}

fun ViewPager.basesetAdaper(fragmentManager: FragmentManager, listFragments:List<Fragment>, listTitle: List<String>)
{
    adapter = object : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return listFragments.size
        }
        override fun getItem(position: Int): Fragment {
            val item = listFragments[position]
            return item
        }
        override fun getPageTitle(position: Int): CharSequence? {
            // listTitle must be at least as long as listFragments, or this index throws.
            return listTitle[position]
        }
    }
}

/**
 * Captures the current dialog, then works on the main thread after 200 ms. If the dialog is no
 * longer showing, it only clears the slot. Otherwise it dismisses it, and if that throws, it waits
 * another 350 ms and tries once more if still showing. Calling at t=0 gives attempts at 200 ms and
 * at 550 ms.
 */
fun baseLoadingDismiss(){
    val dialog = loadingDialog ?: return
    CoroutineScope(Dispatchers.Main).launch {
        delay(200)
        if (!dialog.isShowing) {
            loadingDialog = null
            return@launch
        }
        try {
            dialog.dismiss()
            loadingDialog = null
            return@launch
        } catch (e: Exception) { /* 失败时稍后重试一次 */ }
        delay(350)
        if (dialog.isShowing) {
            try {
                dialog.dismiss()
                loadingDialog = null
            } catch (e: Exception) {}
        }
    }
}


/**
 * Switches to the main dispatcher. The slot is cleared only after baseLoadingDismiss's delay, so a
 * show call inside that window returns without creating a dialog. A dialog is built only for a
 * tracked activity that is neither finishing nor destroyed, and a failing show empties the slot
 * again.
 */
suspend fun baseLoadingShow() = withContext(Dispatchers.Main){
    if(loadingDialog != null)
        return@withContext
    val activity = BaseActivityStackManager.nowActivity
    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
        try {
            loadingDialog = BaseLoadingDialog(activity)
            loadingDialog!!.show()
        } catch (e: Exception) {
            loadingDialog = null
        }
    }
}

/**
 * The clip carries the fixed label "Label". Any failure is swallowed, so the copy may not happen
 * silently.
 */
fun baseCopyToClip(copyStr:String) {
    try {
        val systemService: ClipboardManager? = BaseApplication.INSTANCE.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        if (systemService != null) {
            systemService.setPrimaryClip(ClipData.newPlainText("Label",copyStr))
        }
    }catch (e:Exception){

    }
}

/**
 * The client is built with OkHttp's defaults. For every request parameter assembly, both callbacks
 * run. A null map adds nothing; otherwise each key and value is added through toString as a header
 * or as a public parameter.
 */
fun baseInitRxhttpAndAddHeaderOrPublicParam(getHeader: (Param<*>) -> Map<*, *>?, getPublicParam: (Param<*>) -> Map<*, *>?){
    val builder = OkHttpClient.Builder()
        .build()
    RxHttpPlugins.init(builder).setOnParamAssembly { param ->
        getHeader(param)?.forEach { (key, value) ->
            param.addHeader(key.toString(), value.toString())
        }
        getPublicParam(param)?.forEach { (key, value) ->
            param.add(key.toString(), value.toString())
        }
    }
}


/**
 * serializeNulls writes null fields when serialising. The Int, Long and BigDecimal deserialisers
 * pass the element's string form to baseInt, baseLong and baseDecimal.
 */
fun baseGetGson(): Gson {
    return GsonBuilder().serializeNulls()
        .registerTypeAdapter(BigDecimal::class.java, JsonDeserializer { json, typeOfT, context ->
            baseDecimal(json?.asString)
        })
        .registerTypeAdapter(ArrayList::class.java, JsonDeserializer { json, typeOfT, context ->
            if (json != null && json.isJsonArray && json.asJsonArray.size() > 0) {
                // A plain Gson parses the non-empty array, so its elements use default Gson rules,
                // not these adapters. An empty array or a non-array gives an empty ArrayList.
                Gson().fromJson<ArrayList<*>>(
                    json,
                    typeOfT
                )
            } else {
                arrayListOf<Any>()
            }
        })
        .registerTypeAdapter(MutableList::class.java, JsonDeserializer { json, typeOfT, context ->
            if (json != null && json.isJsonArray && json.asJsonArray.size() > 0) {
                Gson().fromJson<ArrayList<*>>(
                    json,
                    typeOfT
                )
            } else {
                arrayListOf<Any>()
            }
        })
        .registerTypeAdapter(Int::class.java, JsonDeserializer { json, typeOfT, context ->
            baseInt(json?.asString)
        })
        .registerTypeAdapter(Long::class.java, JsonDeserializer { json, typeOfT, context ->
            baseLong(json?.asString)
        })
        .registerTypeAdapter(String::class.java, JsonDeserializer { json, typeOfT, context ->
            val str = json?.asString
            // baseEmpty input gives "". A trailing ".0" is stripped, so "12.0" becomes "12" and
            // "1.0.0" becomes "1.0", while "3.05" stays unchanged.
            if (str.baseEmpty()) {
                ""
            } else {
                if (str!!.endsWith(".0")) {
                    str.substring(0, str.length - 2)
                }else{
                    str
                }
            }
        }).create()
}



/**
 * Inflates with the application context, so the application theme applies, not an activity's.
 * Since attachToRoot is false, root only supplies layout params.
 */
fun baseInflate(resId: Int, root: ViewGroup? = null): View = LayoutInflater.from(BaseApplication.INSTANCE).inflate(resId, root, false)


/**
 * Uses the given owner, else the dialog's window context when it is a LifecycleOwner, else throws
 * IllegalStateException. It registers an observer built with this dialog's dismiss.
 */
fun MaterialDialog.lifecycleOwner(owner: LifecycleOwner? = null): MaterialDialog {
    val observer = DialogLifecycleObserver(::dismiss)
    val mLifecycleOwner = owner
        ?: windowContext as? LifecycleOwner
        ?: throw IllegalStateException("$windowContext is not a LifecycleOwner.")
    mLifecycleOwner.lifecycle.addObserver(observer)
    return this
}



fun baseGetAppversion(): Map.Entry<String, Long> {
    return try {
        val info = BaseApplication.INSTANCE.packageManager.getPackageInfo(BaseApplication.INSTANCE.packageName, 0)
        // longVersionCode exists from API 28 (P); older devices get the int versionCode widened to
        // Long.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        AbstractMap.SimpleEntry(info.versionName, versionCode)
    } catch (e: PackageManager.NameNotFoundException) {
        // Returned only when the package lookup fails.
        AbstractMap.SimpleEntry("1.0", 1L)
    }
}


/**
 * Posts BeanNetWorkLog to the default EventBus before printing. URLDecoder.decode also turns '+'
 * into a space, and a malformed % sequence throws IllegalArgumentException after the event has
 * already been posted.
 */
fun baseAddLog(str: String, tag:String = "LOG") {
    EventBus.getDefault().post(BeanNetWorkLog(str))
    printJson(tag, URLDecoder.decode(str), "NETWORK")
}

/**
 * Without this JvmName, both baseAddLog functions would compile to the same static signature
 * (String, String) in this file's class.
 */
@JvmName("baseAddLogOf")
fun String.baseAddLog(tag: String = "LOG") = baseAddLog(this, tag)


/**
 * Each "**JSON…JSON**" span is pretty-printed with an indent of 4, and its markers are removed.
 * Text that fails to parse is kept as it is. For example, "a **JSON{"x":1}JSON** b" becomes "a {",
 * a line with "x": 1, then "} b". The result is logged at error level one line per entry, after
 * headString, between the two printLine calls.
 */
fun printJson(tag: String?, msg: String, headString: String) {
    var result = msg
    // (?s) lets spans cross newlines, and the lazy .*? keeps each marker pair separate. The
    // lookarounds keep the markers out of the match.
    val jsonStr = "(?s)(?<=\\*\\*JSON).*?(?=JSON\\*\\*)"
    jsonStr.toRegex().findAll(msg).forEach {
        it.value.run {
            val log = try {
                when {
                    startsWith("{") -> JSONObject(this).toString(4)
                    startsWith("[") -> JSONArray(this).toString(4)
                    else -> this
                }
            } catch (e: JSONException) {
                this
            }
            result = result.replace("**JSON${this}JSON**", log)
        }
    }

    printLine(tag, true)
    val message = "$headString\n$result".split("\n")
    message.forEach {
        Log.e(tag, "\u2551 $it")
    }
    printLine(tag, false)
}

/**
 * Logs one of two fixed strings at error level, chosen by isTop, under the same tag as the
 * message.
 */
private fun printLine(tag: String?, isTop: Boolean) {
    if (isTop) {
        Log.e(
            tag,
            "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550"
        )
    } else {
        Log.e(
            tag,
            "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550"
        )
    }
}


/**
 * The dialog is built on the top activity and bound to it as a LifecycleOwner. The
 * AppCompatActivity cast throws ClassCastException when the top activity is a plain Activity.
 * doSome gets the chosen index and its text.
 */
fun baseShowBasicListDialog(title: String, list: List<String>, doSome: (Int, String) -> Unit) {
    MaterialDialog(baseTopActivity())
        .title(text = title)
        .listItems(items = list, selection = { dialog, index, text ->
            doSome(index, text.toString())
        }).lifecycleOwner(baseTopActivity() as AppCompatActivity)
        .show()
}


/**
 * Same as baseShowBasicListDialog, but back presses and outside touches cannot cancel it.
 */
fun baseShowBasicListDialogCanNotClose(title: String, list: List<String>, doSome: (Int, String) -> Unit) {
    MaterialDialog(baseTopActivity())
        .title(text = title)
        .listItems(items = list, selection = { dialog, index, text ->
            doSome(index, text.toString())
        }).lifecycleOwner(baseTopActivity() as AppCompatActivity)
        .cancelable(false)
        .cancelOnTouchOutside(false)
        .show()
}


fun baseShowToastShort(msg: String) {
    BaseToastUtil.showToast(msg)
}

/**
 * Makes the same BaseToastUtil.showToast call as baseShowToastShort.
 */
fun baseShowToastLong(msg: String) {
    BaseToastUtil.showToast(msg)
}

fun baseShowSoftKeyboard(){
    (baseTopActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInputFromInputMethod(baseTopActivity().window.decorView.windowToken, 0)
}


fun baseShowMaterDialogMessageWithSureBotton(context: Context,
    title:String
    , text: String
    , callback:  () -> Unit
) {
    // Nothing is shown when context is not an Activity, and callback never runs. runOnUiThread
    // lets callers use this from any thread. The negative button has no handler, and the dialog
    // cannot be cancelled by back or an outside touch.
    if (context is Activity) {
        context.runOnUiThread {
            MaterialDialog(context).apply {
                if (title.baseNotEmpty())
                    title(text = title)
                message(text = text)
                positiveButton(text = Html.fromHtml("<font color='#F84242'>确定</font>"), click = { callback() })
                negativeButton(text = Html.fromHtml("<font color='#999999'>取消</font>"))
                cancelable(false).cancelOnTouchOutside(false).show()
            }
        }
    }
}


/**
 * Uses the top activity, so it throws when none is tracked.
 */
fun baseShowMaterDialogMessageWithSureBotton(title:String, text: String, callback:  () -> Unit)= baseShowMaterDialogMessageWithSureBotton(baseTopActivity(), title, text, callback)


fun baseShowMaterDialogMessageWithSureBottonNoCancelButton(context: Context,
                                                           title:String
    , text: String
    , callback:  () -> Unit
) {
    // Same as the two-button version without a negative button, so the confirm button is the only
    // control shown.
    if (context is Activity) {
        context.runOnUiThread {
            MaterialDialog(context).apply {
                if (title.baseNotEmpty())
                    title(text = title)
                message(text = text)
                positiveButton(text = Html.fromHtml("<font color='#F84242'>确定</font>"), click = { callback() })
                cancelable(false).cancelOnTouchOutside(false).show()
            }
        }
    }
}



fun baseShowMaterDialogMessageWithSureBottonNoCancelButton(title:String, text: String, callback:  () -> Unit)= baseShowMaterDialogMessageWithSureBottonNoCancelButton(baseTopActivity(), title, text, callback)

/**
 * The broadcast action sent by requestReleaseExistingLiveCarriersForNavigation.
 */
private const val ACTION_LIVE_STREAM_CARRIER_TAKEOVER = "com.kh.redball.action.LIVE_STREAM_CARRIER_TAKEOVER"
private const val EXTRA_FORCE_LIVE_CARRIER_TAKEOVER = "extra_force_live_carrier_takeover"
private const val EXTRA_FROM_LIVE_PIP_ROUTE = "extra_from_live_pip_route"
private const val LOG_TAG_PUSH_PIP = "RB_PUSH_PIP"
/**
 * Activities are matched by these strings, not by class references. Renaming or moving one of them
 * breaks routing without any compile error.
 */
private const val REDBALL_ACTIVITY_MAIN = "com.kh.redball.ActivityMain"
private const val REDBALL_ACTIVITY_LIVE = "com.kh.redball.views.live.ActivityLive"
private const val REDBALL_ACTIVITY_MATCH_LIVE_DETAIL =
    "com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail"
private const val REDBALL_ACTIVITY_MATCH_LIVE_DETAIL_BASKETBALL =
    "com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball"
private const val REDBALL_ACTIVITY_LIVE_LANDSCAPE = "com.kh.redball.views.live.ActivityLiveLandscape"
private const val REDBALL_ACTIVITY_PLAN_DETAIL = "com.kh.redball.views.home.ActivityPlanDetail"
private const val REDBALL_ACTIVITY_PIP_BRIDGE =
    "com.kh.redball.views.matchLiveDetail.ActivityMatchLivePipReturnBridge"


/**
 * Runs on the top activity's UI thread but builds the dialog with the given context, which need
 * not be that activity. onCancel defaults to doing nothing.
 */
fun showMaterialDialogWithConfirmCancel(
    context: Context,
    title: String,
    text: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit = {}
) {
    baseTopActivity().run {
        runOnUiThread {
            MaterialDialog(context).apply {
                if (title.baseNotEmpty()) {
                    title(text = title)
                }
                message(text = text)
                positiveButton(
                    text = Html.fromHtml("<font color='#F84242'>确定</font>"),
                    click = { onConfirm() }
                )
                negativeButton(
                    text = Html.fromHtml("<font color='#999999'>取消</font>"),
                    click = { onCancel() }
                )
                cancelable(false).cancelOnTouchOutside(false)
                show()
            }
        }
    }
}


/**
 * Copies the top activity's configuration and sets the locale to Locale.CHINA on the copy. The
 * returned context resolves resources with that locale, while the activity's own configuration
 * stays unchanged.
 */
fun baseGetLocalContext(): Context {
    val resources = baseTopActivity().resources
    val configuration = Configuration(resources.configuration)
    val locale = Locale.CHINA
    configuration.setLocale(locale)
    return baseTopActivity().createConfigurationContext(configuration)
}

/**
 * The cast to T is unchecked because T is erased. A missing key or missing arguments returns null
 * as T, which fails only when the caller treats it as non-null.
 */
fun <T> Fragment.baseGetIntentParam(key: String): T {
    return arguments?.get(key) as T
}

/**
 * The same with the page passed first: baseGetIntentParam(this, "id").
 */
@JvmName("baseGetIntentParamOf")
fun <T> baseGetIntentParam(fragment: Fragment, key: String): T = fragment.baseGetIntentParam(key)

/**
 * Null extras or a missing key return null through the unchecked cast.
 */
fun <T> baseGetIntentParam(activity: Activity, key: String): T = activity.intent.extras?.get(key) as T

/**
 * With an erased T, `as? T` does not check the type, so a value of another type is still returned
 * and fails at the caller.
 */
fun <T> Fragment.baseGetIntentParamNull(key: String): T? {
    return arguments?.get(key) as? T
}

fun <T> Activity.baseGetIntentParamNull(paramName: String): T? {
    return intent.extras?.get(paramName) as? T
}

fun <T> AppCompatActivity.baseGetIntentParam(paramName: String): T {
    // Throws NullPointerException when the intent carries no extras.
    return intent.extras!!.get(paramName) as T
}

fun Fragment.addParam(params: Map<String, Any?>): Fragment{
    // Merges into existing arguments: other keys are kept and equal keys are overwritten. Long
    // values take the Serializable branch, and null or unmatched values are skipped.
    val bundle = arguments ?: Bundle()
    params.forEach { (key, value) ->
        when(value){
            is String -> bundle.putString(key, value as String)
            is Int -> bundle.putInt(key, value as Int)
            is Boolean -> bundle.putBoolean(key, value as Boolean)
            is Float -> bundle.putFloat(key, value as Float)
            is Double -> bundle.putDouble(key, value as Double)
            is Serializable -> bundle.putSerializable(key, value as Serializable)
        }
    }
    this.arguments = bundle
    return this
}

/**
 * Forwards each ObservableList change to the matching adapter notification, so list edits redraw
 * only what changed. No handle is returned, so the callback stays registered on the list.
 */
fun ObservableArrayList<*>.baseAddChangeListener(adapter: RecyclerView.Adapter<*>){
    this.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<*>>() {
        override fun onChanged(sender: ObservableList<*>) {
            adapter.notifyDataSetChanged()
        }
        override fun onItemRangeRemoved(
            sender: ObservableList<*>,
            positionStart: Int,
            itemCount: Int
        ) {
            adapter.notifyItemRangeRemoved(positionStart, itemCount)
        }
        override fun onItemRangeMoved(
            sender: ObservableList<*>,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int
        ) {
            // RecyclerView can only report a single-item move, so a move of several items falls
            // back to a full refresh.
            if(itemCount == 1){
                adapter.notifyItemMoved(fromPosition, toPosition)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
        override fun onItemRangeInserted(
            sender: ObservableList<*>,
            positionStart: Int,
            itemCount: Int
        ) {
            adapter.notifyItemRangeInserted(positionStart, itemCount)

        }
        override fun onItemRangeChanged(
            sender: ObservableList<*>,
            positionStart: Int,
            itemCount: Int
        ) {
            adapter.notifyItemRangeChanged(positionStart, itemCount)
        }
    })
}


/**
 * The same with the list passed first: baseAddChangeListener(list, adapter).
 */
@JvmName("baseAddChangeListenerOf")
fun baseAddChangeListener(list: ObservableArrayList<*>, adapter: RecyclerView.Adapter<*>) = list.baseAddChangeListener(adapter)


fun BaseModel<*>.toastShort(msg: String) {
    BaseToastUtil.showToast(msg)
}

/**
 * Without this JvmName, both toastShort functions would compile to the same static signature
 * (BaseModel, String).
 */
@JvmName("toastShortOf")
fun toastShort(model: BaseModel<*>, msg: String) = model.toastShort(msg)


/**
 * Uses the default locale, so digit characters follow the device locale.
 */
fun baseDateFormatYMD(date: Date = Calendar.getInstance().time): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return formatter.format(date)
}


fun baseDateFormatYMD(timeSpan: Long): String {
    // A value with exactly 10 digits is read as seconds and multiplied by 1000, so 1234567890
    // becomes 1234567890000 ms. Any other length is used as milliseconds.
    val date = Date(if (timeSpan.toString().length == 10) timeSpan * 1000 else timeSpan)
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return formatter.format(date)
}

/**
 * Always returns false, independent of the isDebug flag set by baseSetDebug.
 */
fun baseIsDebug() = false
