package ru.evtatia.sdk.auth.analytics

/** An event the auth screens report to the host app's [AnalyticsLogger]. */
sealed class AnalyticsEvent

/** The account choice was shown during login. */
object LoginChoiceAccount : AnalyticsEvent()

/** The account choice was shown during registration (enrollment). */
object RegistrationChoiceAccount : AnalyticsEvent()

/** The account choice was shown during migration. */
object MigrationChoiceAccount : AnalyticsEvent()
