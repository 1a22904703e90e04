package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class StartPaymentLambda(private val presenter: PaymentOptionListFeature) :
    suspend () -> PaymentOptionListEvent {

    override suspend fun invoke(): PaymentOptionListEvent {
        // Logout is awaited first on every path, so both the Back result and the amount reload
        // happen after it.
        presenter.logoutUseCase.logout()
        // With exactly one payment method type the Load effect is sent and Back is returned;
        // otherwise the payment options are loaded again
        if (presenter.config.paymentMethodTypes.size == 1) {
            presenter.actionHandler(PaymentOptionListHostRequest.Load)
            return PaymentOptionListEvent.Back
        }
        return presenter.amountLoader.load(
            amount = presenter.config.amount,
            customerId = presenter.customerId
        )
    }
}
