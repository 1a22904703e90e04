package ru.evtatia.sdk.kassa.payments.api

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.api.failures.FailureMapper
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentOptionsResponse
import ru.evtatia.sdk.kassa.payments.api.model.sbp.SbpBank
import ru.evtatia.sdk.kassa.payments.http.HttpConfig

/**
 * PaymentsApi over HTTP: JSON calls to the API host that httpConfig gives at call time.
 */
internal class PaymentsApiImpl(
    private val httpConfig: HttpConfig,
    private val client: OkHttpClient,
    private val failureMapper: FailureMapper
) : PaymentsApi {

    override suspend fun getPaymentOptions(
        instanceName: String?,
        amount: String,
        currency: String,
        savePaymentMethod: Boolean?,
        gatewayId: String?
    ): Result<PaymentOptionsResponse> = get(
        "payment_options",
        "amount" to amount,
        "currency" to currency,
        "save_payment_method" to savePaymentMethod?.toString(),
        "gateway_id" to gatewayId,
        "instance_name" to instanceName
    ) { it.toPaymentOptionsResponse() }

    override suspend fun getSbpBanks(token: String?, sessionId: String?): Result<List<SbpBank>> =
        get("sbp/banks", "token" to token, "session_id" to sessionId) { it.toSbpBanks() }

    override suspend fun refreshSbpBanks(pollId: String): Result<List<SbpBank>> =
        get("sbp/banks/refresh", "poll_id" to pollId) { it.toSbpBanks() }

    /**
     * GET path under the API host; query parameters with a null value are left out.
     */
    suspend fun <T> get(path: String, vararg query: Pair<String, String?>, parse: (JSONObject) -> T): Result<T> =
        runCatching {
            val url = httpConfig.host.toHttpUrl().newBuilder().addPathSegments(path)
            query.forEach { (name, value) -> if (value != null) url.addQueryParameter(name, value) }
            client.callJson(Request.Builder().url(url.build()).build(), failureMapper, parse)
        }

    /**
     * Runs request; a successful answer's JSON body goes to parse, any failure is a failed Result.
     */
    suspend fun <T> call(request: Request, parse: (JSONObject) -> T): Result<T> =
        runCatching { client.callJson(request, failureMapper, parse) }
}
