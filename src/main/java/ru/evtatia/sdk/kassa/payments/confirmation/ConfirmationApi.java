/*
 * Declares two suspendable lookups keyed by payment id. They yield a confirmation method or a
 * confirmation status wrapped in ApiResult, and use the Kotlin suspend-function Continuation
 * convention.
 */
package ru.evtatia.sdk.kassa.payments.confirmation;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.model.ApiResult;
import ru.evtatia.sdk.kassa.payments.model.ConfirmationMethod;
import ru.evtatia.sdk.kassa.payments.model.ConfirmationStatus;

public interface ConfirmationApi {

    Object fetchConfirmationMethod(String paymentId, Continuation<? super ApiResult<ConfirmationMethod>> continuation);

    Object fetchConfirmationStatus(String paymentId, Continuation<? super ApiResult<ConfirmationStatus>> continuation);

}
