package ru.evtatia.sdk.auth.api

import java.io.IOException
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

/**
 * The auth API over HTTP: posts JSON to the methods under [host] (the auth API's own host unless a
 * host app points it elsewhere) and keeps the server's clock, learnt from each reply's Date header.
 */
class AuthApiClient(private val host: String = BASE_HOST) {

    /**
     * Written on OkHttp's network thread and read by serverTime on any thread, so the write must
     * be visible across threads.
     */
    @Volatile
    private var serverClockOffsetMillis = 0L

    private val client = OkHttpClient.Builder()
        .addNetworkInterceptor { chain ->
            chain.proceed(chain.request()).also { response ->
                response.headers.getDate("Date")?.let {
                    // Example: a Date of 10:00:05 against a device clock of 10:00:00 gives +5000
                    // ms. The header holds whole seconds, and the reply's travel time is not taken
                    // off.
                    serverClockOffsetMillis = it.time - System.currentTimeMillis()
                }
            }
        }
        .build()

    /** This device's clock moved by the offset of the server's clock seen last. */
    val serverTime: OffsetDateTime
        get() = OffsetDateTime.ofInstant(Instant.now().plusMillis(serverClockOffsetMillis), ZoneOffset.UTC)

    /**
     * Posts [body] to the method at [path] (segments under `api/v1`); a reply that is not a 2xx
     * JSON object, or no reply, is a TechnicalFailure. [parse] reads the reply.
     */
    internal suspend fun <T : Any> post(
        path: List<String>,
        body: JSONObject,
        parse: (JSONObject) -> Result<T>
    ): Result<T> = withContext(Dispatchers.IO) {
        // host must parse as an http or https URL, or toHttpUrl throws. Each path item becomes one
        // encoded segment, e.g. ["login", id, "account"] gives api/v1/login/{id}/account.
        val url = host.toHttpUrl().newBuilder().addPathSegments("api/v1").apply { path.forEach(::addPathSegment) }.build()
        val request = Request.Builder().url(url).post(body.toString().toRequestBody(JSON)).build()
        try {
            client.newCall(request).execute().use { response ->
                val text = response.body?.string()
                // Only 2xx bodies reach parse, so an error JSON in a non-2xx reply is never read.
                // A JSONException thrown by parse is caught below as well.
                if (response.isSuccessful && text != null) parse(JSONObject(text)) else Result.Fail(TechnicalFailure())
            }
        } catch (e: IOException) {
            Result.Fail(TechnicalFailure())
        } catch (e: JSONException) {
            Result.Fail(TechnicalFailure())
        }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
