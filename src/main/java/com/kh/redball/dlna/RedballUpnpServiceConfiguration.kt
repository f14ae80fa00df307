/*
 * Builds the jUPnP service configuration that wires network, protocol and stream work onto three
 * cached thread pools and supplies the XML binders, SOAP, GENA and datagram processors. The pools
 * share one `acceptingTasks` flag that their rejection handlers read, so `shutdown` can make late
 * submissions be dropped quietly rather than thrown. The network pool runs the multicast receiver
 * and datagram IO; the protocol pool runs protocol, registry and listener work. The stream pool is
 * handed to the OkHttp stream client configuration and also returned as the stream-server
 * executor, even though no stream server is created.
 */
package com.kh.redball.dlna

import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.jupnp.UpnpServiceConfiguration
import org.jupnp.android.AndroidNetworkAddressFactory
import org.jupnp.binding.xml.DeviceDescriptorBinder
import org.jupnp.binding.xml.RecoveringUDA10DeviceDescriptorBinderImpl
import org.jupnp.binding.xml.ServiceDescriptorBinder
import org.jupnp.binding.xml.UDA10ServiceDescriptorBinderSAXImpl
import org.jupnp.model.Namespace
import org.jupnp.model.message.UpnpHeaders
import org.jupnp.model.meta.RemoteDeviceIdentity
import org.jupnp.model.meta.RemoteService
import org.jupnp.model.types.ServiceType
import org.jupnp.transport.impl.DatagramIOConfigurationImpl
import org.jupnp.transport.impl.DatagramIOImpl
import org.jupnp.transport.impl.DatagramProcessorImpl
import org.jupnp.transport.impl.GENAEventProcessorImpl
import org.jupnp.transport.impl.MulticastReceiverConfigurationImpl
import org.jupnp.transport.impl.MulticastReceiverImpl
import org.jupnp.transport.impl.SOAPActionProcessorImpl
import org.jupnp.transport.spi.DatagramIO
import org.jupnp.transport.spi.DatagramProcessor
import org.jupnp.transport.spi.GENAEventProcessor
import org.jupnp.transport.spi.MulticastReceiver
import org.jupnp.transport.spi.NetworkAddressFactory
import org.jupnp.transport.spi.SOAPActionProcessor
import org.jupnp.transport.spi.StreamClient
import org.jupnp.transport.spi.StreamServer

class RedballUpnpServiceConfiguration : UpnpServiceConfiguration {
    /**
     * Both ports stay 0 within this class; `createNetworkAddressFactory` passes them as the stream
     * listen port and the multicast response port.
     */
    private var multicastResponsePort: Int = 0
    private var streamListenPort: Int = 0
    /**
     * One flag for all three pools, so a single `set(false)` in `shutdown` switches every
     * rejection handler to drop mode at once.
     */
    private val acceptingTasks = AtomicBoolean(true)
    /**
     * Property initializers run in order, so `acceptingTasks` must stay declared above these pools
     * that capture it.
     */
    private val networkExecutor = newCachedExecutor("RB-DLNA-NET", acceptingTasks)
    private val protocolExecutor = newCachedExecutor("RB-DLNA-PROTO", acceptingTasks)
    private val streamExecutor = newCachedExecutor("RB-DLNA-STREAM", acceptingTasks)
    private val datagramProcessor = DatagramProcessorImpl()
    private val soapActionProcessor = SOAPActionProcessorImpl()
    private val genaEventProcessor = GENAEventProcessorImpl()
    private val deviceDescriptorBinder = RecoveringUDA10DeviceDescriptorBinderImpl()
    private val serviceDescriptorBinder = UDA10ServiceDescriptorBinderSAXImpl()
    private val namespace = Namespace("/upnp")
    /**
     * Shares `streamExecutor` with `getStreamServerExecutorService`, so stream client work and any
     * stream-server work draw threads from the same pool.
     */
    private val streamClientConfiguration = RedballStreamClientConfiguration(streamExecutor)

    /**
     * Runs after the property initializers on every construction and sets a JVM-wide property, so
     * it changes the SAX driver for every default SAX reader lookup in the process.
     */
    init {
        // Select the XmlPull-based SAX2 driver.
        System.setProperty("org.xml.sax.driver", "org.xmlpull.v1.sax2.Driver")
    }

    /**
     * Returns a new factory on each call, built from the current values of the two port fields.
     */
    override fun createNetworkAddressFactory(): NetworkAddressFactory =
        AndroidNetworkAddressFactory(streamListenPort, multicastResponsePort)

    override fun getDatagramProcessor(): DatagramProcessor = datagramProcessor

    override fun getSoapActionProcessor(): SOAPActionProcessor = soapActionProcessor

    override fun getGenaEventProcessor(): GENAEventProcessor = genaEventProcessor

    override fun createStreamClient(): StreamClient<*> = OkHttpStreamClient(streamClientConfiguration)

    /**
     * The multicast group and port come from the factory passed in, so the receiver follows
     * whatever addresses that factory reports.
     */
    override fun createMulticastReceiver(networkAddressFactory: NetworkAddressFactory): MulticastReceiver<*> =
        MulticastReceiverImpl(
            MulticastReceiverConfigurationImpl(
                networkAddressFactory.multicastGroup,
                networkAddressFactory.multicastPort
            )
        )

