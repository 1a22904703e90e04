/*
 * Defines the closed set of events the payment option list feature reacts to, so a when over this
 * type can be exhaustive without an else branch.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

sealed class PaymentOptionListEvent {
    /**
     * Payload-free events are singletons and compare by identity.
     */
    object Initial : PaymentOptionListEvent()
    /**
     * This event, OpenUnbindScreen, OpenUnbindingAlert and ProceedWithPaymentMethod carry the same
     * optionId plus a nullable instrumentId, so handlers must accept a null instrumentId.
     */
    data class ClickOnUnbind(val optionId: Int, val instrumentId: String?) : PaymentOptionListEvent()
    object Retry : PaymentOptionListEvent()
    object Reload : PaymentOptionListEvent()
    /**
     * Data events compare by value, so two failures with the same Throwable are equal.
     */
    data class LoadPaymentOptionListFailed(val error: Throwable) : PaymentOptionListEvent()
    data class LoadPaymentOptionListSuccess(val content: PaymentOptionListContent) : PaymentOptionListEvent()
    object Dismiss : PaymentOptionListEvent()
    object Back : PaymentOptionListEvent()
    data class OpenUnbindScreen(val optionId: Int, val instrumentId: String?) : PaymentOptionListEvent()
    data class OpenUnbindingAlert(val optionId: Int, val instrumentId: String?) : PaymentOptionListEvent()
    object ScreenShown : PaymentOptionListEvent()
    object Refresh : PaymentOptionListEvent()
    data class ProceedWithPaymentMethod(val optionId: Int, val instrumentId: String?) : PaymentOptionListEvent()
    object BindingCompleted : PaymentOptionListEvent()
    object Close : PaymentOptionListEvent()
}
