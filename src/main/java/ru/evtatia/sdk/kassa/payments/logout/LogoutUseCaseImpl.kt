package ru.evtatia.sdk.kassa.payments.logout

import ru.evtatia.sdk.kassa.payments.secure.TokensStorage

/** Logging out forgets the signed-in user's tokens that the SDK keeps. */
internal class LogoutUseCaseImpl(private val tokensStorage: TokensStorage) : LogoutUseCase {
    /**
     * Runs in the caller's coroutine; no dispatcher switch happens here.
     */
    override suspend fun logout() = tokensStorage.reset()
}
