/*
 * Runs a one-to-one chat screen on top of the TUIKit base chat activity and keeps screen state in
 * the shared FansGroupChatUiScope object. onCreate sets the private-screen flag and the gift
 * expert ID, and ensures UI registration before the base onCreate runs. initChat accepts only C2C
 * chat info, inflates the layout, installs a FansPrivateChatFragment and sets the title, then
 * keeps retrying on the main looper until the TUIKit title bar exists. onDestroy cancels that
 * retry, detaches the presenter's C2C listener and clears the shared state.
 */
package com.kh.redball.views.fansgroup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import com.kh.redball.R
import com.kh.redball.databinding.ActivityFansGroupChatBinding
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.setLightStatusBar

/**
 * 粉丝组 1v1 私信页。
 */
@BaseTitle(title = "私信")
class ActivityFansPrivateChat : TUIBaseChatActivity() {

    companion object {
        const val DBG_TAG = "FansPrivateChatIM"

        /** 送礼使用的专家 ID */
        const val EXTRA_CHAT_GIFT_EXPERT_ID = "redball_extra_chat_gift_expert_id"
    }

    private val TAG = "ActivityFansPrivateChat"
    private lateinit var binding: ActivityFansGroupChatBinding

    private val titleBarUpdateHandler = Handler(Looper.getMainLooper())
    private var titleBarUpdateRunnable: Runnable? = null

    /**
     * Registered as a field initializer, so it is in place before the activity starts, as AndroidX
     * requires. When the settings screen returns RESULT_OK this chat closes too, and any other
     * result leaves it open.
     */
    private val privateChatSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    /**
     * The settings screen gets the peer user ID as an extra, and its result comes back to the
     * launcher above.
     */
    internal fun openPrivateChatSettings(peerUserId: String) {
        val intent = Intent(this, ActivityFansPrivateChatSettings::class.java)
        intent.putExtra("redball_extra_private_chat_peer_user_id", peerUserId)
        privateChatSettingsLauncher.launch(intent)
    }

    /**
     * Kept so that onDestroy can reach the fragment's presenter and remove its C2C listener.
     */
    private var chatFragment: TUIC2CChatFragment? = null

    /** 送礼用的 expertId；未显式传入时由会话 chatId 推导 */
    private fun resolveChatGiftExpertId(intent: android.content.Intent?): String? {
        // An explicit extra wins after trimming, so a blank or whitespace-only value counts as
        // missing.
        val raw = intent?.getStringExtra(EXTRA_CHAT_GIFT_EXPERT_ID)?.trim().orEmpty()
        if (raw.isNotEmpty()) return raw
        // Otherwise the trimmed chatId is mapped, and an empty mapped result gives null instead of
        // an empty ID.
        return FansGroupChatExpertIds.imPeerToExpertBusinessId(intent?.getStringExtra("chatId")?.trim().orEmpty())
            .takeIf { it.isNotEmpty() }
    }

