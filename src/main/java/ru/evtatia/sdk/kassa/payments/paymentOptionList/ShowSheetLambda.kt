package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class ShowSheetLambda(private val presenter: PaymentOptionListFeature) :
    suspend () -> Unit {

    override suspend fun invoke() {
        // Sends Load as an effect; returns Unit, so no event follows.
        presenter.actionHandler(PaymentOptionListHostRequest.Load)
    }
}
