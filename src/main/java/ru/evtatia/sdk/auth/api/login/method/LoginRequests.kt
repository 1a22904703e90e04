package ru.evtatia.sdk.auth.api.login.method

/** Logs the account [uid] in within the enrollment process [processId]. */
data class LoginEnrollmentRequest(val processId: String, val uid: String)

/** The identifier (phone, e-mail or login) the user entered. */
data class LoginEnterIdentifierRequest(val value: String)

/** The account the user chose to log in with. */
data class LoginChooseAccountRequest(val uid: String)
