package ru.evtatia.sdk.kassa.payments.config;

import dagger.Module;

/**
 * Dagger config module.
 */
@Module
public final class ConfigModule {
}
