package ru.evtatia.sdk.auth.api.account.select.commands

import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository

/** Goes on with a new account in the enrollment process and passes the reply to the transform. */
internal class EnrollmentCommandExecutor<ACTION>(
    private val enrollmentRepository: EnrollmentRepository
) : CommandExecutor<ACTION, EnrollmentCommand<ACTION>> {

    /**
     * Sends no account; the server goes on with a new one in this enrollment process.
     */
    override suspend fun execute(command: EnrollmentCommand<ACTION>): ACTION =
        command.transform(enrollmentRepository.suggestAccountContinue(command.enrollmentProcessId))
}
