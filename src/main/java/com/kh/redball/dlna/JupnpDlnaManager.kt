/*
 * Keeps one shared jUPnP control point on Android for finding DLNA media renderers and casting a
 * URL to one of them. Callers hold counted sessions through openSession, withSession or attach.
 * The UPnP service and a Wi-Fi multicast lock start lazily on first search or cast through
 * ensureServiceLocked. They are torn down once the count is zero and no cast is active. Mutable
 * state is guarded by stateLock, and the public suspend calls move their blocking UPnP work onto
 * Dispatchers.IO. Cast actions run synchronously through executeAction, and the stored CastSession
 * changes only after the device accepts them.
 */
package com.kh.redball.dlna

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.jupnp.UpnpServiceImpl
import org.jupnp.android.AndroidRouter
import org.jupnp.controlpoint.ActionCallback
import org.jupnp.model.action.ActionInvocation
import org.jupnp.model.message.UpnpResponse
import org.jupnp.model.meta.RemoteDevice
import org.jupnp.model.meta.Service
import org.jupnp.model.types.UDADeviceType
import org.jupnp.model.types.UDAServiceType
import org.jupnp.protocol.ProtocolFactory
import org.jupnp.registry.DefaultRegistryListener
import org.jupnp.registry.Registry
import org.jupnp.support.avtransport.callback.GetTransportInfo
import org.jupnp.support.avtransport.callback.Pause
import org.jupnp.support.avtransport.callback.Play
import org.jupnp.support.avtransport.callback.SetAVTransportURI
import org.jupnp.support.avtransport.callback.Stop
import org.jupnp.support.model.TransportInfo
import org.jupnp.support.model.TransportState
import org.jupnp.transport.Router

object JupnpDlnaManager {
    private const val TAG = "JupnpDlnaManager"
    private const val MULTICAST_LOCK_TAG = "redball:jupnp"
    private const val AV_TRANSPORT = "AVTransport"
    private const val MEDIA_RENDERER = "MediaRenderer"

    /**
     * Guards every mutable field below; methods whose names end in Locked expect the caller to
     * already hold it.
     */
    private val stateLock = Any()

    private var appContext: Context? = null
    private var upnpService: UpnpServiceImpl? = null
    private var multicastLock: WifiManager.MulticastLock? = null
    /**
     * Number of open sessions; releaseSession never lets it drop below zero, so an extra detach is
     * harmless.
     */
    private var sessionCount = 0
    /**
     * The active cast; while it is non-null, releaseSession keeps the service running even when no
     * session is open.
     */
    private var currentSession: CastSession? = null
    /**
     * Cached AVTransport service of the cast device; when it is null,
     * resolveCurrentTransportServiceLocked looks it up again in the registry by the session's UDN.
     */
    private var currentTransportService: Service<*, *>? = null

    data class CastSession(
        val deviceUdn: String,
        val deviceName: String,
        val playUrl: String,
        val paused: Boolean,
    )

    /**
     * Closing twice releases only once, because compareAndSet lets just the first close call
     * onClose.
     */
    class DlnaSession(private val onClose: () -> Unit) : Closeable {
        private val closed = AtomicBoolean(false)

        override fun close() {
            if (closed.compareAndSet(false, true)) {
                onClose()
            }
        }
    }

    /**
     * Only the application context is kept, so the service's router never holds an activity. The
     * count rises here, but the service itself is not started until it is first needed.
     */
    fun openSession(context: Context): DlnaSession {
        synchronized(stateLock) {
            appContext = context.applicationContext
            sessionCount += 1
        }
        return DlnaSession { releaseSession() }
    }

    /**
     * use closes the session even when block throws or the coroutine is cancelled.
     */
    suspend fun <T> withSession(context: Context, block: suspend () -> T): T {
        return openSession(context).use {
            block()
        }
    }

    /**
     * The DlnaSession is dropped, so each attach must be balanced by exactly one detach.
     */
    fun attach(context: Context) {
        openSession(context)
    }

    fun detach() {
        releaseSession()
    }

    /**
     * Shutdown runs after the lock is released. For example, with one session open and a cast
     * active, closing the session leaves the count at 0 but keeps the service until
     * stopCurrentCast.
     */
    private fun releaseSession() {
        val resources: ShutdownResources?
        synchronized(stateLock) {
            if (sessionCount > 0) {
                sessionCount -= 1
            }
            resources = if (sessionCount == 0 && currentSession == null) {
                takeShutdownResourcesLocked()
            } else {
                null
            }
        }
        resources?.shutdown()
    }

