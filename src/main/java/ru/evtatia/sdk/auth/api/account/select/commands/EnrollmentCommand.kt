/*
 * Holds an enrollment process id, with the transform that turns an enrollment suggest-account
 * continue result into an action.
 */
package ru.evtatia.sdk.auth.api.account.select.commands

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueResponse
import ru.evtatia.sdk.march.Command

internal class EnrollmentCommand<out ACTION>(
    val enrollmentProcessId: String,
    override val transform: (Result<EnrollmentSuggestAccountContinueResponse>) -> ACTION
) : Command<Result<EnrollmentSuggestAccountContinueResponse>, ACTION>
