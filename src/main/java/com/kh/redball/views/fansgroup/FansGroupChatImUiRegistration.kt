/*
 * Performs one-time global registration of the fans chat customisations into the Tencent chat UI.
 * It registers two custom message types with their bean and holder classes, the group tips
 * operator name resolver, a forward hook, the input bar more-menu source and a navigation
 * more-item extension. ensureRegistered is the only public entry point and runs these steps in a
 * fixed order. Each step has its own volatile flag and uses a check, lock on this object, then
 * recheck, so repeated or concurrent callers register at most once.
 */
package com.kh.redball.views.fansgroup

import com.kh.redball.im.fans.FansGiftMessageBean
import com.kh.redball.im.fans.FansGiftMessageHolder
import com.kh.redball.im.fans.FansGroupTipsOperatorNameResolver
import com.kh.redball.im.fans.FansSolutionMessageBean
import com.kh.redball.im.fans.FansSolutionMessageHolder
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.config.classicui.TUIConfigClassic
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter

/**
 * 粉丝群聊会话：注册自定义消息行视图、群提示操作人名称解析、转发 Hook、输入栏「更多」菜单与导航栏扩展。
 */
object FansGroupChatImUiRegistration {
    /**
     * Volatile lets the unlocked fast-path read see a true value written inside another thread's
     * synchronized block.
     */
    @Volatile
    private var fansImCustomMessagesRegistered = false

    @Volatile
    private var forwardHookRegistered = false

    @Volatile
    private var groupTipsResolverRegistered = false

    @Volatile
    private var navigationExtensionRegistered = false

    private fun ensureFansImCustomMessagesRegistered() {
        if (fansImCustomMessagesRegistered) {
            return
        }
        synchronized(this) {
            if (!fansImCustomMessagesRegistered) {
                // The keys "gift" and "solution" map each custom message type to its bean and
                // holder classes.
                TUIChatConfigClassic.registerCustomMessage(
                    "gift",
                    FansGiftMessageBean::class.java,
                    FansGiftMessageHolder::class.java,
                    false,
                )
                TUIChatConfigClassic.registerCustomMessage(
                    "solution",
                    FansSolutionMessageBean::class.java,
                    FansSolutionMessageHolder::class.java,
                    false,
                )
                // The flag is set only after both registrations return. If either call throws, the
                // flag stays false and the next call retries both.
                fansImCustomMessagesRegistered = true
            }
        }
    }

    private fun ensureGroupTipsResolverRegistered() {
        if (groupTipsResolverRegistered) {
            return
        }
        synchronized(this) {
            if (!groupTipsResolverRegistered) {
                TUIConfigClassic.setGroupTipsOperatorNameResolver(FansGroupTipsOperatorNameResolver)
                groupTipsResolverRegistered = true
            }
        }
    }

    /**
     * 各项注册均只执行一次，可重复调用。
     */
    fun ensureRegistered() {
        ensureFansImCustomMessagesRegistered()
        ensureGroupTipsResolverRegistered()
        ensureForwardHookRegistered()
        // installOnce keeps its own lock and flag, so calling it on every ensureRegistered is
        // harmless.
        FansGroupChatInputMoreConfigurator.installOnce()
        // The navigation extension uses the same check, lock and recheck pattern inline, with its
        // own flag.
        if (navigationExtensionRegistered) {
            return
        }
        synchronized(this) {
            if (!navigationExtensionRegistered) {
                TUICore.registerExtension(
                    "ChatNavigationMoreItemExtensionClassicID",
                    FansPrivateChatMoreExtension,
                )
                navigationExtensionRegistered = true
            }
        }
    }

    /**
     * 转发前按目标会话 id 对消息写入等级信息。
     */
    private fun ensureForwardHookRegistered() {
        if (forwardHookRegistered) {
            return
        }
        synchronized(this) {
            if (!forwardHookRegistered) {
                ChatPresenter.setForwardMessageHook(
                    object : ChatPresenter.ForwardMessageHook {
                        override fun onBeforeForward(
                            message: TUIMessageBean,
                            targetId: String,
                            isGroup: Boolean,
                        ) {
                            // The hook runs for every forwarded message in the app and uses the
                            // destination id, not the source chat; isGroup is not used.
                            FansGroupChatLevelInfoStore.applyToOutgoingMessage(targetId, message)
                        }
                    },
                )
                forwardHookRegistered = true
            }
        }
    }
}
