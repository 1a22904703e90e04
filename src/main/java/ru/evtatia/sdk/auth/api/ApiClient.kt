/*
 * Declares the HTTPS base host as a top-level compile-time constant that any code in the package
 * can use.
 */
package ru.evtatia.sdk.auth.api

const val BASE_HOST = "https://evtatia.ru"
