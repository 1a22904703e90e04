/*
 * Builds the application-wide dependency graph. The constructor stores the context, core module
 * and test parameters, then initialize wires one provider per service, each taking previously
 * assigned providers as inputs. Nearly every service provider is wrapped in DoubleCheck, which
 * defers the wrapped factory's get() to the first request and then reuses that one instance for
 * the component's lifetime. The chains run from the context and test parameters through reporters,
 * shared preferences, key storage, encryption and token storage, out to the HTTP clients and
 * configuration. AppSubcomponent reads the public provider fields directly to build the payments
 * API and screen factories on top of them.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import android.content.Context;

import com.yandex.metrica.IReporter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.kassa.payments.api.failures.FailureMapper;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigModule;
import ru.evtatia.sdk.kassa.payments.config.ConfigRepository;
import ru.evtatia.sdk.kassa.payments.config.ConfigRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ApiHttpClientFactory;
import ru.evtatia.sdk.kassa.payments.di.module.AppMetricaModule;
import ru.evtatia.sdk.kassa.payments.di.module.AppMetricaReporterFactory;
import ru.evtatia.sdk.kassa.payments.di.module.AppModule;
import ru.evtatia.sdk.kassa.payments.di.module.ConfigHttpClientFactory;
import ru.evtatia.sdk.kassa.payments.di.module.CoreModule;
import ru.evtatia.sdk.kassa.payments.di.module.DecrypterFactory;
import ru.evtatia.sdk.kassa.payments.di.module.EncrypterFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ErrorFormatterFactory;
import ru.evtatia.sdk.kassa.payments.di.module.FailureMapperFactory;
import ru.evtatia.sdk.kassa.payments.di.module.HttpConfigFactory;
import ru.evtatia.sdk.kassa.payments.di.module.HttpConfigModule;
import ru.evtatia.sdk.kassa.payments.di.module.HttpModule;
import ru.evtatia.sdk.kassa.payments.di.module.KeyStorageFactory;
import ru.evtatia.sdk.kassa.payments.di.module.MetricsLoggerFactory;
import ru.evtatia.sdk.kassa.payments.di.module.MetricsModule;
import ru.evtatia.sdk.kassa.payments.di.module.MetricsReporterFactory;
import ru.evtatia.sdk.kassa.payments.di.module.MetricsTrackerFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentAuthModule;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentAuthStorageFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentDataReaderFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentDataSourceFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentDataWriterFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentModule;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentOptionListRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentServiceFactory;
import ru.evtatia.sdk.kassa.payments.di.module.RouterFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SecondaryHttpClientFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SecretKeySourceFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SecureModule;
import ru.evtatia.sdk.kassa.payments.di.module.SecurityReporterFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SessionReporterFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SharedPreferencesFactory;
import ru.evtatia.sdk.kassa.payments.di.module.StorageModule;
import ru.evtatia.sdk.kassa.payments.di.module.TmxSessionFactory;
import ru.evtatia.sdk.kassa.payments.di.module.TokenModule;
import ru.evtatia.sdk.kassa.payments.di.module.TokensStorageFactory;
import ru.evtatia.sdk.kassa.payments.di.module.YooProfilerFactory;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.http.HttpConfig;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsLogger;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsTracker;
import ru.evtatia.sdk.kassa.payments.metrics.SecurityReporter;
import ru.evtatia.sdk.kassa.payments.metrics.SessionReporter;
import ru.evtatia.sdk.kassa.payments.navigation.Router;
import ru.evtatia.sdk.kassa.payments.payment.PaymentAuthStorage;
import ru.evtatia.sdk.kassa.payments.payment.PaymentDataReader;
import ru.evtatia.sdk.kassa.payments.payment.PaymentDataSource;
import ru.evtatia.sdk.kassa.payments.payment.PaymentDataWriter;
import ru.evtatia.sdk.kassa.payments.payment.PaymentService;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListRepository;
import ru.evtatia.sdk.kassa.payments.secure.Decrypter;
import ru.evtatia.sdk.kassa.payments.secure.Encrypter;
import ru.evtatia.sdk.kassa.payments.secure.KeyStorage;
import ru.evtatia.sdk.kassa.payments.secure.SecretKeySource;
import ru.evtatia.sdk.kassa.payments.secure.TokensStorage;
import ru.evtatia.sdk.kassa.payments.tmx.TmxSession;
import ru.evtatia.sdk.yooprofiler.YooProfiler;

public final class AppComponent {

    /**
     * Wraps the already-built Context and, below, the TestParameters so they can be passed
     * wherever a provider is expected; every get() on either one returns the same object.
     */
    public Factory contextFactory;
    public Factory parametersFactory;
    public Provider<IReporter> reporterProvider;
    public Provider<MetricsLogger> metricsProvider;
    public Provider<Router> navigationProvider;
    /**
     * Wraps the optional httpClientParams string, which may be null, for the two API HTTP client
     * factories.
     */
    public Factory httpClientParamsFactory;
    public Provider<Encrypter> encrypterProvider;
    public Provider<KeyStorage> keyStorageProvider;
    public Provider<PaymentService> apiProvider;
    public Provider<PaymentOptionListRepository> optionListProvider;
    public Provider<MetricsReporter> metricsReporterProvider;
    public Provider<MetricsTracker> metricsTrackerProvider;
    /**
     * The three OkHttpClient providers differ by factory. The API and secondary clients also
     * receive the client params and token storage, while the config client gets only the context
     * and test parameters.
     */
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<PaymentAuthStorage> paymentAuthStorageProvider;
    public Provider<SessionReporter> sessionReporterProvider;
    public Provider<OkHttpClient> secondaryHttpClientProvider;
    public Provider<TmxSession> tmxProvider;
    public Provider<OkHttpClient> configHttpClientProvider;
    public Provider<ErrorFormatter> errorFormatterProvider;
    public Provider<PaymentDataWriter> paymentDataWriterProvider;
    public Provider<PaymentDataSource> paymentDataSourceProvider;
    public Provider<PaymentDataReader> paymentDataReaderProvider;
    public Provider<TokensStorage> tokensStorageProvider;
    public Provider<FailureMapper> failuresProvider;
    public Provider<YooProfiler> profilerProvider;
    public Provider<ConfigRepository> configProvider;
    public Provider<SecretKeySource> secretKeySourceProvider;
    public Provider<SecurityReporter> securityReporterProvider;
    /**
     * Kept as its concrete type and not wrapped in DoubleCheck, so no caching is added here. Each
     * get() runs the factory again for the key storage, token storage and payment auth storage
     * that use it.
     */
    public SharedPreferencesFactory preferencesFactory;
    public Provider<Decrypter> decrypterProvider;
    public Provider<HttpConfig> httpProvider;
    /**
     * Stored as plain fields beside their providers; the constructor sets them before initialize
     * runs.
     */
    public final TestParameters testParameters;
    public final CoreModule coreModule;
    public final Context context;


    /**
     * Every assignment passes previously assigned fields into new factories, and Java lets a
     * still-null field be passed, so a reordered line still compiles but hands a factory null in
     * place of its dependency. Calling this again would replace every provider, so singletons that
     * were already built would no longer be returned.
     */
    public final void initialize(
            StorageModule storageModule,
            PaymentModule paymentModule,
            MetricsModule metricsModule,
            HttpModule httpModule,
            HttpConfigModule httpConfigModule,
            AppModule appModule,
            ConfigModule configModule,
            SecureModule secureModule,
            TokenModule tokenModule,
            AppMetricaModule appMetricaModule,
            PaymentAuthModule paymentAuthModule,
            Context context,
            TestParameters testParameters,
            String httpClientParams
    ) {
        // InstanceFactory.create rejects null, so context and testParameters must be non-null. The
        // context wrapper comes first because the reporter, router, error formatter and most later
        // factories take it.
        this.contextFactory = InstanceFactory.create(context);
        // DoubleCheck memoizes: the first get() calls the wrapped factory, and later calls from
        // any thread return that same reporter, so every consumer of reporterProvider receives one
        // IReporter.
        this.reporterProvider = DoubleCheck.provider(new AppMetricaReporterFactory(appMetricaModule, contextFactory));
        this.metricsProvider = DoubleCheck.provider(new MetricsLoggerFactory(metricsModule, reporterProvider));
        this.parametersFactory = InstanceFactory.create(testParameters);
        this.navigationProvider = DoubleCheck.provider(new RouterFactory(appModule, contextFactory, parametersFactory));
        // The data source must be assigned before the reader here and the writer further down.
        // Both take this same memoized provider, so they see one data source instance.
        this.paymentDataSourceProvider = DoubleCheck.provider(new PaymentDataSourceFactory(paymentModule));
        this.paymentDataReaderProvider = DoubleCheck.provider(new PaymentDataReaderFactory(paymentModule, paymentDataSourceProvider));
        this.errorFormatterProvider = DoubleCheck.provider(new ErrorFormatterFactory(appModule, contextFactory));
        this.metricsTrackerProvider = DoubleCheck.provider(new MetricsTrackerFactory(metricsModule, reporterProvider));
        this.metricsReporterProvider = DoubleCheck.provider(new MetricsReporterFactory(metricsModule, reporterProvider, parametersFactory, contextFactory));
        // The preferences factory takes the context and test parameters. It must be assigned
        // before key storage, token storage and payment auth storage, which all take it.
        preferencesFactory = new SharedPreferencesFactory(storageModule, contextFactory, parametersFactory);
        this.keyStorageProvider = DoubleCheck.provider(new KeyStorageFactory(secureModule, preferencesFactory));
        this.securityReporterProvider = DoubleCheck.provider(new SecurityReporterFactory(metricsModule, reporterProvider));
        // Key storage and the secret key source are both inputs to the encrypter and decrypter, so
        // both must be assigned first. The key source also takes the security reporter assigned
        // just above.
        this.secretKeySourceProvider = DoubleCheck.provider(new SecretKeySourceFactory(secureModule, contextFactory, securityReporterProvider));
        this.encrypterProvider = DoubleCheck.provider(new EncrypterFactory(secureModule, keyStorageProvider, secretKeySourceProvider));
        this.decrypterProvider = DoubleCheck.provider(new DecrypterFactory(secureModule, keyStorageProvider, secretKeySourceProvider));
        // Token storage takes the preferences factory plus the encrypter and decrypter. It is in
        // turn needed by payment auth storage and by both API HTTP clients below.
        this.tokensStorageProvider = DoubleCheck.provider(new TokensStorageFactory(tokenModule, preferencesFactory, encrypterProvider, decrypterProvider));
        this.paymentAuthStorageProvider = DoubleCheck.provider(new PaymentAuthStorageFactory(paymentAuthModule, tokensStorageProvider, preferencesFactory, parametersFactory));
        this.sessionReporterProvider = DoubleCheck.provider(new SessionReporterFactory(metricsModule, parametersFactory, contextFactory, reporterProvider));
        this.configHttpClientProvider = DoubleCheck.provider(new ConfigHttpClientFactory(httpModule, contextFactory, parametersFactory));
        this.failuresProvider = DoubleCheck.provider(new FailureMapperFactory(appModule));
        // The config repository needs the session reporter, the config HTTP client and the failure
        // mapper assigned just above, and the HTTP config on the next line takes it in turn.
        this.configProvider = DoubleCheck.provider(new ConfigRepositoryFactory(configModule, contextFactory, sessionReporterProvider, parametersFactory, configHttpClientProvider, failuresProvider));
        this.httpProvider = DoubleCheck.provider(new HttpConfigFactory(httpConfigModule, parametersFactory, configProvider));
        // createNullable accepts a null string, unlike create. This line must come before the API
        // client factory: moving it below the next line would pass the still-null field, leaving
        // that factory with no params provider at all.
        this.httpClientParamsFactory = InstanceFactory.createNullable(httpClientParams);
        // The main API client gets the token storage provider, so it receives the same memoized
        // token storage that payment auth storage uses.
        this.okHttpClientProvider = DoubleCheck.provider(new ApiHttpClientFactory(httpModule, contextFactory, parametersFactory, httpClientParamsFactory, tokensStorageProvider));
        this.paymentDataWriterProvider = DoubleCheck.provider(new PaymentDataWriterFactory(paymentModule, paymentDataSourceProvider));
        // These factories take only their module, or their module and the context, so their
        // position in the sequence does not matter.
        this.apiProvider = DoubleCheck.provider(new PaymentServiceFactory(appModule));
        this.optionListProvider = DoubleCheck.provider(new PaymentOptionListRepositoryFactory(paymentModule));
        this.tmxProvider = DoubleCheck.provider(new TmxSessionFactory(appModule));
        this.profilerProvider = DoubleCheck.provider(new YooProfilerFactory(appModule, contextFactory));
        // The secondary client takes the same five inputs as the API client, but through its own
        // factory and its own DoubleCheck, so it is cached independently of the API client.
        this.secondaryHttpClientProvider = DoubleCheck.provider(new SecondaryHttpClientFactory(httpModule, contextFactory, parametersFactory, httpClientParamsFactory, tokensStorageProvider));
    }

    /**
     * Assigns the plain fields first and then wires the graph, so the component is fully wired as
     * soon as construction returns.
     */
    public AppComponent(
            CoreModule coreModule,
            StorageModule storageModule,
            PaymentModule paymentModule,
            MetricsModule metricsModule,
            HttpModule httpModule,
            HttpConfigModule httpConfigModule,
            AppModule appModule,
            ConfigModule configModule,
            SecureModule secureModule,
            TokenModule tokenModule,
            AppMetricaModule appMetricaModule,
            PaymentAuthModule paymentAuthModule,
            Context context,
            TestParameters testParameters,
            String httpClientParams
    ) {
        this.context = context;
        this.coreModule = coreModule;
        this.testParameters = testParameters;

        initialize(
                storageModule,
                paymentModule,
                metricsModule,
                httpModule,
                httpConfigModule,
                appModule,
                configModule,
                secureModule,
                tokenModule,
                appMetricaModule,
                paymentAuthModule,
                context,
                testParameters,
                httpClientParams
        );
    }
}
