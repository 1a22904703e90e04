package ru.evtatia.sdk.kassa.payments.config;

import androidx.annotation.Nullable;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.model.Config;

/**
 * Provides config data
 */
public interface ConfigProvider {
    /**
     * Provides the current config
     *
     * @return instance of the {@link Config}
     */
    @Nullable
    Config getConfig();

    /**
     * Provides instance of config data.
     *
     * @return fetched instance of the {@link Config}
     */
    @Nullable
    Object fetchConfig(Continuation<? super Result<Config>> continuation);
}
