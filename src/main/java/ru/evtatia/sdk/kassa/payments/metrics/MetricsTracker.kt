/*
 * Holds the IReporter it was built with; MetricsModule makes it.
 */
package ru.evtatia.sdk.kassa.payments.metrics

import com.yandex.metrica.IReporter

class MetricsTracker(
    private val reporter: IReporter
)
