/*
 * Builds the select-account screen for Dagger and puts it into a Fragment map keyed by
 * SelectAccountFragment's class. The provider wraps four command executors, each around a
 * repository, in SelectAccountCommandProcessor. It pairs that processor with
 * SelectAccountBusinessLogic inside a RuntimeViewModelFactory named "selectAccount" whose initial
 * state is State.Content. Each action reaches the business logic, which returns a command for the
 * processor to run or an effect for the screen.
 */
package ru.evtatia.sdk.auth.api.account.select.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.api.account.select.SelectAccount
import ru.evtatia.sdk.auth.api.account.select.SelectAccountFragment
import ru.evtatia.sdk.auth.api.account.select.commands.ChooseAccountCommandExecutor
import ru.evtatia.sdk.auth.api.account.select.commands.EnrollmentCommandExecutor
import ru.evtatia.sdk.auth.api.account.select.commands.EnrollmentLoginCommandExecutor
import ru.evtatia.sdk.auth.api.account.select.commands.PasswordRecoveryChooseAccountCommandExecutor
import ru.evtatia.sdk.auth.api.account.select.impl.SelectAccountAnalyticsLogger
import ru.evtatia.sdk.auth.api.account.select.impl.SelectAccountBusinessLogic
import ru.evtatia.sdk.auth.api.account.select.impl.SelectAccountCommandProcessor
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.router.ProcessMapper
import ru.evtatia.sdk.auth.router.Router
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModelFactory
import ru.evtatia.sdk.march.just

@Module
class SelectAccountModule {
    @Provides
    @ClassKey(SelectAccountFragment::class)
    @IntoMap
    fun provideSelectAccountFragment(
        loginApiRepository: LoginRepository,
        enrollmentApiRepository: EnrollmentRepository,
        passwordRecoveryRepository: PasswordRecoveryRepository,
        serverTimeRepository: ServerTimeRepository,
        router: Router,
        processMapper: ProcessMapper,
        resourceMapper: ResourceMapper,
        analyticsLogger: AnalyticsLogger?,
        resultData: ResultData
    ): Fragment {
        // Each executor is typed on SelectAccount.Action, so the actions produced by its command's
        // transform feed back into this screen's business logic.
        val chooseAccountCommandExecutor = ChooseAccountCommandExecutor<SelectAccount.Action>(loginApiRepository)
        val enrollmentCommandExecutor = EnrollmentCommandExecutor<SelectAccount.Action>(enrollmentApiRepository)
        // Unlike the other executors, the enrollment-login executor receives resultData together
        // with the login repository.
        val enrollmentLoginCommandExecutor = EnrollmentLoginCommandExecutor<SelectAccount.Action>(
            loginRepository = loginApiRepository,
            resultData = resultData
        )
        val passwordRecoveryCommandExecutor =
            PasswordRecoveryChooseAccountCommandExecutor<SelectAccount.Action>(passwordRecoveryRepository)
        // The factory receives the processor's invoke as a function value through `::invoke`, not
        // the processor object itself. A null analyticsLogger gives the business logic no
        // analytics wrapper, so the business logic skips logging.
        return SelectAccountFragment(
            viewModelProvider = RuntimeViewModelFactory(
                name = "selectAccount",
                initialState = just(SelectAccount.State.Content),
                businessLogic = SelectAccountBusinessLogic(
                    serverTimeRepository = serverTimeRepository,
                    analyticsLogger = if (analyticsLogger != null) SelectAccountAnalyticsLogger(analyticsLogger) else null,
                ),
                commandExecutor = SelectAccountCommandProcessor(
                    chooseAccountCommandExecutor = chooseAccountCommandExecutor,
                    enrollmentCommandExecutor = enrollmentCommandExecutor,
                    enrollmentLoginCommandExecutor = enrollmentLoginCommandExecutor,
                    passwordRecoveryChooseAccountCommandExecutor = passwordRecoveryCommandExecutor
                )::invoke
            ),
            router = router,
            processMapper = processMapper,
            resourceMapper = resourceMapper
        )
    }
}
