/*
 * Lets the user choose the voice for three sound rows and switch two settings on or off. Each row
 * opens ActivityChooseVoice for a result, passing the id of the rowVoiceList entry whose name
 * matches the row's current text, with request codes 10, 11 and 12. onActivityResult maps the
 * returned id back to a name and writes it into the row for that code. The two switches just copy
 * their checked state into the view model's voiceChecked and vbChecked.
 */
package com.kh.redball.views.mine

import android.content.Intent
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.rowVoiceList
import com.kh.redball.databinding.FragmentMatchSettingFootballBinding
import com.kh.redball.views.mine.model.ModelFragmentMatchSettingFootball
import com.cyvaro.baselibrary.base.baseClick

class FragmentMatchSettingFootball :
    MBaseFragment<ModelFragmentMatchSettingFootball, FragmentMatchSettingFootballBinding>() {

    override fun initView() {
        super.initView()
        binding.llZdsy.baseClick {
            startActivityForResult(
                Intent(requireActivity(), ActivityChooseVoice::class.java).apply {
                    // first throws NoSuchElementException if the row's text matches no name in
                    // rowVoiceList.
                    this.putExtra("id", rowVoiceList.first { it.name == binding.smZdsy.text }.id)
                }, 10
            )
        }
        binding.llKdsy.baseClick {
            startActivityForResult(Intent(requireActivity(), ActivityChooseVoice::class.java).apply {
                this.putExtra("id", rowVoiceList.first { it.name == binding.smKdsy.text }.id)
            }, 11)
        }
        binding.llQxjqsy.baseClick {
            startActivityForResult(Intent(requireActivity(), ActivityChooseVoice::class.java).apply {
                this.putExtra("id", rowVoiceList.first { it.name == binding.smQxjqs.text }.id)
            }, 12)
        }
        binding.smSy.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.voiceChecked.set(isChecked)
        }
        binding.smZdzkg.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.vbChecked.set(isChecked)
        }


    }

    override fun initData() {
        super.initData()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that carries no Intent leaves all three rows unchanged, whatever the resultCode
        // is.
        if (data == null) return
        when (requestCode) {
            10 -> {
                binding.smZdsy.text = rowVoiceList.first {
                    // A missing id extra falls back to 1, and first throws if no voice in
                    // rowVoiceList has that id.
                    it.id == data.getIntExtra("id", 1)
                }.name
            }
            11 -> {
                binding.smKdsy.text = rowVoiceList.first {
                    it.id == data.getIntExtra("id", 1)
                }.name
            }
            12 -> {
                binding.smQxjqs.text = rowVoiceList.first {
                    it.id == data.getIntExtra("id", 1)
                }.name
            }
        }
    }
}
