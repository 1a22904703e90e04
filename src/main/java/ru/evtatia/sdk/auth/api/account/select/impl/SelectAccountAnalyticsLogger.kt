/*
 * Sends a screen-view analytics event for the select-account screen to the shared AnalyticsLogger,
 * choosing the event from the process type. The business logic calls it with each state and action
 * before handling them.
 */
package ru.evtatia.sdk.auth.api.account.select.impl

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.analytics.LoginChoiceAccount
import ru.evtatia.sdk.auth.analytics.MigrationChoiceAccount
import ru.evtatia.sdk.auth.analytics.RegistrationChoiceAccount
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.select.SelectAccount

internal class SelectAccountAnalyticsLogger(private val analyticsLogger: AnalyticsLogger) :
    SelectAccount.AnalyticsLogger {
    override operator fun invoke(state: SelectAccount.State, action: SelectAccount.Action) {
        // Only SendAnalyticsForScreen in the Content state produces an event; every other action
        // passes through silently.
        if (state is SelectAccount.State.Content && action is SelectAccount.Action.SendAnalyticsForScreen) {
            val event = when (action.processType) {
                ProcessType.LOGIN -> LoginChoiceAccount
                ProcessType.ENROLLMENT -> RegistrationChoiceAccount
                ProcessType.MIGRATION -> MigrationChoiceAccount
                else -> {
                    null
                }
            }
            event?.let { analyticsLogger.onNewEvent(event) }
        }
    }
}
