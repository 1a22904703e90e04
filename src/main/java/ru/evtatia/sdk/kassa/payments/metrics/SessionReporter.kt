/*
 * Holds test parameters, a Context and an IReporter, taken in that order; MetricsModule builds it.
 */
package ru.evtatia.sdk.kassa.payments.metrics

import android.content.Context
import com.yandex.metrica.IReporter
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters

class SessionReporter(
    private val testParameters: TestParameters,
    private val context: Context,
    private val reporter: IReporter
)
