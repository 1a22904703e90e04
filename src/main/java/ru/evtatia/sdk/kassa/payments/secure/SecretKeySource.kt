/*
 * Keeps an Android Context and a SecurityReporter in private fields and declares no methods.
 */
package ru.evtatia.sdk.kassa.payments.secure

import android.content.Context
import ru.evtatia.sdk.kassa.payments.metrics.SecurityReporter

class SecretKeySource(
    private val context: Context,
    private val securityReporter: SecurityReporter
)
