/*
 * Searches the local network for DLNA renderer devices and lets the user pick one to cast the live
 * stream to. onStart launches one search per view inside a jupnp session with an 8 second timeout;
 * the found devices are de-duplicated by UDN, named, sorted and placed in a Compose state list
 * that the sheet's Compose content reads together with the two search flags. The hosting activity
 * has to implement Host: a tap dismisses the sheet and hands the chosen device to
 * Host.startLiveCast. onDestroyView cancels the search and clears the job, so the next onStart
 * searches again.
 */
package com.kh.redball.views.live

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kh.redball.R
import com.kh.redball.dlna.JupnpDlnaManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jupnp.model.meta.RemoteDevice

/**
 * 投屏设备面板：在局域网内搜索 DLNA 播放端（电视、盒子），点一台即交给宿主开始投屏。
 */
class LiveCastDeviceSheet : BottomSheetDialogFragment() {

    /** 能投屏的页面（直播间、比赛直播间）。 */
    interface Host {
        /**
         * When this returns false, the status text shows the host's unavailable message instead of
         * any search state.
         */
        fun canStartLiveCast(): Boolean

        @StringRes
        fun liveCastUnavailableMessageResId(): Int

        fun startLiveCast(device: RemoteDevice, deviceName: String)
    }

    /** 一台可投屏设备；udn 为设备唯一标识。 */
    data class CastDeviceItem(
        val udn: String,
        val name: String,
        val device: RemoteDevice,
    )

    companion object {
        private const val TAG = "LiveCastDeviceSheet"
        /**
         * Timeout passed to searchRendererDevices for a single search.
         */
        private const val SEARCH_TIMEOUT_MS = 8_000L

        fun show(activity: FragmentActivity) {
            // Nothing is shown when the activity is closing, a sheet with this tag already exists,
            // or the state is saved, since committing a fragment after state save throws
            // IllegalStateException.
            if (activity.isFinishing || activity.isDestroyed) return
            val fm = activity.supportFragmentManager
            if (fm.findFragmentByTag(TAG) != null || fm.isStateSaved) return
            LiveCastDeviceSheet().show(fm, TAG)
        }
    }

    /**
     * Compose snapshot list so the sheet recomposes on change; replaceDevices swaps its whole
     * content.
     */
    internal val devices = mutableStateListOf<CastDeviceItem>()
    /**
     * True while the search job runs; false before the first search and again after it ends.
     */
    private val searching = mutableStateOf(false)
    /**
     * Set to true when the search ends, whether it succeeded, failed or was cancelled.
     */
    private val searchFinished = mutableStateOf(false)
    private var searchJob: Job? = null

