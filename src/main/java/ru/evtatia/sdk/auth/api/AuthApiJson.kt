package ru.evtatia.sdk.auth.api

import java.time.OffsetDateTime
import org.json.JSONObject
import ru.evtatia.sdk.auth.api.model.ApiError
import ru.evtatia.sdk.auth.api.model.ApiMethodError
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest

// The auth API's replies: {"status": "success", "process": {"processId", "expireAt"}} or
// {"status": "error", "error": {"type", "retryAfter"?}}.

internal fun JSONObject.isError(): Boolean = getString("status") == "error"

/**
 * A missing field throws JSONException, which post turns into TechnicalFailure. retryAfter may be
 * absent and then reads as null.
 */
internal fun JSONObject.error(): ApiError {
    val error = getJSONObject("error")
    return when (val type = error.getString("type")) {
        "ErrorProcessingRequest" -> ErrorProcessingRequest(if (error.has("retryAfter")) error.getLong("retryAfter") else null)
        else -> ApiMethodError(type)
    }
}

/** Reads the reply's process with [create] from its id and expiry. */
internal fun <P> JSONObject.process(create: (processId: String, expireAt: OffsetDateTime) -> P): P {
    val process = getJSONObject("process")
    // expireAt must be ISO-8601 with an offset, or parse throws.
    return create(process.getString("processId"), OffsetDateTime.parse(process.getString("expireAt")))
}