    /**
     * Starts the service, which needs an earlier openSession or attach, otherwise
     * IllegalStateException. It then sends one search, waits timeoutMs and returns the renderers
     * in the registry at that point. With onUpdate, the caller gets the whole current list each
     * time the registry adds, updates, removes or fails a device.
     */
    suspend fun searchRendererDevices(
        timeoutMs: Long,
        onUpdate: ((List<RemoteDevice>) -> Unit)? = null,
    ): List<RemoteDevice> = withContext(Dispatchers.IO) {
        val impl = synchronized(stateLock) { ensureServiceLocked() }
        // These callbacks are invoked by the registry listener mechanism, not by this coroutine,
        // so onUpdate must tolerate calls from other threads.
        val listener = onUpdate?.let { callback ->
            object : DefaultRegistryListener() {
                override fun remoteDeviceAdded(registry: Registry, device: RemoteDevice) {
                    callback(snapshotRendererDevices(impl))
                }

                override fun remoteDeviceUpdated(registry: Registry, device: RemoteDevice) {
                    callback(snapshotRendererDevices(impl))
                }

                override fun remoteDeviceRemoved(registry: Registry, device: RemoteDevice) {
                    callback(snapshotRendererDevices(impl))
                }

                override fun remoteDeviceDiscoveryFailed(
                    registry: Registry,
                    device: RemoteDevice,
                    ex: Exception
                ) {
                    callback(snapshotRendererDevices(impl))
                }
            }
        }
        try {
            if (listener != null) {
                impl.registry.addListener(listener)
            }
            // Emits devices already known from earlier searches before any new responses arrive.
            onUpdate?.invoke(snapshotRendererDevices(impl))
            impl.controlPoint.search()
            delay(timeoutMs)
            snapshotRendererDevices(impl)
        } finally {
            if (listener != null) {
                impl.registry.removeListener(listener)
            }
        }
    }

    fun currentSessionSnapshot(): CastSession? = synchronized(stateLock) { currentSession?.copy() }

    /**
     * Returns null when there is no cast or its device is no longer in the registry, and throws
     * when the query fails.
     */
    suspend fun getCurrentCastTransportState(): TransportState? = withContext(Dispatchers.IO) {
        val impl = synchronized(stateLock) { ensureServiceLocked() }
        val service = synchronized(stateLock) { resolveCurrentTransportServiceLocked(impl) }
            ?: return@withContext null
        var transportState: TransportState? = null
        var failureMessage: String? = null
        // run() blocks until the response, so the callbacks have set the two locals before they
        // are read below.
        object : GetTransportInfo(service) {
            override fun received(
                invocation: ActionInvocation<out Service<*, *>>,
                transportInfo: TransportInfo,
            ) {
                transportState = transportInfo.currentTransportState
            }

            override fun failure(
                invocation: ActionInvocation<out Service<*, *>>,
                operation: UpnpResponse?,
                defaultMsg: String,
            ) {
                failureMessage = invocation.failure?.message ?: defaultMsg
            }
        }.setControlPoint(impl.controlPoint).run()
        transportState
            ?: throw IllegalStateException(failureMessage ?: "failed to query current cast transport state")
    }

    /**
     * Trims the URL and rejects a blank one with IllegalArgumentException. It then sends
     * SetAVTransportURI followed by Play and records a new unpaused session. A device without
     * AVTransport is rejected before anything is sent.
     */
    suspend fun connectAndPlay(
        device: RemoteDevice,
        playUrl: String,
        deviceName: String,
    ): CastSession = withContext(Dispatchers.IO) {
        val safePlayUrl = playUrl.trim()
        require(safePlayUrl.isNotEmpty()) { "playUrl is empty" }

        val (impl, service) = synchronized(stateLock) {
            val upnpService = ensureServiceLocked()
            val transportService = findTransportService(device)
                ?: throw IllegalArgumentException("device does not support AVTransport")
            upnpService to transportService
        }

        // Switching to a different device first stops the old one, ignoring any stop failure.
        // Recasting to the same device skips the stop and simply replaces the URI.
        val previous = synchronized(stateLock) { currentSession }
        if (previous != null && previous.deviceUdn != device.identity.udn.identifierString) {
            runCatching { stopCurrentCastInternal(impl) }
            synchronized(stateLock) {
                currentSession = null
                currentTransportService = null
            }
        }

        // Only the invocation is taken from this object; executeAction runs it with its own
        // callback, so these hooks are not the path errors take.
        val setUriAction = object : SetAVTransportURI(service, safePlayUrl) {
            override fun failure(
                invocation: ActionInvocation<out Service<*, *>>,
                operation: UpnpResponse?,
                defaultMsg: String
            ) {
            }
        }
        // If this throws, Play is never sent and currentSession keeps its old value. When a
        // different device was playing, that value was already cleared above.
        executeAction(impl, setUriAction.actionInvocation)

        val playAction = object : Play(service) {
            override fun failure(
                invocation: ActionInvocation<out Service<*, *>>,
                operation: UpnpResponse?,
                defaultMsg: String
            ) {
            }
        }
        executeAction(impl, playAction.actionInvocation)

        // The session and its service are stored only after both actions succeed.
        synchronized(stateLock) {
            val session = CastSession(
                deviceUdn = device.identity.udn.identifierString,
                deviceName = deviceName,
                playUrl = safePlayUrl,
                paused = false,
            )
            currentSession = session
            currentTransportService = service
            session
        }
    }