    /**
     * Null when the fragment has no activity or the activity does not implement Host; device taps
     * are then ignored.
     */
    private val castHost: Host?
        get() = activity as? Host

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val content = CastSheetComposeContent(this@LiveCastDeviceSheet)
            setContent { content() }
        }

    override fun onStart() {
        super.onStart()
        // A search that is running or already finished is not restarted when the sheet returns
        // from the background; only onDestroyView clears the job.
        if (searchJob == null) startSearch()
    }

    private fun startSearch() {
        // Without a context no search starts and the flags stay as they are.
        val context = context?.applicationContext ?: return
        searching.value = true
        searchFinished.value = false
        searchJob = lifecycleScope.launch {
            try {
                // The search runs inside a session opened by withSession and receives a
                // SearchResultHandler for results that arrive during the search.
                val found = JupnpDlnaManager.withSession(context) {
                    JupnpDlnaManager.searchRendererDevices(
                        SEARCH_TIMEOUT_MS,
                        SearchResultHandler(this@LiveCastDeviceSheet, this@LiveCastDeviceSheet)
                    )
                }
                // The final list is switched to the main thread before the Compose state is
                // updated.
                withContext(Dispatchers.Main) { replaceDevices(snapshotRendererDevices(found)) }
            } catch (e: Exception) {
                // A failed search is only logged; the device list keeps whatever it held before.
                Log.w(TAG, "search renderer devices failed", e)
            } finally {
                // The finally block also runs when the job is cancelled, so a cancelled search
                // ends marked as finished.
                searching.value = false
                searchFinished.value = true
            }
        }
    }

    /** One device per udn, in discovery order. */
    internal fun snapshotRendererDevices(list: List<RemoteDevice>): List<RemoteDevice> =
        list.distinctBy { it.identity.udn.identifierString }

    /** Devices found while the search still runs: the spinner stays, the list fills in. */
    internal fun renderIncrementalState(list: List<RemoteDevice>) {
        // Only logs the count; the device list is not updated here.
        Log.d(TAG, "renderer devices so far: ${list.size}")
    }

    internal fun replaceDevices(list: List<RemoteDevice>) {
        // The name is the trimmed friendly name, or the device's displayString when details are
        // missing or the name is blank.
        val items = list
            .map { device ->
                val name = device.details?.friendlyName?.trim().orEmpty()
                    .ifEmpty { device.displayString.orEmpty() }
                CastDeviceItem(device.identity.udn.identifierString, name, device)
            }
            .distinctBy { it.udn }
            .sortedWith(CastDeviceNameComparator<CastDeviceItem>())
        // Clear then addAll replaces the whole list in one pass.
        devices.clear()
        devices.addAll(items)
    }

    internal fun isSearchInProgress(): Boolean = searching.value

    /**
     * Checked in order: host cannot cast, then devices found, then searching, then finished with
     * none. For example, a search that ends with two devices shows "pick" and one that ends with
     * none shows "none"; before any search both flags are false and the searching text is shown.
     */
    internal fun currentStatusText(): String = when {
        castHost?.canStartLiveCast() == false ->
            getString(castHost?.liveCastUnavailableMessageResId() ?: R.string.live_cast_sheet_status_only_live)
        devices.isNotEmpty() -> getString(R.string.live_cast_sheet_status_pick)
        searching.value -> getString(R.string.live_cast_sheet_status_searching)
        searchFinished.value -> getString(R.string.live_cast_sheet_status_none)
        else -> getString(R.string.live_cast_sheet_status_searching)
    }

    internal fun onDeviceClicked(item: CastDeviceItem) {
        val target = castHost ?: return
        // The sheet is dismissed before casting starts; dismissAllowingStateLoss also works after
        // the state has been saved.
        dismissAllowingStateLoss()
        target.startLiveCast(item.device, item.name)
    }

    @Composable
    internal fun LiveCastSheetContent(
        devices: List<CastDeviceItem>,
        statusText: String,
        isSearchInProgress: Boolean,
        onDeviceClicked: (CastDeviceItem) -> Unit,
    ) {
        val bottomSafePadding: PaddingValues = WindowInsets.navigationBars.asPaddingValues()
        // The navigation-bar insets are passed as padding so the content stays above the system
        // bar.
        LiveCastSheetContentLambda(
            bottomSafePadding,
            statusText,
            this,
            isSearchInProgress,
            devices,
            onDeviceClicked
        )()
    }

    @Composable
    internal fun LiveCastSheetInner(
        bottomSafePadding: PaddingValues,
        statusText: String,
        isSearchInProgress: Boolean,
        devices: List<CastDeviceItem>,
        onDeviceClicked: (CastDeviceItem) -> Unit,
    ) {
        LiveCastSheetContentBody(bottomSafePadding, statusText, this, isSearchInProgress, devices, onDeviceClicked)()
    }

    @Composable
    internal fun DeviceRow(name: String, onClick: () -> Unit) {
        // The whole full-width row is the tap target, with 16 dp side and 14 dp vertical padding.
        Text(
            text = name,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            color = Color(0xFF111111),
            fontSize = 15.sp
        )
    }

    override fun onDestroyView() {
        // Cancelling runs the job's finally block; clearing the job lets the next onStart search
        // again.
        searchJob?.cancel()
        searchJob = null
        super.onDestroyView()
    }
}
