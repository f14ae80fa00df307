/*
 * Shows a live room's audience in a bottom sheet with four tabs: online users (paged), high‑level
 * users grouped into level segments, VIP users, and contributors. All four lists and their badge
 * totals live in this fragment and share one RecyclerView, whose adapter is swapped when a tab is
 * selected. On open the sheet is sized from the screen and the bottom insets, fires one request
 * per tab, and builds the optional self‑info footer from the arguments. Requests run as suspend
 * blocks through baseLaunch, and per‑tab loading flags stop duplicate requests. The footer rank is
 * recomputed from whichever list the selected tab shows.
 */
package com.kh.redball.views.live

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kh.redball.R
import com.kh.redball.base.baseFormatImageAddress
import com.kh.redball.base.baseGetToken
import com.kh.redball.data.BeanLiveAudienceLevelSegment
import com.kh.redball.data.BeanLiveAudienceLevelUserV2
import com.kh.redball.data.BeanLiveAudienceV2
import com.kh.redball.data.BeanLiveAudienceVipUserV2
import com.kh.redball.data.LiveRoomAuthUserV2
import com.kh.redball.databinding.FragmentOnlineAudienceBottomSheetBinding
import com.kh.redball.databinding.ItemOnlineAudienceContributionRowBinding
import com.kh.redball.databinding.ItemOnlineAudienceLevelPlaceholderCellBinding
import com.kh.redball.databinding.ItemOnlineAudienceLevelSectionBinding
import com.kh.redball.databinding.ItemOnlineAudienceLevelUserCellBinding
import com.kh.redball.databinding.ItemOnlineAudienceRowBinding
import com.kh.redball.utils.installLiveSheetNavigationBarProtection
import com.kh.redball.utils.requestApplyInsetsWhenAttached
import com.kh.redball.utils.resolveLiveSheetBottomSafeInset
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.baseSrc
import com.cyvaro.baselibrary.base.baseSrcHead
import com.cyvaro.baselibrary.base.showToastShort
import java.util.Locale

/**
 * 直播间「在线观众」底部弹窗：在线 / 高等级 / VIP / 贡献四个 Tab。
 * 高度约为屏幕长边的三分之二再加标题高度，不小于布局最小高度、不超过屏幕高度。
 * [LiveRoomAuthUserV2] 非空时在底部展示当前用户信息栏。
 */
class OnlineAudienceBottomSheet : BottomSheetDialogFragment() {

    /**
     * Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentOnlineAudienceBottomSheetBinding? = null
    /**
     * Throws when _binding is null, so view code may only touch binding between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /** 「在线」Tab 角标人数；为 null 时使用打开弹窗时传入的在线人数。 */
    internal var onlineAudienceTotal: Int? = null
    /** 「高等级」Tab 角标人数。 */
    internal var highLevelAudienceTotal: Int? = null
    /** 「贡献」Tab 角标人数。 */
    internal var contributionAudienceTotal: Int? = null
    /** 「VIP」Tab 角标人数。 */
    internal var vipAudienceTotal: Int? = null
    /**
     * Index of the selected tab: 0 online, 1 high level, 2 VIP, 3 contribution. The loaders, the
     * refresh and load‑more handlers, the footer rank and the empty placeholder all branch on it.
     */
    internal var selectedTabIndex = 0
    /**
     * Backing list for AudienceAdapter; the adapter reads it by position, so its order is the rank
     * shown in each row.
     */
    internal val audienceList = mutableListOf<BeanLiveAudienceV2>()
    internal val adapter = AudienceAdapter()
    /**
     * Backing list for LevelSectionAdapter, one section per element. formatSectionTitle derives
     * each section's upper bound from the previous element, so order matters.
     */
    internal val levelSegments = mutableListOf<BeanLiveAudienceLevelSegment>()
    /**
     * Set just before the high‑level request is launched; while true, requestLevelAudienceAndApply
     * returns without launching another.
     */
    internal var isHighLevelLoading = false
    internal val levelSectionAdapter = LevelSectionAdapter()
    /**
     * Backing list for VipAudienceAdapter; an element's index + 1 is the rank shown in its row and
     * in the footer.
     */
    internal val vipAudienceList = mutableListOf<BeanLiveAudienceVipUserV2>()
    internal val vipAudienceAdapter = VipAudienceAdapter()
    /**
     * Uses the same element type as the VIP list but feeds ContributionAudienceAdapter, which also
     * shows the consume amount.
     */
    internal val contributionAudienceList = mutableListOf<BeanLiveAudienceVipUserV2>()
    /**
     * Duplicate guard for the contribution request; the no‑token branch of
     * requestContributionAudienceAndApply resets it itself.
     */
    internal var isContributionLoading = false
    internal val contributionAudienceAdapter = ContributionAudienceAdapter()

    /**
     * 「在线」Tab 分页状态。
     */
    internal var page = 1
    /**
     * Fixed page size for the online list.
     */
    internal val pageSize = 20
    /**
     * Both loadOver and hasMoreData must allow it before load‑more asks for the next page;
     * pull‑to‑refresh and reselecting the online tab reset both.
     */
    internal var loadOver = false
    internal var hasMoreData = true
    /**
     * Guards the online‑list request: loadAudience returns while it is true, and load‑more does
     * not advance page while it is true.
     */
    internal var isLoading = false

    /**
     * The sheet uses the live bottom‑sheet dialog theme instead of the default one.
     */
    override fun getTheme(): Int = R.style.LiveBottomSheetDialogTheme

