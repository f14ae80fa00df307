/*
 * Shows the shared rowVoiceList. A tap marks only that item as chosen, sets it as the activity
 * result and plays its raw sound. Only one MediaPlayer is kept: each choice releases the previous
 * player before creating the next, and onDestroy releases the last.
 */
package com.kh.redball.views.mine

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import com.kh.redball.R
import com.kh.redball.base.BeanVoiceRaw
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.rowVoiceList
import com.kh.redball.databinding.ActivityChooseVoiceBinding
import com.kh.redball.databinding.ActivityChooseVoiceItemBinding
import com.kh.redball.views.mine.model.ModelActivityChooseVioce
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle

/**
 * 选择进球提示音：点选一项即试听并作为结果（extra "id"）返回
 */
@BaseTitle(title = "选择提示音")
class ActivityChooseVoice : MBaseActivity<ModelActivityChooseVioce, ActivityChooseVoiceBinding>() {

    private var player: MediaPlayer? = null

    override fun initView() {
        super.initView()
        // The model reads the id in initData, which runs after initView.
        viewModel.id = intent.getIntExtra("id", 1)
        binding.rcList.adapter = object : BaseRecyclerAdapter<BeanVoiceRaw, ActivityChooseVoiceItemBinding>(
            R.layout.activity_choose_voice_item,
            rowVoiceList,
            null,
            object : BaseListClickListener<ActivityChooseVoiceItemBinding>() {
                override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: ActivityChooseVoiceItemBinding) {
                    // The adapter position can be -1 while the list is changing; getOrNull drops
                    // such taps.
                    val voice = rowVoiceList.getOrNull(holder.bindingAdapterPosition) ?: return
                    choose(voice)
                }
            }
        ) {}
    }

    private fun choose(voice: BeanVoiceRaw) {
        rowVoiceList.forEach { it.choose.set(it.id == voice.id) }
        // The result is replaced on each tap, so the caller receives the last choice when the
        // screen closes.
        setResult(Activity.RESULT_OK, Intent().putExtra("id", voice.id))
        player?.release()
        // create can return null; then nothing plays and player stays null.
        player = MediaPlayer.create(this, voice.raw)?.apply { start() }
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
