/*
 * Debug screen for a PK progress view: the view is started on open, ten gift buttons add fixed
 * amounts to the home or away side, and four control buttons start, pause or resume, end and reset
 * the match. All gift buttons share one handler, one pending runnable and one triggered flag. A
 * press schedules a repeat loop, and the release either stops that loop or, if it never fired,
 * sends a single gift. onDestroy removes any pending repeat.
 */
package com.kh.redball.views.mine

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityLivePkDebugBinding
import com.kh.redball.views.mine.model.ModelActivityLivePkDebug
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "直播PK调试")
class ActivityLivePkDebug:MBaseActivity<ModelActivityLivePkDebug, ActivityLivePkDebugBinding>() {
    override fun initView() {
        super.initView()
        // The view starts running on open, which matches isPaused starting as false.
        binding.pkProgress.startPk()
        setupGiftButtons()
        setupControlButtons()
    }

    override fun initData() {
        super.initData()

    }

    /**
     * Shared by every gift button; startGiftRepeat cancels any earlier loop, so at most one repeat
     * loop is pending at a time.
     */
    private val giftRepeatHandler = Handler(Looper.getMainLooper())
    private var giftRepeatRunnable: Runnable? = null
    /**
     * Set only by the repeat runnable, so on release it tells whether holding already sent gifts.
     */
    private var giftRepeatTriggered = false


    private fun setupGiftButtons() {
        binding.btnHomeGift1.setupGiftButton { binding.pkProgress.addHomeContribution(1) }
        binding.btnHomeGift2.setupGiftButton { binding.pkProgress.addHomeContribution(2) }
        binding.btnHomeGift5.setupGiftButton { binding.pkProgress.addHomeContribution(5) }
        binding.btnHomeGift10.setupGiftButton { binding.pkProgress.addHomeContribution(10) }
        binding.btnHomeGift20.setupGiftButton { binding.pkProgress.addHomeContribution(20) }
        binding.btnAwayGift1.setupGiftButton { binding.pkProgress.addAwayContribution(1) }
        binding.btnAwayGift2.setupGiftButton { binding.pkProgress.addAwayContribution(2) }
        binding.btnAwayGift5.setupGiftButton { binding.pkProgress.addAwayContribution(5) }
        binding.btnAwayGift10.setupGiftButton { binding.pkProgress.addAwayContribution(10) }
        binding.btnAwayGift20.setupGiftButton { binding.pkProgress.addAwayContribution(20) }
    }

    // A short tap sends one gift; holding the button repeats it until release.
    private fun View.setupGiftButton(sendGift: () -> Unit) {
        // Returning true consumes every event, including ACTION_MOVE, which is otherwise ignored.
        setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    giftRepeatTriggered = false
                    startGiftRepeat(sendGift)
                }
                // Released after 200 ms, the runnable never ran, so one gift is sent here.
                // Released after 700 ms, it ran at 300 and 600 ms and sent two, so nothing more is
                // sent.
                MotionEvent.ACTION_UP -> {
                    stopGiftRepeat()
                    if (!giftRepeatTriggered) {
                        sendGift()
                    }
                }
                // A cancelled gesture stops the loop but never sends the single gift.
                MotionEvent.ACTION_CANCEL -> stopGiftRepeat()
            }
            true
        }
    }

    private fun startGiftRepeat(sendGift: () -> Unit) {
        // Clears a loop still pending from an earlier press so two loops cannot run together.
        stopGiftRepeat()
        val runnable = object : Runnable {
            override fun run() {
                giftRepeatTriggered = true
                sendGift()
                // Reposts itself, so the gift repeats every 300 ms until stopGiftRepeat removes
                // it.
                giftRepeatHandler.postDelayed(this, GIFT_REPEAT_INTERVAL_MS)
            }
        }
        giftRepeatRunnable = runnable
        giftRepeatHandler.postDelayed(runnable, GIFT_REPEAT_INTERVAL_MS)
    }

    private fun stopGiftRepeat() {
        giftRepeatRunnable?.let { giftRepeatHandler.removeCallbacks(it) }
        giftRepeatRunnable = null
    }


    /**
     * Mirrors the pause button label. Start, end and reset set it to false, so the next pause
     * press always pauses.
     */
    private var isPaused = false

    private fun setupControlButtons() {
        binding.btnStart.setOnClickListener {
            isPaused = false
            binding.btnPauseResume.text = "暂停"
            binding.pkProgress.startPk()
        }

        binding.btnPauseResume.setOnClickListener {
            isPaused = !isPaused
            if (isPaused) {
                binding.pkProgress.pausePk()
                binding.btnPauseResume.text = "恢复"
            } else {
                binding.pkProgress.resumePk()
                binding.btnPauseResume.text = "暂停"
            }
        }

        binding.btnEnd.setOnClickListener {
            isPaused = false
            binding.btnPauseResume.text = "暂停"
            binding.pkProgress.endPk()
        }

        binding.btnReset.setOnClickListener {
            isPaused = false
            binding.btnPauseResume.text = "暂停"
            binding.pkProgress.resetPk()
        }
    }

    companion object {
        private const val GIFT_REPEAT_INTERVAL_MS = 300L
    }

    /**
     * Removes the pending runnable so it cannot send gifts through the binding after the screen is
     * gone.
     */
    override fun onDestroy() {
        stopGiftRepeat()
        super.onDestroy()
    }

}
