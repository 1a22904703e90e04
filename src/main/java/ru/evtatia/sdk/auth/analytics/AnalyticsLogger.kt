package ru.evtatia.sdk.auth.analytics

/** The host app's analytics: it gets each event the auth screens report. */
interface AnalyticsLogger {
    /**
     * Gets every event; AnalyticsEvent is sealed, so implementations can match all kinds
     * exhaustively.
     */
    fun onNewEvent(event: AnalyticsEvent)
}
