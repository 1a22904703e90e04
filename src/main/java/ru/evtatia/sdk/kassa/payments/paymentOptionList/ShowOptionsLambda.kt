package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class ShowOptionsLambda(private val presenter: PaymentOptionListFeature) :
    suspend () -> Unit {

    /**
     * Sends Refresh to the action handler and yields no event of its own.
     */
    override suspend fun invoke(): Unit =
        presenter.actionHandler(PaymentOptionListHostRequest.Refresh)
}
