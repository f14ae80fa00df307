/*
 * Private chat screen built on the third-party one-to-one chat fragment. After the parent builds
 * its views, it adds the status bar inset to the inherited title bar. It also sends avatar taps
 * from senders whose id starts with the expert prefix to the expert home page.
 */
package com.kh.redball.views.fansgroup

import android.content.Intent
import com.kh.redball.views.expert.ActivityExpertHome
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment

class FansPrivateChatFragment : TUIC2CChatFragment() {

    // 为顶栏叠加状态栏高度与内边距。
    override fun initView() {
        super.initView()
        activity?.let { currentActivity ->
            currentActivity.applyFansImTopBarInset(titleBar)
        }
    }

    /**
     * 专家用户的头像点击跳转专家主页，其余交由父类处理。
     */
    override fun onUserIconClicked(message: TUIMessageBean?) {
        if (message == null) return
        val sender = message.sender?.trim().orEmpty()
        // The prefix check ignores case. If the mapping gives an empty id, the tap goes to the
        // parent's handling.
        if (sender.isNotEmpty() && sender.startsWith("expert", ignoreCase = true)) {
            val expertBiz = FansGroupChatExpertIds.imPeerToExpertBusinessId(sender)
            if (expertBiz.isNotEmpty()) {
                startActivity(
                    Intent(requireContext(), ActivityExpertHome::class.java).putExtra("expertId", expertBiz)
                )
                return
            }
        }
        super.onUserIconClicked(message)
    }
}
