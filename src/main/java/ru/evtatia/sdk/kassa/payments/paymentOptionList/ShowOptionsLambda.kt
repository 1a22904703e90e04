/*
 * Output effect that sends the Refresh host request through the feature's action handler when run.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class ShowOptionsLambda(private val feature: PaymentOptionListFeature) :
    suspend () -> Unit {

    override suspend fun invoke(): Unit =
        feature.actionHandler(PaymentOptionListHostRequest.Refresh)
}
