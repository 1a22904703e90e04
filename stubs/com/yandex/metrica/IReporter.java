package com.yandex.metrica;

/**
 * Stand-in for the analytics library's reporter interface (the library is not served by a
 * registry). Only the member the SDK calls is declared.
 */
public interface IReporter {
    void reportError(String message, Throwable error);
}
