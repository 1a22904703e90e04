package ru.evtatia.sdk.kassa.payments.paymentOptionList

/** Prepares what the list needs before it loads again and says which event follows. */
internal interface PaymentOptionListStateSource {
    /**
     * The returned event is reduced next; a Retry makes Loading load again.
     */
    suspend fun loadState(): PaymentOptionListEvent
}
