package ru.evtatia.sdk.kassa.payments.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.Response
import ru.evtatia.sdk.kassa.payments.api.failures.FailureMapper

/**
 * Runs request off the main thread and gives parse the answer's JSON body. A failed answer throws
 * the exception failureMapper makes of it, or an IOException naming the HTTP status.
 */
internal suspend fun <T> OkHttpClient.callJson(
    request: Request,
    failureMapper: FailureMapper,
    parse: (JSONObject) -> T
): T = withContext(Dispatchers.IO) {
    // use closes the response even when the error path or parse throws.
    newCall(request).execute().use { response ->
        val body = response.body?.string().orEmpty()
        if (!response.isSuccessful) {
            // string() consumed the body, so a new one is built from the text. Response.error
            // accepts only an unsuccessful raw response, which is guaranteed here.
            val errorResponse = Response.error<Any>(body.toResponseBody(response.body?.contentType()), response)
            throw failureMapper.map(errorResponse) ?: IOException("HTTP ${response.code}")
        }
        // An empty or non-object body throws JSONException, even when parse ignores the result.
        parse(JSONObject(body))
    }
}
