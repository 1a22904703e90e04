/*
 * Declares the single account-choice call of password recovery. An error reply reaches the caller
 * as a failed Result, not as a response subtype.
 */
package ru.evtatia.sdk.auth.api.passwordRecovery

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountRequest
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountResponse

/** The password recovery methods of the auth API. */
interface PasswordRecoveryRepository {
    suspend fun chooseAccount(
        processId: String,
        request: PasswordRecoveryChooseAccountRequest
    ): Result<PasswordRecoveryChooseAccountResponse>
}
