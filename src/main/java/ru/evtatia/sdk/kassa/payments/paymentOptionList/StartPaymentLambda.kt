package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class StartPaymentLambda(private val feature: PaymentOptionListFeature) :
    suspend () -> PaymentOptionListEvent {

    override suspend fun invoke(): PaymentOptionListEvent {
        // Logout is awaited first on every path, so both the Back result and the amount reload
        // happen after it.
        feature.logoutUseCase.logout()
        // With exactly one payment method type the Load effect is sent and Back is returned;
        // otherwise the payment options are loaded again
        if (feature.paymentParameters.paymentMethodTypes.size == 1) {
            feature.actionHandler(PaymentOptionListHostRequest.Load)
            return PaymentOptionListEvent.Back
        }
        return feature.paymentOptionListUseCase.load(
            amount = feature.paymentParameters.amount,
            customerId = feature.customerId
        )
    }
}
