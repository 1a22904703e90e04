package ru.evtatia.sdk.kassa.payments.config

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.api.callJson
import ru.evtatia.sdk.kassa.payments.api.failures.FailureMapper
import ru.evtatia.sdk.kassa.payments.api.objects
import ru.evtatia.sdk.kassa.payments.model.Config
import ru.evtatia.sdk.kassa.payments.model.ConfigPaymentOption
import ru.evtatia.sdk.kassa.payments.model.Hosts

/**
 * The SDK's config, loaded with GET configHost/config over the config client.
 */
class ConfigRepository(
    private val client: OkHttpClient,
    private val configHost: String,
    private val failureMapper: FailureMapper
) {

    /**
     * Volatile so that a config stored by load() on one thread is seen by getConfig() on another.
     */
    @Volatile
    private var config: Config? = null

    /**
     * The config the last successful load() gave; it throws if none has succeeded yet.
     */
    fun getConfig(): Config = checkNotNull(config) { "The config has not been loaded" }

    /**
     * Loads the config again and keeps it; a failure throws and keeps the earlier config.
     */
    suspend fun load(): Config {
        // toHttpUrl throws IllegalArgumentException if configHost is not an http or https URL;
        // "config" is appended after any path it already has.
        val request = Request.Builder()
            .url(configHost.toHttpUrl().newBuilder().addPathSegment("config").build())
            .build()
        // also runs only when callJson returns a value, so config is replaced only by a fully
        // built Config.
        return client.callJson(request, failureMapper) { it.toConfig() }.also { config = it }
    }

    /**
     * Every key read here is required: a missing payment_methods, hosts, api, method, title or
     * icon_url throws JSONException.
     */
    private fun JSONObject.toConfig() = Config(
        paymentMethods = getJSONArray("payment_methods").objects().map {
            ConfigPaymentOption(
                method = it.getString("method"),
                title = it.getString("title"),
                iconUrl = it.getString("icon_url")
            )
        },
        hosts = Hosts(apiHost = getJSONObject("hosts").getString("api"))
    )
}
