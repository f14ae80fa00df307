package com.kh.redball.views.matchLiveDetail

import android.util.Log
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.live.model.TUIBarrageModel
import com.kh.redball.data.BeanImMessageV2
import com.kh.redball.data.BeanSendMessageV2
import com.kh.redball.data.BeanUserLevelInfoV2
import com.kh.redball.data.CloudCustomPrivilegeInfoV2
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.data.parseLevelInfoFromCloudCustomData
import com.kh.redball.data.parsePrivilegeInfoFromCloudCustomData
import com.kh.redball.data.parseUserIdFromCloudCustomData
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.utils.ChatMessageListLimiter
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "聊天")
class FragmentMatchLiveDetailTalk :
    MBaseFragment<ModelFragmentMatchLiveDetailTalk, FragmentMatchLiveDetailTalkBinding>() {

    /**
     * The authUser in this object supplies the level, fan group and VIP data for local messages
     * without extInfo.
     */
    private var savedLiveRoomInfo: LiveRoomInfoV2? = null
    /**
     * This ID is compared with the userId parsed from each message to set the anchor flag.
     */
    private var anchorId: String? = null // 主播ID

    // 记录已处理的消息ID，防止重复处理
    private val processedMessageIds = mutableSetOf<String>()

    /**
     * 添加消息数据到列表
     * @param member 可以是 V2TIMMessage 或 V2TIMGroupMemberInfo
     * @param msg 消息内容
     * @param barrageModel 可选的弹幕模型，用于读取extInfo中的昵称和等级信息
     */
      fun addMsgData(member: Any?, msg: String?, barrageModel: TUIBarrageModel?) {
          // Sources are tried in the same precedence for both content and level data:
          // V2TIMMessage, then V2TIMGroupMemberInfo, then extInfo, then local user data.
          try {
              // 去重检查（仅适用于V2TIMMessage）
              if (member is V2TIMMessage) {
                  // A null msgID throws here. The outer catch logs it, and the message is not
                  // added.
                  val msgId = member.msgID !!
                  // Messages with an empty msgID are never deduplicated, so each delivery is
                  // added.
                  if (msgId.isNotEmpty() && processedMessageIds.contains(msgId)) {
                      Log.d("FragmentMatchLiveDetailTalk", "消息已存在，跳过重复消息: msgID=${msgId}")
                      return
                  }
                  if (msgId.isNotEmpty()) {
                      // The ID is recorded before the self-echo check and before the list add. A
                      // message skipped below, or one that fails later, is still treated as seen
                      // when it arrives again.
                      processedMessageIds.add(msgId)
                  }

                  val textContent = msg?.trim()
                  // Only non-empty trimmed text is checked. A message of this user whose text
                  // matches a locally shown danmu is dropped, so it does not appear twice.
                  if (!textContent.isNullOrEmpty() && isSelfImMessage(member) && hasLocalDanmu(textContent)) {
                      Log.d("FragmentMatchLiveDetailTalk", "skip self local danmu dup content=${textContent.take(80)}")
                      return
                  }

              }

              // 从extInfo中获取昵称
              val extInfo = barrageModel?.extInfo
              // A non-null but empty extInfo counts as absent and falls through to local user
              // data.
              val hasExtInfo = extInfo != null && extInfo.isNotEmpty()

              // 构建消息内容和发送者信息
              val messageContent = when {
                  // V2TIM协议的V2TIMMessage - 从V2TIMMessage对象中提取
                  member is V2TIMMessage -> {
                      // The nickname falls back to the sender ID, then to an empty string.
                      val memberNickname = member.nickName ?: member.sender ?: ""
                      BeanSendMessageV2(msg ?: "", "", memberNickname)
                  }

                  // V2TIM协议的V2TIMGroupMemberInfo
                  member is V2TIMGroupMemberInfo -> {
                      BeanSendMessageV2(
                          msg ?: "",
                          "",
                          member.nickName ?: ""
                      )
                  }

                  // ✅ 从extInfo中获取等级名和昵称
                  hasExtInfo -> {
                      // This branch is reached only when member is neither IM type. hasExtInfo
                      // guarantees that extInfo is non-null here.
                      BeanSendMessageV2(
                          msg ?: "",
                          extInfo!!.get("levelName") ?: "",
                          extInfo.get("nickname") ?: ""
                      )
                  }

                  // 其他情况 - 最后回退
                  else -> {
                      // This branch is the last fallback. With no memberDetailV2, the level name
                      // and nickname are both empty.
                      val memberDetail = this.getViewModel().memberDetailV2
                      BeanSendMessageV2(
                          msg ?: "",
                          memberDetail?.levelName ?: "",
                          memberDetail?.nickName ?: ""
                      )
                  }
              }

              // ✅ 优先从cloudCustomData解析等级信息（用于判断主播标识）
              var userLevelInfo: BeanUserLevelInfoV2? = null
              var fansGroupLevelCode: String? = null
              var fansGroupLevelName: String? = null
              var fansGroupLevelIcon: String? = null
              var fansGroupLevelColor: String? = null
              var vipLevelCode: String? = null
              var vipLevelIcon: String? = null
              var vipLevelColor: String? = null
              var isAnchor = false

              when {
                  // 优先使用cloudCustomData
                  member is V2TIMMessage -> {
                      try {
                          val cloudCustomData = member.cloudCustomData
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData] 开始解析等级信息")
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData] cloudCustomData: $cloudCustomData")

                          if (!cloudCustomData.isNullOrEmpty()) {
                              // 解析level字段
                              val levelInfo: BeanUserLevelInfoV2? = parseLevelInfoFromCloudCustomData(cloudCustomData)
                              userLevelInfo = levelInfo
                              // 解析粉丝团和VIP特权信息
                              val fansGroupInfo: CloudCustomPrivilegeInfoV2? = parsePrivilegeInfoFromCloudCustomData(cloudCustomData)
                              fansGroupLevelCode = fansGroupInfo?.fansGroupLevelCode
                              fansGroupLevelName = fansGroupInfo?.fansGroupLevelName
                              fansGroupLevelIcon = fansGroupInfo?.fansGroupLevelIcon
                              fansGroupLevelColor =   fansGroupInfo?.fansGroupLevelColor
                              // VIP字段
                              vipLevelCode = fansGroupInfo?.vipLevelCode
                              vipLevelIcon = fansGroupInfo?.vipLevelIcon
                              vipLevelColor = fansGroupInfo?.vipLevelColor

                              // 判断是否为主播消息
                              val userId = parseUserIdFromCloudCustomData(cloudCustomData)
                              // Anchor marking needs both IDs. While anchorId is null or empty, no
                              // message is marked as the anchor.
                              if (!userId.isNullOrEmpty() && !anchorId.isNullOrEmpty()) {
                                  val isAnchorMsg = (userId == anchorId)
                                  Log.d("FragmentMatchLiveDetailTalk", "[addMsgData] 消息userId: ${userId}, anchorId: ${anchorId}, 是否为主播消息: $isAnchorMsg")
                                  isAnchor = isAnchorMsg
                              } else {
                                  isAnchor = false
                              }
                          } else {
                              // 无cloudCustomData
                              Log.w("FragmentMatchLiveDetailTalk", "[addMsgData] cloudCustomData为空，无法解析等级信息")
                              userLevelInfo = null
                              isAnchor = false
                          }
                      } catch (e: Exception) {
                          // 解析失败时保留已解析出的字段
                          Log.e("FragmentMatchLiveDetailTalk", "[addMsgData] 解析cloudCustomData失败: ${e.message}", e)
                          e.printStackTrace()
                      }
                  }

                  // V2TIMGroupMemberInfo：不带等级信息
                  member is V2TIMGroupMemberInfo -> {
                      userLevelInfo = null
                      isAnchor = false
                  }

                  // 使用extInfo构建等级信息
                  hasExtInfo -> {
                      // Missing keys get the defaults "1", "新手", "" and "#999999". levelCode is
                      // also used as userLevelCode, and consumption is 0.
                      val code = extInfo?.get("levelCode") ?: "1"
                      val name = extInfo?.get("levelName") ?: "新手"
                      val icon = extInfo?.get("levelIcon") ?: ""
                      val color = extInfo?.get("levelColor") ?: "#999999"
                      userLevelInfo = BeanUserLevelInfoV2(
                          levelCode = code,
                          levelName = name,
                          userLevelCode = code,
                          levelIcon = icon,
                          levelColor = color,
                          0,
                          null,
                          null,
                          null,
                          null
                      )
                      // A missing or blank status counts as "0". Only "1" after trimming enables
                      // the fan group fields; for example, " 1 " enables them and "2" does not.
                      val fansGroupStatus = (extInfo?.get("fansGroupStatus") ?: "0").trim().ifEmpty { "0" }
                      val fansGroupEnabled = fansGroupStatus == "1"
                      fansGroupLevelCode = if (fansGroupEnabled) extInfo?.get("fansGroupLevelCode") else null
                      fansGroupLevelName = if (fansGroupEnabled) extInfo?.get("fansGroupLevelName") else null
                      fansGroupLevelIcon = if (fansGroupEnabled) extInfo?.get("fansGroupLevelIcon") else null
                      fansGroupLevelColor = if (fansGroupEnabled) extInfo?.get("fansGroupLevelColor") else null
                      // VIP fields are copied whatever the fan group status is.
                      vipLevelCode = extInfo?.get("vipLevelCode")
                      vipLevelIcon = extInfo?.get("vipLevelIcon")
                      vipLevelColor = extInfo?.get("vipLevelColor")
                      // A blank userId is treated as absent, so the message is not marked as the
                      // anchor.
                      val userId = extInfo?.get("userId")?.trim()?.takeIf { it.isNotEmpty() }
                      if (!userId.isNullOrEmpty() && !anchorId.isNullOrEmpty()) {
                          isAnchor = (userId == anchorId)
                      } else {
                          isAnchor = false
                      }
                  }

                  else -> {
                      // 其他情况：从authUser获取等级信息
                      val authUser = savedLiveRoomInfo?.authUser
                      if (authUser != null) {
                          // 修正粉丝灯牌与VIP灯牌字符串字段
                          executeSanitizeFanClubFields(authUser)
                          userLevelInfo = BeanUserLevelInfoV2(
                              levelCode = authUser.levelCode ?: "1",
                              levelName = authUser.levelName ?: "新手",
                              userLevelCode = authUser.levelCode ?: "1",  // ✅ 使用levelCode代替
                              levelIcon = authUser.levelIcon ?: "",
                              levelColor = authUser.levelColor ?: "#999999",
                              0,
                              null,
                              null,
                              null,
                              null
                          )
                          // 从authUser读取粉丝团字段
                          fansGroupLevelCode = authUser.fansGroupLevelCode
                          fansGroupLevelName = authUser.fansGroupLevelName
                          fansGroupLevelIcon = authUser.fansGroupLevelIcon
                          fansGroupLevelColor = authUser.fansGroupLevelColor
                          // 从authUser读取VIP字段
                          vipLevelCode = authUser.vipLevelCode
                          vipLevelIcon = authUser.vipLevelIcon
                          vipLevelColor = authUser.vipLevelColor
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData] 本地消息使用authUser信息:")
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   levelCode: ${authUser.levelCode}")
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   fansGroupLevelCode: $fansGroupLevelCode")
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   fansGroupLevelIcon: $fansGroupLevelIcon")
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   fansGroupLevelColor: $fansGroupLevelColor")
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   vipLevelCode: $vipLevelCode")
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   vipLevelIcon: $vipLevelIcon")
                          Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   vipLevelColor: $vipLevelColor")
                      } else {
                          // 兼容处理：使用全局用户信息（不包含粉丝团和VIP信息）
                          val memberDetail = this.getViewModel().memberDetailV2
                          // With no memberDetailV2, userLevelInfo stays null. The fan group and
                          // VIP fields stay null on this path in any case.
                          userLevelInfo = memberDetail?.let {
                              BeanUserLevelInfoV2(
                                  levelCode = it.levelCode ?: "1",
                                  levelName = it.levelName ?: "新手",
                                  userLevelCode = it.levelCode ?: "1",  // ✅ 使用levelCode代替
                                  levelIcon = it.formattedLevelIcon ?: "",
                                  levelColor = it.levelColor ?: "#999999",
                                  it.totalConsumption ?: 0,
                                  null,
                                  null,
                                  null,
                                  null
                              )
                          }
                              Log.d("FragmentMatchLiveDetailTalk", "[addMsgData] authUser为空，使用memberDetailV2作为兼容方案（不包含粉丝团和VIP信息）")
                      }
                      // Messages built from local user data are never marked as the anchor.
                      isAnchor = false
                  }
              }

              // 构建IM消息对象
              val tuiMsg = BeanImMessageV2(
                  member as? V2TIMGroupMemberInfo,
                  messageContent,
                  userLevelInfo,
                  isAnchor,
                  fansGroupLevelCode = fansGroupLevelCode,
                  fansGroupLevelName = fansGroupLevelName,
                  fansGroupLevelIcon = fansGroupLevelIcon,
                  fansGroupLevelColor = fansGroupLevelColor,
                  vipLevelCode = vipLevelCode,
                  vipLevelIcon = vipLevelIcon,
                  vipLevelColor = vipLevelColor
              )
              Log.d("FragmentMatchLiveDetailTalk", "[addMsgData] 创建IM消息对象:")
              Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   消息内容: ${messageContent.content}")
              Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   用户昵称: ${messageContent.nickname}")
              Log.d("FragmentMatchLiveDetailTalk", "[addMsgData]   等级信息: ${if (userLevelInfo != null) "levelName=${userLevelInfo?.levelName}, levelColor=${userLevelInfo?.levelColor}, levelIcon=${userLevelInfo?.levelIcon}" else "null"}")

              getViewModel().talkListV2.add(tuiMsg)
              // The limit runs after the add, so the new message counts toward it.
              ChatMessageListLimiter.limitToLatest(getViewModel().talkListV2)
              // The UI is refreshed only after the list is trimmed, so it never shows entries
              // beyond the limit.
              refreshTalkListUi("addMsgData")
              Log.d(
                  "FragmentMatchLiveDetailTalk",
                  "[addMsgData] 消息已添加到列表，当前消息总数: ${getViewModel().talkListV2.size}"
              )
          } catch (e: Exception) {
              // Any failure drops this message. Because its msgID was already recorded, a
              // redelivery of it is skipped as a duplicate.
              Log.e("FragmentMatchLiveDetailTalk", "添加消息失败: ${e.message}", e)
          }
      }
   }
