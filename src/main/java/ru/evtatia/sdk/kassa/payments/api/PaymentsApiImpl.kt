/*
 * Implements each API call as a GET or a POST built by two private helpers. Each helper resolves
 * the path against whatever host httpConfig gives at that moment, sends the request through
 * callJson, and hands the JSON body to a per-call parser. Both wrap the whole call in runCatching,
 * so a malformed host, an HTTP failure, a server error or a parse error all come back as a failed
 * Result rather than being thrown.
 */
package ru.evtatia.sdk.kassa.payments.api

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.api.failures.FailureMapper
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentOptionsResponse
import ru.evtatia.sdk.kassa.payments.api.model.sbp.SbpBank
import ru.evtatia.sdk.kassa.payments.http.HttpConfig
import ru.evtatia.sdk.kassa.payments.model.ConfirmationMethod
import ru.evtatia.sdk.kassa.payments.model.ConfirmationStatus

/**
 * PaymentsApi over HTTP: JSON calls to the API host that httpConfig gives at call time.
 */
internal class PaymentsApiImpl(
    private val httpConfig: HttpConfig,
    private val client: OkHttpClient,
    private val failureMapper: FailureMapper
) : PaymentsApi {

    /**
     * Null arguments are left out of the query, so savePaymentMethod null sends no
     * save_payment_method, while true sends "true".
     */
    override suspend fun getPaymentOptions(
        instanceName: String?,
        amount: String,
        currency: String,
        savePaymentMethod: Boolean?,
        customerId: String?
    ): Result<PaymentOptionsResponse> = get(
        "payment_options",
        "amount" to amount,
        "currency" to currency,
        "save_payment_method" to savePaymentMethod?.toString(),
        "customer_id" to customerId,
        "instance_name" to instanceName
    ) { it.toPaymentOptionsResponse() }

    /**
     * Sends {"payment_method_type", "amount": {"value", "currency"}, "save_payment_method"} and
     * reads payment_token from the answer.
     */
    override suspend fun tokenize(
        paymentMethodType: String,
        amount: String,
        currency: String,
        savePaymentMethod: Boolean
    ): Result<String> = post(
        "tokens",
        JSONObject().put("payment_method_type", paymentMethodType)
            .put("amount", JSONObject().put("value", amount).put("currency", currency))
            .put("save_payment_method", savePaymentMethod)
    ) { it.getString("payment_token") }

    /**
     * An unknown or missing type makes first or getString throw, which gives a failed Result.
     */
    override suspend fun getConfirmationMethod(paymentId: String): Result<ConfirmationMethod> =
        get("confirmation_method", "payment_id" to paymentId) { json ->
            ConfirmationMethod.values().first { it.value == json.getString("type") }
        }

    /**
     * As with the method, a status string with no matching constant gives a failed Result.
     */
    override suspend fun getPaymentStatus(paymentId: String): Result<ConfirmationStatus> =
        get("payment_status", "payment_id" to paymentId) { json ->
            ConfirmationStatus.values().first { it.value == json.getString("status") }
        }

    /**
     * putOpt skips a null code, so the body then holds only payment_id. The answer is ignored, but
     * callJson still parses it, so a success body that is not a JSON object gives a failed Result.
     */
    override suspend fun confirmPayment(paymentId: String, code: String?): Result<Unit> =
        post("confirm_payment", JSONObject().put("payment_id", paymentId).putOpt("code", code)) { }

    override suspend fun getSbpBanks(token: String?, sessionId: String?): Result<List<SbpBank>> =
        get("sbp/banks", "token" to token, "session_id" to sessionId) { it.toSbpBanks() }

    override suspend fun refreshSbpBanks(pollId: String): Result<List<SbpBank>> =
        get("sbp/banks/refresh", "poll_id" to pollId) { it.toSbpBanks() }

    /**
     * POST of body as JSON to path under the API host.
     */
    private suspend fun <T> post(path: String, body: JSONObject, parse: (JSONObject) -> T): Result<T> =
        runCatching {
            // toHttpUrl throws for a host that is not an http or https URL, and runCatching turns
            // that into a failed Result.
            val url = httpConfig.host.toHttpUrl().newBuilder().addPathSegments(path).build()
            val request = Request.Builder().url(url).post(body.toString().toRequestBody("application/json".toMediaType())).build()
            client.callJson(request, failureMapper, parse)
        }

    /**
     * GET path under the API host; query parameters with a null value are left out.
     */
    private suspend fun <T> get(path: String, vararg query: Pair<String, String?>, parse: (JSONObject) -> T): Result<T> =
        runCatching {
            val url = httpConfig.host.toHttpUrl().newBuilder().addPathSegments(path)
            // Parameters are added in argument order.
            query.forEach { (name, value) -> if (value != null) url.addQueryParameter(name, value) }
            client.callJson(Request.Builder().url(url.build()).build(), failureMapper, parse)
        }
}
