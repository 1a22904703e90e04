package ru.evtatia.sdk.kassa.payments.api.failures;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

/**
 * Maps response to known exceptions from server.
 */
public interface ResponseExceptionMapper {

    /**
     * Creates exception from error response, or null.
     *
     * @param response response that contains information about exception
     * @return exception or null
     */
    @Nullable
    Exception map(@NotNull Response<Object> response);
}
