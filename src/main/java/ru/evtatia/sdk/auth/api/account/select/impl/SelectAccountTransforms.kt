/*
 * Converts each command's server Result into the next SelectAccount action for the business logic.
 * The functions share one pattern: a success response becomes the matching success action carrying
 * its process, and an error response body becomes a failure through toFailure. A Result.Fail
 * already holds its failure value and is wrapped in ShowFailure as it is.
 */
package ru.evtatia.sdk.auth.api.account.select.impl

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.account.select.SelectAccount
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueSuccessResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountSuccessResponse
import ru.evtatia.sdk.auth.api.login.method.LoginResponse
import ru.evtatia.sdk.auth.api.login.method.LoginSuccessResponse
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountResponse

internal fun chooseAccountTransform(
    result: Result<LoginChooseAccountResponse>,
): SelectAccount.Action = when (result) {
    is Result.Success -> when (val response = result.value) {
        is LoginChooseAccountSuccessResponse -> {
            SelectAccount.Action.SelectAccountSuccess(response.process)
        }

        is LoginChooseAccountErrorResponse -> {
            // Errors reported inside a successful Result are converted with toFailure, so they
            // reach the same ShowFailure path as failed calls.
            SelectAccount.Action.ShowFailure(response.error.toFailure())
        }
    }

    is Result.Fail -> {
        SelectAccount.Action.ShowFailure(result.value)
    }
}

internal fun passwordRecoveryChooseAccountTransform(
    result: Result<PasswordRecoveryChooseAccountResponse>,
): SelectAccount.Action = when (result) {
    is Result.Success -> {
        // No error subtype is checked for password recovery, so every Success is taken as success
        // and its process is passed on.
        SelectAccount.Action.PasswordRecoverySelectAccountSuccess(result.value.process)
    }

    is Result.Fail -> {
        SelectAccount.Action.ShowFailure(result.value)
    }
}

internal fun enrollmentTransform(
    result: Result<EnrollmentSuggestAccountContinueResponse>,
): SelectAccount.Action = when (result) {
    is Result.Success -> when (val response = result.value) {
        is EnrollmentSuggestAccountContinueSuccessResponse -> {
            SelectAccount.Action.EnrollmentSuccess(response.process)
        }

        is EnrollmentSuggestAccountContinueErrorResponse -> {
            // As in chooseAccountTransform, an error body inside a Success becomes ShowFailure
            // rather than EnrollmentSuccess.
            SelectAccount.Action.ShowFailure(response.error.toFailure())
        }
    }

    is Result.Fail -> {
        SelectAccount.Action.ShowFailure(result.value)
    }
}

internal fun loginTransform(
    result: Result<LoginResponse>,
): SelectAccount.Action = when (result) {
    is Result.Success -> when (val response = result.value) {
        is LoginSuccessResponse -> {
            // LoginResponse is matched only against LoginSuccessResponse, so every Success yields
            // the same SelectAccountSuccess action as chooseAccountTransform. Enrollment login
            // therefore proceeds to the login step.
            SelectAccount.Action.SelectAccountSuccess(response.process)
        }
    }

    is Result.Fail -> {
        SelectAccount.Action.ShowFailure(result.value)
    }
}
