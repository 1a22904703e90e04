package ru.evtatia.sdk.auth.router

import java.time.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentProcess
import ru.evtatia.sdk.auth.api.login.method.LoginProcess
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryProcess

/** The host app's navigation between the auth steps. */
interface Router {
    fun showLoginStep(process: LoginProcess)
    fun showEnrollmentStep(process: EnrollmentProcess)
    fun showPasswordRecoveryStep(process: PasswordRecoveryProcess)
    /**
     * Takes the process's fields one by one rather than a process object, and processType tells
     * which kind of process they came from.
     */
    fun showMigrationStep(uid: String, processType: ProcessType, processId: String, expireAt: OffsetDateTime)

    /** Starts a process of [processType] anew, after the one shown has expired. */
    fun restartProcess(processType: ProcessType)
}
