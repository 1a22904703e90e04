/*
 * Error formatter holding the Context it is built with.
 */
package ru.evtatia.sdk.kassa.payments.errorFormatter

import android.content.Context

class ErrorFormatter(
    private val context: Context
)
