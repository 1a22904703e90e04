package ru.evtatia.sdk.kassa.payments.api.failures

import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * Turns the server's error answer ({"type": "error", "code": ..., "description": ...}) into an
 * ApiMethodException; any other failed response gives null.
 */
class FailureMapper : ResponseExceptionMapper {

    override fun map(response: Response<Any>): Exception? {
        // The error body can be read only once. A null body gives null, and callJson then throws
        // its status IOException.
        val body = response.errorBody()?.string() ?: return null
        val json = try {
            JSONObject(body)
        } catch (e: JSONException) {
            return null
        }
        // optString gives "" for a missing key, so errorCode and the message may be empty.
        if (json.optString("type") != "error") return null
        return ApiMethodException(
            statusCode = response.code(),
            errorCode = json.optString("code"),
            message = json.optString("description")
        )
    }
}

/**
 * An error the server reported: the HTTP status, its error code and description.
 */
class ApiMethodException(
    val statusCode: Int,
    val errorCode: String,
    message: String
) : Exception(message)
