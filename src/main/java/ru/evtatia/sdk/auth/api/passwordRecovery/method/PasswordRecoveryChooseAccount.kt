package ru.evtatia.sdk.auth.api.passwordRecovery.method

/** The account whose password is to be recovered. */
data class PasswordRecoveryChooseAccountRequest(val uid: String)

/** An error reply to this method comes as a failed Result. */
data class PasswordRecoveryChooseAccountResponse(val process: PasswordRecoveryProcess)
