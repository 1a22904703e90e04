/*
 * Contract for a suspending logout; LogoutUseCaseImpl clears the stored tokens.
 */
package ru.evtatia.sdk.kassa.payments.logout

interface LogoutUseCase {
    suspend fun logout()
}
