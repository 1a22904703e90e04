/*
 * Keeps a KeyStorage and a SecretKeySource in private fields and declares no methods.
 */
package ru.evtatia.sdk.kassa.payments.secure

class Decrypter(
    private val keyStorage: KeyStorage,
    private val secretKeySource: SecretKeySource
)
