/*
 * Supplies a device identifier that is kept in SharedPreferences and cached in memory for the rest
 * of the process. When the privacy flag, read once when the object is created, is true, the id is
 * ANDROID_ID, or a random UUID if ANDROID_ID is missing or equals the one value compared in the
 * code, stored under device_id. Otherwise a random temporary UUID is stored under a separate key.
 * init should supply the Application first; if it was not called, getDeviceId tries a reflective
 * lookup. getDeviceModelAndOsVersion returns manufacturer, model and Android release on a single
 * line.
 */
package com.kh.redball.utils

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.os.Build
import android.util.Log
import com.cyvaro.baselibrary.base.baseGetLocal
import java.util.UUID

/**
 * 设备唯一标识工具类
 * 用于生成和存储设备唯一ID，不需要READ_PHONE_STATE权限
 */
object DeviceIdUtil {

    private const val PREF_NAME = "device_prefs"
    private const val PREF_KEY_DEVICE_ID = "device_id"
    private const val PREF_KEY_TEMP_ID = "temp_device_id"

    // 设备机型+系统版本字符串的最大长度
    private const val DEVICE_MODEL_OS_MAX_LENGTH = 128

    /**
     * Every call after the first in the process returns this cached value.
     */
    private var deviceId: String? = null
    private var appContext: Context? = null
    /** 冷启动若尚未同意隐私协议则勿调用 [getDeviceId]（否则返回随机临时 id） */
    val hasPrivacy: Boolean = baseGetLocal("app", "privacy", Boolean::class.java) ?: false

    fun init(application: Application) {
        appContext = application.applicationContext
    }

    fun getDeviceId(): String {
        Log.d("DeviceIdUtil", "getDeviceId 调用，privacyAgreed=$hasPrivacy")

        deviceId?.let { return it }

        // If init was not called, this tries to get the current Application by reflection on
        // ActivityThread. If that fails or yields null, the call throws IllegalStateException.
        val context = appContext ?: run {
            try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val currentApplicationMethod = activityThreadClass.getMethod("currentApplication")
                val application = currentApplicationMethod.invoke(null) as? Application
                appContext = application?.applicationContext
            } catch (e: Exception) {
                e.printStackTrace()
            }
            appContext
        } ?: throw IllegalStateException("DeviceIdUtil 未初始化")

        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

        // The stored id is read first, so it stays the same across launches for as long as the
        // preferences are kept.
        if (hasPrivacy) {
            var id = prefs.getString(PREF_KEY_DEVICE_ID, null)
            if (id.isNullOrEmpty()) {
                val androidId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                // A null or blank ANDROID_ID, or the single fixed value compared here, is replaced
                // by a random UUID, which is then persisted.
                id = if (androidId.isNullOrBlank() || androidId == "9774d56d682e549c") {
                    UUID.randomUUID().toString()
                } else {
                    androidId
                }
                // apply() writes asynchronously, and the in-memory cache serves later reads in
                // this process.
                prefs.edit().putString(PREF_KEY_DEVICE_ID, id).apply()
            }
            deviceId = id
            return id
        }

        // The temporary id lives under its own key and is never reused as device_id.
        var tempId = prefs.getString(PREF_KEY_TEMP_ID, null)
        if (tempId.isNullOrEmpty()) {
            tempId = UUID.randomUUID().toString()
            prefs.edit().putString(PREF_KEY_TEMP_ID, tempId).apply()
        }
        deviceId = tempId
        return tempId
    }

    /**
     * 设备机型 + 手机系统版本。
     * 厂商+型号使用系统原始值（如 Build.MODEL），不做枚举映射。
     */
    fun getDeviceModelAndOsVersion(): String {
        // Null or blank Build fields become "unknown", so if all three are blank the result is
        // "unknown unknown / Android unknown".
        val mf = Build.MANUFACTURER?.trim().orEmpty().ifBlank { "unknown" }
        val model = Build.MODEL?.trim().orEmpty().ifBlank { "unknown" }
        val os = Build.VERSION.RELEASE?.trim().orEmpty().ifBlank { "unknown" }
        val s = "$mf $model / Android $os"
        // Line breaks become spaces to keep the result on one line, and the result is then cut to
        // 128 characters.
        return s.replace(Regex("[\\r\\n]"), " ").trim().let { line ->
            if (line.length > DEVICE_MODEL_OS_MAX_LENGTH) line.take(DEVICE_MODEL_OS_MAX_LENGTH) else line
        }
    }
}
