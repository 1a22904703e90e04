package ru.evtatia.sdk.kassa.payments.model

/**
 * The device has no network connection.
 */
class NoInternetException : Exception("No internet connection")
