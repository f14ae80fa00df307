/*
 * Backs the feedback screen by holding the typed text and uploaded image URLs, uploading chosen
 * files one at a time, then submitting text and URLs and closing the activity on success. Each
 * image list starts with one empty entry that stays last, and uploads are inserted before it.
 */
package com.kh.redball.views.mine.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.R
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.databinding.ActivityFeedbackBinding
import com.cyvaro.baselibrary.base.baseGetString
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.showToastShort
import java.io.File

class ModelActivityFeedback: MBaseModel<ActivityFeedbackBinding>() {

    var content = ObservableField("")

    var imageList= ObservableArrayList<String>()
    var imageListShow= ObservableArrayList<String>()

    /**
     * The empty string is a trailing placeholder, so neither list starts empty.
     */
    init {
        imageList.add("")
        imageListShow.add("")
    }

    /**
     * Uploads run in sequence in one coroutine; if one throws, earlier URLs stay in the lists and
     * later paths are skipped.
     */
    fun upload(paths: List<String>){
        baseLaunch(this) {
            try {
                baseLoadingShow()
                for (path in paths) {
                    val uploadResult = MyNetworkV2.uploadFile(File(path))
                    // Inserting at size-1 keeps the placeholder last: [""] becomes [url, ""].
                    imageList.add(imageList.size-1, uploadResult.url)
                    imageListShow.add(imageList.size-1, uploadResult.url)
                }
                baseLoadingDismiss()
            } catch (e: Exception) {
                baseLoadingDismiss()
                showToastShort(e.message.toString())
            }

        }
    }

    fun feedBack(){
        baseLaunch(this) {
            try {
                if(content.get()==null){
                    showToastShort(baseGetString(R.string.feedback_hint))
                    return@baseLaunch
                }
                // Text under 10 characters, say 9, shows the hint and returns before any loading
                // or request.
                if(content.get()!!.length<10){
                    showToastShort(baseGetString(R.string.feedback_hint))
                    return@baseLaunch
                }
                baseLoadingShow()
                val pictures=imageList.filter { it.baseNotEmpty() }
                MyNetworkV2.submitFeedback( content.get()!!,pictures)
                baseLoadingDismiss()
                showToastShort("提交成功")
                // Reached only if submitFeedback returns without throwing; on failure the screen
                // stays open.
                mActivity.finish()
            } catch (e: Exception) {
                baseLoadingDismiss()
                showToastShort("提交失败: ${e.message}")
            }
        }
    }

}
