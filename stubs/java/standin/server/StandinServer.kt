/*
 * Stand-in for the app's backend server (the host behind MyNetwork.BASE_URL and MyNetworkV2.BASE_URL),
 * which can't be had here. A small HTTP server on the JDK's com.sun.net.httpserver, listening on
 * loopback. It answers the paths the app's network functions call (Routes.kt) with JSON in the shapes
 * of the beans in com.kh.redball.data, inside the envelope that com.cyvaro.douniu.base.ResponseParser
 * reads ({code,msg,data}, pages as {code,msg,total,rows}), from the data file
 * standin/server/data.json on the class path, and keeps the state that calls change (log-in tokens,
 * follows, collects, purchases, balances, sign-ins, settings). Live scores come as server-sent events.
 *
 * In tests and in the start command: `val server = StandinServer.start()` (port 0 = any free port),
 * point the app's base-URL setting at `server.baseUrl`, and `server.stop()` at the end.
 * Alone: `java -cp <classes and gson> standin.server.StandinServer [port] [tickMillis]`.
 */
package standin.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class StandinServer private constructor(private val http: HttpServer, tickMillis: Long) {

    internal val backend = Backend { baseUrl }
    private val streams = CopyOnWriteArrayList<SseStream>()
    private val routes = Routes(backend) { group -> streams.filter { it.group == group }.forEach { it.close() } }
    private val executor: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "standin-server").apply { isDaemon = true }
    }
    private val ticker: ScheduledExecutorService? = if (tickMillis > 0) {
        Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "standin-clock").apply { isDaemon = true } }
    } else null

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = executor
        http.start()
        ticker?.scheduleAtFixedRate({ advance(1) }, tickMillis, tickMillis, TimeUnit.MILLISECONDS)
    }

    /** The picture code last issued under this key by `auth/code` (null when none). */
    fun captchaAnswer(uuid: String): String? = synchronized(backend) { backend.captchas[uuid] }

    /** The answer of the picture code that `auth/code` issued last (null before the first). */
    fun lastCaptchaAnswer(): String? = synchronized(backend) { backend.lastCaptcha }

    /** The SMS code last sent to this phone number (null when none was requested). */
    fun smsCode(phone: String): String? = synchronized(backend) { backend.smsCodes[phone] }

    /**
     * A log-in token for the member with this phone number (data.json has 13800000001 and
     * 13800000002), for runs that start logged in; the same token that `auth/login` would give.
     */
    fun issueToken(phone: String): String = synchronized(backend) {
        val member = backend.memberByPhone(phone) ?: error("no member with phone $phone")
        backend.issueToken(member).get("access_token").asString
    }

    /** Moves the match clock on by [minutes] match minutes and pushes the new scores to every open stream. */
    fun advance(minutes: Int = 1) {
        repeat(minutes) { synchronized(backend) { backend.clock++ } }
        for (stream in streams) stream.push()
    }

    fun stop() {
        ticker?.shutdownNow()
        for (stream in streams) stream.close()
        http.stop(0)
        executor.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val call = readCall(exchange)
            val reply = try {
                synchronized(backend) { routes.dispatch(call) }
            } catch (e: Refused) {
                Reply.Json(e.httpStatus, obj("code" to e.code, "msg" to e.message))
            }
            when (reply) {
                is Reply.Json -> send(exchange, reply.status, "application/json;charset=utf-8",
                    reply.body.toString().replace("{base}", baseUrl).toByteArray(Charsets.UTF_8))
                is Reply.Bytes -> send(exchange, 200, reply.type, reply.bytes)
                is Reply.Sse -> SseStream(exchange, reply).run()
            }
        } catch (e: Exception) {
            try {
                send(exchange, 500, "application/json;charset=utf-8",
                    obj("code" to 500, "msg" to "服务器内部错误: ${e.message}").toString().toByteArray(Charsets.UTF_8))
            } catch (_: IOException) {
            }
        } finally {
            exchange.close()
        }
    }

    private fun readCall(exchange: HttpExchange): Call {
        val uri = exchange.requestURI
        val params = LinkedHashMap<String, String>()
        parseForm(uri.rawQuery, params)
        val bodyText = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        var body: JsonElement? = null
        if (bodyText.isNotBlank()) {
            if (contentType.contains("json") || bodyText.trimStart().startsWith("{") || bodyText.trimStart().startsWith("[")) {
                body = try {
                    JsonParser.parseString(bodyText)
                } catch (_: Exception) {
                    null
                }
                (body as? JsonObject)?.entrySet()?.forEach { (k, v) ->
                    params[k] = when {
                        v.isJsonNull -> ""
                        v.isJsonPrimitive -> v.asString
                        v.isJsonArray -> v.asJsonArray.joinToString(",") { if (it.isJsonPrimitive) it.asString else it.toString() }
                        else -> v.toString()
                    }
                }
            } else if (contentType.contains("x-www-form-urlencoded") || !contentType.contains("multipart")) {
                parseForm(bodyText, params)
            }
        }
        // The token may come under any header name (the app's token name is a setting), as
        // "Bearer <token>" or bare.
        val tokens = exchange.requestHeaders.values.flatten().map { it.removePrefix("Bearer ").trim() }
        val path = uri.rawPath.split('/').filter { it.isNotEmpty() }
            .joinToString("/") { URLDecoder.decode(it, "UTF-8") }
        return Call(exchange.requestMethod.uppercase(), path, params, body, tokens, contentType.contains("multipart"))
    }

    private fun parseForm(text: String?, into: MutableMap<String, String>) {
        if (text.isNullOrEmpty()) return
        for (pair in text.split('&')) {
            if (pair.isEmpty()) continue
            val i = pair.indexOf('=')
            val key = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
            val value = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
            into[key] = value
        }
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * One open `{sport}/{path}/sse?group=` stream. It sends the current state of the live matches
     * of that sport (only match `group` when group is a match id) when it opens and after every
     * clock step, until the client goes away, the server stops, or `.../sse/close` names its group.
     */
    private inner class SseStream(private val exchange: HttpExchange, private val sse: Reply.Sse) {
        val group: String get() = sse.group
        private val lock = Object()
        private var out: OutputStream? = null
        @Volatile private var open = true

        fun run() {
            exchange.responseHeaders.set("Content-Type", "text/event-stream;charset=utf-8")
            exchange.responseHeaders.set("Cache-Control", "no-cache")
            exchange.sendResponseHeaders(200, 0)
            out = exchange.responseBody
            streams.add(this)
            try {
                push()
                while (open) {
                    Thread.sleep(200)
                    synchronized(lock) {
                        out?.write(": keep-alive\n\n".toByteArray())
                        out?.flush()
                    }
                    Thread.sleep(800)
                }
            } catch (_: Exception) {
            } finally {
                streams.remove(this)
                open = false
            }
        }

        fun push() {
            if (!open) return
            val events = synchronized(backend) { backend.scoreEvents(sse.sport, sse.group) }
            try {
                synchronized(lock) {
                    for (event in events) {
                        out?.write("event: message\ndata: ${event.toString().replace("{base}", baseUrl)}\n\n".toByteArray(Charsets.UTF_8))
                    }
                    out?.flush()
                }
            } catch (_: IOException) {
                open = false
            }
        }

        fun close() {
            open = false
        }
    }

    companion object {
        /** Starts the server on loopback; port 0 takes any free port. With [tickMillis] > 0 the match clock moves by itself. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, tickMillis: Long = 0): StandinServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            return StandinServer(http, tickMillis)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toIntOrNull() ?: 8080
            val tick = args.getOrNull(1)?.toLongOrNull() ?: 10_000L
            val server = start(port, tick)
            println("Stand-in backend listening on ${server.baseUrl} (match clock: one minute per $tick ms). Ctrl-C stops it.")
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            Thread.currentThread().join()
        }
    }
}
