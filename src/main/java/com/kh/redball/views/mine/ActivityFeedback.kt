/*
 * Shows the model's imageListShow grid and lets the user add pictures from the gallery through
 * PictureSelector. A tap reacts only on the add entry. Up to four images can be picked at a time.
 * Their file paths are passed to the model's upload, and the model owns what the list then
 * contains.
 */
package com.kh.redball.views.mine

import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityFeedbackBinding
import com.kh.redball.databinding.ActivityFeedbackItemBinding
import com.kh.redball.views.mine.model.ModelActivityFeedback
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

@BaseTitle(title = "意见反馈")
class ActivityFeedback : MBaseActivity<ModelActivityFeedback, ActivityFeedbackBinding>() {

    override fun initView() {
        super.initView()
        // The trailing empty entry is the add button; tapping it picks images to upload.
        binding.baseRcList.adapter = object : BaseRecyclerAdapter<String, ActivityFeedbackItemBinding>(
            R.layout.activity_feedback_item,
            viewModel.imageListShow,
            null,
            object : BaseListClickListener<ActivityFeedbackItemBinding>() {
                override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: ActivityFeedbackItemBinding) {
                    // getOrNull guards against a stale or -1 position, which would otherwise
                    // throw.
                    if (viewModel.imageListShow.getOrNull(holder.bindingAdapterPosition) == "") pickImages()
                }
            }
        ) {}
    }

    private fun pickImages() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.instance)
            .setMaxSelectNum(4)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // realPath is preferred and availablePath is the fallback; media with neither
                    // is dropped.
                    val paths = result.orEmpty().mapNotNull { it.realPath ?: it.availablePath }
                    // Picking nothing usable, or cancelling, leaves the model untouched.
                    if (paths.isNotEmpty()) viewModel.upload(paths)
                }

                override fun onCancel() {
                }
            })
    }
}
