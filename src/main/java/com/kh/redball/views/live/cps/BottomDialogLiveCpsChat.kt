package com.kh.redball.views.live.cps

import android.view.View
import com.kh.redball.R
import com.kh.redball.base.live.model.TUIBarrageModel
import com.kh.redball.base.live.view.ITUIBarrageListener
import com.kh.redball.base.live.view.TUIBarrageSendView
import com.kh.redball.data.BeanMemberDetailV2
import com.cyvaro.baselibrary.base.showToastShort

/**
 * The chat dialog of the cps live room: the barrage send dialog bound to the room's IM group and
 * forbidden words, speaking as the room's user. A sent message is added to the room's talk list.
 */
class BottomDialogLiveCpsChat(
    private val activity: ActivityLiveCps,
    private val prefillAtCursor: String? = null,
    private val preferEmojiPanel: Boolean = false,
) : TUIBarrageSendView(
    activity,
    activity.viewModel.beanLive.get()?.liveGroupId.orEmpty(),
    activity.viewModel.forbiddenWordsV2,
) {

    init {
        val viewModel = activity.viewModel
        val authUser = viewModel.beanLive.get()?.authUser
        if (authUser != null) {
            setInfo(authUser)
        } else {
            val member = viewModel.memberDetailV2
            setInfo(member?.nickName, member?.levelName, member?.levelCode, member?.levelIcon ?: "", member?.levelColor)
        }
        setBarrageListener(object : ITUIBarrageListener {
            override fun onSuccess(code: Int, msg: String?, model: TUIBarrageModel?) {
                if (activity.isFinishing || activity.isDestroyed) return
                activity.addMsgData(null, model?.message, model)
                viewModel.updateComment()
            }

            override fun onFailed(code: Int, msg: String?) {
                if (activity.isFinishing || activity.isDestroyed) return
                // Code 10017 is a muted user.
                (if (code == 10017) "发送失败，你已被禁言" else "发送失败：$msg").showToastShort()
            }
        })
    }

    override fun show() {
        super.show()
        // The prefill goes in after the saved draft that show() restores.
        if (!prefillAtCursor.isNullOrBlank()) insertTextAtCursor(prefillAtCursor)
        if (preferEmojiPanel) findViewById<View>(R.id.btn_emoji)?.performClick()
    }

    companion object {
        /** Only a realNameFlag of exactly "1" counts as verified; anyone else is asked to verify. */
        fun shouldPromptRealNameAuth(member: BeanMemberDetailV2?): Boolean = member?.realNameFlag != "1"
    }
}
