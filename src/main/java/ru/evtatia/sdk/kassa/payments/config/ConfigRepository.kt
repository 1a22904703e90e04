package ru.evtatia.sdk.kassa.payments.config

import ru.evtatia.sdk.kassa.payments.model.Config

/**
 * The SDK's config, loaded from the config host.
 */
interface ConfigRepository {

    /**
     * The config the last successful load() gave; it throws if none has succeeded yet.
     */
    fun getConfig(): Config

    /**
     * Loads the config again and keeps it; a failure throws and keeps the earlier config.
     */
    suspend fun load(): Config
}
