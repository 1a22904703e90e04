/*
 * Output effect sending the Load host request to the feature's action handler.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class ShowSheetLambda(private val feature: PaymentOptionListFeature) :
    suspend () -> Unit {

    override suspend fun invoke() {
        feature.actionHandler(PaymentOptionListHostRequest.Load)
    }
}
