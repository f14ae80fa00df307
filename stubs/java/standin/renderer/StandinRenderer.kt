/*
 * Stand-in for a TV on the local network (a UPnP/DLNA MediaRenderer), which a test machine does not
 * have. It answers SSDP searches (M-SEARCH on 239.255.255.250:1900) with its description's URL,
 * serves its device description and the AVTransport service description over HTTP (JDK
 * com.sun.net.httpserver), and carries out the AVTransport actions the app's casting sends:
 * SetAVTransportURI, Play, Pause, Stop and GetTransportInfo. There is no picture; it records what
 * it was told to play (`uris`) and its transport state.
 *
 * In tests: `val tv = StandinRenderer.start()`, then discovery finds "Stand-in TV"; `tv.stop()`.
 * Alone: `java -cp <classes> standin.renderer.StandinRenderer` keeps it running.
 */
package standin.renderer

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.net.NetworkInterface
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class StandinRenderer private constructor(val friendlyName: String) {

    val udn = "uuid:" + UUID.nameUUIDFromBytes(friendlyName.toByteArray())
    private val http = HttpServer.create(InetSocketAddress(0), 0)
    private val ssdp = MulticastSocket(SSDP_PORT)
    private val group = InetSocketAddress(InetAddress.getByName(SSDP_GROUP), SSDP_PORT)

    /** Every URI it was told to play, in order. */
    val uris = CopyOnWriteArrayList<String>()

    /** The AVTransport state: NO_MEDIA_PRESENT, STOPPED, PLAYING or PAUSED_PLAYBACK. */
    @Volatile
    var state = "NO_MEDIA_PRESENT"
        private set

    init {
        http.createContext("/") { exchange -> serve(exchange) }
        http.executor = null
        http.start()
        val ifaces = NetworkInterface.getNetworkInterfaces().toList()
            .filter { it.isUp && it.supportsMulticast() && !it.isLoopback && it.inetAddresses.toList().isNotEmpty() }
        for (nif in ifaces) runCatching { ssdp.joinGroup(group, nif) }
        // Only searches are answered: no NOTIFY alive or byebye messages go out on start() or
        // stop(), as a UPnP device would multicast them, so only an active search finds this one.
        Thread({ answerSearches() }, "standin-renderer-ssdp").apply { isDaemon = true }.start()
    }

    fun stop() {
        ssdp.close()
        http.stop(0)
    }

    private fun answerSearches() {
        val buf = ByteArray(2048)
        while (!ssdp.isClosed) {
            val packet = DatagramPacket(buf, buf.size)
            try {
                ssdp.receive(packet)
            } catch (e: Exception) {
                return
            }
            val text = String(packet.data, 0, packet.length, Charsets.UTF_8)
            if (!text.startsWith("M-SEARCH")) continue
            val st = header(text, "ST") ?: continue
            // A UPnP device answers ssdp:all with one reply each for its root device, UUID, device
            // type and service type; this one sends a single root-device reply.
            val usn = when (st) {
                "ssdp:all", "upnp:rootdevice" -> "$udn::upnp:rootdevice"
                udn -> udn
                DEVICE_TYPE, SERVICE_TYPE -> "$udn::$st"
                else -> continue
            }
            val answerSt = if (st == "ssdp:all") "upnp:rootdevice" else st
            // The reply goes out at once, while a UPnP device waits a random time of up to the
            // search's MX seconds.
            DatagramSocket().use { out ->
                out.connect(packet.socketAddress)
                val location = "http://${out.localAddress.hostAddress}:${http.address.port}/description.xml"
                val reply = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: $location\r\n" +
                    "SERVER: Linux/1.0 UPnP/1.0 standin-renderer/1.0\r\nST: $answerSt\r\nUSN: $usn\r\n\r\n"
                val bytes = reply.toByteArray(Charsets.UTF_8)
                out.send(DatagramPacket(bytes, bytes.size))
            }
        }
    }

    private fun header(message: String, name: String): String? = message.split("\r\n")
        .firstOrNull { it.substringBefore(':').trim().equals(name, ignoreCase = true) }
        ?.substringAfter(':')?.trim()

    private fun serve(exchange: HttpExchange) {
        // The advertised eventSubURL gets a 404 here; a real renderer takes event SUBSCRIBE
        // requests there, so a control point that subscribes sees a failure.
        val (code, body) = when (exchange.requestURI.path) {
            "/description.xml" -> 200 to description()
            "/AVTransport/scpd.xml" -> 200 to SCPD
            "/AVTransport/control" -> control(exchange)
            else -> 404 to ""
        }
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "text/xml; charset=\"utf-8\"")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun control(exchange: HttpExchange): Pair<Int, String> {
        val action = exchange.requestHeaders.getFirst("SOAPACTION")?.trim('"')?.substringAfter('#')
        val request = exchange.requestBody.use { String(it.readBytes(), Charsets.UTF_8) }
        val out = StringBuilder()
        synchronized(this) {
            // InstanceID is never checked, so any value works, whereas a renderer answers an
            // unknown one with error 718; Play's Speed argument is ignored too, and no
            // TRANSITIONING state ever appears.
            when (action) {
                "SetAVTransportURI" -> {
                    val uri = arg(request, "CurrentURI") ?: return fault(402, "Invalid Args")
                    uris += uri
                    state = "STOPPED"
                }
                "Play" -> if (uris.isEmpty()) return fault(701, "Transition not available") else state = "PLAYING"
                "Pause" -> if (state != "PLAYING") return fault(701, "Transition not available") else state = "PAUSED_PLAYBACK"
                "Stop" -> if (uris.isNotEmpty()) state = "STOPPED"
                "GetTransportInfo" -> out.append("<CurrentTransportState>$state</CurrentTransportState>")
                    .append("<CurrentTransportStatus>OK</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>")
                else -> return fault(401, "Invalid Action")
            }
        }
        return 200 to envelope("<u:${action}Response xmlns:u=\"$SERVICE_TYPE\">$out</u:${action}Response>")
    }

    private fun arg(request: String, name: String): String? =
        Regex("<(?:\\w+:)?$name>(.*?)</(?:\\w+:)?$name>", RegexOption.DOT_MATCHES_ALL).find(request)?.groupValues?.get(1)
            ?.replace("&lt;", "<")?.replace("&gt;", ">")?.replace("&quot;", "\"")?.replace("&apos;", "'")?.replace("&amp;", "&")

    private fun fault(code: Int, text: String) = 500 to envelope(
        "<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>" +
            "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>$code</errorCode>" +
            "<errorDescription>$text</errorDescription></UPnPError></detail></s:Fault>"
    )

    private fun envelope(body: String) = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
        "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
        "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>$body</s:Body></s:Envelope>"

    private fun description() = """<?xml version="1.0" encoding="utf-8"?>
<root xmlns="urn:schemas-upnp-org:device-1-0">
<specVersion><major>1</major><minor>0</minor></specVersion>
<device>
<deviceType>$DEVICE_TYPE</deviceType>
<friendlyName>$friendlyName</friendlyName>
<manufacturer>standin</manufacturer>
<modelName>Stand-in renderer</modelName>
<UDN>$udn</UDN>
<serviceList><service>
<serviceType>$SERVICE_TYPE</serviceType>
<serviceId>urn:upnp-org:serviceId:AVTransport</serviceId>
<SCPDURL>/AVTransport/scpd.xml</SCPDURL>
<controlURL>/AVTransport/control</controlURL>
<eventSubURL>/AVTransport/event</eventSubURL>
</service></serviceList>
</device>
</root>"""

    companion object {
        private const val SSDP_GROUP = "239.255.255.250"
        private const val SSDP_PORT = 1900
        const val DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1"
        const val SERVICE_TYPE = "urn:schemas-upnp-org:service:AVTransport:1"

        private fun action(name: String, vararg args: String) = "<action><name>$name</name><argumentList>" +
            args.joinToString("") {
                val (arg, dir, variable) = it.split(' ')
                "<argument><name>$arg</name><direction>$dir</direction><relatedStateVariable>$variable</relatedStateVariable></argument>"
            } + "</argumentList></action>"

        private fun variable(name: String, type: String, vararg allowed: String) =
            "<stateVariable sendEvents=\"no\"><name>$name</name><dataType>$type</dataType>" +
                (if (allowed.isEmpty()) "" else allowed.joinToString("", "<allowedValueList>", "</allowedValueList>") { "<allowedValue>$it</allowedValue>" }) +
                "</stateVariable>"

        private val SCPD = "<?xml version=\"1.0\" encoding=\"utf-8\"?><scpd xmlns=\"urn:schemas-upnp-org:service-1-0\">" +
            "<specVersion><major>1</major><minor>0</minor></specVersion><actionList>" +
            action("SetAVTransportURI", "InstanceID in A_ARG_TYPE_InstanceID", "CurrentURI in AVTransportURI", "CurrentURIMetaData in AVTransportURIMetaData") +
            action("Play", "InstanceID in A_ARG_TYPE_InstanceID", "Speed in TransportPlaySpeed") +
            action("Pause", "InstanceID in A_ARG_TYPE_InstanceID") +
            action("Stop", "InstanceID in A_ARG_TYPE_InstanceID") +
            action("GetTransportInfo", "InstanceID in A_ARG_TYPE_InstanceID", "CurrentTransportState out TransportState",
                "CurrentTransportStatus out TransportStatus", "CurrentSpeed out TransportPlaySpeed") +
            "</actionList><serviceStateTable>" +
            variable("A_ARG_TYPE_InstanceID", "ui4") + variable("AVTransportURI", "string") + variable("AVTransportURIMetaData", "string") +
            variable("TransportPlaySpeed", "string", "1") + variable("TransportStatus", "string", "OK", "ERROR_OCCURRED") +
            variable("TransportState", "string", "STOPPED", "PLAYING", "PAUSED_PLAYBACK", "TRANSITIONING", "NO_MEDIA_PRESENT") +
            "</serviceStateTable></scpd>"

        fun start(friendlyName: String = "Stand-in TV") = StandinRenderer(friendlyName)

        @JvmStatic
        fun main(args: Array<String>) {
            val tv = start(args.firstOrNull() ?: "Stand-in TV")
            println("${tv.friendlyName} (${tv.udn}) on port ${tv.http.address.port}")
            Thread.currentThread().join()
        }
    }
}
