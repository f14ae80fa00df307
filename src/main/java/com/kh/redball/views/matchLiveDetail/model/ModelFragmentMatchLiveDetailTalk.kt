/*
 * Holds the chat tab's state for a live match room: texts and visibility flags for notices, the
 * message list, member and gift stacks, and the chat group id. initData resolves the id from the
 * hosting activity or stored values, then either starts the fragment's chat or shows a mask.
 */
package com.kh.redball.views.matchLiveDetail.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.baseGetUserInfoV2
import com.kh.redball.data.BeanCustomMessageGiftData
import com.kh.redball.data.BeanImMessageV2
import com.kh.redball.data.BeanMemberDetailV2
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailTalk
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import java.util.Stack

class ModelFragmentMatchLiveDetailTalk: MBaseModel<FragmentMatchLiveDetailTalkBinding>() {
    var id: Int = 0
    var memberDetailV2: BeanMemberDetailV2? = null
    var type: Int = 0
    var talkListV2: ObservableArrayList<BeanImMessageV2> = ObservableArrayList()
    var liveGroup: String = ""

    /**
     * An empty value means unset, so the getter falls through to the room info and then to
     * liveGroup.
     */
    private var _liveGroupId: String = ""
    // Explicitly set id first, then the room info's group id, then the plain liveGroup
    var liveGroupId: String
        get() = if (_liveGroupId.isNotEmpty()) _liveGroupId else liveRoomInfoV2.get()?.liveGroupId ?: liveGroup
        set(value) {
            // Writing both fields keeps liveGroup in step with an explicitly set id.
            _liveGroupId = value
            liveGroup = value
        }
    var showMask: ObservableField<Boolean> = ObservableField(false)
    var chatNoticeText: ObservableField<String> = ObservableField("")
    var showChatNotice: ObservableField<Boolean> = ObservableField(false)
    var liveAnnouncementText: ObservableField<String> = ObservableField("")
    var showLiveAnnouncement: ObservableField<Boolean> = ObservableField(false)
    var liveDescriptionText: ObservableField<String> = ObservableField("")
    var showLiveDescription: ObservableField<Boolean> = ObservableField(false)
    var roomConnectedText: ObservableField<String> = ObservableField("房间连接成功!")
    var showRoomConnected: ObservableField<Boolean> = ObservableField(false)
    /**
     * The liveGroupId getter also reads this, so new room info changes the resolved id while no
     * explicit id is set.
     */
    var liveRoomInfoV2: ObservableField<LiveRoomInfoV2> = ObservableField()
    var inRoomStack: Stack<V2TIMGroupMemberInfo> = Stack()
    var giftStack: Stack<BeanCustomMessageGiftData> = Stack()

    override fun initData() {
        super.initData()
        memberDetailV2 = baseGetUserInfoV2()

        var myLiveGroup = ""
        try {
            // The safe casts give null for any other host, so the football activity's id is tried
            // first, then the basketball one, then empty.
            myLiveGroup = (mActivity as? ActivityMatchLiveDetail)?.viewModel?.liveGroupId
                ?: (mActivity as? ActivityMatchLiveDetailBasketball)?.viewModel?.liveGroupId
                        ?: ""
            // Example: both activities give empty, _liveGroupId is empty and room info is null, so
            // the getter returns liveGroup.
            if (myLiveGroup.isEmpty()) myLiveGroup = liveGroupId
            if (myLiveGroup.isNotEmpty()) {
                // The id is stored before initTalk runs.
                liveGroupId = myLiveGroup
                showMask.set(false)
                (mFragment as FragmentMatchLiveDetailTalk).initTalk()
            } else {
                // No id resolved, so the mask stays visible and chat is not started.
                showMask.set(true)
            }
        } catch (e: Exception) {
            // Any exception, including the hard cast of mFragment failing, leaves the mask
            // visible.
            showMask.set(true)
        }
    }
}