    private fun dbg(msg: String) {
        Log.i(DBG_TAG, msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dbg(
            "onCreate start saved=${savedInstanceState != null} taskId=$taskId " +
                "intent=${intent?.action} extras=${intent?.extras}"
        )
        // These are set before super.onCreate, so code run during the base creation already sees
        // the private-screen flag and gift ID.
        FansGroupChatUiScope.isFansPrivateChatScreen = true
        val resolvedGift = resolveChatGiftExpertId(intent)
        FansGroupChatUiScope.c2cChatGiftExpertId = resolvedGift

        dbg(
            "scope: isPrivateScreen=true chatGiftExpertId=${resolvedGift ?: "(null)"} " +
                "rawChatId=${intent?.getStringExtra("chatId")} " +
                "rawChatType=${intent?.getIntExtra("chatType", -1)} " +
                "rawChatName=${intent?.getStringExtra("chatName")}"
        )

        FansGroupChatImUiRegistration.ensureRegistered()
        dbg("onCreate before super.onCreate")
        super.onCreate(savedInstanceState)
        dbg("onCreate after super.onCreate")
        applyFansImChatStatusBarStyle()
    }

    override fun onNewIntent(intent: android.content.Intent) {
        dbg("onNewIntent $intent")
        // Only the gift ID is resolved again here, and the private-screen flag stays as set in
        // onCreate.
        FansGroupChatUiScope.c2cChatGiftExpertId = resolveChatGiftExpertId(intent)
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        dbg("onResume")
        // Set on every resume, so the instance resumed most recently is the anchor.
        FansGroupChatUiScope.giftPopupAnchorActivity = this
    }

    override fun initChat(chatInfo: ChatInfo?) {
        TUIChatLog.i(TAG, "init chat $chatInfo")
        dbg("initChat chatInfo=$chatInfo type=${chatInfo?.type} id=${chatInfo?.id}")
        // Any non-C2C info finishes the screen before inflation, so binding is left uninitialized.
        if (chatInfo !is C2CChatInfo) {
            dbg("initChat ABORT not C2C -> finish")
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = $chatInfo")
            finish()
            return
        }
        dbg("initChat inflate binding + TUIC2CChatFragment peer=${chatInfo.id}")
        setLightStatusBar(this, true)
        binding = ActivityFansGroupChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fragment = FansPrivateChatFragment()
        fragment.setChatInfo(chatInfo)
        chatFragment = fragment
        // commitAllowingStateLoss avoids an exception if state was already saved.
        // executePendingTransactions then adds the fragment at once, so the title runnable can
        // find it by container ID.
        supportFragmentManager.beginTransaction()
            .replace(R.id.chat_fragment_container, fragment)
            .commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
        dbg(
            "initChat fragment committed isAdded=${fragment.isAdded} " +
                "isStateSaved=${supportFragmentManager.isStateSaved}"
        )
        // Example: "  Ann " becomes "Ann", and a null or blank name becomes "私信". The same title
        // goes to the window, the action bar, chatInfo and the TUIKit bar.
        val title = chatInfo.chatName?.trim().orEmpty().ifEmpty { "私信" }
        setTitle(title)
        supportActionBar?.title = title
        chatInfo.chatName = title
        scheduleUpdateTUIKitTitleBar(title)
        dbg("initChat done title=$title")
    }

    /** TUIKit 标题栏可能尚未创建，按固定间隔重试设置标题，最多 24 次 */
    private fun scheduleUpdateTUIKitTitleBar(finalTitle: String) {
        // Cancels a retry left from an earlier initChat, so only the latest title is applied.
        titleBarUpdateRunnable?.let { titleBarUpdateHandler.removeCallbacks(it) }
        val runnable = object : Runnable {
            var attempts = 0
            override fun run() {
                // Stops retrying once the activity is finishing or destroyed, and drops the
                // reference.
                if (isFinishing || isDestroyed) {
                    titleBarUpdateRunnable = null
                    return
                }
                attempts++
                val fragment = supportFragmentManager
                    .findFragmentById(R.id.chat_fragment_container) as? TUIBaseChatFragment
                val titleBar = fragment?.chatView?.titleBar
                if (titleBar != null) {
                    titleBar.setTitle(finalTitle, ITitleBarLayout.Position.MIDDLE)
                    dbg("scheduleUpdateTUIKitTitleBar ok attempts=$attempts title=$finalTitle")
                    titleBarUpdateRunnable = null
                    return
                }
                // attempts is raised before this check, so the first run counts as 1. Giving up
                // takes 24 runs with 23 delays of 24 ms, at least 552 ms in total.
                if (attempts >= 24) {
                    dbg(
                        "scheduleUpdateTUIKitTitleBar GAVE_UP attempts=$attempts title=$finalTitle " +
                            "frag=${fragment?.javaClass?.simpleName}"
                    )
                    titleBarUpdateRunnable = null
                    return
                }
                dbg("scheduleUpdateTUIKitTitleBar retry $attempts/24 titleBar=null")
                titleBarUpdateHandler.postDelayed(this, 24L)
            }
        }
        titleBarUpdateRunnable = runnable
        titleBarUpdateHandler.post(runnable)
    }

    override fun onDestroy() {
        // Removing the pending callback keeps the retry from running against a destroyed activity.
        titleBarUpdateRunnable?.let { titleBarUpdateHandler.removeCallbacks(it) }
        titleBarUpdateRunnable = null
        dbg("onDestroy")
        chatFragment?.presenter?.removeC2CChatEventListener()
        FansGroupChatUiScope.isFansPrivateChatScreen = false
        FansGroupChatUiScope.c2cChatGiftExpertId = null
        // Identity check, so an anchor already taken by another resumed activity is not cleared.
        if (FansGroupChatUiScope.giftPopupAnchorActivity === this) {
            FansGroupChatUiScope.giftPopupAnchorActivity = null
        }
        super.onDestroy()
    }
}
