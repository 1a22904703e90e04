/*
 * Builds the payment-options screen's list feature from the use cases and parameters handed to the
 * constructor. The feature gets the list use case, the payment parameters, the logout use case, a
 * state source over the config repository, and a coroutine scope that each component makes for
 * itself. Because that scope rests on a SupervisorJob, one failed child coroutine does not cancel
 * the others. Its main-immediate dispatcher starts work at once when the caller is already on the
 * main thread.
 */
package ru.evtatia.sdk.kassa.payments.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.config.ConfigRepository
import ru.evtatia.sdk.kassa.payments.logout.LogoutUseCase
import ru.evtatia.sdk.kassa.payments.metrics.EventReporter
import ru.evtatia.sdk.kassa.payments.metrics.EventsLogger
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.model.CurrentUser
import ru.evtatia.sdk.kassa.payments.paymentOptionList.BankListUseCase
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionConfigSource
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListFeature
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListRepository
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListUseCase
import ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind.UnbindUseCase

/**
 * The payment-options screen's graph, made by PaymentOptionsComponentFactory for one screen from
 * what it resolved: it makes the screen's payment options list.
 */
class PaymentOptionsComponent(
    dependencies: Dependencies,
    context: Context,
    paymentOptionListUseCase: PaymentOptionListUseCase,
    paymentParameters: PaymentParameters,
    metricsReporter: MetricsReporter,
    eventReporter: EventReporter,
    eventsLogger: EventsLogger,
    logoutUseCase: LogoutUseCase,
    currentUser: CurrentUser,
    unbindUseCase: UnbindUseCase,
    paymentOptionListRepository: PaymentOptionListRepository,
    bankListUseCase: BankListUseCase,
    testParameters: TestParameters,
    configRepository: ConfigRepository
) {

    /** The screen's payment options list, run on the main thread; the screen starts it. */
    internal val paymentOptionListFeature = PaymentOptionListFeature(
        paymentOptionListUseCase = paymentOptionListUseCase,
        paymentParameters = paymentParameters,
        logoutUseCase = logoutUseCase,
        stateSource = PaymentOptionConfigSource(configRepository),
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    )

    /**
     * Empty marker type with no members, passed to ComponentFactory.create.
     */
    interface Dependencies

    /**
     * Turns a Dependencies value into a PaymentOptionsComponent. Every component has its own list
     * feature and coroutine scope, since the constructor creates both.
     */
    interface ComponentFactory {
        fun create(dependencies: Dependencies): PaymentOptionsComponent
    }
}
