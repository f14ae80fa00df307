/*
 * A bottom sheet that fetches an owner's expert groups from the network and lets the user pick
 * one, drawn with Compose inside a ComposeView. show() passes the owner id through fragment
 * arguments, onCreate reads it, and onViewCreated sizes the sheet, listens for insets and loads
 * page 1. The loader, the insets listener and showJoinError write Compose state fields that the
 * content reads, so each write recomposes the sheet. Sheet height comes from the group count,
 * clamped between four and seven rows, plus the bottom inset, and is reapplied whenever the insets
 * or the list change.
 */
package com.kh.redball.pops

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.ExpertGroupItemV2
import com.kh.redball.utils.installLiveSheetNavigationBarProtection
import com.kh.redball.utils.requestApplyInsetsWhenAttached
import com.kh.redball.utils.resolveLiveSheetBottomSafeInset
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 专家群聊选择弹窗。
 */
class PopExpertGroupSelect : BottomSheetDialogFragment() {

    /**
     * Implemented by the hosting activity. Returning true keeps the sheet open, so the host can
     * later report a failure through showJoinError. Returning false, or having no host, dismisses
     * the sheet.
     */
    interface Host {
        fun onExpertGroupSelected(group: ExpertGroupItemV2): Boolean
    }

    companion object {
        private const val TAG = "PopExpertGroupSelect"
        private const val ARG_OWNER_ID = "owner_id"
        /**
         * Bounds for the row count used in height math: fewer groups still reserve four rows, and
         * more than seven scroll.
         */
        private const val MIN_VISIBLE_GROUP_ROWS = 4
        private const val MAX_VISIBLE_GROUP_ROWS = 7
        private const val SHEET_TOP_MARGIN_DP = 24f
        /**
         * Equals SheetHeader's 12 dp top padding plus 4 dp handle plus 52 dp title row.
         */
        private const val SHEET_HEADER_HEIGHT_DP = 68f
        /**
         * Must stay equal to the fixed row height in GroupRow, or the computed sheet height drifts
         * from the rendered list.
         */
        private const val GROUP_ROW_HEIGHT_DP = 64f
        /**
         * Added once to the content height in calculateSemanticSheetHeight.
         */
        private const val LIST_VERTICAL_PADDING_DP = 12f

        /**
         * Returns early if a fragment with this tag is already attached, so repeated calls do not
         * stack sheets.
         */
        fun show(activity: FragmentActivity, ownerId: String) {
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            PopExpertGroupSelect()
                .apply {
                    arguments = Bundle().apply { putString(ARG_OWNER_ID, ownerId) }
                }
                .show(fragmentManager, TAG)
        }
    }

    /**
     * Resolved from the current activity on every access, so it is null when detached or when the
     * activity does not implement Host.
     */
    private val host: Host? get() = activity as? Host
    /**
     * A snapshot state list, so clearing and refilling it recomposes the LazyColumn.
     */
    private val groups = mutableStateListOf<ExpertGroupItemV2>()
    /**
     * Stays empty when the argument is missing, and that empty id is still sent with the request.
     */
    private var ownerId = ""
    private var isLoading by mutableStateOf(false)
    private var errorMessage by mutableStateOf<String?>(null)
    private var joinErrorMessage by mutableStateOf<String?>(null)
    /**
     * Pixels from the insets listener; added to the sheet height and converted to dp for the
     * content's bottom padding.
     */
    private var bottomSafeInsetPx by mutableStateOf(0)
    /**
     * Cancelled before a new load starts and in onDestroyView.
     */
    private var loadJob: Job? = null
    /**
     * Held only between onViewCreated and onDestroyView; applySemanticSheetHeight does nothing
     * while it is null.
     */
    private var sheetRootView: View? = null

