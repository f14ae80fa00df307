/*
 * Edits the profile through three rows. The avatar row picks one gallery image and passes its path
 * to the model's upload. The nickname row opens a dialog and submits a trimmed, non-empty name.
 * The ID row copies the displayed account id. All reads use the model's beanMemberDetailV2, which
 * may still be null.
 */
package com.kh.redball.views.mine

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityUserInfoBinding
import com.kh.redball.views.mine.model.ModelActivityUserInfo
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.GlideEngine
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseCopyToClip
import com.cyvaro.baselibrary.base.showToastShort
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

@BaseTitle(title = "个人资料")
class ActivityUserInfo : MBaseActivity<ModelActivityUserInfo, ActivityUserInfoBinding>() {

    override fun initView() {
        super.initView()
        // 头像：从相册选一张图片上传
        binding.llHead.baseClick {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.instance)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // realPath is tried first, then availablePath; with no usable path nothing
                        // is uploaded.
                        val paths = result.orEmpty().mapNotNull { it.realPath ?: it.availablePath }
                        if (paths.isNotEmpty()) viewModel.upload(paths)
                    }

                    override fun onCancel() {
                    }
                })
        }
        // 昵称：输入新昵称后提交
        binding.llNickname.baseClick {
            val input = EditText(this)
            // Prefills the current nickname, or leaves the field empty when details are not loaded
            // yet.
            input.setText(viewModel.beanMemberDetailV2.get()?.nickName ?: "")
            AlertDialog.Builder(this)
                .setTitle("修改昵称")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    val nickName = input.text.toString().trim()
                    // Whitespace-only input trims to empty and is rejected with a toast; the
                    // dialog still closes, since the positive button dismisses it.
                    if (nickName.isEmpty()) {
                        showToastShort("请输入昵称")
                    } else {
                        viewModel.updateNickName(nickName)
                    }
                }
                .show()
        }
        // ID：复制账号ID
        binding.llId.baseClick {
            // With no id loaded the tap does nothing: nothing is copied and no toast appears.
            val id = viewModel.beanMemberDetailV2.get()?.displayAccountId ?: return@baseClick
            baseCopyToClip(id)
            showToastShort("ID已复制到剪贴板")
        }
    }
}
