/*
 * Dagger module with no provide methods, so it adds no bindings.
 */
package ru.evtatia.sdk.kassa.payments.di.module

import dagger.Module

@Module
class CoreModule
