/*
 * Marker interface with no members; MetricsLogger implements it.
 */
package ru.evtatia.sdk.kassa.payments.metrics

interface EventsLogger