    override fun getTheme(): Int = R.style.LiveBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, whose loadPage(1) sends this id.
        ownerId = arguments?.getString(ARG_OWNER_ID).orEmpty()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Makes dismissal slide the sheet down instead of cutting it off.
        dialog.setDismissWithAnimation(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than to window
            // detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                GroupSelectSheetContent(
                    groups = groups,
                    errorMessage = errorMessage,
                    joinErrorMessage = joinErrorMessage,
                    bottomSafeInsetPx = bottomSafeInsetPx,
                    onGroupClicked = ::onGroupClicked
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sheetRootView = view
        // Groups is still empty here, so four rows are used: 68 + 4×64 + 12 = 336 dp, which is
        // 1008 px at density 3, capped at the screen height minus 72 px.
        val defaultSheetHeight = calculateSemanticSheetHeight()
        // Creates layout params if none exist yet; either way, the width is forced to match the
        // parent and the height is forced to the computed value.
        view.layoutParams = (view.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            defaultSheetHeight
        )).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = defaultSheetHeight
        }
        // Each insets pass stores the bottom inset and resizes the sheet. The insets are returned
        // unconsumed, so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            bottomSafeInsetPx = insets.resolveLiveSheetBottomSafeInset()
            applySemanticSheetHeight()
            insets
        }
        view.requestApplyInsetsWhenAttached()
        // Runs once the dialog is shown. It opens the sheet fully expanded, and skipCollapsed
        // makes a downward drag dismiss instead of stopping at a collapsed state. Ignoring the
        // gesture inset keeps the behavior from adding it on top of the inset already included in
        // the height.
        dialog?.setOnShowListener {
            val sheet =
                (dialog as? BottomSheetDialog)?.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                ) ?: return@setOnShowListener
            BottomSheetBehavior.from(sheet).apply {
                // Computed at show time, so it reflects any groups already loaded.
                peekHeight = calculateSemanticSheetHeight() + bottomSafeInsetPx
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isGestureInsetBottomIgnored = true
            }
        }
        loadPage(1)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            // Lets the window draw behind the system bars, which is why the content pads itself by
            // bottomSafeInsetPx.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = android.graphics.Color.TRANSPARENT
            window.navigationBarColor = android.graphics.Color.TRANSPARENT
            window.installLiveSheetNavigationBarProtection(android.graphics.Color.WHITE)
        }
    }

    override fun onDestroyView() {
        // Stops an in-flight request so that its completion cannot resize a released view.
        loadJob?.cancel()
        sheetRootView = null
        super.onDestroyView()
    }

    private fun loadPage(targetPage: Int) {
        // Pages below 1 are rejected, and a call made while a load is running is ignored.
        if (targetPage < 1 || isLoading) return
        loadJob?.cancel()
        // Runs in the view lifecycle scope, so destroying the view also cancels it.
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            isLoading = true
            errorMessage = null
            try {
                // Requests 32 rows per page and replaces the list instead of appending. For 10
                // rows, the height becomes 68 + 7×64 + 12 = 528 dp.
                val response = MyNetworkV2.getExpertGroupList(ownerId, targetPage, 32)
                groups.clear()
                groups.addAll(response.rows)
                applySemanticSheetHeight()
            } catch (e: Exception) {
                // The old rows stay in place on failure, and the content shows this text only when
                // the list is empty.
                errorMessage = e.message ?: "加载失败，请稍后重试"
                applySemanticSheetHeight()
            } finally {
                // Runs on success, on failure and on cancellation, so later loads are not blocked.
                isLoading = false
            }
        }
    }

    /**
     * Clears the previous join error before asking the host, so a stale banner does not outlive a
     * new choice.
     */
    internal fun onGroupClicked(group: ExpertGroupItemV2) {
        joinErrorMessage = null
        val handled = host?.onExpertGroupSelected(group) ?: false
        // Dismissing with state loss avoids an exception if the click arrives after state was
        // saved.
        if (!handled) dismissAllowingStateLoss()
    }

    /**
     * Lets the host show a join failure; the banner appears between the header and the list.
     */
    fun showJoinError(message: String) {
        joinErrorMessage = message
    }

    /**
     * Truncates toward zero: 0.5 dp at density 2.75 is 1.375, which gives 1 px.
     */
    private fun dp(value: Float): Int = (value * resources.displayMetrics.density).toInt()

    /**
     * Two groups still count as four rows (336 dp), and twenty groups count as seven (528 dp). The
     * cap leaves a 24 dp top margin, and callers add the bottom inset after the cap.
     */
    private fun calculateSemanticSheetHeight(): Int {
        val visibleRows =
            groups.size.coerceIn(MIN_VISIBLE_GROUP_ROWS, MAX_VISIBLE_GROUP_ROWS)
        val contentHeight =
            SHEET_HEADER_HEIGHT_DP +
                    GROUP_ROW_HEIGHT_DP * visibleRows +
                    LIST_VERTICAL_PADDING_DP
        val maxHeight = resources.displayMetrics.heightPixels - dp(SHEET_TOP_MARGIN_DP)
        return dp(contentHeight).coerceAtMost(maxHeight)
    }

    private fun applySemanticSheetHeight() {
        val root = sheetRootView ?: return
        // The inset is added outside the row math, so the list area keeps its size while the sheet
        // grows by the inset.
        applySheetHeight(root, calculateSemanticSheetHeight() + bottomSafeInsetPx)
    }

    private fun applySheetHeight(view: View, height: Int) {
        // Writes layout params only when the height differs, since assigning them requests a new
        // layout.
        if (view.layoutParams == null || view.layoutParams.height != height) {
            view.layoutParams = view.layoutParams.apply { this.height = height }
        }

        // If the dialog or its bottom sheet container is not found, only the fragment root is
        // resized.
        val sheet =
            (dialog as? BottomSheetDialog)?.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            ) ?: return

        if (sheet.layoutParams == null || sheet.layoutParams.height != height) {
            sheet.layoutParams = sheet.layoutParams.apply { this.height = height }
        }

        // Keeps the peek height equal to the new height so the behavior does not settle at a
        // different size.
        BottomSheetBehavior.from(sheet).peekHeight = height
    }

    /**
     * Receives state as parameters so that reads happen in the setContent lambda, which recomposes
     * on change. The bottom padding is applied before the background, so the rounded white surface
     * stops above the inset strip.
     */
    @Composable
    private fun GroupSelectSheetContent(
        groups: List<ExpertGroupItemV2>,
        errorMessage: String?,
        joinErrorMessage: String?,
        bottomSafeInsetPx: Int,
        onGroupClicked: (ExpertGroupItemV2) -> Unit
    ) {
        val bottomInset = with(LocalDensity.current) { bottomSafeInsetPx.toDp() }
        MaterialTheme(
            colorScheme = lightColorScheme(
                primary = Color(0xFF212121),
                surface = Color.White,
                onSurface = Color(0xFF212121)
            )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = bottomInset)
                    .background(Color.White, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            ) {
                SheetHeader()
                if (!joinErrorMessage.isNullOrBlank()) JoinErrorBanner(joinErrorMessage)
                // An error replaces the list only when there are no rows. With rows present, a
                // failed reload keeps the old rows without error text.
                when {
                    !errorMessage.isNullOrBlank() && groups.isEmpty() ->
                        EmptyMessage(errorMessage, Modifier.weight(1f).wrapContentHeight(Alignment.CenterVertically))

                    groups.isEmpty() -> EmptyMessage("暂无可选择的群聊", Modifier.weight(1f))
                    else -> LazyColumn(
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(vertical = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(0.dp)
                    ) {
                        // Each row captures its own group, so a click reports the item that was
                        // drawn.
                        itemsIndexed(groups) { _, group ->
                            GroupRow(group) { onGroupClicked(group) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Its heights (12 dp padding, 4 dp handle, 52 dp title row) add up to SHEET_HEADER_HEIGHT_DP.
     */
    @Composable
    internal fun SheetHeader() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .size(width = 36.dp, height = 4.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(Color(0xFFE4E4E7), RoundedCornerShape(999.dp))
            )
            Row(
                modifier = Modifier.fillMaxWidth().height(52.dp).padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "选择群聊",
                    color = Color(0xFF212121),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * The whole column is clickable, divider included. The divider starts 72 dp in (16 padding +
     * 44 avatar + 12 spacer), so it lines up with the name. A null or blank name shows a
     * placeholder, and a null isJoinGroup counts as not joined.
     */
    @Composable
    internal fun GroupRow(
        group: ExpertGroupItemV2,
        onClick: () -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().height(64.dp).padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                GroupAvatar(group.formattedAvatar)
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = group.name?.ifBlank { "未命名群聊" } ?: "未命名群聊",
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF212121),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(12.dp))
                JoinTag(group.isJoinGroup == true)
            }
            HorizontalDivider(
                modifier = Modifier.padding(start = 72.dp),
                thickness = 0.5.dp,
                color = Color(0xFFF2F2F2)
            )
        }
    }

    /**
     * Hosts an ImageView through AndroidView and loads it with Glide. The update lambda is
     * remembered per URL, so the same lambda is reused until the URL changes, and the grey
     * circular box shows behind the image.
     */
    @Composable
    private fun GroupAvatar(url: String?) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(Color(0xFFF2F2F2)),
            contentAlignment = Alignment.TopStart
        ) {
            AndroidView(
                factory = { context ->
                    ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
                },
                modifier = Modifier.fillMaxSize(),
                update = remember<(ImageView) -> Unit>(url) {
                    { imageView -> Glide.with(imageView).load(url).into(imageView) }
                }
            )
        }
    }

    /**
     * The label, text color and background switch together on isJoined, shaped as a pill.
     */
    @Composable
    private fun JoinTag(isJoined: Boolean) {
        val label = if (isJoined) "已加入" else "加入"
        val textColor = if (isJoined) Color(0xFF2E7D32) else Color(0xFF8A6D1D)
        val background = if (isJoined) Color(0xFFE8F5E9) else Color(0xFFFFF8E1)
        Box(
            modifier = Modifier
                .background(background, RoundedCornerShape(999.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp)
        ) {
            Text(
                text = label,
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )
        }
    }

    /**
     * The caller's modifier comes first, so weight and alignment apply before the horizontal
     * padding; long text is cut to two lines.
     */
    @Composable
    internal fun EmptyMessage(text: String, modifier: Modifier = Modifier) {
        Text(
            text = text,
            modifier = modifier.padding(horizontal = 24.dp),
            color = Color(0xFF898989),
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }

    /**
     * Spans the full width, and its text takes the remaining space up to two lines.
     */
    @Composable
    internal fun JoinErrorBanner(message: String) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFFF3E0))
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = message,
                modifier = Modifier.weight(1f),
                color = Color(0xFFE65100),
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
