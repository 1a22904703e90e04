/*
 * Events logger that holds the IReporter it was built with.
 */
package ru.evtatia.sdk.kassa.payments.metrics

import com.yandex.metrica.IReporter

class MetricsLogger(
    private val reporter: IReporter
) : EventsLogger