    /**
     * The cast holds only because the base fragment builds a BottomSheetDialog; dismissing with
     * animation slides the sheet down instead of fading it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setDismissWithAnimation(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOnlineAudienceBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Height is two thirds of the long edge plus the title, clamped to [minH, screenH]. For
        // example, on a 1080×2340 portrait screen with a 48 px title: 2340·2/3 = 1560, plus 48
        // gives 1608. In landscape 2340×1080 the same 1608 is capped to 1080.
        val dm = resources.displayMetrics
        val screenH = dm.heightPixels
        val minH = resources.getDimensionPixelSize(R.dimen.online_audience_sheet_min_height)
        val titleH = resources.getDimensionPixelSize(R.dimen.online_audience_sheet_title_height)
        val longEdge = maxOf(dm.widthPixels, dm.heightPixels)
        val targetH = (longEdge * 2f / 3f).toInt() + titleH
        val sheetH = targetH
            .coerceAtLeast(minH)
            .coerceAtMost(screenH)
        binding.rootSheet.layoutParams.height = sheetH
        // The original bottom padding is captured once, so repeated inset dispatches set basePadB
        // + nav instead of adding the inset again each time.
        val basePadB = binding.rootSheet.paddingBottom
        // The bottom safe inset is added both as padding and as extra sheet height, so the content
        // keeps sheetH of usable space above the navigation area.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootSheet) { v, insets ->
            val nav = insets.resolveLiveSheetBottomSafeInset()
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, basePadB + nav)
            applySheetHeight(sheetH + nav)
            insets
        }
        // Asks for insets once the view is attached, so the listener above runs even if the first
        // dispatch came before attachment.
        binding.rootSheet.requestApplyInsetsWhenAttached()
        // The material container view exists only once the dialog is shown, so the behavior is
        // configured here rather than in onViewCreated.
        dialog?.setOnShowListener {
            val sheet = dialog as? BottomSheetDialog
            val bottomSheet = sheet?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Reads the root height at show time, which may already include the inset added by
                // applySheetHeight.
                behavior.peekHeight = binding.rootSheet.layoutParams.height
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                behavior.isGestureInsetBottomIgnored = true
                // With skipCollapsed set and dragging turned off, the sheet stays fully expanded
                // and cannot be dragged down.
                behavior.isDraggable = false
            }
        }

        // Labels are bound before selecting tab 0, because updateTabSelection recomputes the
        // summary, footer rank and empty state. The footer rank step only acts if footerSelf is
        // already visible at this point; bindFooter sets that visibility later.
        bindTabLabels()
        updateTabSelection(0)
        setupTabs()
        binding.rcList.layoutManager = LinearLayoutManager(requireContext())
        binding.rcList.adapter = adapter
        // Pull‑to‑refresh reloads only the selected tab's data; each branch's request path is
        // expected to end the refresh animation.
        binding.baseSmRefresh.setOnRefreshListener {
            when (selectedTabIndex) {
                0 -> {
                    // 下拉刷新：从第一页重拉
                    page = 1
                    hasMoreData = true
                    loadOver = false
                    loadAudience(reset = true)
                }
                1 -> loadLevelAudience()
                2 -> requestVipAudienceAndApply(fromUserRefresh = true)
                3 -> requestContributionAudienceAndApply(fromUserRefresh = true)
                else -> binding.baseSmRefresh.finishRefresh()
            }
        }
        // Only the online tab pages. Other tabs end the load‑more animation at once so the control
        // does not spin.
        binding.baseSmRefresh.setOnLoadMoreListener {
            if (selectedTabIndex != 0) {
                binding.baseSmRefresh.finishLoadMore()
                return@setOnLoadMoreListener
            }
            // 未加载完且当前没有请求时才拉下一页
            if (!loadOver && hasMoreData && !isLoading) {
                // page is advanced before the request, and loadAudience(reset = false) then asks
                // for this new page.
                page++
                loadAudience(reset = false)
            } else {
                binding.baseSmRefresh.finishLoadMore()
            }
        }
        bindFooter()
        // Preloads every tab, so the tab badges can show totals before the user visits each tab.
        // The high‑level request uses allowWhenNotSelected so it is not skipped while tab 0 is
        // selected. Passing fromUserRefresh = false keeps these calls from showing the
        // invalid‑room toast or stopping refresh animations.
        loadAudience(reset = true)
        requestLevelAudienceAndApply(fromUserRefresh = false, allowWhenNotSelected = true)
        requestVipAudienceAndApply(fromUserRefresh = false)
        requestContributionAudienceAndApply(fromUserRefresh = false)
    }

    /** 将弹窗根视图与 Dialog 容器高度统一为 [height]（含底部安全区）。 */
    private fun applySheetHeight(height: Int) {
        // Sets the root view, the material container and peekHeight to the same height. Each
        // layout update is skipped when the height already matches, so repeated inset passes do
        // not request a new layout.
        val rootLp = binding.rootSheet.layoutParams
        if (rootLp == null || rootLp.height != height) {
            binding.rootSheet.updateLayoutParams { this.height = height }
        }
        // Returns after sizing only the root when the dialog or its container is not available
        // yet; the show listener then takes peekHeight from the root.
        val sheet = dialog as? BottomSheetDialog ?: return
        val bottomSheet = sheet.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        if (bottomSheet.layoutParams?.height != height) {
            bottomSheet.updateLayoutParams { this.height = height }
        }
        BottomSheetBehavior.from(bottomSheet).peekHeight = height
    }

    /** 弹窗显示时状态栏、导航栏设为透明，并安装导航栏保护。 */
    override fun onStart() {
        super.onStart()
        // Drawing edge to edge lets the sheet receive the navigation bar inset that the listener
        // in onViewCreated turns into padding and height.
        val w = dialog?.window ?: return
        WindowCompat.setDecorFitsSystemWindows(w, false)
        w.statusBarColor = Color.TRANSPARENT
        w.navigationBarColor = Color.TRANSPARENT
        w.installLiveSheetNavigationBarProtection(-1)
    }

    private fun bindTabLabels() {
        // The opener's online count serves as a fallback until onlineAudienceTotal is set from
        // loaded data.
        applyOnlineTabLabel(arguments?.getInt(ARG_ONLINE_COUNT, 0) ?: 0)
        applyHighLevelTabLabel()
        applyVipTabLabel()
        applyContributionTabLabel()
    }

    /**
     * A loaded total takes precedence over the fallback, even when it is zero. For example, total
     * null with fallback 12 gives the counted label with "12". Total 0 with fallback 12 gives the
     * plain label.
     */
    internal fun applyOnlineTabLabel(fallbackCount: Int = 0) {
        val total = onlineAudienceTotal
        binding.tabOnline.text = if (total != null) {
            if (total > 0) {
                getString(R.string.online_audience_tab_online, formatTabCount(total))
            } else {
                getString(R.string.online_audience_tab_online_plain)
            }
        } else if (fallbackCount > 0) {
            getString(R.string.online_audience_tab_online, formatTabCount(fallbackCount))
        } else {
            getString(R.string.online_audience_tab_online_plain)
        }
    }

    /**
     * Zero, negative and not yet loaded totals all give the plain label without a count.
     */
    internal fun applyHighLevelTabLabel() {
        val total = highLevelAudienceTotal
        binding.tabHighLevel.text = if (total != null && total > 0) {
            getString(R.string.online_audience_tab_high_level, formatTabCount(total))
        } else {
            getString(R.string.online_audience_tab_high_level_plain)
        }
    }

    internal fun applyVipTabLabel() {
        val total = vipAudienceTotal
        binding.tabVip.text = if (total != null && total > 0) {
            getString(R.string.online_audience_tab_vip, formatTabCount(total))
        } else {
            getString(R.string.online_audience_tab_vip_plain)
        }
    }

