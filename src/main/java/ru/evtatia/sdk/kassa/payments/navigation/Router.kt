/*
 * Holds an Android context and the test parameters it is built with, and declares no members.
 */
package ru.evtatia.sdk.kassa.payments.navigation

import android.content.Context
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters

class Router(
    private val context: Context,
    private val testParameters: TestParameters
)
