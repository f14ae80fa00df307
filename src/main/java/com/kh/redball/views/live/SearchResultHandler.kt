/*
 * Handles device search results on the owner's lifecycle scope. It snapshots the renderer devices,
 * replaces the sheet's device list with them and then renders the incremental state.
 */
package com.kh.redball.views.live

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.jupnp.model.meta.RemoteDevice

internal class SearchResultHandler(
    private val lifecycleOwner: LifecycleOwner,
    private val sheet: LiveCastDeviceSheet
) : Function1<List<RemoteDevice>, Unit> {
    override fun invoke(devices: List<RemoteDevice>) {
        lifecycleOwner.lifecycleScope.launch {
            val rendererDevices = sheet.snapshotRendererDevices(devices)
            sheet.replaceDevices(rendererDevices)
            sheet.renderIncrementalState(rendererDevices)
        }
    }
}