    /** 仅 VIP Tab 且列表非空时展示 VIP 总人数。 */
    internal fun applyVipSummaryVisibility() {
        // The summary shows the loaded total, not the list size, and only on the VIP tab once that
        // tab has rows.
        val show = selectedTabIndex == 2 && vipAudienceTotal != null && vipAudienceList.isNotEmpty()
        binding.tvVipSummary.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            binding.tvVipSummary.text = getString(R.string.online_audience_vip_summary, vipAudienceTotal)
        }
    }

    internal fun applyContributionTabLabel() {
        val total = contributionAudienceTotal
        binding.tabContribution.text = if (total != null && total > 0) {
            getString(R.string.online_audience_tab_contribution, formatTabCount(total))
        } else {
            getString(R.string.online_audience_tab_contribution_plain)
        }
    }

    /**
     * 贡献/VIP 列表为空时由 XML 区域显示占位，隐藏 RecyclerView；否则显示列表。
     * 其他 Tab 恒隐藏占位。
     */
    internal fun applyContributionEmptyVisibility() {
        // The VIP and contribution tabs share one placeholder view. Whenever it is shown the
        // RecyclerView is hidden, and on tabs 0 and 1 the list is always visible.
        val empty = when (selectedTabIndex) {
            2 -> vipAudienceList.isEmpty()
            3 -> contributionAudienceList.isEmpty()
            else -> false
        }
        binding.llContributionEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rcList.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** 消费金额以「分」传入，除以 10 后按「角」展示。 */
    private fun formatConsumeAmountFenAsJiaoContributionLabel(fen: Long?): String {
        // A null amount counts as zero. For example, 1234 becomes 123.4, formatted as "123.40" and
        // trimmed to "123.4". 1000 gives "100.00", which trims to "100." and then "100". 5 gives
        // "0.5".
        val safe = fen ?: 0L
        val jiao = safe / 10.0
        val numStr = if (safe == 0L) {
            "0"
        } else {
            String.format(Locale.US, "%.2f", jiao).trimEnd('0').trimEnd('.')
        }
        return getString(R.string.online_audience_consume_jiao, numStr)
    }

    private fun requestContributionAudienceAndApply(fromUserRefresh: Boolean) {
        // The live id is checked first. Only a user refresh gets the toast and stops the refresh
        // animation, so the silent preload does not show a toast.
        val liveId = arguments?.getString(ARG_LIVE_ID)?.trim().orEmpty()
        if (liveId.isEmpty()) {
            if (fromUserRefresh) {
                showToastShort("直播间无效")
                finishRefreshUi()
            }
            return
        }
        // The flag is checked after the live id, so an invalid room never leaves it set.
        if (isContributionLoading) return
        isContributionLoading = true
        // Without a token, no request is made: the cached total and rows are cleared so the tab
        // returns to its plain label. The list and placeholder are updated only while tab 3 is
        // showing.
        if (!baseGetToken().baseNotEmpty()) {
            contributionAudienceTotal = null
            contributionAudienceList.clear()
            applyContributionTabLabel()
            if (selectedTabIndex == 3) {
                contributionAudienceAdapter.notifyDataSetChanged()
                applyContributionEmptyVisibility()
            }
            if (fromUserRefresh) finishRefreshUi()
            isContributionLoading = false
            return
        }
        // The suspend block built by contributionAudienceJob runs the actual load for this live
        // id.
        baseLaunch(contributionAudienceJob(liveId, fromUserRefresh))
    }

    /**
     * 自身排名：在线/VIP/贡献用各 Tab 列表中当前用户下标；其余 Tab 无数据字段，用占位。
     */
    internal fun applySelfFooterRankForCurrentTab() {
        // Returns at once when the footer is hidden, so it is safe to call for every tab change
        // and data update.
        if (binding.footerSelf.visibility != View.VISIBLE) return
        // A stored id of 0 means no user id, and no list lookup is done.
        val selfUid = arguments?.getLong(ARG_FOOTER_USER_ID, 0L) ?: 0L
        if (selfUid == 0L) {
            // 没有 userId：高等级与 VIP Tab 留空，其余显示「-」
            if (selectedTabIndex == 1 || selectedTabIndex == 2) {
                binding.footerTvRank.text = ""
                binding.footerTvRank.setTextColor(Color.parseColor("#BDBDBD"))
            } else {
                binding.footerTvRank.text = "-"
                binding.footerTvRank.setTextColor(Color.parseColor("#BDBDBD"))
            }
            return
        }
        // The rank is the 1‑based index of the current user in the selected tab's list. If the
        // user is not found, online and contribution show "-" and VIP shows nothing.
        when (selectedTabIndex) {
            0 -> {
                val idx = audienceList.indexOfFirst { avatarOrAudienceUserIdEquals(it.userId, selfUid) }
                if (idx >= 0) {
                    binding.footerTvRank.text = (idx + 1).toString()
                    applyOnlineRankStyle(binding.footerTvRank, idx)
                } else {
                    binding.footerTvRank.text = "-"
                    binding.footerTvRank.setTextColor(Color.parseColor("#BDBDBD"))
                }
            }
            1 -> {
                // 高等级 Tab 不展示自身排名
                binding.footerTvRank.text = ""
                binding.footerTvRank.setTextColor(Color.parseColor("#BDBDBD"))
            }
            2 -> {
                val idx = vipAudienceList.indexOfFirst { avatarOrAudienceUserIdEquals(it.userId, selfUid) }
                if (idx >= 0) {
                    binding.footerTvRank.text = (idx + 1).toString()
                    applyOnlineRankStyle(binding.footerTvRank, idx)
                } else {
                    // 未上榜时留空
                    binding.footerTvRank.text = ""
                    binding.footerTvRank.setTextColor(Color.parseColor("#BDBDBD"))
                }
            }
            3 -> {
                val idx = contributionAudienceList.indexOfFirst {
                    avatarOrAudienceUserIdEquals(it.userId, selfUid)
                }
                if (idx >= 0) {
                    binding.footerTvRank.text = (idx + 1).toString()
                    applyOnlineRankStyle(binding.footerTvRank, idx)
                } else {
                    binding.footerTvRank.text = "-"
                    binding.footerTvRank.setTextColor(Color.parseColor("#BDBDBD"))
                }
            }
            else -> {
                binding.footerTvRank.text = "-"
                binding.footerTvRank.setTextColor(Color.parseColor("#BDBDBD"))
            }
        }
    }

    /**
     * Compares the list's string id with the footer's numeric id, first as text and then by
     * parsing. For example, " 00123 " trims to "00123", which differs from "123" as text but
     * parses to 123 and matches. Blank or non‑numeric ids never match.
     */
    private fun avatarOrAudienceUserIdEquals(raw: String?, selfId: Long): Boolean {
        val t = raw?.trim().orEmpty()
        if (t.isEmpty()) return false
        if (t == selfId.toString()) return true
        return t.toLongOrNull() == selfId
    }

    /**
     * Unlike the contribution path, this one has no loading flag. Without a token it clears cached
     * VIP data, refreshes the label, summary and footer rank, and touches the list only while tab
     * 2 is showing.
     */
    private fun requestVipAudienceAndApply(fromUserRefresh: Boolean) {
        val liveId = arguments?.getString(ARG_LIVE_ID)?.trim().orEmpty()
        if (liveId.isEmpty()) {
            if (fromUserRefresh) {
                showToastShort("直播间无效")
                finishRefreshUi()
            }
            return
        }
        // On this branch vipAudienceTotal becomes null again, so a later click on the VIP tab with
        // a token present triggers a fresh request.
        if (!baseGetToken().baseNotEmpty()) {
            vipAudienceTotal = null
            vipAudienceList.clear()
            applyVipTabLabel()
            applyVipSummaryVisibility()
            if (selectedTabIndex == 2) {
                vipAudienceAdapter.notifyDataSetChanged()
                applyContributionEmptyVisibility()
            }
            applySelfFooterRankForCurrentTab()
            if (fromUserRefresh) finishRefreshUi()
            return
        }
        baseLaunch(vipAudienceJob(liveId, fromUserRefresh))
    }

    /**
     * Caps badge text: 42 gives "42", 150 gives "99+", and 0 or less gives "0".
     */
    private fun formatTabCount(value: Int): String =
        when {
            value <= 0 -> "0"
            value > 99 -> "99+"
            else -> value.toString()
        }

    private fun setupTabs() {
        // The list order defines the tab indices 0–3 and must match the order used in
        // updateTabSelection.
        listOf(
            binding.tabOnline,
            binding.tabHighLevel,
            binding.tabVip,
            binding.tabContribution,
        ).forEachIndexed { index, view ->
            view.setOnClickListener {
                when (index) {
                    0 -> {
                        // Clicking the tab that is already selected does nothing, so it neither
                        // reloads nor resets paging.
                        if (selectedTabIndex == 0) return@setOnClickListener
                        selectedTabIndex = 0
                        updateTabSelection(0)
                        binding.rcList.adapter = adapter
                        // Returning to the online tab always restarts from page 1.
                        // selectedTabIndex is set first because loadAudience returns unless tab 0
                        // is selected.
                        page = 1
                        hasMoreData = true
                        loadOver = false
                        loadAudience(reset = true)
                    }
                    1 -> {
                        if (selectedTabIndex == 1) return@setOnClickListener
                        selectedTabIndex = 1
                        updateTabSelection(1)
                        // The high‑level tab reloads on every switch. loadLevelAudience passes
                        // allowWhenNotSelected = false, which passes only because selectedTabIndex
                        // is already 1.
                        binding.rcList.adapter = levelSectionAdapter
                        loadLevelAudience()
                    }
                    2 -> {
                        if (selectedTabIndex == 2) return@setOnClickListener
                        selectedTabIndex = 2
                        updateTabSelection(2)
                        binding.rcList.adapter = vipAudienceAdapter
                        // The VIP data is fetched only when no total has been loaded yet and a
                        // token exists. Otherwise the cached rows are shown again and any refresh
                        // animation is stopped.
                        if (vipAudienceTotal == null && baseGetToken().baseNotEmpty()) {
                            requestVipAudienceAndApply(fromUserRefresh = true)
                        } else {
                            vipAudienceAdapter.notifyDataSetChanged()
                            applySelfFooterRankForCurrentTab()
                            finishRefreshUi()
                        }
                    }
                    3 -> {
                        if (selectedTabIndex == 3) return@setOnClickListener
                        selectedTabIndex = 3
                        updateTabSelection(3)
                        binding.rcList.adapter = contributionAudienceAdapter
                        // Same caching rule as the VIP tab. The else branch also updates the empty
                        // placeholder, because the cached list may be empty.
                        if (contributionAudienceTotal == null && baseGetToken().baseNotEmpty()) {
                            requestContributionAudienceAndApply(fromUserRefresh = true)
                        } else {
                            contributionAudienceAdapter.notifyDataSetChanged()
                            applySelfFooterRankForCurrentTab()
                            applyContributionEmptyVisibility()
                            finishRefreshUi()
                        }
                    }
                    else -> showToastShort(getString(R.string.online_audience_coming_soon))
                }
            }
        }
    }

    private fun updateTabSelection(selected: Int) {
        // Selection state is stored here as well, so this can be called directly, as onViewCreated
        // does. The selected tab gets the selected background and highlight color, and the others
        // are reset.
        selectedTabIndex = selected
        val tabs = listOf(
            binding.tabOnline,
            binding.tabHighLevel,
            binding.tabVip,
            binding.tabContribution,
        )
        val selectedDrawable = R.drawable.bg_online_audience_tab_selected
        val normalDrawable = R.drawable.bg_online_audience_tab_unselected
        val selectedColor = Color.parseColor("#FF5C57")
        val normalColor = Color.parseColor("#777777")
        tabs.forEachIndexed { index, tab ->
            val isSel = index == selected
            tab.setBackgroundResource(if (isSel) selectedDrawable else normalDrawable)
            tab.setTextColor(if (isSel) selectedColor else normalColor)
        }
        // These three derived views depend on selectedTabIndex, so they are recomputed on every
        // tab change.
        applyVipSummaryVisibility()
        applySelfFooterRankForCurrentTab()
        applyContributionEmptyVisibility()
    }

    /**
     * 绑定底部自身信息栏：昵称、头像，以及等级 / 粉丝团 / 直播间徽章，各徽章按数据独立显示。
     */
    private fun bindFooter() {
        // The footer is shown only when the opener passed an auth user; every value then comes
        // from the arguments and not from the loaded lists.
        val show = arguments?.getBoolean(ARG_SHOW_FOOTER, false) == true
        binding.footerSelf.visibility = if (show) View.VISIBLE else View.GONE
        if (!show) {
            return
        }
        val name = arguments?.getString(ARG_FOOTER_NAME).orEmpty()
        val avatarPath = arguments?.getString(ARG_FOOTER_AVATAR).orEmpty()
        val levelIcon = arguments?.getString(ARG_FOOTER_LEVEL_ICON).orEmpty()
        val levelCode = arguments?.getString(ARG_FOOTER_LEVEL_CODE).orEmpty()
        val fansIconA = arguments?.getString(ARG_FOOTER_FANS_ICON).orEmpty()
        val fansLvlA = arguments?.getString(ARG_FOOTER_FANS_LEVEL).orEmpty()
        val fansColA = arguments?.getString(ARG_FOOTER_FANS_COLOR).orEmpty()
        val roomIconA = arguments?.getString(ARG_FOOTER_ROOM_ICON).orEmpty()
        val roomCodeA = arguments?.getString(ARG_FOOTER_ROOM_CODE).orEmpty()

        // A blank name falls back to the default name resource.
        binding.footerTvName.text = name.ifBlank { getString(R.string.online_audience_self_default_name) }
        binding.footerIvAvatar.baseSrcHead(baseFormatImageAddress(avatarPath))

        // The level badge shows if either the code or the icon is present, and each part inside it
        // is shown only when its own value is present.
        val showLevelBadge = levelCode.isNotBlank() || levelIcon.isNotBlank()
        binding.footerLlLevelBadge.isVisible = showLevelBadge
        if (showLevelBadge) {
            binding.footerTvLevelCode.text = levelCode
            binding.footerTvLevelCode.isVisible = levelCode.isNotBlank()
            if (levelIcon.isNotBlank()) {
                binding.footerIvLevelIcon.isVisible = true
                binding.footerIvLevelIcon.baseSrc(baseFormatImageAddress(levelIcon))
            } else {
                binding.footerIvLevelIcon.isVisible = false
            }
        }

        // The fans badge needs both an icon and a level name.
        val showFans = fansIconA.isNotBlank() && fansLvlA.isNotBlank()
        binding.footerFrFansBadge.isVisible = showFans
        if (showFans) {
            // A parsable color gives a rounded fill; otherwise the default room badge drawable is
            // used.
            val fc = parseBackendColorToArgb(fansColA)
            if (fc != null) {
                binding.footerFrFansBadge.background =
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = resources.getDimension(R.dimen.online_audience_vip_bg_corner_radius)
                        setColor(fc)
                    }
            } else {
                binding.footerFrFansBadge.setBackgroundResource(R.drawable.bg_online_audience_room_badge)
            }
            binding.footerIvFansIcon.baseSrc(baseFormatImageAddress(fansIconA))
            binding.footerTvFansLevel.text = fansLvlA
        } else {
            // 不展示时清除背景
            binding.footerFrFansBadge.background = null
        }

        val showRoomBadge = roomCodeA.isNotBlank() || roomIconA.isNotBlank()
        binding.footerLlRoomBadge.isVisible = showRoomBadge
        if (showRoomBadge) {
            binding.footerTvRoomCode.text = roomCodeA
            binding.footerTvRoomCode.isVisible = roomCodeA.isNotBlank()
            if (roomIconA.isNotBlank()) {
                binding.footerIvRoomIcon.isVisible = true
                binding.footerIvRoomIcon.baseSrc(baseFormatImageAddress(roomIconA))
            } else {
                binding.footerIvRoomIcon.isVisible = false
            }
        }

        // The badge row is hidden when none of the three badges is shown, so an empty row takes no
        // space.
        binding.footerLlBadges.isVisible = showLevelBadge || showFans || showRoomBadge
    }

    /** 底栏布局调试钩子，当前不输出任何内容。 */
    private fun logFooterLayoutForDebug(reason: String) {
    }

    /** 贡献/VIP 榜与在线列表：第 1～3 位红/橙/黄，其余灰。 */
    private fun applyOnlineRankStyle(tvRank: TextView, index: Int) {
        // The index is 0‑based, so the first row is index 0 and all rows from index 3 on share the
        // last color.
        val c = when (index) {
            0 -> Color.parseColor("#FF4D4F")
            1 -> Color.parseColor("#FF8D2A")
            2 -> Color.parseColor("#F6BE67")
            else -> Color.parseColor("#9B9B9B")
        }
        tvRank.setTextColor(c)
    }

    /** 贡献行布局调试钩子，当前不输出任何内容。 */
    private fun logContributionRowLayoutForDebug(
        rb: ItemOnlineAudienceContributionRowBinding, position: Int, holder: RecyclerView.ViewHolder
    ) {
    }

    /**
     * The first section shows only its own minimum level. Each later section runs from its
     * minLevel to the previous section's minLevel − 1, and a section starting at 0 uses the bottom
     * wording. For example, minLevels [50, 30, 0] give the top title for 50, a range of 30–49, and
     * a bottom title up to 29. The ranges join up only when levelSegments is ordered by descending
     * minLevel.
     */
    private fun formatSectionTitle(segments: List<BeanLiveAudienceLevelSegment>, i: Int): String {
        val seg = segments[i]
        val count = seg.count
        return when (i) {
            0 -> getString(R.string.online_audience_level_section_top, seg.minLevel, count)
            else -> {
                val prevMin = segments[i - 1].minLevel
                val rangeMax = prevMin - 1
                val rangeMin = seg.minLevel
                if (seg.minLevel == 0) {
                    getString(R.string.online_audience_level_section_bottom, rangeMax, count)
                } else {
                    getString(R.string.online_audience_level_section_range, rangeMin, rangeMax, count)
                }
            }
        }
    }

    /**
     * The sealed type lets the when in LevelSectionAdapter cover both cell kinds without an else
     * branch.
     */
    private sealed class LevelCellItem {
        data class UserCell(val u: BeanLiveAudienceLevelUserV2) : LevelCellItem()
        object PlaceholderCell : LevelCellItem()
    }

    private fun buildLevelCells(seg: BeanLiveAudienceLevelSegment): List<LevelCellItem> {
        // 最多展示 count 个用户格子；用户数不足 count 或没有用户时补一个占位格
        if (seg.count <= 0) {
            val all = seg.list.orEmpty()
            return if (all.isEmpty()) {
                listOf(LevelCellItem.PlaceholderCell)
            } else {
                all.map { LevelCellItem.UserCell(it) }
            }
        }
        val requestCount = seg.count
        // For example, count 5 with 8 users shows the first 5. With 3 users it shows those 3 plus
        // one placeholder. With a null list it shows only one placeholder.
        val displayList = seg.list?.let {
            if (it.size > requestCount) it.take(requestCount) else it
        } ?: emptyList()
        val cells = displayList.mapTo(mutableListOf<LevelCellItem>()) { LevelCellItem.UserCell(it) }
        // At most one placeholder is added, however many users are missing.
        if (displayList.size < requestCount) cells.add(LevelCellItem.PlaceholderCell)
        return cells
    }

    private fun inflateLevelUserCell(container: ViewGroup, user: BeanLiveAudienceLevelUserV2) {
        // The cell is inflated without attaching and then added by hand, so it joins the section's
        // container in the order cells are built.
        val rb = ItemOnlineAudienceLevelUserCellBinding.inflate(layoutInflater, container, false)
        rb.ivAvatar.baseSrcHead(user.getFormattedAvatar())
        rb.tvName.text = user.username.orEmpty()
        // The level badge in a cell follows the same code/icon rule as the footer.
        val hasLevel = !user.levelCode.isNullOrBlank() || !user.levelIcon.isNullOrBlank()
        rb.llLevelBadge.isVisible = hasLevel
        if (hasLevel) {
            rb.tvLevelCode.text = user.levelCode.orEmpty()
            rb.tvLevelCode.isVisible = !user.levelCode.isNullOrBlank()
            if (!user.levelIcon.isNullOrBlank()) {
                rb.ivLevelIcon.isVisible = true
                rb.ivLevelIcon.baseSrc(user.getFormattedLevelIcon())
            } else {
                rb.ivLevelIcon.isVisible = false
            }
        }
        container.addView(rb.root)
    }

    private fun inflateLevelPlaceholderCell(container: ViewGroup) {
        val rb = ItemOnlineAudienceLevelPlaceholderCellBinding.inflate(layoutInflater, container, false)
        container.addView(rb.root)
    }

    /**
     * The tab‑click and pull‑to‑refresh form: it runs only while the high‑level tab is selected
     * and reports an invalid room.
     */
    private fun loadLevelAudience() {
        requestLevelAudienceAndApply(fromUserRefresh = true, allowWhenNotSelected = false)
    }

    /**
     * @param allowWhenNotSelected 为 false 时仅在高等级 Tab（[selectedTabIndex] == 1）选中时请求；
     * 为 true 时不论当前 Tab 都请求，用于弹窗打开时预加载。
     */
    private fun requestLevelAudienceAndApply(fromUserRefresh: Boolean, allowWhenNotSelected: Boolean) {
        // This check runs before the live‑id check, so a skipped request shows no toast.
        if (!allowWhenNotSelected && selectedTabIndex != 1) return
        val liveId = arguments?.getString(ARG_LIVE_ID)?.trim().orEmpty()
        if (liveId.isEmpty()) {
            if (fromUserRefresh) {
                showToastShort("直播间无效")
                finishRefreshUi()
            }
            return
        }
        // The flag is set before launch; while it is set, a second refresh or tab switch launches
        // nothing.
        if (isHighLevelLoading) return
        isHighLevelLoading = true
        baseLaunch(levelAudienceJob(liveId, fromUserRefresh))
    }

    private fun loadAudience(reset: Boolean) {
        // Online data is loaded only while tab 0 is selected, which keeps a late load‑more or
        // refresh from another tab from starting a request.
        if (selectedTabIndex != 0) return
        val liveId = arguments?.getString(ARG_LIVE_ID)?.trim().orEmpty()
        if (liveId.isEmpty()) {
            showToastShort("直播间无效")
            finishRefreshUi()
            return
        }
        if (isLoading) return
        isLoading = true
        // A reset always asks for page 1, whatever page currently holds.
        val curPage = if (reset) 1 else page
        baseLaunch(audienceJob(liveId, curPage, reset))
    }

    /**
     * Each factory captures its arguments in a suspend lambda that baseLaunch runs; the lambda
     * then calls the matching suspend loader.
     */
    private fun contributionAudienceJob(liveId: String, fromUserRefresh: Boolean): suspend () -> Unit =
        { loadContributionAudience(liveId, fromUserRefresh) }

    private fun vipAudienceJob(liveId: String, fromUserRefresh: Boolean): suspend () -> Unit =
        { requestVipAudienceAndApply(liveId, fromUserRefresh) }

    private fun levelAudienceJob(liveId: String, fromUserRefresh: Boolean): suspend () -> Unit =
        { loadLevelAudience(liveId, fromUserRefresh) }

    /**
     * The fragment itself is handed to the request object together with the page and the reset
     * flag.
     */
    private fun audienceJob(liveId: String, requestPage: Int, reset: Boolean): suspend () -> Unit =
        { LoadAudienceRequest(liveId, requestPage, this, reset).loadAudienceList() }

    /** 结束下拉刷新与加载更多动画。 */
    internal fun finishRefreshUi() {
        // Both are called because the caller may not know whether a refresh or a load‑more is in
        // progress.
        binding.baseSmRefresh.finishRefresh()
        binding.baseSmRefresh.finishLoadMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view tree; after this point binding throws if
        // accessed.
        _binding = null
    }

    /**
     * Binds online rows from audienceList. Every visibility and background that varies is set on
     * each bind, so recycled rows do not keep another row's badges.
     */
    internal inner class AudienceAdapter : RecyclerView.Adapter<AudienceAdapter.VH>() {

        inner class VH(val rowBinding: ItemOnlineAudienceRowBinding) :
            RecyclerView.ViewHolder(rowBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val rb = ItemOnlineAudienceRowBinding.inflate(layoutInflater, parent, false)
            return VH(rb)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            // Reads the outer list directly, so callers must notify the adapter after changing
            // audienceList.
            val item = audienceList[position]
            val rb = holder.rowBinding
            val resources = rb.root.resources
            rb.ivAvatar.baseSrcHead(item.getFormattedAvatar())
            rb.tvName.text = item.username.orEmpty()
            // Online rows always show the amount, formatted by the same rule as the contribution
            // list.
            rb.tvContributionAmount.isVisible = true
            rb.tvContributionAmount.text =
                formatConsumeAmountFenAsJiaoContributionLabel(item.consumeAmount)
            // The rank shown is the position + 1, so it follows list order and not any field of
            // the item.
            rb.tvRank.text = (position + 1).toString()
            applyOnlineRankStyle(rb.tvRank, position)

            val hasLevel = !item.levelCode.isNullOrBlank() || !item.levelIcon.isNullOrBlank()
            rb.llLevelBadge.isVisible = hasLevel
            if (hasLevel) {
                // A parsable level color gives a rounded pill fill; otherwise the default level
                // badge drawable is used.
                val levelFill = parseBackendColorToArgb(item.levelColor)
                if (levelFill != null) {
                    rb.llLevelBadge.background =
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = resources.getDimension(R.dimen.online_audience_badge_radius_pill)
                            setColor(levelFill)
                        }
                } else {
                    rb.llLevelBadge.setBackgroundResource(R.drawable.bg_online_audience_level_badge)
                }
                rb.tvLevelCode.text = item.levelCode.orEmpty()
                rb.tvLevelCode.isVisible = !item.levelCode.isNullOrBlank()
                if (!item.levelIcon.isNullOrBlank()) {
                    rb.ivLevelIcon.isVisible = true
                    rb.ivLevelIcon.baseSrc(item.getFormattedLevelIcon())
                } else {
                    rb.ivLevelIcon.isVisible = false
                }
            }

            val showFans = !item.fansGroupLevelIcon.isNullOrBlank() &&
                !item.fansGroupLevelName.isNullOrBlank()
            // 在线列表不展示 VIP 徽章
            rb.frVipBadge.isVisible = false
            // Clearing the background as well keeps a recycled row from carrying over another
            // row's VIP fill.
            rb.frVipBadge.background = null
            rb.frFansBadge.isVisible = showFans
            if (showFans) {
                val fansFill = parseBackendColorToArgb(item.fansGroupLevelColor)
                if (fansFill != null) {
                    rb.frFansBadge.background =
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius =
                                resources.getDimension(R.dimen.online_audience_vip_bg_corner_radius)
                            setColor(fansFill)
                        }
                } else {
                    rb.frFansBadge.setBackgroundResource(R.drawable.bg_online_audience_room_badge)
                }
                rb.ivFansIcon.baseSrc(item.getFormattedFansIcon())
                rb.tvFansLevel.text = item.fansGroupLevelName.orEmpty()
            } else {
                rb.frFansBadge.background = null
            }

            val hasRoom = !item.roomLevelCode.isNullOrBlank() || !item.roomLevelIcon.isNullOrBlank()
            rb.llRoomBadge.isVisible = hasRoom
            if (hasRoom) {
                rb.tvRoomCode.text = item.roomLevelCode.orEmpty()
                rb.tvRoomCode.isVisible = !item.roomLevelCode.isNullOrBlank()
                if (!item.roomLevelIcon.isNullOrBlank()) {
                    rb.ivRoomIcon.isVisible = true
                    rb.ivRoomIcon.baseSrc(item.getFormattedRoomLevelIcon())
                } else {
                    rb.ivRoomIcon.isVisible = false
                }
            }
            // 没有任何徽章时隐藏徽章行
            rb.llBadges.isVisible = hasLevel || hasRoom || showFans
        }

        override fun getItemCount(): Int = audienceList.size
    }

    /**
     * Binds one level segment per row. Each bind rebuilds the row's cells from buildLevelCells
     * under the title from formatSectionTitle.
     */
    internal inner class LevelSectionAdapter : RecyclerView.Adapter<LevelSectionAdapter.VH>() {
        inner class VH(val section: ItemOnlineAudienceLevelSectionBinding) :
            RecyclerView.ViewHolder(section.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val sb = ItemOnlineAudienceLevelSectionBinding.inflate(layoutInflater, parent, false)
            return VH(sb)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val seg = levelSegments[position]
            holder.section.tvSectionTitle.text = formatSectionTitle(levelSegments, position)
            val fl = holder.section.llCells
            // Old cells are removed first, because recycled section rows would otherwise keep the
            // previous segment's cells.
            fl.removeAllViews()
            for (cell in buildLevelCells(seg)) {
                when (cell) {
                    is LevelCellItem.UserCell -> inflateLevelUserCell(fl, cell.u)
                    is LevelCellItem.PlaceholderCell -> inflateLevelPlaceholderCell(fl)
                }
            }
        }

        override fun getItemCount(): Int = levelSegments.size
    }

    /**
     * Reuses the online row layout for VIP users; the consume amount and the room badge are always
     * hidden here.
     */
    internal inner class VipAudienceAdapter : RecyclerView.Adapter<VipAudienceAdapter.VH>() {
        inner class VH(val rowBinding: ItemOnlineAudienceRowBinding) : RecyclerView.ViewHolder(rowBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val rb = ItemOnlineAudienceRowBinding.inflate(layoutInflater, parent, false)
            return VH(rb)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = vipAudienceList[position]
            val rb = holder.rowBinding
            val resources = rb.root.resources
            rb.tvRank.text = (position + 1).toString()
            applyOnlineRankStyle(rb.tvRank, position)
            rb.ivAvatar.baseSrcHead(item.formattedAvatar)
            rb.tvName.text = item.username.orEmpty()
            // VIP 列表不展示消费金额与直播间徽章
            rb.tvContributionAmount.isVisible = false
            // The room badge is hidden outright, so llBadges below depends only on the level, VIP
            // and fans badges.
            rb.llRoomBadge.isVisible = false

            val hasLevel = !item.levelCode.isNullOrBlank() || !item.levelIcon.isNullOrBlank()
            rb.llLevelBadge.isVisible = hasLevel
            if (hasLevel) {
                val levelFill = parseBackendColorToArgb(item.levelColor)
                if (levelFill != null) {
                    rb.llLevelBadge.background =
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = resources.getDimension(R.dimen.online_audience_badge_radius_pill)
                            setColor(levelFill)
                        }
                } else {
                    rb.llLevelBadge.setBackgroundResource(R.drawable.bg_online_audience_level_badge)
                }
                rb.tvLevelCode.text = item.levelCode.orEmpty()
                rb.tvLevelCode.isVisible = !item.levelCode.isNullOrBlank()
                if (!item.levelIcon.isNullOrBlank()) {
                    rb.ivLevelIcon.isVisible = true
                    rb.ivLevelIcon.baseSrc(item.formattedLevelIcon)
                } else {
                    rb.ivLevelIcon.isVisible = false
                }
            }

            // The VIP badge shows whenever an icon exists. If its color cannot be parsed, the
            // badge has no background at all instead of a fallback drawable.
            val showVip = !item.vipLevelIcon.isNullOrBlank()
            rb.frVipBadge.isVisible = showVip
            if (showVip) {
                val vipFill = parseBackendColorToArgb(item.vipLevelColor)
                if (vipFill != null) {
                    rb.frVipBadge.background =
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius =
                                resources.getDimension(R.dimen.online_audience_vip_bg_corner_radius)
                            setColor(vipFill)
                        }
                } else {
                    rb.frVipBadge.background = null
                }
                rb.ivVipIcon.baseSrc(item.formattedVipIcon)
            } else {
                rb.frVipBadge.background = null
            }

            val showFans = !item.fansGroupLevelIcon.isNullOrBlank() &&
                !item.fansGroupLevelName.isNullOrBlank()
            rb.frFansBadge.isVisible = showFans
            if (showFans) {
                val fansFill = parseBackendColorToArgb(item.fansGroupLevelColor)
                if (fansFill != null) {
                    rb.frFansBadge.background =
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius =
                                resources.getDimension(R.dimen.online_audience_vip_bg_corner_radius)
                            setColor(fansFill)
                        }
                } else {
                    rb.frFansBadge.setBackgroundResource(R.drawable.bg_online_audience_room_badge)
                }
                rb.ivFansIcon.baseSrc(item.formattedFansIcon)
                rb.tvFansLevel.text = item.fansGroupLevelName.orEmpty()
            }
            rb.llBadges.isVisible = hasLevel || showVip || showFans
        }

        override fun getItemCount(): Int = vipAudienceList.size
    }

    /**
     * Binds contributor rows into their own row layout, which shows all four badge kinds and the
     * consume amount.
     */
    internal inner class ContributionAudienceAdapter :
        RecyclerView.Adapter<ContributionAudienceAdapter.VH>() {

        inner class VH(val rowBinding: ItemOnlineAudienceContributionRowBinding) :
            RecyclerView.ViewHolder(rowBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val rb = ItemOnlineAudienceContributionRowBinding.inflate(layoutInflater, parent, false)
            return VH(rb)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            // Reads contributionAudienceList by position; the row's rank is that position + 1.
            val item = contributionAudienceList[position]
            val rb = holder.rowBinding
            val resources = rb.root.resources

            rb.tvRank.text = (position + 1).toString()
            applyOnlineRankStyle(rb.tvRank, position)
            rb.tvName.text = item.username.orEmpty()
            rb.ivAvatar.baseSrcHead(item.formattedAvatar)
            rb.tvContributionAmount.text =
                formatConsumeAmountFenAsJiaoContributionLabel(item.consumeAmount)

            // 先隐藏所有可变区，再按数据逐项显示
            rb.llLevelBadge.isVisible = false
            rb.frVipBadge.isVisible = false
            rb.frFansBadge.isVisible = false
            rb.llRoomBadge.isVisible = false
            rb.frVipBadge.background = null
            rb.frFansBadge.background = null
            rb.ivRoomIcon.isVisible = false
            rb.ivLevelIcon.isVisible = false
            rb.ivVipIcon.isVisible = false
            rb.ivFansIcon.isVisible = false

            val hasLevel = !item.levelCode.isNullOrBlank() || !item.levelIcon.isNullOrBlank()
            rb.llLevelBadge.isVisible = hasLevel
            if (hasLevel) {
                val levelFill = parseBackendColorToArgb(item.levelColor)
                if (levelFill != null) {
                    rb.llLevelBadge.background =
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = resources.getDimension(R.dimen.online_audience_badge_radius_pill)
                            setColor(levelFill)
                        }
                } else {
                    rb.llLevelBadge.setBackgroundResource(R.drawable.bg_online_audience_level_badge)
                }
                rb.tvLevelCode.text = item.levelCode.orEmpty()
                rb.tvLevelCode.isVisible = !item.levelCode.isNullOrBlank()
                if (!item.levelIcon.isNullOrBlank()) {
                    rb.ivLevelIcon.isVisible = true
                    rb.ivLevelIcon.baseSrc(item.formattedLevelIcon)
                }
            }

            val showVip = !item.vipLevelIcon.isNullOrBlank()
            rb.frVipBadge.isVisible = showVip
            if (showVip) {
                val vipFill = parseBackendColorToArgb(item.vipLevelColor)
                if (vipFill != null) {
                    rb.frVipBadge.background =
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = resources.getDimension(R.dimen.online_audience_vip_bg_corner_radius)
                            setColor(vipFill)
                        }
                } else {
                    rb.frVipBadge.background = null
                }
                rb.ivVipIcon.isVisible = true
                rb.ivVipIcon.baseSrc(item.formattedVipIcon)
            }

            val showFans = !item.fansGroupLevelIcon.isNullOrBlank() &&
                !item.fansGroupLevelName.isNullOrBlank()
            rb.frFansBadge.isVisible = showFans
            if (showFans) {
                val fansFill = parseBackendColorToArgb(item.fansGroupLevelColor)
                if (fansFill != null) {
                    rb.frFansBadge.background =
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = resources.getDimension(R.dimen.online_audience_vip_bg_corner_radius)
                            setColor(fansFill)
                        }
                } else {
                    rb.frFansBadge.setBackgroundResource(R.drawable.bg_online_audience_room_badge)
                }
                rb.ivFansIcon.isVisible = true
                rb.ivFansIcon.baseSrc(item.formattedFansIcon)
                rb.tvFansLevel.text = item.fansGroupLevelName.orEmpty()
            }

            val hasRoom = !item.roomLevelCode.isNullOrBlank() || !item.roomLevelIcon.isNullOrBlank()
            rb.llRoomBadge.isVisible = hasRoom
            if (hasRoom) {
                rb.tvRoomCode.text = item.roomLevelCode.orEmpty()
                rb.tvRoomCode.isVisible = !item.roomLevelCode.isNullOrBlank()
                if (!item.roomLevelIcon.isNullOrBlank()) {
                    rb.ivRoomIcon.isVisible = true
                    // The room icon address is formatted here with baseFormatImageAddress, not
                    // through an item getter as the other icons are.
                    rb.ivRoomIcon.baseSrc(baseFormatImageAddress(item.roomLevelIcon.orEmpty()))
                }
            }

            // 任一徽章存在时显示徽章行
            rb.llBadges.isVisible = hasLevel || showVip || showFans || hasRoom
        }

        override fun getItemCount(): Int = contributionAudienceList.size
    }

    /**
     * Bundle keys for the arguments written by newInstance and read in onViewCreated, bindFooter
     * and the footer rank.
     */
    companion object {
        private const val ARG_LIVE_ID = "live_id"
        private const val ARG_ONLINE_COUNT = "online_count"
        private const val ARG_SHOW_FOOTER = "show_footer"
        /** 布局调试日志 tag。 */
        private const val LAYOUT_DEBUG_TAG = "OnlineAudienceLayout"
        private const val ARG_FOOTER_AVATAR = "footer_avatar"
        private const val ARG_FOOTER_USER_ID = "footer_user_id"
        private const val ARG_FOOTER_NAME = "footer_name"
        private const val ARG_FOOTER_LEVEL_ICON = "footer_level_icon"
        private const val ARG_FOOTER_LEVEL_CODE = "footer_level_code"
        private const val ARG_FOOTER_FANS_ICON = "footer_fans_icon"
        private const val ARG_FOOTER_FANS_LEVEL = "footer_fans_level"
        private const val ARG_FOOTER_FANS_COLOR = "footer_fans_color"
        private const val ARG_FOOTER_ROOM_ICON = "footer_room_icon"
        private const val ARG_FOOTER_ROOM_CODE = "footer_room_code"

        /**
         * Fragment tag used both to show the sheet and to detect a sheet that is already showing.
         */
        private const val TAG = "OnlineAudienceBottomSheet"

        /**
         * @param liveId 直播间 id
         * @param onlineCount 在线人数，接口数据返回前用于「在线」Tab 角标
         * @param authUser 非 null 时展示当前用户的身份栏
         */
        fun newInstance(
            liveId: String,
            onlineCount: Int,
            authUser: LiveRoomAuthUserV2?,
        ): OnlineAudienceBottomSheet =
            OnlineAudienceBottomSheet().apply {
                // The footer keys are written only for a non‑null auth user. Otherwise the footer
                // is hidden and the stored user id reads as 0.
                arguments = Bundle().apply {
                    putString(ARG_LIVE_ID, liveId)
                    putInt(ARG_ONLINE_COUNT, onlineCount)
                    putBoolean(ARG_SHOW_FOOTER, authUser != null)
                    if (authUser != null) {
                        // The id is stored as a Long and later matched against the string ids in
                        // each list.
                        putLong(ARG_FOOTER_USER_ID, authUser.userId)
                        putString(ARG_FOOTER_NAME, authUser.username.orEmpty())
                        putString(ARG_FOOTER_AVATAR, authUser.avatar.orEmpty())
                        putString(ARG_FOOTER_LEVEL_ICON, authUser.levelIcon.orEmpty())
                        putString(ARG_FOOTER_LEVEL_CODE, authUser.levelCode.orEmpty())
                        putString(ARG_FOOTER_FANS_ICON, authUser.fansGroupLevelIcon.orEmpty())
                        putString(ARG_FOOTER_FANS_LEVEL, authUser.fansGroupLevelName.orEmpty())
                        putString(ARG_FOOTER_FANS_COLOR, authUser.fansGroupLevelColor.orEmpty())
                        putString(ARG_FOOTER_ROOM_ICON, authUser.roomLevelIcon.orEmpty())
                        putString(ARG_FOOTER_ROOM_CODE, authUser.roomLevelCode.orEmpty())
                    }
                }
            }

        fun show(
            fragmentManager: FragmentManager,
            liveId: String,
            onlineCount: Int,
            authUser: LiveRoomAuthUserV2?,
        ) {
            if (liveId.trim().isEmpty()) {
                return
            }
            // Only one sheet can exist per FragmentManager: a second call while one is attached
            // under TAG is ignored.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            newInstance(liveId.trim(), onlineCount, authUser).show(fragmentManager, TAG)
        }
    }
}
