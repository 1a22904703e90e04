/*
 * Declares two suspendable confirmation calls for a process id, one taking a code and one not,
 * each resuming with a ConfirmationState.
 */
package ru.evtatia.sdk.kassa.payments.confirmation;

import kotlin.coroutines.Continuation;

public interface ConfirmationRepository {
    Object confirmPayment(String processId, String code, Continuation<? super ConfirmationState> continuation);
    Object confirmPaymentWithToken(String processId, Continuation<? super ConfirmationState> continuation);
}
