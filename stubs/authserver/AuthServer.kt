// Stand-in for the auth API server (a sign-in service no test can reach): a small HTTP server on
// 127.0.0.1 at an ephemeral port that answers the SDK's auth API methods from the request it gets.
// Each method answers a process with the id it was given and an expiry PROCESS_LIFETIME from the
// server's clock; the caller can mark a process so that it is still "processing" for a number of
// requests, or so that it answers an error of a given type. Replies carry a Date header from the
// server's clock, which runs [AuthServer.clockOffset] ahead of this machine's.
package authserver

import java.io.BufferedInputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import org.json.JSONObject

class AuthServer : Closeable {

    /** A request the server got: its path under `/api/v1/` and its JSON body. */
    data class Request(val path: String, val body: JSONObject)

    private val serverSocket = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))

    /** Where the SDK's AuthApiClient is pointed to reach this server. */
    val host = "http://127.0.0.1:${serverSocket.localPort}"

    /** How far this server's clock runs ahead of this machine's. */
    @Volatile
    var clockOffset: Duration = Duration.ZERO

    /** Every request the server got, in order. */
    val requests = CopyOnWriteArrayList<Request>()

    private val processing = ConcurrentHashMap<String, Pair<Int, Long?>>()
    private val errors = ConcurrentHashMap<String, String>()

    init {
        thread(isDaemon = true, name = "auth-server") {
            while (!serverSocket.isClosed) {
                val socket = try {
                    serverSocket.accept()
                } catch (e: IOException) {
                    break
                }
                thread(isDaemon = true) { socket.use(::serve) }
            }
        }
    }

    /** The next [times] requests for [processId] answer ErrorProcessingRequest with [retryAfter] ms. */
    fun markProcessing(processId: String, times: Int, retryAfter: Long?) {
        processing[processId] = times to retryAfter
    }

    /** Every request for [processId] answers an error of [type]. */
    fun markError(processId: String, type: String) {
        errors[processId] = type
    }

    override fun close() {
        serverSocket.close()
    }

    private fun now(): OffsetDateTime = OffsetDateTime.now(ZoneOffset.UTC).plus(clockOffset)

    private fun serve(socket: Socket) {
        val input = BufferedInputStream(socket.getInputStream())
        val requestLine = input.readLine() ?: return
        var contentLength = 0
        while (true) {
            val header = input.readLine()
            if (header.isNullOrEmpty()) break
            val (name, value) = header.split(":", limit = 2).map(String::trim)
            if (name.equals("Content-Length", ignoreCase = true)) contentLength = value.toInt()
        }
        val body = String(input.readNBytes(contentLength), Charsets.UTF_8)
        val request = Request(requestLine.split(" ")[1].removePrefix(PREFIX), JSONObject(body))
        requests.add(request)
        val (status, reply) = answer(request)
        val bytes = (reply?.toString() ?: "").toByteArray(Charsets.UTF_8)
        val head = "HTTP/1.1 $status ${if (status == 200) "OK" else "Error"}\r\n" +
            "Date: ${DATE_FORMAT.format(now())}\r\n" +
            "Content-Type: application/json; charset=utf-8\r\n" +
            "Content-Length: ${bytes.size}\r\n" +
            "Connection: close\r\n\r\n"
        socket.getOutputStream().run {
            write(head.toByteArray(Charsets.US_ASCII))
            write(bytes)
            flush()
        }
    }

    /** The reply to one method, or 404 for an unknown path. */
    private fun answer(request: Request): Pair<Int, JSONObject?> {
        val segments = request.path.split("/")
        val processId = when {
            segments.size == 3 && segments[0] == "login" && segments[2] == "identifier" -> segments[1]
            segments.size == 3 && segments[0] == "login" && segments[2] == "account" -> segments[1]
            segments == listOf("login", "enrollment") -> request.body.getString("processId")
            segments.size == 4 && segments[0] == "enrollment" && segments.drop(2) == listOf("suggest-account", "continue") ->
                segments[1]
            segments.size == 3 && segments[0] == "password-recovery" && segments[2] == "account" -> segments[1]
            else -> return 404 to null
        }
        errors[processId]?.let { type ->
            return 200 to JSONObject().put("status", "error").put("error", JSONObject().put("type", type))
        }
        val (times, retryAfter) = processing[processId] ?: (0 to null)
        if (times > 0) {
            processing[processId] = times - 1 to retryAfter
            val error = JSONObject().put("type", "ErrorProcessingRequest")
            if (retryAfter != null) error.put("retryAfter", retryAfter)
            return 200 to JSONObject().put("status", "error").put("error", error)
        }
        val process = JSONObject()
            .put("processId", processId)
            .put("expireAt", now().plus(PROCESS_LIFETIME).toString())
        return 200 to JSONObject().put("status", "success").put("process", process)
    }

    private fun InputStream.readLine(): String? {
        val line = StringBuilder()
        while (true) {
            val c = read()
            if (c == -1) return if (line.isEmpty()) null else line.toString()
            if (c == '\n'.code) return line.toString().removeSuffix("\r")
            line.append(c.toChar())
        }
    }

    private companion object {
        const val PREFIX = "/api/v1/"
        val PROCESS_LIFETIME: Duration = Duration.ofMinutes(10)
        val DATE_FORMAT: DateTimeFormatter =
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).withZone(ZoneOffset.UTC)
    }
}
