package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.config.ConfigRepository

internal class PaymentOptionConfigSource(
    private val configRepository: ConfigRepository
) : PaymentOptionListStateSource {

    override suspend fun loadState(): PaymentOptionListEvent {
        // Refresh the config; the outcome is ignored and loading is retried
        configRepository.load()

        // Always Retry; an exception thrown by load() propagates to the caller instead.
        return PaymentOptionListEvent.Retry
    }
}
