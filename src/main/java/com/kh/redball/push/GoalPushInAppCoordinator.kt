/*
 * Carries a goal push's JSON payload to the running UI through a broadcast limited to this app's
 * package, then turns it into an in-app goal notice. register must have run in the receiving
 * process first, because a broadcast sent by dispatch only reaches a receiver already registered
 * there. On receipt, handleGoalJson checks foreground state and the current page, parses the
 * payload, builds a FootballMatchTliveVo and calls VoiceUtil on the current activity's UI thread.
 * The only shared state is the registration flag.
 */
package com.kh.redball.push

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Process
import android.util.Log

import com.kh.redball.base.FootballPushConfigManager
import com.kh.redball.base.VoiceUtil
import com.kh.redball.data.FootballMatchTliveVo
import com.kh.redball.utils.AppVisibilityTracker
import com.kh.redball.utils.GoalPopDisplayPolicy
import com.cyvaro.baselibrary.base.BaseActivityStackManager
import com.cyvaro.baselibrary.base.baseLaunch

/**
 * 进球推送 -> 应用内广播。
 *
 * 职责：
 * - 将 goal_json 以仅限本应用的广播发送
 * - 收到广播后校验 App 是否在前台、当前页面是否允许展示，再调用 VoiceUtil.processFootball()
 */
object GoalPushInAppCoordinator {

    private const val TAG = "GoalPushInApp"
    const val ACTION_GOAL_PUSH = "com.kh.redball.action.GOAL_PUSH"
    private const val EXTRA_GOAL_JSON = "extra_goal_json"

    /**
     * Volatile lets the unlocked fast-path check see a write made inside the lock by another
     * thread, and the second check inside the lock stops two threads that both passed the first
     * from registering two receivers.
     */
    @Volatile
    private var receiverRegistered = false

    fun register(application: Application) {
        if (receiverRegistered) return
        synchronized(this) {
            if (receiverRegistered) return
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.action != ACTION_GOAL_PUSH) return
                    // A missing extra becomes an empty string and is still passed on.
                    val json = intent.getStringExtra(EXTRA_GOAL_JSON).orEmpty()
                    Log.d(
                        TAG,
                        "onReceive: len=${json.length} process=${currentProcessName()} pid=${Process.myPid()}",
                    )
                    handleGoalJson(json)
                }
            }
            val filter = IntentFilter(ACTION_GOAL_PUSH)
            // The three-argument overload with RECEIVER_NOT_EXPORTED exists only from API 33, so
            // it keeps other apps from delivering this action there, and older versions use the
            // deprecated two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                application.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                @Suppress("DEPRECATION")
                application.registerReceiver(receiver, filter)
            }
            // The flag is set only after registerReceiver returns, so if registration throws, a
            // later call tries again.
            receiverRegistered = true
            Log.d(TAG, "register: ok process=${currentProcessName()} pid=${Process.myPid()}")
        }
    }

    fun dispatch(context: Context, goalJson: String?) {
        // A null or whitespace-only payload becomes empty and nothing is sent, for example "  "
        // trims to "".
        val json = goalJson?.trim().orEmpty()
        if (json.isEmpty()) return
        // setPackage limits delivery to receivers inside this app's own package.
        val intent = Intent(ACTION_GOAL_PUSH)
            .setPackage(context.packageName)
            .putExtra(EXTRA_GOAL_JSON, json)
        Log.d(
            TAG,
            "dispatch: len=${json.length} fromProcess=${currentProcessName()} pid=${Process.myPid()}",
        )
        // Delivery is asynchronous, and onReceive later runs on the receiving process's main
        // thread.
        context.applicationContext.sendBroadcast(intent)
    }

    private fun handleGoalJson(goalJson: String) {
        // The checks run in order (foreground, page policy, then parsing), and the first one that
        // fails drops this goal with no retry.
        if (!AppVisibilityTracker.isInForeground()) {
            Log.d(TAG, "handleGoalJson: app not in foreground, skip process=${currentProcessName()}")
            Log.d("GoalPopup", "❌ ① App 不在前台, process=${currentProcessName()}")
            return
        }

        Log.d("GoalPopup", "✅ ① App 在前台")

        val activity = BaseActivityStackManager.nowActivity
        Log.d("GoalPopup", "→ 当前 Activity: ${activity?.javaClass?.simpleName}")

        if (!GoalPopDisplayPolicy.shouldShow(activity)) {
            Log.d(
                TAG,
                "handleGoalJson: page not allowed, skip activity=${activity?.javaClass?.simpleName} process=${currentProcessName()}",
            )
            Log.d("GoalPopup", "❌ ② GoalPopDisplayPolicy 不允许当前页面显示, activity=${activity?.javaClass?.simpleName}")
            return
        }

        Log.d("GoalPopup", "✅ ② GoalPopDisplayPolicy 允许显示")

        val content = PushGoalContent.fromJsonString(goalJson)
        if (content == null) {
            Log.w(TAG, "handleGoalJson: parse failed")
            return
        }

        // 1：主队进球，2：客队进球
        val teamType = if (content.goalTeamId == content.homeTeamId) 1 else 2
        val footballMatchTliveVo = FootballMatchTliveVo(
            null,
            matchId = content.matchId,
            tliveType = 1,
            position = teamType,
            time = content.timeFormat,
        )
        // The push-flag fetch runs in its own coroutine with exceptions swallowed, and nothing
        // here waits for it, so the popup goes ahead whatever its result.
        baseLaunch {
            try {
                FootballPushConfigManager.getPushFlag()
            } catch (e: Exception) {
                // ignore
            }
        }

        // When there is no current activity, the safe call skips delivery silently; runOnUiThread
        // runs at once when already on the UI thread.
        activity?.runOnUiThread {
            try {
                Log.d(
                    TAG,
                    "handleGoalJson: deliver activity=${activity.javaClass.simpleName} process=${currentProcessName()}",
                )
                Log.d("GoalPopup", "✅ ③ 开始调用 VoiceUtil.processFootball()")
                VoiceUtil.processFootball(
                    tliveVo = footballMatchTliveVo,
                    homeTeamName = content.homeTeamName.orEmpty(),
                    awayTeamName = content.awayTeamName.orEmpty(),
                    homeScore = content.homeScore,
                    awayScore = content.awayScore,
                )
            } catch (e: Exception) {
                // Catching here keeps a VoiceUtil failure from escaping the UI-thread runnable.
                Log.w(TAG, "handleGoalJson: VoiceUtil call failed", e)
                Log.d("GoalPopup", "❌ ③ VoiceUtil 调用异常: ${e.message}")
            }
        }
    }

    /**
     * Application.getProcessName exists only from API 28, so earlier versions log an empty name;
     * the value is used only in log messages.
     */
    private fun currentProcessName(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName().orEmpty()
        } else {
            ""
        }
    }

}