    /**
     * The factory argument is unused; every call gets a default datagram configuration.
     */
    override fun createDatagramIO(networkAddressFactory: NetworkAddressFactory): DatagramIO<*> =
        DatagramIOImpl(DatagramIOConfigurationImpl())

    override fun getMulticastReceiverExecutor(): Executor = networkExecutor

    override fun getDatagramIOExecutor(): Executor = networkExecutor

    /**
     * Returning null means this configuration never provides a local HTTP stream server.
     */
    override fun createStreamServer(networkAddressFactory: NetworkAddressFactory): StreamServer<*>? = null

    override fun getStreamServerExecutorService(): ExecutorService = streamExecutor

    override fun getAliveIntervalMillis(): Int = 0

    override fun getDeviceDescriptorBinderUDA10(): DeviceDescriptorBinder = deviceDescriptorBinder

    override fun getServiceDescriptorBinderUDA10(): ServiceDescriptorBinder = serviceDescriptorBinder

    override fun getAsyncProtocolExecutor(): Executor = protocolExecutor

    /**
     * The same pool is both the async executor and the sync executor service, so blocking and
     * fire-and-forget protocol work compete for one unbounded set of threads.
     */
    override fun getSyncProtocolExecutorService(): ExecutorService = protocolExecutor

    override fun getNamespace(): Namespace = namespace

    override fun getDescriptorRetrievalHeaders(remoteDeviceIdentity: RemoteDeviceIdentity): UpnpHeaders? = null

    override fun getEventSubscriptionHeaders(remoteService: RemoteService): UpnpHeaders? = null

    /**
     * Registry maintenance repeats every 3000 ms, and the maintainer runs on `protocolExecutor`.
     */
    override fun getRegistryMaintenanceIntervalMillis(): Int = 3000

    override fun getRegistryMaintainerExecutor(): Executor = protocolExecutor

    override fun getRegistryListenerExecutor(): Executor = protocolExecutor

    override fun getRemoteListenerExecutor(): Executor = protocolExecutor

    override fun getExclusiveServiceTypes(): Array<ServiceType> = emptyArray()

    override fun getRemoteDeviceMaxAgeSeconds(): Int? = null

    override fun isReceivedSubscriptionTimeoutIgnored(): Boolean = false

    /**
     * Clears the flag before `shutdownNow`, so a task that races with shutdown hits the handler's
     * drop branch. `shutdownNow` interrupts running threads and returns without waiting for them
     * to finish.
     */
    override fun shutdown() {
        acceptingTasks.set(false)
        listOf(networkExecutor, protocolExecutor, streamExecutor).forEach { executor ->
            executor.shutdownNow()
        }
    }

    /**
     * Core size 0, no practical maximum, 60 s keep-alive and a `SynchronousQueue`: each task is
     * handed straight to an idle thread or gets a new one, and idle threads exit after 60 s. With
     * an unbounded maximum, rejection mainly occurs once the pool is shut down.
     */
    private fun newCachedExecutor(namePrefix: String, acceptingTasks: AtomicBoolean): ExecutorService =
        ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            DlnaThreadFactory(namePrefix),
            DropRejectedDlnaTaskHandler(namePrefix, acceptingTasks)
        )

    /**
     * Each pool gets its own factory and counter, so names run `RB-DLNA-NET-1`, `RB-DLNA-NET-2`
     * and so on, independently per prefix.
     */
    private class DlnaThreadFactory(private val namePrefix: String) : ThreadFactory {
        private val sequence = AtomicInteger(1)

        override fun newThread(runnable: Runnable): Thread =
            Thread(runnable, "$namePrefix-${sequence.getAndIncrement()}").apply {
                // Daemon threads do not keep the JVM alive after other threads end.
                isDaemon = true
                // Replaces the default handler for these threads, so an exception escaping a task
                // run through `execute` is only logged as a warning.
                uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { thread, throwable ->
                    Log.w(TAG, "Uncaught DLNA thread error on ${thread.name}", throwable)
                }
            }
    }

    // Tasks arriving after shutdown are dropped; otherwise rejection is raised as usual.
    private class DropRejectedDlnaTaskHandler(
        private val executorName: String,
        private val acceptingTasks: AtomicBoolean
    ) : RejectedExecutionHandler {
        /**
         * Drop mode also applies when the pool itself reports shutdown, terminating or terminated,
         * even if the flag is still true. For example, after `shutdown` the flag is false, so the
         * task is logged at debug level and ignored; while running normally, the exception
         * propagates to the caller.
         */
        override fun rejectedExecution(runnable: Runnable, executor: ThreadPoolExecutor) {
            if (!acceptingTasks.get() || executor.isShutdown || executor.isTerminating || executor.isTerminated) {
                Log.d(TAG, "Drop DLNA task after $executorName shutdown: $runnable")
                return
            }
            throw RejectedExecutionException("Task $runnable rejected from $executor")
        }
    }

    private companion object {
        /**
         * Log tag shared by the thread factory and the rejection handler.
         */
        const val TAG = "RedballUpnpConfig"
    }
}
