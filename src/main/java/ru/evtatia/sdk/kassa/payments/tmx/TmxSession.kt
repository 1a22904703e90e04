package ru.evtatia.sdk.kassa.payments.tmx

/**
 * Has no members and no constructor parameters.
 */
class TmxSession