    /**
     * Needs an active session, otherwise IllegalStateException, and a device still resolvable,
     * otherwise IllegalArgumentException. The paused flag is set only after Pause succeeds.
     */
    suspend fun pauseCurrentCast(): CastSession = withContext(Dispatchers.IO) {
        val session = synchronized(stateLock) {
            currentSession ?: throw IllegalStateException("no active cast session")
        }
        val impl = synchronized(stateLock) { ensureServiceLocked() }
        val service = synchronized(stateLock) {
            resolveCurrentTransportServiceLocked(impl)
                ?: throw IllegalArgumentException("current cast device is unavailable")
        }
        val pauseAction = object : Pause(service) {
            override fun failure(
                invocation: ActionInvocation<out Service<*, *>>,
                operation: UpnpResponse?,
                defaultMsg: String
            ) {
            }
        }
        executeAction(impl, pauseAction.actionInvocation)
        synchronized(stateLock) {
            session.copy(paused = true).also { currentSession = it }
        }
    }

    /**
     * Resumes with the same Play action used to start a cast, then clears the paused flag.
     */
    suspend fun resumeCurrentCast(): CastSession = withContext(Dispatchers.IO) {
        val session = synchronized(stateLock) {
            currentSession ?: throw IllegalStateException("no active cast session")
        }
        val impl = synchronized(stateLock) { ensureServiceLocked() }
        val service = synchronized(stateLock) {
            resolveCurrentTransportServiceLocked(impl)
                ?: throw IllegalArgumentException("current cast device is unavailable")
        }
        val playAction = object : Play(service) {
            override fun failure(
                invocation: ActionInvocation<out Service<*, *>>,
                operation: UpnpResponse?,
                defaultMsg: String
            ) {
            }
        }
        executeAction(impl, playAction.actionInvocation)
        synchronized(stateLock) {
            session.copy(paused = false).also { currentSession = it }
        }
    }

    /**
     * Reads upnpService directly, so it never starts the service just to stop. Stop errors are
     * ignored and the session is always cleared. The service is shut down when no session is open.
     */
    suspend fun stopCurrentCast() {
        withContext(Dispatchers.IO) {
            val impl = synchronized(stateLock) { upnpService }
            if (impl != null) {
                runCatching { stopCurrentCastInternal(impl) }
            }
            val resources = synchronized(stateLock) {
                currentSession = null
                currentTransportService = null
                if (sessionCount == 0) takeShutdownResourcesLocked() else null
            }
            resources?.shutdown()
        }
    }

    /**
     * Returns the running service or starts one. The multicast lock is taken first because SSDP
     * discovery depends on multicast packets. If startup throws, the lock is released and
     * upnpService stays null, so the next call tries again.
     */
    private fun ensureServiceLocked(): UpnpServiceImpl {
        upnpService?.let { return it }
        val context = appContext ?: throw IllegalStateException("DLNA manager has not been attached")
        acquireMulticastLockLocked(context)
        try {
            val configuration = RedballUpnpServiceConfiguration()
            val service = object : UpnpServiceImpl(configuration) {
                override fun createRouter(
                    protocolFactory: ProtocolFactory,
                    registry: Registry
                ): Router {
                    return AndroidRouter(configuration, protocolFactory, context)
                }
            }
            service.startup()
            upnpService = service
            return service
        } catch (t: Throwable) {
            releaseMulticastLockLocked()
            throw t
        }
    }

    /**
     * Moves the service and lock out of shared state under the lock, so slow shutdown can run
     * outside it. Returns null when no service was ever started.
     */
    private fun takeShutdownResourcesLocked(): ShutdownResources? {
        val service = upnpService ?: return null
        val lock = multicastLock
        upnpService = null
        currentSession = null
        currentTransportService = null
        multicastLock = null
        return ShutdownResources(service, lock)
    }

