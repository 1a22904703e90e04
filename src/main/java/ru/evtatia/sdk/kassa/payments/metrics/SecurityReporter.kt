/*
 * Holds an IReporter; SecureModule passes it to SecretKeySource.
 */
package ru.evtatia.sdk.kassa.payments.metrics

import com.yandex.metrica.IReporter

class SecurityReporter(
    private val reporter: IReporter
)
