/*
 * Turns live football events into goal alerts made of a popup, a sound and a vibration, all driven
 * from shared state in the companion object. processFootball reads the voice config by key
 * position and decides which alerts the event gets. Popup data goes through enqueuePop, which
 * drops repeated tliveIds and pushes onto popStackList. processPopOnMain then shows the newest
 * payload on the main thread and uses a 5-second timer to move on. Sounds go onto stackList, and
 * process() plays them one at a time, starting the next from each player's completion listener.
 * stop() releases the timer, the player and the popup.
 */
package com.kh.redball.base

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.databinding.ObservableField
import com.kh.redball.data.BeanBasketballLiveWord
import com.kh.redball.data.FootballMatchTliveVo
import com.kh.redball.pops.GoalPop
import com.kh.redball.pops.PopInBall
import com.kh.redball.pops.PopInBallOverlay
import com.kh.redball.utils.GoalPopDisplayPolicy
import com.kh.redball.utils.LiveFloatingWindowManager
import com.cyvaro.baselibrary.base.BaseActivityStackManager
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseRxTimerNotFirst
import com.cyvaro.baselibrary.base.baseTopActivity
import io.reactivex.rxjava3.disposables.Disposable
import java.util.LinkedHashSet
import java.util.Stack
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VoiceUtil {

    /**
     * All members live in the companion object, so there is a single set of stacks, player, popup
     * and timer for the whole process.
     */
    companion object{

        /**
         * Both stacks are last-in-first-out: pop() returns the most recently pushed item, so the
         * newest sound or popup is handled first.
         */
        var stackList : Stack<BeanVoiceRaw> = Stack()
        var popStackList : Stack<PopInBallPayload> = Stack()
        /**
         * Insertion order is kept so enqueuePop can evict the oldest id once more than 100 are
         * held.
         */
        private val recentIds: MutableSet<Long> = LinkedHashSet()
        /**
         * A null value means no popup is showing, and enqueuePop checks this to decide whether to
         * start processing at once.
         */
        var popInBall : GoalPop?=null
        private var mediaPlayer: MediaPlayer?=null
        /**
         * This is the pending timer that advances the popup stack. processPopOnMain disposes it
         * before starting a new one, so at most one is active at a time.
         */
        var disposable: Disposable?=null
        /**
         * This is set only in processFootball. Until then vibration() does nothing, because both
         * calls go through the null-safe operator.
         */
        var vibrator: Vibrator?=null

        fun start(){
            // Starting only processes the popup stack. Sounds start when something is pushed and
            // process() is called.
            processPop()
        }

        /**
         * Only the timer, the player and the popup are released here. The stacks, recentIds and
         * the processing flag keep their values.
         */
        fun stop(){
            disposable?.dispose()
            disposable=null

            mediaPlayer?.release()
            mediaPlayer=null

            popInBall?.dismiss()
            popInBall=null
        }
        /**
         * This stays true from the start of playback until the completion listener runs, so calls
         * made in between return early and their sounds wait in stackList.
         */
        var processing = false;
        fun process(){
            if(processing)return
            if(stackList.empty()){
                processing=false
                return
            }

            processing=true

            // The previous player is released before a new one is created, so only one MediaPlayer
            // is held at a time.
            if(mediaPlayer!=null){
                mediaPlayer?.release()
                mediaPlayer = null
            }
            val item = stackList.pop()
            val mp = MediaPlayer.create(baseTopActivity(), item.raw)
            // The completion listener clears the flag and calls process() again, which chains
            // playback until stackList is empty. The empty check then leaves processing false.
            mp.setOnCompletionListener {
                processing=false
                process()
            }
            mp.start()
            mediaPlayer=mp
        }

        /**
         * 处理弹窗队列, UI 操作切换到主线程执行
         */
        fun processPop(){
            android.util.Log.d("GoalPopup", "→ processPop 被调用")
            // Popups are UI, so calls from a background thread are moved to Dispatchers.Main
            // through baseLaunch. Calls already on the main looper run synchronously.
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                processPopOnMain()
            } else {
                baseLaunch {
                    withContext(Dispatchers.Main) {
                        processPopOnMain()
                    }
                }
            }
        }

        internal fun processPopOnMain() {
            android.util.Log.d("GoalPopup", "→ processPopOnMain: 队列大小=${popStackList.size}")
            // This is also how the last popup closes: when the timer calls processPop with nothing
            // left, the popup is dismissed and nothing new is shown.
            if(popStackList.empty()){
                android.util.Log.d("GoalPopup", "→ processPopOnMain: 队列为空, 关闭弹窗")
                popInBall?.dismiss()
                popInBall=null
                return
            }
            // 由 GoalPopDisplayPolicy 决定当前界面是否显示
            val topActivity = BaseActivityStackManager.getNowActivity()
            val topClassName = topActivity?.javaClass?.simpleName
            android.util.Log.d("GoalPopup", "→ processPopOnMain: topActivity=$topClassName")
            // If the policy refuses the current screen, every pending payload and the timer are
            // discarded. Payloads that arrive while such a screen is in front are dropped, not
            // kept for later.
            if (!GoalPopDisplayPolicy.shouldShow(topActivity)) {
                android.util.Log.d("GoalPopup", "❌ ⑤ processPopOnMain: GoalPopDisplayPolicy 不允许显示, 清空队列")
                popInBall?.dismiss()
                popInBall = null
                popStackList.clear()
                disposable?.dispose()
                disposable = null
                return
            }
            android.util.Log.d("GoalPopup", "✅ ⑤ GoalPopDisplayPolicy 允许显示")
            // 关闭当前弹窗
            popInBall?.dismiss()
            popInBall=null
            // 从队列取出一个待显示数据
            val payload = popStackList.pop()
            android.util.Log.d("GoalPopup", "→ 弹出 payload: matchId=${payload.tliveVo.matchId}")
            // 出队时校验 payload 年龄, 超过 60s 丢弃
            val serverTimeMs = payload.serverTime?.let { it * 1000L }
            if (serverTimeMs != null) {
                val age = kotlin.math.abs(System.currentTimeMillis() - serverTimeMs)
                if (age > 60 * 1000L) {
                    android.util.Log.d("GoalPopup", "❌ payload 超时(>60s), 跳过: diff=${age}ms")
                    // The earlier popup has already been dismissed at this point, so nothing is
                    // shown until processPop runs again.
                    return
                }
            }

            val activity = com.cyvaro.baselibrary.base.baseTopActivity()
            // On a live carrier screen the overlay variant is used, and elsewhere the plain popup
            // is used. Both get the same payload fields.
            popInBall = if (LiveFloatingWindowManager.isLiveCarrierActivity(activity)) {
                PopInBallOverlay(
                    activity,
                    payload.tliveVo,
                    payload.homeTeamName,
                    payload.awayTeamName,
                    payload.homeScore,
                    payload.awayScore,
                )
            } else {
                PopInBall(
                    activity,
                    payload.tliveVo,
                    payload.homeTeamName,
                    payload.awayTeamName,
                    payload.homeScore,
                    payload.awayScore,
                )
            }
            // Each shown popup restarts the 5-second timer. When it fires, processPop replaces
            // this popup with the next payload or dismisses it if the stack is empty.
            disposable?.dispose()
            disposable=baseRxTimerNotFirst(5, TimeUnit.SECONDS){
                processPop()
            }
            android.util.Log.d("GoalPopup", "✅ ⑥ 显示弹窗: type=${if (LiveFloatingWindowManager.isLiveCarrierActivity(activity)) "PopInBallOverlay" else "PopInBall"}, homeTeam=${payload.homeTeamName}, awayTeam=${payload.awayTeamName}, score=${payload.homeScore}:${payload.awayScore}")
            popInBall?.show()
            // The popup's sound is wrapped as a BeanVoiceRaw and pushed onto the sound stack. If
            // another sound is playing, process() returns early and this one plays after it.
            payload.voiceRawResId?.let { resId ->
                stackList.push(BeanVoiceRaw(0, "", resId, ObservableField(false)))
                process()
            }
            if (payload.shouldVibrate) {
                vibration()
            }
        }


        /**
         * 入队弹窗数据 (按 tliveId 去重, 过期数据在出队时丢弃)
         */
        fun enqueuePop(
            tliveVo: FootballMatchTliveVo,
            homeTeamName: String,
            awayTeamName: String,
            homeScore: Int,
            awayScore: Int,
            serverTime: Long?,
            tliveId: Long?,
            voiceRawResId: Int? = null,
            shouldVibrate: Boolean = false,
        ) {
            android.util.Log.d("GoalPopup", "→ enqueuePop: tliveId=$tliveId, homeTeam=$homeTeamName, awayTeam=$awayTeamName, homeScore=$homeScore, awayScore=$awayScore")
            val payload = PopInBallPayload(
                tliveVo = tliveVo,
                homeTeamName = homeTeamName,
                awayTeamName = awayTeamName,
                homeScore = homeScore,
                awayScore = awayScore,
                serverTime = serverTime,
                tliveId = tliveId,
                voiceRawResId = voiceRawResId,
                shouldVibrate = shouldVibrate,
            )

            // LinkedHashSet 去重 (本地 FIFO 缓存, 上限 100)
            tliveId?.let {
                // This check only applies when tliveId is non-null. Payloads without an id are
                // never treated as repeats.
                if (recentIds.contains(it)) {
                    android.util.Log.d("GoalPopup", "❌ enqueuePop: 重复 tliveId=$it, 跳过")
                    return
                }
                recentIds.add(it)
                // Evicting at 101 entries keeps the set at 100. For example, adding the 101st id
                // removes the first id that was inserted, so that old id could be accepted again
                // later.
                if (recentIds.size > 100) {
                    val iter = recentIds.iterator()
                    if (iter.hasNext()) {
                        iter.next()
                        iter.remove()
                    }
                }
            }

            popStackList.push(payload)
            android.util.Log.d("GoalPopup", "✅ enqueuePop 入队成功, 队列长度=${popStackList.size}")
            // 如果当前没有弹窗正在显示且没有定时器, 立即触发
            if (popInBall == null && (disposable == null || disposable!!.isDisposed)) {
                android.util.Log.d("GoalPopup", "→ 无活跃弹窗, 触发 processPop")
                processPop()
            } else {
                android.util.Log.d("GoalPopup", "→ 已有活跃弹窗/定时器, 等待处理")
            }
        }

        fun processFootball(
            tliveVo: FootballMatchTliveVo,
            homeTeamName: String = "",
            awayTeamName: String = "",
            homeScore: Int = 0,
            awayScore: Int = 0,
        ){
            if(vibrator==null){
                vibrator = baseTopActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            val map = getFootballVoiceConfig()
            val tliveType = tliveVo.tliveType ?: 0
            val position = tliveVo.position ?: 0
            // Config values are looked up by the position of their key in the map's key list.
            // toString().toBoolean() gives true only for the text "true", ignoring case, so a null
            // value reads as false. The code needs at least 16 keys.
            val isOnRaw = map[map.keys.toList()[1]].toString().toBoolean()
            val isOnVibrate = map[map.keys.toList()[12]].toString().toBoolean()
            val isShowPop = map[map.keys.toList()[15]].toString().toBoolean()
            val childVoiceLst = rowVoiceList
            // first() throws if no entry in rowVoiceList has the configured id. The same happens
            // in toInt() if the value is not a number.
            val pickHome = childVoiceLst.first { it.id == map[map.keys.toList()[2]].toString().toInt() }
            val pickAway = childVoiceLst.first { it.id == map[map.keys.toList()[3]].toString().toInt() }

            // 进球(type=1) 且开启弹窗时, 入队弹窗数据
            if (isShowPop && tliveType == 1) {
                Log.d("GoalPopup", "✅ ④ VoiceUtil.processFootball → showPop=$isShowPop, tliveType=$tliveType")
                // Position 1 keeps the home/away order, and any other position swaps it. For
                // example, if home A has 0 and away B has 1, position 2 shows B 1 and A 0.
                val popHomeName  = if (position == 1) homeTeamName else awayTeamName
                val popAwayName  = if (position == 1) awayTeamName else homeTeamName
                val popHomeScore = if (position == 1) homeScore else awayScore
                val popAwayScore = if (position == 1) awayScore else homeScore
                // 总开关与进球开关都打开时, 由弹窗播放语音/振动
                val isOnRawFlag = isOnRaw && map[map.keys.toList()[8]].toString().toBoolean()
                val isOnVibrate = isOnVibrate && map[map.keys.toList()[13]].toString().toBoolean()
                enqueuePop(
                    tliveVo = tliveVo,
                    homeTeamName = popHomeName,
                    awayTeamName = popAwayName,
                    homeScore = popHomeScore,
                    awayScore = popAwayScore,
                    serverTime = null,
                    tliveId = tliveVo.tliveId,
                    voiceRawResId = if (isOnRawFlag) (if (position == 1) pickHome.raw else pickAway.raw) else null,
                    shouldVibrate = isOnVibrate,
                )
            } else {
                Log.d("GoalPopup", "❌ ④ VoiceUtil.processFootball 跳过弹窗: showPop=$isShowPop, tliveType=$tliveType")
            }

            // 语音播报
            if(isOnRaw){
                // Only these event types can be voiced, and each one is gated by its own config
                // key.
                val typeLst = listOf(1,2,3,4,10,12)
                val isSumbit = when(tliveType){
                    in typeLst->{
                        if(tliveType==1){
                            // 弹窗未开启时才在此播报进球语音
                            if (!isShowPop && map[map.keys.toList()[8]].toString().toBoolean()){
                                true
                            }else{
                                false
                            }
                        }else if(tliveType==2){
                            map[map.keys.toList()[11]].toString().toBoolean()
                        }else if(tliveType==3){
                            map[map.keys.toList()[10]].toString().toBoolean()
                        }else if(tliveType==4){
                            map[map.keys.toList()[9]].toString().toBoolean()
                        }else if(tliveType==10){
                            map[map.keys.toList()[6]].toString().toBoolean()
                        }else if(tliveType==12){
                            map[map.keys.toList()[7]].toString().toBoolean()
                        }else{
                            false
                        }
                    }
                    else -> false
                }
                if(isSumbit){
                    // 按 position 选择语音
                    if(position == 1){
                        stackList.push(pickHome)
                        process()
                    }else{
                        stackList.push(pickAway)
                        process()
                    }
                }
            }

            // 振动: 开启弹窗时进球振动随弹窗处理
            if(isOnVibrate){
                // Only goals (type 1) and type 4 events vibrate. Each has its own config key, and
                // a goal vibrates here only when the popup path isn't handling it.
                when(tliveType){
                    1->{
                        // 弹窗未开启时才在此振动
                        if (!isShowPop && map[map.keys.toList()[13]].toString().toBoolean()){
                            vibration()
                        }
                    }
                    4->{
                        if(map[map.keys.toList()[14]].toString().toBoolean()){
                            vibration()
                        }
                    }
                }
            }
        }



        fun vibration(){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This is a one-second vibration. The value -1 is
                // VibrationEffect.DEFAULT_AMPLITUDE, and older APIs use the deprecated
                // duration-only call.
                vibrator?.vibrate(VibrationEffect.createOneShot(1000, -1))
            } else {
                vibrator?.vibrate(1000)
            }
        }

        fun processBasketball(bean : BeanBasketballLiveWord){
            getBasketballVoiceConfig()
        }


    }



}