    /**
     * Without a WifiManager no lock is taken and startup still proceeds. The lock is not reference
     * counted, so one release frees it however often it was acquired.
     */
    private fun acquireMulticastLockLocked(context: Context) {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return
        val lock = multicastLock ?: wifiManager.createMulticastLock(MULTICAST_LOCK_TAG).also {
            it.setReferenceCounted(false)
            multicastLock = it
        }
        if (!lock.isHeld) {
            lock.acquire()
        }
    }

    private fun releaseMulticastLockLocked() {
        multicastLock?.let { lock ->
            if (lock.isHeld) {
                runCatching { lock.release() }
            }
        }
        multicastLock = null
    }

    /**
     * Walks each root device and its embedded devices and keeps one entry per UDN, the last one
     * seen. It sorts by lowercase friendly name, falling back to displayString when that name is
     * blank. For example, "bedroom" sorts before "Living Room".
     */
    private fun snapshotRendererDevices(impl: UpnpServiceImpl): List<RemoteDevice> {
        val unique = linkedMapOf<String, RemoteDevice>()
        impl.registry.remoteDevices.forEach { device ->
            collectRendererDevices(device).forEach { renderer ->
                unique[renderer.identity.udn.identifierString] = renderer
            }
        }
        return unique.values.sortedBy { device ->
            device.details?.friendlyName?.takeIf { it.isNotBlank() }?.lowercase()
                ?: device.displayString.lowercase()
        }
    }

    /**
     * Depth-first, with the parent before its children.
     */
    private fun collectRendererDevices(device: RemoteDevice): List<RemoteDevice> {
        val result = mutableListOf<RemoteDevice>()
        if (isRendererDevice(device)) {
            result.add(device)
        }
        device.embeddedDevices.forEach { child ->
            result.addAll(collectRendererDevices(child))
        }
        return result
    }

    /**
     * A MediaRenderer type in any letter case qualifies even without AVTransport. Such a device is
     * listed, but connectAndPlay rejects it.
     */
    private fun isRendererDevice(device: RemoteDevice): Boolean {
        val type = device.type
        val isMediaRenderer = (type as? UDADeviceType)?.type
            ?.equals(MEDIA_RENDERER, ignoreCase = true) == true
        return isMediaRenderer || device.findService(UDAServiceType(AV_TRANSPORT)) != null
    }

    private fun findTransportService(device: RemoteDevice): Service<*, *>? {
        return device.findService(UDAServiceType(AV_TRANSPORT))
    }

    /**
     * A null lookup result is cached as null, so the registry is searched again on the next call.
     */
    private fun resolveCurrentTransportServiceLocked(impl: UpnpServiceImpl): Service<*, *>? {
        currentTransportService?.let { return it }
        val session = currentSession ?: return null
        val service = impl.registry.remoteDevices
            .asSequence()
            .flatMap { collectRendererDevices(it).asSequence() }
            .firstOrNull { it.identity.udn.identifierString == session.deviceUdn }
            ?.let(::findTransportService)
        currentTransportService = service
        return service
    }

    /**
     * Returns silently when the device cannot be resolved.
     */
    private suspend fun stopCurrentCastInternal(impl: UpnpServiceImpl) {
        val service = synchronized(stateLock) {
            resolveCurrentTransportServiceLocked(impl)
        } ?: return
        val stopAction = object : Stop(service) {
            override fun failure(
                invocation: ActionInvocation<out Service<*, *>>,
                operation: UpnpResponse?,
                defaultMsg: String
            ) {
            }
        }
        executeAction(impl, stopAction.actionInvocation)
    }

    /**
     * Blocks the calling thread until the device answers, which is why every caller runs on
     * Dispatchers.IO.
     */
    private fun executeAction(impl: UpnpServiceImpl, actionInvocation: ActionInvocation<*>) {
        @Suppress("UNCHECKED_CAST")
        val invocation = actionInvocation as ActionInvocation<Service<*, *>>
        // Runs synchronously; errors are read back from the invocation rather than the callback's hooks.
        ActionCallback.Default(invocation, impl.controlPoint).run()
        invocation.failure?.let { failure ->
            throw IllegalStateException(failure.message ?: "DLNA action failed")
        }
    }

    /**
     * Each step has its own runCatching, so a failed service shutdown still lets the lock be
     * released; both failures are only logged.
     */
    private class ShutdownResources(
        private val service: UpnpServiceImpl,
        private val multicastLock: WifiManager.MulticastLock?,
    ) {
        fun shutdown() {
            runCatching { service.shutdown() }
                .onFailure { Log.w(TAG, "shutdown DLNA service failed", it) }
            multicastLock?.let { lock ->
                if (lock.isHeld) {
                    runCatching { lock.release() }
                        .onFailure { Log.w(TAG, "release DLNA multicast lock failed", it) }
                }
            }
        }
    }
}
