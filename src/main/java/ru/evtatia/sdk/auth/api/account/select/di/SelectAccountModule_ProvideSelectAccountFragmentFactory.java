/*
 * Supplies the select-account Fragment to Dagger by holding the module and nine providers. Each
 * get() call pulls one value from every provider and hands them, in a fixed order, to the module's
 * provideSelectAccountFragment. The static create method builds the factory from the same
 * arguments. The static provideSelectAccountFragment lets the module method be called with values
 * that are already resolved. A null returned by the module becomes an exception instead of being
 * passed on.
 */
package ru.evtatia.sdk.auth.api.account.select.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository;
import ru.evtatia.sdk.auth.api.login.LoginRepository;
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository;
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository;
import ru.evtatia.sdk.auth.router.ProcessMapper;
import ru.evtatia.sdk.auth.router.Router;
import ru.evtatia.sdk.auth.utils.ResourceMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectAccountModule_ProvideSelectAccountFragmentFactory implements Factory<Fragment> {
  // Module instance whose provideSelectAccountFragment builds the Fragment; it is held for the
  // life of the factory and reused on every get() call.
  private final SelectAccountModule module;

  private final Provider<LoginRepository> loginApiRepositoryProvider;

  private final Provider<EnrollmentRepository> enrollmentApiRepositoryProvider;

  private final Provider<PasswordRecoveryRepository> passwordRecoveryRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ProcessMapper> processMapperProvider;

  private final Provider<ResourceMapper> resourceMapperProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<ResultData> resultDataProvider;

  // Only stores references; no provider is asked for a value here, so every dependency is resolved
  // later, inside get().
  public SelectAccountModule_ProvideSelectAccountFragmentFactory(SelectAccountModule module,
      Provider<LoginRepository> loginApiRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentApiRepositoryProvider,
      Provider<PasswordRecoveryRepository> passwordRecoveryRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<Router> routerProvider,
      Provider<ProcessMapper> processMapperProvider,
      Provider<ResourceMapper> resourceMapperProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ResultData> resultDataProvider) {
    this.module = module;
    this.loginApiRepositoryProvider = loginApiRepositoryProvider;
    this.enrollmentApiRepositoryProvider = enrollmentApiRepositoryProvider;
    this.passwordRecoveryRepositoryProvider = passwordRecoveryRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.routerProvider = routerProvider;
    this.processMapperProvider = processMapperProvider;
    this.resourceMapperProvider = resourceMapperProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.resultDataProvider = resultDataProvider;
  }

  @Override
  public Fragment get() {
    // All nine providers are resolved again on every call, in parameter order, and nothing is
    // cached by this factory. Whether each call yields a distinct Fragment depends on the module
    // and the providers, not on this code.
    return provideSelectAccountFragment(module, loginApiRepositoryProvider.get(), enrollmentApiRepositoryProvider.get(), passwordRecoveryRepositoryProvider.get(), serverTimeRepositoryProvider.get(), routerProvider.get(), processMapperProvider.get(), resourceMapperProvider.get(), analyticsLoggerProvider.get(), resultDataProvider.get());
  }

  // Takes exactly the constructor's arguments and forwards them unchanged, so callers can build
  // the factory without using the constructor.
  public static SelectAccountModule_ProvideSelectAccountFragmentFactory create(
      SelectAccountModule module, Provider<LoginRepository> loginApiRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentApiRepositoryProvider,
      Provider<PasswordRecoveryRepository> passwordRecoveryRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<Router> routerProvider,
      Provider<ProcessMapper> processMapperProvider,
      Provider<ResourceMapper> resourceMapperProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ResultData> resultDataProvider) {
    return new SelectAccountModule_ProvideSelectAccountFragmentFactory(module, loginApiRepositoryProvider, enrollmentApiRepositoryProvider, passwordRecoveryRepositoryProvider, serverTimeRepositoryProvider, routerProvider, processMapperProvider, resourceMapperProvider, analyticsLoggerProvider, resultDataProvider);
  }

  // Static so the module method can be reached with plain values instead of providers; get()
  // routes through here after resolving each provider.
  public static Fragment provideSelectAccountFragment(SelectAccountModule instance,
      LoginRepository loginRepository, EnrollmentRepository enrollmentRepository,
      PasswordRecoveryRepository passwordRecoveryRepository,
      ServerTimeRepository serverTimeRepository, Router router, ProcessMapper processMapper,
      ResourceMapper resourceMapper, AnalyticsLogger analyticsLogger, ResultData resultData) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out a null Fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectAccountFragment(loginRepository, enrollmentRepository, passwordRecoveryRepository, serverTimeRepository, router, processMapper, resourceMapper, analyticsLogger, resultData));
  }
}
